/*
 * Builds HomeViewModel for the assisted view-model map. It holds one Provider for each of three
 * use cases, and create ignores the SavedStateHandle it is given.
 */
package org.evlazo.WHOA.presentation.home;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;
import javax.inject.Provider;

import org.evlazo.WHOA.core.usecases.DidTheUserPlayWithAR;
import org.evlazo.WHOA.core.usecases.GetCategoriesUpdated;
import org.evlazo.WHOA.core.usecases.SetFirstLaunch;

public final class HomeViewModel_AssistedFactory implements ViewModelAssistedFactory<HomeViewModel> {
  private final Provider<GetCategoriesUpdated> getRecentlyUpdatedCount;

  private final Provider<DidTheUserPlayWithAR> didTheUserPlayWithARCall;

  private final Provider<SetFirstLaunch> setFirstLaunch;

  @Inject
  HomeViewModel_AssistedFactory(Provider<GetCategoriesUpdated> getRecentlyUpdatedCount,
      Provider<DidTheUserPlayWithAR> didTheUserPlayWithARCall,
      Provider<SetFirstLaunch> setFirstLaunch) {
    this.getRecentlyUpdatedCount = getRecentlyUpdatedCount;
    this.didTheUserPlayWithARCall = didTheUserPlayWithARCall;
    this.setFirstLaunch = setFirstLaunch;
  }

  @Override
  public HomeViewModel create(SavedStateHandle handle) {
    // Each create call takes a value from every provider, in the order HomeViewModel's constructor
    // expects; whether those values are fresh instances depends on how the use cases are bound.
    return new HomeViewModel(getRecentlyUpdatedCount.get(), didTheUserPlayWithARCall.get(), setFirstLaunch.get());
  }
}
