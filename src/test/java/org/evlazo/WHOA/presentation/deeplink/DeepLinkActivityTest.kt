/*
 * Sends browsable VIEW intents as a browser would, first checking through the package manager that
 * DeepLinkActivity is the one activity matching each link. DeepLinkActivity routes on the link and
 * finishes itself, and the test idles the looper before reading what it started. A FAQ tag opens
 * that question and the course path opens the AR course. Any other link opens WebActivity with the
 * same URL, and a tag that is not a number starts nothing.
 */
package org.evlazo.WHOA.presentation.deeplink

import android.content.Intent
import android.net.Uri
import org.evlazo.WHOA.ScreenTests.idle
import org.evlazo.WHOA.presentation.common.WebActivity
import org.evlazo.WHOA.presentation.course.ARCourseActivity
import org.evlazo.WHOA.presentation.faq.FaqDetailActivity
import org.evlazo.WHOA.started
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DeepLinkActivityTest {
    /** Opens the link as a browser would: the app's intent filter picks the screen. */
    private fun open(link: String): DeepLinkActivity {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE)
        // single() fails if no activity or more than one matches, so the manifest's intent filter
        // is tested as well.
        val match = RuntimeEnvironment.getApplication().packageManager.queryIntentActivities(intent, 0).single()
        assertEquals(DeepLinkActivity::class.java.name, match.activityInfo.name)
        val activity = Robolectric.buildActivity(DeepLinkActivity::class.java, intent).setup().get()
        // Idling runs the routing posted to the looper before the finish check.
        idle()
        assertTrue(activity.isFinishing)
        return activity
    }

    @Test
    fun tagLinkOpensThatQuestion() {
        val next = open("https://links.example/faq?tag=12").started()!!
        assertEquals(FaqDetailActivity::class.java.name, next.component?.className)
        // The tag value 12 is passed as the integer question id.
        assertEquals(12, next.getIntExtra("ARG_ID_QUESTION", 0))
    }

    @Test
    fun courseLinkOpensTheARCourse() {
        assertEquals(ARCourseActivity::class.java.name, open("https://links.example/arPPE").started()!!.component?.className)
    }

    @Test
    fun otherLinkOpensInTheWebScreen() {
        val next = open("https://links.example/news/1").started()!!
        assertEquals(WebActivity::class.java.name, next.component?.className)
        assertEquals("https://links.example/news/1", next.getStringExtra(WebActivity.WEB_URL))
    }

    @Test
    fun nonNumericTagOpensNothing() {
        // abc is not a number, so nothing is started, though the activity still finishes.
        assertNull(open("https://links.example/faq?tag=abc").started())
    }
}
