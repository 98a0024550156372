/*
 * Declares a single method through which a component injects dependencies into a SearchActivity.
 */
package org.evlazo.WHOA.presentation.search;

public interface SearchActivity_GeneratedInjector {
  void injectSearchActivity(SearchActivity searchActivity);
}
