/*
 * Wraps the repository's resend call in a cold flow that emits Loading, then Success carrying the
 * returned state or Error built from that state's message.
 */
package org.evlazo.WHOA.core.usecases

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.evlazo.WHOA.core.data.VerifyAccountRepository
import org.evlazo.WHOA.core.domain.DataState
import org.evlazo.WHOA.core.domain.VerifyResendEntity
import org.evlazo.WHOA.presentation.verifyAccount.code.VerifyResendState

class ResendCode @Inject constructor(private val repository: VerifyAccountRepository) {

    suspend fun resendCode(
        entity: VerifyResendEntity, userKey: String
    ): Flow<DataState<VerifyResendState>> = flow {
        emit(DataState.Loading)

        // The repository call runs only when the flow is collected, not when resendCode is called.
        val state = repository.resendCode(entity, userKey)

        if (state.isSuccess) {
            emit(DataState.Success(state))
        } else {
            emit(DataState.Error(Exception(state.message)))
        }
    }

}
