/*
 * Adds ScenarioViewModel_AssistedFactory to a string-keyed map of view model factories. Its key is
 * the view model's fully qualified class name.
 */
package org.evlazo.WHOA.presentation.course.srhr.scenario;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface ScenarioViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("org.evlazo.WHOA.presentation.course.srhr.scenario.ScenarioViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(
      ScenarioViewModel_AssistedFactory factory);
}
