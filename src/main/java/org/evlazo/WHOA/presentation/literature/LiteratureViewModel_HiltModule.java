/*
 * Dagger module that adds LiteratureViewModel_AssistedFactory to a string-keyed map of view model
 * factories.
 */
package org.evlazo.WHOA.presentation.literature;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface LiteratureViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("org.evlazo.WHOA.presentation.literature.LiteratureViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(
      LiteratureViewModel_AssistedFactory factory);
}
