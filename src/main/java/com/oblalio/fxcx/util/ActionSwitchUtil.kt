package com.oblalio.fxcx.util

import android.app.Activity
import com.ahzy.common.util.a_2

object ActionSwitchUtil {

    /**
     * Runs the action when the switch named by key is on. The interstitial ad that the switch
     * stands for shows nothing here, so the action follows at once.
     */
    @JvmStatic
    fun runAction(activity: Activity, key: String, action: () -> Unit, flags: Int) {
        if (a_2.a(key)) action()
    }
}
