/*
 * Declares the one method a Dagger component implements to inject dependencies into a
 * LanguageActivity.
 */
package org.evlazo.WHOA.presentation.language;

public interface LanguageActivity_GeneratedInjector {
  void injectLanguageActivity(LanguageActivity languageActivity);
}
