/*
 * Builds Retrofit clients for two base URLs that share one OkHttp client, whose interceptor adds
 * the same two headers to every request. Both clients return ApiInterface with RxJava2 call
 * adapters and a lenient Gson converter.
 */
package com.ellelix.partner.data.network;

import com.google.gson.GsonBuilder;

import app.prefs.Preferences;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The older screens' REST client: the backend at the partner.backend.url setting, the route
 * server at partner.maps.url, with the stored access token as the app's own client sends it.
 */
public class APIClient {

    /**
     * The token is read from Preferences on each request, so a newly stored token applies without
     * rebuilding the client.
     */
    private static final OkHttpClient client = new OkHttpClient.Builder()
            .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                    .addHeader("X-Requested-With", "XMLHttpRequest")
                    .addHeader("Authorization", "Bearer " + Preferences.INSTANCE.getAccessToken())
                    .build()))
            .build();

    public static ApiInterface getAPIClient() {
        // The system property, when set, overrides the built-in base URL.
        return create(System.getProperty("partner.backend.url", "https://backend.example/"));
    }

    public static ApiInterface getAPIClientForCalculateDistance() {
        return create(System.getProperty("partner.maps.url", "https://maps.example:8090/"));
    }

    /**
     * Each call builds a new Retrofit instance and service. Lenient Gson accepts JSON that strict
     * parsing rejects.
     */
    private static ApiInterface create(String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setLenient().create()))
                .build()
                .create(ApiInterface.class);
    }
}
