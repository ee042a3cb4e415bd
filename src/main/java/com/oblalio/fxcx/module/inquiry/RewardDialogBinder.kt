package com.oblalio.fxcx.module.inquiry

import android.app.Dialog
import com.ahzy.common.module.policy.WatchAdClickListener
import com.ahzy.common.module.wechatlogin.VipClickListener
import com.oblalio.fxcx.data.database.table.MelbeRo
import com.oblalio.fxcx.databinding.DialogRewardBinding

/**
 * Fills the reward dialog; d may be null and is handed on unchanged.
 */
class RewardDialogBinder(val fragment: InquiryFragment, val bean: MelbeRo) : Function2<DialogRewardBinding, Dialog?, Unit> {
    override fun invoke(b: DialogRewardBinding, d: Dialog?) {
        // 根据当前tab设置对话框标题
        if (fragment.tabIndex == 0) {
            b.title.text = "企业风险查询"
        } else if (fragment.tabIndex == 1) {
            b.title.text = "潜在风险查询"
        }
        // 奖励弹窗的内容
        b.openVip.setOnClickListener(VipClickListener(4, d, fragment))
        b.watchTv.setOnClickListener(WatchAdClickListener(fragment, d, bean, 1))
    }
}
