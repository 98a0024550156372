/*
 * A Dagger factory that builds a SearchRepository from three dependencies, each held as a
 * provider: the remote data source, the local data source and the app database. create stores the
 * providers, and get resolves all three on each call. newInstance then passes them to the
 * constructor.
 */
package org.evlazo.WHOA.core.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.evlazo.WHOA.core.local.WHOALocalDataSourceImpl;
import org.evlazo.WHOA.core.network.WHOARemoteDataSourceImpl;
import org.evlazo.WHOA.database.AppDatabase;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchRepository_Factory implements Factory<SearchRepository> {
  // The providers stay unresolved until get, so building the factory creates none of the three
  // dependencies.
  private final Provider<WHOARemoteDataSourceImpl> remoteDataSourceProvider;

  private final Provider<WHOALocalDataSourceImpl> localDataSourceProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  public SearchRepository_Factory(Provider<WHOARemoteDataSourceImpl> remoteDataSourceProvider,
      Provider<WHOALocalDataSourceImpl> localDataSourceProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public SearchRepository get() {
    // The order remote, local, database must match the SearchRepository constructor; each call
    // returns a new repository.
    return newInstance(remoteDataSourceProvider.get(), localDataSourceProvider.get(), appDatabaseProvider.get());
  }

  public static SearchRepository_Factory create(
      Provider<WHOARemoteDataSourceImpl> remoteDataSourceProvider,
      Provider<WHOALocalDataSourceImpl> localDataSourceProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    return new SearchRepository_Factory(remoteDataSourceProvider, localDataSourceProvider, appDatabaseProvider);
  }

  // Lets callers skip the providers when all three objects already exist.
  public static SearchRepository newInstance(WHOARemoteDataSourceImpl remoteDataSource,
      WHOALocalDataSourceImpl localDataSource, AppDatabase appDatabase) {
    return new SearchRepository(remoteDataSource, localDataSource, appDatabase);
  }
}
