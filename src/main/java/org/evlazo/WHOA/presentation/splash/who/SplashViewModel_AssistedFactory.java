/*
 * Creates a SplashViewModel on each create call. It asks the stored CovidPref provider, supplied
 * by Dagger, for an instance and passes that instance to the constructor.
 */
package org.evlazo.WHOA.presentation.splash.who;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;
import javax.inject.Provider;

import org.evlazo.WHOA.application.CovidPref;

public final class SplashViewModel_AssistedFactory implements ViewModelAssistedFactory<SplashViewModel> {
  private final Provider<CovidPref> covidPref;

  @Inject
  SplashViewModel_AssistedFactory(Provider<CovidPref> covidPref) {
    this.covidPref = covidPref;
  }

  @Override
  public SplashViewModel create(SavedStateHandle handle) {
    return new SplashViewModel(covidPref.get());
  }
}
