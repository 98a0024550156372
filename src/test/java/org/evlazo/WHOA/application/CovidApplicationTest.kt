/*
 * Checks three things at start-up: Robolectric starts the manifest's application class, Hilt built
 * its application component, and the application enqueued the sync worker. The worker is found
 * through WorkManager by its class name used as a tag.
 */
package org.evlazo.WHOA.application

import androidx.work.WorkInfo
import androidx.work.WorkManager
import dagger.hilt.internal.GeneratedComponentManager
import org.evlazo.WHOA.workmanager.SyncDataWorker
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CovidApplicationTest {

    @Test
    fun startsFromTheManifestWithItsComponentAndSchedulesTheSync() {
        val app = RuntimeEnvironment.getApplication()

        assertTrue(app is CovidApplication)
        // The generated component type shows that the application went through Hilt's setup rather
        // than running as a plain Application.
        assertTrue((app as GeneratedComponentManager<*>).generatedComponent() is CovidApplication_HiltComponents.ApplicationC)
        // WorkManager's instance outlives one test's application, so earlier starts may have added theirs
        val sync = WorkManager.getInstance(app).getWorkInfosByTag(SyncDataWorker::class.java.name).get()
        assertTrue(sync.isNotEmpty() && sync.all { it.state == WorkInfo.State.ENQUEUED })
    }
}
