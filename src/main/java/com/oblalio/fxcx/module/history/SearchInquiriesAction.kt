/*
 * Filters the currently loaded inquiries by a case-sensitive name match on the search field's
 * text; an empty query keeps every inquiry with a name, and null names never match.
 */
package com.oblalio.fxcx.module.history

import android.view.View
import com.oblalio.fxcx.data.database.table.MelbeRo

class SearchInquiriesAction(private val fragment: HistoryFragment) {
    suspend operator fun invoke() {
        val viewModel = fragment.viewModel
        val query = fragment.binding.input.text.toString()
        val list = mutableListOf<MelbeRo>()
        viewModel.inquiries.value?.forEach {
            if (it.name?.contains(query) == true)
                list.add(it)
        }
        fragment.mAdapter.submitList(list)
        fragment.binding.noHistory.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
    }
}
