/*
 * Loads one page of courses on the IO dispatcher and emits Loading, then either Error for an empty
 * page or Success holding every item this instance has gathered so far.
 */
package org.evlazo.WHOA.core.usecases

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import org.evlazo.WHOA.core.data.CardRepository
import org.evlazo.WHOA.core.domain.Course
import org.evlazo.WHOA.core.domain.CourseItem
import org.evlazo.WHOA.core.domain.DataState

class GetCourseCards @Inject constructor(
    private val repository: CardRepository
) {
    // Pages fetched so far; each new page is appended to them
    private val previousDataList = ArrayList<CourseItem>()

    suspend operator fun invoke(
        resourceCategory: String,
        resourceRegion: String,
        pageNumber: String
    ): Flow<DataState<Course>> = flow {
        emit(DataState.Loading)
        val courses = repository.getCourses(resourceCategory,resourceRegion, pageNumber)

        // An empty page emits Error and leaves the collected items unchanged.
        if (courses.results.isEmpty()) {
            emit(DataState.Error(Exception("Data must not be empty")))
        } else {
            previousDataList.addAll(courses.results)
            // Swapping in the merged list means a first page of 10 and a second of 10 give a
            // Success with 20 items.
            courses.results = previousDataList
            emit(DataState.Success(courses))
        }
    }.flowOn(Dispatchers.IO)
}
