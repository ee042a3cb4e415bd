/*
 * Binds fragment_knowledge, a layout with no expressions. It only finds four views by id, hands
 * them to the base class, and stores the page and view model. Setters mark a bit, notify observers
 * and schedule a pass, but executeBindings just clears the mask and updates no view.
 */
package com.oblalio.fxcx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.oblalio.fxcx.BR;
import com.oblalio.fxcx.R;
import com.oblalio.fxcx.module.home.KnowledgeFragment;
import com.oblalio.fxcx.module.home.KnowledgeViewModel;

public class FragmentKnowledgeBindingImpl extends FragmentKnowledgeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view has expressions; all four are found by id. mWebLayout is the container that
        // KnowledgeFragment fills with a web page.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 1);
        sViewsWithIds.put(R.id.knowledge1, 2);
        sViewsWithIds.put(R.id.knowledge2, 3);
        sViewsWithIds.put(R.id.mWebLayout, 4);
    }

    public FragmentKnowledgeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root, and 1 to 4 are the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentKnowledgeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go to the base constructor in the order slot 2, 3, 1, 4, not slot order. Each cast
        // throws ClassCastException if the layout's view type differs.
        super(bindingComponent, root, 0
            , (ScrollView) bindings[2]
            , (ScrollView) bindings[3]
            , (FrameLayout) bindings[1]
            , (FrameLayout) bindings[4]
            );
        setRootTag(root);
        // Narrows the all-ones initial mask to 0x4 and schedules a pass, which has nothing to
        // bind.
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
            // Stays true after any setter until the next pass, even though that pass does no view
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for other ids. A value of the wrong class throws ClassCastException at the
        // cast.
        if (BR.page == variableId) {
            setPage((KnowledgeFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((KnowledgeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Nothing in the layout reads the page; it is only stored.
     */
    @Override
    public void setPage(@Nullable KnowledgeFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable KnowledgeViewModel ViewModel) {
        // Stored and announced under BR.viewModel; no view here reads it.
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
            // The mask is only cleared; no flag selects any view update here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): page
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
