/*
 * Loads past and upcoming trips and reports each result through callbacks supplied by the caller.
 * Both methods collect a repository flow inside viewModelScope on the primary dispatcher. For
 * every emitted Resource they start a child coroutine that sends SUCCESS to onSuccess and ERROR to
 * onError. Because the work belongs to viewModelScope, it is cancelled when the ViewModel is
 * cleared.
 */
package com.ellelix.partner.trips

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.userops.UserOpsRepository
import app.model.HistoryList
import app.providers.ServiceFactory
import app.resource.Resource.Status.ERROR
import app.resource.Resource.Status.SUCCESS
import kotlinx.coroutines.launch

class TripsViewModel(
    private val dispatcherProvider: ServiceFactory,
    private val userOpsRepository: UserOpsRepository
) : ViewModel() {

    fun getTripsHistory(onSuccess: (List<HistoryList>) -> Unit, onError: (String) -> Unit) {
        viewModelScope.launch(dispatcherProvider.createPrimary()) {
            userOpsRepository.getTripsHistory().collect {
                // results are delivered on the secondary dispatcher
                launch(dispatcherProvider.createSecondary()) {
                    // Any other status is ignored, and a SUCCESS with null data or an ERROR with a
                    // null message calls neither callback.
                    when (it.status) {
                        SUCCESS -> {
                            it.data?.let { list -> onSuccess(list) }
                        }
                        ERROR -> {
                            it.message?.let { msg -> onError(msg) }
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    fun getUpcomingTrips(onSuccess: (List<HistoryList>) -> Unit, onError: (String) -> Unit) {
        viewModelScope.launch(dispatcherProvider.createPrimary()) {
            // This is handled the same way as getTripsHistory, but it reads the repository's
            // upcoming-trips source instead.
            userOpsRepository.getUpcomingTrips().collect {
                launch(dispatcherProvider.createSecondary()) {
                    when (it.status) {
                        SUCCESS -> {
                            it.data?.let { list -> onSuccess(list) }
                        }
                        ERROR -> {
                            it.message?.let { msg -> onError(msg) }
                        }
                        else -> {}
                    }
                }
            }
        }
    }
}
