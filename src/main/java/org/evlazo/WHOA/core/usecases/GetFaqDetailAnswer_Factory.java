/*
 * Supplies GetFaqDetailAnswer instances to Dagger. Each one is built around a FaqRepository that
 * get() obtains from the stored provider.
 */
package org.evlazo.WHOA.core.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.evlazo.WHOA.core.data.FaqRepository;

public final class GetFaqDetailAnswer_Factory implements Factory<GetFaqDetailAnswer> {
  private final Provider<FaqRepository> repositoryProvider;

  public GetFaqDetailAnswer_Factory(Provider<FaqRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetFaqDetailAnswer get() {
    // The repository comes from the provider at call time, and a new GetFaqDetailAnswer is
    // returned each call.
    return newInstance(repositoryProvider.get());
  }

  public static GetFaqDetailAnswer_Factory create(Provider<FaqRepository> repositoryProvider) {
    return new GetFaqDetailAnswer_Factory(repositoryProvider);
  }

  public static GetFaqDetailAnswer newInstance(FaqRepository repository) {
    // Constructs the use case from a FaqRepository passed in directly.
    return new GetFaqDetailAnswer(repository);
  }
}
