// Stand-in for the ahzy common library's VIP page holder, written for this project: not the original.
package com.ahzy.common.module.mine.vip

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultRegistry
import androidx.fragment.app.Fragment
import com.ahzy.base.arch.FragmentContainerActivity
import com.ahzy.base.util.PageLauncher
import com.ahzy.common.module.base.ResultLauncherObserver
import com.ahzy.common.p_2

/**
 * Holds which fragment class is the app's VIP page (the app sets it at start) and the observer
 * that opens it for a result.
 */
class AhzyVipFragment private constructor() {

    /** Keeps a launcher that opens the VIP page, tied to the observed lifecycle. */
    class VipResultLauncherLifecycleObserver(registry: ActivityResultRegistry) :
        ResultLauncherObserver(registry, "ahzy_vip") {

        /**
         * Opens the VIP page; when it closes, onClosed gets whether the user is VIP now. False
         * when no VIP page is set or no launcher is registered.
         */
        fun open(context: Context, onClosed: (Boolean) -> Unit): Boolean {
            val page = vipPageClass ?: return false
            val intent = Intent(context, FragmentContainerActivity::class.java)
                .putExtra(PageLauncher.EXTRA_FRAGMENT_CLASS, page.name)
            return launch(intent) { onClosed(p_2.U(context)) }
        }
    }

    companion object {
        /** The app's VIP page. */
        @JvmStatic
        var vipPageClass: Class<out Fragment>? = null
    }
}
