/*
 * Declares a single method through which a component injects dependencies into a WHOAActivity.
 */
package org.evlazo.WHOA.presentation.splash.academy;

public interface WHOAActivity_GeneratedInjector {
  void injectWHOAActivity(WHOAActivity whoaActivity);
}
