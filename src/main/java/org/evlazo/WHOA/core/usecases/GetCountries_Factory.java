/*
 * Builds GetCountries objects for Dagger around a ProfileRepository, which is obtained from the
 * stored provider when get() runs.
 */
package org.evlazo.WHOA.core.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.evlazo.WHOA.core.data.ProfileRepository;

public final class GetCountries_Factory implements Factory<GetCountries> {
  private final Provider<ProfileRepository> repositoryProvider;

  public GetCountries_Factory(Provider<ProfileRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCountries get() {
    // Every call creates a separate GetCountries instance around the repository the provider
    // returns.
    return newInstance(repositoryProvider.get());
  }

  public static GetCountries_Factory create(Provider<ProfileRepository> repositoryProvider) {
    return new GetCountries_Factory(repositoryProvider);
  }

  public static GetCountries newInstance(ProfileRepository repository) {
    // Takes a ready repository and calls the constructor directly.
    return new GetCountries(repository);
  }
}
