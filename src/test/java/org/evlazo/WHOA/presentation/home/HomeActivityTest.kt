/*
 * Checks HomeActivity's bottom navigation, back handling, reminder alarm and launch extras. The
 * screen is built with HomeTests.home(), and shown() reads the visible fragment. tab(item) selects
 * a menu entry and returns the fragment it brings up.
 */
package org.evlazo.WHOA.presentation.home

import android.app.AlarmManager
import android.content.Context
import android.content.Intent
import org.evlazo.WHOA.R
import org.evlazo.WHOA.ScreenTests.idle
import org.evlazo.WHOA.presentation.course.ARCourseActivity
import org.evlazo.WHOA.presentation.home.HomeTests.app
import org.evlazo.WHOA.presentation.home.HomeTests.home
import org.evlazo.WHOA.presentation.home.HomeTests.pref
import org.evlazo.WHOA.presentation.home.HomeTests.shown
import org.evlazo.WHOA.presentation.home.HomeTests.tab
import org.evlazo.WHOA.presentation.home.general.GeneralFragment
import org.evlazo.WHOA.presentation.literature.LiteratureFragment
import org.evlazo.WHOA.presentation.profile.ProfileFragment
import org.evlazo.WHOA.screen.home.view.NewsFragment
import org.evlazo.WHOA.screen.home.view.WorkshopsFragment
import org.evlazo.WHOA.started
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {

    @Test
    fun tabsSwitchFragmentsAndBackReturnsHomeFirst() {
        val home = home()
        assertTrue(home.shown() is HomeFragment)
        // Each menu item must bring up its own fragment class.
        mapOf(
            R.id.action_news to NewsFragment::class.java, R.id.action_workshops to WorkshopsFragment::class.java,
            R.id.action_literature to LiteratureFragment::class.java, R.id.action_general to GeneralFragment::class.java,
            R.id.action_profile to ProfileFragment::class.java
        ).forEach { (item, screen) -> assertEquals(screen, home.tab(item).javaClass) }
        // From another tab, the first back press returns to HomeFragment rather than leaving. A
        // back press on HomeFragment finishes the activity.
        home.onBackPressed()
        idle()
        assertTrue(home.shown() is HomeFragment)
        assertFalse(home.isFinishing)
        home.onBackPressed()
        assertTrue(home.isFinishing)
    }

    @Test
    fun startArmsTheReminderAlarmAndShowsNoUpdateBadge() {
        val home = home()
        val alarm = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager).nextScheduledAlarm!!
        // The reminder repeats every twelfth of an hour, which is every five minutes.
        assertEquals(AlarmManager.INTERVAL_HOUR / 12, alarm.interval)
        // the app store stand-in reports no update
        assertNull(home.findViewById(R.id.badgeTextView))
    }

    @Test
    fun profileRestartOpensTheProfileTab() {
        // The menuIdentifier extra opens the profile tab at start, and back from it still goes to
        // HomeFragment first.
        val home = home(Intent(app, HomeActivity::class.java).putExtra("menuIdentifier", "ProfileFragment"))
        assertTrue(home.shown() is ProfileFragment)
        home.onBackPressed()
        idle()
        assertTrue(home.shown() is HomeFragment)
    }

    @Test
    fun pendingCourseInteractionReopensTheARCourse() {
        // With the pending-interaction flag set, opening home starts ARCourseActivity at once.
        pref.setUserInteractionForPEECourseNeeded(true)
        assertEquals(ARCourseActivity::class.java.name, home().started()?.component?.className)
    }
}
