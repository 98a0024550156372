/*
 * Builds GeneralViewModel instances for the view model factory map. It holds a provider for
 * GetGeneralCards rather than an instance, so each create call asks the provider for its object at
 * that moment.
 */
package org.evlazo.WHOA.presentation.home.general;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;
import javax.inject.Provider;

import org.evlazo.WHOA.core.usecases.GetGeneralCards;

public final class GeneralViewModel_AssistedFactory implements ViewModelAssistedFactory<GeneralViewModel> {
  private final Provider<GetGeneralCards> getGeneralCards;

  @Inject
  GeneralViewModel_AssistedFactory(Provider<GetGeneralCards> getGeneralCards) {
    this.getGeneralCards = getGeneralCards;
  }

  @Override
  public GeneralViewModel create(SavedStateHandle handle) {
    // The SavedStateHandle is accepted to satisfy the interface but is not passed on; only the use
    // case reaches the view model.
    return new GeneralViewModel(getGeneralCards.get());
  }
}
