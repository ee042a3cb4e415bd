// Stand-in for the ahzy base framework's page launcher, written for this project: not the original.
package com.ahzy.base.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.ahzy.base.arch.FragmentContainerActivity

/**
 * Collects extras, then starts FragmentContainerActivity from the given fragment or activity to
 * show a fragment. The extras go on the started
 * activity's intent and become the fragment's arguments.
 */
class PageLauncher(private val fragmentOrActivity: Any) {

    private val extras = Bundle()

    fun putExtra(key: String, value: Any?): PageLauncher {
        when (value) {
            is Int -> extras.putInt(key, value)
            is Parcelable -> extras.putParcelable(key, value)
            else -> throw IllegalArgumentException("Unsupported extra type for \"$key\": ${value?.javaClass?.name}")
        }
        return this
    }

    private fun start(fragmentClass: Class<out Fragment>) {
        val page = { context: Context ->
            Intent(context, FragmentContainerActivity::class.java)
                .putExtras(extras)
                .putExtra(EXTRA_FRAGMENT_CLASS, fragmentClass.name)
        }
        when (val source = fragmentOrActivity) {
            is Fragment -> source.startActivity(page(source.requireContext()))
            is Activity -> source.startActivity(page(source))
            else -> throw IllegalArgumentException("Cannot start a page from ${source.javaClass.name}")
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
