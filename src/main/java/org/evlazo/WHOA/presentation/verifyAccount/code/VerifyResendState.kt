/*
 * Result of a resend request: a success flag and optional message.
 */
package org.evlazo.WHOA.presentation.verifyAccount.code

data class VerifyResendState(
    val isSuccess: Boolean,
    val message: String?= null
)
