/*
 * Checks the screens the link router opens for image and video addresses. route lets a caller
 * activity's intentUtility pick the screen from the URL and then opens the intent it started.
 * Images load asynchronously, so those tests poll for the result. The video test reads the
 * player's source and play flag directly.
 */
package org.evlazo.WHOA.screen.externallink

import android.net.Uri
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.google.android.exoplayer2.ui.PlayerView
import java.io.File
import org.evlazo.WHOA.R
import org.evlazo.WHOA.ScreenTests.caller
import org.evlazo.WHOA.ScreenTests.open
import org.evlazo.WHOA.ScreenTests.waitUntil
import org.evlazo.WHOA.started
import org.evlazo.WHOA.view
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

/** The screens that the link router opens for images and videos. */
@RunWith(RobolectricTestRunner::class)
class ExternalLinkScreensTest {
    private fun <T : android.app.Activity> route(url: String, screen: Class<T>): T {
        // caller gives an activity whose intentUtility does the routing; started then returns the
        // intent it launched.
        val from = caller()
        from.intentUtility.checkUrlTypeAndLaunchIntent(url)
        return open(screen, from.started())
    }

    @Test
    fun imageLinkShowsTheImage() {
        // StubServer.start returns the server's base address, and the file path is appended to it.
        val activity = route(StubServer.start() + "/files/chart.png", ImageViewActivity::class.java)
        // The progress bar is hidden once the image has loaded, so a drawable is expected after
        // that.
        waitUntil { activity.view<View>(R.id.progress_bar).visibility == View.GONE }
        assertTrue(activity.view<ImageView>(R.id.image_view).drawable != null)
    }

    @Test
    fun gifLinkPlaysAsAGif() {
        // a 1x1 GIF
        val gif = File(caller().cacheDir, "dot.gif").apply {
            writeBytes(byteArrayOf(71, 73, 70, 56, 57, 97, 1, 0, 1, 0, -128, 0, 0, -1, -1, -1, 0, 0, 0, 33, -7, 4, 0,
                0, 0, 0, 0, 44, 0, 0, 0, 0, 1, 0, 1, 0, 0, 2, 2, 68, 1, 0, 59))
        }
        // Routed by its local file path, so no server is needed for the GIF.
        val image = route(gif.path, ImageViewActivity::class.java).view<ImageView>(R.id.image_view)
        // The image decodes asynchronously, and it counts as a GIF only once the view holds a
        // GifDrawable.
        waitUntil { image.drawable is GifDrawable }
    }

    @Test
    fun videoLinkPlaysAtOnce() {
        val url = "https://media.example/clip.mp4"
        val player = route(url, VideoViewActivity::class.java).view<PlayerView>(R.id.player_view).player
        // The test checks only the source address given to the player and its play flag.
        assertEquals(Uri.parse(url), player.mediaSource.uri)
        // playWhenReady set to true means playback begins as soon as the player is prepared,
        // without a tap.
        assertTrue(player.playWhenReady)
    }
}
