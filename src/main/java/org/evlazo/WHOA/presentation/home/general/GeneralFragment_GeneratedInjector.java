/*
 * Declares the one method a Dagger component implements to inject dependencies into a
 * GeneralFragment.
 */
package org.evlazo.WHOA.presentation.home.general;

public interface GeneralFragment_GeneratedInjector {
  void injectGeneralFragment(GeneralFragment generalFragment);
}
