/*
 * Supplies FAQQuestionViewModel_AssistedFactory instances to the injection graph. The two use-case
 * providers are forwarded as providers, so neither use case is resolved until create runs on the
 * resulting factory.
 */
package org.evlazo.WHOA.presentation.faq;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.evlazo.WHOA.core.usecases.GetFAQQuestionCategories;
import org.evlazo.WHOA.core.usecases.PostFAQQuestion;

public final class FAQQuestionViewModel_AssistedFactory_Factory implements Factory<FAQQuestionViewModel_AssistedFactory> {
  private final Provider<PostFAQQuestion> postQuestionProvider;

  private final Provider<GetFAQQuestionCategories> fetchCategoriesProvider;

  public FAQQuestionViewModel_AssistedFactory_Factory(
      Provider<PostFAQQuestion> postQuestionProvider,
      Provider<GetFAQQuestionCategories> fetchCategoriesProvider) {
    this.postQuestionProvider = postQuestionProvider;
    this.fetchCategoriesProvider = fetchCategoriesProvider;
  }

  @Override
  public FAQQuestionViewModel_AssistedFactory get() {
    // Each call yields a new assisted factory. Every factory built this way shares the same pair
    // of providers.
    return newInstance(postQuestionProvider, fetchCategoriesProvider);
  }

  public static FAQQuestionViewModel_AssistedFactory_Factory create(
      Provider<PostFAQQuestion> postQuestionProvider,
      Provider<GetFAQQuestionCategories> fetchCategoriesProvider) {
    // Wraps the constructor, giving a static way to build this provider from the two use-case
    // providers.
    return new FAQQuestionViewModel_AssistedFactory_Factory(postQuestionProvider, fetchCategoriesProvider);
  }

  public static FAQQuestionViewModel_AssistedFactory newInstance(
      Provider<PostFAQQuestion> postQuestionProvider,
      Provider<GetFAQQuestionCategories> fetchCategoriesProvider) {
    // Static construction path that needs no instance of this class.
    return new FAQQuestionViewModel_AssistedFactory(postQuestionProvider, fetchCategoriesProvider);
  }
}
