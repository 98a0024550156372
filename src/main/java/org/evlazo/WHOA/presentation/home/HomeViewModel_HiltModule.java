/*
 * Adds HomeViewModel_AssistedFactory to the activity-retained component's map of view-model
 * factories, which is keyed by string.
 */
package org.evlazo.WHOA.presentation.home;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
@InstallIn(ActivityRetainedComponent.class)
@OriginatingElement(
    topLevelClass = HomeViewModel.class
)
public interface HomeViewModel_HiltModule {
  /**
   * The key is HomeViewModel's fully qualified class name, which is the map entry under which this
   * factory is found.
   */
  @Binds
  @IntoMap
  @StringKey("org.evlazo.WHOA.presentation.home.HomeViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(HomeViewModel_AssistedFactory factory);
}
