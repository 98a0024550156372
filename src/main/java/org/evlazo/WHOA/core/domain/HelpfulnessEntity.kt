/*
 * Pairs a faqLibrary number with an isHelpfulness flag as one immutable value.
 */
package org.evlazo.WHOA.core.domain

data class HelpfulnessEntity(val faqLibrary: Int, val isHelpfulness: Boolean)
