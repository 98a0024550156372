/*
 * Declares the member-injection call a Dagger component implements for ProfileFragment.
 */
package org.evlazo.WHOA.presentation.profile;

public interface ProfileFragment_GeneratedInjector {
  void injectProfileFragment(ProfileFragment profileFragment);
}
