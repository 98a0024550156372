/*
 * Drives the crash screen. An uncaught exception on a thread should start CollapseActivity with
 * the stack trace as an extra. The screen then shows the trace in a dialog, shares it by email, or
 * restarts at the splash screen. Because that path calls System.exit, a security manager is
 * installed before each test to turn the exit into a SecurityException, and it is removed
 * afterwards.
 */
package org.evlazo.WHOA.crashreport

import android.content.DialogInterface
import android.content.Intent
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import java.security.Permission
import org.evlazo.WHOA.R
import org.evlazo.WHOA.ScreenTests.idle
import org.evlazo.WHOA.ScreenTests.open
import org.evlazo.WHOA.presentation.splash.who.SplashActivity
import org.evlazo.WHOA.screen.account.AccountActivity
import org.evlazo.WHOA.started
import org.evlazo.WHOA.view
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class CollapseActivityTest {
    /** The crash handler and the crash screen end the process; here that exit throws instead. */
    private class NoExit : SecurityManager() {
        /**
         * Allowing every other permission keeps the manager from blocking ordinary test work; only
         * exit is refused.
         */
        override fun checkPermission(perm: Permission?) {}
        override fun checkExit(status: Int) = throw SecurityException("exit $status")
    }

    @Before
    fun keepProcess() = System.setSecurityManager(NoExit())

    @After
    fun restore() = System.setSecurityManager(null)

    /** A screen's thread dies of an uncaught exception; the crash screen opens with its trace. */
    private fun crash(): CollapseActivity {
        val screen = Robolectric.buildActivity(AccountActivity::class.java).setup().get()
        // Joining waits for the thread to die, so the crash handler has run and started its screen
        // before the intent is read.
        Thread { throw IllegalStateException("boom") }.apply { start(); join() }
        val intent = screen.started()
        assertTrue(intent!!.getStringExtra("stack_trace")!!.contains("IllegalStateException: boom"))
        return open(CollapseActivity::class.java, intent)
    }

    @Test
    fun detailsShowTheTraceAndShareItByEmail() {
        val activity = crash()
        assertEquals("Oops! Something went wrong...", activity.view<TextView>(R.id.errorMessageTextView).text.toString())
        activity.view<TextView>(R.id.detailButton).performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.findViewById<TextView>(android.R.id.message)!!.text.contains("boom"))

        // The positive button leads to sharing. The started intent wraps the email intent in
        // EXTRA_INTENT, as a chooser does.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        val email = activity.started()!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // message/rfc822 is the type that offers the message to email apps.
        assertEquals("message/rfc822", email.type)
        assertArrayEquals(arrayOf("crash-reports@support.example"), email.getStringArrayExtra(Intent.EXTRA_EMAIL))
        assertTrue(email.getStringExtra(Intent.EXTRA_TEXT)!!.contains("boom"))
    }

    @Test
    fun continueRestartsAtTheSplashScreen() {
        val activity = crash()
        // The click ends in the exit call, so it throws here. The restart intent is started before
        // that and is still recorded.
        assertThrows(SecurityException::class.java) { activity.view<TextView>(R.id.restartButton).performClick() }
        val restart = activity.started()!!
        assertEquals(SplashActivity::class.java.name, restart.component?.className)
        // Masks the flags so only NEW_TASK and CLEAR_TASK are compared; other flags may be set as
        // well.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK,
            restart.flags and (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
    }
}
