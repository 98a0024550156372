/*
 * Dagger factory for LanguageViewModel_AssistedFactory. It stores the four providers given at
 * construction, and get passes them unchanged through newInstance to the assisted factory's
 * constructor, so no use case or CovidPref object is resolved at this stage. The static create and
 * newInstance methods let callers build either this factory or the assisted factory directly from
 * providers.
 */
package org.evlazo.WHOA.presentation.language;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.evlazo.WHOA.application.CovidPref;
import org.evlazo.WHOA.core.usecases.GetLanguages;
import org.evlazo.WHOA.core.usecases.GetLanguagesApiCode;
import org.evlazo.WHOA.core.usecases.GetLanguagesCodes;

@SuppressWarnings("unchecked")
public final class LanguageViewModel_AssistedFactory_Factory implements Factory<LanguageViewModel_AssistedFactory> {
  /**
   * The four provider fields keep the order GetLanguages, GetLanguagesCodes, GetLanguagesApiCode,
   * CovidPref, which every constructor and static method below also follows.
   */
  private final Provider<GetLanguages> getLanguagesProvider;

  private final Provider<GetLanguagesCodes> getLanguagesCodesProvider;

  private final Provider<GetLanguagesApiCode> getLanguagesApiCodeProvider;

  private final Provider<CovidPref> covidPrefProvider;

  public LanguageViewModel_AssistedFactory_Factory(Provider<GetLanguages> getLanguagesProvider,
      Provider<GetLanguagesCodes> getLanguagesCodesProvider,
      Provider<GetLanguagesApiCode> getLanguagesApiCodeProvider,
      Provider<CovidPref> covidPrefProvider) {
    this.getLanguagesProvider = getLanguagesProvider;
    this.getLanguagesCodesProvider = getLanguagesCodesProvider;
    this.getLanguagesApiCodeProvider = getLanguagesApiCodeProvider;
    this.covidPrefProvider = covidPrefProvider;
  }

  @Override
  public LanguageViewModel_AssistedFactory get() {
    // Each call builds a new assisted factory; this class caches nothing, so whether objects are
    // shared depends on how the providers themselves behave.
    return newInstance(getLanguagesProvider, getLanguagesCodesProvider, getLanguagesApiCodeProvider, covidPrefProvider);
  }

  public static LanguageViewModel_AssistedFactory_Factory create(
      Provider<GetLanguages> getLanguagesProvider,
      Provider<GetLanguagesCodes> getLanguagesCodesProvider,
      Provider<GetLanguagesApiCode> getLanguagesApiCodeProvider,
      Provider<CovidPref> covidPrefProvider) {
    return new LanguageViewModel_AssistedFactory_Factory(getLanguagesProvider, getLanguagesCodesProvider, getLanguagesApiCodeProvider, covidPrefProvider);
  }

  public static LanguageViewModel_AssistedFactory newInstance(
      Provider<GetLanguages> getLanguagesProvider,
      Provider<GetLanguagesCodes> getLanguagesCodesProvider,
      Provider<GetLanguagesApiCode> getLanguagesApiCodeProvider,
      Provider<CovidPref> covidPrefProvider) {
    return new LanguageViewModel_AssistedFactory(getLanguagesProvider, getLanguagesCodesProvider, getLanguagesApiCodeProvider, covidPrefProvider);
  }
}
