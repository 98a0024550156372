/*
 * Adds VerifyCodeViewModel_AssistedFactory to Dagger's map of ViewModel factories, keyed by the
 * view model's fully qualified class name.
 */
package org.evlazo.WHOA.presentation.verifyAccount.code;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface VerifyCodeViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("org.evlazo.WHOA.presentation.verifyAccount.code.VerifyCodeViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(VerifyCodeViewModel_AssistedFactory factory);
}
