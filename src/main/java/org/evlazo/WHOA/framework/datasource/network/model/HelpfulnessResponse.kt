/*
 * Holds a Gson-mapped reply pairing an integer faq_library value with an is_helpful flag.
 */
package org.evlazo.WHOA.framework.datasource.network.model

import com.google.gson.annotations.SerializedName

data class HelpfulnessResponse (
    @SerializedName("faq_library")
    val faqLibrary: Int,
    @SerializedName("is_helpful")
    val isHelpful: Boolean
)
