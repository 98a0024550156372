/*
 * Models one page of a paged guidance listing, each result carrying its category as a nested
 * object.
 */
package org.evlazo.WHOA.http.model

import com.google.gson.annotations.SerializedName
import org.evlazo.WHOA.framework.datasource.network.model.ResourceCategoryResponse

/**
 * One page of guidances; file, image and pubDate may be missing and stay null.
 */
data class GuidanceResponse(
    val count: Int,
    val next: String?,
    val previous: String?,
    val results: List<Result>
) {
    data class Result(
        val id: String,
        @SerializedName("resource_category")
        val resourceCategory: ResourceCategoryResponse,
        val title: String,
        val description: String,
        val file: String?,
        @SerializedName("external_link")
        val externalLink: String,
        val image: String?,
        @SerializedName("resource_region")
        val resourceRegion: String,
        @SerializedName("updated_at")
        val updatedAt: String,
        @SerializedName("pub_date")
        val pubDate: String?,
        @SerializedName("recently_updated")
        val recentlyUpdated: Boolean
    )
}
