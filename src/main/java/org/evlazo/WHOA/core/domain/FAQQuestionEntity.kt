/*
 * Holds one FAQ question with its numeric category and a following flag.
 */
package org.evlazo.WHOA.core.domain

data class FAQQuestionEntity(
    val question: String,
    val category: Int,
    val isFollowing: Boolean
)
