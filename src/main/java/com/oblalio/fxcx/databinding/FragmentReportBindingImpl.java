/*
 * Binds the report layout to a ReportFragment: the constructor resolves eight view slots from the
 * root, and the submit button at slot 1 is the only view with an expression. setPage and
 * invalidateAll each put a bit into mDirtyFlags and ask for a rebind. executeBindings later takes
 * and clears those bits under the object's lock. When page or the full-invalidation bit is set, it
 * attaches a click listener that calls submit on the page. That listener object is created once
 * and reused, pointing at whichever page was set last.
 */
package com.oblalio.fxcx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.oblalio.fxcx.BR;
import com.oblalio.fxcx.R;
import com.oblalio.fxcx.module.mine.ReportFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import binding.BindingAdapters;

public class FragmentReportBindingImpl extends FragmentReportBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without expressions are found by id at slots 2 to 7, in layout order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 2);
        sViewsWithIds.put(R.id.BarTitle, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.report, 5);
        sViewsWithIds.put(R.id.link, 6);
        sViewsWithIds.put(R.id.phone, 7);
    }
    // views
    @NonNull
    private final Button mboundView1;
    // listeners
    private OnClickListenerImpl mPageSubmitAndroidViewViewOnClickListener;

    public FragmentReportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 8 slots: slots 2 to 7 are filled through sViewsWithIds, and slot 1 is the
        // button this class keeps for itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding watches, which is why
        // onFieldChange has nothing to handle. Views go in the parent's field order, not slot
        // order, so each index must match sViewsWithIds: BarTitle 3, link 6, phone 7, report 5,
        // title 4, topBar 2.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (EditText) bindings[7]
            , (EditText) bindings[5]
            , (TextView) bindings[4]
            , (FrameLayout) bindings[2]
            );
        this.mboundView1 = (Button) bindings[1];
        // Clears the tag that mapBindings matched to place the button at slot 1.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Starting with the full-invalidation bit makes the first executeBindings run even before
        // page is set; with no page yet, the button gets a null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending page bit is dropped; that costs
                // nothing because 0x2 alone already passes the 0x3 test.
                mDirtyFlags = 0x2L;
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
        // Any id other than page returns false, so a caller can tell that this layout has no such
        // variable.
        if (BR.page == variableId) {
            setPage((ReportFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable ReportFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            // The bit is set before requestRebind, so the pass that gets scheduled sees it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing in one locked step means a setPage that races this call sets its
        // bit afterwards and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl pageSubmitAndroidViewViewOnClickListener = null;
        ReportFragment page = mPage;

        // 0x3 is page (0x1) plus full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // A null page leaves the listener null, and that null is what goes to setOnClick
                // below.
                if (page != null) {
                    // read page::submit
                    pageSubmitAndroidViewViewOnClickListener = (((mPageSubmitAndroidViewViewOnClickListener == null) ? (mPageSubmitAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPageSubmitAndroidViewViewOnClickListener).setValue(page));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.setOnClick(this.mboundView1, pageSubmitAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    /**
     * Sends what was typed into report and phone.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private ReportFragment value;
        public OnClickListenerImpl setValue(ReportFragment value) {
            this.value = value;
            // A null fragment yields no listener at all rather than one that would fail when
            // clicked.
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            // submit runs before SensorsDataAutoTrackHelper records the click, so if submit
            // throws, the click is not recorded.
            this.value.submit();
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): page
        flag 1 (0x2L): null
    flag mapping end*/
}
