/*
 * Robolectric tests of the data-binding layer. They check that every listed layout inflates into
 * its own binding class, that a LiveData change reaches its view once a lifecycle owner is set,
 * and that a dialog fragment shown a second time still runs coroutines launched on it. Each test
 * works on a FragmentActivity or one from launchMain, and calls idle() before checking results.
 */
package com.oblalio.fxcx

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import api.ApiService
import com.oblalio.fxcx.databinding.*
import com.oblalio.fxcx.module.base.MYBaseDialogFragment
import com.oblalio.fxcx.module.inquiry.ShowViewModel
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DataBindingTest {

    @Test
    fun everyLayoutInflatesIntoItsBinding() {
        val inflater = LayoutInflater.from(Robolectric.buildActivity(FragmentActivity::class.java).setup().get())
        // Keys are layout ids and values the binding class DataBindingUtil must return;
        // inquiry_dialog maps to DialogRewardBindingImpl, so the layout name and the class name
        // need not match.
        val layouts = mapOf(
            R.layout.fragment_home to FragmentHomeBindingImpl::class.java,
            R.layout.item_home_knowledge to ItemHomeKnowledgeBindingImpl::class.java,
            R.layout.fragment_knowledge to FragmentKnowledgeBindingImpl::class.java,
            R.layout.fragment_inquiry to FragmentInquiryBindingImpl::class.java,
            R.layout.item_company_name to ItemCompanyNameBindingImpl::class.java,
            R.layout.inquiry_dialog to DialogRewardBindingImpl::class.java,
            R.layout.fragment_show to FragmentShowBindingImpl::class.java,
            R.layout.fragment_history to FragmentHistoryBindingImpl::class.java,
            R.layout.item_history to ItemHistoryBindingImpl::class.java,
            R.layout.fragment_mine to FragmentMineBindingImpl::class.java,
            R.layout.fragment_vip to FragmentVipBindingImpl::class.java,
            R.layout.item_good to ItemGoodBindingImpl::class.java,
            R.layout.fragment_report to FragmentReportBindingImpl::class.java,
        )
        // Each layout is inflated with a null parent and no attaching; a wrong mapping fails on
        // the class comparison.
        layouts.forEach { (layout, type) ->
            assertEquals(type, DataBindingUtil.inflate<ViewDataBinding>(inflater, layout, null, false).javaClass)
        }
    }

    @Test
    fun aLiveDataChangeReachesItsViewOnceAnOwnerIsSet() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val binding = FragmentShowBinding.inflate(LayoutInflater.from(activity))
        val viewModel = ShowViewModel(RuntimeEnvironment.getApplication(), ApiService.create("http://127.0.0.1:1/"))
        binding.vm = viewModel
        // The result text is found as the first child of the scroll view's first child, so any
        // change to that nesting breaks this lookup.
        val result = (binding.scrollView.getChildAt(0) as ViewGroup).getChildAt(0) as TextView

        // The owner is set before the value changes; without an owner, the LiveData bound in the
        // layout is not observed and the text would not change.
        binding.lifecycleOwner = activity
        viewModel.title.value = "分析结果"
        idle()
        assertEquals("分析结果", result.text.toString())
    }

    @Test
    fun aDialogShownAgainStillRunsItsCoroutines() {
        val activity = launchMain()
        val dialog = RewardDialog()
        dialog.show(activity.supportFragmentManager, null)
        idle()
        // Dismissing and then showing the same instance again checks that launch still runs its
        // block afterwards.
        dialog.dismiss()
        idle()
        dialog.show(activity.supportFragmentManager, null)
        idle()
        var ran = false
        dialog.launch { ran = true }
        idle()
        assertTrue(ran)
    }

    /**
     * A minimal subclass with an empty initView, so the base dialog can be shown directly.
     */
    class RewardDialog : MYBaseDialogFragment<DialogRewardBinding>() {
        override fun initView() {}
    }
}
