/*
 * Supplies OnBoardingViewModel_AssistedFactory to Dagger. The static create method wraps a
 * GetOnBoardingParts provider in this factory. Every get call then passes that same provider,
 * unresolved, to newInstance, which constructs a fresh assisted factory.
 */
package org.evlazo.WHOA.presentation.onboarding;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.evlazo.WHOA.core.usecases.GetOnBoardingParts;

public final class OnBoardingViewModel_AssistedFactory_Factory implements Factory<OnBoardingViewModel_AssistedFactory> {
  private final Provider<GetOnBoardingParts> getOnBoardingPartsProvider;

  public OnBoardingViewModel_AssistedFactory_Factory(
      Provider<GetOnBoardingParts> getOnBoardingPartsProvider) {
    this.getOnBoardingPartsProvider = getOnBoardingPartsProvider;
  }

  @Override
  public OnBoardingViewModel_AssistedFactory get() {
    return newInstance(getOnBoardingPartsProvider);
  }

  public static OnBoardingViewModel_AssistedFactory_Factory create(
      Provider<GetOnBoardingParts> getOnBoardingPartsProvider) {
    return new OnBoardingViewModel_AssistedFactory_Factory(getOnBoardingPartsProvider);
  }

  /**
   * Static, so a caller holding a provider can build the assisted factory directly without first
   * creating this wrapper.
   */
  public static OnBoardingViewModel_AssistedFactory newInstance(
      Provider<GetOnBoardingParts> getOnBoardingPartsProvider) {
    return new OnBoardingViewModel_AssistedFactory(getOnBoardingPartsProvider);
  }
}
