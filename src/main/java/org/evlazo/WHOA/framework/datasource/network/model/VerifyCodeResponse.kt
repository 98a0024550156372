/*
 * Holds the otp and its hash key; email or phone number may be null.
 */
package org.evlazo.WHOA.framework.datasource.network.model

import com.google.gson.annotations.SerializedName

data class VerifyCodeResponse(
    val email: String?,
    @SerializedName("phone_number") val phoneNumber: String?,
    @SerializedName("hash_key") val hashKey: String,
    val otp: String
)
