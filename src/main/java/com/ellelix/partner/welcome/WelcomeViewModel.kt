/*
 * Turns two authentication repository flows into callbacks. Each public method starts a coroutine
 * in viewModelScope on the createPrimary dispatcher and collects the repository flow. For each
 * Resource it launches a child on the createSecondary dispatcher, which calls onSuccess or onError
 * by status. Clearing the ViewModel cancels all of this.
 */
package com.ellelix.partner.welcome

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.repository.AuthRepository
import app.model.User
import app.providers.ServiceFactory
import app.resource.Resource
import kotlinx.coroutines.launch

class WelcomeViewModel(
    private val authRepository: AuthRepository,
    private val dispatcherProvider: ServiceFactory
) : ViewModel() {

    fun login(
        map: HashMap<String, Any>,
        onSuccess: (User) -> Unit,
        onError: (String) -> Unit
    ) {
        viewModelScope.launch(dispatcherProvider.createPrimary()) {
            authRepository.login(map).collect {
                // Each emission gets its own child coroutine, so collecting does not wait for the
                // callback to finish.
                launch(dispatcherProvider.createSecondary()) {
                    when (it.status) {
                        Resource.Status.SUCCESS -> {
                            // A SUCCESS with null data calls neither callback, so the caller hears
                            // nothing.
                            it.data?.let { user -> onSuccess(user) }
                        }
                        Resource.Status.ERROR -> {
                            it.message?.let { message -> onError(message) }
                        }

                        // LOADING emissions are ignored, so no progress is reported.
                        Resource.Status.LOADING -> {

                        }
                    }
                }
            }
        }
    }

    fun verifyCredentials(
        countryCode: String,
        mobileNumber: String,
        onSuccess: (Any?) -> Unit,
        onError: (String) -> Unit
    ) {
        // Same pattern as login, but success passes the untyped response through unchanged.
        viewModelScope.launch(dispatcherProvider.createPrimary()) {
            authRepository.verifyCredentials(countryCode, mobileNumber).collect {
                launch(dispatcherProvider.createSecondary()) {
                    when (it.status) {
                        Resource.Status.SUCCESS -> {
                            it.data?.let { response -> onSuccess(response) }
                        }
                        Resource.Status.ERROR -> {
                            it.message?.let { message -> onError(message) }
                        }

                        Resource.Status.LOADING -> {

                        }
                    }
                }
            }
        }
    }

}
