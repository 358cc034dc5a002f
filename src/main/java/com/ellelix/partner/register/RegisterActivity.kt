/*
 * Runs the driver sign-up screen. It loads settings to fill the service type and city dropdowns,
 * records device identifiers, and shows the next button only while a non-blank name is typed.
 * Pressing next checks for a network connection and that both a city and a mapped service type
 * were chosen, then posts the registration form through RegisterViewModel. On success the returned
 * access token and user id go into Preferences, the home screen opens and this screen finishes.
 * The phone number and dial code arrive as intent extras written by start.
 */
package com.ellelix.partner.register

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ArrayAdapter
import androidx.activity.viewModels
import app.binding.ActivityRegisterBinding
import dagger.hilt.android.AndroidEntryPoint
import app.device.FirebaseHelper
import app.device.DeviceUtils.createJsonRequestBody
import app.device.DeviceUtils.getAndroidId
import app.device.DeviceUtils.isNetworkAvailable
import timber.log.Timber
import app.model.ServiceType
import app.model.ServiceType2
import app.prefs.Preferences
import app.settings.AppConfig
import app.ui.hide as hideView
import app.ui.setClickAction
import app.ui.setTextChangedListener
import app.ui.showToastMessage
import com.ellelix.partner.R
import com.ellelix.partner.home.HomeActivity
import okhttp3.RequestBody
import java.util.UUID

@AndroidEntryPoint
class RegisterActivity : Hilt_RegisterActivity() {

    private lateinit var binding: ActivityRegisterBinding

    private val viewModel: RegisterViewModel by viewModels()


    companion object {

        private const val EXTRA_COUNTRY_CODE = "country_code"
        private const val EXTRA_COUNTRY_ISO = "country_iso_code"
        private const val EXTRA_MOBILE_NUMBER = "mobile_number"

        // sendRegistration reads the mobile number and country code back under these same key
        // strings, so the screen depends on being opened with them set.
        fun start(
            context: Context,
            countryCode: String,
            countryIsoCode: String,
            mobileNumber: String
        ) = Intent(context, RegisterActivity::class.java).apply {
            putExtra(EXTRA_COUNTRY_CODE, countryCode)
            putExtra(EXTRA_COUNTRY_ISO, countryIsoCode)
            putExtra(EXTRA_MOBILE_NUMBER, mobileNumber)
        }.run(context::startActivity)

    }


    override fun getScreenName(): String = RegisterActivity::class.java.simpleName


    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        binding = ActivityRegisterBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // loadSettings only starts the request, and the dropdowns get their lists when it
        // succeeds. Until then no adapter is set, so their item listeners cannot fire against the
        // empty lists.
        loadSettings()
        setupListeners()
        initDeviceInfo()
        setupNameWatcher()
    }

    /**
     * The Android ID is read only when Preferences has no device id, and it is stored there so
     * later launches reuse it. The FCM token is requested only when none is saved, and its
     * callback arrives later.
     */
    private fun initDeviceInfo() {

        if (Preferences.deviceToken.isEmpty()) {
            FirebaseHelper.fetchFcmToken(
                { token -> deviceToken = token },
                { e -> Timber.d("getInstanceId failed ${e?.message}") }
            )
        }

        if (Preferences.deviceId.isEmpty()) {
            androidId = getAndroidId(contentResolver)
            Preferences.deviceId = androidId
        }

        // These fields are then loaded from Preferences, whatever the checks above did.
        deviceToken = Preferences.deviceToken
        androidId = Preferences.deviceId
    }


    /**
     * On success the Google API key is saved and both lists replace their empty defaults before
     * the adapters are built from them. On error only a toast appears and the dropdowns stay
     * empty.
     */
    private fun loadSettings() {
        viewModel.getSettings(
            onSuccess = { response ->
                Preferences.googleApiKey = response.androidApiKey
                serviceTypes = response.serviceTypes
                cities = response.cities
                setupSpinners()
            }, onError = { error -> showToastMessage(this, error) })
    }

    private var serviceTypes: List<ServiceType2> = emptyList()
    private var cities: List<ServiceType> = emptyList()
    private var selectedServiceType: AppConfig.PickerMode = AppConfig.PickerMode.DEFAULT
    /**
     * -1 means nothing is chosen. It is set only together with selectedServiceType, so while the
     * type is still DEFAULT this position is never used to index serviceTypes.
     */
    private var selectedServiceTypePosition: Int = -1
    // Sign-in is by phone; the account's password is one of its own that nothing else knows.
    private val password: String = UUID.randomUUID().toString()
    private var selectedCityId: Int = -1

    /**
     * Every value is wrapped by createJsonRequestBody. The service type id is looked up by the
     * stored position, which the next button ensures was set. The city id is sent as its number.
     */
    private fun buildRegisterParams(): HashMap<String, RequestBody> {
        return hashMapOf(
            "first_name" to createJsonRequestBody(binding.tietFullName.text.toString()),
            "last_name" to createJsonRequestBody("."),
            "email" to createJsonRequestBody("$mobileNumber@drivers.example"),
            "mobile" to createJsonRequestBody(mobileNumber),
            "country_code" to createJsonRequestBody(dialCode),
            "password" to createJsonRequestBody(password),
            "password_confirmation" to createJsonRequestBody(password),
            "device_token" to createJsonRequestBody(Preferences.deviceToken),
            "device_id" to createJsonRequestBody(Preferences.deviceId),
            "service_type" to createJsonRequestBody(
                serviceTypes[selectedServiceTypePosition].id.toString()
            ),
            "city_id" to createJsonRequestBody(selectedCityId.toString()),
            "service_model" to createJsonRequestBody("XXXXXX"),
            "service_number" to createJsonRequestBody("XXXXXX"),
            "device_type" to createJsonRequestBody("android"),
            "login_by" to createJsonRequestBody("manual")
        )
    }

    private fun sendRegistration() {
        // Both values must be read before buildRegisterParams runs, because the form uses them.
        mobileNumber = intent.getStringExtra("mobile_number").toString()
        dialCode = intent.getStringExtra("country_code").toString()
        // parts is empty, so no files go with the registration. On success loggedIn is stored as
        // the text "true".
        viewModel.registerDriver(
            map = buildRegisterParams(),
            parts = arrayListOf(),
            onSuccess = { user ->
                Preferences.accessToken = user.accessToken
                Preferences.userId = user.id
                Preferences.loggedIn = "true"
                Preferences.mobile = mobileNumber
                showToastMessage(this, getString(R.string.register_success))
                HomeActivity.start(this, true)
                finish()
            }, onError = { showToastMessage(this, it) }
        )
    }

    private fun setupNameWatcher() {
        binding.fabNext.hideView()
        // Text made only of whitespace hides the button again. For example, "  " trims to empty.
        binding.tietFullName.setTextChangedListener { input ->
            setNextButtonVisible(input.trim().isNotEmpty())
        }
    }

    private fun setNextButtonVisible(visible: Boolean) {
        if (visible) binding.fabNext.show() else binding.fabNext.hideView()
    }

    private fun setupSpinners() {
        binding.mactvServiceType.setAdapter(ServiceTypeAdapter(this, serviceTypes))
        binding.actvSelectCity.setAdapter(ArrayAdapter(this, android.R.layout.simple_spinner_item, cities))
    }

    private fun setupListeners() {
        binding.ivBack.setClickAction {
            onBackPressedDispatcher.onBackPressed()
        }
        binding.mactvServiceType.setOnItemClickListener { _, _, position, _ ->
            binding.mactvServiceType.setText(serviceTypes[position].name)
            // Only the two listed names map to a picker mode. Any other choice returns before
            // either field is assigned, which keeps the previous type and position even though the
            // field now shows the new name.
            selectedServiceType =
                when (serviceTypes[position].name) {
                    "Novo Cab" -> AppConfig.PickerMode.CAB
                    "Novo Auto" -> AppConfig.PickerMode.AUTO
                    else -> return@setOnItemClickListener
                }
            selectedServiceTypePosition = position
        }
        // Typing filters the list, so the item is read from the adapter instead of cities.
        binding.actvSelectCity.setOnItemClickListener { _, _, position, _ ->
            // position is the row of the list as filtered by what was typed
            selectedCityId = (binding.actvSelectCity.adapter.getItem(position) as ServiceType).id
        }
        binding.fabNext.setClickAction {
            // Connectivity is checked first, so with no network the selection message never shows.
            // When both selections are present, the registration is sent and no toast follows.
            val message = when {
                !isNetworkAvailable() -> getString(R.string.no_internet_connection)
                selectedCityId != -1 && selectedServiceType != AppConfig.PickerMode.DEFAULT -> {
                    sendRegistration()
                    return@setClickAction
                }

                else -> "Please Select City/Service"
            }
            showToastMessage(this, message)
        }
    }

}
