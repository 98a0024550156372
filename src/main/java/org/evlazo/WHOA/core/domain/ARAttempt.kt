/*
 * Holds one answered question, and Gson maps the capitalised JSON keys Answer, Q_ID and
 * User_Response onto these fields.
 */
package org.evlazo.WHOA.core.domain

import com.google.gson.annotations.SerializedName

data class ARAttempt(
    @SerializedName("Answer")
    val answer: String,
    @SerializedName("Q_ID")
    val qID: String,
    @SerializedName("User_Response")
    val userResponse: String
)
