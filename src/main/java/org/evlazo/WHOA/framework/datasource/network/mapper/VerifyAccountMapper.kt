/*
 * Builds a VerifyAccountResponse from a VerifyAccountEntity plus a caller-supplied hash and uuid,
 * joining the index and phone into one phone string.
 */
package org.evlazo.WHOA.framework.datasource.network.mapper

import javax.inject.Inject
import org.evlazo.WHOA.core.domain.VerifyAccountEntity
import org.evlazo.WHOA.framework.datasource.network.model.VerifyAccountResponse

class VerifyAccountMapper
@Inject
constructor() :
    EntityMapper<VerifyAccountResponse, VerifyAccountEntity> {
    override fun mapToDomain(entity: VerifyAccountResponse): VerifyAccountEntity {
        TODO("Not yet implemented")
    }

    override fun mapToEntity(domainModel: VerifyAccountEntity): VerifyAccountResponse {
        TODO("Not yet implemented")
    }

    // Phone is set only when both index and phone are non-blank, so index "1" and phone "2345"
    // become "12345". If either is null or blank, phone is null.
    fun mapToCompleteEntity(
        domain: VerifyAccountEntity,
        hash: String,
        uuid: String) =
        VerifyAccountResponse(
            domain.name,
            phone =
            if(domain.index.isNullOrBlank() || domain.phone.isNullOrBlank())
                null
            else domain.index + domain.phone,
            domain.email,
            hash,
            uuid
        )
}
