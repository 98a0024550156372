/*
 * Produces SearchViewModel_AssistedFactory objects for Dagger. It stores the six use-case
 * providers it is given. Each get call passes those same provider objects, not values resolved
 * from them, to newInstance, which calls the assisted factory's package-private injectable
 * constructor. Nothing is cached, so every get returns a new assisted factory. The static create
 * method builds this factory from providers. The static newInstance method lets a caller that
 * already holds providers build an assisted factory directly, without this factory.
 */
package org.evlazo.WHOA.presentation.search;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.evlazo.WHOA.core.usecases.GetFAQCategories;
import org.evlazo.WHOA.core.usecases.GetQuestionsForCategory;
import org.evlazo.WHOA.core.usecases.GetSearchFaqs;
import org.evlazo.WHOA.core.usecases.GetSearchNews;
import org.evlazo.WHOA.core.usecases.GetSearchResource;
import org.evlazo.WHOA.core.usecases.GetUserValidated;

public final class SearchViewModel_AssistedFactory_Factory implements Factory<SearchViewModel_AssistedFactory> {
  /**
   * The six provider fields are only read by get. Their order matches the parameter order of
   * create, newInstance and the assisted factory's constructor.
   */
  private final Provider<GetSearchResource> getSearchResourceProvider;

  private final Provider<GetSearchNews> getSearchNewsProvider;

  private final Provider<GetSearchFaqs> getSearchFaqProvider;

  private final Provider<GetFAQCategories> getSearchFaqCategoriesProvider;

  private final Provider<GetQuestionsForCategory> getQuestionsForCategoryProvider;

  private final Provider<GetUserValidated> getUserValidatedProvider;

  public SearchViewModel_AssistedFactory_Factory(
      Provider<GetSearchResource> getSearchResourceProvider,
      Provider<GetSearchNews> getSearchNewsProvider, Provider<GetSearchFaqs> getSearchFaqProvider,
      Provider<GetFAQCategories> getSearchFaqCategoriesProvider,
      Provider<GetQuestionsForCategory> getQuestionsForCategoryProvider,
      Provider<GetUserValidated> getUserValidatedProvider) {
    this.getSearchResourceProvider = getSearchResourceProvider;
    this.getSearchNewsProvider = getSearchNewsProvider;
    this.getSearchFaqProvider = getSearchFaqProvider;
    this.getSearchFaqCategoriesProvider = getSearchFaqCategoriesProvider;
    this.getQuestionsForCategoryProvider = getQuestionsForCategoryProvider;
    this.getUserValidatedProvider = getUserValidatedProvider;
  }

  @Override
  public SearchViewModel_AssistedFactory get() {
    return newInstance(getSearchResourceProvider, getSearchNewsProvider, getSearchFaqProvider, getSearchFaqCategoriesProvider, getQuestionsForCategoryProvider, getUserValidatedProvider);
  }

  /**
   * Only wraps the providers; no dependency is resolved and no assisted factory is built until get
   * is called.
   */
  public static SearchViewModel_AssistedFactory_Factory create(
      Provider<GetSearchResource> getSearchResourceProvider,
      Provider<GetSearchNews> getSearchNewsProvider, Provider<GetSearchFaqs> getSearchFaqProvider,
      Provider<GetFAQCategories> getSearchFaqCategoriesProvider,
      Provider<GetQuestionsForCategory> getQuestionsForCategoryProvider,
      Provider<GetUserValidated> getUserValidatedProvider) {
    return new SearchViewModel_AssistedFactory_Factory(getSearchResourceProvider, getSearchNewsProvider, getSearchFaqProvider, getSearchFaqCategoriesProvider, getQuestionsForCategoryProvider, getUserValidatedProvider);
  }

  /**
   * Lives in the same package as SearchViewModel_AssistedFactory, so it can reach that class's
   * package-private constructor.
   */
  public static SearchViewModel_AssistedFactory newInstance(
      Provider<GetSearchResource> getSearchResourceProvider,
      Provider<GetSearchNews> getSearchNewsProvider, Provider<GetSearchFaqs> getSearchFaqProvider,
      Provider<GetFAQCategories> getSearchFaqCategoriesProvider,
      Provider<GetQuestionsForCategory> getQuestionsForCategoryProvider,
      Provider<GetUserValidated> getUserValidatedProvider) {
    return new SearchViewModel_AssistedFactory(getSearchResourceProvider, getSearchNewsProvider, getSearchFaqProvider, getSearchFaqCategoriesProvider, getQuestionsForCategoryProvider, getUserValidatedProvider);
  }
}
