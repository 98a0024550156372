/*
 * Creates a VerifyAccountViewModel on each create call. It asks two Dagger-supplied providers, one
 * for SignUpUser and one for GetUserInformation, for instances at that moment.
 */
package org.evlazo.WHOA.presentation.verifyAccount.account;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;
import javax.inject.Provider;

import org.evlazo.WHOA.core.usecases.GetUserInformation;
import org.evlazo.WHOA.core.usecases.SignUpUser;

public final class VerifyAccountViewModel_AssistedFactory implements ViewModelAssistedFactory<VerifyAccountViewModel> {
  private final Provider<SignUpUser> postSignUpUser;

  private final Provider<GetUserInformation> getUser;

  @Inject
  VerifyAccountViewModel_AssistedFactory(Provider<SignUpUser> postSignUpUser,
      Provider<GetUserInformation> getUser) {
    this.postSignUpUser = postSignUpUser;
    this.getUser = getUser;
  }

  @Override
  public VerifyAccountViewModel create(SavedStateHandle handle) {
    // Passes the SignUpUser first and the GetUserInformation second. This order must match the
    // VerifyAccountViewModel constructor.
    return new VerifyAccountViewModel(postSignUpUser.get(), getUser.get());
  }
}
