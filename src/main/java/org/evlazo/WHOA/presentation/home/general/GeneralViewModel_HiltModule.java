/*
 * Dagger module that adds GeneralViewModel_AssistedFactory to a string-keyed map of view model
 * factories.
 */
package org.evlazo.WHOA.presentation.home.general;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface GeneralViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("org.evlazo.WHOA.presentation.home.general.GeneralViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(GeneralViewModel_AssistedFactory factory);
}
