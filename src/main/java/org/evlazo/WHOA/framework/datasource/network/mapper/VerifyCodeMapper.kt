/*
 * Turns verification domain entities plus a caller-supplied hash into network models. A
 * VerifyCodeEntity becomes a VerifyCodeResponse carrying email, phone number, hash and otp. A
 * VerifyResendEntity becomes a VerifyResendResponse with the same fields but no otp.
 */
package org.evlazo.WHOA.framework.datasource.network.mapper

import javax.inject.Inject
import org.evlazo.WHOA.core.domain.VerifyCodeEntity
import org.evlazo.WHOA.core.domain.VerifyResendEntity
import org.evlazo.WHOA.framework.datasource.network.model.VerifyCodeResponse
import org.evlazo.WHOA.framework.datasource.network.model.VerifyResendResponse

class VerifyCodeMapper
@Inject
constructor() :
    EntityMapper<VerifyCodeResponse,VerifyCodeEntity>{
    override fun mapToDomain(entity: VerifyCodeResponse): VerifyCodeEntity {
        TODO("Not yet implemented")
    }

    override fun mapToEntity(domainModel: VerifyCodeEntity): VerifyCodeResponse {
        TODO("Not yet implemented")
    }

    // The arguments are positional, so the order email, phoneNumber, hash, otp must match the
    // VerifyCodeResponse constructor.
    fun mapToCompleteEntity(
        domain: VerifyCodeEntity,
        hash: String
    ) =
        VerifyCodeResponse(
            domain.email,
            domain.phoneNumber,
            hash,
            domain.otp,
        )

    fun mapToResendEntity(
        domain: VerifyResendEntity,
        hash: String
    ) =
        VerifyResendResponse(
            domain.email,
            domain.phoneNumber,
            hash,
        )
}
