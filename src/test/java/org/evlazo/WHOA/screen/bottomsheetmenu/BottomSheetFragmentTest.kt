/*
 * Tests the download, share and remove actions that a content card opens through the bottom sheet.
 * A download saves the file under external storage and opens it with a view intent. A later share
 * of the same card sends that same provider URI. A link-only card shares its link text instead.
 * Remove on a card bookmarked beforehand deletes its record, which io polls for.
 */
package org.evlazo.WHOA.screen.bottomsheetmenu

import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.view.View
import java.io.File
import org.evlazo.WHOA.ContentTests.cards
import org.evlazo.WHOA.ContentTests.find
import org.evlazo.WHOA.ContentTests.fresh
import org.evlazo.WHOA.ContentTests.io
import org.evlazo.WHOA.ContentTests.openCard
import org.evlazo.WHOA.ContentTests.storeOutdatedBookmark
import org.evlazo.WHOA.DeviceToast
import org.evlazo.WHOA.R
import org.evlazo.WHOA.ScreenTests.idle
import org.evlazo.WHOA.ScreenTests.waitUntil
import org.evlazo.WHOA.started
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The sheet as the card screen's download and share buttons open it. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [DeviceToast::class])
class BottomSheetFragmentTest {
    @Before
    fun setUp() = fresh()

    @Test
    fun downloadSavesTheFileAndOpensItThroughTheProviderThenShareSendsIt() {
        val card = openCard(1)
        card.cards(2)[0].find<View>(R.id.downloadLinearLayout).performClick()
        // The download is expected under the WHOA folder of external storage, named after the
        // card's file.
        val file = File(Environment.getExternalStorageDirectory(), "WHOA/101.pdf")
        // The file is fetched before the viewer starts, so the test waits for the start.
        waitUntil { shadowOf(card).peekNextStartedActivity() != null }
        val open = card.started()!!
        assertEquals(Intent.ACTION_VIEW, open.action)
        // The viewer gets a content URI from the app's file provider, not a raw file path. The
        // provider's authority maps the same WHOA/101.pdf path.
        assertEquals(Uri.parse("content://org.evlazo.WHOA.provider/WHOA/101.pdf"), open.data)
        // The "%PDF" header confirms the file's bytes were actually written.
        assertTrue(String(file.readBytes()).startsWith("%PDF"))

        card.cards(2)[0].find<View>(R.id.shareLinearLayout).performClick()
        idle()
        // Sharing starts a chooser, and the send intent travels inside its EXTRA_INTENT.
        val send = card.started()!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("application/pdf", send.type)
        // The stream is the same provider URI the viewer got, so the shared file is the downloaded
        // one.
        assertEquals(open.data, send.getParcelableExtra(Intent.EXTRA_STREAM))
    }

    @Test
    fun removeOnABookmarkedCardDeletesTheBookmark() {
        // The card must already be bookmarked so that its remove button is the one offered.
        storeOutdatedBookmark()
        openCard(1).cards(2)[0].find<View>(R.id.removeBookmarkLinearLayout).performClick()
        waitUntil { io { findByPrimaryId("guidance.101") } == null }
    }

    @Test
    fun shareOfALinkOnlyCardSendsTheLink() {
        val card = openCard(9)
        card.cards(11)[0].find<View>(R.id.shareLinearLayout).performClick()
        idle()
        val send = card.started()!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The shared text begins with the stub server's local address, and the file link is
        // followed by a blank line before any further text.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("http://127.0.0.1:"))
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.contains("/files/111.pdf\n\n"))
    }
}
