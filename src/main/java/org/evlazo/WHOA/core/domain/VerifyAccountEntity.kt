/*
 * Immutable value holding a name plus optional index, phone and email.
 */
package org.evlazo.WHOA.core.domain

data class VerifyAccountEntity(
    val name: String,
    val index: String?,
    val phone: String?,
    val email: String?
)
