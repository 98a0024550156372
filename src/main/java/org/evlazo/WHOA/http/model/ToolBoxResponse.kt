/*
 * Models one page of a JSON resource listing as read through Gson: a total count, optional next
 * and previous page links, and a list of results. Each result carries a nested category object
 * plus title, description, file, link, region and date strings.
 */
package org.evlazo.WHOA.http.model

import com.google.gson.annotations.SerializedName

class ToolBoxResponse {
    @SerializedName("count")
    var count: Int = 0
    @SerializedName("next")
    var next: String? = null
    @SerializedName("previous")
    var previous: String? = null
    /**
     * Starts as an empty list until deserialization fills it.
     */
    @SerializedName("results")
    val results: List<Result> = emptyList()

    inner class ResourceCategory(id: Int, name: String) {
        @SerializedName("id")
        var id: Int = id
        @SerializedName("name")
        var name: String = name
    }

    /**
     * Each SerializedName maps a snake_case JSON key onto the camelCase property; the constructor
     * parameters only seed the initial values.
     */
    inner class Result(id: String, resourceCategory: ResourceCategory, title: String, description: String, file: String, externalLink: String, image: String?, resourceRegion: String, updatedAt: String, pubDate: String?,
                       recentlyUpdated: Boolean) {
        @SerializedName("id")
        var id: String = id
        @SerializedName("resource_category")
        var resourceCategory: ResourceCategory = resourceCategory
        @SerializedName("title")
        var title: String = title
        @SerializedName("description")
        var description: String = description
        @SerializedName("file")
        var file: String = file
        @SerializedName("external_link")
        var externalLink: String = externalLink
        /**
         * image and pubDate are the only nullable fields of a result.
         */
        @SerializedName("image")
        var image: String? = image
        @SerializedName("resource_region")
        var resourceRegion: String = resourceRegion
        @SerializedName("updated_at")
        var updatedAt: String = updatedAt
        @SerializedName("pub_date")
        var pubDate: String? = pubDate
        @SerializedName("recently_updated")
        var recentlyUpdated: Boolean = recentlyUpdated
    }
}
