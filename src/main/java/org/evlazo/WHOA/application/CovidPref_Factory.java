/*
 * Dagger factory that builds CovidPref from a Context provider; get() creates a new instance on
 * every call, with no caching here.
 */
package org.evlazo.WHOA.application;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CovidPref_Factory implements Factory<CovidPref> {
  private final Provider<Context> contextProvider;

  public CovidPref_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CovidPref get() {
    // Asks the provider for a Context each time, then delegates to newInstance.
    return newInstance(contextProvider.get());
  }

  public static CovidPref_Factory create(Provider<Context> contextProvider) {
    return new CovidPref_Factory(contextProvider);
  }

  public static CovidPref newInstance(Context context) {
    return new CovidPref(context);
  }
}
