/*
 * Gson model of an FAQ category, with an integer id, a name and an updated_at value kept as a
 * plain string.
 */
package org.evlazo.WHOA.framework.datasource.network.model

import com.google.gson.annotations.SerializedName

data class FAQCategoriesResponse (
    @SerializedName("id")
    val id : Int,
    @SerializedName("name")
    val name : String,
    @SerializedName("updated_at")
    val updatedAt:String
)
