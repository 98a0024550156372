/*
 * Supplies GetLanguagesCodes objects to Dagger. The stored LanguageRepository provider is resolved
 * in get(), and its value is passed to newInstance.
 */
package org.evlazo.WHOA.core.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.evlazo.WHOA.core.data.LanguageRepository;

public final class GetLanguagesCodes_Factory implements Factory<GetLanguagesCodes> {
  private final Provider<LanguageRepository> languageRepositoryProvider;

  public GetLanguagesCodes_Factory(Provider<LanguageRepository> languageRepositoryProvider) {
    this.languageRepositoryProvider = languageRepositoryProvider;
  }

  @Override
  public GetLanguagesCodes get() {
    // The repository is fetched from the provider on every call, and a fresh GetLanguagesCodes is
    // returned.
    return newInstance(languageRepositoryProvider.get());
  }

  public static GetLanguagesCodes_Factory create(
      Provider<LanguageRepository> languageRepositoryProvider) {
    // Static wrapper with the same effect as the constructor.
    return new GetLanguagesCodes_Factory(languageRepositoryProvider);
  }

  public static GetLanguagesCodes newInstance(LanguageRepository languageRepository) {
    // Direct construction from an existing LanguageRepository.
    return new GetLanguagesCodes(languageRepository);
  }
}
