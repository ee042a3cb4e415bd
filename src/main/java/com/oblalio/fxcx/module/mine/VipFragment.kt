package com.oblalio.fxcx.module.mine

import android.os.Bundle
import android.view.View
import com.ahzy.base.arch.list.ListHelper
import com.ahzy.base.arch.list.adapter.CommonAdapter
import com.ahzy.common.data.bean.GoodInfoWrap
import com.ahzy.common.p_2
import com.oblalio.fxcx.BR
import com.oblalio.fxcx.R
import com.oblalio.fxcx.databinding.FragmentVipBinding
import com.oblalio.fxcx.module.base.MYBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import toast.ToastUtils

/**
 * The VIP page: the goods on offer, one selected at a time, and buying the selected one.
 */
class VipFragment : MYBaseFragment<FragmentVipBinding, VipViewModel>() {

    override val viewModel: VipViewModel by viewModel()

    private val adapter by lazy {
        object : CommonAdapter<GoodInfoWrap>(
            BR.viewModel, 0, 476,
            ListHelper.getSimpleItemCallback(),
            { _, item, _ -> viewModel.select(item) },
            null
        ) {
            override fun getItemLayout(): Int = R.layout.item_good
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        binding.page = this
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        binding.recyclerviewGoods.adapter = adapter
        adapter.submitList(viewModel.goods)
    }

    /**
     * Buys the selected good; the billing service decides.
     */
    fun buy() {
        val selected = viewModel.goods.first { it.select.get() }
        if (p_2.buy(requireContext(), selected.goodInfo)) {
            ToastUtils.show(this, "支付成功")
        } else {
            ToastUtils.show(this, "支付未完成")
        }
    }

    /**
     * Asks the billing service again whether the user is VIP.
     */
    fun reCheckVip() {
        ToastUtils.show(this, if (p_2.U(requireContext())) "会员已开通" else "未查询到会员，请确认是否已支付")
    }
}
