package api

import app.device.DeviceUtils.createJsonRequestBody
import app.model.RequestRideStatus
import app.prefs.Preferences
import app.resource.Resource
import com.google.gson.Gson
import di.providers.ApiRepositoryProvider
import di.providers.ApiServiceProvider
import di.providers.AuthRepositoryFactory
import di.providers.HttpClientProvider
import di.providers.ReportRepositoryProvider
import di.providers.RetrofitProvider
import di.providers.RideRepositoryFactory
import di.providers.StoreProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

/** The app's backend calls, built as the DI graph builds them, with the stub server behind them. */
@RunWith(RobolectricTestRunner::class)
class BackendCallsTest {
    private val server = StubServer.start(0, 0)
    private val api = ApiRepositoryProvider.provideApiRepository(
        ApiServiceProvider.provideApiService(RetrofitProvider.provideRetrofit(HttpClientProvider.provideHttpClient()))
    )
    private val auth = AuthRepositoryFactory.provideAuthRepository(api, StoreProvider.provideStore())
    private val rides = RideRepositoryFactory.provideRideRepository(api, StoreProvider.provideStore())
    private val userOps = ReportRepositoryProvider.provideUserOpsRepository(api, StoreProvider.provideStore())

    private fun <T> call(block: suspend () -> Flow<Resource<T>>): Resource<T> = runBlocking { block().first() }

    /** How the screens read an untyped answer. */
    private fun json(r: Resource<*>) = JSONObject(Gson().toJson(r.data))

    private fun newMobile() = "97" + (System.nanoTime() % 100000000).toString().padStart(8, '0')

    /** Registers as the Register screen does, then logs in as the OTP screen does. */
    private fun loggedInDriver(name: String, mobile: String = newMobile()): String {
        val fields = hashMapOf(
            "first_name" to name, "last_name" to ".", "email" to "$mobile@drivers.example", "mobile" to mobile,
            "country_code" to "+91", "password" to "123456", "password_confirmation" to "123456",
            "service_type" to "1", "city_id" to "1", "device_type" to "android", "login_by" to "manual"
        ).mapValuesTo(HashMap()) { createJsonRequestBody(it.value) }
        assertEquals(Resource.Status.SUCCESS, call { auth.register(fields, arrayListOf()) }.status)
        val login = hashMapOf<String, Any>("mobile" to mobile, "device_token" to "t", "device_id" to "d", "device_type" to "android")
        Preferences.accessToken = call { auth.login(login) }.data!!.accessToken
        return mobile
    }

    @Test
    fun registeredDriverLogsInAndReadsProfile() {
        val mobile = newMobile()
        assertEquals("Data Available", json(call { auth.verifyCredentials("+91", mobile) }).getString("message"))
        loggedInDriver("Meena", mobile)
        assertEquals("Mobile Number Already Exists", json(call { auth.verifyCredentials("+91", mobile) }).getString("message"))

        assertEquals("Meena", call { userOps.getProfile() }.data!!.firstName)

        call { auth.logout(hashMapOf()) }
        assertEquals("Unauthenticated.", call { userOps.getProfile() }.message)
    }

    @Test
    fun acceptedRideMovesThroughItsStatuses() {
        val mobile = loggedInDriver("Arun")
        call { rides.providerAvailable(hashMapOf("service_status" to "active")) }
        // The rider's side: one request to the server, offered to this driver.
        val form = FormBody.Builder().add("provider_mobile", mobile)
            .add("s_latitude", "13.085").add("s_longitude", "80.21").add("s_address", "Anna Nagar")
            .add("d_latitude", "13.04").add("d_longitude", "80.23").add("d_address", "T Nagar").build()
        val rideId = OkHttpClient().newCall(Request.Builder().url("http://localhost:${server.port()}/stub/rides").post(form).build())
            .execute().use { JSONObject(it.body!!.string()).getString("id") }

        assertEquals(rideId, call { rides.getTrip(hashMapOf()) }.data!!.requests.single().request.id)
        assertFalse(json(call { rides.acceptRequest("", rideId) }).has("error"))
        for (status in listOf("ARRIVED", "PICKEDUP", "DROPPED", "COMPLETED"))
            assertEquals(status, call { rides.updateRequest(RequestRideStatus(status), rideId) }.data!!.status)
        assertEquals(Resource.Status.SUCCESS, call { userOps.ratingRequest(hashMapOf("rating" to 5, "comment" to "ok"), rideId) }.status)

        assertTrue(call { userOps.getHistoryDetail(rideId) }.data!!.payment.payable > 0)
        // Taken already: the incoming-ride screen reads the "error" key as such.
        assertTrue(json(call { rides.acceptRequest("", rideId) }).has("error"))
    }
}
