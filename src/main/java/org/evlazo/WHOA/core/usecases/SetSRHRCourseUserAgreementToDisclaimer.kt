/*
 * Suspending use case forwarding the given agreement flag, true or false, unchanged to the course
 * repository's SRHR disclaimer setter.
 */
package org.evlazo.WHOA.core.usecases

import javax.inject.Inject
import org.evlazo.WHOA.core.data.CourseRepository

class SetSRHRCourseUserAgreementToDisclaimer @Inject constructor(private val repository: CourseRepository) {

    suspend fun setAgreement(agreement: Boolean) {
        repository.setAgreeToDisclaimerForSRHR(agreement)
    }

}
