/*
 * Declares a single method through which a component injects dependencies into a
 * VerifyAccountEmailFragment.
 */
package org.evlazo.WHOA.presentation.verifyAccount.account;

public interface VerifyAccountEmailFragment_GeneratedInjector {
  void injectVerifyAccountEmailFragment(VerifyAccountEmailFragment verifyAccountEmailFragment);
}
