/*
 * Binds a GoodInfoWrap to one product row. The goodInfo fields fill the row's text views, and the
 * select ObservableBoolean picks the background and the text colors. Setters and the observable
 * callback only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the object lock and updates only the views whose inputs changed. Bit 0x1
 * marks a select change, 0x2 a new view model and 0x4 a full invalidate, so the selection styling
 * and the text are refreshed under separate masks.
 */
package com.oblalio.fxcx.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.ahzy.common.data.bean.GoodInfo;
import com.ahzy.common.data.bean.GoodInfoWrap;
import com.oblalio.fxcx.BR;
import com.oblalio.fxcx.R;

import color.TextColorUtils;

import binding.BindingAdapters;

public class ItemGoodBindingImpl extends ItemGoodBinding {

    /**
     * There are no included layouts, so mapBindings is given null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only ll_price is looked up by id, and it goes into slot 7. Slots 0 to 6 come from the
        // layout's binding tags, which is why mapBindings below is asked for 8 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_price, 7);
    }
    // views
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView6;

    /**
     * Maps the inflated root's views into an 8-slot array, then hands it to the private
     * constructor, which casts each slot to its view type.
     */
    public ItemGoodBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemGoodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. The only one is the select
        // ObservableBoolean, tracked as local field id 0.
        super(bindingComponent, root, 1
            , (RelativeLayout) bindings[0]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[5]
            );
        // The views were found through their tags, and each tag is cleared once the view is held
        // in a field.
        this.RL1.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvPrice2.setTag(null);
        setRootTag(root);
        // Sets the invalidate bit so the first executeBindings fills every view even before a view
        // model is set. With none set, the row binds as unselected with default values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes both the 0x7 and the 0x6 masks in executeBindings, so it forces
                // both the selection styling and the text to be recomputed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one from a select change that is not yet
            // bound.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted, and a value of another type fails the cast with a
        // ClassCastException. Any other id returns false, so the caller knows the value was not
        // applied.
        if (BR.viewModel == variableId) {
            setViewModel((GoodInfoWrap) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable GoodInfoWrap ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 lies in both masks, so a new view model makes executeBindings re-read both
            // select and goodInfo.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the select observable registered in executeBindings. Other ids
                // are not tracked and return false.
                return onChangeViewModelSelect((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelect(ObservableBoolean ViewModelSelect, int fieldId) {
        // Only a whole-object change (BR._all), which ObservableBoolean.set reports, marks bit
        // 0x1. Returning true makes the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change that arrives while views are
        // updated sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable viewModelSelectBackground = null;
        Object viewModelGoodInfoOriginalPrice = null;
        String viewModelGoodInfoGetName = null;
        ObservableBoolean viewModelSelect = null;
        double viewModelGoodInfoGetRealPrice = 0.0;
        boolean viewModelSelectGet = false;
        String viewModelSelectTextColor = null;
        GoodInfoWrap viewModel = mViewModel;
        GoodInfo viewModelGoodInfo = null;
        String viewModelGoodInfoPriceText = null;
        boolean viewModelGoodInfoBottomCopyNotEmpty = false;
        String viewModelSelectPriceColor = null;
        String viewModelGoodInfoGetBottomCopy = null;
        String viewModelGoodInfoRealPriceText = null;
        String viewModelGoodInfoGetAngleCopy = null;
        boolean viewModelGoodInfoAngleCopyNotEmpty = false;

        // Example: toggling select alone leaves dirtyFlags at 0x1. That passes this 0x7 check but
        // fails the 0x6 check below, so only the colors and background are redone and the text
        // views keep their values.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.select
                    viewModelSelect = viewModel.getSelect();
                }
                // Registering on each pass ties local field 0 to whatever select object the
                // current view model returns, so its later changes reach onFieldChange.
                updateRegistration(0, viewModelSelect);


                // With no view model or no select observable, viewModelSelectGet stays false and
                // the row is styled as unselected.
                if (viewModelSelect != null) {
                    // read viewModel.select.get()
                    viewModelSelectGet = viewModelSelect.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelSelectGet) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                }
            }
                // The text views share one color choice. tvPrice2 gets its own color below: the
                // same as the text when selected, a different one when unselected.
                if (viewModelSelectGet) {
                    viewModelSelectTextColor = "#7B440B";
                } else {
                    viewModelSelectTextColor = "#1A1A1A";
                }

                // The drawable is loaded through the root's context on each pass, and selected and
                // unselected rows get different backgrounds.
                viewModelSelectBackground = AppCompatResources.getDrawable(RL1.getContext(), viewModelSelectGet ? R.drawable.good_item_selected : R.drawable.good_item_unselected);

                if (viewModelSelectGet) {
                    viewModelSelectPriceColor = "#7B440B";
                } else {
                    viewModelSelectPriceColor = "#9E9E9E";
                }
        }
        // The text depends only on goodInfo, so it is recomputed only for a new view model (0x2)
        // or a full invalidate (0x4).
        if ((dirtyFlags & 0x6L) != 0) {


                if (viewModel != null) {
                    // read viewModel.goodInfo
                    viewModelGoodInfo = viewModel.getGoodInfo();
                }


                // With goodInfo null, the strings and originalPrice stay null and realPrice stays
                // 0.0.
                if (viewModelGoodInfo != null) {
                    // read viewModel.goodInfo.originalPrice
                    viewModelGoodInfoOriginalPrice = viewModelGoodInfo.getOriginalPrice();
                    // read viewModel.goodInfo.name
                    viewModelGoodInfoGetName = viewModelGoodInfo.getName();
                    // read viewModel.goodInfo.realPrice
                    viewModelGoodInfoGetRealPrice = viewModelGoodInfo.getRealPrice();
                    // read viewModel.goodInfo.angleCopy
                    viewModelGoodInfoGetAngleCopy = viewModelGoodInfo.getAngleCopy();
                    // read viewModel.goodInfo.bottomCopy
                    viewModelGoodInfoGetBottomCopy = viewModelGoodInfo.getBottomCopy();
                }


                // Concatenation accepts any object: an original price of 99 gives the prefix
                // character followed by 99, and a null one gives the prefix followed by null.
                viewModelGoodInfoPriceText = "\u00a5" + viewModelGoodInfoOriginalPrice;
                // The real price is a double, so 12.5 shows as 12.5 and 10 shows as 10.0.
                viewModelGoodInfoRealPriceText = "" + viewModelGoodInfoGetRealPrice;
                // Only the exact empty string counts as empty here, so a null copy yields true.
                viewModelGoodInfoBottomCopyNotEmpty = !"".equals(viewModelGoodInfoGetBottomCopy);
                viewModelGoodInfoAngleCopyNotEmpty = !"".equals(viewModelGoodInfoGetAngleCopy);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            ViewBindingAdapter.setBackground(this.RL1, viewModelSelectBackground);
            // mboundView1 is not recolored. Views 2, 3, 4 and 6 take the text color, and
            // mboundView3 has only its color bound, with no text.
            TextColorUtils.setTextColor(this.mboundView2, viewModelSelectTextColor);
            TextColorUtils.setTextColor(this.mboundView3, viewModelSelectTextColor);
            TextColorUtils.setTextColor(this.mboundView4, viewModelSelectTextColor);
            TextColorUtils.setTextColor(this.mboundView6, viewModelSelectTextColor);
            TextColorUtils.setTextColor(this.tvPrice2, viewModelSelectPriceColor);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The angle copy and bottom copy views each get their text plus a flag, derived from
            // whether that text is empty, passed to BindingAdapters.setShowOrInvisible.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelGoodInfoGetAngleCopy);
            BindingAdapters.setShowOrInvisible(this.mboundView1, viewModelGoodInfoAngleCopyNotEmpty);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelGoodInfoGetName);
            TextViewBindingAdapter.setText(this.mboundView4, viewModelGoodInfoRealPriceText);
            TextViewBindingAdapter.setText(this.mboundView6, viewModelGoodInfoGetBottomCopy);
            BindingAdapters.setShowOrInvisible(this.mboundView6, viewModelGoodInfoBottomCopyNotEmpty);
            // tvPrice2 shows the prefixed original price, while mboundView4 shows the real price
            // with no prefix.
            TextViewBindingAdapter.setText(this.tvPrice2, viewModelGoodInfoPriceText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
