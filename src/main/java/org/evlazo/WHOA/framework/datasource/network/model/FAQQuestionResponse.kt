/*
 * Holds one FAQ question as Gson reads it, mapping two snake_case JSON keys onto camelCase
 * properties.
 */
package org.evlazo.WHOA.framework.datasource.network.model

import com.google.gson.annotations.SerializedName

data class FAQQuestionResponse(
    val category: Int,
    @SerializedName("hash_key")
    val hashKey: String,
    val question: String,
    @SerializedName("receive_alert")
    val receiveAlert: Boolean
)
