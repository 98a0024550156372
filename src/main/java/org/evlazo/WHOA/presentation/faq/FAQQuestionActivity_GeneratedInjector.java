/*
 * Declares the method through which a FAQQuestionActivity receives its injected dependencies.
 */
package org.evlazo.WHOA.presentation.faq;

public interface FAQQuestionActivity_GeneratedInjector {
  void injectFAQQuestionActivity(FAQQuestionActivity fAQQuestionActivity);
}
