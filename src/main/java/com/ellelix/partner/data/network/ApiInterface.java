/*
 * Declares the backend calls of the older screens for Retrofit. Form calls are encoded from their
 * @Field or @FieldMap arguments, and trip ids fill the {id} path. All calls except
 * getRiderDistance return RxJava Observables, which send the request only when subscribed to.
 */
package com.ellelix.partner.data.network;

import com.ellelix.partner.data.network.model.VoipToken;

import java.util.HashMap;

import app.model.Rating;
import app.model.RequestRideStatus;
import app.model.RiderDistance;
import app.model.TimerResponse;
import app.model.UpdateRequestResponse;
import app.model.User;
import io.reactivex.Observable;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The calls the older screens make, as RxJava Observables, on the paths of api.ApiService (and
 * distance.RideDistanceService for the route).
 */
public interface ApiInterface {

    /**
     * Every entry of params is sent as a form field; the keys are whatever the caller puts in.
     */
    @FormUrlEncoded
    @POST("api/provider/login")
    Observable<User> login(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("api/provider/verify")
    Observable<Object> verifyCredentials(@Field("country_code") String countryCode, @Field("mobile") String mobile);

    /**
     * The trip id goes in the path, and requestId goes in the request_id form field.
     */
    @FormUrlEncoded
    @POST("api/provider/trips/{id}/accept")
    Observable<Object> acceptRequest(@Field("request_id") String requestId, @Path("id") Integer id);

    /**
     * Rejecting is a DELETE on the trip with no body.
     */
    @DELETE("api/provider/trips/{id}")
    Observable<Object> rejectRequest(@Path("id") Integer id);

    /**
     * Sent as a JSON body through the Gson converter, not as a form.
     */
    @POST("api/provider/trips/{id}")
    Observable<UpdateRequestResponse> updateRequest(@Body RequestRideStatus body, @Path("id") Integer id);

    /**
     * The rating fields come from params, and the trip id fills the path.
     */
    @FormUrlEncoded
    @POST("api/provider/trips/{id}/rate")
    Observable<Rating> ratingRequest(@FieldMap HashMap<String, Object> params, @Path("id") Integer id);

    /**
     * Both values go as form fields, with the trip id passed as text.
     */
    @FormUrlEncoded
    @POST("api/provider/waiting")
    Observable<TimerResponse> waitingTime(@Field("status") String status, @Field("id") String id);

    /**
     * The trip id here is a String in the path.
     */
    @GET("api/provider/trips/{id}/waiting")
    Observable<TimerResponse> checkWaitingTime(@Path("id") String id);

    /** The voice (Twilio Client) capability token for placing a call. */
    @GET("api/provider/voice/token")
    Observable<VoipToken> voipToken();

    /**
     * Returns a Retrofit Call rather than an Observable, so the caller runs it itself with execute
     * or enqueue. The coordinates string fills the path, and alternatives and overview go as query
     * parameters.
     */
    @GET("route/v1/driving/{coordinates}")
    Call<RiderDistance> getRiderDistance(@Path("coordinates") String coordinates,
                                         @Query("alternatives") Integer alternatives,
                                         @Query("overview") String overview);
}
