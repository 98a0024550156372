/*
 * Produces GetCourseCards objects for Dagger. A CardRepository provider is stored and then
 * resolved in get(), and its value goes to newInstance.
 */
package org.evlazo.WHOA.core.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.evlazo.WHOA.core.data.CardRepository;

public final class GetCourseCards_Factory implements Factory<GetCourseCards> {
  private final Provider<CardRepository> repositoryProvider;

  public GetCourseCards_Factory(Provider<CardRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCourseCards get() {
    // The repository is looked up on every call, and a distinct GetCourseCards is built each time.
    return newInstance(repositoryProvider.get());
  }

  public static GetCourseCards_Factory create(Provider<CardRepository> repositoryProvider) {
    return new GetCourseCards_Factory(repositoryProvider);
  }

  public static GetCourseCards newInstance(CardRepository repository) {
    // Builds the use case from a CardRepository the caller supplies.
    return new GetCourseCards(repository);
  }
}
