/*
 * Declares the history page's binding: the input field, the noHistory text and the list, plus two
 * bindable variables, the page and its view model. Subclasses store the variables through the
 * abstract setters. The static inflate and bind methods reach FragmentHistoryBindingImpl through
 * DataBinderMapperImpl with R.layout.fragment_history.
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
import com.oblalio.fxcx.module.history.HistoryFragment;
import com.oblalio.fxcx.module.history.HistoryViewModel;

/**
 * Binding for R.layout.fragment_history. noHistory starts GONE; the search control is bound to
 * the page.
 */
public abstract class FragmentHistoryBinding extends ViewDataBinding {
  @NonNull
  public final EditText input;

  @NonNull
  public final TextView noHistory;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Written by the Impl's setPage; the Impl reads it to attach the search click listener.
   */
  @Bindable
  protected HistoryFragment mPage;

  /**
   * Kept for getViewModel; setting it raises a flag that executeBindings does not act on.
   */
  @Bindable
  protected HistoryViewModel mViewModel;

  /**
   * The Impl fills these from binding slots 2, 3 and 4.
   */
  public FragmentHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText input, TextView noHistory, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.input = input;
    this.noHistory = noHistory;
    this.recyclerView = recyclerView;
  }

  /**
   * Null is accepted and leaves the search control without a click listener.
   */
  public abstract void setPage(@Nullable HistoryFragment page);

  @Nullable
  public HistoryFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable HistoryViewModel viewModel);

  @Nullable
  public HistoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_history and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentHistoryBinding>inflateInternal(inflater, R.layout.fragment_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root stays detached and gets no layout params from one.
    return ViewDataBinding.<FragmentHistoryBinding>inflateInternal(inflater, R.layout.fragment_history, null, false, component);
  }

  /**
   * A root with a missing or different tag makes DataBinderMapperImpl throw, whereas an unknown
   * layout id would give null instead.
   */
  public static FragmentHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid on the root of a fragment_history layout.
    return (FragmentHistoryBinding)bind(component, view, R.layout.fragment_history);
  }
}
