/*
 * Declares the member-injection call a Dagger component implements for OnBoardingActivity.
 */
package org.evlazo.WHOA.presentation.onboarding;

public interface OnBoardingActivity_GeneratedInjector {
  void injectOnBoardingActivity(OnBoardingActivity onBoardingActivity);
}
