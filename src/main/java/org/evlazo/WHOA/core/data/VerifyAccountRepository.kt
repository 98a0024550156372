/*
 * Drives account verification. signUpUser clears the stored user, creates a new account id and
 * hash key, then asks the server to send a code. The key it returns is what resendCode and
 * sendVerifyCode expect, and both fail locally without a network call when it is empty. User
 * details are saved and read through the local data source.
 */
package org.evlazo.WHOA.core.data

import javax.inject.Inject
import org.evlazo.WHOA.core.domain.VerifyAccountEntity
import org.evlazo.WHOA.core.domain.VerifyCodeEntity
import org.evlazo.WHOA.core.domain.VerifyResendEntity
import org.evlazo.WHOA.core.local.WHOALocalDataSourceImpl
import org.evlazo.WHOA.core.network.WHOARemoteDataSourceImpl
import org.evlazo.WHOA.presentation.verifyAccount.code.UserInformation
import org.evlazo.WHOA.presentation.verifyAccount.code.VerifyCodeState
import org.evlazo.WHOA.presentation.verifyAccount.code.VerifyResendState

class VerifyAccountRepository @Inject constructor(
    private val remoteDataSource: WHOARemoteDataSourceImpl,
    private val localDataSource: WHOALocalDataSourceImpl,
) {

    suspend fun resendCode(entity: VerifyResendEntity, userKey: String): VerifyResendState {
        // An empty key returns a failed state before any request is made.
        if (userKey.isEmpty()) return VerifyResendState(false, "Error happen")
        return remoteDataSource.resendVerificationCode(entity, userKey)
    }

    suspend fun sendVerifyCode(entity: VerifyCodeEntity, userKey: String): VerifyCodeState {
        if (userKey.isEmpty()) return VerifyCodeState(false, "Error happen")
        return remoteDataSource.verifyCode(entity, userKey)
    }

    /**
     * Returns the new hash key only when one was generated and the server reports the code as
     * sent. Otherwise it returns an empty string, which makes a later sendVerifyCode or resendCode
     * return the "Error happen" state.
     */
    suspend fun signUpUser(entity: VerifyAccountEntity): String {
        localDataSource.resetUser()
        localDataSource.generateUUIDAccount()

        val hashkey = localDataSource.generateHaskkey()
        hashkey?.let {
            val isSent = remoteDataSource.sendVerificationCode(entity, hashkey)
            return if (isSent) hashkey else ""
        } ?: return ""
    }

    suspend fun getUser(): UserInformation {
        return localDataSource.getUserInfo()
    }

    fun saveUser(name: String, email: String?, index: String?, phone: String?, avatar: String) {
        localDataSource.saveUser(name, email, index, phone, avatar)
    }

    fun saveKey(key: String) {
        return localDataSource.saveKey(key)
    }
}
