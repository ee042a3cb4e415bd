package com.oblalio.fxcx.module.history

import com.oblalio.fxcx.data.database.table.MelbeRo

class ToggleInquirySelection(private val fragment: HistoryFragment) : (List<MelbeRo>) -> Unit {
    override fun invoke(inquiries: List<MelbeRo>) {
        // Flips selected in place, then refreshes rows from position 0, one per inquiry.
        inquiries.forEach { it.selected = !it.selected }
        fragment.mAdapter.notifyItemRangeChanged(0, inquiries.size)
    }
}
