// Stand-in for the ahzy common library's reward-ad click handler, written for this project: not the original.
package com.ahzy.common.module.policy

import android.app.Dialog
import android.view.View
import com.oblalio.fxcx.data.database.table.MelbeRo
import com.oblalio.fxcx.module.inquiry.InquiryDetailAction
import com.oblalio.fxcx.module.inquiry.InquiryFragment

/**
 * No ad network here: a tap closes the dialog, counts the ad as watched and goes on to the result
 * page for the item.
 */
class WatchAdClickListener(
    private val fragment: InquiryFragment,
    private val dialog: Dialog?,
    private val item: MelbeRo,
    private val flags: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        dialog?.dismiss()
        watchedCount++
        InquiryDetailAction(fragment, item).invoke()
    }

    companion object {
        /** How many reward ads were counted as watched in this process. */
        @JvmStatic
        @Volatile
        var watchedCount: Int = 0
    }
}
