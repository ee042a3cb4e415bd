package com.oblalio.fxcx.module.inquiry

import androidx.core.view.isVisible

class ScrollToBottomAction(val fragment: ShowFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.getBinding().loading.isVisible = false
        fragment.getBinding().showNull.isVisible = false
        fragment.getBinding().loading.isVisible = false
        // The first child's height is the scroll target, which reaches the end.
        fragment.getBinding().scrollView.scrollTo(
            0,
            fragment.getBinding().scrollView.getChildAt(0).height
        )
    }
}
