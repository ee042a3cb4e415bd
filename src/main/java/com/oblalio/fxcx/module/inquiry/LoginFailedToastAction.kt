/*
 * Holds only the fragment and shows a login-failure toast on it when invoked.
 */
package com.oblalio.fxcx.module.inquiry

import toast.ToastUtils

/**
 * 登录失败Toast提示
 */
class LoginFailedToastAction(val fragment: InquiryFragment) : Function0<Unit> {
    override fun invoke() {
        ToastUtils.show(fragment,"登录失败")
    }
}
