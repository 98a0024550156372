/*
 * Models one page of FAQ full-text search as Gson reads it: a count, the matching results, and
 * nullable next and previous page references.
 */
package org.evlazo.WHOA.framework.datasource.network.model

import com.google.gson.annotations.SerializedName

data class FullTextFaqSearchResponse(
    val count: Int,
    val next: String?,
    val previous: String?,
    val results: List<Result>
) {
    /**
     * Each match carries no answer text, unlike the detail response.
     */
    data class Result(
        val category: ResourceCategoryResponse,
        val id: Int,
        val language: LanguageResponse,
        val question: String,
        @SerializedName("updated_at")
        val updatedAt: String,
        val uuid: Int
    )
}
