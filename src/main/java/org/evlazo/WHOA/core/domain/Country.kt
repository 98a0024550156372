package org.evlazo.WHOA.core.domain

import com.google.gson.annotations.SerializedName

/**
 * Country with its code and dialing code
 */
data class Country(
    var name: String,
    val code: String,
    @SerializedName("dialingCode") val dial: String
)
