/*
 * Supplies CardViewModel_AssistedFactory to Dagger. It stores the three use-case providers, and on
 * each get() it wraps them unresolved in a new assisted factory. The static create and newInstance
 * build the wrapper and the assisted factory directly from the same three providers.
 */
package org.evlazo.WHOA.presentation.carddetail;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.evlazo.WHOA.core.usecases.GetCourseCards;
import org.evlazo.WHOA.core.usecases.GetGuidanceCards;
import org.evlazo.WHOA.core.usecases.GetToolBoxCards;

public final class CardViewModel_AssistedFactory_Factory implements Factory<CardViewModel_AssistedFactory> {
  private final Provider<GetToolBoxCards> getToolBoxCardsProvider;

  private final Provider<GetGuidanceCards> getGuidanceCardsProvider;

  private final Provider<GetCourseCards> getCourseCardsProvider;

  public CardViewModel_AssistedFactory_Factory(Provider<GetToolBoxCards> getToolBoxCardsProvider,
      Provider<GetGuidanceCards> getGuidanceCardsProvider,
      Provider<GetCourseCards> getCourseCardsProvider) {
    this.getToolBoxCardsProvider = getToolBoxCardsProvider;
    this.getGuidanceCardsProvider = getGuidanceCardsProvider;
    this.getCourseCardsProvider = getCourseCardsProvider;
  }

  @Override
  public CardViewModel_AssistedFactory get() {
    // Returns a fresh assisted factory on every call, since nothing is cached here.
    return newInstance(getToolBoxCardsProvider, getGuidanceCardsProvider, getCourseCardsProvider);
  }

  public static CardViewModel_AssistedFactory_Factory create(
      Provider<GetToolBoxCards> getToolBoxCardsProvider,
      Provider<GetGuidanceCards> getGuidanceCardsProvider,
      Provider<GetCourseCards> getCourseCardsProvider) {
    return new CardViewModel_AssistedFactory_Factory(getToolBoxCardsProvider, getGuidanceCardsProvider, getCourseCardsProvider);
  }

  /**
   * Arguments are positional and keep the toolbox, guidance, course order that the assisted
   * factory's constructor declares; no provider is resolved here.
   */
  public static CardViewModel_AssistedFactory newInstance(
      Provider<GetToolBoxCards> getToolBoxCardsProvider,
      Provider<GetGuidanceCards> getGuidanceCardsProvider,
      Provider<GetCourseCards> getCourseCardsProvider) {
    return new CardViewModel_AssistedFactory(getToolBoxCardsProvider, getGuidanceCardsProvider, getCourseCardsProvider);
  }
}
