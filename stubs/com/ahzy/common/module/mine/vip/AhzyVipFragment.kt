// Stand-in for the ahzy common library's VIP page holder, written for this project: not the original.
package com.ahzy.common.module.mine.vip

import androidx.activity.result.ActivityResultRegistry
import androidx.fragment.app.Fragment
import com.ahzy.common.module.base.ResultLauncherObserver

/**
 * Holds which fragment class is the app's VIP page (the app sets it at start) and the observer
 * that keeps a launcher for it.
 */
class AhzyVipFragment private constructor() {

    /** Keeps a launcher for the VIP page, tied to the observed lifecycle. */
    class VipResultLauncherLifecycleObserver(registry: ActivityResultRegistry) :
        ResultLauncherObserver(registry, "ahzy_vip")

    companion object {
        /** The app's VIP page. */
        @JvmStatic
        var vipPageClass: Class<out Fragment>? = null
    }
}
