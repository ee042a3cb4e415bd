/*
 * Runs the history tab under Robolectric against the app's Room database. Each test empties the
 * tables, stores rows on a worker thread, starts the main activity and clicks the history tab. It
 * then reads the RecyclerView's children as text. Only rows stored with the saved flag set are
 * expected in the list. Searching types into the field and clicks its neighbouring control. The
 * tests check which rows show, whether the "no history" view is visible, and that a tapped row
 * opens its saved text on the result page.
 */
package com.oblalio.fxcx

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.ahzy.base.arch.list.adapter.BaseViewHolder
import com.oblalio.fxcx.data.database.RoomManager
import com.oblalio.fxcx.data.database.table.MelbeRo
import com.oblalio.fxcx.databinding.ItemHistoryBinding
import com.oblalio.fxcx.module.history.HistoryFragment
import com.oblalio.fxcx.module.inquiry.ShowFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import kotlin.concurrent.thread

/** The history tab lists the saved results, searches them and opens one. */
@RunWith(RobolectricTestRunner::class)
class HistoryPageTest {

    /**
     * The database outlives a single test, so each test starts from empty tables.
     */
    @Before
    fun setUp() = clearDatabase()

    /**
     * The inserts run on a fresh thread because Room refuses the main thread. runBlocking waits
     * for each insert in turn, and join() returns only after every row is written.
     */
    private fun store(vararg rows: MelbeRo) =
        thread { runBlocking { rows.forEach { RoomManager.instance.melbeRoDao().insert(it) } } }.join()

    /** The history tab of a freshly started app. */
    private fun openHistory(main: MainActivity = launchMain()): Pair<MainActivity, HistoryFragment> {
        // The tab switch runs a fragment change that only lands once the looper idles, so page()
        // must wait until after idle().
        main.findViewById<View>(R.id.tab_history).performClick()
        idle()
        // page() takes the first fragment of the activity's manager, so this relies on the history
        // page being that fragment after the switch.
        return main to main.page()
    }

    /** The rows on screen, as "name time". */
    private fun HistoryFragment.rows(): List<String> = binding.recyclerView.let { list ->
        (0 until list.childCount).map { (list.getChildAt(it) as ViewGroup).texts().take(2).joinToString(" ") }
    }

    private fun HistoryFragment.search(text: String): List<String> {
        binding.input.setText(text)
        (binding.input.parent as ViewGroup).getChildAt(1).performClick()
        // Let every list update that the search sets off land before reading the rows.
        repeat(30) { idle(); Thread.sleep(10) }
        return rows()
    }

    @Test
    fun savedResultsAreListedAndFoundBySearch() {
        // The third row is unsaved and has a null result, so the list should show only the first
        // two.
        store(
            MelbeRo("甲科技有限公司", "2024-05-01 10:00", "甲的分析", true),
            MelbeRo("乙贸易公司", "2024-05-02 11:00", "乙的分析", true),
            MelbeRo("丙科技", "2024-05-03 12:00", null, false)
        )
        // The controller is kept so the activity can be paused and resumed at the end.
        val app = Robolectric.buildActivity(MainActivity::class.java).setup()
        val (_, history) = openHistory(app.get())
        // Room delivers the list on its own thread, so the rows are polled rather than read once.
        waitUntil { history.rows().size == 2 }
        // Compared as sets because this test does not fix the order of the two rows.
        assertEquals(setOf("甲科技有限公司 2024-05-01 10:00", "乙贸易公司 2024-05-02 11:00"), history.rows().toSet())
        assertFalse(history.binding.noHistory.isVisible)

        // Ticking the second row refreshes that row, whose item is now selected.
        val changed = mutableListOf<Int>()
        // Records the start of every change notification; the expected single entry [1] means
        // ticking rebinds just that one row.
        history.mAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) { changed += positionStart }
        })
        val second = history.binding.recyclerView.findViewHolderForAdapterPosition(1) as BaseViewHolder<*>
        (second.binding as ItemHistoryBinding).select.performClick()
        assertEquals(listOf(1), changed)
        assertTrue(history.mAdapter.currentList[1].selected)

        // No stored name contains this text, so the list empties and the empty view shows.
        assertEquals(emptyList<String>(), history.search("丁"))
        assertTrue(history.binding.noHistory.isVisible)

        // A later search that finds something shows just its rows, and no "no history".
        assertEquals(listOf("甲科技有限公司 2024-05-01 10:00"), history.search("科技"))
        assertFalse(history.binding.noHistory.isVisible)

        // Coming back to the page after a search that found nothing lists every saved result again.
        history.search("丁")
        // Pausing and resuming after the empty search must reload the full saved list.
        app.pause().resume()
        waitUntil { history.rows().size == 2 }
        assertFalse(history.binding.noHistory.isVisible)
    }

    @Test
    fun noSavedResultShowsNoHistory() {
        // The only row is unsaved, so the page has nothing to list.
        store(MelbeRo("丙科技", "2024-05-03 12:00", null, false))
        val (_, history) = openHistory()
        waitUntil { history.binding.noHistory.isVisible }
        assertEquals(emptyList<String>(), history.rows())
    }

    @Test
    fun aRowOpensItsSavedTextOnTheResultPage() {
        // The saved text contains a line break, which must reach the result page unchanged.
        store(MelbeRo("甲科技有限公司", "2024-05-01 10:00", "一、司法风险：无\n二、经营风险：低", true))
        val (main, history) = openHistory()
        waitUntil { history.rows().size == 1 }
        history.binding.recyclerView.getChildAt(0).performClick()

        // The row click started a new activity, which is built here with its intent.
        val show = startedFrom(main).page<ShowFragment>()
        val result = (show.binding.scrollView.getChildAt(0) as ViewGroup).getChildAt(0) as TextView
        assertEquals("一、司法风险：无\n二、经营风险：低", result.text.toString())
        // A saved result opens straight into the text container, with neither the loading view nor
        // the copy and save buttons shown.
        assertTrue((show.binding.scrollView.parent as View).isVisible)
        assertFalse(show.binding.loading.isVisible || show.binding.btn.isVisible)
    }
}
