/*
 * Starts FullScreenImageActivity with an image_url served by StubServer. The test passes once the
 * PhotoView has a drawable, polled through waitUntil because the image arrives asynchronously.
 */
package org.evlazo.WHOA.presentation.image

import android.content.Intent
import com.github.chrisbanes.photoview.PhotoView
import org.evlazo.WHOA.R
import org.evlazo.WHOA.ScreenTests.waitUntil
import org.evlazo.WHOA.view
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class FullScreenImageActivityTest {
    @Test
    fun showsTheImageOfItsLink() {
        val intent = Intent(RuntimeEnvironment.getApplication(), FullScreenImageActivity::class.java)
            .putExtra("image_url", StubServer.start() + "/images/scenario.png")
        val photo = Robolectric.buildActivity(FullScreenImageActivity::class.java, intent).setup().get()
            .view<PhotoView>(R.id.photo_view)
        waitUntil { photo.drawable != null }
    }
}
