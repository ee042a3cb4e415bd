/*
 * Binds fragment_mine to a page. The views are collected into five slots once, setters mark bits
 * in mDirtyFlags, and executeBindings gives two TextViews listeners that call the page's toVip and
 * toReport. Only the page bit or the full-invalidation bit triggers this; the view model is stored
 * and announced, but no view reads it. The two listener objects are cached and re-pointed at each
 * new page.
 */
package com.oblalio.fxcx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.oblalio.fxcx.BR;
import com.oblalio.fxcx.R;
import com.oblalio.fxcx.module.mine.MineFragment;
import com.oblalio.fxcx.module.mine.MineViewModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import binding.BindingAdapters;

public class FragmentMineBindingImpl extends FragmentMineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The two texts the page fills itself are found by id at slots 3 and 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vipTitle, 3);
        sViewsWithIds.put(R.id.tvVersion, 4);
    }
    // views
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    // listeners
    private OnClickListenerImpl mPageToVipAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mPageToReportAndroidViewViewOnClickListener;

    public FragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root, 1 and 2 the two clickable texts, and 3 and 4 the id-mapped texts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base gets slot 4 (tvVersion) before slot 3 (vipTitle); swapping them would hand each
        // base field the other view.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        this.mboundView1 = (TextView) bindings[1];
        // Clears the tag mapBindings matched on, so the view's tag is free.
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Narrows the all-ones initial mask to 0x4 and schedules the first pass, so the listener
        // branch runs even if setPage is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The view model bit 0x2 also counts as pending, though executeBindings ignores it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for other ids. A wrong-class value throws ClassCastException.
        if (BR.page == variableId) {
            setPage((MineFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable MineFragment Page) {
        // Field, then bit, then rebind request, so the scheduled pass reads this page. A null here
        // leaves both texts without listeners after that pass.
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }

    /**
     * Nothing in the layout reads the view model; it is only stored.
     */
    @Override
    public void setViewModel(@Nullable MineViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
            // Reading and zeroing under the lock keeps a concurrent setter's bit for the next
            // pass.
            mDirtyFlags = 0;
        }
        OnClickListenerImpl pageToVipAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 pageToReportAndroidViewViewOnClickListener = null;
        MineFragment page = mPage;

        // 0x5 is page (0x1) plus full invalidation (0x4).
        if ((dirtyFlags & 0x5L) != 0) {



                // Example: setViewModel alone makes the mask 0x2, and 0x2 & 0x5 is zero. Neither
                // this block nor the setOnClick block runs, so the existing listeners stay.
                if (page != null) {
                    // read page::toVip
                    pageToVipAndroidViewViewOnClickListener = (((mPageToVipAndroidViewViewOnClickListener == null) ? (mPageToVipAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPageToVipAndroidViewViewOnClickListener).setValue(page));
                    // read page::toReport
                    pageToReportAndroidViewViewOnClickListener = (((mPageToReportAndroidViewViewOnClickListener == null) ? (mPageToReportAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mPageToReportAndroidViewViewOnClickListener).setValue(page));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            BindingAdapters.setOnClick(this.mboundView1, pageToVipAndroidViewViewOnClickListener);
            BindingAdapters.setOnClick(this.mboundView2, pageToReportAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    /**
     * Opens the VIP page.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private MineFragment value;
        public OnClickListenerImpl setValue(MineFragment value) {
            this.value = value;
            // Returns null for a null page, so the caller's assignment yields no listener while
            // the cached instance is kept.
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            // The page method runs before the click is tracked, so if it throws, no tracking call
            // is made.
            this.value.toVip();
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * Opens the report page.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private MineFragment value;
        public OnClickListenerImpl1 setValue(MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            this.value.toReport();
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): page
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
