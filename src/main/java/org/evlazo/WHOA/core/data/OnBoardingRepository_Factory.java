/*
 * A Dagger factory for OnBoardingRepository, whose only dependency is the local data source from
 * its provider.
 */
package org.evlazo.WHOA.core.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.evlazo.WHOA.core.local.WHOALocalDataSourceImpl;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OnBoardingRepository_Factory implements Factory<OnBoardingRepository> {
  private final Provider<WHOALocalDataSourceImpl> localDataSourceProvider;

  public OnBoardingRepository_Factory(Provider<WHOALocalDataSourceImpl> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public OnBoardingRepository get() {
    // The provider is resolved on every call, and each call returns a new repository.
    return newInstance(localDataSourceProvider.get());
  }

  public static OnBoardingRepository_Factory create(
      Provider<WHOALocalDataSourceImpl> localDataSourceProvider) {
    // Only stores the provider, so nothing is resolved until get runs.
    return new OnBoardingRepository_Factory(localDataSourceProvider);
  }

  public static OnBoardingRepository newInstance(WHOALocalDataSourceImpl localDataSource) {
    return new OnBoardingRepository(localDataSource);
  }
}
