/*
 * Dagger factory for LiteratureViewModel_AssistedFactory. The static create wraps a
 * GetLiteratureCategories provider, and get forwards that provider through newInstance into a new
 * assisted factory, without asking it for a use case.
 */
package org.evlazo.WHOA.presentation.literature;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.evlazo.WHOA.core.usecases.GetLiteratureCategories;

@SuppressWarnings("unchecked")
public final class LiteratureViewModel_AssistedFactory_Factory implements Factory<LiteratureViewModel_AssistedFactory> {
  private final Provider<GetLiteratureCategories> getLiteratureCategoriesProvider;

  public LiteratureViewModel_AssistedFactory_Factory(
      Provider<GetLiteratureCategories> getLiteratureCategoriesProvider) {
    this.getLiteratureCategoriesProvider = getLiteratureCategoriesProvider;
  }

  @Override
  public LiteratureViewModel_AssistedFactory get() {
    // The provider is passed unresolved; the use case is fetched only when the assisted factory's
    // create builds a view model.
    return newInstance(getLiteratureCategoriesProvider);
  }

  public static LiteratureViewModel_AssistedFactory_Factory create(
      Provider<GetLiteratureCategories> getLiteratureCategoriesProvider) {
    return new LiteratureViewModel_AssistedFactory_Factory(getLiteratureCategoriesProvider);
  }

  public static LiteratureViewModel_AssistedFactory newInstance(
      Provider<GetLiteratureCategories> getLiteratureCategoriesProvider) {
    return new LiteratureViewModel_AssistedFactory(getLiteratureCategoriesProvider);
  }
}
