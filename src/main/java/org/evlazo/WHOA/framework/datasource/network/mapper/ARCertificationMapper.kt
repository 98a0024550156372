/*
 * Builds the request body for the ar certificate post from a name and a hash.
 */
package org.evlazo.WHOA.framework.datasource.network.mapper

import javax.inject.Inject

import org.evlazo.WHOA.framework.datasource.network.model.ARCertificateSendResponse

class ARCertificationMapper @Inject constructor() :
    EntityMapper<ARCertificateSendResponse, String> {

    override fun mapToDomain(entity: ARCertificateSendResponse): String {
        TODO("Not yet implemented")
    }

    override fun mapToEntity(domainModel: String): ARCertificateSendResponse {
        TODO("Not yet implemented")
    }

    /**
     * Both arguments are strings and are passed positionally, so swapping them still compiles but
     * sends the wrong fields.
     */
    fun mapToCompleteEntity(
        name: String,
        hash: String
    ): ARCertificateSendResponse {
        return ARCertificateSendResponse(name, hash)
    }
}
