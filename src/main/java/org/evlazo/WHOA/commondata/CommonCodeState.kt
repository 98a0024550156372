/*
 * Outcome of an operation: a success flag plus an optional message, null by default.
 */
package org.evlazo.WHOA.commondata

data class CommonCodeState(
    val isSuccess: Boolean,
    val message: String? = null
)
