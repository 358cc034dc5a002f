package com.ellelix.partner.upcomingtripsdetail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.userops.UserOpsRepository
import app.model.HistoryDetail
import app.providers.ServiceFactory
import app.resource.Resource
import kotlinx.coroutines.launch

class UpcomingTripsDetailViewModel(
    private val dispatcherProvider: ServiceFactory,
    private val userOpsRepository: UserOpsRepository
) : ViewModel() {

    /**
     * Callbacks run on the secondary (main) dispatcher, not on the caller's thread. A success with null
     * data or an error with a null message is dropped, and any other status is ignored.
     */
    fun fetchTripDetail(
        requestId: String,
        onSuccess: (HistoryDetail) -> Unit,
        onError: (String) -> Unit
    ) {
        // Collecting the flow runs on the primary dispatcher.
        viewModelScope.launch(dispatcherProvider.createPrimary()) {
            userOpsRepository.getUpcomingDetail(requestId).collect { response ->
                // Each result is delivered in its own child coroutine, so collecting does not wait for it
                launch(dispatcherProvider.createSecondary()) {
                    when (response.status) {
                        Resource.Status.SUCCESS -> response.data?.let { onSuccess(it) }
                        Resource.Status.ERROR -> response.message?.let { onError(it) }
                        else -> Unit
                    }
                }
            }
        }
    }
}
