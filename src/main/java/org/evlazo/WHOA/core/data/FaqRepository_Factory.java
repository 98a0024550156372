/*
 * A Dagger factory that gives FaqRepository a remote and a local data source from their providers.
 * create stores the providers, get resolves them per call, and newInstance does the construction.
 */
package org.evlazo.WHOA.core.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.evlazo.WHOA.core.local.WHOALocalDataSourceImpl;
import org.evlazo.WHOA.core.network.WHOARemoteDataSourceImpl;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FaqRepository_Factory implements Factory<FaqRepository> {
  private final Provider<WHOARemoteDataSourceImpl> remoteDataSourceProvider;

  private final Provider<WHOALocalDataSourceImpl> localDataSourceProvider;

  public FaqRepository_Factory(Provider<WHOARemoteDataSourceImpl> remoteDataSourceProvider,
      Provider<WHOALocalDataSourceImpl> localDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public FaqRepository get() {
    // Each call returns a new FaqRepository; the order, remote then local, must match the
    // constructor.
    return newInstance(remoteDataSourceProvider.get(), localDataSourceProvider.get());
  }

  public static FaqRepository_Factory create(
      Provider<WHOARemoteDataSourceImpl> remoteDataSourceProvider,
      Provider<WHOALocalDataSourceImpl> localDataSourceProvider) {
    return new FaqRepository_Factory(remoteDataSourceProvider, localDataSourceProvider);
  }

  // Usable without providers when both data sources already exist.
  public static FaqRepository newInstance(WHOARemoteDataSourceImpl remoteDataSource,
      WHOALocalDataSourceImpl localDataSource) {
    return new FaqRepository(remoteDataSource, localDataSource);
  }
}
