/*
 * Tests which screen SplashActivity hands on to. handOn builds the splash, checks that calendar
 * write is among the permissions it asks for and answers every one as denied. It then moves the
 * main looper on 800 ms and reads the next activity started on the application. A fresh run goes
 * to LanguageActivity, and once a language has been chosen there, the splash goes to WHOAActivity
 * instead.
 */
package org.evlazo.WHOA.presentation.splash.who

import android.Manifest
import android.content.pm.PackageManager
import android.widget.Button
import android.widget.Spinner
import java.util.concurrent.TimeUnit
import org.evlazo.WHOA.R
import org.evlazo.WHOA.application.CovidPref
import org.evlazo.WHOA.commondata.LanguageName
import org.evlazo.WHOA.presentation.language.LanguageActivity
import org.evlazo.WHOA.presentation.splash.academy.WHOAActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    private val app = RuntimeEnvironment.getApplication()

    /** Starts the splash, denies the permissions it asks for and returns the screen it hands on to. */
    private fun handOn(): String? {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val request = shadowOf(splash).lastRequestedPermission
        assertTrue(Manifest.permission.WRITE_CALENDAR in request.requestedPermissions)
        // One denial per requested permission, so the results array matches the permissions array
        // in length, as onRequestPermissionsResult expects.
        val denied = IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED }
        splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, denied)
        ShadowLooper.idleMainLooper(800, TimeUnit.MILLISECONDS)
        // nextStartedActivity takes the intent off the application's queue, so each call sees a
        // launch only once.
        return shadowOf(app).nextStartedActivity?.component?.className
    }

    @Test
    fun firstRunStoresTheDeviceCountryAndGoesToLanguage() {
        assertEquals(LanguageActivity::class.java.name, handOn())
        val pref = CovidPref(app)
        assertEquals(CovidPref.LocationPreference.AUTO.toString(), pref.locationPreference)
        // The country comes from the device, so only its presence is checked, not a fixed code.
        assertTrue(pref.countryCode.isNotBlank())
    }

    @Test
    fun aLanguageChosenOnLanguageActivityIsStoredAndTheSplashThenGoesToWHOAActivity() {
        val language = Robolectric.buildActivity(LanguageActivity::class.java).setup().get()
        val spinner = language.findViewById<Spinner>(R.id.preferred_language_spinner)!!
        // the view model's injected use cases fill the list
        assertEquals(LanguageName.values().map { it.label }, (0 until spinner.count).map { spinner.getItemAtPosition(it) })

        // The false argument selects without animation. Idling the looper then lets the spinner's
        // selection callback run before continue is clicked.
        spinner.setSelection(1, false)
        ShadowLooper.idleMainLooper()
        language.findViewById<Button>(R.id.continue_button)!!.performClick()

        // Reading this intent removes it from the queue, so the later handOn call sees the
        // splash's own launch and not the language screen's.
        assertEquals(WHOAActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        val pref = CovidPref(app)
        assertEquals(LanguageName.values()[1].code, pref.appLanguage)
        assertEquals(LanguageName.values()[1].apiCode, pref.apiLanguage)
        // The language choice stored earlier in this test makes a new splash skip the language
        // screen and go straight to WHOAActivity.
        assertEquals(WHOAActivity::class.java.name, handOn())
    }
}
