/*
 * Checks that the launcher's window shows the four home article titles in this order; every other
 * text on screen is ignored, and the fixed screen size lets all four rows be laid out.
 */
package com.oblalio.fxcx

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class LauncherTest {

    @Test
    fun launcherShowsTheHomePageArticles() {
        val texts = launchMain().window.decorView.texts()
        val titles = listOf("失信人员有什么影响和后果", "企业常见的10种风险解释", "风险管理的关键步骤是什么", "判断企业风险的4个维度")
        assertEquals(titles, texts.filter { it in titles })
    }
}
