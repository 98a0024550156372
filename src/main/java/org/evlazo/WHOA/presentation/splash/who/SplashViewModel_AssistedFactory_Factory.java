/*
 * Produces a SplashViewModel_AssistedFactory on each get call by handing the stored CovidPref
 * provider to newInstance. The provider itself is passed through unresolved. The static create
 * method wraps a provider in a new instance of this factory.
 */
package org.evlazo.WHOA.presentation.splash.who;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.evlazo.WHOA.application.CovidPref;

public final class SplashViewModel_AssistedFactory_Factory implements Factory<SplashViewModel_AssistedFactory> {
  private final Provider<CovidPref> covidPrefProvider;

  public SplashViewModel_AssistedFactory_Factory(Provider<CovidPref> covidPrefProvider) {
    this.covidPrefProvider = covidPrefProvider;
  }

  @Override
  public SplashViewModel_AssistedFactory get() {
    // The CovidPref provider is not called here; it is resolved only when the assisted factory
    // builds a SplashViewModel.
    return newInstance(covidPrefProvider);
  }

  public static SplashViewModel_AssistedFactory_Factory create(
      Provider<CovidPref> covidPrefProvider) {
    return new SplashViewModel_AssistedFactory_Factory(covidPrefProvider);
  }

  public static SplashViewModel_AssistedFactory newInstance(Provider<CovidPref> covidPrefProvider) {
    return new SplashViewModel_AssistedFactory(covidPrefProvider);
  }
}
