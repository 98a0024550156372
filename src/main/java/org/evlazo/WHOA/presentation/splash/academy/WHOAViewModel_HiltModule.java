/*
 * Adds WHOAViewModel_AssistedFactory to the Dagger map of ViewModel factories. Its key is
 * WHOAViewModel's fully qualified class name string.
 */
package org.evlazo.WHOA.presentation.splash.academy;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface WHOAViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("org.evlazo.WHOA.presentation.splash.academy.WHOAViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(WHOAViewModel_AssistedFactory factory);
}
