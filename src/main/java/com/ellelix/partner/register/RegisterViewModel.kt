/*
 * Runs two requests, loading settings and registering a driver, by collecting a repository flow in
 * viewModelScope with the createPrimary context. Each emitted Resource is passed to the caller's
 * callbacks with the createSecondary context. A SUCCESS without data or an ERROR without a message
 * calls neither callback, and any other status is ignored.
 */
package com.ellelix.partner.register

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.repository.AuthRepository
import app.data.userops.UserOpsRepository
import app.model.SettingsResponse
import app.model.User
import app.providers.ServiceFactory
import app.resource.Resource
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import okhttp3.RequestBody

class RegisterViewModel(
    private val dispatcherProvider: ServiceFactory,
    private val userOpsRepository: UserOpsRepository,
    private val authRepository: AuthRepository,
): ViewModel(
) {

    fun getSettings(
        onSuccess: (settingsResponse: SettingsResponse) -> Unit,
        onError: (message: String) -> Unit
    ) {
        viewModelScope.launch(dispatcherProvider.createPrimary()) {
            userOpsRepository.getSettings().collect {
                // Each emission gets its own child coroutine, so collection does not wait for the
                // callback to finish. Clearing the ViewModel cancels viewModelScope, so pending
                // callbacks are dropped.
                launch(dispatcherProvider.createSecondary()) {
                    when (it.status) {
                        Resource.Status.SUCCESS -> {
                            it.data?.let(onSuccess)
                        }
                        Resource.Status.ERROR -> {
                            it.message?.let(onError)
                        }
                        else -> {

                        }
                    }
                }
            }
        }
    }

    fun registerDriver(
        map: HashMap<String, RequestBody>,
        parts: List<MultipartBody.Part>,
        onSuccess: (user: User) -> Unit,
        onError: (message: String) -> Unit
    ) {
        viewModelScope.launch(dispatcherProvider.createPrimary()) {
            // The map and parts are handed on unchanged; building the multipart body is the
            // caller's job.
            authRepository.register(map, parts).collect {
                launch(dispatcherProvider.createSecondary()) {
                    when (it.status) {
                        Resource.Status.SUCCESS -> {
                            it.data?.let(onSuccess)
                        }
                        Resource.Status.ERROR -> {
                            it.message?.let(onError)
                        }
                        else -> {

                        }
                    }
                }
            }
        }
    }
}
