/*
 * Supplies GetCategoriesUpdated objects to Dagger. Each one is wired with a CategoriesRepository
 * taken from the provider held in repositoryProvider.
 */
package org.evlazo.WHOA.core.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.evlazo.WHOA.core.data.CategoriesRepository;

public final class GetCategoriesUpdated_Factory implements Factory<GetCategoriesUpdated> {
  private final Provider<CategoriesRepository> repositoryProvider;

  public GetCategoriesUpdated_Factory(Provider<CategoriesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCategoriesUpdated get() {
    // The repository is resolved when an instance is requested, not in the constructor, so the
    // provider is untouched until get() runs.
    return newInstance(repositoryProvider.get());
  }

  public static GetCategoriesUpdated_Factory create(
      Provider<CategoriesRepository> repositoryProvider) {
    return new GetCategoriesUpdated_Factory(repositoryProvider);
  }

  public static GetCategoriesUpdated newInstance(CategoriesRepository repository) {
    // Skips providers for callers that pass a CategoriesRepository directly.
    return new GetCategoriesUpdated(repository);
  }
}
