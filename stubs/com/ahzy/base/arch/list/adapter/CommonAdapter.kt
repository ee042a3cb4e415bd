// Stand-in for the ahzy base framework's data-binding list adapter, written for this project: not the original.
package com.ahzy.base.arch.list.adapter

import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * Inflates getItemLayout() through data binding for each row, sets the row's item under
 * itemVariableId (and page under pageVariableId when both are given) and calls onItemClick with
 * (view, item, position) on a row tap. Taps closer than clickInterval ms to the last accepted one
 * are ignored.
 */
abstract class CommonAdapter<T>(
    private val itemVariableId: Int,
    private val pageVariableId: Int,
    private val clickInterval: Int,
    diffCallback: DiffUtil.ItemCallback<T>,
    private val onItemClick: ((View, T, Int) -> Unit)?,
    private val page: Any?
) : ListAdapter<T, BaseViewHolder<ViewDataBinding>>(diffCallback) {

    constructor(
        itemVariableId: Int,
        pageVariableId: Int,
        diffCallback: DiffUtil.ItemCallback<T>,
        onItemClick: ((View, T, Int) -> Unit)?
    ) : this(itemVariableId, pageVariableId, 0, diffCallback, onItemClick, null)

    /** Uptime of the last accepted tap; negative before the first. */
    private var lastClickAt = -1L

    /** The layout every row is inflated from. */
    abstract fun getItemLayout(): Int

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ViewDataBinding> {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context), getItemLayout(), parent, false
        )
        val holder = BaseViewHolder(binding)
        val click = onItemClick
        if (click != null) {
            holder.itemView.setOnClickListener { view ->
                val position = holder.bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION && acceptClick()) {
                    click(view, getItem(position), position)
                }
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: BaseViewHolder<ViewDataBinding>, position: Int) {
        val binding = holder.binding
        binding.setVariable(itemVariableId, getItem(position))
        if (page != null && pageVariableId != 0) {
            binding.setVariable(pageVariableId, page)
        }
        binding.executePendingBindings()
    }

    private fun acceptClick(): Boolean {
        val now = SystemClock.uptimeMillis()
        if (clickInterval > 0 && lastClickAt >= 0 && now - lastClickAt < clickInterval) return false
        lastClickAt = now
        return true
    }
}
