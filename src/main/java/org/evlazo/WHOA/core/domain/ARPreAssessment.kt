/*
 * Gson maps the JSON object under "pre_assessment" into the nested record, which, unlike the post
 * assessment, has no retries field.
 */
package org.evlazo.WHOA.core.domain

import com.google.gson.annotations.SerializedName

/**
 * Augmented reality pre assessment.
 */
data class ARPreAssessment(
    @SerializedName("pre_assessment")
    val preAssessment: PreAssessment
) {
    data class PreAssessment(
        val attempts: List<ARAttempt>,
        val doffing: String,
        val donning: String,
        val quiz: String
    )
}
