/*
 * Adds ProfileViewModel_AssistedFactory to Dagger's multibound map of ViewModel factories under
 * ProfileViewModel's fully qualified class name. Hilt finds it only if that key matches the class
 * exactly.
 */
package org.evlazo.WHOA.presentation.profile;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface ProfileViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("org.evlazo.WHOA.presentation.profile.ProfileViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(ProfileViewModel_AssistedFactory factory);
}
