/*
 * Creates a WHOAViewModel on each create call. It asks the stored CovidPref provider, supplied by
 * Dagger, for an instance and passes that instance to the constructor.
 */
package org.evlazo.WHOA.presentation.splash.academy;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;
import javax.inject.Provider;

import org.evlazo.WHOA.application.CovidPref;

public final class WHOAViewModel_AssistedFactory implements ViewModelAssistedFactory<WHOAViewModel> {
  private final Provider<CovidPref> sharePref;

  @Inject
  WHOAViewModel_AssistedFactory(Provider<CovidPref> sharePref) {
    this.sharePref = sharePref;
  }

  @Override
  public WHOAViewModel create(SavedStateHandle handle) {
    return new WHOAViewModel(sharePref.get());
  }
}
