/*
 * Runs the repository's credential check in viewModelScope and collects the flow of resources it
 * returns. Each resource is handed to the caller's success or error callback according to its
 * status.
 */
package com.ellelix.partner.mobilenumber

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.providers.ServiceFactory
import app.auth.repository.AuthRepository
import app.resource.Resource.Status.ERROR
import app.resource.Resource.Status.SUCCESS

class MobileNumberViewModel(
    private val dispatcherProvider: ServiceFactory,
    private val authRepository: AuthRepository
) : ViewModel() {

    fun verifyCredentials(
        countryCode: String,
        mobileNumber: String,
        onSuccess: (Any) -> Unit,
        onError: (String) -> Unit
    ) {
        // Because the work runs in viewModelScope, it is cancelled when the view model is cleared,
        // and no callback fires after that.
        viewModelScope.launch(dispatcherProvider.createPrimary()) {
            authRepository.verifyCredentials(
                countryCode,
                mobileNumber
            ).collect { resource ->
                launch(dispatcherProvider.createSecondary()) {
                    // Each emission is handled in its own child coroutine. Any status other than
                    // SUCCESS or ERROR is ignored.
                    when (resource.status) {
                        // A success with null data calls neither callback.
                        SUCCESS -> resource.data?.let {
                            onSuccess(it)
                        }
                        // An error with a null message is dropped silently.
                        ERROR -> resource.message?.let {
                            onError(it)
                        }
                        else -> {}
                    }
                }
            }
        }
    }
}
