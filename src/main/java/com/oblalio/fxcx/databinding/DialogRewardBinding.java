/*
 * Declares the three text views of the inquiry_dialog layout and the static ways to get the
 * binding: inflate creates views from the layout, and bind wraps views already inflated. Every
 * overload passes the layout id and a component to the ViewDataBinding base, which asks
 * DataBinderMapperImpl for a DialogRewardBindingImpl.
 */
package com.oblalio.fxcx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oblalio.fxcx.R;

/**
 * Binding for R.layout.inquiry_dialog, the reward dialog. It has no variables; the caller sets the
 * title text and the listeners of openVip and watchTv.
 */
public abstract class DialogRewardBinding extends ViewDataBinding {
  @NonNull
  public final TextView openVip;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView watchTv;

  /**
   * The Impl passes the views in this order, openVip, title, watchTv, from binding slots 2, 1 and
   * 3.
   */
  public DialogRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView openVip, TextView title, TextView watchTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.openVip = openVip;
    this.title = title;
    this.watchTv = watchTv;
  }

  @NonNull
  public static DialogRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRewardBinding>inflateInternal(inflater, R.layout.inquiry_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is not attached and gets no layout params from a parent.
    return ViewDataBinding.<DialogRewardBinding>inflateInternal(inflater, R.layout.inquiry_dialog, null, false, component);
  }

  /**
   * Delegates to the component overload with the default component; the mapper's tag check then
   * decides between a binding and an exception.
   */
  public static DialogRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRewardBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid on the root of an inquiry_dialog layout.
    return (DialogRewardBinding)bind(component, view, R.layout.inquiry_dialog);
  }
}
