/*
 * Holds typed references to the fragment_show layout's views: a bar title, a clickable-looking btn
 * container, a loading text, a scroll view, a showNull container and a top bar. It also declares
 * two bindable variables, a ShowFragment page and a ShowViewModel named vm. The static factories
 * inflate or bind R.layout.fragment_show through ViewDataBinding, using DataBindingUtil's default
 * component unless one is passed. Concrete subclasses implement the setters; the getters return
 * the value stored last, or null before any set.
 */
package com.oblalio.fxcx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oblalio.fxcx.R;
import com.oblalio.fxcx.module.inquiry.ShowFragment;
import com.oblalio.fxcx.module.inquiry.ShowViewModel;

public abstract class FragmentShowBinding extends ViewDataBinding {
  @NonNull
  public final TextView BarTitle;

  @NonNull
  public final LinearLayout btn;

  /**
   * loading, scrollView and showNull are separate views, so code that switches between them must
   * set each one's visibility.
   */
  @NonNull
  public final TextView loading;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout showNull;

  @NonNull
  public final FrameLayout topBar;

  @Bindable
  protected ShowFragment mPage;

  /**
   * Named vm rather than viewModel, so its accessors are setVm and getVm, and layout expressions
   * must use the same name.
   */
  @Bindable
  protected ShowViewModel mVm;

  public FragmentShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView BarTitle, LinearLayout btn, TextView loading, ScrollView scrollView,
      LinearLayout showNull, FrameLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.BarTitle = BarTitle;
    this.btn = btn;
    this.loading = loading;
    this.scrollView = scrollView;
    this.showNull = showNull;
    this.topBar = topBar;
  }

  public abstract void setPage(@Nullable ShowFragment page);

  @Nullable
  public ShowFragment getPage() {
    return mPage;
  }

  /**
   * A subclass implements this. Passing null is allowed by the annotation, and the layout must
   * tolerate a missing view model.
   */
  public abstract void setVm(@Nullable ShowViewModel vm);

  @Nullable
  public ShowViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged. When attachToRoot is true, the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShowBinding>inflateInternal(inflater, R.layout.fragment_show, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent null and attach false: the returned root is detached until a caller adds it.
    return ViewDataBinding.<FragmentShowBinding>inflateInternal(inflater, R.layout.fragment_show, null, false, component);
  }

  public static FragmentShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from fragment_show, because the layout id decides
    // which binding class is created.
    return (FragmentShowBinding)bind(component, view, R.layout.fragment_show);
  }
}
