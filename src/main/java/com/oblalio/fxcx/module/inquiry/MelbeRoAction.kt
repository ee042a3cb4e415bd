package com.oblalio.fxcx.module.inquiry

class MelbeRoAction(val fragment: InquiryFragment, val companyName:String) : Function0<Unit> {
    override fun invoke() {
        // Same steps as SaveInquiryAction, but the name is given directly.
        fragment.getViewModel().saveInquiry(fragment.getViewModel().currentInquiry!!)
        fragment.submitInquiry(companyName, fragment.getViewModel().currentInquiry!!)
    }
}
