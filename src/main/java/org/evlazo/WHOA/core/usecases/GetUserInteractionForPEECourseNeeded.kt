/*
 * Exposes the course repository's PEE interaction check as a cold flow emitting one Boolean, with
 * the repository queried again on every collection.
 */
package org.evlazo.WHOA.core.usecases

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.evlazo.WHOA.core.data.CourseRepository

class GetUserInteractionForPEECourseNeeded @Inject constructor(
    private val repository: CourseRepository
){
    suspend fun getInteractionNeeded():Flow<Boolean> = flow {
        emit(repository.getUserInteractionForPEECourseNeeded())
    }
}
