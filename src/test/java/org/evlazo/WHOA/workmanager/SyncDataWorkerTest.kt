/*
 * Runs the app's scheduled sync by hand and checks that it overwrites a stored, outdated bookmark
 * with the server's newer title and update time. WorkManager's static instance and delegate are
 * cleared before getApplication() starts the app. App start then schedules the sync anew, so
 * single() finds exactly one request under the worker's tag.
 */
package org.evlazo.WHOA.workmanager

import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import org.evlazo.WHOA.ContentTests.fresh
import org.evlazo.WHOA.ContentTests.io
import org.evlazo.WHOA.ContentTests.storeOutdatedBookmark
import org.evlazo.WHOA.ScreenTests.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/** The app starts only once the WorkManager of the test before is dropped, as in BackgroundWorkTest. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class SyncDataWorkerTest {
    @Test
    fun theHourlySyncBringsTheServersNewerDataIntoAStoredBookmark() {
        WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
        WorkManagerImpl.setDelegate(null)
        fresh()
        val app = RuntimeEnvironment.getApplication()
        storeOutdatedBookmark()
        val sync = WorkManager.getInstance(app).getWorkInfosByTag(SyncDataWorker::class.java.name).get().single()
        // what the scheduler does once the hour is up and the device is online
        WorkManagerImpl.getInstance(app).startWork(sync.id.toString())
        // Waiting on the title first means the update time below is read only after the sync has
        // stored the item.
        waitUntil { io { findByPrimaryId("guidance.101").title } == "Clinical care of severe respiratory illness" }
        assertEquals("2021-03-01T09:00:00.000000Z", io { findByPrimaryId("guidance.101").updatedAt })
    }
}
