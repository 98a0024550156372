/*
 * Sends and fetches certificates through the remote data source. Before every call it reads the
 * value from getHasKey on the local data source and passes it on as the token. Two overloads also
 * take a course id and forward it; the other two omit it.
 */
package org.evlazo.WHOA.core.data

import javax.inject.Inject
import org.evlazo.WHOA.commondata.CommonCodeState
import org.evlazo.WHOA.core.local.WHOALocalDataSourceImpl
import org.evlazo.WHOA.core.network.WHOARemoteDataSourceImpl
import org.evlazo.WHOA.framework.datasource.network.model.CertificateResponse

class CertificateRepository @Inject constructor(
        private val remoteDataSource: WHOARemoteDataSourceImpl,
        private val localDataSource: WHOALocalDataSourceImpl
) {
    suspend fun sendCertificate(name: String): CommonCodeState {
        // Read fresh on each call, so a changed stored key takes effect on the next request.
        val token = localDataSource.getHasKey()
        return remoteDataSource.sendCertificate(name, token)
    }

    suspend fun getCertificate(): CertificateResponse? {
        val token = localDataSource.getHasKey()
        return remoteDataSource.getCertificate(token)
    }

    suspend fun sendCertificate(name: String, courseID: Int): CommonCodeState {
        val token = localDataSource.getHasKey()
        return remoteDataSource.sendCertificate(name, token, courseID)
    }

    /**
     * Returns whatever the remote source gives, which may be null.
     */
    suspend fun getCertificate(courseID: Int): CertificateResponse? {
        val token = localDataSource.getHasKey()
        return remoteDataSource.getCertificate(token, courseID)
    }
}
