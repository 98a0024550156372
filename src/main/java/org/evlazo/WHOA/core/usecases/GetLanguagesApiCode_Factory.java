/*
 * Creates GetLanguagesApiCode objects for Dagger. A LanguageRepository provider is held by the
 * constructor and read in get(), and the repository is then handed to newInstance for
 * construction.
 */
package org.evlazo.WHOA.core.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.evlazo.WHOA.core.data.LanguageRepository;

public final class GetLanguagesApiCode_Factory implements Factory<GetLanguagesApiCode> {
  private final Provider<LanguageRepository> languageRepositoryProvider;

  public GetLanguagesApiCode_Factory(Provider<LanguageRepository> languageRepositoryProvider) {
    this.languageRepositoryProvider = languageRepositoryProvider;
  }

  @Override
  public GetLanguagesApiCode get() {
    // Resolves the LanguageRepository when called, so each call yields a new GetLanguagesApiCode.
    return newInstance(languageRepositoryProvider.get());
  }

  public static GetLanguagesApiCode_Factory create(
      Provider<LanguageRepository> languageRepositoryProvider) {
    // Static equivalent of the constructor, taking the same single provider.
    return new GetLanguagesApiCode_Factory(languageRepositoryProvider);
  }

  public static GetLanguagesApiCode newInstance(LanguageRepository languageRepository) {
    // Constructs the use case from a LanguageRepository given directly.
    return new GetLanguagesApiCode(languageRepository);
  }
}
