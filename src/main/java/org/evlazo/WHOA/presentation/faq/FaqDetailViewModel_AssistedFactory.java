/*
 * Builds a FaqDetailViewModel from five use cases. They cover fetching an answer, posting
 * helpfulness, reading and saving feedbacks, and checking user validation. Only providers are
 * stored, so each create call resolves all five anew.
 */
package org.evlazo.WHOA.presentation.faq;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;
import javax.inject.Provider;

import org.evlazo.WHOA.core.usecases.GetFaqDetailAnswer;
import org.evlazo.WHOA.core.usecases.GetFeedbacks;
import org.evlazo.WHOA.core.usecases.GetUserValidated;
import org.evlazo.WHOA.core.usecases.PostHelpfulness;
import org.evlazo.WHOA.core.usecases.SaveFeedbacks;

public final class FaqDetailViewModel_AssistedFactory implements ViewModelAssistedFactory<FaqDetailViewModel> {
  private final Provider<GetFaqDetailAnswer> fetchFaqDetailAnswer;

  private final Provider<PostHelpfulness> postHelpfulness;

  private final Provider<GetFeedbacks> getFaqFeedbacks;

  private final Provider<SaveFeedbacks> setFeedbacks;

  private final Provider<GetUserValidated> getUserValidated;

  @Inject
  FaqDetailViewModel_AssistedFactory(Provider<GetFaqDetailAnswer> fetchFaqDetailAnswer,
      Provider<PostHelpfulness> postHelpfulness, Provider<GetFeedbacks> getFaqFeedbacks,
      Provider<SaveFeedbacks> setFeedbacks, Provider<GetUserValidated> getUserValidated) {
    this.fetchFaqDetailAnswer = fetchFaqDetailAnswer;
    this.postHelpfulness = postHelpfulness;
    this.getFaqFeedbacks = getFaqFeedbacks;
    this.setFeedbacks = setFeedbacks;
    this.getUserValidated = getUserValidated;
  }

  @Override
  public FaqDetailViewModel create(SavedStateHandle handle) {
    // Arguments follow the view model constructor's parameter order. The five types are distinct,
    // so a reordering would fail to compile rather than mix up use cases. The SavedStateHandle is
    // not used.
    return new FaqDetailViewModel(fetchFaqDetailAnswer.get(), postHelpfulness.get(), getFaqFeedbacks.get(), setFeedbacks.get(), getUserValidated.get());
  }
}
