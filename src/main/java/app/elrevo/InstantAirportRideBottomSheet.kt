/*
 * Shows a sheet that books either an instant ride, keyed by a ten-digit phone number, or an
 * airport ride, keyed by a four-digit OTP, depending on the ride type passed in the arguments. The
 * type is read when the view is created and decides which input container is shown and which text
 * watcher is attached. Valid input turns the start button green and clickable and fetches the last
 * known location. Pressing the button builds the request from that location and calls the
 * activity-scoped HomeViewModel. On success the sheet broadcasts a booking intent and dismisses
 * itself; on failure it restores the button and shows a toast.
 */
package app.elrevo

import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import app.base.BaseFragment
import app.binding.AirportInstantRideSheetBinding
import app.device.MapUtils
import app.permission.PermissionChecker
import app.prefs.Preferences
import app.settings.AppConfig
import app.ui.hide
import app.ui.setClickAction
import app.ui.show
import app.ui.showToastMessage
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.Task
import com.ellelix.partner.R
import com.ellelix.partner.home.HomeViewModel

/**
 * Bottom sheet for creating instant or airport rides.
 */
class InstantAirportRideBottomSheet : BaseFragment() {

    private lateinit var binding: AirportInstantRideSheetBinding

    /**
     * Scoped to the host activity, so ride requests go through the activity's own HomeViewModel
     * instance.
     */
    private val viewModel: HomeViewModel by activityViewModels()
    private var rideType: String = ""
    /**
     * Never cleared, so each retry overwrites the same keys in the same map.
     */
    private var requestMap: HashMap<String, Any> = hashMapOf()
    private var otp: String = ""
    /**
     * Replaced only by a successful last-location lookup; until then, requests carry this
     * placeholder's coordinates.
     */
    private var currentLocation: Location = Location("location")

    /**
     * Set by the text watchers; either flag alone is enough to enable the start button.
     */
    private var mobileValid: Boolean = false
    private var otpValid: Boolean = false

    override fun getScreenName(): String =
        InstantAirportRideBottomSheet::class.java.simpleName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.InstantAirportRideBottomSheetStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AirportInstantRideSheetBinding.inflate(layoutInflater)
        readArguments()
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Removes the dimming so the screen behind the sheet stays visible.
        dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateRideContainers()
        setupStartButton()
        setupInputWatchers()
    }

    private fun requestLocation() {
        // Both the stored preference and the runtime fine-location permission are required;
        // otherwise no lookup runs and the previous location is kept.
        if (Preferences.locationPermission == AppConfig.PermissionState.GRANTED &&
            PermissionChecker.hasPermissions(requireContext(), listOf(android.Manifest.permission.ACCESS_FINE_LOCATION))
        ) {
            viewModel.locationRepository.lastLocation().addOnCompleteListener { onLocationResult(it) }
        }
    }

    private fun onLocationResult(locationResult: Task<Location>) {
        // A failed task or a null result leaves the last stored location unchanged.
        locationResult.takeIf { it.isSuccessful }?.result?.let { location ->
            currentLocation = location
        }
    }

    private fun setupStartButton() {
        // Checked once at setup, so the click action is registered only if the button is clickable
        // at that moment.
        if (binding.startRideButton.isClickable) {
            binding.startRideButton.setClickAction {
                // Clickability is dropped once the animation starts, which blocks repeat taps
                // until a callback restores it. Any other ride type does nothing on click.
                binding.startRideButton.startAnimation {
                    binding.startRideButton.isClickable = false
                }
                when (rideType) {
                    "INSTANT_RIDE" -> createInstantRide()
                    "AIRPORT_RIDE" -> verifyAirportOtp()
                }
            }
        }
    }

    private fun setupInputWatchers() {
        when (rideType) {
            "INSTANT_RIDE" -> {
                binding.phoneNumberField.addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                        // Only an exact length counts: nine or eleven characters both leave the
                        // flag false.
                        mobileValid = s?.length == 10
                        updateStartButtonState()
                    }

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                })
            }
            "AIRPORT_RIDE" -> {
                binding.otpView.addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                        otpValid = s?.length == 4
                        updateStartButtonState()
                    }

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                })
            }
        }
    }

    private fun buildRequestParams() {
        requestMap["service_type"] = Preferences.serviceType
        
        if (rideType == "INSTANT_RIDE") {
            // Phone and country code are sent only for instant rides.
            requestMap["mobile"] = binding.phoneNumberField.text.toString().trim()
            requestMap["country_code"] = binding.countryCodeText.text.toString().trim()
        }
        
        // Pickup and drop are both set to the current location. The address lookup runs twice for
        // the same point, and a null address is sent as an empty string.
        requestMap["s_latitude"] = currentLocation.latitude
        requestMap["s_longitude"] = currentLocation.longitude
        val latLng = LatLng(currentLocation.latitude, currentLocation.longitude)
        requestMap["s_address"] = MapUtils.getAddressFromLocation(requireContext(), latLng) ?: ""
        requestMap["d_latitude"] = currentLocation.latitude
        requestMap["d_longitude"] = currentLocation.longitude
        requestMap["d_address"] = MapUtils.getAddressFromLocation(requireContext(), latLng) ?: ""
    }

    private fun verifyAirportOtp() {
        buildRequestParams()
        otp = binding.otpView.text.toString()
        // The success callback still checks the message. A response whose message equals the
        // invalid-OTP string is treated as a rejection, so the button is restored and the sheet
        // stays open.
        viewModel.requestAirportRide(otp, {
            if (it.message == resources.getString(R.string.invalid_otp)) {
                requireActivity().showToastMessage(resources.getString(R.string.invalid_otp))
                binding.startRideButton.revertAnimation()
                binding.startRideButton.isClickable = true
            } else {
                broadcastRideBooked()
                dismiss()
            }
        }, {
            binding.startRideButton.revertAnimation()
            binding.startRideButton.isClickable = true
            requireActivity().showToastMessage(it)
        })
    }

    private fun createInstantRide() {
        buildRequestParams()
        viewModel.requestInstantRide(requestMap, {
            broadcastRideBooked()
            dismiss()
        }, {
            binding.startRideButton.revertAnimation()
            binding.startRideButton.isClickable = true
            // Unlike the airport path, the failure text is replaced by a generic error string.
            activity?.showToastMessage(getString(R.string.error))
        })
    }

    private fun broadcastRideBooked() {
        // The button is reset before the broadcast. Receivers of this action get a true booked
        // flag.
        binding.startRideButton.revertAnimation()
        binding.startRideButton.isClickable = true
        val intent = Intent("OTHER_INTENT_FILTER").apply {
            putExtra("INSTANT_RIDE_BOOKED", true)
        }
        activity?.sendBroadcast(intent)
    }

    private fun readArguments() {
        // A missing key gives an empty string, but missing arguments give null, which toString
        // turns into the text "null". Neither value matches a ride type, so no container is
        // switched and no watcher is attached.
        rideType = arguments?.getString(KEY_STATUS, "").toString()
    }

    private fun updateRideContainers() {
        when (rideType) {
            "INSTANT_RIDE" -> {
                binding.airportRideContainer.hide()
                binding.instantRideContainer.show()
            }
            "AIRPORT_RIDE" -> {
                binding.airportRideContainer.show()
                binding.instantRideContainer.hide()
            }
        }
    }

    private fun updateStartButtonState() {
        // Re-evaluated on every text change, so each change that leaves the input valid starts
        // another location lookup.
        binding.startRideButton.isClickable = mobileValid || otpValid
        if (mobileValid || otpValid) {
            binding.startRideButton.supportBackgroundTintList =
                ContextCompat.getColorStateList(requireContext(), R.color.green)
            requestLocation()
        } else {
            binding.startRideButton.supportBackgroundTintList =
                ContextCompat.getColorStateList(requireContext(), R.color.darkGrey)
        }
    }

    companion object {
        /**
         * Creates a new instance of [InstantAirportRideBottomSheet].
         *
         * @param status the ride type status (INSTANT_RIDE or AIRPORT_RIDE)
         * @return a new instance of the fragment
         */
        fun newInstance(status: String): InstantAirportRideBottomSheet {
            // The ride type is stored in the arguments bundle, and readArguments reads it back in
            // onCreateView.
            return InstantAirportRideBottomSheet().apply {
                arguments = Bundle().apply {
                    putString(KEY_STATUS, status)
                }
            }
        }

        private const val KEY_STATUS = "STATUS"
    }
}
