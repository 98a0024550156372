/*
 * Helpers the course tests share. startServer brings up the stub server and fixes the API
 * language, and pref reads the app preferences. The click helpers idle the main looper after each
 * click, so the screen has reacted before the next assertion.
 */
package org.evlazo.WHOA.presentation.course

import android.app.Activity
import android.app.Dialog
import android.view.View
import org.evlazo.WHOA.ScreenTests
import org.evlazo.WHOA.ScreenTests.waitUntil
import org.evlazo.WHOA.application.CovidPref
import org.evlazo.WHOA.view
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer

/** Shared by the course tests: the stub server, the app's preferences and dialogs. */
object CourseTestSupport {
    /**
     * A new CovidPref on each read, over the same application, so tests read whatever was last
     * stored.
     */
    val pref get() = CovidPref(RuntimeEnvironment.getApplication())

    fun startServer() {
        StubServer.start()
        // English is pinned so server answers and screen text match the expected strings.
        pref.apiLanguage = "en"
    }

    /** A verified account (its hash key is what marks it verified) with a unique key, so server state never carries over. */
    fun verifiedUser(name: String) {
        // nanoTime makes each key distinct from one test to the next.
        pref.userKey = "key-" + System.nanoTime()
        pref.userName = name
        pref.userEmail = "learner@example.org"
    }

    fun dialog(): Dialog = ShadowDialog.getLatestDialog()

    /** Waits until the latest dialog is the one holding the view [id]. */
    fun dialogWith(id: Int): Dialog {
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(id) != null }
        // After the wait, the latest dialog is the one holding the view.
        return dialog()
    }

    fun Dialog.click(id: Int) {
        requireViewById<View>(id).performClick()
        ScreenTests.idle()
    }

    fun Activity.click(id: Int) {
        view<View>(id).performClick()
        ScreenTests.idle()
    }
}
