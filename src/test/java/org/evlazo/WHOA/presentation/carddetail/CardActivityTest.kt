/*
 * Drives CardActivity through the ContentTests helpers. fresh() resets state before each test, and
 * openCard builds the screen for a card id with chosen numbers of guidance and toolbox items. The
 * ViewPager holds three pages, for guidance, toolbox and learning centre, and the tests set
 * currentItem to reach each one. cards(n) reads rows by the expected count. The tests cover count
 * badges, the region filter, paging to eleven items, and what a card click starts.
 */
package org.evlazo.WHOA.presentation.carddetail

import android.view.View
import androidx.viewpager.widget.ViewPager
import org.evlazo.WHOA.ContentTests.cards
import org.evlazo.WHOA.ContentTests.find
import org.evlazo.WHOA.ContentTests.fresh
import org.evlazo.WHOA.ContentTests.openCard
import org.evlazo.WHOA.ContentTests.text
import org.evlazo.WHOA.R
import org.evlazo.WHOA.application.CovidPref
import org.evlazo.WHOA.screen.learningcentre.LearningCentreListActivity
import org.evlazo.WHOA.started
import org.evlazo.WHOA.view
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CardActivityTest {
    @Before
    fun setUp() = fresh()

    /**
     * Reads the title view of each of the first count cards on the page now shown.
     */
    private fun CardActivity.titles(count: Int): List<String> = cards(count).map { it.text(R.id.header_card_tv_title) }

    @Test
    fun threePagesWithTheirCountsAndLists() {
        val activity = openCard(1, guidances = 2, toolboxes = 1)
        val pager = activity.view<ViewPager>(R.id.cardViewPager)
        val badges = (0..2).map { pager.getChildAt(it).find<View>(R.id.t_most_count) }
        // The learning page keeps its badge INVISIBLE rather than GONE, while the guidance and
        // toolbox pages show their counts.
        assertEquals(listOf(View.VISIBLE, View.INVISIBLE, View.VISIBLE), badges.map { it.visibility })
        assertEquals(listOf("2", "1"), listOf(badges[0], badges[2]).map { (it as android.widget.TextView).text.toString() })
        assertEquals(listOf("Clinical care of severe respiratory illness", "Home care for patients with mild symptoms"), activity.titles(2))
        assertEquals("Published: 20/02/2021", activity.cards(2)[0].text(R.id.tv_publication_date))
        pager.currentItem = CardActivity.TOOLBOX_POSITION
        assertEquals(listOf("Oxygen needs calculator"), activity.titles(1))
        pager.currentItem = CardActivity.LEARNING_POSITION
        assertEquals(listOf("Clinical management course"), activity.titles(1))
        // The region filter bar is hidden on the learning page.
        assertEquals(View.GONE, activity.view<View>(R.id.filterLinearLayout).visibility)

        // Clicking a course row opens its module list. It passes the course id, plus the learning
        // centre string resource as the sub-category.
        activity.cards(1)[0].performClick()
        val course = activity.started()!!
        assertEquals(LearningCentreListActivity::class.java.name, course.component?.className)
        assertEquals("301", course.getStringExtra("courseId"))
        assertEquals(R.string.card_learning_centre, course.getIntExtra("subCategoryId", 0))
    }

    @Test
    fun aCourseWhoseModuleIsALinkAloneIsListed() {
        val activity = openCard(9)
        activity.view<ViewPager>(R.id.cardViewPager).currentItem = CardActivity.LEARNING_POSITION
        assertEquals(listOf("Logistics course"), activity.titles(1))
    }

    @Test
    fun regionFilterAsksForGlobalOrTheStoredCountry() {
        // With a stored country, the WHO filter keeps the global item and the other filter keeps
        // the country's item. Each click reloads the list, and the all filter brings both back.
        CovidPref(RuntimeEnvironment.getApplication()).countryCode = "CH"
        val activity = openCard(1)
        assertEquals(2, activity.titles(2).size)
        activity.view<View>(R.id.whoLayout).performClick()
        assertEquals(listOf("Clinical care of severe respiratory illness"), activity.titles(1))
        activity.view<View>(R.id.otherLayout).performClick()
        assertEquals(listOf("Home care for patients with mild symptoms"), activity.titles(1))
        activity.view<View>(R.id.allLayout).performClick()
        assertEquals(2, activity.titles(2).size)
    }

    @Test
    fun theEndOfALongListLoadsTheNextPage() {
        val activity = openCard(9)
        // Card 9 has eleven items, so reading all eleven titles needs the next page fetched when
        // the list end is reached.
        assertEquals((1..11).map { "Supply chain note $it" }, activity.titles(11))
    }

    @Test
    fun aCardOpensItsFileOrElseItsLink() {
        val activity = openCard(1)
        activity.cards(2)[0].find<View>(R.id.parentLinearLayoutCard).performClick()
        // A card with a file opens it through a URL whose url query parameter ends with the file
        // path.
        assertEquals(true, activity.started()!!.data!!.getQueryParameter("url")!!.endsWith("/files/101.pdf"))

        val long = openCard(9)
        long.cards(11)[0].find<View>(R.id.parentLinearLayoutCard).performClick()
        // For this card the file path is the end of the intent's data string itself, not a query
        // parameter.
        assertEquals(true, long.started()!!.dataString!!.endsWith("/files/111.pdf"))
    }
}
