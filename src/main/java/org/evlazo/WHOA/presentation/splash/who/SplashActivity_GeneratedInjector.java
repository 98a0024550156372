/*
 * Declares a single method through which a component injects dependencies into a SplashActivity.
 */
package org.evlazo.WHOA.presentation.splash.who;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
