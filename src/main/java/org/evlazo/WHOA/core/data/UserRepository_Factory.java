/*
 * A Dagger factory for UserRepository, whose only dependency is the local data source from its
 * provider.
 */
package org.evlazo.WHOA.core.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.evlazo.WHOA.core.local.WHOALocalDataSourceImpl;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserRepository_Factory implements Factory<UserRepository> {
  private final Provider<WHOALocalDataSourceImpl> localDataSourceProvider;

  public UserRepository_Factory(Provider<WHOALocalDataSourceImpl> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public UserRepository get() {
    // Each call resolves the provider and returns a new repository.
    return newInstance(localDataSourceProvider.get());
  }

  public static UserRepository_Factory create(
      Provider<WHOALocalDataSourceImpl> localDataSourceProvider) {
    // Only stores the provider, so nothing is resolved until get runs.
    return new UserRepository_Factory(localDataSourceProvider);
  }

  public static UserRepository newInstance(WHOALocalDataSourceImpl localDataSource) {
    return new UserRepository(localDataSource);
  }
}
