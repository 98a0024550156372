package org.evlazo.WHOA.core.usecases

import javax.inject.Inject
import org.evlazo.WHOA.core.data.CategoriesRepository
import org.evlazo.WHOA.core.domain.DataState

/**
 * Checks if there is any new content available in the categories.
 * Uses the repository to fetch the updated categories' counts and
 * checks if any of the counts (course, guidance, toolbox) is greater than 0.
 *
 * @param repository An instance of [CategoriesRepository]
 * which provides the categories' updated counts.
 */
class GetNewContentAvailable @Inject constructor(
    private val repository: CategoriesRepository
) {

    /**
     * Always returns Success. A failing repository call throws instead of producing an Error
     * state.
     */
    suspend operator fun invoke() : DataState<Boolean> {
        val data = repository.getCategoriesUpdatedCount()

        // True if any category has a positive course, guidance or toolbox count. An empty list
        // gives false.
        val newContentAvailable = data.any { category ->
            category.courseCount > 0 || category.guidanceCount > 0 || category.toolboxCount > 0
        }

        return DataState.Success(newContentAvailable)
    }

}
