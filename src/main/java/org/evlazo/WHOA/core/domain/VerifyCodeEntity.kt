/*
 * Pairs a required otp string with an optional email or phoneNumber.
 */
package org.evlazo.WHOA.core.domain

data class VerifyCodeEntity(
    val email: String?,
    val phoneNumber: String?,
    val otp: String
)
