/*
 * Supplies FaqDetailViewModel_AssistedFactory instances to the injection graph. It holds five
 * use-case providers and forwards them unchanged to each factory it builds. Resolving them is left
 * to create on that factory, so building factories here triggers no use-case construction.
 */
package org.evlazo.WHOA.presentation.faq;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.evlazo.WHOA.core.usecases.GetFaqDetailAnswer;
import org.evlazo.WHOA.core.usecases.GetFeedbacks;
import org.evlazo.WHOA.core.usecases.GetUserValidated;
import org.evlazo.WHOA.core.usecases.PostHelpfulness;
import org.evlazo.WHOA.core.usecases.SaveFeedbacks;

public final class FaqDetailViewModel_AssistedFactory_Factory implements Factory<FaqDetailViewModel_AssistedFactory> {
  private final Provider<GetFaqDetailAnswer> fetchFaqDetailAnswerProvider;

  private final Provider<PostHelpfulness> postHelpfulnessProvider;

  private final Provider<GetFeedbacks> getFaqFeedbacksProvider;

  private final Provider<SaveFeedbacks> setFeedbacksProvider;

  private final Provider<GetUserValidated> getUserValidatedProvider;

  public FaqDetailViewModel_AssistedFactory_Factory(
      Provider<GetFaqDetailAnswer> fetchFaqDetailAnswerProvider,
      Provider<PostHelpfulness> postHelpfulnessProvider,
      Provider<GetFeedbacks> getFaqFeedbacksProvider, Provider<SaveFeedbacks> setFeedbacksProvider,
      Provider<GetUserValidated> getUserValidatedProvider) {
    this.fetchFaqDetailAnswerProvider = fetchFaqDetailAnswerProvider;
    this.postHelpfulnessProvider = postHelpfulnessProvider;
    this.getFaqFeedbacksProvider = getFaqFeedbacksProvider;
    this.setFeedbacksProvider = setFeedbacksProvider;
    this.getUserValidatedProvider = getUserValidatedProvider;
  }

  @Override
  public FaqDetailViewModel_AssistedFactory get() {
    // Each call builds a new assisted factory through newInstance. The factories share the five
    // providers held by this instance, passed in the same order the assisted factory's constructor
    // declares them.
    return newInstance(fetchFaqDetailAnswerProvider, postHelpfulnessProvider, getFaqFeedbacksProvider, setFeedbacksProvider, getUserValidatedProvider);
  }

  public static FaqDetailViewModel_AssistedFactory_Factory create(
      Provider<GetFaqDetailAnswer> fetchFaqDetailAnswerProvider,
      Provider<PostHelpfulness> postHelpfulnessProvider,
      Provider<GetFeedbacks> getFaqFeedbacksProvider, Provider<SaveFeedbacks> setFeedbacksProvider,
      Provider<GetUserValidated> getUserValidatedProvider) {
    // Wraps the constructor so the graph can build this provider from its five inputs with one
    // static call.
    return new FaqDetailViewModel_AssistedFactory_Factory(fetchFaqDetailAnswerProvider, postHelpfulnessProvider, getFaqFeedbacksProvider, setFeedbacksProvider, getUserValidatedProvider);
  }

  public static FaqDetailViewModel_AssistedFactory newInstance(
      Provider<GetFaqDetailAnswer> fetchFaqDetailAnswerProvider,
      Provider<PostHelpfulness> postHelpfulnessProvider,
      Provider<GetFeedbacks> getFaqFeedbacksProvider, Provider<SaveFeedbacks> setFeedbacksProvider,
      Provider<GetUserValidated> getUserValidatedProvider) {
    // Static construction path that needs no instance of this class. It passes providers rather
    // than values, which keeps use-case creation deferred until a view model is actually
    // requested.
    return new FaqDetailViewModel_AssistedFactory(fetchFaqDetailAnswerProvider, postHelpfulnessProvider, getFaqFeedbacksProvider, setFeedbacksProvider, getUserValidatedProvider);
  }
}
