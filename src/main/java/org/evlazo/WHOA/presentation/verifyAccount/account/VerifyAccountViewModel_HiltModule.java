/*
 * Adds VerifyAccountViewModel_AssistedFactory to the Dagger map of ViewModel factories. Its key is
 * VerifyAccountViewModel's fully qualified class name string.
 */
package org.evlazo.WHOA.presentation.verifyAccount.account;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface VerifyAccountViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("org.evlazo.WHOA.presentation.verifyAccount.account.VerifyAccountViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(VerifyAccountViewModel_AssistedFactory factory);
}
