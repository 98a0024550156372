/*
 * Dagger module that registers LanguageViewModel_AssistedFactory in the string-keyed map of view
 * model factories.
 */
package org.evlazo.WHOA.presentation.language;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface LanguageViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("org.evlazo.WHOA.presentation.language.LanguageViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(LanguageViewModel_AssistedFactory factory);
}
