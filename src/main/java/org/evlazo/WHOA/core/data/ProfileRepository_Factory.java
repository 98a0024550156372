/*
 * A Dagger factory for ProfileRepository, built from the local data source that its provider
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
public final class ProfileRepository_Factory implements Factory<ProfileRepository> {
  private final Provider<WHOALocalDataSourceImpl> localDataSourceProvider;

  public ProfileRepository_Factory(Provider<WHOALocalDataSourceImpl> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public ProfileRepository get() {
    // Each call resolves the provider and returns a new repository.
    return newInstance(localDataSourceProvider.get());
  }

  public static ProfileRepository_Factory create(
      Provider<WHOALocalDataSourceImpl> localDataSourceProvider) {
    return new ProfileRepository_Factory(localDataSourceProvider);
  }

  public static ProfileRepository newInstance(WHOALocalDataSourceImpl localDataSource) {
    // Builds the repository directly from an existing local data source, with no provider
    // involved.
    return new ProfileRepository(localDataSource);
  }
}
