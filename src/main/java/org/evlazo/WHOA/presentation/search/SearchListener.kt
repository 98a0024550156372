/*
 * Callbacks through which search result items report user actions; SearchFragment implements them
 * and hands itself to SearchRecyclerAdapter, so rows trigger navigation, sharing, bookmarking,
 * downloads and question loading without knowing their host.
 */
package org.evlazo.WHOA.presentation.search

import org.evlazo.WHOA.core.domain.SearchNewsItemEntity
import org.evlazo.WHOA.core.domain.SearchResourceItemEntity

interface SearchListener {
    fun openFaqDetail(idQuestion: Int)
    fun openBrowser(url: String)
    fun shareNews(item: SearchNewsItemEntity)
    fun shareResource(item: SearchResourceItemEntity)
    fun switchToBookmarkResource(item: SearchResourceItemEntity, isAlreadyPresent: Boolean)
    fun switchToBookmarkNews(item: SearchNewsItemEntity, isAlreadyPresent: Boolean)
    fun loadQuestionForCategory(id: Int, position: Int)
    fun downloadResource(item: SearchResourceItemEntity)
    fun sendQuestion()
}
