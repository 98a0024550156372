/*
 * Creates LiteratureViewModel instances. Each one is built with a GetLiteratureCategories object
 * drawn from the injected provider when create runs.
 */
package org.evlazo.WHOA.presentation.literature;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;
import javax.inject.Provider;

import org.evlazo.WHOA.core.usecases.GetLiteratureCategories;

public final class LiteratureViewModel_AssistedFactory implements ViewModelAssistedFactory<LiteratureViewModel> {
  private final Provider<GetLiteratureCategories> getLiteratureCategories;

  @Inject
  LiteratureViewModel_AssistedFactory(
      Provider<GetLiteratureCategories> getLiteratureCategories) {
    this.getLiteratureCategories = getLiteratureCategories;
  }

  @Override
  public LiteratureViewModel create(SavedStateHandle handle) {
    // The SavedStateHandle is accepted to satisfy the interface but is not passed to the view
    // model.
    return new LiteratureViewModel(getLiteratureCategories.get());
  }
}
