/*
 * Immutable holder of a nullable email and a nullable phoneNumber.
 */
package org.evlazo.WHOA.core.domain

data class VerifyResendEntity(
    val email: String?,
    val phoneNumber: String?
)
