/*
 * Wraps the repository's PPE course progression in a cold flow that, each time it is collected,
 * emits one Success and completes.
 */
package org.evlazo.WHOA.core.usecases

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.evlazo.WHOA.core.data.CourseRepository
import org.evlazo.WHOA.core.domain.DataState
import org.evlazo.WHOA.presentation.course.CourseProgression

class GetPPECourseProgression @Inject constructor(
    private val repository: CourseRepository
) {

    /**
     * No Loading state is emitted, and an exception from the repository reaches the collector.
     */
    suspend fun getProgress(): Flow<DataState<CourseProgression>> = flow {
        val data = repository.getPPECourseProgression()
        emit(DataState.Success(data))
    }

}
