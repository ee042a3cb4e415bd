/*
 * Gives typed access to the item_good layout: a RelativeLayout RL1, a price LinearLayout and a
 * second price text view. It declares one bindable GoodInfoWrap variable named viewModel. The
 * static factories inflate or bind R.layout.item_good through ViewDataBinding, using
 * DataBindingUtil's default component unless one is passed. A concrete subclass stores the
 * variable, and getViewModel returns it, or null before the first set.
 */
package com.oblalio.fxcx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ahzy.common.data.bean.GoodInfoWrap;
import com.oblalio.fxcx.R;

public abstract class ItemGoodBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout RL1;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final TextView tvPrice2;

  /**
   * Holds one GoodInfoWrap per row; the setter is abstract, so how a change triggers a rebind is
   * left to the subclass.
   */
  @Bindable
  protected GoodInfoWrap mViewModel;

  public ItemGoodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout RL1, LinearLayout llPrice, TextView tvPrice2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.RL1 = RL1;
    this.llPrice = llPrice;
    this.tvPrice2 = tvPrice2;
  }

  public abstract void setViewModel(@Nullable GoodInfoWrap viewModel);

  @Nullable
  public GoodInfoWrap getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When a list row is inflated with attachToRoot false, the parent only provides layout
    // parameters and the list attaches the row itself.
    return ViewDataBinding.<ItemGoodBinding>inflateInternal(inflater, R.layout.item_good, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row view has no parent layout parameters until it is added.
    return ViewDataBinding.<ItemGoodBinding>inflateInternal(inflater, R.layout.item_good, null, false, component);
  }

  public static ItemGoodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGoodBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from item_good, because the layout id chooses the
    // binding class.
    return (ItemGoodBinding)bind(component, view, R.layout.item_good);
  }
}
