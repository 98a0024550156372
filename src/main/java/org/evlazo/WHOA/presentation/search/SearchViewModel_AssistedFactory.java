/*
 * Builds SearchViewModel instances when the lifecycle ViewModel machinery asks for one. Dagger
 * supplies six use-case providers through the injectable constructor. Each create call asks every
 * provider for an instance and passes the six in one fixed order to the SearchViewModel
 * constructor. The factory keeps no other state.
 */
package org.evlazo.WHOA.presentation.search;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;
import javax.inject.Provider;

import org.evlazo.WHOA.core.usecases.GetFAQCategories;
import org.evlazo.WHOA.core.usecases.GetQuestionsForCategory;
import org.evlazo.WHOA.core.usecases.GetSearchFaqs;
import org.evlazo.WHOA.core.usecases.GetSearchNews;
import org.evlazo.WHOA.core.usecases.GetSearchResource;
import org.evlazo.WHOA.core.usecases.GetUserValidated;

public final class SearchViewModel_AssistedFactory implements ViewModelAssistedFactory<SearchViewModel> {
  /**
   * Providers are stored instead of use-case instances, so each dependency is resolved when create
   * runs rather than when this factory is built.
   */
  private final Provider<GetSearchResource> getSearchResource;

  private final Provider<GetSearchNews> getSearchNews;

  private final Provider<GetSearchFaqs> getSearchFaq;

  private final Provider<GetFAQCategories> getSearchFaqCategories;

  private final Provider<GetQuestionsForCategory> getQuestionsForCategory;

  private final Provider<GetUserValidated> getUserValidated;

  @Inject
  SearchViewModel_AssistedFactory(Provider<GetSearchResource> getSearchResource,
      Provider<GetSearchNews> getSearchNews, Provider<GetSearchFaqs> getSearchFaq,
      Provider<GetFAQCategories> getSearchFaqCategories,
      Provider<GetQuestionsForCategory> getQuestionsForCategory,
      Provider<GetUserValidated> getUserValidated) {
    this.getSearchResource = getSearchResource;
    this.getSearchNews = getSearchNews;
    this.getSearchFaq = getSearchFaq;
    this.getSearchFaqCategories = getSearchFaqCategories;
    this.getQuestionsForCategory = getQuestionsForCategory;
    this.getUserValidated = getUserValidated;
  }

  @Override
  public SearchViewModel create(SavedStateHandle handle) {
    // The arguments follow the field declaration order. If SearchViewModel's constructor
    // parameters are reordered or changed, this call must change with them.
    return new SearchViewModel(getSearchResource.get(), getSearchNews.get(), getSearchFaq.get(), getSearchFaqCategories.get(), getQuestionsForCategory.get(), getUserValidated.get());
  }
}
