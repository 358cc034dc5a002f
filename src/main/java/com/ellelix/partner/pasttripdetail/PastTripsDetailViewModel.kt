/*
 * Runs five callback-based operations for a past trip: cancelling a request, filing a dispute, and
 * loading cancel reasons, dispute reasons and the trip's history detail. Each method launches a
 * coroutine in viewModelScope on the primary context from dispatcherProvider and collects a
 * repository Flow of Resource items. For every item it launches a child coroutine on the secondary
 * context, which passes SUCCESS data to onSuccess and ERROR messages to onError. Any other status
 * is ignored, as is SUCCESS with null data or ERROR with a null message, so a caller may never get
 * a callback.
 */
package com.ellelix.partner.pasttripdetail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.userops.UserOpsRepository
import app.model.CancelResponse
import app.model.DisputeReason
import app.model.HistoryDetail
import app.providers.ServiceFactory
import app.resource.Resource
import app.ride.repository.RideRepository
import kotlinx.coroutines.launch

/**
 * Keeps no state of its own: results reach the caller only through the callbacks each method
 * takes, and collection stops when viewModelScope is cancelled on clear.
 */
class PastTripsDetailViewModel(
    private val dispatcherProvider: ServiceFactory,
    private val userOpsRepository: UserOpsRepository,
    private val rideRepository: RideRepository
) : ViewModel() {

    fun cancelRequest(
        params: HashMap<String, Any>,
        onSuccess: (Any) -> Unit,
        onError: (String) -> Unit
    ) {
        viewModelScope.launch(dispatcherProvider.createPrimary()) {
            rideRepository.cancelRequest(
                request = params,
            ).collect { responseData ->
                launch(dispatcherProvider.createSecondary()) {
                    // Each item gets its own child coroutine, so collection moves to the next item
                    // without waiting for this callback to finish.
                    when (responseData.status) {
                        Resource.Status.SUCCESS -> {
                            responseData.data?.let {
                                // The callback takes Any, so the caller must cast the cancel
                                // result itself.
                                onSuccess(it)
                            }
                        }

                        Resource.Status.ERROR -> responseData.message?.let { onError(it) }
                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * params is forwarded to the repository as the dispute map unchanged, with the same status
     * routing as cancelRequest.
     */
    fun createDispute(
        params: HashMap<String, Any>,
        onSuccess: (Any) -> Unit,
        onError: (String) -> Unit
    ) {
        viewModelScope.launch(dispatcherProvider.createPrimary()) {
            userOpsRepository.dispute(
                map = params,
            ).collect { responseData ->
                launch(dispatcherProvider.createSecondary()) {
                    when (responseData.status) {
                        Resource.Status.SUCCESS -> {
                            responseData.data?.let {
                                onSuccess(it)
                            }
                        }

                        Resource.Status.ERROR -> responseData.message?.let { onError(it) }
                        else -> {}
                    }
                }
            }
        }
    }

    fun getCancelReasons(
        onSuccess: (List<CancelResponse>) -> Unit,
        onError: (String) -> Unit
    ) {
        viewModelScope.launch(dispatcherProvider.createPrimary()) {
            // Takes no input and hands the whole reason list to onSuccess, even when that list is
            // empty.
            userOpsRepository.getCancelReasons().collect { responseData ->
                launch(dispatcherProvider.createSecondary()) {
                    when (responseData.status) {
                        Resource.Status.SUCCESS -> {
                            responseData.data?.let {
                                onSuccess(it)
                            }
                        }

                        Resource.Status.ERROR -> responseData.message?.let { onError(it) }
                        else -> {}
                    }
                }
            }
        }
    }

    fun getDisputeList(
        onSuccess: (List<DisputeReason>) -> Unit,
        onError: (String) -> Unit
    ) {
        viewModelScope.launch(dispatcherProvider.createPrimary()) {
            // The type is fixed to "provider", so callers cannot ask for dispute reasons of any
            // other type.
            userOpsRepository.getDispute(type = "provider").collect { responseData ->
                launch(dispatcherProvider.createSecondary()) {
                    when (responseData.status) {
                        Resource.Status.SUCCESS -> responseData.data?.let {
                            onSuccess(
                                it
                            )
                        }

                        Resource.Status.ERROR -> responseData.message?.let { onError(it) }
                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * A trailing comma follows onError, which Kotlin allows in parameter lists.
     */
    fun getPastTripsDetail(
        requestId: String,
        onSuccess: (HistoryDetail) -> Unit,
        onError: (String) -> Unit,
    ) {
        viewModelScope.launch(dispatcherProvider.createPrimary()) {
            // requestId is passed through unchecked, so an empty id still reaches the repository.
            userOpsRepository.getHistoryDetail(id = requestId).collect { responseData ->
                launch(dispatcherProvider.createSecondary()) {
                    when (responseData.status) {
                        Resource.Status.SUCCESS -> {
                            // One collection may emit several items, so onSuccess can run more
                            // than once for a single call.
                            responseData.data?.let { onSuccess(it) }
                        }

                        Resource.Status.ERROR -> responseData.message?.let { onError(it) }
                        else -> {}
                    }
                }
            }
        }
    }

}
