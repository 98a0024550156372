/*
 * Signs a user up through the verification repository inside a cold flow that emits Loading and
 * then either Success with the returned key or Error, storing the user's details locally only on
 * success.
 */
package org.evlazo.WHOA.core.usecases

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.evlazo.WHOA.core.data.VerifyAccountRepository
import org.evlazo.WHOA.core.domain.DataState
import org.evlazo.WHOA.core.domain.VerifyAccountEntity

class SignUpUser @Inject constructor(private val repository: VerifyAccountRepository) {

    suspend fun signUpUser(entity: VerifyAccountEntity): Flow<DataState<String>> = flow {
        emit(DataState.Loading)

        val key = repository.signUpUser(entity)

        // An empty key is the only failure checked; the user is saved before Success is emitted,
        // and the Error carries an Exception with no message.
        if(key.isNotEmpty()){
            repository.saveUser(
                entity.name,
                entity.email,
                entity.index,
                entity.phone,
                generateAvatar())
            emit(DataState.Success(key))
        } else {
            emit(DataState.Error(Exception()))
        }
    }


    /**
     * Picks one of twelve emoji, each written as a surrogate pair, at random on every call.
     */
    private fun generateAvatar(): String {
        return listOf(
            "\uD83D\uDE00",
            "\uD83D\uDE03",
            "\uD83D\uDE0A",
            "\uD83D\uDE07",
            "\uD83D\uDE42",
            "\uD83D\uDE43",
            "\uD83D\uDE09",
            "\uD83D\uDE0B",
            "\uD83E\uDD13",
            "\uD83D\uDE0E",
            "\uD83E\uDD29",
            "\uD83E\uDD17"
        ).random()
    }

}
