/*
 * Holds verified account details with hash key and uuid; phone and email are nullable, so either
 * may be absent.
 */
package org.evlazo.WHOA.framework.datasource.network.model

import com.google.gson.annotations.SerializedName

data class VerifyAccountResponse(
    val name: String,
    @SerializedName("phone_number") val phone: String?,
    val email: String?,
    @SerializedName("hash_key") val hashKey: String,
    val uuid: String
)
