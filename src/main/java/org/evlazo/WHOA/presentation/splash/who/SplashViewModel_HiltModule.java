/*
 * Adds SplashViewModel_AssistedFactory to the Dagger map of ViewModel factories. Its key is
 * SplashViewModel's fully qualified class name string.
 */
package org.evlazo.WHOA.presentation.splash.who;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface SplashViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("org.evlazo.WHOA.presentation.splash.who.SplashViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(SplashViewModel_AssistedFactory factory);
}
