/*
 * Gson reads the JSON object stored under "post_assessment" into the nested record, which holds
 * the attempt list and its text results.
 */
package org.evlazo.WHOA.core.domain

import com.google.gson.annotations.SerializedName

/**
 * Augmented reality post assessment.
 */
data class ARPostAssessment(
    @SerializedName("post_assessment")
    val postAssessment: PostAssessment
) {
    data class PostAssessment(
        val attempts: List<ARAttempt>,
        val doffing: String,
        val donning: String,
        val quiz: String,
        val retries: String
    )
}
