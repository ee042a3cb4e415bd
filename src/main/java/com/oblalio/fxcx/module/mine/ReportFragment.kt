/*
 * Shows the report form and sends it. submit reads the phone and report fields and trims both. It
 * refuses an empty report with a toast; otherwise it passes both values to FeedbackStandIn.submit,
 * shows a success toast and calls m().
 */
package com.oblalio.fxcx.module.mine

import android.os.Bundle
import android.view.View
import com.oblalio.fxcx.databinding.FragmentReportBinding
import com.oblalio.fxcx.module.base.MYBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import standin.FeedbackStandIn
import toast.ToastUtils

/**
 * The report page: a phone number (optional) and the report itself.
 */
class ReportFragment : MYBaseFragment<FragmentReportBinding, MineViewModel>() {

    override val viewModel: MineViewModel by viewModel()

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        binding.page = this
    }

    fun submit() {
        val phone = binding.phone.text.toString().trim()
        val report = binding.report.text.toString().trim()
        // A report made only of spaces trims to empty and is refused; an empty phone number is
        // still sent.
        if (report.isEmpty()) {
            ToastUtils.show(this, "请填写举报内容")
            return
        }
        FeedbackStandIn.submit(phone, report)
        ToastUtils.show(this, "提交成功")
        m()
    }
}
