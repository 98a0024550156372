/*
 * Declares how a VerifyCodeActivity instance receives its injected dependencies.
 */
package org.evlazo.WHOA.presentation.verifyAccount.code;

public interface VerifyCodeActivity_GeneratedInjector {
  void injectVerifyCodeActivity(VerifyCodeActivity verifyCodeActivity);
}
