/*
 * Robolectric tests of the home screen's card pager. Each test builds HomeActivity through
 * HomeTests.home and then waits until the pager's adapter holds eleven cards. It then lays out
 * rows of the pager's inner RecyclerView with HomeTests.row, to read their texts or click them.
 * Each click is checked through started(), read right after it, which gives the newest intent the
 * home screen launched. The highlight test sets a static flag on CovidApplication by reflection
 * and then builds two home screens in turn, so the order of those steps matters.
 */
package org.evlazo.WHOA.presentation.home

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.getkeepsafe.taptargetview.TapTargetView
import org.evlazo.WHOA.R
import org.evlazo.WHOA.ScreenTests.waitUntil
import org.evlazo.WHOA.application.CovidApplication
import org.evlazo.WHOA.presentation.carddetail.CardActivity
import org.evlazo.WHOA.presentation.course.ARCourseActivity
import org.evlazo.WHOA.presentation.course.srhr.SRHRIntroActivity
import org.evlazo.WHOA.presentation.home.HomeTests.app
import org.evlazo.WHOA.presentation.home.HomeTests.home
import org.evlazo.WHOA.presentation.home.HomeTests.pref
import org.evlazo.WHOA.presentation.home.HomeTests.row
import org.evlazo.WHOA.presentation.search.SearchActivity
import org.evlazo.WHOA.screen.bookmark.BookmarkActivity
import org.evlazo.WHOA.started
import org.evlazo.WHOA.view
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {
    /**
     * ViewPager2 keeps its pages in a RecyclerView that is its first child, so child 0 is the list
     * the rows come from. Waiting for 11 items first makes sure the content has arrived before any
     * row is read.
     */
    private fun cards(home: HomeActivity): RecyclerView {
        val pager = home.view<ViewPager2>(R.id.home_view_pager)
        waitUntil { pager.adapter!!.itemCount == 11 }
        return pager.getChildAt(0) as RecyclerView
    }

    /**
     * Reads a TextView child as a String. The !! makes a missing id fail the test at once instead
     * of yielding null.
     */
    private fun View.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    @Test
    fun cardsShowTheCourseFirstThenTheCategoriesWithTheirCounts() {
        val cards = cards(home())
        val course = cards.row(0)
        assertEquals(app.getString(R.string.srhr_course_card_info_title), course.text(R.id.tv_resource_title))
        assertEquals(View.VISIBLE, course.findViewById<View>(R.id.badge_new)!!.visibility)
        val caseManagement = cards.row(1)
        assertEquals(app.getString(R.string.card_name), caseManagement.text(R.id.tv_resource_title))
        // seven case-management items in the stub's guidances, toolbox and courses
        assertEquals("7", caseManagement.text(R.id.tv_notification_count))
    }

    @Test
    fun aCardOpensTheCourseIntroOrItsCategory() {
        val home = home()
        val cards = cards(home)
        // Row 0 is the course card and row 1 a category card, so the two clicks must lead to
        // different screens. started() is read after each click to see only that click's launch.
        cards.row(0).performClick()
        assertEquals(SRHRIntroActivity::class.java.name, home.started()?.component?.className)
        cards.row(1).performClick()
        assertEquals(CardActivity::class.java.name, home.started()?.component?.className)
    }

    @Test
    fun buttonsOpenBookmarksTheARCourseAndSearch() {
        val home = home()
        mapOf(R.id.fab_home_bookmark to BookmarkActivity::class.java, R.id.fab_home_ar to ARCourseActivity::class.java,
            R.id.et_search to SearchActivity::class.java).forEach { (button, screen) ->
            home.view<View>(button).performClick()
            assertEquals(screen.name, home.started()?.component?.className)
        }
        // Tapping the three buttons alone is expected to leave didUserAlreadyLaunchAR false.
        assertFalse(pref.didUserAlreadyLaunchAR)
    }

    @Test
    fun theARButtonIsHighlightedOncePerProcess() {
        // The static field is forced to true by reflection, so the highlight is due whatever
        // earlier tests in the same process left in it.
        CovidApplication::class.java.getDeclaredField("shouldShowUserARHighlight").apply { isAccessible = true }.set(null, true)
        // Counts the TapTargetView children of the window's decor view, which is where the
        // highlight overlay is attached when shown.
        val highlights = { home: HomeActivity ->
            (home.window.decorView as ViewGroup).let { d -> (0 until d.childCount).count { d.getChildAt(it) is TapTargetView } }
        }
        // The first home built after the flag is set must show one highlight and the second none,
        // so showing it once must clear the flag for the rest of the process.
        assertEquals(1, highlights(home()))
        assertEquals(0, highlights(home()))
    }
}
