/*
 * Suspending use case that passes a CourseProgression unchanged to the course repository's SRHR
 * progression setter, so callers must run inside a coroutine.
 */
package org.evlazo.WHOA.core.usecases

import javax.inject.Inject
import org.evlazo.WHOA.core.data.CourseRepository
import org.evlazo.WHOA.presentation.course.CourseProgression

class SetSRHRCourseProgression @Inject constructor(private val repository: CourseRepository) {

    suspend fun setProgress(progress: CourseProgression) {
        repository.setSRHRCourseProgression(progress)
    }

}
