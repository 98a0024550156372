/*
 * Runs as a background WorkManager job that asks GetNewContentAvailable whether new content exists
 * and, when the answer is true, posts a notification that opens HomeActivity. doWork calls the use
 * case on the IO dispatcher, maps its DataState to a WorkManager Result, and calls
 * sendDailyNotification only on a true Success. sendDailyNotification creates the channel before
 * building the notification, because on Android O and later a notification needs an existing
 * channel. Titles and channel texts come through getString, which reads them via Applanga.
 */
package org.evlazo.WHOA.workmanager

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.RingtoneManager
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.annotation.StringRes
import androidx.core.app.NotificationCompat
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.applanga.android.Applanga
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.evlazo.WHOA.R
import org.evlazo.WHOA.core.domain.DataState
import org.evlazo.WHOA.core.usecases.GetNewContentAvailable
import org.evlazo.WHOA.presentation.home.HomeActivity

class NewContentAvailableWorker(
  val context: Context,
  parameters: WorkerParameters,
) : CoroutineWorker(context, parameters) {

  /**
   * This is not set by the constructor, so it must be assigned before doWork runs, otherwise
   * reading it throws.
   */
  @Inject
  lateinit var getNewContentAvailable: GetNewContentAvailable

  override suspend fun doWork(): Result =
    withContext(Dispatchers.IO) {
      // Starts as failure so any DataState other than Success or Error also ends as failure.
      var result: Result = Result.failure()

      when (val dataState = getNewContentAvailable()) {
        is DataState.Success<Boolean> -> {
          // A notification goes out only for true, but the output data records the value even when
          // it is false, for example NEW_CONTENT_AVAILABLE to false.
          if (dataState.data == true) sendDailyNotification(context)
          result =
            Result.success(
              workDataOf(NEW_CONTENT_AVAILABLE to dataState.data),
            )
        }
        is DataState.Error -> {
          result = Result.failure()
        }
        else -> {}
      }
      result
    }

  /**
   * Shows the daily notification, which opens [HomeActivity] when tapped.
   */
  private fun sendDailyNotification(context: Context) {
    val notificationIntent = Intent(context, HomeActivity::class.java)

    notificationIntent.addFlags(
      Intent.FLAG_ACTIVITY_NEW_TASK or
        Intent.FLAG_ACTIVITY_CLEAR_TOP or
        Intent.FLAG_ACTIVITY_CLEAR_TASK,
    )
    // FLAG_ONE_SHOT lets this PendingIntent be sent only once.
    val pendingIntent =
      PendingIntent.getActivity(
        context,
        1,
        notificationIntent,
        PendingIntent.FLAG_ONE_SHOT,
      )

    val notificationManager =
      context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    val channelId = "my_channel_01"
    defineChannel(context, channelId, notificationManager)

    val builder =
      NotificationCompat.Builder(context, channelId)
        .setContentTitle(getString(R.string.daily_notification_title, context))
        .setAutoCancel(true)
        .setContentIntent(pendingIntent)

    // Lollipop and newer use the transparent icon tinted with colorPrimary, while older versions
    // fall back to the launcher mipmap.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      builder.setSmallIcon(R.drawable.ic_launcher_transparent)
      builder.setColor(context.resources.getColor(R.color.colorPrimary))
    } else {
      builder.setSmallIcon(R.mipmap.ic_launcher)
    }

    builder.setSound(
      RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION),
    )

    // On Android O and later, the channel's vibration and sound settings take precedence over
    // these builder values.
    builder.setVibrate(
      longArrayOf(1000, 1000, 1000, 1000, 1000),
    )

    // Because the id is fixed at 1, a new notification replaces one that is still showing.
    notificationManager.notify(1, builder.build())
  }

  /**
   * Uses the value from getStringNoDefaultValue as the fallback, and turns a null result into an
   * empty string.
   */
  private fun getString(
    @StringRes dailyNotificationTitle: Int,
    context: Context,
  ) = Applanga.getString(
    dailyNotificationTitle,
    Applanga.getStringNoDefaultValue(context, dailyNotificationTitle),
  ) ?: ""

  private fun defineChannel(
    context: Context,
    channelId: String,
    notificationManager: NotificationManager,
  ) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      notificationManager.createNotificationChannel(
        setUpChannel(
          channelId,
          getString(R.string.daily_notification_channel_title, context),
          getString(R.string.daily_notification_channel_description, context),
        ),
      )
    }
  }

  @RequiresApi(Build.VERSION_CODES.O)
  private fun setUpChannel(
    channelId: String,
    name: String,
    description: String,
  ): NotificationChannel {
    val channel = NotificationChannel(channelId, name, NotificationManager.IMPORTANCE_HIGH)
    channel.apply {
      this.description = description
      this.enableLights(true)
      this.lightColor = Color.BLUE
      this.enableVibration(true)
      // The pattern alternates wait and vibrate durations in milliseconds, starting with a 100 ms
      // wait.
      this.vibrationPattern = longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400)
      this.setShowBadge(false)
    }
    return channel
  }

  companion object {
    /**
     * This is the output-data key that stores the use case's Boolean result.
     */
    const val NEW_CONTENT_AVAILABLE = "NEW_CONTENT_AVAILABLE"
  }
}
