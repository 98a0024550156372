/*
 * Adds FAQQuestionViewModel_AssistedFactory to a string-keyed map of view model factories. Its key
 * is the view model's fully qualified class name.
 */
package org.evlazo.WHOA.presentation.faq;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface FAQQuestionViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("org.evlazo.WHOA.presentation.faq.FAQQuestionViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(
      FAQQuestionViewModel_AssistedFactory factory);
}
