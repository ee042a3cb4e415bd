// Stand-in for the ahzy base framework's view model base, written for this project: not the original.
package com.ahzy.base.arch

import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.AndroidViewModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

/**
 * An AndroidViewModel that is also a CoroutineScope on the main dispatcher. Every coroutine
 * launched on it is cancelled when the view model is cleared.
 */
open class BaseViewModel(app: Application) : AndroidViewModel(app), CoroutineScope {

    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Main

    /** The application context. */
    val context: Context
        get() = getApplication<Application>()

    /** Receives the page's arguments each time its view is created. */
    open fun readArguments(bundle: Bundle?) {}

    override fun onCleared() {
        super.onCleared()
        cancel()
    }
}
