/*
 * Declares a single method through which a component injects dependencies into a
 * VerifyAccountActivity.
 */
package org.evlazo.WHOA.presentation.verifyAccount.account;

public interface VerifyAccountActivity_GeneratedInjector {
  void injectVerifyAccountActivity(VerifyAccountActivity verifyAccountActivity);
}
