/*
 * Drives the risk inquiry page opened from the home page's second entry. A query made while signed
 * out starts the sign-in activity, whose result is fed back by hand. After a successful sign-in
 * the name is stored, listed among the recent names, and a dialog offers watching an ad or opening
 * the VIP page. A VIP user skips the dialog and goes straight to the result page. The fast-click
 * guard in ClickHelper and the VIP flag in p_2 are reset before each test, together with the
 * database.
 */
package com.oblalio.fxcx

import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.ahzy.base.arch.list.adapter.BaseViewHolder
import com.ahzy.base.util.PageLauncher
import com.ahzy.common.module.wechatlogin.AhzyLoginActivity
import com.ahzy.common.p_2
import com.oblalio.fxcx.data.bean.AiIBean
import com.oblalio.fxcx.data.database.RoomManager
import com.oblalio.fxcx.data.database.table.MelbeRo
import com.oblalio.fxcx.databinding.ItemCompanyNameBindingImpl
import com.oblalio.fxcx.module.home.HomeFragment
import com.oblalio.fxcx.module.inquiry.InquiryFragment
import com.oblalio.fxcx.module.inquiry.ShowFragment
import com.oblalio.fxcx.module.mine.VipFragment
import com.oblalio.fxcx.util.ClickHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.FutureTask
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class InquiryPageTest {

    @Before
    fun reset() {
        clearDatabase()
        // With the last click time at zero, the first click of a test cannot fall inside the
        // fast-click window.
        ClickHelper.lastClickTime = 0
        p_2.setVipForTest(false)
    }

    @Test
    fun queryAfterSignInThenWatchAdOpensResult() {
        val activity = openInquiry()
        query(activity, "甲公司")
        // The query opened the sign-in page; signing in there is what lets the query continue.
        signIn(activity, ok = true)

        assertRecent(activity, "甲公司")
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals("潜在风险查询", dialog.findViewById<TextView>(R.id.title).text.toString())

        // Watching the ad closes the dialog and starts the result page, carrying the stored row
        // and the prompt whose input is the typed name.
        dialog.findViewById<TextView>(R.id.watchTv).performClick()
        assertFalse(dialog.isShowing)
        val result = shadowOf(activity).nextStartedActivity
        assertEquals(ShowFragment::class.java.name, result.getStringExtra(PageLauncher.EXTRA_FRAGMENT_CLASS))
        assertEquals(1, result.getIntExtra("position", 0))
        assertEquals("甲公司", result.getParcelableExtra<MelbeRo>("item")!!.name)
        assertEquals("甲公司", result.getParcelableExtra<AiIBean>("Bean")!!.input.get())
    }

    @Test
    fun backingOutOfSignInSavesNothing() {
        val activity = openInquiry()
        query(activity, "乙公司")
        // Backing out returns a non-OK result, so nothing further happens: the test expects no
        // dialog, no page and no stored row.
        signIn(activity, ok = false)

        assertEquals("登录失败", ShadowToast.getTextOfLatestToast())
        assertNull(ShadowDialog.getLatestDialog())
        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals(0, rowCount())
    }

    @Test
    fun secondSubmitWithinFastClickWindowIsRefused() {
        val activity = openInquiry()
        query(activity, "丙公司")
        signIn(activity, ok = true)
        val first = ShadowDialog.getLatestDialog()
        // The first dialog is dismissed here, so the later assertSame can show that no new dialog
        // appeared.
        first.dismiss()

        // Signed in already: saved at once, but submitted too soon.
        query(activity, "丁公司")
        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals("不能快速多次点击哦～", ShadowToast.getTextOfLatestToast())
        assertSame(first, ShadowDialog.getLatestDialog())
        assertRecent(activity, "丁公司", "丙公司")
    }

    @Test
    fun recentListShowsEachNameOnceAndRowsSubmit() {
        val activity = openInquiry()
        query(activity, "戊公司")
        signIn(activity, ok = true)
        // Resetting the click time before each query lets both submits through. 戊公司 is queried
        // twice, so the recent list shows it once, most recent first, while the table keeps all
        // three rows.
        for (name in listOf("己公司", "戊公司")) {
            ClickHelper.lastClickTime = 0
            query(activity, name)
        }
        assertRecent(activity, "戊公司", "己公司")
        assertEquals(3, rowCount())

        ClickHelper.lastClickTime = 0
        // Tapping a recent row submits its name: it fills aiPrompts[1] and, for a user without
        // VIP, shows the dialog again.
        row(activity, 1).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals("己公司", activity.page<InquiryFragment>().viewModel.aiPrompts[1].input.get())
        // The dialog's other control opens the VIP page.
        dialog.findViewById<TextView>(R.id.openVip).performClick()
        assertFalse(dialog.isShowing)
        val vip = shadowOf(activity).nextStartedActivity
        assertEquals(VipFragment::class.java.name, vip.getStringExtra(PageLauncher.EXTRA_FRAGMENT_CLASS))

        // A paid user goes straight to the result page.
        p_2.setVipForTest(true)
        ClickHelper.lastClickTime = 0
        row(activity, 0).performClick()
        assertSame(dialog, ShadowDialog.getLatestDialog())
        assertEquals("戊公司", shadowOf(activity).nextStartedActivity.getParcelableExtra<MelbeRo>("item")!!.name)
    }

    private fun openInquiry(): AppCompatActivity {
        val main = launchMain()
        // The home page's second entry: startInquiry(1).
        (main.page<HomeFragment>().requireView() as ViewGroup).getChildAt(1).performClick()
        return startedFrom(main)
    }

    /** Types the name and presses the query control next to the field. */
    private fun query(activity: AppCompatActivity, name: String) {
        val input = activity.page<InquiryFragment>().binding.input
        input.setText(name)
        (input.parent as ViewGroup).getChildAt(1).performClick()
        idle()
    }

    /** On the sign-in page the query opened: sign in or back out; its result goes back. */
    private fun signIn(activity: AppCompatActivity, ok: Boolean) {
        // The cast fails the test if anything other than the sign-in activity was started.
        val login = startedFrom(activity) as AhzyLoginActivity
        val page = login.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        // Child 1 of the sign-in page's root is clicked to sign in; pressing back instead leaves
        // without signing in.
        if (ok) page.getChildAt(1).performClick() else login.onBackPressed()
        // Delivers the sign-in activity's result code and intent to the inquiry activity, as
        // Android would on return.
        shadowOf(activity).receiveResult(login.intent, shadowOf(login).resultCode, shadowOf(login).resultIntent)
        idle()
    }

    private fun row(activity: AppCompatActivity, position: Int) =
        activity.page<InquiryFragment>().binding.recyclerView.findViewHolderForAdapterPosition(position)!!.itemView

    /** The recent list shows these names, in this order, each row bound through item_company_name. */
    private fun assertRecent(activity: AppCompatActivity, vararg names: String) {
        val list = activity.page<InquiryFragment>().binding.recyclerView
        // Only rows bound through item_company_name count, so other row types are skipped; each
        // counted row must hold exactly one visible text.
        fun shown() = (0 until list.childCount).map { list.getChildAt(it) }
            .filter { (list.getChildViewHolder(it) as BaseViewHolder<*>).binding is ItemCompanyNameBindingImpl }
            .map { it.texts().single() }
        // A timeout is swallowed, so the following assertEquals reports the expected and actual
        // names.
        runCatching { waitUntil { shown() == names.toList() } }
        assertEquals(names.toList(), shown())
    }

    /** Rows in the table, counted after the writes already queued (Room runs them in order). */
    private fun rowCount(): Int {
        // Idling first lets the page queue its pending writes before the count is queued behind
        // them.
        idle()
        val db = RoomManager.instance
        val count = FutureTask { db.query("SELECT COUNT(*) FROM MelbeRo", null).use { it.moveToFirst(); it.getInt(0) } }
        // The count runs on Room's transaction executor and is waited for up to five seconds, off
        // the main thread.
        db.transactionExecutor.execute(count)
        return count.get(5, TimeUnit.SECONDS)
    }
}
