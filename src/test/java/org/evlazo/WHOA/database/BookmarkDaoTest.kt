/*
 * Checks the bookmark DAO against an in-memory database. It inserts several bookmarks, looks one
 * up by primary id, lists them by subcategory, and deletes one by primary id.
 */
package org.evlazo.WHOA.database

import android.app.Application
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.evlazo.WHOA.database.bookmark.BookmarkEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BookmarkDaoTest {

    private fun bookmark(primaryId: String, subCategory: Int) = BookmarkEntity().apply {
        this.primaryId = primaryId
        title = "title of $primaryId"
        resourceSubCategory = subCategory
    }

    /**
     * Runs on Dispatchers.IO because Room, by default, refuses queries on the main thread.
     */
    @Test
    fun insertFindDeleteAndListBySubCategory() = runBlocking(Dispatchers.IO) {
        val context = RuntimeEnvironment.getApplication()
        // Switched before getInstance, so the DAO works on a fresh in-memory database rather than
        // on data left by other tests.
        AppDatabase.switchToInMemory(context)
        val dao = AppDatabase.getInstance(context).bookmarkDao()

        dao.insert(bookmark("guidance.1", 11), bookmark("toolbox.2", 22), bookmark("guidance.3", 11))
        assertEquals("title of toolbox.2", dao.findByPrimaryId("toolbox.2").title)
        // Sorted because the query's order is not checked; the bookmark with subcategory 22 stays
        // out.
        assertEquals(listOf("guidance.1", "guidance.3"), dao.fetchAllUsingSubCategory(11).map { it.primaryId }.sorted())

        // deleteByPrimaryId returns the number of rows removed, 1 here.
        assertEquals(1, dao.deleteByPrimaryId("guidance.1"))
        assertNull(dao.findByPrimaryId("guidance.1"))
        assertEquals(listOf("guidance.3"), dao.fetchAllUsingSubCategory(11).map { it.primaryId })
    }
}
