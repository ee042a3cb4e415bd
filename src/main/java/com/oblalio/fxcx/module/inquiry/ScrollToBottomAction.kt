/*
 * Hides the loading and empty views, then scrolls to the bottom, using the first child's height as
 * the y offset.
 */
package com.oblalio.fxcx.module.inquiry

import androidx.core.view.isVisible

class ScrollToBottomAction(val fragment: ShowFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.binding.loading.isVisible = false
        fragment.binding.showNull.isVisible = false
        fragment.binding.scrollView.scrollTo(
            0,
            fragment.binding.scrollView.getChildAt(0).height
        )
    }
}
