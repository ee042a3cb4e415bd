/*
 * Declares the typed handle for the fragment_inquiry layout: three public views, the page and view
 * model variables, and static factories that inflate the layout or attach to an existing root.
 * FragmentInquiryBindingImpl fills the views from its id-mapped slots and implements the setters,
 * wiring the page to the query button.
 */
package com.oblalio.fxcx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.oblalio.fxcx.R;
import com.oblalio.fxcx.module.inquiry.InquiryFragment;
import com.oblalio.fxcx.module.inquiry.InquiryViewModel;

/**
 * Binding for R.layout.fragment_inquiry. It exposes the title, the company name input and the list
 * of earlier inquiries; the query button is bound to the page.
 */
public abstract class FragmentInquiryBinding extends ViewDataBinding {
  /**
   * The binding never sets this view's content; it is only exposed.
   */
  @NonNull
  public final TextView BarTitle;

  /**
   * The binding never reads or writes this field's text.
   */
  @NonNull
  public final EditText input;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The subclass setter writes this before BR.page is notified, so getPage returns the value the
   * pending rebind will use.
   */
  @Bindable
  protected InquiryFragment mPage;

  @Bindable
  protected InquiryViewModel mViewModel;

  /**
   * The subclass passes 0 for _localFieldCount, then the three views from slots 2, 3 and 4 in that
   * order.
   */
  public FragmentInquiryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView BarTitle, EditText input, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.BarTitle = BarTitle;
    this.input = input;
    this.recyclerView = recyclerView;
  }

  /**
   * Null is accepted and leaves the query button without a click listener.
   */
  public abstract void setPage(@Nullable InquiryFragment page);

  @Nullable
  public InquiryFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable InquiryViewModel viewModel);

  @Nullable
  public InquiryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_inquiry under root and returns the binding tied to the new
    // root view.
    return ViewDataBinding.<FragmentInquiryBinding>inflateInternal(inflater, R.layout.fragment_inquiry, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInquiryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and the view is not attached, so layout params from a container are not
    // applied.
    return ViewDataBinding.<FragmentInquiryBinding>inflateInternal(inflater, R.layout.fragment_inquiry, null, false, component);
  }

  public static FragmentInquiryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInquiryBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid on the root of a fragment_inquiry layout.
    return (FragmentInquiryBinding)bind(component, view, R.layout.fragment_inquiry);
  }
}
