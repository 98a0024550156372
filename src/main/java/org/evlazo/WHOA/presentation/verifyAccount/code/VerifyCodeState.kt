/*
 * Result of a code verification: a success flag and optional message.
 */
package org.evlazo.WHOA.presentation.verifyAccount.code

data class VerifyCodeState(
    val isSuccess: Boolean,
    val message: String?= null
)
