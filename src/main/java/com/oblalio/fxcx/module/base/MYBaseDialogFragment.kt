/*
 * Base dialog fragment that inflates a data binding for its subclass, runs initView, and returns
 * the binding root. It also serves as a coroutine scope backed by a main-thread MainScope. The
 * dialog it builds has no window or decor background and cannot be cancelled by touching outside
 * or by any key. The visibility, pause, resume and view-created callbacks call super and then
 * report the event to the Sensors Analytics fragment tracker.
 */
package com.oblalio.fxcx.module.base

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import com.ahzy.base.util.BindingUtil
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancelChildren

abstract class MYBaseDialogFragment<VB : ViewDataBinding> : DialogFragment(), CoroutineScope {

  /**
   * This is assigned in onCreateView. Reading it before then throws
   * UninitializedPropertyAccessException.
   */
  lateinit var mViewBinding: VB
  val scope = MainScope()

  final override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?,
  ): View? {
    // initView runs after inflation but before the root is returned, so it can use mViewBinding,
    // but onViewCreated has not yet run.
    mViewBinding = BindingUtil.inflate(this, inflater, container)
    initView()
    return mViewBinding.root
  }

  /**
   * Coroutines launched on this fragment use scope's context, so they are the children that
   * onDetach cancels.
   */
  override val coroutineContext: CoroutineContext
    get() = scope.coroutineContext

  abstract fun initView()

  final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    return Dialog(requireContext(), theme).apply {
          // Both the window and decor backgrounds are cleared, so only the layout's own background
          // is drawn.
          window!!.setBackgroundDrawable(null)
          window!!.decorView.background = null
        }
        .apply {
          setCancelable(false)
          setCanceledOnTouchOutside(false)
          // Consume every key event so the dialog cannot be dismissed by keys
          setOnKeyListener { _, _, _ -> true }
        }
  }

  final override fun onDetach() {
    super.onDetach()
    // Stops every coroutine started from this fragment; the scope stays open for a later show.
    coroutineContext.cancelChildren()
  }

  @SensorsDataInstrumented
  override fun onHiddenChanged(hidden: Boolean) {
    super.onHiddenChanged(hidden)
    FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
  }

  @SensorsDataInstrumented
  final override fun onPause() {
    super.onPause()
    FragmentTrackHelper.trackFragmentPause(this)
  }

  @SensorsDataInstrumented
  override fun onResume() {
    super.onResume()
    FragmentTrackHelper.trackFragmentResume(this)
  }

  @SensorsDataInstrumented
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
  }

  @SensorsDataInstrumented
  override fun setUserVisibleHint(isVisibleToUser: Boolean) {
    super.setUserVisibleHint(isVisibleToUser)
    FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
  }

  companion object {
    const val DEFAULT_FLAG = 0
  }
}
