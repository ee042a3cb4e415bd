// Stand-in helper for the ahzy common library's activity-result observers, written for this project: not the original.
package com.ahzy.common.module.base

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.atomic.AtomicInteger

/**
 * Registers a StartActivityForResult launcher in the registry when the observed lifecycle is
 * created and unregisters it when it is destroyed. launch() starts a page and hands its result to
 * the callback given with it (one pending callback at a time).
 */
abstract class ResultLauncherObserver(
    private val registry: ActivityResultRegistry,
    keyPrefix: String
) : LifecycleEventObserver {

    private val key = keyPrefix + "_rq#" + nextKey.getAndIncrement()
    private var launcher: ActivityResultLauncher<Intent>? = null
    private var pending: ((ActivityResult) -> Unit)? = null

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> if (launcher == null) {
                launcher = registry.register(key, source, ActivityResultContracts.StartActivityForResult()) { result ->
                    val callback = pending
                    pending = null
                    callback?.invoke(result)
                }
            }
            Lifecycle.Event.ON_DESTROY -> {
                launcher?.unregister()
                launcher = null
                pending = null
            }
            else -> {}
        }
    }

    /** False when no launcher is registered (before ON_CREATE or after ON_DESTROY). */
    protected fun launch(intent: Intent, onResult: (ActivityResult) -> Unit): Boolean {
        val current = launcher ?: return false
        pending = onResult
        current.launch(intent)
        return true
    }

    private companion object {
        val nextKey = AtomicInteger()
    }
}
