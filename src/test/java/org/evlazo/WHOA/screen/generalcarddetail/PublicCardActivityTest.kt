/*
 * Opens the general-public card list for one category key and checks the full card cycle. The list
 * loads its single card from seeded content and tapping the card opens a viewer for its file.
 * Bookmarking stores a record keyed by the category key and card id, after which the row shows its
 * remove button.
 */
package org.evlazo.WHOA.screen.generalcarddetail

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import java.util.concurrent.TimeUnit
import org.evlazo.WHOA.ContentTests.find
import org.evlazo.WHOA.ContentTests.fresh
import org.evlazo.WHOA.ContentTests.io
import org.evlazo.WHOA.ContentTests.rows
import org.evlazo.WHOA.ContentTests.text
import org.evlazo.WHOA.DeviceToast
import org.evlazo.WHOA.R
import org.evlazo.WHOA.ScreenTests.waitUntil
import org.evlazo.WHOA.started
import org.evlazo.WHOA.view
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [DeviceToast::class])
class PublicCardActivityTest {
    @Test
    fun aGeneralListShowsItsCardsWhichOpenAndBookmark() {
        // Resets stored content so the card starts unbookmarked.
        fresh()
        // as the general tab opens its first card type
        val activity = Robolectric.buildActivity(PublicCardActivity::class.java, PublicCardActivity.newInstance(RuntimeEnvironment.getApplication(),
            "1", "Stop the spread", R.string.footer_general, R.string.general_sub_category_1, "stop_the_spread")).setup().get()
        val list = activity.view<RecyclerView>(R.id.listRecyclerView)
        // Rows arrive after the content loads, so the test waits for the single card.
        waitUntil { list.rows().size == 1 }
        assertEquals("Wash your hands often", list.rows()[0].text(R.id.titleTextView))

        list.rows()[0].find<View>(R.id.parentLinearLayout).performClick()
        // The viewer's address carries the card's file in its url query parameter.
        assertEquals(true, activity.started()!!.data!!.getQueryParameter("url")!!.endsWith("/files/401.pdf"))

        list.rows()[0].find<View>(R.id.bookmarkLinearLayout).performClick()
        // The primary id joins the category key passed to newInstance with the card id:
        // "stop_the_spread" and 401 give "stop_the_spread.401".
        waitUntil { io { findByPrimaryId("stop_the_spread.401") } != null }
        // Advancing the main looper 200 ms lets the list rebind after the write, before the remove
        // button is checked.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
        assertEquals(View.VISIBLE, list.rows()[0].find<View>(R.id.removeBookmarkLinearLayout).visibility)
    }
}
