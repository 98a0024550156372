/*
 * Checks that the offline screen's retry control starts nothing while the device is offline and,
 * once it is online, starts the home screen with the task cleared. network() replaces the active
 * network that Robolectric's ConnectivityManager shadow reports, so each click sees the state set
 * just before it. The screen is opened with the intent that a caller starts through its intent
 * utility.
 */
package org.evlazo.WHOA.screen.offline

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.view.View
import org.evlazo.WHOA.R
import org.evlazo.WHOA.ScreenTests.caller
import org.evlazo.WHOA.ScreenTests.open
import org.evlazo.WHOA.presentation.home.HomeActivity
import org.evlazo.WHOA.started
import org.evlazo.WHOA.view
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo

@RunWith(RobolectricTestRunner::class)
class OfflineActivityTest {
    private fun network(connected: Boolean) {
        val cm = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
            if (connected) NetworkInfo.DetailedState.CONNECTED else NetworkInfo.DetailedState.DISCONNECTED,
            ConnectivityManager.TYPE_WIFI, 0, true,
            if (connected) NetworkInfo.State.CONNECTED else NetworkInfo.State.DISCONNECTED))
    }

    @Test
    fun retryGoesHomeOnceTheNetworkIsBack() {
        val from = caller()
        from.intentUtility.launchOfflineActivity()
        val activity = open(OfflineActivity::class.java, from.started())
        network(false)
        activity.view<View>(R.id.retryTextView).performClick()
        assertNull(activity.started())

        // Only the network state differs between the two clicks: it is the same activity and the
        // same view.
        network(true)
        activity.view<View>(R.id.retryTextView).performClick()
        val home = activity.started()!!
        assertEquals(HomeActivity::class.java.name, home.component?.className)
        // Masking with the flag checks only that CLEAR_TASK is set, whatever other flags the
        // intent also carries.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, home.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK)
    }
}
