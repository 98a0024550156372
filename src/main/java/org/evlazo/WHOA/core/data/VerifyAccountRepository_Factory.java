/*
 * A Dagger factory that builds a VerifyAccountRepository from a remote and a local data source,
 * each from its own provider. The providers are stored when the factory is built and resolved only
 * when get is called. So creating the factory doesn't create either data source.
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
public final class VerifyAccountRepository_Factory implements Factory<VerifyAccountRepository> {
  private final Provider<WHOARemoteDataSourceImpl> remoteDataSourceProvider;

  private final Provider<WHOALocalDataSourceImpl> localDataSourceProvider;

  public VerifyAccountRepository_Factory(
      Provider<WHOARemoteDataSourceImpl> remoteDataSourceProvider,
      Provider<WHOALocalDataSourceImpl> localDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public VerifyAccountRepository get() {
    // Remote before local, matching the constructor's parameter order; each call returns a new
    // repository.
    return newInstance(remoteDataSourceProvider.get(), localDataSourceProvider.get());
  }

  public static VerifyAccountRepository_Factory create(
      Provider<WHOARemoteDataSourceImpl> remoteDataSourceProvider,
      Provider<WHOALocalDataSourceImpl> localDataSourceProvider) {
    return new VerifyAccountRepository_Factory(remoteDataSourceProvider, localDataSourceProvider);
  }

  // A direct way to build the repository for callers that already hold both data sources, with no
  // providers involved.
  public static VerifyAccountRepository newInstance(WHOARemoteDataSourceImpl remoteDataSource,
      WHOALocalDataSourceImpl localDataSource) {
    return new VerifyAccountRepository(remoteDataSource, localDataSource);
  }
}
