/*
 * Declares a single method through which a component injects dependencies into a
 * VerifyAccountPhoneFragment.
 */
package org.evlazo.WHOA.presentation.verifyAccount.account;

public interface VerifyAccountPhoneFragment_GeneratedInjector {
  void injectVerifyAccountPhoneFragment(VerifyAccountPhoneFragment verifyAccountPhoneFragment);
}
