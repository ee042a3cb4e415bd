/*
 * Shows the result of a single query. ShowNavigator.start packs the prompt bean, the record and a
 * position into a page launch. onActivityCreated wires the binding to the ViewModel, then reads
 * the position from the activity intent to choose one of three paths: an error view, a fresh query
 * through viewModel.launch with two callback actions, or display of an already stored result.
 */
package com.oblalio.fxcx.module.inquiry

import android.os.Bundle
import android.view.View
import com.ahzy.base.util.PageLauncher
import com.oblalio.fxcx.data.bean.AiIBean
import com.oblalio.fxcx.data.database.table.MelbeRo
import com.oblalio.fxcx.databinding.FragmentShowBinding
import com.oblalio.fxcx.module.base.MYBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import toast.ToastUtils
import window.WindowHelper

class ShowFragment : MYBaseFragment<FragmentShowBinding, ShowViewModel>()  {

    companion object ShowNavigator
    {
        const val DEFAULT_POSITION = 0

        // Position is always 1 here, so pages opened through start take the query branch.
        // DEFAULT_POSITION 0, and with it the error branch, applies only when the extra is
        // missing.
        fun start(fragmentOrActivity: Any, bean: AiIBean, item: MelbeRo) {
            PageLauncher(fragmentOrActivity).apply {
                putExtra("Bean", bean)
                putExtra("item", item)
                putExtra("position", 1)
                PageLauncher.startFragment(this, ShowFragment::class.java)
            }
        }
    }
    /**
     * ViewModel 延迟初始化，通过 Koin 注入
     */
    override val viewModel: ShowViewModel by viewModel()

    override fun isLazyLoad(): Boolean {
        return false
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.lifecycleOwner = this
        binding.page = this
        binding.vm = viewModel

        //------------插屏广告触发-----------
        WindowHelper.setupPadding(requireActivity())

        // 调用广告展示函数，ID 为 show_page_inter_ad
        runTracked("show_page_inter_ad") {}

        // 获取 Intent 中传入的页面位置参数，这里用于区分结果加载方式
        val position = requireActivity().intent.getIntExtra("position", DEFAULT_POSITION)

        // Any other position leaves the page with only the binding, padding and tracked call set
        // up.
        when (position) {
            0 -> {
                // position = 0：提示错误并切换为空数据显示
                ToastUtils.showError(this, "页面加载错误，请稍后再试")
                binding.btn.visibility = View.GONE
                binding.showNull.visibility = View.VISIBLE
            }

            1 -> {
                // position = 1：发起查询
                viewModel.launch(
                    ShowNullOnErrorAction(this@ShowFragment),
                    // 滚动回调
                    ScrollToBottomAction(this@ShowFragment)
                )
            }

            2 -> {
                // position = 2：直接显示已有的查询内容
                binding.loading.visibility = View.GONE // 隐藏 loading
                binding.btn.visibility = View.GONE     // 隐藏按钮

                // Relies on viewModel.inquiry already being set, since !! throws when it is null.
                // The stored inquiryResult becomes the title text.
                viewModel.title.value = viewModel.inquiry!!.inquiryResult
                viewModel.loading.value = true
            }
        }
    }
}
