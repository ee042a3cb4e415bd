package com.oblalio.fxcx.module.history

import com.oblalio.fxcx.data.database.table.MelbeRo

class ToggleInquirySelection(private val fragment: HistoryFragment) : (List<MelbeRo>) -> Unit {
    override fun invoke(inquiries: List<MelbeRo>) {
        // Flips selected in place, then refreshes the row of each inquiry.
        inquiries.forEach { it.selected = !it.selected }
        inquiries.forEach { fragment.mAdapter.notifyItemChanged(fragment.mAdapter.currentList.indexOf(it)) }
    }
}
