/*
 * Creates LoginViewModel instances, giving each one the CovidPref object its provider returns when
 * create runs.
 */
package org.evlazo.WHOA.presentation.login;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;
import javax.inject.Provider;

import org.evlazo.WHOA.application.CovidPref;

public final class LoginViewModel_AssistedFactory implements ViewModelAssistedFactory<LoginViewModel> {
  private final Provider<CovidPref> covidPref;

  @Inject
  LoginViewModel_AssistedFactory(Provider<CovidPref> covidPref) {
    this.covidPref = covidPref;
  }

  @Override
  public LoginViewModel create(SavedStateHandle handle) {
    // Only CovidPref is forwarded; the SavedStateHandle is dropped.
    return new LoginViewModel(covidPref.get());
  }
}
