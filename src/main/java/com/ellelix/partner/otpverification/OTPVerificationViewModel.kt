/*
 * Runs a login request built from a parameter map and reports the outcome through callbacks
 * instead of exposed state. The repository's result flow is collected in viewModelScope, so
 * collection stops when the ViewModel is cleared, and each result is passed on from a child
 * coroutine started on the createSecondary dispatcher.
 */
package com.ellelix.partner.otpverification

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import app.model.User
import app.providers.ServiceFactory
import app.auth.repository.AuthRepository
import app.resource.Resource
import javax.inject.Inject

@HiltViewModel
class OTPVerificationViewModel @Inject constructor(
    private val dispatcherProvider: ServiceFactory,
    private val authRepository: AuthRepository
) : ViewModel(){

    fun login(
        map: HashMap<String, Any>,
        onSuccess: (User) -> Unit,
        onError: (String) -> Unit
    ) {
        viewModelScope.launch(dispatcherProvider.createPrimary()) {
            authRepository.login(map).collect { resource ->

                launch(dispatcherProvider.createSecondary()) {
                    // Only SUCCESS with non-null data and ERROR with non-null message reach a
                    // callback; any other status or a missing payload is dropped silently, so an
                    // emission can produce no callback at all.
                    when (resource.status) {
                        Resource.Status.SUCCESS -> resource.data?.let { user ->
                            onSuccess.invoke(user)
                        }
                        Resource.Status.ERROR -> resource.message?.let { message ->
                            onError.invoke(message)
                        }
                        else -> {}
                    }
                }
            }
        }
    }
}
