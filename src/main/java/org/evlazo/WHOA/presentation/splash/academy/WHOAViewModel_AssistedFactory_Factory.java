/*
 * Produces a WHOAViewModel_AssistedFactory on each get call by handing the stored CovidPref
 * provider to newInstance. The provider itself is passed through unresolved. The static create
 * method wraps a provider in a new instance of this factory.
 */
package org.evlazo.WHOA.presentation.splash.academy;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.evlazo.WHOA.application.CovidPref;

public final class WHOAViewModel_AssistedFactory_Factory implements Factory<WHOAViewModel_AssistedFactory> {
  private final Provider<CovidPref> sharePrefProvider;

  public WHOAViewModel_AssistedFactory_Factory(Provider<CovidPref> sharePrefProvider) {
    this.sharePrefProvider = sharePrefProvider;
  }

  @Override
  public WHOAViewModel_AssistedFactory get() {
    // The CovidPref provider is not called here; it is resolved only when the assisted factory
    // creates a view model.
    return newInstance(sharePrefProvider);
  }

  public static WHOAViewModel_AssistedFactory_Factory create(Provider<CovidPref> sharePrefProvider) {
    return new WHOAViewModel_AssistedFactory_Factory(sharePrefProvider);
  }

  public static WHOAViewModel_AssistedFactory newInstance(Provider<CovidPref> sharePrefProvider) {
    return new WHOAViewModel_AssistedFactory(sharePrefProvider);
  }
}
