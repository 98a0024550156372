/*
 * Declares the one method a Dagger component implements to inject dependencies into a
 * LiteratureFragment.
 */
package org.evlazo.WHOA.presentation.literature;

public interface LiteratureFragment_GeneratedInjector {
  void injectLiteratureFragment(LiteratureFragment literatureFragment);
}
