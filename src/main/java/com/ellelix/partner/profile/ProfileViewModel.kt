/*
 * Sends a driver's profile update through the repository and hands the outcome to the caller's
 * callbacks. The repository's flow is collected on the primary dispatcher inside viewModelScope,
 * so the work stops when the ViewModel is cleared. Each emitted resource is routed to onSuccess or
 * onError.
 */
package com.ellelix.partner.profile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.userops.UserOpsRepository
import app.model.DriverDetails
import app.providers.ServiceFactory
import app.resource.Resource
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import okhttp3.RequestBody

class ProfileViewModel(
    private val dispatcherProvider: ServiceFactory,
    private val userOpsRepository: UserOpsRepository
) : ViewModel() {

    fun updateProfile(
        params: HashMap<String, RequestBody>,
        avatar: MultipartBody.Part?,
        vehicleActive: Int,
        onSuccess: (DriverDetails) -> Unit,
        onError: (String) -> Unit
    ) {
        viewModelScope.launch(dispatcherProvider.createPrimary()) {
            userOpsRepository
                .profileUpdate(params, avatar, vehicleActive)
                .collect { resource ->
                    // Results are delivered on the secondary dispatcher
                    launch(dispatcherProvider.createSecondary()) {
                        // Statuses other than SUCCESS and ERROR are dropped. A SUCCESS without
                        // data, or an ERROR without a message, calls neither callback, so the
                        // caller may hear nothing back.
                        when (resource.status) {
                            Resource.Status.SUCCESS -> {
                                resource.data?.let(onSuccess)
                            }

                            Resource.Status.ERROR -> {
                                resource.message?.let(onError)
                            }

                            else -> Unit
                        }
                    }
                }
        }
    }
}
