package org.evlazo.WHOA.core.domain

/**
 * Paged list of courses
 */
data class Course(
    val count: Int,
    val next: String?,
    val nextPageNumber: String?,
    val previous: String?,
    var results: ArrayList<CourseItem>
)
