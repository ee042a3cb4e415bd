/*
 * Binds the fragment_home views to a page. The views are collected into slots once, setters record
 * change bits in mDirtyFlags, and executeBindings later applies them. Only the page bit or the
 * full-invalidation bit leads to work: giving the two entry TextViews listeners that call
 * startInquiry(0) or startInquiry(1) on the page. The listener objects are cached per binding and
 * re-pointed at each new page instead of being rebuilt.
 */
package com.oblalio.fxcx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.oblalio.fxcx.BR;
import com.oblalio.fxcx.R;
import com.oblalio.fxcx.module.home.HomeFragment;
import com.oblalio.fxcx.module.home.HomeViewModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import binding.BindingAdapters;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The list has no expressions, so it is found by id at index 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    // views
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    // listeners
    private OnClickListenerImpl mPageStartInquiry0AndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mPageStartInquiry1AndroidViewViewOnClickListener;

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root, 1 and 2 the two entries, 3 the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[3]
            );
        // mapBindings has filled bindings. Slot 3 went to the base constructor; slots 1 and 2 are
        // kept here because only this class sets their listeners.
        this.mboundView1 = (TextView) bindings[1];
        // Clears the tag mapBindings used to find the view, leaving the view's tag free.
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts as all ones; this narrows it to 0x4 and schedules the first pass, so
        // the listener branch runs even if setPage is never called.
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
            // Any bit counts, including the view model bit 0x2 that executeBindings never acts on,
            // until the next pass clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for ids this layout does not declare. A value of the wrong type for page
        // or viewModel throws ClassCastException at the cast.
        if (BR.page == variableId) {
            setPage((HomeFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable HomeFragment Page) {
        // The field is written before the bit is set and the rebind requested, so the scheduled
        // pass reads this page.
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
    public void setViewModel(@Nullable HomeViewModel ViewModel) {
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
            // Taking and zeroing the mask under the lock means a setter racing this pass sets a
            // fresh bit and gets another pass, rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl pageStartInquiry0AndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 pageStartInquiry1AndroidViewViewOnClickListener = null;
        HomeFragment page = mPage;

        // 0x5 is page (0x1) plus full invalidation (0x4).
        if ((dirtyFlags & 0x5L) != 0) {



                // Example: after setPage(null) the mask is 0x1, and 0x1 & 0x5 is non-zero. This
                // branch is then skipped, and both setOnClick calls below receive null.
                if (page != null) {
                    // read page::startInquiry(0)
                    pageStartInquiry0AndroidViewViewOnClickListener = (((mPageStartInquiry0AndroidViewViewOnClickListener == null) ? (mPageStartInquiry0AndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPageStartInquiry0AndroidViewViewOnClickListener).setValue(page));
                    // read page::startInquiry(1)
                    pageStartInquiry1AndroidViewViewOnClickListener = (((mPageStartInquiry1AndroidViewViewOnClickListener == null) ? (mPageStartInquiry1AndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mPageStartInquiry1AndroidViewViewOnClickListener).setValue(page));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            BindingAdapters.setOnClick(this.mboundView1, pageStartInquiry0AndroidViewViewOnClickListener);
            BindingAdapters.setOnClick(this.mboundView2, pageStartInquiry1AndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    /**
     * Opens the company risk inquiry (index 0).
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private HomeFragment value;
        public OnClickListenerImpl setValue(HomeFragment value) {
            this.value = value;
            // Returning null for a null page gives the caller's assignment no listener, while the
            // cached instance survives for the next page.
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            // The page is called first and the click tracked after, so if startInquiry throws, no
            // tracking call is made.
            this.value.startInquiry(0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * Opens the potential risk inquiry (index 1).
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private HomeFragment value;
        public OnClickListenerImpl1 setValue(HomeFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            this.value.startInquiry(1);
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
