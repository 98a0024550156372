/*
 * Supplies a WHOALocalDataSource to Dagger's object graph. It takes a CovidPref from the injected
 * provider, hands it to DataModule.INSTANCE and refuses a null result. Callers either build an
 * instance with create() and call get(), or call the static provideWHOALocalDataSource directly
 * when they already hold a CovidPref.
 */
package org.evlazo.WHOA.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.evlazo.WHOA.application.CovidPref;
import org.evlazo.WHOA.core.local.WHOALocalDataSource;

public final class DataModule_ProvideWHOALocalDataSourceFactory implements Factory<WHOALocalDataSource> {
  /**
   * Resolved again on every get(), so each call uses whatever CovidPref the provider yields at
   * that moment.
   */
  private final Provider<CovidPref> sharePrefProvider;

  public DataModule_ProvideWHOALocalDataSourceFactory(Provider<CovidPref> sharePrefProvider) {
    this.sharePrefProvider = sharePrefProvider;
  }

  @Override
  public WHOALocalDataSource get() {
    return provideWHOALocalDataSource(sharePrefProvider.get());
  }

  public static DataModule_ProvideWHOALocalDataSourceFactory create(
      Provider<CovidPref> sharePrefProvider) {
    return new DataModule_ProvideWHOALocalDataSourceFactory(sharePrefProvider);
  }

  public static WHOALocalDataSource provideWHOALocalDataSource(CovidPref sharePref) {
    // A null from the module ends in a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        DataModule.INSTANCE.provideWHOALocalDataSource(sharePref), "Cannot return null from a non-@Nullable @Provides method");
  }
}
