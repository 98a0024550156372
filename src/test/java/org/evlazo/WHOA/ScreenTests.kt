/*
 * Builds screens under Robolectric and lets background work finish. idle runs queued main-looper
 * tasks. waitUntil repeats idle with short sleeps, so results posted from other threads get
 * delivered.
 */
package org.evlazo.WHOA

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import org.evlazo.WHOA.base.BaseActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Shared steps of the screen tests (issues 6 and 12). */
object ScreenTests {
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** A plain screen of the app whose helpers (intentUtility ...) start other screens. */
    fun caller(): BaseActivity = Robolectric.buildActivity(BaseActivity::class.java).setup().get()

    /** Builds the screen that [intent] starts, after checking that it names [screen]. */
    fun <T : Activity> open(screen: Class<T>, intent: Intent?): T {
        // Compares class names so the test fails here, showing both names, when the intent is null
        // or targets a different screen.
        assertEquals(screen.name, intent?.component?.className)
        return Robolectric.buildActivity(screen, intent).setup().get()
    }

    /** Idles the main looper until [done] holds, for work that runs on other threads. */
    fun waitUntil(timeoutMs: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!done() && System.currentTimeMillis() < end) {
            idle()
            // The short sleep gives worker threads time to post their results before the next
            // idle.
            Thread.sleep(20)
        }
        // Checks done once more after the loop so a timeout fails the test instead of returning
        // quietly.
        assertTrue("timed out", done())
    }
}

fun <T : View> Activity.view(id: Int): T = findViewById<T>(id)!!

/** The activity this one started last, or null. */
fun Activity.started(): Intent? = shadowOf(this).nextStartedActivity
