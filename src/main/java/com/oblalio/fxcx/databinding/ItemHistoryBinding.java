/*
 * Declares the typed binding for the item_history layout, holding the bound MelbeRo and the select
 * CheckBox. Every static inflate and bind method ends in ViewDataBinding with
 * R.layout.item_history. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.oblalio.fxcx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oblalio.fxcx.R;
import com.oblalio.fxcx.data.database.table.MelbeRo;

/**
 * Abstract binding for R.layout.item_history. A subclass implements setItem and fills the views
 * from a MelbeRo.
 */
public abstract class ItemHistoryBinding extends ViewDataBinding {

    /**
     * Written by the subclass's setItem and returned unchanged by getItem.
     */
    @Bindable
    protected MelbeRo mItem;

    @NonNull
    public final CheckBox select;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass tracks. The
     * CheckBox is the view the subclass found for select.
     */
    public ItemHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox select) {
        super(_bindingComponent, _root, _localFieldCount);
        this.select = select;
    }

    public abstract void setItem(@Nullable MelbeRo item);

    @Nullable
    public MelbeRo getItem() {
        return mItem;
    }

    @NonNull
    public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This is the same as the four-argument form, with the default component filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, the new view is not added to root, and root only supplies
        // layout parameters.
        return ViewDataBinding.<ItemHistoryBinding>inflateInternal(inflater, R.layout.item_history, root, attachToRoot, component);
    }

    @NonNull
    public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the new root view gets no layout parameters from a
        // container.
        return ViewDataBinding.<ItemHistoryBinding>inflateInternal(inflater, R.layout.item_history, null, false, component);
    }

    public static ItemHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated item_history view instead of inflating a new one. The cast
        // expects the view to come from that layout.
        return (ItemHistoryBinding)bind(component, view, R.layout.item_history);
    }
}
