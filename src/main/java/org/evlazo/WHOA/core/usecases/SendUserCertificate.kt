/*
 * Suspending use case whose two overloads forward a name, and optionally a course id, to the
 * certificate repository and return its CommonCodeState unchanged.
 */
package org.evlazo.WHOA.core.usecases

import javax.inject.Inject
import org.evlazo.WHOA.commondata.CommonCodeState
import org.evlazo.WHOA.core.data.CertificateRepository

class SendUserCertificate @Inject constructor(private val certificateRepository: CertificateRepository) {

    suspend fun sendCertificate(name: String): CommonCodeState {
        return this.certificateRepository.sendCertificate(name)
    }

    suspend fun sendCertificate(name: String, courseID: Int): CommonCodeState {
        return this.certificateRepository.sendCertificate(name, courseID)
    }

}
