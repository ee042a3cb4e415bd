/*
 * Opens ShowFragment for the given record, passing the AI prompt at the fragment's current tab
 * index.
 */
package com.oblalio.fxcx.module.inquiry

import com.oblalio.fxcx.data.database.table.MelbeRo

class InquiryDetailAction(val fragment: InquiryFragment, val bean: MelbeRo) : Function0<Unit> {
    override fun invoke() {
        ShowFragment.start(fragment, fragment.viewModel.aiPrompts[fragment.tabIndex], bean)
    }
}
