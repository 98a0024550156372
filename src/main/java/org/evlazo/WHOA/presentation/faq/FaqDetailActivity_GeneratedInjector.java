/*
 * Declares the method through which a FaqDetailActivity receives its injected dependencies.
 */
package org.evlazo.WHOA.presentation.faq;

public interface FaqDetailActivity_GeneratedInjector {
  void injectFaqDetailActivity(FaqDetailActivity faqDetailActivity);
}
