/*
 * Reports through LiveData whether a country code is already stored. It also writes the location
 * preference and country code that the splash screen chooses when none is stored.
 */
package org.evlazo.WHOA.presentation.splash.who

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import org.evlazo.WHOA.application.CovidPref

class SplashViewModel(private val covidPref: CovidPref) : ViewModel() {

    private val _viewState = MutableLiveData<SplashState>()
    val viewState: MutableLiveData<SplashState>
        get() = _viewState

    fun checkDefaultLanguage() {
        // A blank or whitespace-only country code counts as no default selected.
        _viewState.value = SplashState.DefaultLanguageUpdated(covidPref.countryCode.isNotBlank())
    }

    fun setDefaultLanguagePreference(location: String, countryCode: String) {
        covidPref.locationPreference = location
        covidPref.countryCode = countryCode
    }
}
