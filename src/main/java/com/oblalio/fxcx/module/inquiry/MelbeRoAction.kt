/*
 * Saves the fragment's current inquiry, then submits it under the given company name;
 * currentInquiry must be non-null.
 */
package com.oblalio.fxcx.module.inquiry

class MelbeRoAction(val fragment: InquiryFragment, val companyName:String) : Function0<Unit> {
    override fun invoke() {
        fragment.viewModel.saveInquiry(fragment.viewModel.currentInquiry!!)
        fragment.submitInquiry(companyName, fragment.viewModel.currentInquiry!!)
    }
}
