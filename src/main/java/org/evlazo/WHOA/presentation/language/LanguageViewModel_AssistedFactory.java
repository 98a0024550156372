/*
 * Creates LanguageViewModel instances from four injected providers: three language use cases and
 * CovidPref. Each create call pulls one object from every provider and passes them to the
 * constructor in a fixed order.
 */
package org.evlazo.WHOA.presentation.language;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;
import javax.inject.Provider;

import org.evlazo.WHOA.application.CovidPref;
import org.evlazo.WHOA.core.usecases.GetLanguages;
import org.evlazo.WHOA.core.usecases.GetLanguagesApiCode;
import org.evlazo.WHOA.core.usecases.GetLanguagesCodes;

public final class LanguageViewModel_AssistedFactory implements ViewModelAssistedFactory<LanguageViewModel> {
  private final Provider<GetLanguages> getLanguages;

  private final Provider<GetLanguagesCodes> getLanguagesCodes;

  private final Provider<GetLanguagesApiCode> getLanguagesApiCode;

  private final Provider<CovidPref> covidPref;

  @Inject
  LanguageViewModel_AssistedFactory(Provider<GetLanguages> getLanguages,
      Provider<GetLanguagesCodes> getLanguagesCodes,
      Provider<GetLanguagesApiCode> getLanguagesApiCode, Provider<CovidPref> covidPref) {
    this.getLanguages = getLanguages;
    this.getLanguagesCodes = getLanguagesCodes;
    this.getLanguagesApiCode = getLanguagesApiCode;
    this.covidPref = covidPref;
  }

  @Override
  public LanguageViewModel create(SavedStateHandle handle) {
    // The argument order must match LanguageViewModel's constructor. The SavedStateHandle is not
    // forwarded.
    return new LanguageViewModel(getLanguages.get(), getLanguagesCodes.get(), getLanguagesApiCode.get(), covidPref.get());
  }
}
