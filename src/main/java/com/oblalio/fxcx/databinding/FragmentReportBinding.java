/*
 * Gives typed access to the fragment_report layout: a bar title, a link text, two editable fields
 * held as phone and report, a title and a top bar. It declares a single bindable page variable of
 * type ReportFragment and no view model variable. Every factory reaches ViewDataBinding with
 * R.layout.fragment_report, and when no component is given it defaults through DataBindingUtil.
 * setPage is abstract, so a subclass decides how storing the page triggers a rebind.
 */
package com.oblalio.fxcx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oblalio.fxcx.R;
import com.oblalio.fxcx.module.mine.ReportFragment;

public abstract class FragmentReportBinding extends ViewDataBinding {
  @NonNull
  public final TextView BarTitle;

  @NonNull
  public final TextView link;

  /**
   * No bindable variable in this class holds the entered text, so code that needs it reads it from
   * these EditText views directly.
   */
  @NonNull
  public final EditText phone;

  @NonNull
  public final EditText report;

  @NonNull
  public final TextView title;

  @NonNull
  public final FrameLayout topBar;

  /**
   * The only bindable variable here; getPage returns null until setPage has stored a fragment.
   */
  @Bindable
  protected ReportFragment mPage;

  public FragmentReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView BarTitle, TextView link, EditText phone, EditText report, TextView title,
      FrameLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.BarTitle = BarTitle;
    this.link = link;
    this.phone = phone;
    this.report = report;
    this.title = title;
    this.topBar = topBar;
  }

  public abstract void setPage(@Nullable ReportFragment page);

  @Nullable
  public ReportFragment getPage() {
    return mPage;
  }

  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so a default set through DataBindingUtil applies to this layout
    // as well.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReportBinding>inflateInternal(inflater, R.layout.fragment_report, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root before it is shown.
    return ViewDataBinding.<FragmentReportBinding>inflateInternal(inflater, R.layout.fragment_report, null, false, component);
  }

  public static FragmentReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from fragment_report, because the layout id selects
    // the binding class.
    return (FragmentReportBinding)bind(component, view, R.layout.fragment_report);
  }
}
