/*
 * Entry screen that applies the stored app language and makes sure a default location preference
 * exists. It asks once for calendar and storage permissions, then routes after 800 ms to language
 * selection or to WHOAActivity. The view model reports whether a country code is stored. If none
 * is, the activity saves the device's country code with location AUTO. Routing goes ahead whether
 * the permissions are granted or not.
 */
package org.evlazo.WHOA.presentation.splash.who

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.lifecycle.Observer
import com.applanga.android.Applanga
import dagger.hilt.android.AndroidEntryPoint
import org.evlazo.WHOA.R
import org.evlazo.WHOA.application.CovidApplication
import org.evlazo.WHOA.application.CovidPref
import org.evlazo.WHOA.presentation.language.LanguageActivity
import org.evlazo.WHOA.presentation.splash.academy.WHOAActivity

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity() {

    /**
     * Obtained through viewModels, so the same instance survives configuration changes.
     */
    private val languageViewModel by viewModels<SplashViewModel>()

    /**
     * Needed because the system permission dialog pauses and resumes the activity. Without this
     * flag, each resume after the dialog would ask again.
     */
    private var permissionCheckStarted = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)

        CovidApplication.updateApplangaSettings(covidPref.appLanguage)

        languageViewModel.viewState.observe(this, Observer { state ->
            when (state) {
                is SplashState.DefaultLanguageUpdated -> {
                    // Example: with a blank stored country code the flag is false, so the device
                    // code is saved with AUTO; a non-blank code leaves the preferences untouched.
                    if (!state.isDefaultLanguageSelected) {
                        val deviceCountryCode = commonUtility.getDeviceCountryCode(this)
                        languageViewModel.setDefaultLanguagePreference(CovidPref.LocationPreference.AUTO.toString(), deviceCountryCode)
                    }
                }
            }
        })

        // The emitted value reaches the observer above once the activity is STARTED, not during
        // this call.
        languageViewModel.checkDefaultLanguage()
    }

    /* Check for permissions on the first resume only. */
    override fun onResume() {
        super.onResume()
        if (!permissionCheckStarted) {
            permissionCheckStarted = true
            checkPermission()
        }
    }

    private fun checkPermission() {
        val PERMISSIONS = arrayOf(
                Manifest.permission.READ_CALENDAR,
                Manifest.permission.WRITE_CALENDAR,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        )

        // If any of the four is missing, all four are requested together; otherwise routing starts
        // straight away.
        if (!hasPermissions(this, *PERMISSIONS)) {
            ActivityCompat.requestPermissions(this, PERMISSIONS, PERMISSION_ALL)
        } else {
            displaySplashscreen()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        when (requestCode) {
            // Both branches route the same way, so the app continues whether the user granted the
            // permissions or not.
            PERMISSION_ALL -> {
                if (allPermissionsGranted(grantResults))
                    displaySplashscreen();
                else
                    displaySplashscreen();
            }
            else -> super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    /**
     * The four results are read in the order of the requested array. Fewer than four results, for
     * example an empty array from an interrupted request, count as not granted.
     */
    private fun allPermissionsGranted(grantResults: IntArray) =
            (grantResults.size >= 4 &&
                    grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                    grantResults[1] == PackageManager.PERMISSION_GRANTED &&
                    grantResults[2] == PackageManager.PERMISSION_GRANTED &&
                    grantResults[3] == PackageManager.PERMISSION_GRANTED)

    private fun displaySplashscreen() {
        // Routing waits 800 ms on the main thread's looper.
        Handler().postDelayed({ selectIntentToLaunch() }, 800L)
    }

    /**
     * Example: languageSelected false opens LanguageActivity; true opens WHOAActivity.
     */
    private fun selectIntentToLaunch() {
        launchIntent(
                if (!covidPref.languageSelected) {
                    Intent(applicationContext, LanguageActivity::class.java)
                } else {
                    Intent(applicationContext, WHOAActivity::class.java)
                }
        )
    }

    /**
     * Finishing after the start keeps the splash screen out of the back stack.
     */
    private fun launchIntent(intent: Intent) {
        overridePendingTransition(R.anim.enter_from_left, R.anim.exit_right)
        startSingleTopActivity(intent)
        finish()
    }

    override fun attachBaseContext(context: Context) {
        super.attachBaseContext(Applanga.wrap(context))
    }

    companion object {

        /**
         * Request code matched in onRequestPermissionsResult; other codes go to the superclass.
         */
        private const val PERMISSION_ALL = 104

        /**
         * Returns true below Android M, where runtime grants do not apply, and also for a null
         * context. Otherwise it returns false at the first permission not granted.
         */
        private fun hasPermissions(context: Context?, vararg permissions: String): Boolean {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null) {
                for (permission in permissions) {
                    if (ActivityCompat.checkSelfPermission(context, permission) !=
                            PackageManager.PERMISSION_GRANTED) {
                        return false
                    }
                }
            }
            return true
        }
    }
}
