/*
 * Gson model pairing a name and hash_key with the integer course_id of a course.
 */
package org.evlazo.WHOA.framework.datasource.network.model

import com.google.gson.annotations.SerializedName

data class CertificateSendResponse(
    val name: String,
    @SerializedName("hash_key")
    val hashKey: String,
    @SerializedName("course_id")
    val courseId: Int,
)
