/*
 * Builds GetFAQQuestionCategories objects for Dagger. The stored FaqRepository provider is
 * resolved inside get() and passed to newInstance, which constructs the use case.
 */
package org.evlazo.WHOA.core.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.evlazo.WHOA.core.data.FaqRepository;

public final class GetFAQQuestionCategories_Factory implements Factory<GetFAQQuestionCategories> {
  private final Provider<FaqRepository> repositoryProvider;

  public GetFAQQuestionCategories_Factory(Provider<FaqRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetFAQQuestionCategories get() {
    // The provider is consulted once per call, and the result is always a new
    // GetFAQQuestionCategories object.
    return newInstance(repositoryProvider.get());
  }

  public static GetFAQQuestionCategories_Factory create(
      Provider<FaqRepository> repositoryProvider) {
    // Static counterpart of the constructor, with the same single provider parameter.
    return new GetFAQQuestionCategories_Factory(repositoryProvider);
  }

  public static GetFAQQuestionCategories newInstance(FaqRepository repository) {
    return new GetFAQQuestionCategories(repository);
  }
}
