package com.oblalio.fxcx

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.oblalio.fxcx.data.database.RoomManager
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import kotlin.concurrent.thread

/** Shared helpers of the Robolectric tests. */

fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** Runs the main looper until [ok] holds; Room and the stream work on threads of their own. */
fun waitUntil(ok: () -> Boolean) {
    repeat(500) {
        idle()
        if (ok()) return
        Thread.sleep(10)
    }
    error("timed out")
}

/** The value of this LiveData once it passes [ok], observed as a page would. */
fun <T> LiveData<T>.await(ok: (T) -> Boolean = { true }): T {
    val observer = Observer<T> {}
    observeForever(observer)
    try {
        waitUntil { value?.let(ok) == true }
        return value!!
    } finally {
        removeObserver(observer)
    }
}

/** Empties the app's database, which lives on across the tests of one run (Room refuses the main thread). */
fun clearDatabase() = thread { RoomManager.instance.clearAllTables() }.join()

fun launchMain(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }

/** Creates the activity that the app started last, with its intent, as Android would. */
fun startedFrom(from: Activity): AppCompatActivity {
    val intent = shadowOf(from).nextStartedActivity ?: error("nothing was started")
    @Suppress("UNCHECKED_CAST")
    val type = Class.forName(intent.component!!.className) as Class<AppCompatActivity>
    return Robolectric.buildActivity(type, intent).setup().get().also { idle() }
}

@Suppress("UNCHECKED_CAST")
fun <F : Fragment> AppCompatActivity.page(): F = supportFragmentManager.fragments.first() as F

/** The texts of the visible TextViews under this view, in layout order. */
fun View.texts(): List<String> = when {
    visibility != View.VISIBLE -> emptyList()
    this is TextView -> listOf(text.toString())
    this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
    else -> emptyList()
}
