/*
 * Drives the account-verification flow under Robolectric against the local stub server, which is
 * started before each test. Each test opens the verification screen for one VerifiedFrom origin
 * and fills either the email page or the phone page. The test then follows the started intent into
 * the code screen through next, which waits for the start before opening it. The user hash carried
 * in the code screen's intent is the key the stub server uses to return the code it currently
 * expects, so confirm can type either a stale code or the valid one. Results are read back from
 * the shared CovidPref store: userKey stays empty after a refusal and holds the trimmed hash after
 * success.
 */
package org.evlazo.WHOA.presentation.verifyAccount

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import java.util.Locale
import org.evlazo.WHOA.R
import org.evlazo.WHOA.ScreenTests.idle
import org.evlazo.WHOA.ScreenTests.open
import org.evlazo.WHOA.ScreenTests.waitUntil
import org.evlazo.WHOA.application.CovidPref
import org.evlazo.WHOA.presentation.home.HomeActivity
import org.evlazo.WHOA.presentation.search.SearchActivity
import org.evlazo.WHOA.presentation.verifyAccount.account.VerifyAccountActivity
import org.evlazo.WHOA.presentation.verifyAccount.account.VerifyAccountActivity.VerifiedFrom
import org.evlazo.WHOA.presentation.verifyAccount.account.country.CountryCodeActivity
import org.evlazo.WHOA.presentation.verifyAccount.code.VerifyCodeActivity
import org.evlazo.WHOA.view
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class VerifyAccountTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Built on the same application context the screens use, so it reads exactly what they write.
     */
    private val pref = CovidPref(app)

    @Before
    fun setUp() {
        // Runs before any screen is built, because every screen in these tests sends its requests
        // to this server.
        StubServer.start()
    }

    /**
     * The origin passed to newInstance decides both the header title and the screen reached after
     * success. setup drives the activity to resumed, and idle drains queued main-looper work so
     * the pager and its pages exist before any typing.
     */
    private fun openAccount(from: VerifiedFrom) =
        Robolectric.buildActivity(VerifyAccountActivity::class.java, VerifyAccountActivity.newInstance(app, from)).setup().get()
            .also { idle() }

    /**
     * Sets the text directly, which still fires the field's text watchers but sends no key events.
     */
    private fun type(activity: Activity, id: Int, text: String) = activity.view<TextView>(id).setText(text)

    /** Waits for the screen that [activity] starts, then opens it. */
    private fun <T : Activity> next(activity: Activity, screen: Class<T>): T {
        // The confirm handler starts the next screen only after a request completes, so this polls
        // with peek, which leaves the intent queued; nextStartedActivity then takes it.
        waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        return open(screen, shadowOf(activity).nextStartedActivity)
    }

    /** Types [code] into the six fields and confirms. */
    private fun confirm(screen: VerifyCodeActivity, code: String) {
        // Character i of code goes into field i, so "123456" puts "1" in field one and "6" in
        // field six. A code shorter than six characters throws in substring before anything is
        // clicked.
        listOf(R.id.verify_account_code_et_code_one, R.id.verify_account_code_et_code_two, R.id.verify_account_code_et_code_three,
            R.id.verify_account_code_et_code_four, R.id.verify_account_code_et_code_five, R.id.verify_account_code_et_code_six)
            .forEachIndexed { i, id -> type(screen, id, code.substring(i, i + 1)) }
        screen.view<View>(R.id.verify_account_code_bt_confirm).performClick()
    }

    /**
     * The !! fails the test at once if the code screen was started without a hash.
     */
    private fun hashOf(screen: VerifyCodeActivity) = screen.intent.getStringExtra("USER_HASHKEY")!!

    @Test
    fun emailPathFromProfileRefusesAReplacedCodeThenStoresTheKeyAndGoesHome() {
        // The PROFILE origin shows the edit-account title, as the next line checks.
        val account = openAccount(VerifiedFrom.PROFILE)
        assertEquals(app.getString(R.string.edit_account_title), account.view<TextView>(R.id.tv_title_header).text.toString())
        type(account, R.id.verify_account_email_et_fullname, "Ann Lee")
        type(account, R.id.verify_account_email_et_email, "ann@example.org")
        account.view<View>(R.id.verify_account_email_bt_confirm).performClick()
        val code = next(account, VerifyCodeActivity::class.java)
        assertEquals("ann@example.org", code.intent.getStringExtra("USER_EMAIL"))

        // a resent code replaces the first one, which is then refused with the server's status
        val first = StubServer.codeFor(hashOf(code))
        code.view<View>(R.id.verify_account_code_tv_resend).performClick()
        // Waiting for the resend feedback icon ensures the server has already swapped the code
        // before the stale one is sent.
        waitUntil { code.view<View>(R.id.verify_account_resend_iv_feedback).visibility == View.VISIBLE }
        confirm(code, first)
        waitUntil { code.view<View>(R.id.verify_account_code_tv_error).visibility == View.VISIBLE }
        assertTrue(code.view<TextView>(R.id.verify_account_code_tv_error).text.isNotBlank())
        // An empty key shows that the refused attempt stored nothing.
        assertEquals("", pref.userKey)

        // Asked again after the resend, codeFor now gives the replacement code, which the server
        // accepts.
        confirm(code, StubServer.codeFor(hashOf(code)))
        waitUntil { shadowOf(code).peekNextStartedActivity() != null }
        val started = shadowOf(code).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, started.component?.className)
        assertTrue(started.getBooleanExtra(VerifyCodeActivity.IS_FROM_VERIFICATION, false))
        assertEquals(hashOf(code).trim(), pref.userKey)
    }

    @Test
    fun phonePathTakesTheDialCodeFromTheCountryListAndReturnsToSearch() {
        val account = openAccount(VerifiedFrom.FAQ)
        assertEquals(app.getString(R.string.verify_account_title), account.view<TextView>(R.id.tv_title_header).text.toString())
        // Page 1 of the pager is the phone form; idle lets its views be created before they are
        // touched.
        account.view<ViewPager2>(R.id.pager).currentItem = 1
        idle()
        // The tap starts the country picker for a result; its intent is kept as picked so the
        // result can be routed back to the same request.
        account.view<View>(R.id.verify_account_phone_et_phone_index).performClick()
        val picked = shadowOf(account).nextStartedActivity
        val defaultLocale = Locale.getDefault()
        // French is the default only while the country screen is created, so its list holds French
        // names and "suisse" matches. The finally block restores the locale even if opening fails,
        // so later tests are not affected.
        Locale.setDefault(Locale.FRENCH)
        val countries = try {
            open(CountryCodeActivity::class.java, picked)
        } finally {
            Locale.setDefault(defaultLocale)
        }
        val list = countries.view<RecyclerView>(R.id.verify_account_country_list_list)
        type(countries, R.id.verify_account_country_list_country, "suisse")
        // Filtering runs after the text change, so the test waits until exactly one country is
        // left.
        waitUntil { list.adapter!!.itemCount == 1 }
        idle()
        // idle lays out the filtered row so a view holder exists at position 0.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(countries).resultCode)
        // Robolectric does not deliver results by itself, so the picker's result intent is handed
        // to the account screen here as the reply to picked.
        shadowOf(account).receiveResult(picked, Activity.RESULT_OK, shadowOf(countries).resultIntent)
        assertEquals("+41", account.view<TextView>(R.id.verify_account_phone_et_phone_index).text.toString())

        type(account, R.id.verify_account_phone_et_fullname, "Ann Lee")
        type(account, R.id.verify_account_phone_et_phone_number, "79 123 45 67")
        account.view<View>(R.id.verify_account_phone_bt_confirm).performClick()
        val code = next(account, VerifyCodeActivity::class.java)
        // The dial code and the number are joined with the spaces removed: "+41" and "79 123 45
        // 67" give "+41791234567".
        assertEquals("+41791234567", code.intent.getStringExtra("USER_PHONE"))
        confirm(code, StubServer.codeFor(hashOf(code)))
        waitUntil { shadowOf(code).peekNextStartedActivity() != null }
        assertEquals(SearchActivity::class.java.name, shadowOf(code).nextStartedActivity.component?.className)
        assertEquals(hashOf(code).trim(), pref.userKey)
        assertEquals("+41", pref.userPhoneIndex)
    }

    @Test
    fun emptyNameOrBadAddressIsRefusedBeforeAnyRequest() {
        // Cleared first because a sign-up creates a new account id, so any non-empty value
        // afterwards would prove one ran.
        pref.uuidAccount = ""
        val account = openAccount(VerifiedFrom.FAQ_DETAIL)
        // The first click has no name; the second has a name but an address without "@".
        type(account, R.id.verify_account_email_et_email, "ann@example.org")
        account.view<View>(R.id.verify_account_email_bt_confirm).performClick()
        type(account, R.id.verify_account_email_et_fullname, "Ann Lee")
        type(account, R.id.verify_account_email_et_email, "ann.example.org")
        account.view<View>(R.id.verify_account_email_bt_confirm).performClick()
        idle()
        // no sign-up ran: it would have made a new account id before any request
        assertEquals("", pref.uuidAccount)
        assertNull(shadowOf(account).nextStartedActivity)
    }
}
