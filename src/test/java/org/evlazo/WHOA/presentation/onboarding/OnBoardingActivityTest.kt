/*
 * Tests the onboarding slides as the WHOAActivity gate opens them. openFromGate builds the gate,
 * moves the paused main looper on 800 ms, takes the intent the gate started and builds
 * OnBoardingActivity from it, so the slides get the same extras a real run passes. A first run
 * shows six slides with the terms slide first, and a later run shows three. Finishing sends the
 * user home and sets CovidPref flags.
 */
package org.evlazo.WHOA.presentation.onboarding

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import java.util.concurrent.TimeUnit
import org.evlazo.WHOA.R
import org.evlazo.WHOA.ScreenTests.idle
import org.evlazo.WHOA.started
import org.evlazo.WHOA.view
import org.evlazo.WHOA.application.CovidPref
import org.evlazo.WHOA.presentation.home.HomeActivity
import org.evlazo.WHOA.presentation.splash.academy.WHOAActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OnBoardingActivityTest {
    /**
     * Values written through this before openFromGate, such as firstTimeUser = false, are what the
     * gate and the slides read.
     */
    private val pref = CovidPref(RuntimeEnvironment.getApplication())

    /** Onboarding as the update gate opens it once its 800 ms have passed. */
    private fun openFromGate(): OnBoardingActivity {
        val gate = Robolectric.buildActivity(WHOAActivity::class.java).setup().get()
        // With less than 800 ms the gate has started nothing, so started() is null and the !!
        // fails.
        shadowOf(Looper.getMainLooper()).idleFor(800, TimeUnit.MILLISECONDS)
        val started = gate.started()!!
        assertEquals(OnBoardingActivity::class.java.name, started.component?.className)
        val activity = Robolectric.buildActivity(OnBoardingActivity::class.java, started).setup().get()
        idle()
        return activity
    }

    private fun pager(activity: OnBoardingActivity) = activity.view<ViewPager2>(R.id.view_pager)

    @Test
    fun firstRunShowsAllSlidesAndSkipThenNextGoesHome() {
        val activity = openFromGate()
        val pager = pager(activity)
        assertEquals(6, pager.adapter!!.itemCount)
        // the terms slide cannot be skipped
        assertEquals(View.GONE, activity.view<View>(R.id.btn_skip).visibility)
        // Skip is gone on slide 0, so the pager is moved to slide 1 first. From there skip jumps
        // to the last slide, index 5 of 6.
        pager.currentItem = 1
        idle()
        activity.view<View>(R.id.btn_skip).performClick()
        idle()
        assertEquals(5, pager.currentItem)

        // On the last slide next must start HomeActivity, clear firstTimeUser, set
        // userCompletedAROnboarding and finish onboarding.
        activity.view<View>(R.id.btn_next).performClick()
        assertEquals(HomeActivity::class.java.name, activity.started()?.component?.className)
        assertFalse(pref.firstTimeUser)
        assertTrue(pref.userCompletedAROnboarding)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun laterRunShowsOnlyTheARSlides() {
        pref.firstTimeUser = false
        // With firstTimeUser false, the gate's intent leads to three slides instead of six.
        assertEquals(3, pager(openFromGate()).adapter!!.itemCount)
    }

    @Test
    fun termsLinkOpensACustomTab() {
        val activity = openFromGate()
        val recycler = pager(activity).getChildAt(0) as RecyclerView
        val text = recycler.findViewHolderForAdapterPosition(0)!!.itemView
            .findViewById<TextView>(R.id.tv_onboarding_description)!!
        // single() requires exactly one clickable span in the description, and the span must cover
        // exactly the words "terms and conditions".
        val span = (text.text as Spanned).getSpans(0, text.text.length, ClickableSpan::class.java).single()
        assertEquals("terms and conditions", text.text.subSequence((text.text as Spanned).getSpanStart(span),
            (text.text as Spanned).getSpanEnd(span)).toString())
        // Calling the span's onClick stands for a tap on the link. The launch is a plain
        // ACTION_VIEW intent whose address carries the language and a v parameter.
        span.onClick(text)
        val tab = activity.started()!!
        assertEquals(Intent.ACTION_VIEW, tab.action)
        assertEquals(Uri.parse("https://localhost/terms?lang=en&v=1.1"), tab.data)
    }
}
