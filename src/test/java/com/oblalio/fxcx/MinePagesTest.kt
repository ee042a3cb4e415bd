/*
 * Exercises the "我的" tab and the pages it opens, tapping controls by their visible text. The tab
 * shows the version and a VIP label and opens the VIP page. There, tapping the third good restyles
 * that row alone, buying ends with a refusal toast, and refreshing reports no membership. The
 * report page refuses an empty submission, then passes a trimmed report to
 * FeedbackStandIn.received and closes.
 */
package com.oblalio.fxcx

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.ahzy.common.p_2
import com.oblalio.fxcx.module.mine.MineFragment
import com.oblalio.fxcx.module.mine.ReportFragment
import com.oblalio.fxcx.module.mine.VipFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import standin.FeedbackStandIn

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class MinePagesTest {

    /**
     * The VIP flag and the received list live on across tests, so both are reset.
     */
    @Before
    fun reset() {
        p_2.setVipForTest(false)
        FeedbackStandIn.received.clear()
    }

    /** The launcher with its "我的" tab tapped. */
    private fun mineTab(): MainActivity = launchMain().apply {
        findViewById<View>(R.id.tab_mine).performClick()
        idle()
    }

    /** Taps the visible view showing [text] under this one. */
    private fun View.tap(text: String) {
        val found = ArrayList<View>()
        // findViewsWithText also matches texts that only contain the given text, ignoring case, so
        // the exact-equality filter picks the one control. single() fails if none or several shown
        // views match.
        findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
        found.single { it.isShown && (it as TextView).text.toString() == text }.performClick()
        idle()
    }

    private fun vipPage(): AppCompatActivity {
        val main = mineTab()
        main.window.decorView.tap("开通会员")
        return startedFrom(main)
    }

    @Test
    fun minePageShowsVersionAndVipStateAndOpensVip() {
        val main = mineTab()
        // The tab switch leaves exactly one fragment in the main activity, and it must be
        // MineFragment.
        val page = main.supportFragmentManager.fragments.single() as MineFragment
        assertEquals("1.0.0", page.binding.tvVersion.text.toString())
        assertEquals("未开通会员", page.binding.vipTitle.text.toString())
        main.window.decorView.tap("开通会员")
        assertTrue(startedFrom(main).page<Fragment>() is VipFragment)
    }

    @Test
    fun tappingAGoodSelectsItAndNoOther() {
        val vip = vipPage()
        val list = vip.page<VipFragment>().binding.recyclerviewGoods
        val rows = (0 until list.childCount).map { list.getChildAt(it) as ViewGroup }
        assertEquals(3, rows.size)
        // The middle good's texts, in layout order: name, currency sign, price, original price,
        // daily cost and a badge.
        assertEquals(listOf("季度会员", "¥", "48.0", "¥98.0", "每天仅需0.53元", "热门推荐"), rows[1].texts())
        rows[2].performClick()
        idle()
        rows.forEachIndexed { i, row ->
            val selected = i == 2
            // The selected row's background comes from one drawable resource and every other row's
            // from another. The name and second price turn brown only on the selected row.
            assertEquals(if (selected) 0x7f070170 else 0x7f070171, shadowOf(row.background).createdFromResId)
            assertEquals(Color.parseColor(if (selected) "#7B440B" else "#1A1A1A"), name(row).currentTextColor)
            val price2 = row.findViewById<TextView>(R.id.tv_price2)
            assertEquals(Color.parseColor(if (selected) "#7B440B" else "#9E9E9E"), price2.currentTextColor)
        }
    }

    /** The good's name: the first text of the row's column. */
    private fun name(row: ViewGroup): TextView = (row.getChildAt(0) as ViewGroup).getChildAt(0) as TextView

    @Test
    fun buyingIsRefusedAndTheUserIsTold() {
        val vip = vipPage()
        // The purchase does not complete, so the toast reports an unfinished payment.
        vip.window.decorView.tap("立即开通")
        assertEquals("支付未完成", ShadowToast.getTextOfLatestToast())
        assertFalse(p_2.U(vip))
        vip.window.decorView.tap("刷新会员状态")
        assertEquals("未查询到会员，请确认是否已支付", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun reportReachesTheFeedbackStandInOnlyWhenFilled() {
        val main = mineTab()
        main.window.decorView.tap("意见反馈")
        val report = startedFrom(main)
        val binding = report.page<ReportFragment>().binding
        // Submitting with an empty report is refused with a toast, and nothing is recorded.
        report.window.decorView.tap("提交")
        assertEquals("请填写举报内容", ShadowToast.getTextOfLatestToast())
        assertTrue(FeedbackStandIn.received.isEmpty())
        binding.phone.setText("13800000000")
        // The surrounding spaces are expected to be trimmed before the report is sent.
        binding.report.setText(" 虚假宣传 ")
        report.window.decorView.tap("提交")
        assertEquals(listOf("13800000000" to "虚假宣传"), FeedbackStandIn.received)
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast())
        // A successful submission finishes the report page.
        assertTrue(report.isFinishing)
    }
}
