/*
 * Builds WHOALocalDataSourceImpl objects for Dagger. The constructor stores a CovidPref provider,
 * and get() resolves it and passes the value to newInstance, which is where the data source
 * constructor is called.
 */
package org.evlazo.WHOA.core.local;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.evlazo.WHOA.application.CovidPref;

public final class WHOALocalDataSourceImpl_Factory implements Factory<WHOALocalDataSourceImpl> {
  private final Provider<CovidPref> covidPrefProvider;

  public WHOALocalDataSourceImpl_Factory(Provider<CovidPref> covidPrefProvider) {
    this.covidPrefProvider = covidPrefProvider;
  }

  @Override
  public WHOALocalDataSourceImpl get() {
    // The provider is read on every call and a new WHOALocalDataSourceImpl is built each time, so
    // nothing is cached here.
    return newInstance(covidPrefProvider.get());
  }

  public static WHOALocalDataSourceImpl_Factory create(Provider<CovidPref> covidPrefProvider) {
    return new WHOALocalDataSourceImpl_Factory(covidPrefProvider);
  }

  public static WHOALocalDataSourceImpl newInstance(CovidPref covidPref) {
    return new WHOALocalDataSourceImpl(covidPref);
  }
}
