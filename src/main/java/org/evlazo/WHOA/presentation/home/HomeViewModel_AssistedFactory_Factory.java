/*
 * Dagger factory that supplies HomeViewModel_AssistedFactory from three use-case providers. The
 * static create builds this factory, and newInstance builds the product directly.
 */
package org.evlazo.WHOA.presentation.home;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.evlazo.WHOA.core.usecases.DidTheUserPlayWithAR;
import org.evlazo.WHOA.core.usecases.GetCategoriesUpdated;
import org.evlazo.WHOA.core.usecases.SetFirstLaunch;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeViewModel_AssistedFactory_Factory implements Factory<HomeViewModel_AssistedFactory> {
  private final Provider<GetCategoriesUpdated> getRecentlyUpdatedCountProvider;

  private final Provider<DidTheUserPlayWithAR> didTheUserPlayWithARCallProvider;

  private final Provider<SetFirstLaunch> setFirstLaunchProvider;

  public HomeViewModel_AssistedFactory_Factory(
      Provider<GetCategoriesUpdated> getRecentlyUpdatedCountProvider,
      Provider<DidTheUserPlayWithAR> didTheUserPlayWithARCallProvider,
      Provider<SetFirstLaunch> setFirstLaunchProvider) {
    this.getRecentlyUpdatedCountProvider = getRecentlyUpdatedCountProvider;
    this.didTheUserPlayWithARCallProvider = didTheUserPlayWithARCallProvider;
    this.setFirstLaunchProvider = setFirstLaunchProvider;
  }

  @Override
  public HomeViewModel_AssistedFactory get() {
    // Passes the Provider objects themselves, not resolved values, so the use cases are resolved
    // only later, when the assisted factory's create runs.
    return newInstance(getRecentlyUpdatedCountProvider, didTheUserPlayWithARCallProvider, setFirstLaunchProvider);
  }

  // Wraps the three providers in a new factory without calling any of them.
  public static HomeViewModel_AssistedFactory_Factory create(
      Provider<GetCategoriesUpdated> getRecentlyUpdatedCountProvider,
      Provider<DidTheUserPlayWithAR> didTheUserPlayWithARCallProvider,
      Provider<SetFirstLaunch> setFirstLaunchProvider) {
    return new HomeViewModel_AssistedFactory_Factory(getRecentlyUpdatedCountProvider, didTheUserPlayWithARCallProvider, setFirstLaunchProvider);
  }

  // Used by get; the argument order must match the assisted factory's constructor, which takes the
  // same three Provider types in this order.
  public static HomeViewModel_AssistedFactory newInstance(
      Provider<GetCategoriesUpdated> getRecentlyUpdatedCountProvider,
      Provider<DidTheUserPlayWithAR> didTheUserPlayWithARCallProvider,
      Provider<SetFirstLaunch> setFirstLaunchProvider) {
    return new HomeViewModel_AssistedFactory(getRecentlyUpdatedCountProvider, didTheUserPlayWithARCallProvider, setFirstLaunchProvider);
  }
}
