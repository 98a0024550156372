package org.evlazo.WHOA.core.data

import javax.inject.Inject
import org.evlazo.WHOA.commondata.BookmarkIdentifier
import org.evlazo.WHOA.core.domain.Course
import org.evlazo.WHOA.core.domain.Guidance
import org.evlazo.WHOA.core.domain.ToolBox
import org.evlazo.WHOA.core.network.WHOARemoteDataSourceImpl
import org.evlazo.WHOA.database.AppDatabase

class CardRepository @Inject constructor(
    private val networkDataSource: WHOARemoteDataSourceImpl,
    private val appDataBase: AppDatabase
) {
    /**
     * The network page is fetched first, then each result's bookmark flag is set from the local
     * database.
     */
    suspend fun getGuidances(resourceCategory: String, resourceRegion: String, pageNumber: String):Guidance {
        val guidances: Guidance = networkDataSource.fetchGuidances(resourceCategory, resourceRegion, pageNumber)
        guidances.results.forEach {
            it.isBookmarked = isGuidanceBookmarked(it.id)
        }
        return guidances
    }

    private fun isGuidanceBookmarked(id: String): Boolean {
        // For example, id "42" gives "GUIDANCE.42". This must match the key used when bookmarks
        // are saved.
        val primaryId = BookmarkIdentifier.GUIDANCE.name + "." + id
        // Each result costs one database lookup, so a page of n items runs n queries.
        val bookmark = appDataBase.bookmarkDao().findByPrimaryId(primaryId)
        return bookmark != null
    }

    suspend fun getToolboxes(resourceCategory: String, resourceRegion: String, pageNumber: String):ToolBox {
        val toolboxes:ToolBox = networkDataSource.fetchToolBoxes(resourceCategory, resourceRegion, pageNumber)
        toolboxes.results.forEach{
            it.isBookmarked =  isToolboxBookmarked(it.id)
        }
        return toolboxes
    }

    private fun isToolboxBookmarked(id: String): Boolean {
        val primaryId = BookmarkIdentifier.TOOLBOX.name + "." + id
        val bookmark = appDataBase.bookmarkDao().findByPrimaryId(primaryId)
        return bookmark != null
    }

    /**
     * Courses are returned without bookmark flags being set.
     */
    suspend fun getCourses(resourceCategory: String, resourceRegion: String, pageNumber: String):Course {
       return networkDataSource.fetchCourses(resourceCategory, resourceRegion, pageNumber)
    }
}
