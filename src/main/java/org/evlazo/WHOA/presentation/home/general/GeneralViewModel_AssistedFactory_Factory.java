/*
 * Dagger factory that produces GeneralViewModel_AssistedFactory objects. The static create wraps a
 * GetGeneralCards provider in this factory. Both get and newInstance hand that same provider,
 * unwrapped, to the assisted factory's constructor.
 */
package org.evlazo.WHOA.presentation.home.general;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.evlazo.WHOA.core.usecases.GetGeneralCards;

@SuppressWarnings("unchecked")
public final class GeneralViewModel_AssistedFactory_Factory implements Factory<GeneralViewModel_AssistedFactory> {
  private final Provider<GetGeneralCards> getGeneralCardsProvider;

  public GeneralViewModel_AssistedFactory_Factory(
      Provider<GetGeneralCards> getGeneralCardsProvider) {
    this.getGeneralCardsProvider = getGeneralCardsProvider;
  }

  @Override
  public GeneralViewModel_AssistedFactory get() {
    // Passes the provider itself rather than its result, so the use case is resolved later, inside
    // each view model creation; every call builds a new assisted factory.
    return newInstance(getGeneralCardsProvider);
  }

  public static GeneralViewModel_AssistedFactory_Factory create(
      Provider<GetGeneralCards> getGeneralCardsProvider) {
    return new GeneralViewModel_AssistedFactory_Factory(getGeneralCardsProvider);
  }

  public static GeneralViewModel_AssistedFactory newInstance(
      Provider<GetGeneralCards> getGeneralCardsProvider) {
    return new GeneralViewModel_AssistedFactory(getGeneralCardsProvider);
  }
}
