/*
 * Shows the app version, then asks the Play in-app update service whether an update exists before
 * moving on to onboarding or home. If a flexible update is available, the Play update flow starts.
 * Its result comes back in onActivityResult and its download progress comes through the
 * install-state listener. That listener is registered in onStart and removed in onStop. A
 * downloaded update is installed, while a failed, cancelled, declined or unavailable update sends
 * the user onward. Moving on always finishes this activity.
 */
package org.evlazo.WHOA.presentation.splash.academy

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.widget.TextView
import com.applanga.android.Applanga
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import dagger.hilt.android.AndroidEntryPoint
import org.evlazo.WHOA.R
import org.evlazo.WHOA.presentation.home.HomeActivity
import org.evlazo.WHOA.presentation.onboarding.OnBoardingActivity
import org.evlazo.WHOA.utils.extensions.setApplangaText

@AndroidEntryPoint
class WHOAActivity : Hilt_WHOAActivity() {

    /**
     * Request code passed to startUpdateFlowForResult and matched again in onActivityResult to
     * pick out the update dialog's result.
     */
    private val RC_APP_UPDATE = 11

    /**
     * Lazy, so the manager is first built in onStart, when the activity already has its context.
     */
    private val appUpdateManager by lazy { AppUpdateManagerFactory.create(this) }
    /**
     * Reacts to the flexible download. DOWNLOADED installs it, INSTALLED drops the listener,
     * FAILED or CANCELED routes onward so the user is not left on this screen, and every other
     * status is only logged.
     */
    private var installStateUpdatedListener = object : InstallStateUpdatedListener {
        override fun onStateUpdate(state: InstallState) {
            if (state.installStatus() == InstallStatus.DOWNLOADED) {
                onUpdateCompleted()
            } else if (state.installStatus() == InstallStatus.INSTALLED) {
                appUpdateManager.unregisterListener(this)
            } else if (state.installStatus() == InstallStatus.FAILED ||
                    state.installStatus() == InstallStatus.CANCELED) {
                selectIntentToLaunch()
            } else {
                Log.i("HelloActivity", "InstallStateUpdatedListener: state: " + state.installStatus())
            }
        }
    }

    override fun onStart() {
        super.onStart()

        // Paired with the unregister in onStop, so states are received only while the activity is
        // visible.
        appUpdateManager.registerListener(installStateUpdatedListener)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_whoa)
        findViewById<TextView>(R.id.tv_app_version).setApplangaText(
                R.string.version_label,
                suffix = " ${commonUtility.getVersionName()}"
        )

        // The check runs 800 ms after creation on the main thread's looper, so this screen stays
        // at least that long before routing.
        Handler().postDelayed({ checkForUpdates() }, 800L)
    }

    /**
     * Example: userCompletedAROnboarding false opens OnBoardingActivity; true opens HomeActivity.
     */
    private fun selectIntentToLaunch() {
        launchIntent(
                if (!covidPref.userCompletedAROnboarding) {
                    Intent(applicationContext, OnBoardingActivity::class.java)
                } else {
                    Intent(applicationContext, HomeActivity::class.java)
                }
        )
    }

    /**
     * Finishing after the start means Back does not return to this screen.
     */
    private fun launchIntent(intent: Intent) {
        overridePendingTransition(R.anim.enter_from_left, R.anim.exit_right)
        startSingleTopActivity(intent)
        finish()
    }

    /**
     * Three outcomes: an available flexible update starts the flow, an update already downloaded
     * earlier is installed, and anything else routes onward.
     */
    private fun checkForUpdates() {
        appUpdateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                    appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                try {
                    // Play shows its own confirmation UI. Acceptance or refusal arrives in
                    // onActivityResult, and the download states arrive through the listener.
                    appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.FLEXIBLE, this, RC_APP_UPDATE)
                } catch (e: IntentSender.SendIntentException) {
                    e.printStackTrace()
                    // If the flow cannot be launched, the user still moves on.
                    selectIntentToLaunch()
                }
            } else if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                onUpdateCompleted()
            } else {
                selectIntentToLaunch()
            }
        }
        // A failed query for update info must not strand the user, so it routes onward too.
        appUpdateManager.appUpdateInfo.addOnFailureListener { e ->
            e.printStackTrace()
            selectIntentToLaunch()
        }
    }

    private fun onUpdateCompleted() {
        // Asks Play to install the update that has finished downloading.
        appUpdateManager.completeUpdate()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == RC_APP_UPDATE) {
            // RESULT_OK means the user accepted and the download continues under the listener; any
            // other result, such as a refusal, routes onward now.
            if (resultCode != Activity.RESULT_OK) {
                selectIntentToLaunch()
            }
        }
    }

    override fun onStop() {
        super.onStop()
        appUpdateManager.unregisterListener(installStateUpdatedListener)
    }

    override fun attachBaseContext(context: Context) {
        // The base context is wrapped by Applanga before it is attached, so resource lookups of
        // this activity go through that wrapper.
        super.attachBaseContext(Applanga.wrap(context))
    }
}
