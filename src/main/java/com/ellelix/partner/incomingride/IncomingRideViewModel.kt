/*
 * Exposes ride-request actions and lookups to a screen: rejecting or accepting a request by id,
 * fetching a rider's distance, and reading the last known location. Reject and accept both collect
 * a repository flow on one dispatcher and hand each emission to a child coroutine on another,
 * which reports outcomes through the caller's callbacks. The distance lookup returns a Deferred
 * that the caller awaits. All coroutines run in viewModelScope, so they are cancelled when the
 * ViewModel is cleared.
 */
package com.ellelix.partner.incomingride

import android.location.Location
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.location.LocationRepository
import app.model.RiderDistance
import app.providers.ServiceFactory
import app.resource.Resource
import app.local.AcceptedRideRepository
import app.ride.repository.RideDistanceRepository
import app.ride.repository.RideRepository
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class IncomingRideViewModel(
    private val dispatcherProvider: ServiceFactory,
    private val rideRepository: RideRepository,
    private val locationRepository: LocationRepository,
    private val rideDistanceRepository: RideDistanceRepository,
    private val acceptedRideRepository: AcceptedRideRepository
) : ViewModel() {

    fun cancelRideRequest(
        onSuccess: (Any) -> Unit,
        onError: (String) -> Unit,
        id: String
    ) {
        viewModelScope.launch(dispatcherProvider.createPrimary()) {
            rideRepository.rejectRequest(
                requestId = id
            ).collect {
                // Each emission starts its own child coroutine, so collection moves on without
                // waiting for the callback to run.
                launch(dispatcherProvider.createSecondary()) {
                    when (it.status) {
                        // A SUCCESS with null data or an ERROR with a null message calls neither
                        // callback, and any other status is ignored.
                        Resource.Status.SUCCESS -> it.data?.let { data ->
                            onSuccess(data)
                        }
                        Resource.Status.ERROR -> it.message?.let { message ->
                            onError(message)
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    fun acceptRideRequest(
        onSuccess: (Any) -> Unit,
        onError: (String) -> Unit,
        id: String
    ) {
        viewModelScope.launch(dispatcherProvider.createPrimary()) {
            rideRepository.acceptRequest(
                requestId = "",
                id = id
            ).collect {
                launch(dispatcherProvider.createSecondary()) {
                    when (it.status) {
                        Resource.Status.SUCCESS -> it.data?.let { data ->
                            onSuccess(data)
                        }
                        Resource.Status.ERROR -> it.message?.let { message ->
                            onError(message)
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    fun getRiderDistanceFromUser(
        coordinates: String,
        alternatives: Int,
        overview: String
    ): Deferred<Resource<RiderDistance>> = viewModelScope.async(dispatcherProvider.createSecondary()) {
        // first() takes only the first emission; an empty flow throws NoSuchElementException,
        // which surfaces when the caller awaits.
        rideDistanceRepository.getRiderDistance(coordinates, alternatives, overview).first()
    }

    /**
     * Synchronous call; callers must handle a null result.
     */
    fun getCurrentLocation(): Location? = locationRepository.getLastLocation()
}
