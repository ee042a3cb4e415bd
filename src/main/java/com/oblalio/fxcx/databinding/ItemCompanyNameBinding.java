/*
 * Describes the item_company_name layout, which exposes no view fields and one bindable item of
 * type MelbeRo. The concrete subclass writes mItem through setItem and shows the item's name in a
 * text view. Instances come from the static inflate or bind factories, which pass
 * R.layout.item_company_name to ViewDataBinding and default the component through DataBindingUtil.
 */
package com.oblalio.fxcx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oblalio.fxcx.R;
import com.oblalio.fxcx.data.database.table.MelbeRo;

public abstract class ItemCompanyNameBinding extends ViewDataBinding {
  /**
   * Null until setItem runs. A null item makes the subclass pass a null name to the text view.
   */
  @Bindable
  protected MelbeRo mItem;

  /**
   * Passes no views up because the layout declares no view fields here.
   */
  public ItemCompanyNameBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable MelbeRo item);

  @Nullable
  public MelbeRo getItem() {
    return mItem;
  }

  @NonNull
  public static ItemCompanyNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCompanyNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent supplies layout parameters for the row. When attachToRoot is false, the caller
    // adds the view itself.
    return ViewDataBinding.<ItemCompanyNameBinding>inflateInternal(inflater, R.layout.item_company_name, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCompanyNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCompanyNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row gets no parent layout parameters until it is attached.
    return ViewDataBinding.<ItemCompanyNameBinding>inflateInternal(inflater, R.layout.item_company_name, null, false, component);
  }

  public static ItemCompanyNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCompanyNameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from item_company_name, because the layout id picks
    // the binding class.
    return (ItemCompanyNameBinding)bind(component, view, R.layout.item_company_name);
  }
}
