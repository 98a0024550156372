/*
 * Tests the bookmark library screen against content that ContentTests.fresh resets before each
 * test. Bookmarks are added on the card screen or removed in the library. Both writes land in the
 * local store asynchronously, so each test waits with io lookups by primary id until the change is
 * there. Only then does it check the card buttons, the library rows, the viewer intent, or the
 * refreshed record.
 */
package org.evlazo.WHOA.screen.bookmark

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.evlazo.WHOA.ContentTests.cards
import org.evlazo.WHOA.ContentTests.find
import org.evlazo.WHOA.ContentTests.fresh
import org.evlazo.WHOA.ContentTests.io
import org.evlazo.WHOA.ContentTests.openCard
import org.evlazo.WHOA.ContentTests.rows
import org.evlazo.WHOA.ContentTests.storeOutdatedBookmark
import org.evlazo.WHOA.ContentTests.text
import org.evlazo.WHOA.DeviceToast
import org.evlazo.WHOA.R
import org.evlazo.WHOA.ScreenTests.waitUntil
import org.evlazo.WHOA.started
import org.evlazo.WHOA.view
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [DeviceToast::class])
class BookmarkActivityTest {
    /**
     * Resetting before every test keeps a bookmark made in one test out of the next.
     */
    @Before
    fun setUp() = fresh()

    /** The library as the home screen's bookmark button opens it. */
    private fun library(): BookmarkActivity = Robolectric.buildActivity(BookmarkActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), BookmarkActivity::class.java)).setup().get()

    /**
     * Gives the title text of each library row in list order.
     */
    private fun BookmarkActivity.titles() = view<RecyclerView>(R.id.bookmarkRecyclerView).rows().map { it.text(R.id.titleTextView) }

    /** Visibility of the bookmark and the remove buttons of the first card of category 1. */
    private fun firstCardButtons() = openCard(1).cards(2)[0].let {
        // A new card screen is opened on each call, so the pair reflects the store at that moment.
        // Visible then gone means not bookmarked; gone then visible means bookmarked.
        listOf(it.find<View>(R.id.bookmarkLinearLayout).visibility, it.find<View>(R.id.removeBookmarkLinearLayout).visibility)
    }

    @Test
    fun aBookmarkedCardShowsAsSuchOnTheCardAndInTheLibraryUntilRemoved() {
        assertEquals(listOf(View.VISIBLE, View.GONE), firstCardButtons())
        openCard(1).cards(2)[0].find<View>(R.id.bookmarkLinearLayout).performClick()
        // The bookmark is written off the main thread, so the test waits for the record with this
        // primary id to exist.
        waitUntil { io { findByPrimaryId("guidance.101") } != null }

        assertEquals(listOf(View.GONE, View.VISIBLE), firstCardButtons())
        val library = library()
        assertEquals(listOf("Clinical care of severe respiratory illness"), library.titles())
        library.view<RecyclerView>(R.id.bookmarkRecyclerView).rows()[0].find<View>(R.id.parentLinearLayout).performClick()
        // Opening a library row starts a viewer whose address carries the file location in its url
        // query parameter.
        assertEquals(true, library.started()!!.data!!.getQueryParameter("url")!!.endsWith("/files/101.pdf"))

        library.view<RecyclerView>(R.id.bookmarkRecyclerView).rows()[0].find<View>(R.id.removeBookmarkLinearLayout).performClick()
        // Removal is also asynchronous; once the record is gone the library shows its empty-state
        // card.
        waitUntil { io { findByPrimaryId("guidance.101") } == null }
        assertEquals(View.VISIBLE, library.view<View>(R.id.noRecordFoundCardView).visibility)
        assertEquals(listOf(View.VISIBLE, View.GONE), firstCardButtons())
    }

    @Test
    fun refreshBringsTheServersNewerDataIntoAStoredBookmark() {
        // Stores a bookmark whose data is older than the server's, which is why the library first
        // shows "Old title".
        storeOutdatedBookmark()
        val library = library()
        assertEquals(listOf("Old title"), library.titles())
        library.view<View>(R.id.refreshImageView).performClick()
        // The refresh fetches from the stub server and rewrites the stored bookmark, so the test
        // waits until the row shows the server's title.
        waitUntil { library.titles() == listOf("Clinical care of severe respiratory illness") }
        // The stored record's updatedAt is replaced by the server's value, not only its title.
        assertEquals("2021-03-01T09:00:00.000000Z", io { findByPrimaryId("guidance.101").updatedAt })
    }
}
