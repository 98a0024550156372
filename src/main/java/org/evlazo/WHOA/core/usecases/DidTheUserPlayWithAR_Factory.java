/*
 * Produces DidTheUserPlayWithAR instances for Dagger. The constructor stores an
 * OnBoardingRepository provider, and get() resolves it before calling newInstance.
 */
package org.evlazo.WHOA.core.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.evlazo.WHOA.core.data.OnBoardingRepository;

public final class DidTheUserPlayWithAR_Factory implements Factory<DidTheUserPlayWithAR> {
  private final Provider<OnBoardingRepository> repositoryProvider;

  public DidTheUserPlayWithAR_Factory(Provider<OnBoardingRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DidTheUserPlayWithAR get() {
    // The repository is fetched from its provider on each call, and a new use case object is built
    // every time.
    return newInstance(repositoryProvider.get());
  }

  public static DidTheUserPlayWithAR_Factory create(
      Provider<OnBoardingRepository> repositoryProvider) {
    return new DidTheUserPlayWithAR_Factory(repositoryProvider);
  }

  public static DidTheUserPlayWithAR newInstance(OnBoardingRepository repository) {
    // Builds the use case directly from a repository the caller already holds, with no provider
    // involved.
    return new DidTheUserPlayWithAR(repository);
  }
}
