/*
 * Wraps the verify-account repository's user lookup in a cold flow that emits Loading, then
 * Success with the fetched UserInformation.
 */
package org.evlazo.WHOA.core.usecases

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.evlazo.WHOA.core.data.VerifyAccountRepository
import org.evlazo.WHOA.core.domain.DataState
import org.evlazo.WHOA.presentation.verifyAccount.code.UserInformation

class GetUserInformation @Inject constructor(private val repository: VerifyAccountRepository){
    suspend fun getUser(): Flow<DataState<UserInformation>> = flow {
        emit(DataState.Loading)
        // An exception thrown here reaches the collector directly, since no Error state is
        // emitted.
        val user = repository.getUser()
        emit(DataState.Success(user))
    }

}
