/*
 * Saves the fragment's current inquiry, then submits it under the record's name, with an empty
 * string when that name is null.
 */
package com.oblalio.fxcx.module.inquiry

import com.oblalio.fxcx.data.database.table.MelbeRo

class SaveInquiryAction(val fragment: InquiryFragment, val bean: MelbeRo) : Function0<Unit> {
    override fun invoke() {
        fragment.viewModel.saveInquiry(fragment.viewModel.currentInquiry!!)
        fragment.submitInquiry(bean.name.orEmpty(), fragment.viewModel.currentInquiry!!)
    }
}
