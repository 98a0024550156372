/*
 * Tests the home screen's workshops tab with two English webinars, one upcoming and one past.
 * Tapping a row opens a dialog whose button offers registration for the upcoming webinar and the
 * recording for the past one. The reminder toggle stores the webinar id and inserts a calendar
 * event with the same id. Toggling it off drops the id and deletes that event by its URI.
 */
package org.evlazo.WHOA.screen.home.view

import android.Manifest
import android.content.ContentUris
import android.provider.CalendarContract
import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import org.evlazo.WHOA.R
import org.evlazo.WHOA.ScreenTests.idle
import org.evlazo.WHOA.ScreenTests.waitUntil
import org.evlazo.WHOA.presentation.home.HomeActivity
import org.evlazo.WHOA.presentation.home.HomeTests.app
import org.evlazo.WHOA.presentation.home.HomeTests.home
import org.evlazo.WHOA.presentation.home.HomeTests.row
import org.evlazo.WHOA.presentation.home.HomeTests.tab
import org.evlazo.WHOA.utils.CommonUtility
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboCursor
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class WorkshopsFragmentTest {
    private lateinit var home: HomeActivity

    /** The English webinars: one to come that needs registration, one past. */
    private fun webinars(): RecyclerView {
        home = home()
        // webinars also sets home, which the reminder test uses for its content resolver.
        val list = home.tab(R.id.action_workshops).requireView().findViewById<RecyclerView>(R.id.workshopsListRecyclerView)!!
        waitUntil { list.adapter!!.itemCount == 2 }
        return list
    }

    /**
     * Reads the stored reminder ids, so the result reflects what the reminder toggle saved.
     */
    private fun reminders() = CommonUtility(app).reminderList.map { it.id }

    @Test
    fun theEventDialogOffersRegistrationBeforeAndTheRecordingAfter() {
        val list = webinars()
        // Clicks a row, idles so the dialog appears, then returns the label of the join button in
        // the latest dialog.
        val action = { position: Int ->
            list.row(position).performClick()
            idle()
            ShadowDialog.getLatestDialog().findViewById<Button>(R.id.joinNowButton)!!.text.toString()
        }
        assertEquals(app.getString(R.string.register_button), action(0))
        assertEquals(app.getString(R.string.view_recording), action(1))
    }

    @Test
    fun aReminderIsStoredAndAddedToTheCalendarThenRemoved() {
        // Both calendar permissions are granted before the screen opens, because the reminder
        // reads from and writes to the calendar.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
        val list = webinars()
        val calendar = shadowOf(home.contentResolver)
        // the device's one writable calendar
        calendar.setCursor(CalendarContract.Calendars.CONTENT_URI, RoboCursor().apply {
            setColumnNames(listOf(CalendarContract.Calendars._ID))
            // The single row is calendar id 7, which the inserted event must reference.
            setResults(arrayOf(arrayOf<Any>(7L)))
        })
        list.row(0).findViewById<View>(R.id.reminderImageView)!!.performClick()
        // The reminder is stored under the webinar's id, "701".
        assertEquals(listOf("701"), reminders())
        val event = calendar.insertStatements.single().contentValues
        // The event reuses the webinar id as its own id, which lets removal later delete
        // Events/701 directly.
        assertEquals("701", event.getAsString(CalendarContract.Events._ID))
        assertEquals(7L, event.getAsLong(CalendarContract.Events.CALENDAR_ID))
        // The checked icon shown after adding is what removes the reminder.
        list.row(0).findViewById<View>(R.id.checkedImageView)!!.performClick()
        assertEquals(emptyList<String>(), reminders())
        assertEquals(ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, 701), calendar.deleteStatements.single().uri)
    }
}
