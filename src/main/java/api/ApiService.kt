/*
 * Retrofit builds the implementation of this interface, and each method is one HTTP call whose
 * path is joined to the base URL. Every method suspends and returns Response<T>, so a non-2xx
 * reply does not throw: it arrives with isSuccessful false and its error body unread, which
 * BaseRepository.safeApiCall relies on, while transport failures still throw. Most methods send
 * URL-encoded form fields; register and profileUpdate send multipart bodies, and updateRequest and
 * getPaytmTransactionToken send one object through the converter as the whole body.
 */
package api

import app.model.CancelResponse
import app.model.DisputeReason
import app.model.DriverDetails
import app.model.EarningsList
import app.model.HistoryDetail
import app.model.HistoryList
import app.model.OAuthToken
import app.model.OtpAirportRideResponse
import app.model.PaytmAmount
import app.model.PaytmResponse
import app.model.Rating
import app.model.RequestRideStatus
import app.model.SettingsResponse
import app.model.Summary
import app.model.TimerResponse
import app.model.TransactionStatus
import app.model.TripResponse
import app.model.UpdateRequestResponse
import app.model.User
import app.model.WalletDetails2
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/** The backend's REST calls, relative to the backend base URL. */
interface ApiService {

    // auth
    @FormUrlEncoded
    @POST("oauth/token")
    suspend fun getOAuth(@FieldMap params: HashMap<String, Any>): Response<OAuthToken>

    /**
     * Each map entry becomes one URL-encoded form field, its value written out as text.
     */
    @FormUrlEncoded
    @POST("api/provider/login")
    suspend fun login(@FieldMap params: HashMap<String, Any>): Response<User>

    @FormUrlEncoded
    @POST("api/provider/logout")
    suspend fun logout(@FieldMap params: HashMap<String, Any>): Response<Any>

    @Multipart
    @POST("api/provider/register")
    suspend fun register(
        @PartMap fields: HashMap<String, RequestBody>,
        @Part parts: List<MultipartBody.Part>
    ): Response<User>

    @FormUrlEncoded
    @POST("api/provider/verify")
    suspend fun verifyCredentials(
        @Field("country_code") countryCode: String,
        @Field("mobile") mobile: String
    ): Response<Any>

    // ride
    @FormUrlEncoded
    @POST("api/provider/trips/{id}/accept")
    suspend fun acceptRequest(
        @Field("request_id") requestId: String,
        @Path("id") id: String
    ): Response<Any>

    /**
     * Shares the api/provider/trips/{id} path with updateRequest; only the HTTP method tells the
     * server which action is meant.
     */
    @DELETE("api/provider/trips/{id}")
    suspend fun rejectRequest(@Path("id") id: String): Response<Any>

    @FormUrlEncoded
    @POST("api/provider/cancel")
    suspend fun cancelRequest(@FieldMap params: HashMap<String, Any>): Response<Any>

    /**
     * Each map entry is appended to the URL as a query parameter, so this GET needs no body.
     */
    @GET("api/provider/trips")
    suspend fun getTrip(@QueryMap params: HashMap<String, Any>): Response<TripResponse>

    @FormUrlEncoded
    @POST("api/provider/profile/available")
    suspend fun providerAvailable(@FieldMap params: HashMap<String, Any>): Response<Any>

    @FormUrlEncoded
    @POST("api/provider/airport-ride")
    suspend fun requestAirportRide(@Field("otp") otp: String): Response<OtpAirportRideResponse>

    @FormUrlEncoded
    @POST("api/provider/instant-ride")
    suspend fun requestInstantRide(@FieldMap params: HashMap<String, Any>): Response<TripResponse>

    @POST("api/provider/trips/{id}")
    suspend fun updateRequest(
        @Body body: RequestRideStatus,
        @Path("id") id: String
    ): Response<UpdateRequestResponse>

    @FormUrlEncoded
    @POST("api/provider/trips/{id}/rate")
    suspend fun ratingRequest(
        @FieldMap params: HashMap<String, Any>,
        @Path("id") id: String
    ): Response<Rating>

    /**
     * Reads the timer for one trip by path, while waitingTime below posts form fields; both
     * replies parse into TimerResponse.
     */
    @GET("api/provider/trips/{id}/waiting")
    suspend fun checkWaitingTime(@Path("id") id: String): Response<TimerResponse>

    @FormUrlEncoded
    @POST("api/provider/waiting")
    suspend fun waitingTime(@FieldMap params: HashMap<String, Any>): Response<TimerResponse>

    /**
     * The reply is parsed as a JSON array, hence a list type rather than a wrapper object.
     */
    @GET("api/provider/reasons")
    suspend fun getCancelReasons(): Response<MutableList<CancelResponse>>

    // trips
    @GET("api/provider/history")
    suspend fun getTripsHistory(): Response<MutableList<HistoryList>>

    /**
     * History and upcoming details share the HistoryDetail type; only the path segment differs.
     */
    @GET("api/provider/history/{id}")
    suspend fun getHistoryDetail(@Path("id") id: String): Response<HistoryDetail>

    @GET("api/provider/upcoming")
    suspend fun getUpcomingTrips(): Response<MutableList<HistoryList>>

    @GET("api/provider/upcoming/{id}")
    suspend fun getUpcomingDetail(@Path("id") id: String): Response<HistoryDetail>

    @FormUrlEncoded
    @POST("api/provider/dispute")
    suspend fun dispute(@FieldMap params: HashMap<String, Any>): Response<Any>

    /**
     * type is sent as ?type=value; the accepted values are not fixed by this interface.
     */
    @GET("api/provider/disputes")
    suspend fun getDispute(@Query("type") type: String): Response<MutableList<DisputeReason>>

    // account
    @GET("api/provider/settings")
    suspend fun getSettings(): Response<SettingsResponse>

    @GET("api/provider/profile")
    suspend fun getProfile(): Response<DriverDetails>

    @Multipart
    @POST("api/provider/profile")
    suspend fun profileUpdate(
        @PartMap params: HashMap<String, RequestBody>,
        @Part avatar: MultipartBody.Part?,
        @Query("vehicle_active") vehicleActive: Int
    ): Response<DriverDetails>

    @GET("api/provider/earnings")
    suspend fun getEarnings(): Response<EarningsList>

    @GET("api/provider/summary")
    suspend fun getSummary(@Query("period") period: String): Response<Summary>

    @GET("api/provider/wallet")
    suspend fun getWalletDetails(): Response<WalletDetails2>

    /**
     * amount is serialized by the converter as the whole request body, not as a form field.
     */
    @POST("api/provider/wallet/paytm/token")
    suspend fun getPaytmTransactionToken(@Body amount: PaytmAmount): Response<PaytmResponse>

    @GET("api/provider/wallet/transactions/{id}")
    suspend fun getTransactionStatus(@Path("id") id: String): Response<TransactionStatus>
}
