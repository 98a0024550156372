package org.evlazo.WHOA.http.model

import com.google.gson.annotations.SerializedName

/**
 * One page of courses, each with its modules; next and previous are null on the last and first
 * page.
 */
data class CourseResponse(
    val count: Int,
    val next: String?,
    val previous: String?,
    val results: List<Result>?
) {
    data class Result(
        val id: String,
        val title: String,
        val description: String,
        val image: String?,
        @SerializedName("recently_updated")
        val recentlyUpdated: Boolean,
        val modules: List<Module>?
    )

    data class Module(
        val id: Int,
        val title: String,
        val description: String,
        val image: String,
        val file: String,
        @SerializedName("external_link")
        val externalLink: String
    )
}
