/*
 * Builds VerifyCodeViewModel instances for Hilt's ViewModel lookup. It keeps one Provider for each
 * of the VerifyCode, ResendCode and SaveKey use cases and resolves them only when create runs.
 */
package org.evlazo.WHOA.presentation.verifyAccount.code;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;
import javax.inject.Provider;

import org.evlazo.WHOA.core.usecases.ResendCode;
import org.evlazo.WHOA.core.usecases.SaveKey;
import org.evlazo.WHOA.core.usecases.VerifyCode;

public final class VerifyCodeViewModel_AssistedFactory implements ViewModelAssistedFactory<VerifyCodeViewModel> {
  private final Provider<VerifyCode> verifyCodeProvider;

  private final Provider<ResendCode> resendCodeProvider;

  private final Provider<SaveKey> saveKeyProvider;

  @Inject
  VerifyCodeViewModel_AssistedFactory(Provider<VerifyCode> verifyCodeProvider,
      Provider<ResendCode> resendCodeProvider, Provider<SaveKey> saveKeyProvider) {
    this.verifyCodeProvider = verifyCodeProvider;
    this.resendCodeProvider = resendCodeProvider;
    this.saveKeyProvider = saveKeyProvider;
  }

  @Override
  public VerifyCodeViewModel create(SavedStateHandle handle) {
    // The SavedStateHandle is not passed on. Each call asks all three providers at that moment, so
    // whether view models share use case instances depends on how those providers are bound.
    return new VerifyCodeViewModel(verifyCodeProvider.get(), resendCodeProvider.get(), saveKeyProvider.get());
  }
}
