/*
 * Builds GetLanguages objects for Dagger from a LanguageRepository provider. The provider is held
 * until get() resolves it and newInstance constructs the use case.
 */
package org.evlazo.WHOA.core.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.evlazo.WHOA.core.data.LanguageRepository;

public final class GetLanguages_Factory implements Factory<GetLanguages> {
  private final Provider<LanguageRepository> languageRepositoryProvider;

  public GetLanguages_Factory(Provider<LanguageRepository> languageRepositoryProvider) {
    this.languageRepositoryProvider = languageRepositoryProvider;
  }

  @Override
  public GetLanguages get() {
    // Each call reads the provider and returns a separate GetLanguages instance.
    return newInstance(languageRepositoryProvider.get());
  }

  public static GetLanguages_Factory create(
      Provider<LanguageRepository> languageRepositoryProvider) {
    // Static counterpart of the constructor.
    return new GetLanguages_Factory(languageRepositoryProvider);
  }

  public static GetLanguages newInstance(LanguageRepository languageRepository) {
    // Builds the use case from a LanguageRepository the caller supplies.
    return new GetLanguages(languageRepository);
  }
}
