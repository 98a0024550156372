/*
 * Adds OnBoardingViewModel_AssistedFactory to Dagger's multibound map of ViewModel factories under
 * the ViewModel's fully qualified class name. Hilt finds it only if that key matches the class
 * exactly.
 */
package org.evlazo.WHOA.presentation.onboarding;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface OnBoardingViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("org.evlazo.WHOA.presentation.onboarding.OnBoardingViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(OnBoardingViewModel_AssistedFactory factory);
}
