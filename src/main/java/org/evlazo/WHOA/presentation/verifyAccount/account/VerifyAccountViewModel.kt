/*
 * Connects the sign-up and user-lookup use cases to the screen. Each public call starts a
 * coroutine that collects the use case's flow of DataState values and writes every emission into a
 * private MutableLiveData, which is exposed read-only. Each call adds its own collector, so
 * calling twice means two flows write to the same LiveData.
 */
package org.evlazo.WHOA.presentation.verifyAccount.account

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.evlazo.WHOA.core.domain.DataState
import org.evlazo.WHOA.core.domain.VerifyAccountEntity
import org.evlazo.WHOA.core.usecases.GetUserInformation
import org.evlazo.WHOA.core.usecases.SignUpUser
import org.evlazo.WHOA.presentation.verifyAccount.code.UserInformation

class VerifyAccountViewModel (
    private val postSignUpUser: SignUpUser,
    private val getUser: GetUserInformation
    ): ViewModel() {

        /**
         * Holds the sign-up progress and result in the form the use case emits it.
         */
        private val _state = MutableLiveData<DataState<String>>()
        val state: LiveData<DataState<String>>
            get() = _state

        private val _user = MutableLiveData<DataState<UserInformation>>()
        val user: LiveData<DataState<UserInformation>>
            get() = _user

        fun signUpUser(
            name: String,
            index: String? = null,
            phone: String? = null,
            email: String? = null,
            ) {
            viewModelScope.launch {
                // Any contact field the caller leaves out is passed on as null.
                val entity = VerifyAccountEntity(
                    name,
                    index,
                    phone,
                    email,
                )
                postSignUpUser
                    .signUpUser(entity)
                    .onEach {
                        // Assigning value directly is valid because viewModelScope collects on the
                        // main dispatcher.
                        _state.value = it
                        }.launchIn(viewModelScope)

            }
        }

    fun getUser() {
        viewModelScope.launch {
            getUser
                .getUser()
                .onEach {
                    _user.value = it
                }.launchIn(viewModelScope)
        }
    }
    }
