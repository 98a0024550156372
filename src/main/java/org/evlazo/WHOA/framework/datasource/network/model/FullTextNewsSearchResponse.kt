/*
 * Models a paged full-text news search reply as Gson reads it: a total count, links to the next
 * and previous pages, and results that each wrap one article's fields under a data object.
 */
package org.evlazo.WHOA.framework.datasource.network.model

import com.google.gson.annotations.SerializedName

data class FullTextNewsSearchResponse(
    val count: Int,
    val next: String?,
    val previous: Any?,
    val results: List<Result>
) {
    /**
     * Wraps next in quotes, so a null next prints as 'null', while previous, typed Any?, prints
     * bare.
     */
    override fun toString(): String =
        "FullTextNewsSearchResponse(count=$count, next='$next', previous=$previous, results=$results)"

    data class Result(
        val data: Data
    ) {
        /**
         * SerializedName maps the snake_case JSON keys onto camelCase properties, and image is the
         * only nullable field here.
         */
        data class Data(
            @SerializedName("created_at")
            val createdAt: String,
            val description: String,
            @SerializedName("external_link")
            val externalLink: String,
            val id: String,
            val image: String?,
            val language: LanguageResponse,
            @SerializedName("publication_date")
            val publicationDate: String,
            val source: String,
            val title: String,
            val type: String,
            @SerializedName("updated_at")
            val updatedAt: String
        ) {
            override fun toString(): String =
                "Data(createdAt='$createdAt', description='$description', externalLink='$externalLink', " +
                    "id='$id', image=$image, language=$language, publicationDate='$publicationDate', " +
                    "source='$source', title='$title', type='$type', updatedAt='$updatedAt')"
        }
    }
}
