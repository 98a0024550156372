/*
 * Passes verify and resend requests to their use cases and exposes the results as LiveData. Every
 * DataState a use case's flow emits replaces the matching LiveData value, so observers see each
 * step, not only the final one. Verify and resend results go into separate streams, and saving the
 * user key is a direct call outside any coroutine.
 */
package org.evlazo.WHOA.presentation.verifyAccount.code

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.evlazo.WHOA.core.domain.DataState
import org.evlazo.WHOA.core.domain.VerifyCodeEntity
import org.evlazo.WHOA.core.domain.VerifyResendEntity
import org.evlazo.WHOA.core.usecases.ResendCode
import org.evlazo.WHOA.core.usecases.SaveKey
import org.evlazo.WHOA.core.usecases.VerifyCode

class VerifyCodeViewModel(
    private val verifyCode: VerifyCode,
    private val resendCode: ResendCode,
    private val saveKey: SaveKey
) : ViewModel() {

    private val _stateVerification = MutableLiveData<DataState<VerifyCodeState>>()
    private val _stateResend = MutableLiveData<DataState<VerifyResendState>>()

    val stateVerification: LiveData<DataState<VerifyCodeState>>
        get() = _stateVerification

    val stateResend: LiveData<DataState<VerifyResendState>>
        get() = _stateResend

    fun verifyCode(phoneNumber: String?=null, email: String?=null, code: String, userKey:String) {
        viewModelScope.launch {
            // The entity takes email before phone number, the reverse of this method's parameters.
            // The flow is collected in viewModelScope, so collection stops when the ViewModel is
            // cleared.
            verifyCode.verifyCode(VerifyCodeEntity(email, phoneNumber, code), userKey).onEach {
                _stateVerification.value = it
            }.launchIn(viewModelScope)
        }
    }

    fun resendCode(phoneNumber: String?=null, email: String?=null, userKey:String) {
        viewModelScope.launch {
            resendCode.resendCode(VerifyResendEntity(email, phoneNumber), userKey).onEach {
                _stateResend.value = it
            }.launchIn(viewModelScope)
        }
    }

    /**
     * Runs synchronously on the caller's thread.
     */
    fun saveUserKey(key:String) {
        saveKey.saveKey(key)
    }

}
