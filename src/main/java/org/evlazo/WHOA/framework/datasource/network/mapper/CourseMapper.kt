/*
 * Converts a paged course response into the domain Course, including its course items and each
 * item's modules.
 */
package org.evlazo.WHOA.framework.datasource.network.mapper

import android.net.Uri

import javax.inject.Inject

import org.evlazo.WHOA.core.domain.Course
import org.evlazo.WHOA.core.domain.CourseItem
import org.evlazo.WHOA.core.domain.Module
import org.evlazo.WHOA.http.model.CourseResponse

class CourseMapper @Inject constructor() : EntityMapper<CourseResponse, Course> {
    /**
     * The third field is the page number taken from the next link. A next of
     * .../list-courses?page=3 gives "3". A null or empty next gives null, and so does a next link
     * with no page parameter.
     */
    override fun mapToDomain(entity: CourseResponse): Course = Course(
        entity.count,
        entity.next,
        if (entity.next.isNullOrEmpty()) null else Uri.parse(entity.next).getQueryParameter("page"),
        entity.previous,
        entity.results?.map { mapFromCourseItem(it) } as ArrayList<CourseItem>
    )

    override fun mapToEntity(domainModel: Course): CourseResponse {
        throw Exception("Not used")
    }

    /**
     * Null modules become an empty list, so a CourseItem always holds a list.
     */
    private fun mapFromCourseItem(course: CourseResponse.Result): CourseItem = CourseItem(
        course.id,
        course.title,
        course.description,
        course.image,
        course.recentlyUpdated,
        course.modules?.map { mapFromModuleItem(it) } ?: listOf()
    )

    /**
     * Copies each module field one to one, including file and externalLink exactly as received.
     */
    private fun mapFromModuleItem(module: CourseResponse.Module): Module = Module(
        module.id,
        module.title,
        module.description,
        module.image,
        module.file,
        module.externalLink
    )
}
