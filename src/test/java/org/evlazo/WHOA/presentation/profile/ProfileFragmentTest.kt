/*
 * Tests the profile tab of home, which profile opens by building home and switching to that tab.
 * Each test acts on the tab's widgets, then checks CovidPref values or the intent the screen
 * launched, read through started(). Preference values written before profile is called, such as
 * userName and userKey, decide which profile panel appears.
 */
package org.evlazo.WHOA.presentation.profile

import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import org.evlazo.WHOA.R
import org.evlazo.WHOA.ScreenTests.idle
import org.evlazo.WHOA.application.CovidPref
import org.evlazo.WHOA.core.domain.CountryLanguage
import org.evlazo.WHOA.presentation.home.HomeActivity
import org.evlazo.WHOA.presentation.home.HomeTests.app
import org.evlazo.WHOA.presentation.home.HomeTests.home
import org.evlazo.WHOA.presentation.home.HomeTests.pref
import org.evlazo.WHOA.presentation.home.HomeTests.tab
import org.evlazo.WHOA.presentation.verifyAccount.account.VerifyAccountActivity
import org.evlazo.WHOA.screen.surveymonkey.SurveyMonkeyActivity
import org.evlazo.WHOA.started
import org.evlazo.WHOA.view
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProfileFragmentTest {
    /**
     * also returns the HomeActivity, not the fragment, because the tests read views and started
     * intents from the activity.
     */
    private fun profile(): HomeActivity = home().also { it.tab(R.id.action_profile) }

    @Test
    fun aLanguageChoiceIsSavedAndHomeRestartsOnProfile() {
        val home = profile()
        // Spinner position 3 is expected to be French. Choosing it writes "fr" to both languages
        // and restarts HomeActivity with menuIdentifier "ProfileFragment", so the user lands back
        // on this tab.
        home.view<Spinner>(R.id.profile_sp_preferred_language).setSelection(3)
        assertEquals("fr", pref.appLanguage)
        assertEquals("fr", pref.apiLanguage)
        val restart = home.started()!!
        assertEquals(HomeActivity::class.java.name, restart.component?.className)
        assertEquals("ProfileFragment", restart.getStringExtra("menuIdentifier"))
        assertTrue(home.isFinishing)
    }

    @Test
    fun theCountryIsChosenByHandOrTakenFromTheDevice() {
        val home = profile()
        val countries = home.view<Spinner>(R.id.profile_sp_country)
        // Manual mode enables the country spinner. Auto mode disables it and replaces the chosen
        // country with the device's, which the test expects to be "US".
        home.view<View>(R.id.profile_tv_location_manual).performClick()
        assertEquals(CovidPref.LocationPreference.MANUAL.toString(), pref.locationPreference)
        assertTrue(countries.isEnabled)
        // The position is found by the FR country code rather than a fixed index, so the test does
        // not depend on the order of the list.
        countries.setSelection((0 until countries.count).first { (countries.getItemAtPosition(it) as CountryLanguage).countryCode == "FR" })
        assertEquals("FR", pref.countryCode)
        home.view<View>(R.id.profile_tv_location_auto).performClick()
        assertEquals(CovidPref.LocationPreference.AUTO.toString(), pref.locationPreference)
        assertEquals("US", pref.countryCode)
        assertFalse(countries.isEnabled)
    }

    @Test
    fun rateFeedbackShareAndPolicyOpenTheirScreens() {
        val home = profile()
        // Clicks a view and returns the newest launched intent. Each call sees only its own launch
        // because started() is read right after the click.
        val opened = { id: Int -> home.view<View>(id).performClick(); home.started()!! }
        assertEquals("market://details?id=${app.packageName}", opened(R.id.profile_tv_rate_us).dataString)
        assertEquals(SurveyMonkeyActivity::class.java.name, opened(R.id.profile_tv_feedback).component?.className)
        val share = opened(R.id.profile_tv_share_app)
        // Share launches a chooser, so the ACTION_SEND intent is read from its EXTRA_INTENT.
        assertEquals(Intent.ACTION_SEND, share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)?.action)
        assertEquals(app.getString(R.string.privacy_policy_link), opened(R.id.profile_tv_policy).dataString)
    }

    @Test
    fun aVerifiedUserEditsTheProfileAndAPendingOneFinishesOrDropsVerification() {
        // A name together with a non-empty user key shows the profile panel. Later the key is
        // emptied while the name stays, and the pending-verification panel shows instead.
        pref.userName = "Ann Lee"
        pref.userKey = "key"
        var home = profile()
        assertEquals(View.VISIBLE, home.view<View>(R.id.profile_layout_user_profile).visibility)
        home.view<View>(R.id.profile_iv_user_edit).performClick()
        val edit = home.started()!!
        assertEquals(VerifyAccountActivity::class.java.name, edit.component?.className)
        assertEquals(VerifyAccountActivity.VerifiedFrom.PROFILE, edit.getSerializableExtra(VerifyAccountActivity.IS_FROM))

        pref.userKey = ""
        home = profile()
        assertEquals(View.VISIBLE, home.view<View>(R.id.profile_layout_pending_verification).visibility)
        val warning = home.view<TextView>(R.id.profile_tv_pending_verification)
        // The destructuring expects at least two clickable spans in the warning, the first
        // verifying and the second dismissing.
        val (verify, dismiss) = (warning.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java) }
        verify.onClick(warning)
        assertEquals(VerifyAccountActivity::class.java.name, home.started()?.component?.className)
        dismiss.onClick(warning)
        // Dismissing must empty userName, and idle() lets any queued main-thread work run before
        // the check.
        idle()
        assertEquals("", pref.userName)
    }
}
