/*
 * Tests SearchActivity's tabs, the FAQ answer page and the question form against StubServer, with
 * an in-memory database switched in before each test. search moves the pager to a tab, types a
 * query and fires it by the button or the keyboard action. It then waits until the tab's
 * SearchRecyclerAdapter holds a different list object from before. Rows are read through their
 * holders, and screens launched by clicks are built from the started intent with ScreenTests.open,
 * so later steps can act on them.
 */
package org.evlazo.WHOA.presentation.search

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.evlazo.WHOA.R
import org.evlazo.WHOA.ScreenTests.idle
import org.evlazo.WHOA.ScreenTests.open
import org.evlazo.WHOA.ScreenTests.waitUntil
import org.evlazo.WHOA.application.CovidPref
import org.evlazo.WHOA.core.domain.SearchFaqCategoryEntity
import org.evlazo.WHOA.core.domain.SearchFooterItemEntity
import org.evlazo.WHOA.core.domain.SearchItemEntity
import org.evlazo.WHOA.core.domain.SearchResourceItemEntity
import org.evlazo.WHOA.database.AppDatabase
import org.evlazo.WHOA.database.bookmark.BookmarkEntity
import org.evlazo.WHOA.presentation.faq.FAQQuestionActivity
import org.evlazo.WHOA.presentation.faq.FAQSuccessActivity
import org.evlazo.WHOA.presentation.faq.FaqDetailActivity
import org.evlazo.WHOA.presentation.verifyAccount.account.VerifyAccountActivity
import org.evlazo.WHOA.started
import org.evlazo.WHOA.view
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer

/**
 * A typed findViewById whose !! fails the test at the lookup when the id is missing.
 */
private fun <T : View> View.find(id: Int): T = findViewById<T>(id)!!

@RunWith(RobolectricTestRunner::class)
class SearchTest {
    private val app = RuntimeEnvironment.getApplication()
    private val pref = CovidPref(app)

    /**
     * Runs before each test, so every screen talks to StubServer and writes to an in-memory
     * database instead of the one on disk.
     */
    @Before
    fun setUp() {
        StubServer.start()
        AppDatabase.switchToInMemory(app)
    }

    /**
     * FragmentStateAdapter tags each page fragment "f" plus its item id, and by default the item
     * id is the position. So "f2" is the page of tab 2.
     */
    private fun page(search: SearchActivity, tab: Int): Fragment =
        search.supportFragmentManager.findFragmentByTag("f$tab")!!

    /**
     * Runs a search on [tab] as the user does, by the search button or the keyboard's action key,
     * then waits for the rows its answer gives.
     */
    private fun search(search: SearchActivity, tab: Int, query: String, keyboard: Boolean = false): List<SearchItemEntity> {
        // The tab is set and the looper idled first, so the page fragment exists before its list
        // is looked up.
        search.view<ViewPager2>(R.id.pager).currentItem = tab
        idle()
        val rows = page(search, tab).requireView().find<RecyclerView>(R.id.rv_search).adapter as SearchRecyclerAdapter
        // The old list is kept so it can be compared by reference. Any submitted answer, even an
        // empty one, is a new list object and ends the wait.
        val before = rows.currentList
        search.view<EditText>(R.id.et_search).setText(query)
        // Masking imeOptions with IME_MASK_ACTION gives the configured action id, and
        // onEditorAction sends that action as if the key had been pressed.
        if (keyboard) search.view<EditText>(R.id.et_search).run { onEditorAction(imeOptions and EditorInfo.IME_MASK_ACTION) }
        else search.view<View>(R.id.fab_home_search).performClick()
        waitUntil { rows.currentList !== before }
        // Idling after the list changes lets the RecyclerView bind rows before row() reads their
        // holders.
        idle()
        return rows.currentList
    }

    /**
     * No layout is forced here, so this reads only holders already bound after search; a position
     * with no holder fails at the !!.
     */
    private fun row(search: SearchActivity, tab: Int, position: Int): View =
        page(search, tab).requireView().find<RecyclerView>(R.id.rv_search)
            .findViewHolderForAdapterPosition(position)!!.itemView

    private fun openSearch() = open(SearchActivity::class.java, SearchActivity.newInstance(app)).also { idle() }

    @Test
    fun resourceSearchFlagsBookmarksAndOpensTheSheet() {
        runBlocking(Dispatchers.IO) {
            // The bookmark is stored on the IO dispatcher before the screen opens, so the search
            // result with id 201 comes back already marked as bookmarked.
            AppDatabase.getInstance(app).bookmarkDao().insert(BookmarkEntity().apply { primaryId = "201"; title = "kept" })
        }
        val search = openSearch()
        val rows = search(search, SearchViewModel.TYPE_RESOURCE, "oxygen")
        // "oxygen" must match exactly one resource, id 201, and its isBookmarked comes from the
        // row inserted above.
        assertEquals(listOf("201"), rows.map { it.id })
        assertTrue((rows[0] as SearchResourceItemEntity).isBookmarked)
        // it has a file to download
        assertEquals(View.VISIBLE, row(search, SearchViewModel.TYPE_RESOURCE, 0).find<View>(R.id.iv_download).visibility)

        row(search, SearchViewModel.TYPE_RESOURCE, 0).find<View>(R.id.iv_share).performClick()
        idle()
        // the sheet shares the link at once
        assertEquals(Intent.ACTION_CHOOSER, search.started()?.action)
    }

    @Test
    fun keyboardActionKeySearchesAndCourseHitsList() {
        val search = openSearch()
        val rows = search(search, SearchViewModel.TYPE_RESOURCE, "course", keyboard = true)
        // The keyboard's action key runs the same search as the button and yields these three
        // resources in this order.
        assertEquals(listOf("301", "302", "304"), rows.map { it.id })
    }

    @Test
    fun newsSearchAsksInTheUsersLanguage() {
        val search = openSearch()
        assertEquals(listOf("601"), search(search, SearchViewModel.TYPE_NEWS, "vaccine").map { it.id })
    }

    @Test
    fun faqTabListsCategoriesExpandsOneAndSendsUnverifiedAskersToVerification() {
        pref.userKey = ""
        val search = openSearch()
        // An empty query still fills the FAQ tab. Category rows 1 and 2 come mixed with other row
        // types, which filterIsInstance drops.
        val categories = search(search, SearchViewModel.TYPE_FAQ, "")
        assertEquals(listOf("1", "2"), categories.filterIsInstance<SearchFaqCategoryEntity>().map { it.id })

        // The index comes from the result list, so the click lands on category 1 whatever rows
        // come before it.
        val transmission = categories.indexOfFirst { it.id == "1" && it is SearchFaqCategoryEntity }
        row(search, SearchViewModel.TYPE_FAQ, transmission).find<View>(R.id.search_faq_layout_container).performClick()
        // Expanding fills the questions of the same entity object held in the list, so the wait
        // watches that entity rather than the view.
        waitUntil { (categories[transmission] as SearchFaqCategoryEntity).questions.isNotEmpty() }
        idle()
        val questions = row(search, SearchViewModel.TYPE_FAQ, transmission).find<LinearLayout>(R.id.search_faq_layout_subCategory)
        assertEquals(2, questions.childCount)
        questions.getChildAt(0).performClick()
        // The first question of category 1 opens FaqDetailActivity with 801 in ARG_ID_QUESTION.
        assertEquals(801, open(FaqDetailActivity::class.java, search.started()).intent.getIntExtra("ARG_ID_QUESTION", 0))

        // "mask" narrows the results to one category holding question 803, and the list ends with
        // a footer row that offers to send a question.
        val found = search(search, SearchViewModel.TYPE_FAQ, "mask")
        assertEquals(listOf("803"), found.filterIsInstance<SearchFaqCategoryEntity>().single().questions.map { it.id })
        assertTrue(found.last() is SearchFooterItemEntity)
        row(search, SearchViewModel.TYPE_FAQ, found.size - 1).find<View>(R.id.search_footer_tv_send_question).performClick()
        // With userKey empty, confirming the dialog leads to VerifyAccountActivity marked as
        // coming from FAQ.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.search_detail_alert_tv_confirm)!!.performClick()
        val verify = search.started()!!
        assertEquals(VerifyAccountActivity::class.java.name, verify.component?.className)
        assertEquals(VerifyAccountActivity.VerifiedFrom.FAQ, verify.getSerializableExtra(VerifyAccountActivity.IS_FROM))
    }

    @Test
    fun faqAnswerShowsTheEarlierVoteAndKeepsTheNewOne() {
        // faqFeedback holds a JSON array of earlier votes. A false vote for 803 is expected to
        // show the No button with white text when the answer opens.
        pref.faqFeedback = """[{"id":803,"isUseful":false}]"""
        val detail = open(FaqDetailActivity::class.java, FaqDetailActivity.newInstance(app, 803))
        waitUntil { detail.view<TextView>(R.id.search_detail_tv_title).text.toString() == "Who should wear a mask?" }
        assertTrue(detail.view<TextView>(R.id.search_detail_tv_date).text.isNotBlank())
        assertEquals(Color.WHITE, detail.view<TextView>(R.id.search_detail_tv_no).currentTextColor)

        // Voting yes replaces the stored entry for 803 instead of adding a second one, so the
        // array still has one element.
        detail.view<View>(R.id.search_detail_tv_yes).performClick()
        waitUntil { detail.view<TextView>(R.id.search_detail_tv_yes).currentTextColor == Color.WHITE }
        assertEquals("""[{"id":803,"isUseful":true}]""", pref.faqFeedback)
    }

    @Test
    fun questionNeedsATopicAndTextThenGoesBackToSearch() {
        // A non-empty user key lets the form be sent instead of sending the user to verification.
        pref.userKey = "a2V5"
        val ask = open(FAQQuestionActivity::class.java, FAQQuestionActivity.newInstance(app))
        val topics = ask.view<ChipGroup>(R.id.faq_request_tv_chip_group)
        // Topics arrive asynchronously, so the form is used only once both chips exist.
        waitUntil { topics.childCount == 2 }
        (topics.getChildAt(1) as Chip).isChecked = true
        // With a topic chosen but no description, confirm must start nothing, so started() stays
        // null.
        ask.view<View>(R.id.faq_request_bt_confirm).performClick()
        idle()
        assertNull(ask.started())

        ask.view<EditText>(R.id.faq_request_et_describe).setText("Is it safe to travel?")
        ask.view<View>(R.id.faq_request_bt_confirm).performClick()
        // Sending is asynchronous. peekNextStartedActivity polls without removing the intent, so
        // started() can still read it on the next line.
        waitUntil { shadowOf(ask).peekNextStartedActivity() != null }
        val sent = open(FAQSuccessActivity::class.java, ask.started())
        sent.view<View>(R.id.faq_success_tv_back).performClick()
        // The back link on the success screen returns to SearchActivity.
        assertEquals(SearchActivity::class.java.name, sent.started()?.component?.className)
    }
}
