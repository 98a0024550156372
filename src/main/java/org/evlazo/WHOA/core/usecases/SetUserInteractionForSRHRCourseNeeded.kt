/*
 * Forwards the given Boolean, named progress here, unchanged to the course repository's SRHR
 * interaction setter, without suspending.
 */
package org.evlazo.WHOA.core.usecases

import javax.inject.Inject
import org.evlazo.WHOA.core.data.CourseRepository

class SetUserInteractionForSRHRCourseNeeded @Inject constructor(private val repository: CourseRepository) {

    fun setInteraction(progress: Boolean) {
        repository.setUserInteractionForSRHRCourseNeeded(progress)
    }

}
