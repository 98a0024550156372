/*
 * Builds GetCountry objects for Dagger, resolving a ProfileRepository from the stored provider
 * when get() runs. GetCountries depends on the same repository type.
 */
package org.evlazo.WHOA.core.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.evlazo.WHOA.core.data.ProfileRepository;

public final class GetCountry_Factory implements Factory<GetCountry> {
  private final Provider<ProfileRepository> repositoryProvider;

  public GetCountry_Factory(Provider<ProfileRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCountry get() {
    // The provider is read on each call, and a new GetCountry is returned each time.
    return newInstance(repositoryProvider.get());
  }

  public static GetCountry_Factory create(Provider<ProfileRepository> repositoryProvider) {
    return new GetCountry_Factory(repositoryProvider);
  }

  public static GetCountry newInstance(ProfileRepository repository) {
    // The construction path that get() uses. It can also be called with a repository that already
    // exists.
    return new GetCountry(repository);
  }
}
