/*
 * Turns the repository's verify-code call into a flow that emits Loading first, then Success with
 * the returned state or Error wrapping its message. The repository is not called until the flow is
 * collected.
 */
package org.evlazo.WHOA.core.usecases

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import org.evlazo.WHOA.core.data.VerifyAccountRepository
import org.evlazo.WHOA.core.domain.DataState
import org.evlazo.WHOA.core.domain.VerifyCodeEntity
import org.evlazo.WHOA.presentation.verifyAccount.code.VerifyCodeState

/**
 *  Verify code usecase
 *
 */
class VerifyCode @Inject constructor(
    private val repository: VerifyAccountRepository
) {
    suspend fun verifyCode(
        entity: VerifyCodeEntity,
        userKey: String
    ): Flow<DataState<VerifyCodeState>> {
        return flow {
            emit(DataState.Loading)

            val state = repository.sendVerifyCode(entity, userKey)

            // Only the state's isSuccess flag picks the branch; its message is read only on
            // failure.
            if (state.isSuccess)
                emit(DataState.Success(state))
            else
                emit(DataState.Error(Exception(state.message)))
        }
    }
}
