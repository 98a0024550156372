/*
 * Tests the learning-centre module list for course 304, opened from an intent with the course id,
 * title, category and subcategory. The list loads eleven modules: an AR module first, then ten
 * warehouse modules with file links. Tapping a row routes by module type to the AR course screen
 * or to a file viewer. Bookmarking a module stores the subcategory from the intent.
 */
package org.evlazo.WHOA.screen.learningcentre

import android.content.Intent
import android.view.View
import android.widget.TextView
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
import org.evlazo.WHOA.presentation.course.ARCourseActivity
import org.evlazo.WHOA.started
import org.evlazo.WHOA.view
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [DeviceToast::class])
class LearningCentreListActivityTest {
    private lateinit var activity: LearningCentreListActivity

    /** Course 304 as the card screen's learning page opens it, once [count] modules are listed. */
    @Before
    fun open() {
        // Content is reset before the screen is built, so every test starts with no bookmarks.
        fresh()
        // The extras mirror those a caller would pass. The category and subcategory are string
        // resource ids, and the bookmark keeps the subcategory.
        val intent = Intent(RuntimeEnvironment.getApplication(), LearningCentreListActivity::class.java)
            .putExtra("courseId", "304").putExtra("courseTitle", "Logistics course")
            .putExtra("categoryId", R.string.resource_support).putExtra("subCategoryId", R.string.card_learning_centre)
        activity = Robolectric.buildActivity(LearningCentreListActivity::class.java, intent).setup().get()
    }

    private fun modules(count: Int): List<View> {
        val list = activity.view<RecyclerView>(R.id.listRecyclerView)
        // A row without a title view does not count yet, so the test waits until all rows are
        // fully bound, not just until enough rows exist.
        waitUntil { list.rows().size == count && list.rows().all { it.findViewById<View>(R.id.titleTextView) != null } }
        return list.rows()
    }

    @Test
    fun theCoursesModulesPageOnAtTheEndOfTheList() {
        assertEquals("Logistics course", activity.view<TextView>(R.id.headerTextView).text.toString())
        val titles = modules(11).map { it.text(R.id.titleTextView) }
        assertEquals("Personal protective equipment in AR", titles[0])
        // Modules 2 to 11 are named "Warehouse module 2" through "Warehouse module 11", following
        // the AR module.
        assertEquals((2..11).map { "Warehouse module $it" }, titles.drop(1))
        // the progress view the screen finds by its number
        assertEquals(View.GONE, activity.findViewById<View>(2131296792)!!.visibility)
    }

    @Test
    fun theARLinkOpensTheARCourseAndAFileItsViewer() {
        val rows = modules(11)
        rows[0].find<View>(R.id.parentCardView).performClick()
        // The first, AR module starts the AR course screen rather than a viewer.
        assertEquals(ARCourseActivity::class.java.name, activity.started()!!.component?.className)
        rows[1].find<View>(R.id.parentCardView).performClick()
        // A file module starts a viewer whose url parameter names that module's file.
        assertEquals(true, activity.started()!!.data!!.getQueryParameter("url")!!.endsWith("/files/3042.pdf"))
    }

    @Test
    fun aModuleBookmarkIsStoredAndShown() {
        modules(11)[0].find<View>(R.id.bookmarkLinearLayout).performClick()
        // The first module's id is 3041, so its bookmark key is "learning_centre.3041".
        waitUntil { io { findByPrimaryId("learning_centre.3041") } != null }
        // The stored subcategory is the one given in the intent's subCategoryId.
        assertEquals(R.string.card_learning_centre, io { findByPrimaryId("learning_centre.3041").resourceSubCategory })
        // Lets the list rebind after the write before rows are fetched again.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
        assertEquals(View.VISIBLE, modules(11)[0].find<View>(R.id.removeBookmarkLinearLayout).visibility)
    }
}
