/*
 * A Dagger factory for CategoriesRepository, whose only dependency is the remote data source taken
 * from its provider.
 */
package org.evlazo.WHOA.core.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.evlazo.WHOA.core.network.WHOARemoteDataSourceImpl;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CategoriesRepository_Factory implements Factory<CategoriesRepository> {
  private final Provider<WHOARemoteDataSourceImpl> remoteDataSourceProvider;

  public CategoriesRepository_Factory(
      Provider<WHOARemoteDataSourceImpl> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public CategoriesRepository get() {
    // The provider is queried on each call, and each call returns a new repository.
    return newInstance(remoteDataSourceProvider.get());
  }

  public static CategoriesRepository_Factory create(
      Provider<WHOARemoteDataSourceImpl> remoteDataSourceProvider) {
    // Only stores the provider; no data source is resolved until get runs.
    return new CategoriesRepository_Factory(remoteDataSourceProvider);
  }

  public static CategoriesRepository newInstance(WHOARemoteDataSourceImpl remoteDataSource) {
    return new CategoriesRepository(remoteDataSource);
  }
}
