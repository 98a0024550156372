/*
 * Produces GetGeneralCards objects for Dagger. The constructor stores a GeneralCardRepository
 * provider, and get() resolves it and passes the repository on to newInstance.
 */
package org.evlazo.WHOA.core.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.evlazo.WHOA.core.data.GeneralCardRepository;

public final class GetGeneralCards_Factory implements Factory<GetGeneralCards> {
  private final Provider<GeneralCardRepository> repositoryProvider;

  public GetGeneralCards_Factory(Provider<GeneralCardRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetGeneralCards get() {
    // The repository is resolved on each request, and a separate GetGeneralCards is created every
    // time.
    return newInstance(repositoryProvider.get());
  }

  public static GetGeneralCards_Factory create(
      Provider<GeneralCardRepository> repositoryProvider) {
    // Static wrapper equivalent to the public constructor.
    return new GetGeneralCards_Factory(repositoryProvider);
  }

  public static GetGeneralCards newInstance(GeneralCardRepository repository) {
    return new GetGeneralCards(repository);
  }
}
