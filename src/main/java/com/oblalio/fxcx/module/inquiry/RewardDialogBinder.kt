/*
 * Sets the reward dialog's title from the fragment's tab, then wires the VIP button and the
 * watch-ad button to their listeners.
 */
package com.oblalio.fxcx.module.inquiry

import android.app.Dialog
import com.ahzy.common.module.policy.WatchAdClickListener
import com.ahzy.common.module.wechatlogin.VipClickListener
import com.oblalio.fxcx.data.database.table.MelbeRo
import com.oblalio.fxcx.databinding.DialogRewardBinding

/**
 * Fills the reward dialog; dialog may be null and is handed on unchanged.
 */
class RewardDialogBinder(val fragment: InquiryFragment, val bean: MelbeRo) : Function2<DialogRewardBinding, Dialog?, Unit> {
    override fun invoke(binding: DialogRewardBinding, dialog: Dialog?) {
        // 根据当前tab设置对话框标题
        if (fragment.tabIndex == 0) {
            // Only tab indices 0 and 1 set a title; any other index leaves the title text as it
            // was.
            binding.title.text = "企业风险查询"
        } else if (fragment.tabIndex == 1) {
            binding.title.text = "潜在风险查询"
        }
        // 奖励弹窗的内容
        binding.openVip.setOnClickListener(VipClickListener(4, dialog, fragment))
        // Unlike the VIP listener, the watch-ad listener also receives the record bean.
        binding.watchTv.setOnClickListener(WatchAdClickListener(fragment, dialog, bean, 1))
    }
}
