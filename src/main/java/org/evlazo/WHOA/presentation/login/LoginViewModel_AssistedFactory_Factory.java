/*
 * Dagger factory for LoginViewModel_AssistedFactory. It keeps a CovidPref provider and, on each
 * get, passes it through newInstance into a new assisted factory, leaving the provider unresolved.
 */
package org.evlazo.WHOA.presentation.login;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.evlazo.WHOA.application.CovidPref;

@SuppressWarnings("unchecked")
public final class LoginViewModel_AssistedFactory_Factory implements Factory<LoginViewModel_AssistedFactory> {
  private final Provider<CovidPref> covidPrefProvider;

  public LoginViewModel_AssistedFactory_Factory(Provider<CovidPref> covidPrefProvider) {
    this.covidPrefProvider = covidPrefProvider;
  }

  @Override
  public LoginViewModel_AssistedFactory get() {
    // Every call builds a new assisted factory around the same provider.
    return newInstance(covidPrefProvider);
  }

  public static LoginViewModel_AssistedFactory_Factory create(
      Provider<CovidPref> covidPrefProvider) {
    return new LoginViewModel_AssistedFactory_Factory(covidPrefProvider);
  }

  public static LoginViewModel_AssistedFactory newInstance(Provider<CovidPref> covidPrefProvider) {
    return new LoginViewModel_AssistedFactory(covidPrefProvider);
  }
}
