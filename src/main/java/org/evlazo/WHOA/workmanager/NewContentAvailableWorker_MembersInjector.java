/*
 * Gives a NewContentAvailableWorker its GetNewContentAvailable dependency after the worker has
 * been built. Each injectMembers call asks the provider stored at construction for a value, then
 * writes that value straight into the worker's field through the static helper.
 */
package org.evlazo.WHOA.workmanager;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.evlazo.WHOA.core.usecases.GetNewContentAvailable;

public final class NewContentAvailableWorker_MembersInjector implements MembersInjector<NewContentAvailableWorker> {
  private final Provider<GetNewContentAvailable> getNewContentAvailableProvider;

  public NewContentAvailableWorker_MembersInjector(
      Provider<GetNewContentAvailable> getNewContentAvailableProvider) {
    this.getNewContentAvailableProvider = getNewContentAvailableProvider;
  }

  public static MembersInjector<NewContentAvailableWorker> create(
      Provider<GetNewContentAvailable> getNewContentAvailableProvider) {
    return new NewContentAvailableWorker_MembersInjector(getNewContentAvailableProvider);
  }

  @Override
  public void injectMembers(NewContentAvailableWorker instance) {
    // Each injection calls get() again, so whether workers share one GetNewContentAvailable
    // depends on how the provider scopes it.
    injectGetNewContentAvailable(instance, getNewContentAvailableProvider.get());
  }

  /**
   * Assigns the worker's field directly, so that field must stay visible from this package for the
   * assignment to compile.
   */
  public static void injectGetNewContentAvailable(NewContentAvailableWorker instance,
      GetNewContentAvailable getNewContentAvailable) {
    instance.getNewContentAvailable = getNewContentAvailable;
  }
}
