/*
 * Tests LoginActivity, which is built afresh for each test. The first test drives the paused main
 * looper clock forward to check that the two panels appear one after the other. The other two tap
 * the terms link and the sign-in button and check the intent each launches, plus the first-run
 * flag in CovidPref.
 */
package org.evlazo.WHOA.presentation.login

import android.net.Uri
import android.os.Looper
import android.view.View
import java.util.concurrent.TimeUnit
import org.evlazo.WHOA.R
import org.evlazo.WHOA.application.CovidPref
import org.evlazo.WHOA.presentation.splash.academy.WHOAActivity
import org.evlazo.WHOA.started
import org.evlazo.WHOA.view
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
class LoginActivityTest {
    /**
     * JUnit makes a new instance for each test method, so this initializer gives every test its
     * own set-up activity.
     */
    private val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()

    private fun visibility(id: Int) = activity.view<View>(id).visibility

    @Test
    fun panelsShowOneAfterTheOther() {
        assertEquals(View.INVISIBLE, visibility(R.id.linear_layout))
        // After 500 ms the top panel is visible while the bottom one is still hidden. A further
        // 1200 ms, 1700 ms in all, reveals the bottom one.
        shadowOf(Looper.getMainLooper()).idleFor(500, TimeUnit.MILLISECONDS)
        assertEquals(View.VISIBLE, visibility(R.id.linear_layout))
        assertEquals(View.INVISIBLE, visibility(R.id.bottom_layout))
        shadowOf(Looper.getMainLooper()).idleFor(1200, TimeUnit.MILLISECONDS)
        assertEquals(View.VISIBLE, visibility(R.id.bottom_layout))
    }

    @Test
    fun termsLinkOpensTheTermsForTheAppLanguage() {
        activity.view<View>(R.id.terms_text).performClick()
        // The lang parameter is "en", the app language of a fresh test application.
        assertEquals(Uri.parse("https://localhost/terms?lang=en"), activity.started()!!.data)
    }

    @Test
    fun signInEndsTheFirstRunAndOpensTheUpdateGate() {
        activity.view<View>(R.id.sign_in_button).performClick()
        assertEquals(WHOAActivity::class.java.name, activity.started()!!.component?.className)
        // Sign-in must clear firstTimeUser as well as finish the login screen.
        assertFalse(CovidPref(RuntimeEnvironment.getApplication()).firstTimeUser)
        assertTrue(activity.isFinishing)
    }
}
