/*
 * Reads, synchronously and without a flow, whether the user agreed to the SRHR disclaimer.
 */
package org.evlazo.WHOA.core.usecases

import org.evlazo.WHOA.core.data.CourseRepository
import javax.inject.Inject

class GetSRHRCourseUserAgreementToDisclaimer @Inject constructor(private val repository: CourseRepository) {
    fun getAgreement(): Boolean {
        return repository.getAgreeToDisclaimerForSRHR()
    }
}
