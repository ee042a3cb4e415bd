/*
 * Tests the result page against a local MockWebServer, swapped into Koin as the app's ApiService.
 * Each reply body is a sequence of data:"…" events. The first test checks the request body and
 * headers. It then checks that copy and save are refused while text is still arriving, and checks
 * the streamed text, the clipboard and the stored row once the stream ends. Other tests check that
 * HTTP errors, a refused connection and a cut-off stream end on the empty view with a toast. A
 * final test checks that text inside an illegal tag replaces the whole result.
 */
package com.oblalio.fxcx

import android.content.ClipboardManager
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.databinding.ObservableField
import api.ApiService
import com.oblalio.fxcx.data.bean.AiIBean
import com.oblalio.fxcx.data.database.RoomManager
import com.oblalio.fxcx.data.database.table.MelbeRo
import com.oblalio.fxcx.module.inquiry.ShowFragment
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.mockwebserver.SocketPolicy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** The result page streams the analysis from the AI service, copies and saves it. */
@RunWith(RobolectricTestRunner::class)
class ResultPageTest {

    /**
     * The latch holds the dispatcher's reply until the test releases it; tearDown releases it too,
     * so a waiting dispatcher thread cannot hold up the shutdown.
     */
    private val server = MockWebServer()
    private val answered = CountDownLatch(1)

    @Before
    fun setUp() {
        clearDatabase()
        // Each test has its own server and port, so the service is pointed at it anew.
        serveFrom(server.url("/").toString())
    }

    @After
    fun tearDown() {
        answered.countDown()
        server.shutdown()
    }

    /** The app's ApiService, pointed at a local server before the page makes its view model. */
    private fun serveFrom(url: String) =
        loadKoinModules(module(override = true) { single { ApiService.create(url) } })

    /**
     * Each chunk becomes one event followed by a blank line, so stream("a", "b") yields
     * data:"a"\n\ndata:"b"\n\n. A \\n in a chunk reaches the body as a backslash and n, and the
     * page is expected to show it as a line break.
     */
    private fun stream(vararg chunks: String) =
        MockResponse().setBody(chunks.joinToString("") { "data:\"$it\"\n\n" })

    /** Opens the result page for 甲公司 as the inquiry page does. */
    private fun open(main: MainActivity = launchMain()): AppCompatActivity {
        // The request body is expected to contain order and input joined, as checked below.
        val bean = AiIBean(order = "分析企业风险：", input = ObservableField("甲公司"))
        ShowFragment.start(main, bean, MelbeRo("甲公司", "2024-05-01 10:00", null, false))
        return startedFrom(main)
    }

    private val AppCompatActivity.show get() = page<ShowFragment>()
    private val ShowFragment.result get() = binding.scrollView.texts().joinToString()

    @Test
    fun streamedAnswerIsShownThenCopiedAndSaved() {
        server.setDispatcher(object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // Blocking here keeps the page generating while copy and save are tried.
                answered.await(10, TimeUnit.SECONDS)
                return stream("一、司法风险：", "无\\n二、经营风险：", " 低", "\\n")
            }
        })
        val activity = open()
        val page = activity.show
        val asked = server.takeRequest(10, TimeUnit.SECONDS)!!
        assertTrue(asked.body.readUtf8().contains("分析企业风险：甲公司"))
        // Both headers must be present and non-empty; their values are not checked.
        assertTrue(asked.getHeader("timeStamp")!!.isNotEmpty() && asked.getHeader("content")!!.isNotEmpty())

        // Copy is the first child of the button bar and save is the second.
        val (copy, save) = page.binding.btn.let { it.getChildAt(0) to it.getChildAt(1) }
        for (control in listOf(copy, save)) {
            control.performClick()
            assertEquals("内容在生成，请稍候...", ShadowToast.getTextOfLatestToast())
        }

        answered.countDown()
        // The text is read only once the view model's empty flag turns true.
        waitUntil { page.viewModel.empty.value == true }
        // Spaces and line breaks between chunks stay.
        assertEquals("一、司法风险：无\n二、经营风险： 低\n", page.result)
        assertTrue((page.binding.scrollView.parent as View).isVisible)
        assertFalse(page.binding.loading.isVisible || page.binding.showNull.isVisible)

        copy.performClick()
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast())
        val clip = activity.getSystemService(ClipboardManager::class.java).primaryClip!!
        // The clipboard holds the view model's title value.
        assertEquals(page.viewModel.title.value, clip.getItemAt(0).text.toString())

        save.performClick()
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast())
        // The save lands in Room on another thread, so the saved list is awaited until it has a
        // row.
        val row = RoomManager.instance.melbeRoDao().getSavedInquiries().await { it.isNotEmpty() }.single()
        assertEquals(listOf("甲公司", "2024-05-01 10:00", "一、司法风险：无\n二、经营风险： 低\n", true),
            listOf(row.name, row.time, row.inquiryResult, row.isSave))

        // The top bar's first child closes the page.
        page.binding.topBar.getChildAt(0).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun failedRequestsShowTheEmptyViewWithTheirMessage() {
        // Started and then shut down, so its URL has nothing listening and the connection is
        // refused.
        val closed = MockWebServer().apply { start(); shutdown() }
        val cases = listOf(
            401 to "登录过期，请重新登录error_code401",
            403 to "登录过期，请重新登录error_code403",
            500 to "服务拥挤，请稍后再试",
            0 to "服务拥挤，请稍后再试" // nothing listens: no HTTP answer at all
        )
        val main = launchMain()
        // A reply cut off while it streams fails too; it is not a finished answer.
        server.enqueue(stream("一、司法风险：", "无").setSocketPolicy(SocketPolicy.DISCONNECT_DURING_RESPONSE_BODY))
        val cut = open(main).show
        waitUntil { cut.binding.showNull.isVisible }
        assertEquals("服务拥挤，请稍后再试", ShadowToast.getTextOfLatestToast())
        for ((code, message) in cases) {
            // Only the last case switches the service to the closed server, so the HTTP codes
            // before it are still served by the local server.
            if (code == 0) serveFrom(closed.url("/").toString())
            else server.enqueue(MockResponse().setResponseCode(code))
            val page = open(main).show
            waitUntil { page.binding.showNull.isVisible }
            assertEquals(message, ShadowToast.getTextOfLatestToast())
            // A failure leaves neither the buttons nor the loading view visible, and no text.
            assertFalse(page.binding.btn.isVisible || page.binding.loading.isVisible)
            assertEquals("", page.result)
        }
    }

    @Test
    fun flaggedTextReplacesTheWholeResult() {
        server.enqueue(stream("结论：", "风险", "<", "5%"))
        // The server answers queued replies in order, so the first page gets the plain stream. In
        // this second reply the start tag is split over two chunks; only the text between the tags
        // is expected, and the text before and after it is dropped.
        server.enqueue(stream("正常内容", "<", "illegal>", "该内容", "不予展示", "</illegal>", "其后"))
        val main = launchMain()
        // "<" that does not begin the start tag is kept as text.
        val plain = open(main).show
        waitUntil { plain.viewModel.empty.value == true }
        assertEquals("结论：风险<5%", plain.result)

        val flagged = open(main).show
        waitUntil { flagged.viewModel.empty.value == true }
        assertEquals("该内容不予展示", flagged.result)
    }
}
