/*
 * Declares the typed binding for the item_home_knowledge layout. It holds a HomeKnowledgeEntity
 * for a subclass to render and exposes no view fields. Its inflate and bind overloads all end in
 * ViewDataBinding with R.layout.item_home_knowledge, using DataBindingUtil.getDefaultComponent()
 * when no component is passed.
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
import com.oblalio.fxcx.data.event.HomeKnowledgeEntity;

public abstract class ItemHomeKnowledgeBinding extends ViewDataBinding {

    /**
     * The entity last stored by the subclass's setItem, which getItem returns as is.
     */
    @Bindable
    protected HomeKnowledgeEntity mItem;

    /**
     * Only the component, the root and the local field count are passed up, since this layout
     * binds no named views.
     */
    public ItemHomeKnowledgeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable HomeKnowledgeEntity item);

    @Nullable
    public HomeKnowledgeEntity getItem() {
        return mItem;
    }

    @NonNull
    public static ItemHomeKnowledgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This is the same as the four-argument form, with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHomeKnowledgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflation and binding happen together here, so the returned object is already tied to
        // the new view tree.
        return ViewDataBinding.<ItemHomeKnowledgeBinding>inflateInternal(inflater, R.layout.item_home_knowledge, root, attachToRoot, component);
    }

    @NonNull
    public static ItemHomeKnowledgeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHomeKnowledgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the view is neither attached nor given layout parameters, so a caller
        // must add it to a container itself.
        return ViewDataBinding.<ItemHomeKnowledgeBinding>inflateInternal(inflater, R.layout.item_home_knowledge, null, false, component);
    }

    public static ItemHomeKnowledgeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHomeKnowledgeBinding bind(@NonNull View view, @Nullable Object component) {
        // Reuses an inflated view, and the cast expects that view to come from
        // item_home_knowledge.
        return (ItemHomeKnowledgeBinding)bind(component, view, R.layout.item_home_knowledge);
    }
}
