/*
 * Gson model of a name plus a hash carried under the JSON key hash_key.
 */
package org.evlazo.WHOA.framework.datasource.network.model

import com.google.gson.annotations.SerializedName

data class ARCertificateSendResponse(
    val name: String,
    @SerializedName("hash_key")
    val hashKey: String,
)
