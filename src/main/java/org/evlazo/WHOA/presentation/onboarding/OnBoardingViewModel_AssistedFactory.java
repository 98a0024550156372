/*
 * Builds OnBoardingViewModel instances for Hilt's ViewModel factory. It keeps a provider for
 * GetOnBoardingParts rather than an instance, and calls that provider once on every create call.
 */
package org.evlazo.WHOA.presentation.onboarding;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;
import javax.inject.Provider;

import org.evlazo.WHOA.core.usecases.GetOnBoardingParts;

public final class OnBoardingViewModel_AssistedFactory implements ViewModelAssistedFactory<OnBoardingViewModel> {
  private final Provider<GetOnBoardingParts> getOnBoardingParts;

  @Inject
  OnBoardingViewModel_AssistedFactory(Provider<GetOnBoardingParts> getOnBoardingParts) {
    this.getOnBoardingParts = getOnBoardingParts;
  }

  @Override
  public OnBoardingViewModel create(SavedStateHandle handle) {
    return new OnBoardingViewModel(getOnBoardingParts.get());
  }
}
