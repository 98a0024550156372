/*
 * Creates GetFeedbacks objects for Dagger. A FaqRepository provider is stored and read in get()
 * before newInstance runs.
 */
package org.evlazo.WHOA.core.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.evlazo.WHOA.core.data.FaqRepository;

public final class GetFeedbacks_Factory implements Factory<GetFeedbacks> {
  private final Provider<FaqRepository> repositoryProvider;

  public GetFeedbacks_Factory(Provider<FaqRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetFeedbacks get() {
    // Each call resolves the provider and builds a new GetFeedbacks.
    return newInstance(repositoryProvider.get());
  }

  public static GetFeedbacks_Factory create(Provider<FaqRepository> repositoryProvider) {
    return new GetFeedbacks_Factory(repositoryProvider);
  }

  public static GetFeedbacks newInstance(FaqRepository repository) {
    // Calls the constructor with a repository the caller provides.
    return new GetFeedbacks(repository);
  }
}
