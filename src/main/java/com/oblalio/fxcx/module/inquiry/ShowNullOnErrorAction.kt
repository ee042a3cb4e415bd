/*
 * On a false result, shows the empty view, hides the button and the loading indicator, and toasts
 * a text-fetch failure; true does nothing.
 */
package com.oblalio.fxcx.module.inquiry

import androidx.core.view.isVisible
import toast.ToastUtils

class ShowNullOnErrorAction(val fragment: ShowFragment) : Function1<Boolean, Unit> {
    override fun invoke(it: Boolean) {
        if (!it) {
            fragment.binding.showNull.isVisible = true
            fragment.binding.btn.isVisible = false
            fragment.binding.loading.isVisible = false
            ToastUtils.show(fragment,"文本获取失败，请稍后再试~")
        }
    }
}
