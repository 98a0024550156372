/*
 * Holds one FAQ entry with its answer as Gson reads it, with category and language as nested
 * response objects.
 */
package org.evlazo.WHOA.framework.datasource.network.model

import com.google.gson.annotations.SerializedName

data class FaqDetailResponse(
    val answer: String,
    val category: FAQCategoriesResponse,
    val id: Int,
    val language: LanguageResponse,
    val question: String,
    @SerializedName("updated_at")
    val updatedAt: String,
    val uuid: Int
)
