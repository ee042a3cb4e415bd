/*
 * Binds fragment_inquiry to a page. The views are located once into five slots, setters mark bits
 * in mDirtyFlags, and executeBindings gives the query button a listener that calls the page's
 * onClickQuery. Only the page bit or the full-invalidation bit triggers that work; the view model
 * is stored and announced but never read. One cached listener is re-pointed at each new page.
 */
package com.oblalio.fxcx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.oblalio.fxcx.BR;
import com.oblalio.fxcx.R;
import com.oblalio.fxcx.module.inquiry.InquiryFragment;
import com.oblalio.fxcx.module.inquiry.InquiryViewModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import binding.BindingAdapters;

public class FragmentInquiryBindingImpl extends FragmentInquiryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without expressions are found by id at slots 2 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.BarTitle, 2);
        sViewsWithIds.put(R.id.input, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }
    // views
    @NonNull
    private final Button mboundView1;
    // listeners
    private OnClickListenerImpl mPageOnClickQueryAndroidViewViewOnClickListener;

    public FragmentInquiryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root, slot 1 the button that has a click expression, and slots 2 to 4 the
        // id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentInquiryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (EditText) bindings[3]
            , (RecyclerView) bindings[4]
            );
        this.mboundView1 = (Button) bindings[1];
        // Clears the tag mapBindings matched on, so the button's tag is free afterwards.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Narrows the all-ones initial mask to 0x4 and schedules the first pass, so the listener
        // branch runs even before any setter.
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
            // The view model bit 0x2 also counts as pending, although executeBindings ignores it;
            // the next pass clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for other variable ids. A value of the wrong class throws
        // ClassCastException.
        if (BR.page == variableId) {
            setPage((InquiryFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((InquiryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable InquiryFragment Page) {
        // Field first, then the bit, then the rebind request, so the scheduled pass sees this
        // page.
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
    public void setViewModel(@Nullable InquiryViewModel ViewModel) {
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
            // Reading and zeroing under the lock keeps a concurrent setter's bit for a later pass
            // instead of dropping it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl pageOnClickQueryAndroidViewViewOnClickListener = null;
        InquiryFragment page = mPage;

        // 0x5 is page (0x1) plus full invalidation (0x4).
        if ((dirtyFlags & 0x5L) != 0) {



                // A null page leaves the local null, so the button's listener is replaced by null;
                // the cached instance is kept for the next page.
                if (page != null) {
                    // read page::onClickQuery
                    pageOnClickQueryAndroidViewViewOnClickListener = (((mPageOnClickQueryAndroidViewViewOnClickListener == null) ? (mPageOnClickQueryAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPageOnClickQueryAndroidViewViewOnClickListener).setValue(page));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            BindingAdapters.setOnClick(this.mboundView1, pageOnClickQueryAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    /**
     * Starts a query for the name typed into input.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private InquiryFragment value;
        public OnClickListenerImpl setValue(InquiryFragment value) {
            this.value = value;
            // Returns null for a null page, so the caller's assignment yields no listener.
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            // onClickQuery runs before the click is tracked, so if it throws, the tracking call is
            // skipped.
            this.value.onClickQuery();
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
