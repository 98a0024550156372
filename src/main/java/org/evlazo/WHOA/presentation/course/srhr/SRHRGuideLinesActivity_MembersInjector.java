/*
 * Fills the searchRepository field of an SRHRGuideLinesActivity from a provider. create or the
 * constructor captures the provider. Each injectMembers call takes one repository from it and
 * passes it to the static setter, which writes the field directly, so the field cannot be private.
 */
package org.evlazo.WHOA.presentation.course.srhr;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.evlazo.WHOA.core.data.SearchRepository;

public final class SRHRGuideLinesActivity_MembersInjector implements MembersInjector<SRHRGuideLinesActivity> {
  private final Provider<SearchRepository> searchRepositoryProvider;

  public SRHRGuideLinesActivity_MembersInjector(
      Provider<SearchRepository> searchRepositoryProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  public static MembersInjector<SRHRGuideLinesActivity> create(
      Provider<SearchRepository> searchRepositoryProvider) {
    return new SRHRGuideLinesActivity_MembersInjector(searchRepositoryProvider);
  }

  @Override
  public void injectMembers(SRHRGuideLinesActivity instance) {
    injectSearchRepository(instance, searchRepositoryProvider.get());
  }

  public static void injectSearchRepository(SRHRGuideLinesActivity instance,
      SearchRepository searchRepository) {
    instance.searchRepository = searchRepository;
  }
}
