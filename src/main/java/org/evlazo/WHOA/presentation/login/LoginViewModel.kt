/*
 * Turns the login screen's two taps into LoginState events on a LiveData. Opening the account
 * screen also clears the first-time-user flag before the event is emitted.
 */
package org.evlazo.WHOA.presentation.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import org.evlazo.WHOA.application.CovidPref

class LoginViewModel(
    private val covidPref: CovidPref
) : ViewModel() {

    private val _state = MutableLiveData<LoginState>()
    /**
     * Exposed read-only, so only this class can set the state.
     */
    fun state(): LiveData<LoginState> = _state

    fun launchInAppBrowser() {
        _state.value = LoginState.openTerms(covidPref.appLanguage)
    }

    fun launchAccountScreen() {
        covidPref.firstTimeUser = false
        _state.value = LoginState.openAccountScreen
    }
}
