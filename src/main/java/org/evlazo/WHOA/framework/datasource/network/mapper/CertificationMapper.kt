/*
 * Builds the body for the course certificate post from a name, a hash and a course id.
 */
package org.evlazo.WHOA.framework.datasource.network.mapper

import javax.inject.Inject

import org.evlazo.WHOA.framework.datasource.network.model.CertificateSendResponse

class CertificationMapper @Inject constructor() :
    EntityMapper<CertificateSendResponse, String> {

    override fun mapToDomain(entity: CertificateSendResponse): String {
        TODO("Not yet implemented")
    }

    override fun mapToEntity(domainModel: String): CertificateSendResponse {
        TODO("Not yet implemented")
    }

    /**
     * Arguments are passed positionally. name and hash are both strings, so swapping them still
     * compiles but sends the wrong fields.
     */
    fun mapToCompleteEntity(
        name: String,
        hash: String,
        courseId: Int
    ): CertificateSendResponse {
        return CertificateSendResponse(name, hash, courseId)
    }
}
