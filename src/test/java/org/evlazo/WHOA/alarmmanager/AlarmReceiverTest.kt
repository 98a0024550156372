/*
 * Tests the reminder alarm. The home screen sets the alarm; firing its pending intent should post
 * a notification for a webinar starting soon and keep only the later webinars in the saved
 * reminder list.
 */
package org.evlazo.WHOA.alarmmanager

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import org.evlazo.WHOA.R
import org.evlazo.WHOA.ScreenTests.idle
import org.evlazo.WHOA.http.model.WorkshopsResponse
import org.evlazo.WHOA.presentation.home.HomeTests.app
import org.evlazo.WHOA.presentation.home.HomeTests.home
import org.evlazo.WHOA.utils.CommonUtility
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AlarmReceiverTest {
    /**
     * Builds dates as UTC text with a literal Z, so a webinar's moment is the same whatever the
     * machine's time zone.
     */
    private val server = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }

    private fun webinar(id: String, inMinutes: Int) = WorkshopsResponse.Result().apply {
        this.id = id
        // inMinutes 10 gives now plus 600000 ms, inside the fifteen-minute window. 24 * 60 gives a
        // point one day ahead, which must stay in the list.
        date = server.format(Date(System.currentTimeMillis() + inMinutes * 60_000L))
        time = ""
    }

    @Test
    fun theAlarmNotifiesOfWebinarsDueWithinFifteenMinutesAndKeepsTheRest() {
        home()
        CommonUtility(app).saveReminderList(arrayListOf(webinar("1", 10), webinar("2", 24 * 60)))
        // home() is what schedules the alarm here. Sending its operation runs the receiver as the
        // alarm firing would.
        shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager).nextScheduledAlarm!!.operation!!.send()
        idle()
        // Notification id 0 is the one the receiver's post is expected to use.
        val notification = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).getNotification(0)
        assertEquals(app.getString(R.string.notification_title), notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals(listOf("2"), CommonUtility(app).reminderList.map { it.id })
    }
}
