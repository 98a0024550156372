/*
 * Feeds a multi-tab search screen: getSearchResult picks a tab by pager position, calls the
 * matching search use case and collects its flow in viewModelScope. Each emission is written into
 * that tab's LiveData, which the screen reads through getDataByCategory. Each tab keeps its last
 * query, so a repeated query does not start another search. The FAQ LiveData is shared by category
 * loading, FAQ search and per-category question loading, so question loading needs a FAQ value to
 * be present already.
 */
package org.evlazo.WHOA.presentation.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.evlazo.WHOA.core.domain.DataState
import org.evlazo.WHOA.core.domain.SearchEntity
import org.evlazo.WHOA.core.usecases.GetFAQCategories
import org.evlazo.WHOA.core.usecases.GetQuestionsForCategory
import org.evlazo.WHOA.core.usecases.GetSearchFaqs
import org.evlazo.WHOA.core.usecases.GetSearchNews
import org.evlazo.WHOA.core.usecases.GetSearchResource
import org.evlazo.WHOA.core.usecases.GetUserValidated

class SearchViewModel(
  private val getSearchResource: GetSearchResource,
  private val getSearchNews: GetSearchNews,
  private val getSearchFaq: GetSearchFaqs,
  private val getSearchFaqCategories: GetFAQCategories,
  private val getQuestionsForCategory: GetQuestionsForCategory,
  private val getUserValidated: GetUserValidated,
) : ViewModel() {

  private val _resources = MutableLiveData<DataState<SearchEntity>>()
  private val _news = MutableLiveData<DataState<SearchEntity>>()
  private val _events = MutableLiveData<DataState<SearchEntity>>()
  private val _faqs = MutableLiveData<DataState<SearchEntity>>()

  /**
   * Any type other than the news, event or FAQ constants, such as 5, falls back to the resources
   * stream.
   */
  fun getDataByCategory(type: Int) : LiveData<DataState<SearchEntity>> {
    return when (type) {
      TYPE_NEWS -> _news
      TYPE_EVENT -> _events
      TYPE_FAQ -> _faqs
      else -> _resources
    }
  }

  /**
   * Every search asks for this same first page.
   */
  private val pagePosition = "1"
  private var lastResourceQuery = ""
  private var resourceJob: Job? = null
  private var lastEventQuery = ""
  private var lastNewsQuery = ""
  private var lastFaqQuery = ""

  fun getSearchResult(query: String, pagerPosition: Int) {
    viewModelScope.launch {
      when (pagerPosition) {
        TYPE_RESOURCE -> {
          if (lastResourceQuery != query) {
            // Cancelling the previous collection keeps a slower earlier query from overwriting the
            // newest results.
            resourceJob?.cancel()
            resourceJob = getSearchResource.searchResource(query, pagePosition).onEach {
              _resources.value = it
              // The query is remembered only once the flow emits, so a search cancelled before any
              // emission runs again for the same query.
              lastResourceQuery = query
            }.launchIn(viewModelScope)
          }
        }
        TYPE_EVENT -> {
          if (lastEventQuery != query) {
            // events are not searched yet, only the query is remembered
            lastEventQuery = query
          }
        }
        TYPE_NEWS -> {
          if (lastNewsQuery != query) {
            getSearchNews.searchNews(query, pagePosition).onEach {
              _news.value = it
              lastNewsQuery = query
            }.launchIn(viewModelScope)
          }
        }
        TYPE_FAQ -> {
          when {
            query.isEmpty() -> {
              // retrieve the faqs Categories
              getFaqCategories()
            }
            else -> {
              // search again only when the query changed since the last FAQ search
              if (lastFaqQuery != query) {
                getSearchFaq.searchFaqs(query, pagePosition).onEach { emit ->
                  _faqs.value = emit
                }.launchIn(viewModelScope)
              }
            }
          }
          // This is also set for an empty query, so typing "a", clearing it, then typing "a" again
          // triggers a fresh FAQ search.
          lastFaqQuery = query
        }
        else -> throw Exception("Unknow position for pager in Search feature")
      }
    }
  }


  fun getFaqCategories() {
    this.viewModelScope.launch {
      getSearchFaqCategories.getFAQCategories().onEach {
        _faqs.value = it
      }.launchIn(this@SearchViewModel.viewModelScope)
    }
  }

  fun loadQuestionForCategory(id: Int) {
    viewModelScope.launch {
      // Without a current FAQ value nothing is loaded, because the use case is given the state
      // already held.
      val value = _faqs.value ?: return@launch
      getQuestionsForCategory.getQuestionsForCategory(
        value, id
      ).onEach {
        // Only Success replaces the FAQ value, and other states are dropped, so the current list
        // stays on screen.
        when (it) {
          is DataState.Success -> _faqs.value = it
          else -> {}
        }
      }.launchIn(viewModelScope)
    }
  }

  companion object {
    /**
     * These values double as pager positions and as the types accepted by getDataByCategory.
     */
    const val TYPE_RESOURCE = 0
    const val TYPE_EVENT = 1
    const val TYPE_NEWS = 2
    const val TYPE_FAQ = 3
  }

  fun isUserValidated(): Boolean {
    return getUserValidated.isUserValidated()
  }
}
