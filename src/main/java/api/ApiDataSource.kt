/*
 * Forwards every backend call unchanged to ApiService and returns its retrofit2 Response, whose
 * type is inferred from the matching ApiService method. Nothing is caught, retried or unwrapped
 * here: a non-2xx reply comes back as a Response and a transport failure is thrown, either of
 * which BaseRepository.safeApiCall can turn into a Resource. The only state is the ApiService
 * given at construction, so each method must keep the name and parameters of its ApiService twin.
 */
package api

import app.model.PaytmAmount
import app.model.RequestRideStatus
import okhttp3.MultipartBody
import okhttp3.RequestBody

/** The repositories' one door to the backend: each method hands its call to ApiService as it is. */
class ApiDataSource(private val apiService: ApiService) {

    /**
     * The map's entries become the form fields exactly as given; no required key is checked here.
     */
    suspend fun getOAuth(params: HashMap<String, Any>) = apiService.getOAuth(params)
    suspend fun login(params: HashMap<String, Any>) = apiService.login(params)
    suspend fun logout(params: HashMap<String, Any>) = apiService.logout(params)
    /**
     * Text fields and file parts go out in one multipart body; with an empty parts list only the
     * fields are sent.
     */
    suspend fun register(fields: HashMap<String, RequestBody>, parts: List<MultipartBody.Part>) =
        apiService.register(fields, parts)
    suspend fun verifyCredentials(countryCode: String, mobile: String) =
        apiService.verifyCredentials(countryCode, mobile)

    /**
     * requestId is sent as a form field and id fills the URL path; nothing here ties the two
     * together.
     */
    suspend fun acceptRequest(requestId: String, id: String) = apiService.acceptRequest(requestId, id)
    suspend fun rejectRequest(id: String) = apiService.rejectRequest(id)
    suspend fun cancelRequest(params: HashMap<String, Any>) = apiService.cancelRequest(params)
    suspend fun getTrip(params: HashMap<String, Any>) = apiService.getTrip(params)
    suspend fun providerAvailable(params: HashMap<String, Any>) = apiService.providerAvailable(params)
    suspend fun requestAirportRide(otp: String) = apiService.requestAirportRide(otp)
    suspend fun requestInstantRide(params: HashMap<String, Any>) = apiService.requestInstantRide(params)
    /**
     * Unlike the map-taking calls, this one sends body through the Retrofit converter instead of
     * as form fields.
     */
    suspend fun updateRequest(body: RequestRideStatus, id: String) = apiService.updateRequest(body, id)
    suspend fun ratingRequest(params: HashMap<String, Any>, id: String) = apiService.ratingRequest(params, id)
    suspend fun checkWaitingTime(id: String) = apiService.checkWaitingTime(id)
    suspend fun waitingTime(params: HashMap<String, Any>) = apiService.waitingTime(params)
    suspend fun getCancelReasons() = apiService.getCancelReasons()

    suspend fun getTripsHistory() = apiService.getTripsHistory()
    suspend fun getHistoryDetail(id: String) = apiService.getHistoryDetail(id)
    suspend fun getUpcomingTrips() = apiService.getUpcomingTrips()
    suspend fun getUpcomingDetail(id: String) = apiService.getUpcomingDetail(id)
    suspend fun dispute(params: HashMap<String, Any>) = apiService.dispute(params)
    suspend fun getDispute(type: String) = apiService.getDispute(type)

    suspend fun getSettings() = apiService.getSettings()
    suspend fun getProfile() = apiService.getProfile()
    /**
     * A null avatar leaves the file part out, and vehicleActive travels in the query string rather
     * than in the multipart body.
     */
    suspend fun profileUpdate(params: HashMap<String, RequestBody>, avatar: MultipartBody.Part?, vehicleActive: Int) =
        apiService.profileUpdate(params, avatar, vehicleActive)
    suspend fun getEarnings() = apiService.getEarnings()
    suspend fun getSummary(period: String) = apiService.getSummary(period)
    suspend fun getWalletDetails() = apiService.getWalletDetails()
    suspend fun getPaytmTransactionToken(amount: PaytmAmount) = apiService.getPaytmTransactionToken(amount)
    suspend fun getTransactionStatus(id: String) = apiService.getTransactionStatus(id)
}
