// Stand-in for the ahzy base framework's page launcher, written for this project: not the original.
package com.ahzy.base.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.ahzy.base.arch.FragmentContainerActivity
import java.io.Serializable

/**
 * Collects extras, then starts FragmentContainerActivity from the given fragment or activity
 * (or any other context, in a new task) to show a fragment. The extras go on the started
 * activity's intent and become the fragment's arguments.
 */
class PageLauncher(private val fragmentOrActivity: Any) {

    private val extras = Bundle()

    fun putExtra(key: String, value: Any?): PageLauncher {
        when (value) {
            null -> extras.putString(key, null)
            is Int -> extras.putInt(key, value)
            is Long -> extras.putLong(key, value)
            is Boolean -> extras.putBoolean(key, value)
            is Double -> extras.putDouble(key, value)
            is Float -> extras.putFloat(key, value)
            is String -> extras.putString(key, value)
            is CharSequence -> extras.putCharSequence(key, value)
            is Bundle -> extras.putBundle(key, value)
            is Parcelable -> extras.putParcelable(key, value)
            is Serializable -> extras.putSerializable(key, value)
            else -> throw IllegalArgumentException("Unsupported extra type for \"$key\": ${value.javaClass.name}")
        }
        return this
    }

    private fun start(fragmentClass: Class<out Fragment>) {
        val source = fragmentOrActivity
        val context: Context = when (source) {
            is Fragment -> source.requireContext()
            is Context -> source
            else -> throw IllegalArgumentException("Cannot start a page from ${source.javaClass.name}")
        }
        val intent = Intent(context, FragmentContainerActivity::class.java)
            .putExtras(extras)
            .putExtra(EXTRA_FRAGMENT_CLASS, fragmentClass.name)
        when (source) {
            is Fragment -> source.startActivity(intent)
            is Activity -> source.startActivity(intent)
            else -> context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }

    companion object {
        /** The extra holding the class name of the fragment to show. */
        const val EXTRA_FRAGMENT_CLASS = "fragment_class"

        @JvmStatic
        fun startFragment(launcher: PageLauncher, fragmentClass: Class<out Fragment>) {
            launcher.start(fragmentClass)
        }
    }
}
