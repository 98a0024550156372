/*
 * Declares the one method a Dagger component implements to inject dependencies into a
 * LoginActivity.
 */
package org.evlazo.WHOA.presentation.login;

public interface LoginActivity_GeneratedInjector {
  void injectLoginActivity(LoginActivity loginActivity);
}
