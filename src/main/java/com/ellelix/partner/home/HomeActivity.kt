/*
 * Runs the driver's home screen. onCreate wires the drawer, the online button and a broadcast
 * receiver, asks for permissions, fetches a token unless launched from login, fetches the profile
 * and starts the map. refresh() sends the current position for the trip reply and fetches
 * earnings. handleTripResponse and forwardRideEvent apply a trip reply, switching between
 * relayOnlineSetup and relayOfflineSetup, which keep Preferences' online flag, the MQTT link, the
 * drawer toggle and LiveLocationService in step. runLocationSetup keeps currentLatLng up to date,
 * and the companion starts the screen and holds the ride type.
 */
package com.ellelix.partner.home

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import app.binding.HomeActivityBinding
import app.elrevo.InstantAirportRideBottomSheet
import app.location.LocationRepository
import app.model.DriverDetails
import app.model.EarningsList
import app.model.TripResponse
import app.prefs.Preferences
import app.settings.AppConfig
import app.ui.setClickAction
import com.ellelix.partner.App
import com.ellelix.partner.R
import com.ellelix.partner.earnings.EarningActivity
import com.ellelix.partner.livelocation.LiveLocationService
import com.ellelix.partner.livelocation.PartnerStatusBottomSheet
import com.ellelix.partner.profile.ProfileActivity
import com.ellelix.partner.rideflow.RideFlowBottomSheet
import com.ellelix.partner.summary.SummaryActivity
import com.ellelix.partner.trips.TripsActivity
import com.ellelix.partner.wallet.WalletActivity
import com.ellelix.partner.welcome.WelcomeActivity
import com.github.angads25.toggle.widget.LabeledSwitch
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomsheet.BottomSheetBehavior
import handlers.ResultHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/**
 * The driver's main screen: map, online/offline, earnings card, the drawer and, while a ride is
 * on, the ride-status sheet (RideFlowBottomSheet).
 */
class HomeActivity : Hilt_HomeActivity() {

    /** Written by HomeActivityFieldInjector. */
    lateinit var locationRepository: LocationRepository

    /**
     * Created on first use through ViewModelLazy and kept in this activity's ViewModelStore, so
     * the same HomeViewModel survives a rotation.
     */
    val viewModel: HomeViewModel by ViewModelLazy(
        HomeViewModel::class,
        ViewModelStoreGetter(this),
        DefaultViewModelFactoryGetter(this),
        CreationExtrasGetter(null, this)
    )

    lateinit var binding: HomeActivityBinding
    /**
     * Must be set before the GPS button or refreshRideState use it; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var googleMap: GoogleMap
    /**
     * The switch in the drawer header, which mirrors the online state set by relayOnlineSetup and
     * relayOfflineSetup.
     */
    lateinit var lsDriverStatusToggle: LabeledSwitch
    /**
     * Stays at (0, 0) until the first location update, so a refresh before then sends latitude and
     * longitude 0.0.
     */
    var currentLatLng = LatLng(0.0, 0.0)
    /**
     * The account status that accountBlock reads; an empty value means nothing blocks the driver.
     */
    var driverStatus = ""
    var serviceStatus = ""

    /**
     * Any broadcast with either action in refreshFilter asks the server again for the driver's
     * state.
     */
    private val refreshReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            refresh()
        }
    }

    /**
     * A refusal does nothing here; blockedStatus reports it later, when the driver tries to go
     * online.
     */
    private val notificationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) HomeActivityNotificationPermissionAction()
        }

    /**
     * The answer is stored in Preferences either way, and only a grant starts location updates.
     */
    private val locationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            Preferences.setLocationPermission(
                if (granted) AppConfig.PermissionState.GRANTED else AppConfig.PermissionState.DENIED
            )
            if (granted) runLocationSetup()
        }

    override fun getScreenName(): String = HomeActivity::class.java.simpleName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = HomeActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The toggle sits in the navigation header, so it is found through header 0 rather than
        // through the binding.
        lsDriverStatusToggle = binding.navigationView.getHeaderView(0).findViewById(R.id.ls_status)

        setupDrawer()
        // Registered on the ride-status sheet's behaviour so that HomeActivitySheetCallbackA is
        // told of the sheet's changes.
        BottomSheetBehavior.from(binding.appBar.contentHome.rideFlowBottomSheet.root)
            .addBottomSheetCallback(HomeActivitySheetCallbackA())
        binding.appBar.contentHome.btnGoOfflineOnline.setClickAction { onGoOnlineOfflineClicked() }
        binding.appBar.ivGps.setClickAction {
            // Jumps to the last known position at zoom 15; before any location update that
            // position is (0, 0).
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(currentLatLng, 15f))
        }

        val refreshFilter = IntentFilter("OTHER_INTENT_FILTER").apply { addAction("INTENT_FILTER") }
        // Not exported, so only broadcasts from this app reach it; it is unregistered in
        // onDestroy.
        ContextCompat.registerReceiver(this, refreshReceiver, refreshFilter, ContextCompat.RECEIVER_NOT_EXPORTED)
        requestPermissions()
        // A start from login skips this token request; any other start sends the device params for
        // a new token.
        if (!intent.getBooleanExtra(IS_FROM_LOGIN, false)) {
            viewModel.getOAuth(deviceParams(), HomeActivityAccessTokenSaver, HomeActivityEmptyStringSink)
        }
        viewModel.getProfile(::showProfile, HomeActivityEmptyStringHandler)

        val mapFragment = supportFragmentManager.findFragmentById(R.id.fcv_map) as SupportMapFragment
        // initMap runs in a coroutine tied to this activity's lifecycle and receives that
        // coroutine's scope.
        lifecycleScope.launch { initMap(this, mapFragment, false) }
    }

    /** Back from another screen (a wallet payment, say): the driver's state may have changed. */
    override fun onRestart() {
        super.onRestart()
        refresh()
    }

    override fun onDestroy() {
        // Pairs with the registration in onCreate.
        unregisterReceiver(refreshReceiver)
        super.onDestroy()
    }

    private fun hasPermission(permission: String) =
        ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED

    private fun requestPermissions() {
        // Without location permission the system dialog is shown and the launcher records the
        // answer; with permission, the grant is recorded at once.
        if (!hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)) {
            locationPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
        } else {
            Preferences.setLocationPermission(AppConfig.PermissionState.GRANTED)
        }
        // Notification permission exists only from API 33, so older devices are never asked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            !hasPermission(Manifest.permission.POST_NOTIFICATIONS)
        ) {
            notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }

    /**
     * Values are read from Preferences on each call, and device_type is always "android".
     */
    private fun deviceParams(): HashMap<String, Any> = hashMapOf(
        "mobile" to Preferences.getMobile(),
        "device_id" to Preferences.getDeviceId(),
        "device_token" to Preferences.getDeviceToken(),
        "device_type" to "android"
    )

    private fun setupDrawer() {
        binding.appBar.ivMenu.setClickAction { binding.drawer.openDrawer(GravityCompat.START) }
        binding.navigationView.getHeaderView(0).setClickAction { ProfileActivity.launch(this) }
        // Each choice first closes the drawer; returning true marks the item as handled, even for
        // ids not listed.
        binding.navigationView.setNavigationItemSelectedListener { item ->
            binding.drawer.closeDrawer(GravityCompat.START)
            when (item.itemId) {
                R.id.nav_your_trips -> TripsActivity.start(this)
                R.id.nav_earnings -> EarningActivity.launch(this)
                R.id.nav_summary -> SummaryActivity.start(this)
                R.id.nav_wallet -> WalletActivity.start(this)
                R.id.nav_instant_ride -> showRideSheet("INSTANT_RIDE")
                R.id.nav_airport_ride -> showRideSheet("AIRPORT_RIDE")
                R.id.nav_logout -> logout()
            }
            true
        }
    }

    private fun showRideSheet(type: String) {
        InstantAirportRideBottomSheet.newInstance(type)
            .show(supportFragmentManager, InstantAirportRideBottomSheet::class.java.simpleName)
    }

    private fun logout() {
        // On success, in order: stop MQTT and the location service, clear the stored ride and trip
        // points, and clear both prefs stores. Then it opens the welcome screen and calls
        // finishAffinity, which closes this task's activities so Back cannot return. A failure
        // only goes to the toast handler.
        viewModel.logoutDriver(hashMapOf("id" to Preferences.getDriverId()), {
            viewModel.disconnectMqtt()
            stopService(Intent(this, LiveLocationService::class.java))
            viewModel.nukeAcceptedRide()
            viewModel.nukeDistanceLatLongTable()
            Preferences.clearAppPrefs()
            Preferences.clearMapPrefs()
            ToastMessageCallback(this).invoke(getString(R.string.logout_successfully))
            WelcomeActivity.start(this)
            finishAffinity()
        }, HomeActivityShowToastHandler(this))
    }

    private fun showProfile(driver: DriverDetails) {
        // The driver is stored before the header is filled, and the name shows as first and last
        // name joined by a space.
        Preferences.setLoggedInDriver(driver)
        val header = binding.navigationView.getHeaderView(0)
        header.findViewById<TextView>(R.id.tv_driver_name).text = "${driver.firstName} ${driver.lastName}"
        header.findViewById<TextView>(R.id.tv_driver_email).text = driver.email
    }

    private fun showEarnings(earnings: EarningsList) {
        binding.appBar.contentHome.tvEarningsCurrency.text = AppConfig.currency
        // Sums the driver's share over all rides to two decimals in the default locale. For
        // example, 120.5 and 30.25 give 150.75, and no rides gives 0.00.
        binding.appBar.contentHome.tvEarnings.text =
            "%.2f".format(earnings.rides.sumOf { it.payment.driverShare })
    }

    /** The reason the driver may not go online, as PartnerStatusBottomSheet names it, or null. */
    private fun blockedStatus(): String? = when {
        // Checks run in this order, so a banned driver without location permission sees
        // no_location_permission first.
        !hasPermission(Manifest.permission.ACCESS_FINE_LOCATION) -> "no_location_permission"
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            !hasPermission(Manifest.permission.POST_NOTIFICATIONS) -> "no_notification_permission"
        else -> accountBlock()
    }

    /** The account status the server reported, as PartnerStatusBottomSheet names it, or null. */
    private fun accountBlock(): String? = when (driverStatus) {
        "banned" -> "banned"
        "onboarding", "document" -> "onboarding"
        else -> null
    }

    private fun showPartnerStatus(status: String) {
        val tag = PartnerStatusBottomSheet::class.java.simpleName
        // Skips when the sheet is already shown, to avoid stacking copies, or when state is saved,
        // where showing it would throw IllegalStateException.
        if (supportFragmentManager.findFragmentByTag(tag) == null && !supportFragmentManager.isStateSaved) {
            PartnerStatusBottomSheet.create(status).show(supportFragmentManager, tag)
        }
    }

    private fun onGoOnlineOfflineClicked() {
        val button = binding.appBar.contentHome.btnGoOfflineOnline
        // Going offline needs no checks. The button stays disabled until the reply, and on success
        // refresh() asks the server for the new state.
        if (Preferences.isDriverOnline()) {
            button.isEnabled = false
            viewModel.driverAvailable(hashMapOf("service_status" to "offline"), {
                button.isEnabled = true
                refresh()
            }, {
                button.isEnabled = true
                HomeActivityShowToastHandler(this).invoke(it)
            })
            return
        }
        // A blocked driver gets the status sheet and nothing is sent.
        blockedStatus()?.let {
            showPartnerStatus(it)
            return
        }
        button.isEnabled = false
        button.startAnimation(HomeActivityNoOpAction)
        // MQTT is connected before the online request. goOnline gets fresh Ref holders on each
        // attempt, so no state carries over between taps.
        viewModel.connectMqtt()
        lifecycleScope.launch {
            goOnline(Ref.BooleanRef(), Ref.IntRef(), hashMapOf("service_status" to "active"))
        }
    }

    /** Online look; the live-location service publishes the driver's fixes while online. */
    fun relayOnlineSetup() {
        // Saves the online flag that onGoOnlineOfflineClicked and handleStatus read.
        Preferences.setDriverOnline(true)
        with(binding.appBar.contentHome) {
            mtvOnline.setText(R.string.you_are_online)
            btnGoOfflineOnline.setText(R.string.go_offline)
        }
        lsDriverStatusToggle.setOn(true)
        // Connects only if not yet connected, because both go-online paths connect before calling
        // goOnline.
        if (!viewModel.isMqttConnected()) viewModel.connectMqtt()
        // Started as a foreground service, so location publishing keeps running while the app is
        // in the background.
        ContextCompat.startForegroundService(this, Intent(this, LiveLocationService::class.java))
    }

    fun relayOfflineSetup() {
        Preferences.setDriverOnline(false)
        // Undoes relayOnlineSetup: the flag, MQTT, labels, toggle and the location service.
        viewModel.disconnectMqtt()
        with(binding.appBar.contentHome) {
            mtvOnline.setText(R.string.you_are_offline)
            btnGoOfflineOnline.setText(R.string.go_online)
        }
        lsDriverStatusToggle.setOn(false)
        stopService(Intent(this, LiveLocationService::class.java))
    }

    /** Asks the server for the driver's state and the current ride, and refreshes the earnings. */
    fun refresh() {
        // The trip and earnings requests are separate, so either can fail without the other.
        viewModel.getTrip(
            hashMapOf("latitude" to currentLatLng.latitude, "longitude" to currentLatLng.longitude),
            HomeActivityTripResponseHandler(this),
            HomeActivityShowToastHandler(this)
        )
        viewModel.getEarnings(::showEarnings, HomeActivityEmptyStringCallback)
    }

    /** Centres the map on the last point stored for the ride in progress, if any. */
    fun refreshRideState() {
        // Only the last stored point is used; with no stored points the map stays where it is.
        viewModel.getDistanceLatLongs(HomeActivityListCallback(this, ResultHandler { points ->
            points.lastOrNull()?.let {
                currentLatLng = it
                googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(it, 15f))
            }
        }), HomeActivityEmptyStringListener)
    }

    fun runLocationSetup() {
        // Without permission nothing starts; the launcher calls this again once permission is
        // granted.
        if (!hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)) return
        lifecycleScope.launch {
            // Collection lasts as long as lifecycleScope, until the activity is destroyed. Each
            // location update sets currentLatLng and is passed to the view model.
            viewModel.getLocationFlow().collect { location ->
                currentLatLng = LatLng(location.latitude, location.longitude)
                viewModel.setLocation(location)
            }
        }
    }

    /** Goes back online after a restart if the driver was online, else shows the offline look. */
    fun handleStatus(scope: CoroutineScope) {
        // Stays online only if the saved flag says so and nothing blocks; otherwise
        // relayOfflineSetup also stops any running location service.
        if (Preferences.isDriverOnline() && blockedStatus() == null) {
            viewModel.connectMqtt()
            scope.launch {
                goOnline(Ref.BooleanRef(), Ref.IntRef(), hashMapOf("service_status" to "active"))
            }
        } else {
            relayOfflineSetup()
        }
    }

    /** Shows the ride in progress on the ride-status sheet, or removes the sheet. */
    fun forwardRideEvent(response: TripResponse) {
        // The first request not in SEARCHING is the ride in progress; for example, with SEARCHING
        // then ACCEPTED, the ACCEPTED one is shown.
        val request = response.requests.firstOrNull { it.request.status != "SEARCHING" }?.request
        // lastRequestDatum is set even to null. requestDatum below changes only when a ride
        // exists, so it keeps the last ride after that ride ends.
        App.instance.lastRequestDatum = request
        val sheet = supportFragmentManager.findFragmentByTag(RIDE_SHEET) as RideFlowBottomSheet?
        if (request != null) {
            App.instance.requestDatum = request
            (sheet ?: RideFlowBottomSheet().also {
                // The sheet is added once under RIDE_SHEET and found again on later replies.
                // commitNow makes it exist before render, and allowing state loss lets this run
                // after state is saved.
                supportFragmentManager.beginTransaction().add(it, RIDE_SHEET).commitNowAllowingStateLoss()
            }).render(request)
        } else if (sheet != null) {
            // With no ride in progress an existing sheet is closed; with no sheet, nothing
            // happens.
            sheet.close()
        }
    }

    /** Applies the account and service status the server reported. */
    fun handleTripResponse(response: TripResponse) {
        // The block comes from driverStatus, not from the response.
        val blocked = accountBlock()
        blocked?.let { showPartnerStatus(it) }
        if (response.serviceStatus == "offline" || blocked != null) {
            // Offline setup runs only when the driver was online, so repeated offline replies
            // don't repeat it; online setup runs on every other reply.
            if (Preferences.isDriverOnline()) relayOfflineSetup()
        } else {
            relayOnlineSetup()
        }
    }

    companion object {
        private const val IS_FROM_LOGIN = "is_from_login"
        private const val RIDE_SHEET = "ride_flow"

        /** The route of the ride last accepted on the incoming-ride screen. */
        var rideType: String? = null
            private set

        fun launch(context: Context, isFromLogin: Boolean) = start(context, isFromLogin)

        fun start(context: Context, isFromLogin: Boolean) {
            context.startActivity(
                Intent(context, HomeActivity::class.java).putExtra(IS_FROM_LOGIN, isFromLogin)
            )
        }

        /**
         * The only writer of rideType.
         */
        fun setRideType(type: String) {
            rideType = type
        }

        /** Turns the stored "lat,lng" stops into points and hands them on on the main thread. */
        fun handleStops(activity: HomeActivity, stops: List<String>, resultHandler: ResultHandler) {
            // Stops without exactly one comma are dropped. For example, "10.5,20.25" gives
            // LatLng(10.5, 20.25) and "10.5" is skipped; a non-numeric part throws
            // NumberFormatException.
            val points = stops.mapNotNull { stop ->
                val parts = stop.split(",")
                if (parts.size == 2) LatLng(parts[0].toDouble(), parts[1].toDouble()) else null
            }
            // Posted to the main thread so the handler can touch views and the map.
            activity.runOnUiThread { resultHandler.onResult(points) }
        }
    }
}
