/*
 * Events the login view model emits for the activity to act on.
 */
package org.evlazo.WHOA.presentation.login

sealed class LoginState {
    data class openTerms(val codeLanguage: String) : LoginState()
    object openAccountScreen : LoginState()
}
