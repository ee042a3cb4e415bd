/*
 * When invoked, shows a login-failure toast on the given fragment.
 */
package com.oblalio.fxcx.module.inquiry

import toast.ToastUtils

class LoginFailedDialogAction(val fragment: InquiryFragment) : Function0<Unit> {
    override fun invoke() {
        ToastUtils.show(fragment,"登录失败")
    }
}
