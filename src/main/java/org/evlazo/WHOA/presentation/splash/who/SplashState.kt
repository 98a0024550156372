/*
 * The state that SplashViewModel emits, carrying whether a country code is stored.
 */
package org.evlazo.WHOA.presentation.splash.who

sealed class SplashState {
    data class DefaultLanguageUpdated(val isDefaultLanguageSelected: Boolean) : SplashState()
}
