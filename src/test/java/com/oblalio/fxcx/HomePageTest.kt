/*
 * Checks the home page on a fixed-size screen. Its list must show four article rows, each bound
 * through ItemHomeKnowledgeBindingImpl. Each row's picture is loaded and compared by the colour of
 * its centre pixel, and its title and description appear in that order. Clicking the third article
 * starts FragmentContainerActivity hosting KnowledgeFragment, whose binding variables point back
 * at the fragment. The knowledge page holds exactly one embedded WebPageFragment, and still holds
 * exactly one after the activity is recreated. A second test clicks the home page's second entry
 * and expects the inquiry page with its title.
 */
package com.oblalio.fxcx

import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.ahzy.base.arch.FragmentContainerActivity
import com.ahzy.base.arch.list.adapter.BaseViewHolder
import com.ahzy.common.module.web.WebPageFragment
import com.oblalio.fxcx.databinding.FragmentKnowledgeBinding
import com.oblalio.fxcx.databinding.ItemHomeKnowledgeBindingImpl
import com.oblalio.fxcx.module.home.HomeFragment
import com.oblalio.fxcx.module.home.KnowledgeFragment
import com.oblalio.fxcx.module.inquiry.InquiryFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import kotlin.math.abs

/**
 * The fixed screen size lets all four rows be laid out; findViewHolderForAdapterPosition returns
 * null for a row that is not laid out.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class HomePageTest {

    @Test
    fun articlesListedAndOpenKnowledgePage() {
        val main = launchMain()
        val list = main.page<HomeFragment>().requireView().findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(4, list.adapter!!.itemCount)
        val titles = mutableListOf<String>()
        for (i in 0 until 4) {
            val binding = (list.findViewHolderForAdapterPosition(i) as BaseViewHolder<*>).binding
            assertTrue(binding is ItemHomeKnowledgeBindingImpl)
            // The four pictures are expected to have consecutive resource ids, in list order.
            val picture = 0x7f07019c + i
            assertEquals(picture, (binding as ItemHomeKnowledgeBindingImpl).item!!.img)
            val image = (binding.root as ViewGroup).getChildAt(0) as ImageView
            // The placeholders are solid: Glide may scale them and round a channel, their colour stays.
            val colour = BitmapFactory.decodeResource(main.resources, picture).getPixel(0, 0)
            // The drawable is loaded asynchronously, so the test polls until the image's centre
            // pixel is within tolerance of the resource's colour.
            waitUntil { (image.drawable as? BitmapDrawable)?.bitmap?.run { near(getPixel(width / 2, height / 2), colour) } == true }
            val texts = binding.root.texts()
            // The image holds no TextView, so a row's visible texts are just its title and then
            // its description.
            assertEquals(listOf(binding.item!!.title, binding.item!!.desc), texts)
            titles += texts[0]
        }
        assertEquals("失信人员有什么影响和后果", titles[0])
        assertEquals(4, titles.toSet().size)

        // The third article is clicked; the activity it starts is rebuilt below from the recorded
        // intent.
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(FragmentContainerActivity::class.java.name, intent.component!!.className)
        val controller = Robolectric.buildActivity(FragmentContainerActivity::class.java, intent).setup()
        idle()
        val knowledge = controller.get().page<KnowledgeFragment>()
        val binding = knowledge.binding as FragmentKnowledgeBinding
        assertSame(knowledge, binding.page)
        assertSame(knowledge.viewModel, binding.viewModel)
        assertSame(knowledge, binding.lifecycleOwner)
        assertOneWebPage(controller.get())

        // Recreating the activity rebuilds the knowledge page, which must not leave a second web
        // page in the container.
        controller.recreate()
        idle()
        assertOneWebPage(controller.get())
    }

    /**
     * Compares the four 8-bit channels at shifts 0, 8, 16 and 24, allowing a difference of 2 in
     * each. For example, 0xFF102030 against 0xFF112031 passes, but against 0xFF102034 it fails,
     * because one channel differs by 4.
     */
    private fun near(a: Int, b: Int) = (0..24 step 8).all { abs((a shr it and 0xff) - (b shr it and 0xff)) <= 2 }

    @Test
    fun entryOpensInquiryPageWithItsTitle() {
        val main = launchMain()
        // The second entry is bound to startInquiry(1).
        val entries = main.page<HomeFragment>().requireView() as ViewGroup
        entries.getChildAt(1).performClick()
        val inquiry = startedFrom(main)
        assertEquals(1, inquiry.intent.getIntExtra("index", -1))
        val page = inquiry.page<InquiryFragment>()
        assertEquals("潜在风险查询", page.binding.BarTitle.text.toString())
    }

    /**
     * Exactly one view sits in the web container, and it is the view of the single WebPageFragment
     * in the knowledge page's child manager.
     */
    private fun assertOneWebPage(activity: FragmentContainerActivity) {
        val container = activity.findViewById<ViewGroup>(R.id.mWebLayout)
        assertEquals(1, container.childCount)
        // The web page belongs to the knowledge page, so it goes when that page goes.
        val web = activity.page<KnowledgeFragment>().childFragmentManager.fragments.filterIsInstance<WebPageFragment>()
        assertEquals(1, web.size)
        assertSame(container.getChildAt(0), web[0].requireView())
    }
}
