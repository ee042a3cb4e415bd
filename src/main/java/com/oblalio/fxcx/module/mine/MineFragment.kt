package com.oblalio.fxcx.module.mine

import android.os.Bundle
import android.view.View
import com.ahzy.base.util.PageLauncher
import com.ahzy.common.p_2
import com.oblalio.fxcx.databinding.FragmentMineBinding
import com.oblalio.fxcx.module.base.MYBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The mine page: app version, VIP state, and the ways to the VIP and report pages.
 */
class MineFragment : MYBaseFragment<FragmentMineBinding, MineViewModel>() {

    override val viewModel: MineViewModel by viewModel()

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        binding.page = this
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        val context = requireContext()
        binding.tvVersion.text = context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty()
    }

    /**
     * Read again on every resume, so coming back from the VIP page shows the new state.
     */
    override fun onResume() {
        super.onResume()
        binding.vipTitle.text = if (p_2.U(requireContext())) "会员已开通" else "未开通会员"
    }

    fun toVip() {
        PageLauncher.startFragment(PageLauncher(this), VipFragment::class.java)
    }

    fun toReport() {
        PageLauncher.startFragment(PageLauncher(this), ReportFragment::class.java)
    }
}
