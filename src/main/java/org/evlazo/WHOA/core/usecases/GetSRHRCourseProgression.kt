/*
 * Wraps the repository's SRHR course progression in a cold flow that emits one success state per
 * collection, with no loading state, dispatcher switch or error mapping.
 */
package org.evlazo.WHOA.core.usecases

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.evlazo.WHOA.core.data.CourseRepository
import org.evlazo.WHOA.core.domain.DataState
import org.evlazo.WHOA.presentation.course.CourseProgression
import javax.inject.Inject

class GetSRHRCourseProgression @Inject constructor(private val repository: CourseRepository) {
    suspend fun getProgress(): Flow<DataState<CourseProgression>> = flow {
        val progression = repository.getSRHRCourseProgression()
        emit(DataState.Success(progression))
    }
}
