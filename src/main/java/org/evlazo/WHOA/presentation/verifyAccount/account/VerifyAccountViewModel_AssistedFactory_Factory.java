/*
 * Produces VerifyAccountViewModel_AssistedFactory objects. It stores the SignUpUser and
 * GetUserInformation providers, and each get call passes both to newInstance without resolving
 * them, so every call returns a new assisted factory. The static create method wraps the two
 * providers in a new instance of this factory.
 */
package org.evlazo.WHOA.presentation.verifyAccount.account;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.evlazo.WHOA.core.usecases.GetUserInformation;
import org.evlazo.WHOA.core.usecases.SignUpUser;

public final class VerifyAccountViewModel_AssistedFactory_Factory implements Factory<VerifyAccountViewModel_AssistedFactory> {
  private final Provider<SignUpUser> postSignUpUserProvider;

  private final Provider<GetUserInformation> getUserProvider;

  public VerifyAccountViewModel_AssistedFactory_Factory(
      Provider<SignUpUser> postSignUpUserProvider, Provider<GetUserInformation> getUserProvider) {
    this.postSignUpUserProvider = postSignUpUserProvider;
    this.getUserProvider = getUserProvider;
  }

  @Override
  public VerifyAccountViewModel_AssistedFactory get() {
    // Passes the providers in the same order the constructor stores them. Neither provider is
    // called until the assisted factory's create runs.
    return newInstance(postSignUpUserProvider, getUserProvider);
  }

  public static VerifyAccountViewModel_AssistedFactory_Factory create(
      Provider<SignUpUser> postSignUpUserProvider, Provider<GetUserInformation> getUserProvider) {
    return new VerifyAccountViewModel_AssistedFactory_Factory(postSignUpUserProvider, getUserProvider);
  }

  /**
   * Sits in the same package as the assisted factory, so it can call that class's package-private
   * constructor.
   */
  public static VerifyAccountViewModel_AssistedFactory newInstance(
      Provider<SignUpUser> postSignUpUserProvider, Provider<GetUserInformation> getUserProvider) {
    return new VerifyAccountViewModel_AssistedFactory(postSignUpUserProvider, getUserProvider);
  }
}
