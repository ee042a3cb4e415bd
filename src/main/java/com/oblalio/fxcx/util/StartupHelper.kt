package com.oblalio.fxcx.util

import android.app.Application
import androidx.databinding.ObservableBoolean
import com.ahzy.common.p_2
import com.ahzy.common.util.a_2

/**
 * App-wide start-up state. The Application sets commonApp before anything else runs.
 */
object StartupHelper {

    lateinit var commonApp: Application

    /**
     * Whether the user has paid (VIP), which unlocks results without the reward dialog.
     */
    val unlockedState = ObservableBoolean(false)

    var started = false
        private set

    /**
     * Loads the switches that ship with the app.
     */
    fun initialize() {
        refreshConfig()
    }

    fun start() {
        started = true
    }

    fun refreshState() {
        unlockedState.set(p_2.U(commonApp))
    }

    fun refreshConfig() {
        a_2.load(commonApp)
    }
}
