/*
 * Wraps CertificateRepository lookups in cold single-value flows, one taking no arguments and one
 * for a given course id, so each collection repeats the repository call.
 */
package org.evlazo.WHOA.core.usecases

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.evlazo.WHOA.core.data.CertificateRepository
import org.evlazo.WHOA.framework.datasource.network.model.CertificateResponse

class GetUserCertificate @Inject constructor(private val certificateRepository: CertificateRepository) {
    suspend fun getARCertificate(): Flow<CertificateResponse?> = flow {
        val loadedData = certificateRepository.getCertificate()
        emit(loadedData)
    }

    /**
     * The course id goes to the repository unchanged, and a null response is emitted as it is.
     */
    suspend fun getCertificate(courseId: Int): Flow<CertificateResponse?> = flow {
        val loadedData = certificateRepository.getCertificate(courseId)
        emit(loadedData)
    }
}
