/*
 * Creates GetFAQCategories objects for Dagger from a FaqRepository provider. The provider is held
 * by the constructor and read only when get() is called.
 */
package org.evlazo.WHOA.core.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.evlazo.WHOA.core.data.FaqRepository;

public final class GetFAQCategories_Factory implements Factory<GetFAQCategories> {
  private final Provider<FaqRepository> repositoryProvider;

  public GetFAQCategories_Factory(Provider<FaqRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetFAQCategories get() {
    // Resolves the FaqRepository and delegates to newInstance, so each call yields a new
    // GetFAQCategories.
    return newInstance(repositoryProvider.get());
  }

  public static GetFAQCategories_Factory create(Provider<FaqRepository> repositoryProvider) {
    return new GetFAQCategories_Factory(repositoryProvider);
  }

  public static GetFAQCategories newInstance(FaqRepository repository) {
    // Direct constructor call for a repository that is already available.
    return new GetFAQCategories(repository);
  }
}
