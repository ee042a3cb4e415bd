/*
 * Robolectric tests of the demo code. They check that DemoActivity is declared and shows its
 * layout, that each DemoHelper method family behaves as its name says, and that
 * NumberActionCallback runs only for numbers. A further test checks that loadImage shows the
 * default drawable until a failed load replaces it. printed swaps System.out for an in-memory
 * UTF-8 stream while a block runs and restores it in finally, so captured text never leaks into
 * later output.
 */
package com.oblalio.fxcx

import android.content.ComponentName
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import binding.BindingAdapters.loadImage
import com.oblalio.fxcx.module.base.NumberActionCallback
import com.oblalio.fxcx.module.demo.DemoActivity
import com.oblalio.fxcx.module.demo.DemoHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.lang.reflect.InvocationTargetException

@RunWith(RobolectricTestRunner::class)
class DemoTest {

    /** What [block] prints on System.out, line by line. */
    private fun printed(block: () -> Unit): List<String> {
        val out = ByteArrayOutputStream()
        val old = System.out
        System.setOut(PrintStream(out, true, "UTF-8"))
        try {
            block()
        } finally {
            System.setOut(old)
        }
        // Empty lines are dropped, so a trailing newline adds no entry: printing Hello once gives
        // [Hello].
        return out.toString("UTF-8").lines().filter { it.isNotEmpty() }
    }

    @Test
    fun demoActivityShowsItsLayout() {
        val activity = Robolectric.buildActivity(DemoActivity::class.java).setup().get()
        activity.packageManager.getActivityInfo(ComponentName(activity, DemoActivity::class.java), 0) // throws if not in the manifest
        assertEquals(2131427712, R.layout.demo_layout)
        val root = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        assertEquals("Hello", (root.getChildAt(0) as TextView).text.toString())
    }

    @Test
    fun demoHelperCallsFollowTheirRules() {
        val helper = DemoHelper()
        // Trailing digits are cut from each method name, so a name and the same name followed by
        // digits are checked as one group; getValue fails if a group is absent.
        val calls = DemoHelper::class.java.declaredMethods.groupBy { it.name.trimEnd { c -> c.isDigit() } }
        calls.getValue("printHello").forEach { m ->
            assertEquals(m.name, listOf("Hello"), printed { m.invoke(null, null) })
        }
        val lines = setOf("Time travelling, woo hoo!", "Time stood still!", "Ok, time still moving forward")
        calls.getValue("checkTimeDirection").forEach { m ->
            val out = printed { m.invoke(helper) }
            // Each method must print exactly one line, and that line must be one of the three
            // accepted messages.
            assertTrue(m.name, out.size == 1 && out[0] in lines)
        }
        calls.getValue("throwWrappedFailure").forEach { m ->
            val thrown = assertThrows(InvocationTargetException::class.java) { m.invoke(helper) }.cause!!
            assertEquals(RuntimeException::class.java, thrown.javaClass)
            assertEquals(Exception::class.java, thrown.cause!!.javaClass)
            assertEquals("Failed", thrown.cause!!.message)
        }
    }

    @Test
    fun numberActionCallbackRunsOnlyForNumbers() {
        var runs = 0
        val callback = NumberActionCallback { runs++ }
        callback(3)
        assertEquals(1, runs)
        // A non-number throws ClassCastException and null throws NullPointerException; neither
        // runs the action, so runs stays 1.
        assertThrows(ClassCastException::class.java) { callback("3") }
        assertThrows(NullPointerException::class.java) { callback(null) }
        assertEquals(1, runs)
    }

    @Test
    fun loadImageShowsTheDefaultWithoutASourceAndWhileLoading() {
        val activity = Robolectric.buildActivity(DemoActivity::class.java).setup().get()
        val default = ColorDrawable(0xFF00FF00.toInt())
        val error = ColorDrawable(0xFFFF0000.toInt())
        val withoutSource = ImageView(activity)
        withoutSource.loadImage(null, default, error)
        assertSame(default, withoutSource.drawable)
        val withSource = ImageView(activity)
        (activity.findViewById<ViewGroup>(android.R.id.content)).addView(withSource)
        withSource.loadImage("file:///nowhere/missing.png", default, error)
        // Straight after the call the default is showing; waitUntil then waits for the error
        // drawable to replace it for the missing file.
        assertSame(default, withSource.drawable)
        waitUntil { withSource.drawable === error }
    }
}
