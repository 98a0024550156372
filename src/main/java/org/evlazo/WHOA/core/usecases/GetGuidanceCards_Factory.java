/*
 * Builds GetGuidanceCards objects for Dagger around a CardRepository from the stored provider.
 * GetCourseCards depends on the same repository type.
 */
package org.evlazo.WHOA.core.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.evlazo.WHOA.core.data.CardRepository;

public final class GetGuidanceCards_Factory implements Factory<GetGuidanceCards> {
  private final Provider<CardRepository> repositoryProvider;

  public GetGuidanceCards_Factory(Provider<CardRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetGuidanceCards get() {
    // The provider is read per call, and a new GetGuidanceCards instance results.
    return newInstance(repositoryProvider.get());
  }

  public static GetGuidanceCards_Factory create(Provider<CardRepository> repositoryProvider) {
    return new GetGuidanceCards_Factory(repositoryProvider);
  }

  public static GetGuidanceCards newInstance(CardRepository repository) {
    // Builds the use case directly from a CardRepository.
    return new GetGuidanceCards(repository);
  }
}
