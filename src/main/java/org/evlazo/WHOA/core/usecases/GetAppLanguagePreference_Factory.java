/*
 * Creates GetAppLanguagePreference objects for Dagger. The stored LanguageRepository provider is
 * read in get(), and its value goes to newInstance, which is the only place here that calls the
 * use case constructor.
 */
package org.evlazo.WHOA.core.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.evlazo.WHOA.core.data.LanguageRepository;

public final class GetAppLanguagePreference_Factory implements Factory<GetAppLanguagePreference> {
  private final Provider<LanguageRepository> languageRepositoryProvider;

  public GetAppLanguagePreference_Factory(
      Provider<LanguageRepository> languageRepositoryProvider) {
    this.languageRepositoryProvider = languageRepositoryProvider;
  }

  @Override
  public GetAppLanguagePreference get() {
    // Each call returns a new GetAppLanguagePreference. Whether the LanguageRepository it receives
    // is shared depends on the provider.
    return newInstance(languageRepositoryProvider.get());
  }

  public static GetAppLanguagePreference_Factory create(
      Provider<LanguageRepository> languageRepositoryProvider) {
    // Static wrapper that has the same effect as calling the public constructor.
    return new GetAppLanguagePreference_Factory(languageRepositoryProvider);
  }

  public static GetAppLanguagePreference newInstance(LanguageRepository languageRepository) {
    return new GetAppLanguagePreference(languageRepository);
  }
}
