/*
 * Holds a user's name, email, index and phone as four plain strings.
 */
package org.evlazo.WHOA.presentation.verifyAccount.code

data class UserInformation(
    val userName: String,
    val userEmail: String,
    val userIndex: String,
    val userPhone: String
)
