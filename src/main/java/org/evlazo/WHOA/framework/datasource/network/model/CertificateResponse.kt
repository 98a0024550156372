/*
 * Gson model of a certificate. Its URLs, course name, name and issue date are non-null strings,
 * while expiredOn is the only nullable field.
 */
package org.evlazo.WHOA.framework.datasource.network.model

import com.google.gson.annotations.SerializedName

data class CertificateResponse(
    @SerializedName("certificate_url")
    val certificateUrl: String,
    @SerializedName("course_name")
    val courseName: String,
    @SerializedName("expired_on")
    val expiredOn: String?,
    @SerializedName("image_url")
    val imageUrl: String,
    @SerializedName("issued_on")
    val issuedOn: String,
    val name: String
)
