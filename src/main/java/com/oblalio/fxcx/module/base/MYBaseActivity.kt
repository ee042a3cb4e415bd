/*
 * Base activity for view-binding and view-model screens that applies WindowHelper padding and then
 * insets after the parent's onCreate. onCreate is final, so subclasses cannot skip this setup.
 */
package com.oblalio.fxcx.module.base

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.ahzy.base.arch.BaseVMActivity
import com.ahzy.base.arch.BaseViewModel
import window.WindowHelper

abstract class MYBaseActivity<VB : ViewBinding, VM : BaseViewModel> : BaseVMActivity<VB, VM>() {

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowHelper.setupPadding(this)
        WindowHelper.setupInsets(this)
    }

}
