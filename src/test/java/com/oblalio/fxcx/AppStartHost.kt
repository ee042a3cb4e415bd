package com.oblalio.fxcx

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.AiStandInServer

/**
 * The README's start command: the stand-in AI server on this machine, the launcher activity
 * created as Android would, and what the first screen shows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class AppStartHost {

    @Test
    fun start() {
        val server = AiStandInServer.start(18080)
        try {
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            println("=== first screen ===")
            print(activity.window.decorView)
        } finally {
            server.stop(0)
        }
    }

    private fun print(view: View) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) println(view.text)
        if (view is ViewGroup) for (i in 0 until view.childCount) print(view.getChildAt(i))
    }
}
