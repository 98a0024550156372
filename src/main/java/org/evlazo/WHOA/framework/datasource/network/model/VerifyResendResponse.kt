/*
 * Holds a resend reply: hash key plus nullable email and phone number, without otp.
 */
package org.evlazo.WHOA.framework.datasource.network.model

import com.google.gson.annotations.SerializedName

data class VerifyResendResponse(
    val email: String?,
    @SerializedName("phone_number") val phoneNumber: String?,
    @SerializedName("hash_key") val hashKey: String
)
