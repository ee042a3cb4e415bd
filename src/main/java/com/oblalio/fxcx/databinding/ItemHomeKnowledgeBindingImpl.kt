/*
 * Binds a HomeKnowledgeEntity to a list-item layout by loading its image id into the ImageView
 * with Glide and writing its title and description into two TextViews. Changes are tracked in a
 * bit mask guarded by this object's lock. setItem adds bit 0x1 and invalidateAll sets 0x2, and
 * each then requests a rebind. executeBindings takes and clears the mask, then writes the views if
 * either bit was set. The four views come from mapBindings in the secondary constructor and are
 * cast by index in init.
 */
package com.oblalio.fxcx.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.bumptech.glide.Glide
import com.oblalio.fxcx.BR
import com.oblalio.fxcx.data.event.HomeKnowledgeEntity

class ItemHomeKnowledgeBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    boundViews: Array<Any?>
) : ItemHomeKnowledgeBinding(bindingComponent, root, 0) {

    /**
     * Bit 0x1 means a new item and 0x2 means a full refresh. The -1 start value is replaced by 0x2
     * when init calls invalidateAll.
     */
    private var mDirtyFlags: Long = -1

    // views
    private val mboundView0: LinearLayout
    private val mboundView1: ImageView
    private val mboundView2: TextView
    private val mboundView3: TextView

    /**
     * Reports true while any dirty bit is still waiting for executeBindings to clear it.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
            return false
        }
    }

    /**
     * Only the item variable is accepted; any other id returns false and is ignored.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (BR.item == variableId) {
            setItem(variable as HomeKnowledgeEntity?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * mapBindings collects four views from root into an array, and init casts them by index 0 to
     * 3.
     */
    constructor(
        bindingComponent: DataBindingComponent?,
        root: View
    ) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds)
    )

    init {
        this.mboundView0 = boundViews[0] as LinearLayout
        // Clearing each tag removes the layout's binding marker once the view has been captured.
        this.mboundView0.setTag(null)
        this.mboundView1 = boundViews[1] as ImageView
        this.mboundView1.setTag(null)
        this.mboundView2 = boundViews[2] as TextView
        this.mboundView2.setTag(null)
        this.mboundView3 = boundViews[3] as TextView
        this.mboundView3.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null
    }

    override fun invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, so a pending 0x1 is dropped. 0x2 alone still passes
            // the 0x3 test, so every view is rebound anyway.
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    /**
     * The base constructor is given zero observable fields, so there is never a field change to
     * react to.
     */
    override fun onFieldChange(localFieldId: Int, mObj: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setItem(Item: HomeKnowledgeEntity?) {
        this.mItem = Item
        synchronized(this) {
            // ORing keeps a pending 0x2, so an item set after invalidateAll still gets a full
            // rebind.
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(BR.item)
        super.requestRebind()
    }

    protected override fun executeBindings() {
        var itemImg = 0
        var itemTitle: String? = null
        var itemDesc: String? = null
        var dirtyFlags: Long = 0
        // Copying and zeroing the mask under the lock means a setItem that arrives during binding
        // leaves a fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val item = mItem
        if (dirtyFlags and 0x3L != 0L) {
            // With a null item, the image id stays 0 and both texts stay null, and these values
            // are still written to the views.
            if (item != null) {
                itemTitle = item.title
                itemDesc = item.desc
                itemImg = item.img
            }

            // load(Int) keys the image by the app version and the night mode, as the
            // resource behind an id can change with either.
            Glide.with(mboundView1).load(itemImg).into(mboundView1)
        }
        if (dirtyFlags and 0x3L != 0L) {
            // The title goes to the first TextView and the description to the second.
            TextViewBindingAdapter.setText(mboundView2, itemTitle)
            TextViewBindingAdapter.setText(mboundView3, itemDesc)
        }
    }
}
