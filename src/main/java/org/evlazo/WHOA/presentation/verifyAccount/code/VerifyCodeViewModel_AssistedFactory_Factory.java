/*
 * Dagger Factory that produces VerifyCodeViewModel_AssistedFactory. It holds the three use case
 * providers and hands them over unresolved, so no use case is built until a view model is actually
 * created. create wraps a set of providers in this Factory. newInstance builds the assisted
 * factory directly, and get delegates to newInstance with the stored providers. Each get call
 * returns a new assisted factory object.
 */
package org.evlazo.WHOA.presentation.verifyAccount.code;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.evlazo.WHOA.core.usecases.ResendCode;
import org.evlazo.WHOA.core.usecases.SaveKey;
import org.evlazo.WHOA.core.usecases.VerifyCode;

public final class VerifyCodeViewModel_AssistedFactory_Factory implements Factory<VerifyCodeViewModel_AssistedFactory> {
  private final Provider<VerifyCode> verifyCodeProvider;

  private final Provider<ResendCode> resendCodeProvider;

  private final Provider<SaveKey> saveKeyProvider;

  public VerifyCodeViewModel_AssistedFactory_Factory(Provider<VerifyCode> verifyCodeProvider,
      Provider<ResendCode> resendCodeProvider, Provider<SaveKey> saveKeyProvider) {
    this.verifyCodeProvider = verifyCodeProvider;
    this.resendCodeProvider = resendCodeProvider;
    this.saveKeyProvider = saveKeyProvider;
  }

  @Override
  public VerifyCodeViewModel_AssistedFactory get() {
    // The Provider objects themselves are passed, not their values, so the use cases are fetched
    // later, inside the assisted factory's create.
    return newInstance(verifyCodeProvider, resendCodeProvider, saveKeyProvider);
  }

  /**
   * Wraps the providers without resolving anything.
   */
  public static VerifyCodeViewModel_AssistedFactory_Factory create(
      Provider<VerifyCode> verifyCodeProvider, Provider<ResendCode> resendCodeProvider,
      Provider<SaveKey> saveKeyProvider) {
    return new VerifyCodeViewModel_AssistedFactory_Factory(verifyCodeProvider, resendCodeProvider, saveKeyProvider);
  }

  /**
   * Plain constructor call kept static so that get and direct callers share one construction path.
   */
  public static VerifyCodeViewModel_AssistedFactory newInstance(
      Provider<VerifyCode> verifyCodeProvider, Provider<ResendCode> resendCodeProvider,
      Provider<SaveKey> saveKeyProvider) {
    return new VerifyCodeViewModel_AssistedFactory(verifyCodeProvider, resendCodeProvider, saveKeyProvider);
  }
}
