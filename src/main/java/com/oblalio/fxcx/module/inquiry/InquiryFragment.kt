/*
 * Shows the company-query screen: a title picked from the intent's tab index, a name box, and past
 * queries from the ViewModel's LiveData, de-duplicated by name before they reach the adapter. The
 * query button keeps a timestamped MelbeRo in the ViewModel and passes MelbeRoAction to
 * requireLogin. Tapping a row goes through submitInquiry, which throttles taps, hides the
 * keyboard, copies the name into the tab's AiIBean and then either opens ShowFragment or first
 * shows a dialog.
 */
package com.oblalio.fxcx.module.inquiry

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.ahzy.base.arch.list.ListHelper
import com.ahzy.base.arch.list.adapter.CommonAdapter
import com.ahzy.common.p_2
import com.ahzy.common.util.a_2
import com.oblalio.fxcx.BR
import com.oblalio.fxcx.R
import com.oblalio.fxcx.data.database.table.MelbeRo
import com.oblalio.fxcx.databinding.FragmentInquiryBinding
import com.oblalio.fxcx.module.base.MYBaseFragment
import com.oblalio.fxcx.util.ClickHelper
import com.oblalio.fxcx.util.StartupHelper
import com.rainy.dialog.a
import org.koin.androidx.viewmodel.ext.android.viewModel
import toast.ToastUtils
import window.WindowHelper
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class InquiryFragment : MYBaseFragment<FragmentInquiryBinding, InquiryViewModel>() {

    companion object
    {
        const val DEFAULT_INDEX = 0
    }
    // 使用延迟初始化获取Intent中的index值
    val tabIndex by lazy {
        // Read once on first access; without an index extra it is 100, which matches neither title
        // branch and is also the index used on aiPrompts in submitInquiry.
        requireActivity().intent.getIntExtra("index", 100)
    }
    // ViewModel延迟初始化
    override val viewModel: InquiryViewModel by viewModel()
    // 适配器延迟初始化
    private val adapter by lazy {
        // A row tap calls submitInquiry with an empty string when the row's name is null, so list
        // taps bypass the empty-name check in onClickQuery.
        object : CommonAdapter<MelbeRo>(
            BR.item, 0, ListHelper.getSimpleItemCallback<MelbeRo>(),
            { _, item, _ -> submitInquiry(item.name.orEmpty(), item) }
        ) {
            // 列表项布局 ID
            override fun getItemLayout(): Int = R.layout.item_company_name
        }
    }

    override fun onResume() {
        super.onResume()
        StartupHelper.unlockedState.set(p_2.U(StartupHelper.commonApp))
        StartupHelper.refreshState()
        StartupHelper.refreshConfig()
        setupView()
    }

    override fun isLazyLoad(): Boolean =false
    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)

        // 绑定页面、ViewModel 和 Lifecycle，使数据绑定和生命周期管理起作用
        binding.page = this
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        // 设置页面样式（外部工具函数）
        WindowHelper.setupPadding(requireActivity())

        //-----------------插屏广告展示---------------

        // 调用广告展示函数，ID 为 inquiry_company_inter_ad
        runTracked("inquiry_company_inter_ad") {}

        // 设置视图内容（标题、列表适配器、数据观察）
        setupView()
    }

    /**
     * Runs from initView and again on every onResume, so it must tolerate repeats: the lazy
     * adapter is simply reassigned and old observers are cleared before one is added.
     */
    fun setupView() {

        // 根据 tab 索引设置标题
        when (tabIndex) {
            0 -> binding.BarTitle.text = "企业风险查询"
            1 ->  binding.BarTitle.text = "潜在风险查询"
        }

        //----------------数据初始化展示--------------

        // 设置 RecyclerView 的适配器
        binding.recyclerView.adapter = adapter

        // 观察 ViewModel 中的 inquiryList LiveData
        viewModel.inquiryList.removeObservers(this)
        // Because removeObservers runs first, each database change triggers one submitList rather
        // than one per setupView call.
        viewModel.inquiryList.observe(this) {
            // 使用 HashSet 来按 inquiry.name 去重，保证每个 inquiry.name 只保留一个 item
            val unique = HashSet<String?>() // 用来储存已经见过的 inquiry.name
            val deduped = mutableListOf<MelbeRo>() // 新的去重后的 inquiry 列表

            // 遍历原始 inquiry 列表
            for (inquiry in it) {
                // 如果 inquiry.name 还没有加入过 unique，则说明是第一次出现
                if (unique.add(inquiry.name)) {
                    // 保留该 inquiry，放入 deduped 中
                    deduped.add(inquiry)
                }
                // 如果 inquiry.name 已经存在于 unique 集合中，则跳过它（不再处理）
            }

            // 最终 deduped 就包含了所有去重后的 inquiry 项
            adapter.submitList(deduped) // 将去重后的数据提交给适配器
        }
    }

    /**
     * 查询按钮：读取输入的企业名称，登录后保存这条查询并提交
     */
    fun onClickQuery() {
        val name = binding.input.text.toString().trim()
        if (name.isEmpty()) {
            ToastUtils.show(this, "请输入企业名称")
            return
        }
        viewModel.currentInquiry = MelbeRo(name, SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date()), null, false)
        // MelbeRoAction saves the query and submits it, once; requireLogin itself toasts a failure.
        MYBaseFragment.requireLogin(this, MelbeRoAction(this, name), {}, null)
    }

    /**
     * 提交查询：隐藏键盘、设置输入内容，然后弹出对话框或跳转结果页
     */
    fun submitInquiry(name: String, bean: MelbeRo) {
        // 与上次点击间隔不超过 1500ms 视为快速点击，每次都会记录本次点击时间
        val currentTimeMillis = System.currentTimeMillis()
        // lastClickTime is updated even when a tap is refused, so steady tapping stays blocked:
        // with taps at 0, 1000 and 2000 ms, the second and third each see a 1000 ms gap and are
        // refused. A gap of exactly 1500 ms also counts as fast.
        val isFastClick = currentTimeMillis - ClickHelper.lastClickTime <= 1500L
        ClickHelper.lastClickTime = currentTimeMillis
        if (isFastClick) {
            ToastUtils.show(this, "不能快速多次点击哦～")
            return
        }
        // 隐藏键盘
        val input = binding.input
        val inputMethodManager = input.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(input.windowToken, 0)
        // 设置输入框文本
        viewModel.aiPrompts[tabIndex].input.set(name)

        // 满足条件时直接跳转结果页，否则先显示对话框
        if (a_2.c() || p_2.U(requireActivity()) || !a_2.a("dialog_switch")) {
            ShowFragment.start(requireActivity(), viewModel.aiPrompts[tabIndex], bean)
        } else {
            // The dialog gets the chosen record through RewardDialogBinder; this branch does not
            // open ShowFragment itself.
            a {
                n = 0.5f
                r = 1
                j(Gravity.CENTER)
                v = R.layout.inquiry_dialog
                i(true)
                u = RewardDialogBinder(this@InquiryFragment, bean)
            }.l(this@InquiryFragment)
        }
    }
}
