/*
 * Models a paged full-text resources search reply for Gson: a count, next and previous page links,
 * and results that each wrap one resource's fields under data; here next and previous are declared
 * as non-null String.
 */
package org.evlazo.WHOA.framework.datasource.network.model

import com.google.gson.annotations.SerializedName

data class FullTextResourcesSearchResponse(
    val count: Int,
    val next: String,
    val previous: String,
    val results: List<Result>
) {
    data class Result(
        val data: Data
    ) {
        /**
         * Description, file, image, category and topic are nullable, while subType and language
         * are non-null nested response objects; SerializedName maps snake_case keys such as
         * recently_updated.
         */
        data class Data(
            val description: String?,
            @SerializedName("external_link")
            val externalLink: String,
            val file: String?,
            val id: String,
            val image: String?,
            val language: LanguageResponse,
            @SerializedName("recently_updated")
            val recentlyUpdated: Boolean,
            @SerializedName("resource_category")
            val resourceCategory: ResourceCategoryResponse?,
            @SerializedName("resource_topic")
            val resourceTopic: ResourceTopicResponse?,
            @SerializedName("sub_type")
            val subType: SubTypeResponse,
            val title: String,
            val type: String,
            @SerializedName("updated_at")
            val updatedAt: String
        )
    }
}
