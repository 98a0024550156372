/*
 * A Dagger factory for LanguageRepository, built from the local data source that its provider
 * supplies.
 */
package org.evlazo.WHOA.core.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.evlazo.WHOA.core.local.WHOALocalDataSourceImpl;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LanguageRepository_Factory implements Factory<LanguageRepository> {
  private final Provider<WHOALocalDataSourceImpl> localDataSourceProvider;

  public LanguageRepository_Factory(Provider<WHOALocalDataSourceImpl> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public LanguageRepository get() {
    // Each call resolves the provider and returns a new repository.
    return newInstance(localDataSourceProvider.get());
  }

  public static LanguageRepository_Factory create(
      Provider<WHOALocalDataSourceImpl> localDataSourceProvider) {
    return new LanguageRepository_Factory(localDataSourceProvider);
  }

  // Builds the repository directly from an existing local data source, with no provider involved.
  public static LanguageRepository newInstance(WHOALocalDataSourceImpl localDataSource) {
    return new LanguageRepository(localDataSource);
  }
}
