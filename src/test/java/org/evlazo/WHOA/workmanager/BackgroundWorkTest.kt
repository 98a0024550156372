/*
 * Checks the background work the app sets up. App start alone schedules an hourly periodic sync
 * that needs a network. A boot broadcast adds a daily new-content worker with the same need, plus
 * a repeating alarm. The new-content worker, run once against StubServer, succeeds with its flag
 * set and posts notification 1, which opens the home screen. periodic() reads the tagged requests
 * back from WorkManager's own WorkSpec table.
 */
package org.evlazo.WHOA.workmanager

import android.app.AlarmManager
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import org.evlazo.WHOA.ScreenTests.idle
import org.evlazo.WHOA.ScreenTests.waitUntil
import org.evlazo.WHOA.presentation.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import stubserver.StubServer

/** The app starts in each test only once [fresh] has dropped the WorkManager of the test before. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class BackgroundWorkTest {
    private lateinit var app: Application

    @Before
    fun fresh() {
        // Reflection nulls the private static default instance, so this test's app start does not
        // find the instance left from the test before, which was tied to that test's application.
        WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
        WorkManagerImpl.setDelegate(null)
        app = RuntimeEnvironment.getApplication()
    }

    /** The periodic requests for [worker]: repeat interval (ms) and required network of each. */
    private fun periodic(worker: Class<*>): List<Pair<Long, NetworkType>> {
        val ids = WorkManager.getInstance(app).getWorkInfosByTag(worker.name).get().map { it.id.toString() }
        val specs = WorkManagerImpl.getInstance(app).workDatabase.workSpecDao()
        // Room, which holds WorkManager's WorkSpecs, rejects main-thread queries unless it is told
        // otherwise. So the DAO runs on a separate thread, and get() waits for its answer.
        return Executors.newSingleThreadExecutor().submit<List<Pair<Long, NetworkType>>> {
            // Only periodic specs are kept, so a one-time request under the same tag is left out;
            // intervalDuration is in milliseconds.
            ids.map { specs.getWorkSpec(it) }.filter { it.isPeriodic }.map { it.intervalDuration to it.constraints.requiredNetworkType }
        }.get()
    }

    @Test
    fun appStartSchedulesTheHourlySync() {
        assertEquals(listOf(TimeUnit.HOURS.toMillis(1) to NetworkType.CONNECTED), periodic(SyncDataWorker::class.java))
    }

    @Test
    fun bootSchedulesBothWorkersAndTheAlarm() {
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        idle()
        // Boot must not add a second periodic sync on top of the one that app start made.
        assertEquals(1, periodic(SyncDataWorker::class.java).size)
        assertEquals(listOf(TimeUnit.DAYS.toMillis(1) to NetworkType.CONNECTED), periodic(NewContentAvailableWorker::class.java))
        val alarm = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager).nextScheduledAlarm
        // INTERVAL_HOUR / 12 is 3,600,000 / 12 = 300,000 ms, a repeat every five minutes.
        assertEquals(AlarmManager.INTERVAL_HOUR / 12, alarm!!.interval)
    }

    @Test
    fun newContentWorkerAsksTheCountsAndNotifies() {
        StubServer.start()
        val request = OneTimeWorkRequest.from(NewContentAvailableWorker::class.java)
        WorkManager.getInstance(app).enqueue(request).result.get()
        val info = { WorkManager.getInstance(app).getWorkInfoById(request.id).get() }
        // what the scheduler does once the request is due
        WorkManagerImpl.getInstance(app).startWork(request.id.toString())
        waitUntil { info().state.isFinished }
        assertEquals(WorkInfo.State.SUCCEEDED, info().state)
        assertTrue(info().outputData.getBoolean(NewContentAvailableWorker.NEW_CONTENT_AVAILABLE, false))
        val notification = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).getNotification(1)
        assertEquals(HomeActivity::class.java.name, shadowOf(notification.contentIntent).savedIntent.component?.className)
    }
}
