/*
 * Builds a FAQQuestionViewModel from a question-posting use case and a category-fetching use case.
 * Only the providers are stored, and each create call pulls a value from both.
 */
package org.evlazo.WHOA.presentation.faq;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;
import javax.inject.Provider;

import org.evlazo.WHOA.core.usecases.GetFAQQuestionCategories;
import org.evlazo.WHOA.core.usecases.PostFAQQuestion;

public final class FAQQuestionViewModel_AssistedFactory implements ViewModelAssistedFactory<FAQQuestionViewModel> {
  private final Provider<PostFAQQuestion> postQuestion;

  private final Provider<GetFAQQuestionCategories> fetchCategories;

  @Inject
  FAQQuestionViewModel_AssistedFactory(Provider<PostFAQQuestion> postQuestion,
      Provider<GetFAQQuestionCategories> fetchCategories) {
    this.postQuestion = postQuestion;
    this.fetchCategories = fetchCategories;
  }

  @Override
  public FAQQuestionViewModel create(SavedStateHandle handle) {
    // The SavedStateHandle goes unused. Swapping these two arguments would not compile because
    // their types differ.
    return new FAQQuestionViewModel(postQuestion.get(), fetchCategories.get());
  }
}
