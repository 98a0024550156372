/*
 * Tests the home screen's news tab for a chosen stored country. open builds the home screen,
 * selects the news tab, and waits for the first page of ten items. The fields home and news are
 * set by open, so report and header can only be called after it. Together the tests cover the
 * situation header, the four report figures, paging at the bottom of the scroll, and opening,
 * sharing and bookmarking a news item.
 */
package org.evlazo.WHOA.screen.home.view

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import java.util.concurrent.TimeUnit
import org.evlazo.WHOA.ContentTests
import org.evlazo.WHOA.DeviceToast
import org.evlazo.WHOA.R
import org.evlazo.WHOA.ScreenTests.idle
import org.evlazo.WHOA.ScreenTests.waitUntil
import org.evlazo.WHOA.presentation.home.HomeActivity
import org.evlazo.WHOA.presentation.home.HomeTests.home
import org.evlazo.WHOA.presentation.home.HomeTests.row
import org.evlazo.WHOA.presentation.home.HomeTests.tab
import org.evlazo.WHOA.started
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [DeviceToast::class])
class NewsFragmentTest {
    private lateinit var home: HomeActivity
    private lateinit var news: NewsFragment

    /** The news tab for [country], once the report and the first page of news are in. */
    private fun open(country: String): RecyclerView {
        // The country passed here is the one the report and header are chosen for.
        home = home(country = country)
        news = home.tab(R.id.action_news) as NewsFragment
        val list = news.requireView().findViewById<RecyclerView>(R.id.newsListRecyclerView)!!
        // Ten items is the first page, as the paging test's count of 11 shows.
        waitUntil { list.adapter!!.itemCount == 10 }
        return list
    }

    /**
     * Reads the text of the first four report cards in order.
     */
    private fun report() = news.requireView().findViewById<RecyclerView>(R.id.newsReportRecyclerView)!!.let { cards ->
        (0 until 4).map { cards.row(it).findViewById<TextView>(R.id.reportTextView)!!.text.toString() }
    }

    private fun header() = news.requireView().findViewById<TextView>(R.id.situationHeaderTextView)!!.text.toString()

    @Test
    fun theStoredCountrysLatestReportFillsTheCards() {
        open("CH")
        assertEquals("Switzerland situation", header())
        // Figures are shown with thousands separators, for example 571,000.
        assertEquals(listOf("571,000", "1,204", "10,100", "9"), report())
    }

    @Test
    fun aCountryWithNoReportShowsNotAvailable() {
        open("DE")
        assertEquals("Germany situation", header())
        // A country with no report shows "N/A" in all four cards.
        assertEquals(List(4) { "N/A" }, report())
    }

    @Test
    fun theListPagesOnAtTheBottom() {
        val list = open("DE")
        val scroll = news.requireView().findViewById<NestedScrollView>(R.id.nestedScrollView)!!
        list.row(9)
        // The scroll offset is the child's height minus the scroll view's height, which is the
        // furthest it can move, so the view sits at the very bottom.
        scroll.scrollTo(0, scroll.getChildAt(0).measuredHeight - scroll.measuredHeight)
        // Reaching the bottom loads the next page, which here adds one item.
        waitUntil { list.adapter!!.itemCount == 11 }
    }

    @Test
    fun aTapOpensTheLinkAndBookmarkOrShareGoThroughTheSheet() {
        val list = open("DE")
        list.row(0).findViewById<View>(R.id.parentLinearLayout)!!.performClick()
        // The link is whatever address the tap opened; the share and bookmark checks compare
        // against it.
        val link = home.started()!!.dataString!!
        list.row(0).findViewById<View>(R.id.shareLinearLayout)!!.performClick()
        idle()
        val share = home.started()!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The shared text starts with the same link.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith(link))

        list.row(0).findViewById<View>(R.id.bookmarkLinearLayout)!!.performClick()
        // One second on the main looper lets the bookmark write finish and the row rebind.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        // single fails the test unless exactly one bookmark was stored.
        val bookmark = ContentTests.io { fetchAll() }.single()
        assertEquals(link, bookmark.externalLink)
        // News bookmarks use the key "learning_centre." followed by the item's id.
        assertEquals("learning_centre.${bookmark.id}", bookmark.primaryId)
        assertEquals(View.VISIBLE, list.row(0).findViewById<View>(R.id.removeBookmarkLinearLayout)!!.visibility)
    }
}
