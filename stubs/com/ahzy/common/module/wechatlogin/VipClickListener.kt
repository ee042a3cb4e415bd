// Stand-in for the ahzy common library's "open VIP" click handler, written for this project: not the original.
package com.ahzy.common.module.wechatlogin

import android.app.Dialog
import android.view.View
import androidx.fragment.app.Fragment
import com.ahzy.base.util.PageLauncher
import com.ahzy.common.module.mine.vip.AhzyVipFragment

/** Closes the dialog and opens the VIP page from the fragment. */
class VipClickListener(
    private val flags: Int,
    private val dialog: Dialog?,
    private val fragment: Fragment
) : View.OnClickListener {

    override fun onClick(v: View) {
        dialog?.dismiss()
        val page = checkNotNull(AhzyVipFragment.vipPageClass) { "AhzyVipFragment.vipPageClass is not set" }
        PageLauncher.startFragment(PageLauncher(fragment), page)
    }
}
