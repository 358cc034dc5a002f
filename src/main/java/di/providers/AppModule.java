/*
 * Builds the network, storage and messaging objects that the provider classes in this package hand
 * to the dependency graph. One OkHttpClient, carrying the auth header, a response cache and
 * logging, feeds three Retrofit setups: the backend API, the base-URL service and the
 * ride-distance service. A Room database yields the DAOs, and an MQTT client built with retry,
 * persistence and keep-alive settings backs the Courier service and its repository. Every method
 * builds a new object per call, so any sharing comes from how the caller scopes the results.
 */
package di.providers;

import android.content.Context;

import androidx.room.Room;

import api.ApiDataSource;
import api.ApiService;

import baseurl.BaseUrlDataSource;
import baseurl.BaseUrlService;

import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ellelix.partner.App;
import com.ellelix.partner.common.courier.CourierService;
import com.ellelix.partner.common.data.local.room.DriverDB;
import com.ellelix.partner.common.data.remote.repositories.courier.CourierRepository;
import com.gojek.courier.Courier;
import com.gojek.courier.logging.ILogger;
import com.gojek.courier.streamadapter.coroutines.CoroutinesStreamAdapterFactory;
import com.gojek.mqtt.auth.Authenticator;
import com.gojek.mqtt.client.MqttClient;
import com.gojek.mqtt.client.config.ExperimentConfigs;
import com.gojek.mqtt.client.config.PersistenceOptions;
import com.gojek.mqtt.client.config.v3.MqttV3Configuration;
import com.gojek.mqtt.client.factory.MqttClientFactory;
import com.gojek.mqtt.event.EventHandler;
import com.gojek.mqtt.event.MqttEvent;
import com.gojek.mqtt.model.AdaptiveKeepAliveConfig;
import com.gojek.mqtt.pingsender.MqttPingSender;
import com.gojek.mqtt.policies.connectretrytime.ConnectRetryTimeConfig;
import com.gojek.mqtt.policies.connectretrytime.ConnectRetryTimePolicy;
import com.gojek.mqtt.policies.subscriptionretry.SubscriptionRetryConfig;
import com.gojek.mqtt.policies.subscriptionretry.SubscriptionRetryPolicy;
import com.gojek.workmanager.pingsender.WorkManagerPingSenderConfig;
import com.gojek.workmanager.pingsender.WorkPingSenderFactory;

import dao.AcceptedRideDao;
import dao.DistanceLatLongDao;

import distance.RideDistanceDataSource;
import distance.RideDistanceService;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import mqtt.AuthenticatorFactory;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import timber.log.Timber;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import app.prefs.Preferences;

public final class AppModule {
  /**
   * The only instance, since the constructor is private; every static provider wrapper in this
   * package calls through it.
   */
  public static final AppModule INSTANCE = new AppModule();

  private AppModule() {
  }

  public final ApiDataSource provideApiDataSource(final ApiService apiService) {
    return new ApiDataSource(apiService);
  }

  public final ApiService provideApiService(final Retrofit retrofit) {
    return retrofit.create(ApiService.class);
  }

  public final BaseUrlDataSource provideBaseUrlDataSource(final BaseUrlService baseUrlService) {
    return new BaseUrlDataSource(baseUrlService);
  }

  public final BaseUrlService provideBaseUrlService(final OkHttpClient okHttpClient) {
    // Lenient Gson tolerates JSON that strict parsing rejects, such as unquoted names.
    Gson gson = new GsonBuilder().setLenient().create();
    // Builds its own Retrofit with the same property, default and converters as provideRetrofit
    // rather than reusing that one. Retrofit rejects a base URL whose path does not end in a
    // slash. Scalars comes before Gson because Retrofit uses the first factory that accepts a
    // type, so String and primitive bodies travel as plain text rather than JSON.
    return new Retrofit.Builder().baseUrl(System.getProperty("partner.backend.url", "https://backend.example/")).addConverterFactory(ScalarsConverterFactory.create()).addConverterFactory(GsonConverterFactory.create(gson)).client(okHttpClient).build().create(BaseUrlService.class);
  }

  public final OkHttpClient provideHttpClient() {
    final HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
    // BODY logs headers and full bodies. It is added as an application interceptor, so it runs
    // before the network interceptors and never sees the headers they add.
    loggingInterceptor.level(HttpLoggingInterceptor.Level.BODY);
    // Marks every request as an AJAX call and attaches the stored access token
    Interceptor interceptor = new Interceptor() {
      @Override
      public final Response intercept(Interceptor.Chain chain) throws IOException {
        // The token is read from Preferences on each request, so a token saved after the client
        // was built is still used.
        Request request = chain.request().newBuilder().addHeader("X-Requested-With", "XMLHttpRequest").addHeader("Authorization", "Bearer " + Preferences.INSTANCE.getAccessToken()).build();
        return chain.proceed(request);
      }
    };
    // 10 MiB response cache in the app's cache directory
    OkHttpClient.Builder builder = (new OkHttpClient.Builder()).cache(new Cache(App.Companion.getContext().getCacheDir(), 10485760L)).connectTimeout(10L, TimeUnit.MINUTES);
    // Network interceptors run only when a call reaches the network, so responses served from the
    // cache bypass the header interceptor and Stetho.
    return builder.addNetworkInterceptor(interceptor).addNetworkInterceptor(new StethoInterceptor()).readTimeout(10L, TimeUnit.MINUTES).writeTimeout(10L, TimeUnit.MINUTES).addInterceptor(loggingInterceptor).build();
  }

  public final RideDistanceDataSource provideRideDistanceDataSource(final RideDistanceService rideDistanceService) {
    return new RideDistanceDataSource(rideDistanceService);
  }

  public final RideDistanceService provideRideDistanceService(final OkHttpClient okHttpClient) {
    Gson gson = new GsonBuilder().setLenient().create();
    // Takes partner.maps.url with its own default and only a Gson converter, so every body here is
    // handled as JSON. Because it shares the client, these calls also get the auth header and
    // cache.
    return new Retrofit.Builder().baseUrl(System.getProperty("partner.maps.url", "https://maps.example:8090/")).addConverterFactory(GsonConverterFactory.create(gson)).client(okHttpClient).build().create(RideDistanceService.class);
  }

  public final AcceptedRideDao provideAcceptedRideDao(final DriverDB driverDB) {
    return driverDB.acceptedRideDao();
  }

  public final CourierRepository provideCourierRepository(final CourierService courierService) {
    return new CourierRepository(courierService);
  }

  public final CourierService provideCourierService(final MqttClient mqttClient, final ILogger iLogger) {
    // Each adapter list holds one factory: the coroutine stream adapter and
    // pe.GsonMessageAdapterFactory. The returned CourierService proxy works through the given MQTT
    // client.
    Courier.Configuration configuration = new Courier.Configuration(mqttClient, kotlin.collections.CollectionsKt.listOf(new CoroutinesStreamAdapterFactory()), kotlin.collections.CollectionsKt.listOf(new pe.GsonMessageAdapterFactory()), iLogger);
    return (new Courier(configuration)).create(CourierService.class);
  }

  public final DistanceLatLongDao provideDistanceLatLongDao(final DriverDB driverDB) {
    return driverDB.distanceLatLongDao();
  }

  public final DriverDB provideDriverDB(final Context applicationContext) {
    // When the schema version changes without a matching migration, fallbackToDestructiveMigration
    // drops and recreates the tables. Their rows are lost, and the database still opens.
    return Room.databaseBuilder(applicationContext, DriverDB.class, "driver_db").fallbackToDestructiveMigration().build();
  }

  public final EventHandler provideEventHandler() {
    return new EventHandler() {
      @Override
      public void onEvent(MqttEvent mqttEvent) {
        Timber.d("Received event: " + mqttEvent);
      }
    };
  }

  /**
   * The tag argument is never forwarded. Only d passes a Throwable, which Timber takes as its
   * first argument.
   */
  public final ILogger provideILogger() {
    return new ILogger() {
      @Override
      public void v(String tag, String msg) {
        Timber.v(msg);
      }

      @Override
      public void e(String tag, String msg) {
        Timber.e(msg);
      }

      @Override
      public void i(String tag, String msg) {
        Timber.i(msg);
      }

      @Override
      public void w(String tag, String msg) {
        Timber.w(msg);
      }

      @Override
      public void d(String tag, String msg, Throwable tr) {
        Timber.d(tr, msg);
      }
    };
  }

  public final Authenticator provideCourierAuthenticator(final EventHandler eventHandler) {
    return AuthenticatorFactory.INSTANCE.create(eventHandler);
  }

  public final MqttClient provideMqttClient(final Context context, final ILogger iLogger, final Authenticator courierAuthenticator, final EventHandler eventHandler) {
    ConnectRetryTimePolicy retryPolicy = new ConnectRetryTimePolicy(new ConnectRetryTimeConfig());
    SubscriptionRetryPolicy subscriptionRetryPolicy = new SubscriptionRetryPolicy(new SubscriptionRetryConfig(10));
    PersistenceOptions.PahoPersistenceOptions persistenceOptions = new PersistenceOptions.PahoPersistenceOptions(100, false);
    // Two ping senders come from separate WorkManager configs. The adaptive one lives inside the
    // keep-alive experiment settings, and pingSender below is the one handed to the V3
    // configuration.
    AdaptiveKeepAliveConfig keepAliveConfig = new AdaptiveKeepAliveConfig(1, 9, 2, 10, WorkPingSenderFactory.Companion.createAdaptiveMqttPingSender(context, new WorkManagerPingSenderConfig()));
    ExperimentConfigs experimentConfigs = new ExperimentConfigs(keepAliveConfig, 30, 45, 60L, 10L);
    MqttPingSender pingSender = WorkPingSenderFactory.Companion.createMqttPingSender(context, new WorkManagerPingSenderConfig());

    return MqttClientFactory.Companion.create(context, new MqttV3Configuration(
            retryPolicy,
            subscriptionRetryPolicy,
            iLogger,
            courierAuthenticator,
            pingSender,
            persistenceOptions,
            experimentConfigs
    ));
  }

  public final Retrofit provideRetrofit(final OkHttpClient okHttpClient) {
    Gson gson = new GsonBuilder().setLenient().create();
    // Uses the same base-URL property, default and converter order as provideBaseUrlService.
    // ApiServiceProvider turns this instance into ApiService.
    return new Retrofit.Builder().baseUrl(System.getProperty("partner.backend.url", "https://backend.example/")).addConverterFactory(ScalarsConverterFactory.create()).addConverterFactory(GsonConverterFactory.create(gson)).client(okHttpClient).build();
  }
}
