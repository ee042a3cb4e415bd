/*
 * Binds a fragment layout to a view model and its host fragment, keeping a loading overlay, a
 * title text and three click handlers in step with them. Setters and LiveData callbacks only OR
 * bits into a shared dirty mask under the instance lock and request a rebind. Later,
 * executeBindings takes and clears that mask and updates just the views whose bits are set. The
 * click handlers are small reusable listener objects that hold the current page. They are
 * re-pointed, not recreated, on each rebind.
 */
package com.oblalio.fxcx.databinding

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.MutableLiveData
import com.oblalio.fxcx.BR
import com.oblalio.fxcx.R
import com.oblalio.fxcx.module.inquiry.SaveInquiryCoroutine
import com.oblalio.fxcx.module.inquiry.ShowFragment
import com.oblalio.fxcx.module.inquiry.ShowViewModel
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import kotlinx.coroutines.launch
import binding.BindingAdapters.setOnClick
import binding.BindingAdapters.setShowOrGone
import toast.ToastUtils

/**
 * The private constructor receives the 12 mapped views: slots 6 to 11 go to the superclass's typed
 * fields and slots 0 to 5 fill the private fields below; the 2 passed up is the number of observed
 * LiveData slots, 0 and 1, handled in onFieldChange.
 */
class FragmentShowBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : FragmentShowBinding(
    bindingComponent, root, 2,
    bindings[7] as TextView,
    bindings[11] as LinearLayout,
    bindings[8] as TextView,
    bindings[9] as ScrollView,
    bindings[10] as LinearLayout,
    bindings[6] as FrameLayout
) {

    /**
     * mapBindings fills the array from tagged views and from sViewsWithIds, so both companion
     * tables must be set up before any instance is built.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
            this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds))

    /**
     * Slot 0 is the root layout; slots 1 to 5 are the back icon, loading frame, title text and the
     * copy and save buttons in that order, as wired in executeBindings.
     */
    private val mboundView1: ImageView = bindings[1] as ImageView
    private val mboundView0: RelativeLayout = bindings[0] as RelativeLayout
    private val mboundView5: QMUIRoundButton = bindings[5] as QMUIRoundButton
    private val mboundView4: QMUIRoundButton = bindings[4] as QMUIRoundButton
    private val mboundView2: FrameLayout = bindings[2] as FrameLayout
    private val mboundView3: TextView = bindings[3] as TextView
    /**
     * Cached listeners, created on first need and reused on every later rebind.
     */
    private var mPageOnClickBackAndroidViewViewOnClickListener: OnClickListenerImpl1? = null
    private var mPageOnClickSaveAndroidViewViewOnClickListener: OnClickListenerImpl2? = null
    private var mPageOnClickCopyAndroidViewViewOnClickListener: OnClickListenerImpl? = null

    // Dirty bits: 0x1 vm.loading, 0x2 vm.title, 0x4 vm, 0x8 page, 0x10 invalidate all
    private var mDirtyFlags = -1L

    init {
        // Clearing the tags removes the markers mapBindings used to find these views.
        mboundView0.setTag(null)
        mboundView1.setTag(null)
        mboundView2.setTag(null)
        mboundView3.setTag(null)
        mboundView4.setTag(null)
        mboundView5.setTag(null)
        setRootTag(root)
        // Marks everything dirty so the first executeBindings pass fills every view.
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // Any set bit, including the initial -1, means a rebind is still owed.
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs; 0x10 is inside every mask tested in executeBindings, so all
            // branches run.
            mDirtyFlags = 0x10L
        }
        requestRebind()
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration: 0 for loading, 1 for title;
     * returning true tells the base class the change needs a rebind.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeVmLoading(`object` as MutableLiveData<Boolean>?, fieldId)
            1 -> return onChangeVmTitle(`object` as MutableLiveData<String>?, fieldId)
        }
        return false
    }

    private fun onChangeVmLoading(vmLoading: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        // Only fieldId 0, a change of the whole LiveData value, marks loading dirty.
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeVmTitle(vmTitle: MutableLiveData<String>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
                }
                return true
            }
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // Any other id returns false, meaning it was not handled.
        if (BR.vm == variableId) {
            setVm(variable as ShowViewModel?)
        } else if (BR.page == variableId) {
            setPage(variable as ShowFragment?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Setting vm dirties both LiveData-driven views, since 0x4 is inside the 0x15 and 0x16 masks.
     */
    override fun setVm(Vm: ShowViewModel?) {
        this.mVm = Vm
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(BR.vm)
        super.requestRebind()
    }

    override fun setPage(Page: ShowFragment?) {
        this.mPage = Page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    public override fun executeBindings() {
        var vmLoading: MutableLiveData<Boolean>? = null
        var vmTitleValue: String? = null
        var pageOnClickCopyAndroidViewViewOnClickListener: OnClickListenerImpl? = null
        var pageOnClickBackAndroidViewViewOnClickListener: OnClickListenerImpl1? = null
        var pageOnClickSaveAndroidViewViewOnClickListener: OnClickListenerImpl2? = null
        var vmLoadingValue: Boolean
        val dirtyFlags: Long
        // Flags are taken and zeroed under the lock, so a change arriving mid-pass sets fresh bits
        // and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        // mVm and mPage are read once so the whole pass works on one consistent pair.
        val vm = mVm
        val page = mPage
        if (dirtyFlags and 0x17L != 0L) {
            if (dirtyFlags and 0x15L != 0L) {
                if (vm != null) {
                    vmLoading = vm.loading
                }
                // Moves observation of slot 0 to the current loading LiveData, or to none when vm
                // is null.
                updateLiveDataRegistration(0, vmLoading)
                // safeUnbox turns a null value into false, so the overlay is hidden until loading
                // is known.
                vmLoadingValue = ViewDataBinding.safeUnbox(vmLoading?.value)
            } else {
                // When only the title changed (mask 0x2), this false is never applied, because the
                // 0x15 test below also fails.
                vmLoadingValue = false
            }
            if (dirtyFlags and 0x16L != 0L) {
                var vmTitle: MutableLiveData<String>? = null
                if (vm != null) {
                    vmTitle = vm.title
                }
                updateLiveDataRegistration(1, vmTitle)
                vmTitleValue = vmTitle?.value
            }
        } else {
            vmLoadingValue = false
        }
        // With page null but bit 0x8 set, the three listeners stay null and null is passed to the
        // views below.
        if (dirtyFlags and 0x18L != 0L && page != null) {
            if (mPageOnClickCopyAndroidViewViewOnClickListener == null) {
                mPageOnClickCopyAndroidViewViewOnClickListener = OnClickListenerImpl()
            }
            // setValue returns the listener itself for a non-null page.
            pageOnClickCopyAndroidViewViewOnClickListener = mPageOnClickCopyAndroidViewViewOnClickListener!!.setValue(page)
            if (mPageOnClickBackAndroidViewViewOnClickListener == null) {
                mPageOnClickBackAndroidViewViewOnClickListener = OnClickListenerImpl1()
            }
            pageOnClickBackAndroidViewViewOnClickListener = mPageOnClickBackAndroidViewViewOnClickListener!!.setValue(page)
            if (mPageOnClickSaveAndroidViewViewOnClickListener == null) {
                mPageOnClickSaveAndroidViewViewOnClickListener = OnClickListenerImpl2()
            }
            pageOnClickSaveAndroidViewViewOnClickListener = mPageOnClickSaveAndroidViewViewOnClickListener!!.setValue(page)
        }
        if (dirtyFlags and 0x18L != 0L) {
            // Back icon, save button and copy button, in that order.
            mboundView1.setOnClick(pageOnClickBackAndroidViewViewOnClickListener)
            mboundView5.setOnClick(pageOnClickSaveAndroidViewViewOnClickListener)
            mboundView4.setOnClick(pageOnClickCopyAndroidViewViewOnClickListener)
        }
        if (dirtyFlags and 0x15L != 0L) {
            mboundView2.setShowOrGone(vmLoadingValue)
        }
        if (dirtyFlags and 0x16L != 0L) {
            // A null title is passed through to the text adapter unchanged.
            TextViewBindingAdapter.setText(mboundView3, vmTitleValue)
        }
    }

    /**
     * Copies the generated text to the clipboard once generation has finished.
     */
    class OnClickListenerImpl : View.OnClickListener {
        private var value: ShowFragment? = null

        @SensorsDataInstrumented
        override fun onClick(arg0: View) {
            // The listener is only attached after setValue with a non-null page, so value is
            // expected to be set.
            val value = this.value!!
            // Only an explicit false takes the first branch; a null or true value copies.
            if (value.viewModel.empty.value == false) {
                ToastUtils.show(value, "\u5185\u5bb9\u5728\u751f\u6210\uff0c\u8bf7\u7a0d\u5019...")
            } else {
                ToastUtils.show(value, "\u590d\u5236\u6210\u529f")
                val context = value.requireContext()
                // toString on a null title gives the text "null", which is then copied.
                val copyStr = value.viewModel.title.value.toString()
                (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText("Label", copyStr))
            }
            // Tracking runs after either branch.
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0)
        }

        fun setValue(value: ShowFragment?): OnClickListenerImpl? {
            this.value = value
            return if (value == null) null else this
        }
    }

    class OnClickListenerImpl1 : View.OnClickListener {
        private var value: ShowFragment? = null

        @SensorsDataInstrumented
        override fun onClick(arg0: View) {
            // Hands the click to the page's m method.
            this.value!!.m()
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0)
        }

        fun setValue(value: ShowFragment?): OnClickListenerImpl1? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Saves the generated content once generation has finished.
     */
    class OnClickListenerImpl2 : View.OnClickListener {
        private var value: ShowFragment? = null

        @SensorsDataInstrumented
        override fun onClick(arg0: View) {
            // Same guard as the copy listener: an explicit false shows a toast and stops there.
            val value = this.value!!
            if (value.viewModel.empty.value == false) {
                ToastUtils.show(value, "\u5185\u5bb9\u5728\u751f\u6210\uff0c\u8bf7\u7a0d\u5019...")
            } else {
                // The toast appears before the save coroutine has run.
                ToastUtils.show(value, "\u4fdd\u5b58\u6210\u529f")
                val model = value.viewModel
                // The model is the coroutine scope here, so the save runs for as long as that
                // scope stays active.
                model.launch { SaveInquiryCoroutine(model)() }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0)
        }

        fun setValue(value: ShowFragment?): OnClickListenerImpl2? {
            this.value = value
            return if (value == null) null else this
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts?
        private val sViewsWithIds: SparseIntArray

        init {
            // No included layouts, so mapBindings has nothing nested to bind.
            sIncludes = null
            // Maps untagged view ids to binding slots 6 to 11, matching the casts in the private
            // constructor.
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.naturopath, 6)
            sViewsWithIds.put(R.id.content, 7)
            sViewsWithIds.put(R.id.title_text, 8)
            sViewsWithIds.put(R.id.scrollView, 9)
            sViewsWithIds.put(R.id.my_cont_list_view, 10)
            sViewsWithIds.put(R.id.copy_text, 11)
        }
    }

}
