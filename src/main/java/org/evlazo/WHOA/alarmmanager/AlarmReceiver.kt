package org.evlazo.WHOA.alarmmanager

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.RingtoneManager
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.applanga.android.Applanga
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.concurrent.TimeUnit
import org.evlazo.WHOA.R
import org.evlazo.WHOA.application.CovidPref
import org.evlazo.WHOA.http.model.WorkshopsResponse
import org.evlazo.WHOA.utils.CommonUtility
import org.evlazo.WHOA.utils.DateUtility
import org.evlazo.WHOA.workmanager.NewContentAvailableWorker
import org.evlazo.WHOA.workmanager.SyncDataWorker

/**
 * The helpers below are built by hand in onReceive rather than injected, so they exist only after
 * a broadcast arrives.
 */
@AndroidEntryPoint
class AlarmReceiver : Hilt_AlarmReceiver() {
    private lateinit var covidPref: CovidPref
    private lateinit var dateUtility: DateUtility
    private lateinit var commonUtility: CommonUtility

    override fun onReceive(context: Context, intent: Intent) {
        // The helpers are recreated on every broadcast because these lateinit fields are assigned
        // only here.
        dateUtility = DateUtility()
        commonUtility = CommonUtility(context)
        covidPref = CovidPref(context)
        // A boot broadcast re-creates the workers and the alarm. Any other intent is treated as a
        // fired reminder alarm.
        if (Intent.ACTION_BOOT_COMPLETED == intent.action) {
            // Schedule the periodic sync workers again after boot
            createPeriodicWorkManager(context)
            // Check for alarm and start it if no alarm exists
            commonUtility.checkAndCreateAlarm(context)
        } else {
            val arrayListReminder = commonUtility.reminderList
            if (arrayListReminder.isNotEmpty()) { // Check if the Workshop Reminders are in the List
                checkForReminders(context, arrayListReminder)
            }
        }
    }

    private fun createPeriodicWorkManager(context: Context) {
        val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()
        val request =
            PeriodicWorkRequest.Builder(SyncDataWorker::class.java, 1, TimeUnit.HOURS)
                .setConstraints(constraints) // setting a Constraint
                .build()
        val mRequest = PeriodicWorkRequest.Builder(NewContentAvailableWorker::class.java, 1, TimeUnit.DAYS)
            .setConstraints(constraints)
            .build()

        // Unique work with KEEP, so a repeated call leaves an already scheduled pair in place.
        WorkManager.getInstance(context).enqueueUniquePeriodicWork(
            SyncDataWorker::class.java.name, ExistingPeriodicWorkPolicy.KEEP, request)
        WorkManager.getInstance(context).enqueueUniquePeriodicWork(
            NewContentAvailableWorker::class.java.name, ExistingPeriodicWorkPolicy.KEEP, mRequest)
    }

    // Checks for the Reminder alarm which is fired and also checks if any other Alarms exists
    // and also removes the fired alarm from the reminder list in shared preferences
    private fun checkForReminders(context: Context, arrayListReminder: ArrayList<WorkshopsResponse.Result>) {
        val finalArrayListReminder = ArrayList<WorkshopsResponse.Result>()
        // Iterate through the list and check for which reminder alarms available
        for (result in arrayListReminder) {
            val dateTime = "${result.date} ${result.time}"
            val strEventDate = dateUtility.stringToDateWithTimeZone(dateTime)
            val calendar = Calendar.getInstance()
            calendar.time = strEventDate // Set The event date as calendar time
            // For example, an event at 10:00 gives an alarm time of 09:45.
            calendar.add(Calendar.MINUTE, -15) // Subtract the alarm fire notification minutes for event alarm
            val alarmTime = calendar.time // make the alarm time
            val now = Calendar.getInstance() //current date
            // Every reminder already past its alarm time notifies. All notifications share id 0,
            // so only the last one stays visible.
            if (alarmTime.before(now.time)) {
                sendNotification(context)
            } else {
                finalArrayListReminder.add(result) // This reminder alarm has not fired yet and is kept in the list
            }
        }
        // This overwrites the stored list, so it is cleared when every reminder has fired.
        commonUtility.saveReminderList(finalArrayListReminder) // save the remaining reminder alarms
    }

    private fun sendNotification(context: Context) {
        val notificationIntent = Intent()
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        val pendingIntent = PendingIntent.getActivity(context, 0, notificationIntent, PendingIntent.FLAG_ONE_SHOT)
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val channelId = "my_channel_01" // The id of the channel.
        val name = "my_channel" // The user-visible name of the channel.
        val description = "This is my channel"
        // Channels only exist from API 26. Creating an existing channel again keeps its
        // importance, lights and vibration settings.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(setUpChannel(channelId, name, description))
        }
        // Builder to make the Notifications which will be shown to the user once the Reminder Alarm is fired
        val builder = NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(
                    Applanga.getString(
                        R.string.notification_title,
                        Applanga.getStringNoDefaultValue(context, R.string.notification_title)
                    )
                )
                .setContentText(
                    Applanga.getString(
                        R.string.notification_message,
                        Applanga.getStringNoDefaultValue(context, R.string.notification_message)
                    )
                )
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
        // To make the sound as well as vibration 
        builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
        // Below API 26 this pattern is used. From API 26 the channel's vibration pattern applies
        // instead.
        builder.setVibrate(longArrayOf(1000, 1000, 1000, 1000, 1000))
        // The fixed id 0 replaces any earlier reminder notification rather than stacking them.
        notificationManager.notify(0, builder.build())
    }

    // get the channel for Notifications for the API 26 and Above
    @RequiresApi(api = Build.VERSION_CODES.O)
    private fun setUpChannel(
        channelId: String,
        name: String,
        description: String
    ): NotificationChannel {
        val mChannel: NotificationChannel
        // High importance lets the reminder appear as a heads-up notification.
        val importance: Int = NotificationManager.IMPORTANCE_HIGH
        mChannel = NotificationChannel(channelId, name, importance)
        mChannel.description = description
        mChannel.enableLights(true)
        mChannel.lightColor = Color.BLUE
        mChannel.enableVibration(true)
        // The values alternate between off and on durations in milliseconds, starting with a wait.
        mChannel.vibrationPattern = longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400)
        mChannel.setShowBadge(false)
        return mChannel
    }
}
