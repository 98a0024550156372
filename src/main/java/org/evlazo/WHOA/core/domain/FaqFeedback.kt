/*
 * Pairs an Int id with a true-or-false usefulness flag.
 */
package org.evlazo.WHOA.core.domain

data class FaqFeedback(
    val id: Int,
    val isUseful: Boolean
)
