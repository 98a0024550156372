/*
 * Builds CardViewModel instances for the view-model lookup. It holds one Provider for each of the
 * three card use cases and resolves them only when a view model is created.
 */
package org.evlazo.WHOA.presentation.carddetail;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;
import javax.inject.Provider;

import org.evlazo.WHOA.core.usecases.GetCourseCards;
import org.evlazo.WHOA.core.usecases.GetGuidanceCards;
import org.evlazo.WHOA.core.usecases.GetToolBoxCards;

public final class CardViewModel_AssistedFactory implements ViewModelAssistedFactory<CardViewModel> {
  private final Provider<GetToolBoxCards> getToolBoxCards;

  private final Provider<GetGuidanceCards> getGuidanceCards;

  private final Provider<GetCourseCards> getCourseCards;

  @Inject
  CardViewModel_AssistedFactory(Provider<GetToolBoxCards> getToolBoxCards,
      Provider<GetGuidanceCards> getGuidanceCards, Provider<GetCourseCards> getCourseCards) {
    this.getToolBoxCards = getToolBoxCards;
    this.getGuidanceCards = getGuidanceCards;
    this.getCourseCards = getCourseCards;
  }

  @Override
  public CardViewModel create(SavedStateHandle handle) {
    // Each call asks all three providers again, in the order the CardViewModel constructor takes
    // them; the SavedStateHandle argument is not passed on.
    return new CardViewModel(getToolBoxCards.get(), getGuidanceCards.get(), getCourseCards.get());
  }
}
