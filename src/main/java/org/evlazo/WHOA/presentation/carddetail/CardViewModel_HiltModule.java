/*
 * Adds CardViewModel_AssistedFactory to Dagger's string-keyed map of assisted view-model
 * factories. The key is CardViewModel's fully qualified class name, so moving or renaming that
 * class means updating this string.
 */
package org.evlazo.WHOA.presentation.carddetail;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
public interface CardViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("org.evlazo.WHOA.presentation.carddetail.CardViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(CardViewModel_AssistedFactory factory);
}
