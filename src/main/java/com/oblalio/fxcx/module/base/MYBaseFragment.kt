/*
 * Base fragment that applies WindowHelper insets and padding to the host activity and registers
 * login and VIP result observers on its lifecycle in onActivityCreated. runTracked passes an
 * action through ActionSwitchUtil. requireLogin starts the login screen through a fragment's login
 * observer. On success it runs call and then login. On failure it runs fail, if present, and then
 * shows a toast.
 */
package com.oblalio.fxcx.module.base

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.ahzy.base.arch.BaseVMFragment
import com.ahzy.base.arch.BaseViewModel
import com.ahzy.common.module.mine.vip.AhzyVipFragment
import com.ahzy.common.module.wechatlogin.AhzyLoginActivity
import com.oblalio.fxcx.module.inquiry.InquiryFragment
import com.oblalio.fxcx.util.ActionSwitchUtil
import toast.ToastUtils
import window.WindowHelper

abstract class MYBaseFragment<VB : ViewBinding, VM : BaseViewModel> : BaseVMFragment<VB, VM>(){

    /**
     * The observer is lazy because requireActivity throws until the fragment is attached. Its
     * first read normally happens in onActivityCreated, which uses the activity's result registry.
     */
    val loginObserver = lazy {
        requireActivity().activityResultRegistry.run {
            AhzyLoginActivity.LoginResultLauncherLifecycleObserver(this)
        }
    }

    val vipObserver = lazy {
        requireActivity().activityResultRegistry.run {
            AhzyVipFragment.VipResultLauncherLifecycleObserver(this)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        WindowHelper.setupInsets(activity)
        WindowHelper.setupPadding(requireActivity())
        WindowHelper.setupInsets(requireActivity())

        lifecycle.run {
            // Adding the observers here ties their result launchers to this fragment's lifecycle.
            addObserver(loginObserver.value)
            addObserver(vipObserver.value)
        }
    }



    fun runTracked(actionSwitcher: String, action: () -> Unit) {
        ActionSwitchUtil.runAction(requireActivity(), actionSwitcher, action, 6)
    }

    companion object{
        @JvmStatic
        fun requireLogin(fragment:InquiryFragment, call: () -> Unit, login: () -> Unit, fail: (() -> Unit)?) {
            // The text argument is the prompt shown on the login screen. The first lambda handles
            // failure and the second handles success.
            AhzyLoginActivity.startLogin(
                fragment.loginObserver.value,
                fragment.requireActivity(),
                "需要登录后才可使用哦~",
                {
                    fail?.invoke()
                    ToastUtils.show(fragment, "登录失败")
                },
                {
                    call()
                    login()
                },
                8
            )
        }


    }

}
