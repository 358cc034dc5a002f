/*
 * Connects the driver home screen to the ride, user, auth, location and local-storage
 * repositories, plus an MQTT client. Most request methods follow one pattern. They launch a
 * coroutine in viewModelScope on the createPrimary() dispatcher, call a repository method that
 * returns a flow, and collect it with a collector object. That collector is given the coroutine
 * scope, this ViewModel and the caller's onSuccess and onError callbacks. Location and
 * distance/duration values are pushed in through setters and read back as LiveData. Because every
 * launch uses viewModelScope, pending work is cancelled when the ViewModel is cleared.
 */
package com.ellelix.partner.home

import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.repository.AuthRepository
import app.data.userops.UserOpsRepository
import app.ride.repository.RideDistanceRepository
import app.local.AcceptedRideRepository
import app.local.DistanceRepository
import app.location.LocationRepository
import app.model.CancelResponse
import app.model.DriverDetails
import app.model.EarningsList
import app.model.OAuthToken
import app.model.OtpAirportRideResponse
import app.model.Rating
import app.model.UpdateRequestResponse
import app.model.RiderDistance
import app.model.TimerResponse
import app.model.TripResponse
import app.prefs.Preferences
import app.providers.ServiceFactory
import app.ride.DistanceDuration
import app.ride.repository.RideRepository
import com.gojek.mqtt.client.MqttClient
import com.gojek.mqtt.client.model.ConnectionState
import com.gojek.mqtt.model.KeepAlive
import com.gojek.mqtt.model.MqttConnectOptions
import com.gojek.mqtt.model.ServerUri
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.launch
import app.model.RequestRideStatus

/**
 * All collaborators arrive through the constructor, so creating this ViewModel needs a factory or
 * injection. Its only state besides them is the dispatcher and the two LiveData holders.
 */
class HomeViewModel(
    private val dispatcherProvider: ServiceFactory,
    private val userOpsRepository: UserOpsRepository,
    private val rideRepository: RideRepository,
    private val mqttClient: MqttClient,
    private val authRepository: AuthRepository,
    val locationRepository: LocationRepository,
    private val rideDistanceRepository: RideDistanceRepository,
    private val distanceLatLongRepository: DistanceRepository,
    private val acceptedRideRepository: AcceptedRideRepository
) : ViewModel() {
    /** The collectors hand results to the UI callbacks on this (Main) dispatcher. */
    val dispatcher = dispatcherProvider.createSecondary()
    /**
     * Written only through setLocation and exposed read-only by getLocationLiveData.
     */
    private val locationLiveData = MutableLiveData<Location>()
    /**
     * The mutable holder stays private. distanceAndDurationState is the same object typed as
     * read-only LiveData and is handed out by getDistanceAndDurationState, so callers cannot post
     * to it.
     */
    private val distanceAndDurationLiveData = MutableLiveData<DistanceDuration>()
    private val distanceAndDurationState: LiveData<DistanceDuration> = distanceAndDurationLiveData

    /**
     * Calls deleteAll in a fire-and-forget coroutine, so the caller gets no signal when it
     * finishes or fails.
     */
    fun nukeAcceptedRide() {
        viewModelScope.launch(dispatcherProvider.createPrimary()) {
            acceptedRideRepository.deleteAll()
        }
    }

    /**
     * Same fire-and-forget pattern as nukeAcceptedRide, applied to the distance store.
     */
    fun nukeDistanceLatLongTable() {
        viewModelScope.launch(dispatcherProvider.createPrimary()) {
            distanceLatLongRepository.deleteAll()
        }
    }

    /**
     * The map and requestId go to ratingRequest unchanged, and RateFlowCollector decides which
     * callback fires.
     */
    fun rate(
        onSuccess: (Rating) -> Unit,
        onError: (String) -> Unit,
        map: HashMap<String, Any>,
        requestId: String
    ) {
        // Here "this" is the launched CoroutineScope, while this@HomeViewModel is the ViewModel;
        // the collector receives both.
        viewModelScope.launch(dispatcherProvider.createPrimary()) {
            userOpsRepository.ratingRequest(map, requestId)
                .collect(RateFlowCollector(this, this@HomeViewModel, onSuccess, onError))
        }
    }

    /**
     * No check is made on the OTP here; it is passed to requestAirportRide exactly as given.
     */
    fun requestAirportRide(
        otp: String,
        onSuccess: (OtpAirportRideResponse) -> Unit,
        onError: (String) -> Unit
    ) {
        viewModelScope.launch(dispatcherProvider.createPrimary()) {
            rideRepository.requestAirportRide(otp)
                .collect(
                    AirportRideFlowCollector(
                        this, this@HomeViewModel, onSuccess, onError
                    )
                )
        }
    }

    /**
     * params go to requestInstantRide as given, and the result type is TripResponse, the same type
     * getTrip yields.
     */
    fun requestInstantRide(
        params: HashMap<String, Any>,
        onSuccess: (TripResponse) -> Unit,
        onError: (String) -> Unit
    ) {
        viewModelScope.launch(dispatcherProvider.createPrimary()) {
            rideRepository.requestInstantRide(params)
                .collect(
                    InstantRideFlowCollector(
                        this, this@HomeViewModel, onSuccess, onError
                    )
                )
        }
    }

    /**
     * postValue may be called from any thread. If several values are posted before the main thread
     * runs, observers see only the last one.
     */
    fun setDistanceAndDuration(distanceAndDuration: DistanceDuration) {
        distanceAndDurationLiveData.postValue(distanceAndDuration)
    }

    /**
     * Same postValue behaviour as setDistanceAndDuration, feeding observers of
     * getLocationLiveData.
     */
    fun setLocation(location: Location) {
        locationLiveData.postValue(location)
    }

    /**
     * The caller chooses the RequestRideStatus; it and requestId are forwarded to updateRequest
     * unchanged.
     */
    fun updateRequest(
        onSuccess: (UpdateRequestResponse) -> Unit,
        onError: (String) -> Unit,
        requestRideStatus: RequestRideStatus,
        requestId: String
    ) {
        viewModelScope.launch(dispatcherProvider.createPrimary()) {
            rideRepository.updateRequest(requestRideStatus, requestId)
                .collect(
                    UpdateRequestFlowCollector(
                        this, this@HomeViewModel, onSuccess, onError
                    )
                )
        }
    }

    /**
     * Sends a params map and uses WaitingTimeFlowCollector. checkWaitingTime instead looks up by
     * requestId alone with WaitingTimeCollector; both report a TimerResponse.
     */
    fun waitingTime(
        params: HashMap<String, Any>,
        onSuccess: (TimerResponse) -> Unit,
        onError: (String) -> Unit
    ) {
        viewModelScope.launch(dispatcherProvider.createPrimary()) {
            userOpsRepository.waitingTime(params)
                .collect(
                    WaitingTimeFlowCollector(
                        this, this@HomeViewModel, onSuccess, onError
                    )
                )
        }
    }

    /**
     * Only id comes from the caller, and the first argument to acceptRequest is fixed in this
     * method. Success is typed Any, so callers handle the concrete result themselves.
     */
    fun acceptRideRequest(
        onSuccess: (Any) -> Unit, onError: (String) -> Unit, id: String
    ) {
        viewModelScope.launch(dispatcherProvider.createPrimary()) {
            rideRepository.acceptRequest("", id).collect(
                AcceptRideRequestCollector(this, this@HomeViewModel, onSuccess, onError)
            )
        }
    }

    /**
     * Takes a raw params map and, like acceptRideRequest, reports success as Any.
     */
    fun cancelRequest(
        onSuccess: (Any) -> Unit,
        onError: (String) -> Unit,
        params: HashMap<String, Any>
    ) {
        viewModelScope.launch(dispatcherProvider.createPrimary()) {
            rideRepository.cancelRequest(params).collect(
                CancelRequestCollector(this, this@HomeViewModel, onSuccess, onError)
            )
        }
    }

    fun checkWaitingTime(
        onSuccess: (TimerResponse) -> Unit,
        onError: (String) -> Unit,
        requestId: String
    ) {
        viewModelScope.launch(dispatcherProvider.createPrimary()) {
            userOpsRepository.checkWaitingTime(requestId).collect(
                WaitingTimeCollector(this, this@HomeViewModel, onSuccess, onError)
            )
        }
    }

    /**
     * Host, port and driver id are read from Preferences at call time, so changes there apply on
     * the next connect. For example, driverId 42 and nanoTime 9000 give the client id 42-9000. No
     * state check is made first, unlike disconnectMqtt.
     */
    fun connectMqtt() {
        val keepAlive = KeepAlive(60)
        // A single TCP server URI, wrapped in a list because serverUris takes a list.
        val hostUri = listOf(ServerUri(Preferences.mqttHost, Preferences.mqttPort, "tcp"))
        // The timestamp keeps the client id unique for every connection attempt.
        val clientId = Preferences.driverId.toString() + "-" + System.nanoTime().toString()
        val connectOptions: MqttConnectOptions = MqttConnectOptions.Builder().serverUris(hostUri).username(Preferences.mqttHost)
            .password("").clientId(clientId).keepAlive(keepAlive).build()
        mqttClient.connect(connectOptions)
    }

    fun disconnectMqtt() {
        // This only calls disconnect() while getCurrentState() reports CONNECTED. In any other state the call does
        // nothing.
        if (mqttClient.getCurrentState() == ConnectionState.CONNECTED) mqttClient.disconnect()
    }

    /**
     * Forwards params to providerAvailable, and the result reaches onSuccess as Any.
     */
    fun driverAvailable(
        params: HashMap<String, Any>,
        onSuccess: (Any) -> Unit,
        onError: (String) -> Unit
    ) {
        viewModelScope.launch(dispatcherProvider.createPrimary()) {
            rideRepository.providerAvailable(params)
                .collect(DriverAvailableCollector(this, this@HomeViewModel, onSuccess, onError))
        }
    }

    /**
     * Takes no input; the collector works with the whole List<CancelResponse>.
     */
    fun getCancelReasons(onSuccess: (List<CancelResponse>) -> Unit, onError: (String) -> Unit) {
        viewModelScope.launch(dispatcherProvider.createPrimary()) {
            userOpsRepository.getCancelReasons().collect(
                CancelReasonsCollector(this, this@HomeViewModel, onSuccess, onError)
            )
        }
    }

    fun getDistanceAndDurationState(): LiveData<DistanceDuration> {
        return distanceAndDurationState
    }

    /**
     * Unlike the other loaders, this reads the local distance store directly with no flow or
     * collector. As a result, onSuccess runs on the createPrimary() dispatcher itself.
     */
    fun getDistanceLatLongs(onSuccess: (List<String>) -> Unit, onError: (String) -> Unit) {
        viewModelScope.launch(dispatcherProvider.createPrimary()) {
            // If getDistanceLatLongs throws, onSuccess is not called.
            onSuccess(distanceLatLongRepository.getDistanceLatLongs())
        }
    }

    fun getEarnings(onSuccess: (EarningsList) -> Unit, onError: (String) -> Unit) {
        viewModelScope.launch(dispatcherProvider.createPrimary()) {
            userOpsRepository.getEarnings()
                .collect(EarningsCollector(this, this@HomeViewModel, onSuccess, onError))
        }
    }

    /**
     * Returns the Play Services Task for the last known location, so callers attach listeners
     * instead of observing LiveData.
     */
    fun getLocationState(): Task<Location> = locationRepository.lastLocation()

    fun getLocationLiveData(): LiveData<Location> = locationLiveData

    /**
     * Comes straight from the repository, independent of the values pushed through setLocation.
     */
    fun getLocationFlow() = locationRepository.locationFlow()

    fun getOAuth(params: HashMap<String, Any>, onSuccess: (OAuthToken) -> Unit, onError: (String) -> Unit) {
        viewModelScope.launch(dispatcherProvider.createPrimary()) {
            authRepository.getOAuth(params)
                .collect(OAuthCollector(this, this@HomeViewModel, onSuccess, onError))
        }
    }

    fun getProfile(onSuccess: (DriverDetails) -> Unit, onError: (String) -> Unit) {
        viewModelScope.launch(dispatcherProvider.createPrimary()) {
            userOpsRepository.getProfile()
                .collect(ProfileFlowCollector(this, this@HomeViewModel, onSuccess, onError))
        }
    }

    /**
     * coordinates, alternatives and overview are passed to getRiderDistance unchanged and in the
     * same order.
     */
    fun getRiderDistance(
        onSuccess: (RiderDistance) -> Unit,
        onError: (String) -> Unit,
        coordinates: String,
        alternatives: Int,
        overview: String
    ) {
        viewModelScope.launch(dispatcherProvider.createPrimary()) {
            rideDistanceRepository.getRiderDistance(coordinates, alternatives, overview).collect(
                RiderDistanceFlowCollector(this, this@HomeViewModel, onSuccess, onError)
            )
        }
    }

    fun getTrip(params: HashMap<String, Any>, onSuccess: (TripResponse) -> Unit, onError: (String) -> Unit) {
        viewModelScope.launch(dispatcherProvider.createPrimary()) {
            rideRepository.getTrip(params)
                .collect(TripFlowCollector(this, this@HomeViewModel, onSuccess, onError))
        }
    }

    /**
     * Uses the same CONNECTED test as disconnectMqtt; every other state yields false.
     */
    fun isMqttConnected(): Boolean = mqttClient.getCurrentState() == ConnectionState.CONNECTED


    /**
     * Only sends params to authRepository.logout. Local tables are cleared separately through
     * nukeAcceptedRide and nukeDistanceLatLongTable.
     */
    fun logoutDriver(
        params: HashMap<String, Any>,
        onSuccess: (Any) -> Unit,
        onError: (String) -> Unit
    ) {
        viewModelScope.launch(dispatcherProvider.createPrimary()) {
            authRepository.logout(params)
                .collect(LogoutFlowCollector(this, this@HomeViewModel, onSuccess, onError))
        }
    }
}
