package di.providers;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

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

import dao.AcceptedRideDao;
import dao.DistanceLatLongDao;

import distance.RideDistanceRepository;
import distance.RideDistanceService;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import mqtt.AuthenticatorFactory;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import app.prefs.Preferences;

public final class AppModule {
  public static final AppModule INSTANCE = new AppModule();

  private AppModule() {
  }

  public final ApiDataSource provideApiRepository(final ApiService apiService) {
    return new ApiDataSource(apiService);
  }

  public final ApiService provideApiService(final Retrofit retrofit) {
    Object obj = retrofit.create(ApiService.class);
    return (ApiService) obj;
  }

  public final BaseUrlDataSource provideBaseUrlDataSource(final BaseUrlService baseUrlService) {
    return new BaseUrlDataSource(baseUrlService);
  }

  public final BaseUrlService provideBaseUrlService(final OkHttpClient okHttpClient) {
    Gson gson = new GsonBuilder().setLenient().create();
    Object obj = new Retrofit.Builder().baseUrl(System.getProperty("partner.backend.url", "http://backend.example/")).addConverterFactory(ScalarsConverterFactory.create()).addConverterFactory(GsonConverterFactory.create(gson)).client(okHttpClient).build().create(BaseUrlService.class);
    return (BaseUrlService) obj;
  }

  public final OkHttpClient provideHttpClient() {
    final HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
    HttpLoggingInterceptor.Level level = HttpLoggingInterceptor.Level.BODY;
    loggingInterceptor.level(level);
    // Marks every request as an AJAX call and attaches the stored access token
    Interceptor interceptor = (Interceptor) (new Interceptor() {
      @Override
      public final Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request().newBuilder().addHeader("X-Requested-With", "XMLHttpRequest").addHeader("Authorization", "Bearer " + Preferences.INSTANCE.getAccessToken()).build();
        return chain.proceed(request);
      }
    });
    // 10 MiB response cache in the app's cache directory
    OkHttpClient.Builder builder = (new OkHttpClient.Builder()).cache(new Cache(App.Companion.getContext().getCacheDir(), 10485760L)).connectTimeout(10L, TimeUnit.MINUTES);
    return builder.addNetworkInterceptor(interceptor).addNetworkInterceptor(new StethoInterceptor()).readTimeout(10L, TimeUnit.MINUTES).writeTimeout(10L, TimeUnit.MINUTES).addInterceptor(loggingInterceptor).build();
  }

  public final RideDistanceRepository provideRideDistanceRepository(final RideDistanceService rideDistanceService) {
    return new RideDistanceRepository(rideDistanceService);
  }

  public final RideDistanceService provideRideDistanceService(final OkHttpClient okHttpClient) {
    Gson gson = new GsonBuilder().setLenient().create();
    Object obj = new Retrofit.Builder().baseUrl(System.getProperty("partner.maps.url", "http://maps.example:8090/")).addConverterFactory(GsonConverterFactory.create(gson)).client(okHttpClient).build().create(RideDistanceService.class);
    return (RideDistanceService) obj;
  }

  public final AcceptedRideDao provideDriverDao(final DriverDB driverDB) {
    return driverDB.acceptedRideDao();
  }

  public final CourierRepository provideCourierRepository(final CourierService courierService) {
    return new CourierRepository(courierService);
  }

  public final CourierService provideCourierService(final v4.e_2 mqttClient, final k4.a_2 iLogger) {
    c4.a_2.a_3 configuration = new c4.a_2.a_3(mqttClient, oi.o_2.e(new l4.a_2()), oi.o_2.e(new pe.b_2()), iLogger);
    return (new c4.a_2(configuration)).a(CourierService.class);
  }

  public final DistanceLatLongDao provideCourierDao(final DriverDB driverDB) {
    return driverDB.distanceLatLongDao();
  }

  public final DriverDB provideDriverDB(final Context applicationContext) {
    RoomDatabase database = Room.databaseBuilder(applicationContext, DriverDB.class, "driver_db").fallbackToDestructiveMigration().build();
    return (DriverDB) database;
  }

  public final k5.b_2 provideEventHandler() {
    return new k5.b_2() {
      @Override
      public void a(k5.c_2 mqttEvent) {
        kl.a_2.g("Received event: " + mqttEvent);
      }
    };
  }

  public final k4.a_2 provideILogger() {
    return new k4.a_2() {
      @Override
      public void a(String tag, String msg) {
        kl.a_2.b(msg);
      }

      @Override
      public void e(String tag, String msg) {
        kl.a_2.e(msg);
      }

      @Override
      public void c(String tag, String msg) {
        kl.a_2.a(msg);
      }

      @Override
      public void d(String tag, String msg) {
        kl.a_2.h(msg);
      }

      @Override
      public void b(String tag, String msg, Throwable tr) {
        kl.a_2.d(tr, msg);
      }
    };
  }

  public final u4.a_2 provideCourierAuthenticator(final k5.b_2 eventHandler) {
    return AuthenticatorFactory.INSTANCE.create(eventHandler);
  }

  public final v4.e_2 provideMqttClient(final Context context, final k4.a_2 iLogger, final u4.a_2 courierAuthenticator, final k5.b_2 eventHandler) {
    y5.b_2 retryPolicy = new y5.b_2(new y5.a_2(0, 0, 0, 0, 15, null));
    b6.c_2 timeoutPolicy = new b6.c_2(new b6.b_2(10));
    w4.c_2.a_2 persistenceOptions = new w4.c_2.a_2(100, false);
    q5.a_2 keepAliveConfig = new q5.a_2(1, 9, 2, 10, l6.g_2.a.a(context, new l6.f_2(0L, false, 3, null)));
    l6.g_2.a_2 pingSenderProvider = l6.g_2.a;
    w4.a_2 connectionConfig = new w4.a_2(null, keepAliveConfig, 30, 45, 0, 0, 60L, 10L, false, 0, 817, null);
    w5.f_2 pingSender = pingSenderProvider.b(context, new l6.f_2(0L, false, 3, null));

    return b5.d_2.a.a(context, new x4.a_2(
            retryPolicy,
            null,
            timeoutPolicy,
            null,
            0,
            iLogger,
            courierAuthenticator,
            null,
            pingSender,
            null,
            persistenceOptions,
            connectionConfig,
            666,
            null
    ));
  }

  public final Retrofit provideRetrofit(final OkHttpClient okHttpClient) {
    Gson gson = new GsonBuilder().setLenient().create();
    Retrofit retrofit = new Retrofit.Builder().baseUrl(System.getProperty("partner.backend.url", "http://backend.example/")).addConverterFactory(ScalarsConverterFactory.create()).addConverterFactory(GsonConverterFactory.create(gson)).client(okHttpClient).build();
    return retrofit;
  }
}
