/*
 * Binds the VIP layout to a VipFragment: seven view slots are resolved from the root, and two of
 * them carry click expressions, the buy button at slot 2 and reCheckVip at slot 1. Three variables
 * can be set. Each setter stores its value, ORs its own bit into mDirtyFlags and asks for a
 * rebind. Only page (0x2) and full invalidation (0x8) make executeBindings change anything. When
 * either bit is set, it reuses or creates one listener per action, points both at the current page
 * and hands them to setOnClick; a null page leaves both listeners null.
 */
package com.oblalio.fxcx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.oblalio.fxcx.BR;
import com.oblalio.fxcx.R;
import com.oblalio.fxcx.module.mine.MineViewModel;
import com.oblalio.fxcx.module.mine.VipFragment;
import com.oblalio.fxcx.module.mine.VipViewModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import binding.BindingAdapters;

public class FragmentVipBindingImpl extends FragmentVipBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // reCheckVip has an expression as well as an id, so it is bound at slot 1 instead of
        // being listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.head, 3);
        sViewsWithIds.put(R.id.name, 4);
        sViewsWithIds.put(R.id.recyclerviewGoods, 5);
        sViewsWithIds.put(R.id.vipAgreement, 6);
    }
    // views
    @NonNull
    private final Button mboundView2;
    // listeners
    private OnClickListenerImpl mPageReCheckVipAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mPageBuyAndroidViewViewOnClickListener;

    public FragmentVipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 1 and 2 are the two views with expressions; slots 3 to 6 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentVipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent again takes views in its own field order, not slot order: head 3, name 4,
        // reCheckVip 1, recyclerviewGoods 5, vipAgreement 6.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[6]
            );
        this.mboundView2 = (Button) bindings[2];
        this.mboundView2.setTag(null);
        // reCheckVip is both a parent field and a view with an expression, so its slot tag is
        // cleared just like the button's.
        this.reCheckVip.setTag(null);
        setRootTag(root);
        // The initial 0x8 lets the first pass attach both listeners before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside the 0xa mask, so invalidateAll alone rebuilds both listeners;
                // any 0x1 or 0x4 bits still pending are discarded.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each known id casts the object to its own type, so a value of the wrong type throws
        // ClassCastException here; an unknown id returns false.
        if (BR.mineViewModel == variableId) {
            setMineViewModel((MineViewModel) variable);
        }
        else if (BR.page == variableId) {
            setPage((VipFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((VipViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Nothing in the layout reads mineViewModel; it is only stored.
     */
    @Override
    public void setMineViewModel(@Nullable MineViewModel MineViewModel) {
        this.mMineViewModel = MineViewModel;
        synchronized(this) {
            // 0x1 lies outside the 0xa mask, so the rebind pass this triggers changes no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.mineViewModel);
        super.requestRebind();
    }

    @Override
    public void setPage(@Nullable VipFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            // setPage alone gives 0x2 & 0xa = 0x2, so both listeners are rebuilt against the new
            // page.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }

    /**
     * Nothing in the layout reads the view model; it is only stored.
     */
    @Override
    public void setViewModel(@Nullable VipViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // For example, setViewModel alone leaves dirtyFlags at 0x4; 0x4 & 0xa is 0, so
            // executeBindings returns without touching any view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl pageReCheckVipAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 pageBuyAndroidViewViewOnClickListener = null;
        VipFragment page = mPage;

        // 0xa is page (0x2) plus full invalidation (0x8).
        if ((dirtyFlags & 0xaL) != 0) {



                // Both listeners come from the same page in the same pass, so the two views never
                // point at different fragments.
                if (page != null) {
                    // read page::reCheckVip
                    pageReCheckVipAndroidViewViewOnClickListener = (((mPageReCheckVipAndroidViewViewOnClickListener == null) ? (mPageReCheckVipAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPageReCheckVipAndroidViewViewOnClickListener).setValue(page));
                    // read page::buy
                    pageBuyAndroidViewViewOnClickListener = (((mPageBuyAndroidViewViewOnClickListener == null) ? (mPageBuyAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mPageBuyAndroidViewViewOnClickListener).setValue(page));
                }
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {

            BindingAdapters.setOnClick(this.mboundView2, pageBuyAndroidViewViewOnClickListener);
            BindingAdapters.setOnClick(this.reCheckVip, pageReCheckVipAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    /**
     * Reads the VIP state again.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private VipFragment value;
        public OnClickListenerImpl setValue(VipFragment value) {
            this.value = value;
            // A null fragment yields no listener, so a click can never reach a missing page.
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            this.value.reCheckVip();
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * Buys the selected good.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private VipFragment value;
        public OnClickListenerImpl1 setValue(VipFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            // buy runs before the click is tracked, so a throw from buy skips the tracking; one
            // such throw is first() finding no selected good.
            this.value.buy();
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mineViewModel
        flag 1 (0x2L): page
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
