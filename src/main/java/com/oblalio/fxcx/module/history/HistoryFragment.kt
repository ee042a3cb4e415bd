/*
 * Shows the saved inquiries from HistoryViewModel in a list, filled by an observer on the view
 * model's LiveData. Tapping a row opens ShowFragment with that row as its "item" extra. A row's
 * select control flips that row's selection, and the search control filters the shown list in
 * place through SearchInquiriesAction.
 */
package com.oblalio.fxcx.module.history

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import com.ahzy.base.arch.list.ListHelper
import com.ahzy.base.arch.list.adapter.BaseViewHolder
import com.ahzy.base.arch.list.adapter.CommonAdapter
import com.ahzy.base.util.PageLauncher
import com.oblalio.fxcx.BR
import com.oblalio.fxcx.R
import com.oblalio.fxcx.data.database.table.MelbeRo
import com.oblalio.fxcx.databinding.FragmentHistoryBinding
import com.oblalio.fxcx.databinding.ItemHistoryBinding
import com.oblalio.fxcx.module.base.MYBaseFragment
import com.oblalio.fxcx.module.inquiry.ShowFragment
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import window.WindowHelper

class HistoryFragment : MYBaseFragment<FragmentHistoryBinding, HistoryViewModel>() {
    override fun shouldShowAdBanner(): Boolean = false
    override val viewModel by viewModel<HistoryViewModel>()
    /**
     * Lazy, so one adapter instance is reattached on each observeInquiries call and is the same
     * one SearchInquiriesAction and ToggleInquirySelection update.
     */
    val mAdapter by lazy {
        object : CommonAdapter<MelbeRo>(
            BR.item,
            0,
            476,
            ListHelper.getSimpleItemCallback(),
            { _, row, _ -> PageLauncher.startFragment(PageLauncher(this@HistoryFragment).putExtra("item", row).putExtra("position", 2), ShowFragment::class.java) },
            null
        ) {
            override fun getItemLayout() = R.layout.item_history
            // Lets the base adapter bind the row first, then hooks the row's select control to
            // toggle only this row's inquiry.
            override fun onBindViewHolder(holder: BaseViewHolder<ViewDataBinding>, position: Int) {
                super.onBindViewHolder(holder, position)
                val inquiry = getItem(position)
                val binding = holder.binding as ItemHistoryBinding
                binding.select.setOnClickListener { ToggleInquirySelection(this@HistoryFragment)(listOf(inquiry)) }
            }
        }
    }

    private fun observeInquiries() {
        binding.recyclerView.adapter = mAdapter
        val inquiries = viewModel.inquiries
        // Removing earlier observers first stops the calls from onViewCreated2 and onResume from
        // stacking duplicate observers on the same LiveData.
        inquiries.removeObservers(this)
        inquiries.observe(this) {
            // A new observer is handed the current value once it is active, so on resume the full
            // list replaces any search-filtered list.
            mAdapter.submitList(it)
            binding.noHistory.visibility = if (it.isNullOrEmpty()) View.VISIBLE else View.GONE

        }
    }

    override fun onViewCreated2(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated2(view, savedInstanceState)
        binding.page = this
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        WindowHelper.setupPadding(requireActivity())
        observeInquiries()
    }

    /**
     * The search control: shows only the saved inquiries whose name holds the typed text.
     */
    fun onClickSearch() {
        viewModel.launch { SearchInquiriesAction(this@HistoryFragment)() }
    }

    override fun onResume() {
        super.onResume()
        observeInquiries()
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
