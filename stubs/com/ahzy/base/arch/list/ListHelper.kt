// Stand-in for the ahzy base framework's list helper, written for this project: not the original.
package com.ahzy.base.arch.list

import androidx.recyclerview.widget.DiffUtil

object ListHelper {

    /** Items are the same, and have the same contents, when they are equal. */
    @JvmStatic
    fun <T : Any> getSimpleItemCallback(): DiffUtil.ItemCallback<T> =
        object : DiffUtil.ItemCallback<T>() {
            override fun areItemsTheSame(oldItem: T, newItem: T): Boolean = oldItem == newItem

            override fun areContentsTheSame(oldItem: T, newItem: T): Boolean = oldItem == newItem
        }
}
