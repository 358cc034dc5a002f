package com.ellelix.partner;

import android.app.Activity;
import android.app.Service;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.ellelix.partner.common.courier.CourierService;
import com.ellelix.partner.common.data.local.room.DriverDB;
import com.ellelix.partner.common.data.remote.repositories.courier.CourierRepository;
import com.ellelix.partner.earnings.EarningActivity;
import com.ellelix.partner.earnings.EarningViewModel;
import com.ellelix.partner.earnings.EarningViewModelKeyProvider;
import com.ellelix.partner.home.HomeActivity;
import com.ellelix.partner.home.HomeActivityFieldInjector;
import com.ellelix.partner.home.HomeViewModel;
import com.ellelix.partner.home.HomeViewModelKeyProvider;
import com.ellelix.partner.incomingride.IncomingRideActivity;
import com.ellelix.partner.incomingride.IncomingRideViewModel;
import com.ellelix.partner.incomingride.IncomingRideViewModelKeyProvider;
import com.ellelix.partner.livelocation.LiveLocationService;
import com.ellelix.partner.livelocation.LiveLocationServiceFieldInjector;
import com.ellelix.partner.mobilenumber.MobileNumberActivity;
import com.ellelix.partner.mobilenumber.MobileNumberViewModel;
import com.ellelix.partner.mobilenumber.MobileNumberViewModelKeyProvider;
import com.ellelix.partner.otpverification.OTPVerificationActivity;
import com.ellelix.partner.otpverification.OTPVerificationViewModel;
import com.ellelix.partner.otpverification.OTPVerificationViewModelKey;
import com.ellelix.partner.pasttripdetail.PastTripDetailActivity;
import com.ellelix.partner.pasttripdetail.PastTripDetailViewModelKey;
import com.ellelix.partner.pasttripdetail.PastTripsDetailViewModel;
import com.ellelix.partner.profile.ProfileActivity;
import com.ellelix.partner.profile.ProfileViewModel;
import com.ellelix.partner.profile.ProfileViewModelKey;
import com.ellelix.partner.register.RegisterActivity;
import com.ellelix.partner.register.RegisterViewModel;
import com.ellelix.partner.register.RegisterViewModelKey;
import com.ellelix.partner.splash.SplashActivity;
import com.ellelix.partner.splash.SplashViewModel;
import com.ellelix.partner.splash.SplashViewModelKey;
import com.ellelix.partner.summary.SummaryActivity;
import com.ellelix.partner.summary.SummaryViewModel;
import com.ellelix.partner.summary.SummaryViewModelKey;
import com.ellelix.partner.trips.PastTripsFragment;
import com.ellelix.partner.trips.TripsActivity;
import com.ellelix.partner.trips.TripsFragment;
import com.ellelix.partner.trips.TripsViewModel;
import com.ellelix.partner.trips.TripsViewModelKey;
import com.ellelix.partner.upcomingtripsdetail.UpcomingTripsDetailActivity;
import com.ellelix.partner.upcomingtripsdetail.UpcomingTripsDetailViewModel;
import com.ellelix.partner.upcomingtripsdetail.UpcomingTripsDetailViewModelKey;
import com.ellelix.partner.wallet.WalletActivity;
import com.ellelix.partner.wallet.WalletViewModel;
import com.ellelix.partner.wallet.WalletViewModelKey;
import com.ellelix.partner.welcome.WelcomeActivity;
import com.ellelix.partner.welcome.WelcomeViewModel;
import com.ellelix.partner.welcome.WelcomeViewModelKey;

import af.BaseUrlRepository;
import app.ride.repository.RideRepository;
import cf.DirectionsHelper;
import app.data.userops.UserOpsRepository;
import ef.RideDistanceRepository;
import ef.RideDistanceService;
import app.providers.ServiceFactory;
import hf.LocalStorage;
import hf.LocationHelper;
import qe.AcceptedRideDao;
import qe.DistanceLatLongDao;
import re.AcceptedRideRepository;
import re.DistanceRepository;
import we.ApiDataSource;
import we.ApiService;
import xe.BaseUrlDataSource;
import xe.BaseUrlService;
import app.auth.repository.AuthRepository;

import di.providers.AcceptedRideDaoProvider;
import di.providers.ApiRepositoryProvider;
import di.providers.ApiServiceProvider;
import di.providers.AuthRepositoryProvider;
import di.providers.BaseUrlProvider;
import di.providers.BaseUrlRepositoryProvider;
import di.providers.BaseUrlServiceProvider;
import di.providers.CourierAuthenticatorProvider;
import di.providers.CourierDaoProvider;
import di.providers.CourierRepositoryProvider;
import di.providers.CourierServiceProvider;
import di.providers.DriverDBProvider;
import di.providers.DriverDaoProvider;
import di.providers.EventHandlerProvider;
import di.providers.HttpClientProvider;
import di.providers.ILoggerProvider;
import di.providers.LocalStorageProvider;
import di.providers.MqttClientProvider;
import di.providers.ReportRepositoryProvider;
import di.providers.RetrofitProvider;
import di.providers.RideDaoProvider;
import di.providers.RideDistanceRepositoryProvider;
import di.providers.RideDistanceServiceProvider;
import di.providers.RideRepositoryProvider;
import di.providers.StoreProvider;

import gl.u;

import java.util.Map;
import java.util.Set;

import okhttp3.OkHttpClient;

import u9.r0_2;

/**
 * Object graph for the app. Levels are singleton, activity-retained, activity, fragment, ViewModel
 * and service. Each level keeps references to the levels above it and reads shared bindings
 * through them.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerAppComponent {
  // Never instantiated; the only entry point is builder().
  private DaggerAppComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  // Collects the one input the singleton level needs. Hilt_App is the caller, and it always sets
  // the module before build().
  public static final class Builder {
    private sg.a_2 applicationModule;

    private Builder() {
    }

    /**
     * Keeps the last module given. The module wraps the Application, and the switch cases that
     * need the app read it through this module.
     */
    public Builder applicationModule(sg.a_2 applicationModule) {
      this.applicationModule = vg.b_2.b(applicationModule);
      return this;
    }

    /**
     * Passes the module and its class to vg.b_2.a before constructing. Call applicationModule(...)
     * first, so a real module reaches the component.
     */
    public me.AppSingletonComponent build() {
      vg.b_2.a(applicationModule, sg.a_2.class);
      return new SingletonComponentImpl(applicationModule);
    }
  }

  // Takes no input beyond the singleton level, so every build() returns a new
  // ActivityRetainedComponentImpl with its own lifecycle provider.
  private static final class ActivityRetainedCBuilder implements qg.b_2 {
    private final SingletonComponentImpl singletonComponentImpl;

    private ActivityRetainedCBuilder(SingletonComponentImpl singletonComponentImpl) {
      this.singletonComponentImpl = singletonComponentImpl;
    }

    @Override
    public me.AppActivityRetainedComponent build() {
      return new ActivityRetainedComponentImpl(singletonComponentImpl);
    }
  }

  // Builder for one activity's level. a(activity) must run before build(), which passes the
  // activity and Activity.class to vg.b_2.a.
  private static final class ActivityCBuilder implements qg.a_2 {
    private final SingletonComponentImpl singletonComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonComponentImpl singletonComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl) {
      this.singletonComponentImpl = singletonComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
    }

    @Override
    public ActivityCBuilder a(Activity activity) {
      this.activity = vg.b_2.b(activity);
      return this;
    }

    @Override
    public me.AppActivityComponent build() {
      vg.b_2.a(activity, Activity.class);
      return new ActivityCImpl(singletonComponentImpl, activityRetainedComponentImpl, activity);
    }
  }

  // Builder for one fragment's level. It carries the parent activity level so the fragment can
  // reuse that level's ViewModel setup.
  private static final class FragmentCBuilder implements qg.c_2 {
    private final SingletonComponentImpl singletonComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonComponentImpl singletonComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl, ActivityCImpl activityCImpl) {
      this.singletonComponentImpl = singletonComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder a(Fragment fragment) {
      this.fragment = vg.b_2.b(fragment);
      return this;
    }

    @Override
    public me.AppFragmentComponent build() {
      vg.b_2.a(fragment, Fragment.class);
      return new FragmentCImpl(singletonComponentImpl, activityRetainedComponentImpl, activityCImpl, fragment);
    }
  }

  // Both b(savedStateHandle) and a(holder) must be called before build(). Each value is passed
  // with its class to vg.b_2.a.
  private static final class ViewModelCBuilder implements qg.e_2 {
    private final SingletonComponentImpl singletonComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private SavedStateHandle savedStateHandle;

    private mg.c_2 savedStateHandleHolder;

    private ViewModelCBuilder(SingletonComponentImpl singletonComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl) {
      this.singletonComponentImpl = singletonComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
    }

    @Override
    public ViewModelCBuilder b(SavedStateHandle savedStateHandle) {
      this.savedStateHandle = vg.b_2.b(savedStateHandle);
      return this;
    }

    @Override
    public ViewModelCBuilder a(mg.c_2 savedStateHandleHolder) {
      this.savedStateHandleHolder = vg.b_2.b(savedStateHandleHolder);
      return this;
    }

    @Override
    public me.AppViewModelComponent build() {
      vg.b_2.a(savedStateHandle, SavedStateHandle.class);
      vg.b_2.a(savedStateHandleHolder, mg.c_2.class);
      return new ViewModelCImpl(singletonComponentImpl, activityRetainedComponentImpl, savedStateHandle, savedStateHandleHolder);
    }
  }

  // Every Service passed here gets a LiveLocationServiceComponentImpl, whatever its subclass.
  // Supporting a second service type means changing build().
  private static final class ServiceComponentBuilder implements qg.d_2 {
    private final SingletonComponentImpl singletonComponentImpl;

    private Service service;

    private ServiceComponentBuilder(SingletonComponentImpl singletonComponentImpl) {
      this.singletonComponentImpl = singletonComponentImpl;
    }

    @Override
    public ServiceComponentBuilder a(Service service) {
      this.service = vg.b_2.b(service);
      return this;
    }

    @Override
    public me.AppServiceComponent build() {
      vg.b_2.a(service, Service.class);
      return new LiveLocationServiceComponentImpl(singletonComponentImpl, service);
    }
  }

  // One instance per application. It holds one provider field per app-wide binding, and every
  // lower level reaches these fields through its reference to this object.
  private static final class SingletonComponentImpl extends me.AppSingletonComponent {
    private final sg.a_2 applicationModule;

    /**
     * Handed to each SwitchingProvider so lookups read the fields of this same instance.
     */
    private final SingletonComponentImpl singletonComponentImpl = this;

    private mi.a_2<LocalStorage> localStorageProvider;

    private mi.a_2<OkHttpClient> okHttpClientProvider;

    private mi.a_2<u> retrofitProvider;

    private mi.a_2<ApiService> apiServiceProvider;

    private mi.a_2<ApiDataSource> apiDataSourceProvider;

    private mi.a_2<ServiceFactory> serviceFactoryProvider;

    private mi.a_2<UserOpsRepository> userOpsRepositoryProvider;

    private mi.a_2<RideRepository> rideRepositoryProvider;

    private mi.a_2<k4.a_2> loggerProvider;

    private mi.a_2<k5.b_2> eventHandlerProvider;

    private mi.a_2<u4.a_2> authenticatorProvider;

    private mi.a_2<v4.e_2> mqttClientProvider;

    private mi.a_2<AuthRepository> authRepositoryProvider;

    private mi.a_2<RideDistanceService> rideDistanceServiceProvider;

    private mi.a_2<RideDistanceRepository> rideDistanceRepositoryProvider;

    private mi.a_2<DriverDB> driverDBProvider;

    private mi.a_2<DistanceLatLongDao> distanceLatLongDaoProvider;

    private mi.a_2<DistanceRepository> distanceRepositoryProvider;

    private mi.a_2<AcceptedRideDao> acceptedRideDaoProvider;

    private mi.a_2<AcceptedRideRepository> acceptedRideRepositoryProvider;

    private mi.a_2<BaseUrlService> baseUrlServiceProvider;

    private mi.a_2<BaseUrlDataSource> baseUrlDataSourceProvider;

    private mi.a_2<BaseUrlRepository> baseUrlRepositoryProvider;

    private mi.a_2<CourierService> courierServiceProvider;

    private mi.a_2<CourierRepository> courierRepositoryProvider;

    private SingletonComponentImpl(sg.a_2 applicationModuleParam) {
      this.applicationModule = applicationModuleParam;
      initialize(applicationModuleParam);

    }

    /**
     * Assignment order here does not follow dependency order; for example retrofit (4) is set
     * after okHttpClient (5). This works because a SwitchingProvider reads sibling fields only
     * when get() runs. No get() may run before this method returns, or it would read a null field.
     */
    private void initialize(final sg.a_2 applicationModuleParam) {
      // Every singleton binding passes through vg.a_2.a. The ViewModel providers are not wrapped
      // this way.
      this.localStorageProvider = vg.a_2.a(new SwitchingProvider<LocalStorage>(singletonComponentImpl, 0));
      this.okHttpClientProvider = vg.a_2.a(new SwitchingProvider<OkHttpClient>(singletonComponentImpl, 5));
      this.retrofitProvider = vg.a_2.a(new SwitchingProvider<u>(singletonComponentImpl, 4));
      this.apiServiceProvider = vg.a_2.a(new SwitchingProvider<ApiService>(singletonComponentImpl, 3));
      this.apiDataSourceProvider = vg.a_2.a(new SwitchingProvider<ApiDataSource>(singletonComponentImpl, 2));
      this.serviceFactoryProvider = vg.a_2.a(new SwitchingProvider<ServiceFactory>(singletonComponentImpl, 6));
      this.userOpsRepositoryProvider = vg.a_2.a(new SwitchingProvider<UserOpsRepository>(singletonComponentImpl, 1));
      this.rideRepositoryProvider = vg.a_2.a(new SwitchingProvider<RideRepository>(singletonComponentImpl, 7));
      this.loggerProvider = vg.a_2.a(new SwitchingProvider<k4.a_2>(singletonComponentImpl, 9));
      this.eventHandlerProvider = vg.a_2.a(new SwitchingProvider<k5.b_2>(singletonComponentImpl, 11));
      this.authenticatorProvider = vg.a_2.a(new SwitchingProvider<u4.a_2>(singletonComponentImpl, 10));
      this.mqttClientProvider = vg.a_2.a(new SwitchingProvider<v4.e_2>(singletonComponentImpl, 8));
      this.authRepositoryProvider = vg.a_2.a(new SwitchingProvider<AuthRepository>(singletonComponentImpl, 12));
      this.rideDistanceServiceProvider = vg.a_2.a(new SwitchingProvider<RideDistanceService>(singletonComponentImpl, 14));
      this.rideDistanceRepositoryProvider = vg.a_2.a(new SwitchingProvider<RideDistanceRepository>(singletonComponentImpl, 13));
      this.driverDBProvider = vg.a_2.a(new SwitchingProvider<DriverDB>(singletonComponentImpl, 17));
      this.distanceLatLongDaoProvider = vg.a_2.a(new SwitchingProvider<DistanceLatLongDao>(singletonComponentImpl, 16));
      this.distanceRepositoryProvider = vg.a_2.a(new SwitchingProvider<DistanceRepository>(singletonComponentImpl, 15));
      this.acceptedRideDaoProvider = vg.a_2.a(new SwitchingProvider<AcceptedRideDao>(singletonComponentImpl, 19));
      this.acceptedRideRepositoryProvider = vg.a_2.a(new SwitchingProvider<AcceptedRideRepository>(singletonComponentImpl, 18));
      this.baseUrlServiceProvider = vg.a_2.a(new SwitchingProvider<BaseUrlService>(singletonComponentImpl, 22));
      this.baseUrlDataSourceProvider = vg.a_2.a(new SwitchingProvider<BaseUrlDataSource>(singletonComponentImpl, 21));
      this.baseUrlRepositoryProvider = vg.a_2.a(new SwitchingProvider<BaseUrlRepository>(singletonComponentImpl, 20));
      this.courierServiceProvider = vg.a_2.a(new SwitchingProvider<CourierService>(singletonComponentImpl, 24));
      this.courierRepositoryProvider = vg.a_2.a(new SwitchingProvider<CourierRepository>(singletonComponentImpl, 23));
    }

    @Override
    public void injectApp(App app) {
    }

    @Override
    public Set<Boolean> c() {
      return r0_2.t();
    }

    @Override
    public qg.b_2 d() {
      return new ActivityRetainedCBuilder(singletonComponentImpl);
    }

    @Override
    public qg.d_2 b() {
      return new ServiceComponentBuilder(singletonComponentImpl);
    }

    /**
     * One class serves all singleton bindings and dispatches on id. Dependencies are fetched
     * through the component's fields at call time, not captured at construction.
     */
    private static final class SwitchingProvider<T> implements mi.a_2<T> {
      private final SingletonComponentImpl singletonComponentImpl;

      private final int id;

      SwitchingProvider(SingletonComponentImpl singletonComponentImpl, int id) {
        this.singletonComponentImpl = singletonComponentImpl;
        this.id = id;
      }

      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        // Each id given in initialize() must match the case that builds that field's type. A
        // mismatched id still returns an object, because the cast is unchecked. The error then
        // surfaces later, as a ClassCastException at the caller.
        switch (id) {
          case 0:  {
            T instance = (T) LocalStorageProvider.provide(sg.b_2.a(singletonComponentImpl.applicationModule));
            return (T) instance;
          }
          case 1:  {
            // Builds the UserOpsRepository binding through ReportRepositoryProvider. It takes the
            // same two inputs as cases 7 and 12: the api data source (2) and the service factory
            // (6).
            T instance = (T) ReportRepositoryProvider.provide(singletonComponentImpl.apiDataSourceProvider.get(), singletonComponentImpl.serviceFactoryProvider.get());
            return (T) instance;
          }
          case 2:  {
            T instance = (T) ApiRepositoryProvider.provide(singletonComponentImpl.apiServiceProvider.get());
            return (T) instance;
          }
          case 3:  {
            // Chain example: RideRepository (7) needs ApiDataSource (2). ApiDataSource needs
            // ApiService (3), ApiService needs retrofit (4), and retrofit needs OkHttpClient (5),
            // which takes no inputs.
            T instance = (T) ApiServiceProvider.provide(singletonComponentImpl.retrofitProvider.get());
            return (T) instance;
          }
          case 4:  {
            T instance = (T) RetrofitProvider.provide(singletonComponentImpl.okHttpClientProvider.get());
            return (T) instance;
          }
          case 5:  {
            // Three bindings read okHttpClientProvider: retrofit (4), ride distance service (14)
            // and base URL service (22).
            T instance = (T) HttpClientProvider.provide();
            return (T) instance;
          }
          case 6:  {
            T instance = (T) StoreProvider.provide();
            return (T) instance;
          }
          case 7:  {
            T instance = (T) RideRepositoryProvider.provide(singletonComponentImpl.apiDataSourceProvider.get(), singletonComponentImpl.serviceFactoryProvider.get());
            return (T) instance;
          }
          case 8:  {
            // Needs the application module, logger (9), authenticator (10) and event handler (11).
            // The authenticator also reads eventHandlerProvider, so the event handler is requested
            // twice while building this client.
            T instance = (T) MqttClientProvider.provide(sg.b_2.a(singletonComponentImpl.applicationModule), singletonComponentImpl.loggerProvider.get(), singletonComponentImpl.authenticatorProvider.get(), singletonComponentImpl.eventHandlerProvider.get());
            return (T) instance;
          }
          case 9:  {
            T instance = (T) ILoggerProvider.provide();
            return (T) instance;
          }
          case 10:  {
            T instance = (T) CourierAuthenticatorProvider.provide(singletonComponentImpl.eventHandlerProvider.get());
            return (T) instance;
          }
          case 11:  {
            T instance = (T) EventHandlerProvider.provide();
            return (T) instance;
          }
          case 12:  {
            T instance = (T) AuthRepositoryProvider.provide(singletonComponentImpl.apiDataSourceProvider.get(), singletonComponentImpl.serviceFactoryProvider.get());
            return (T) instance;
          }
          case 13:  {
            T instance = (T) RideDistanceRepositoryProvider.provide(singletonComponentImpl.rideDistanceServiceProvider.get());
            return (T) instance;
          }
          case 14:  {
            T instance = (T) RideDistanceServiceProvider.provide(singletonComponentImpl.okHttpClientProvider.get());
            return (T) instance;
          }
          case 15:  {
            // DistanceRepository (15) is built from the lat-long DAO (16), which comes from the
            // database (17).
            T instance = (T) DriverDaoProvider.provide(singletonComponentImpl.distanceLatLongDaoProvider.get());
            return (T) instance;
          }
          case 16:  {
            T instance = (T) CourierDaoProvider.provide(singletonComponentImpl.driverDBProvider.get());
            return (T) instance;
          }
          case 17:  {
            T instance = (T) DriverDBProvider.provide(sg.b_2.a(singletonComponentImpl.applicationModule));
            return (T) instance;
          }
          case 18:  {
            // AcceptedRideRepository (18) comes from its DAO (19). That DAO reads the same
            // driverDBProvider field as case 16.
            T instance = (T) RideDaoProvider.provide(singletonComponentImpl.acceptedRideDaoProvider.get());
            return (T) instance;
          }
          case 19:  {
            T instance = (T) AcceptedRideDaoProvider.provide(singletonComponentImpl.driverDBProvider.get());
            return (T) instance;
          }
          case 20:  {
            // BaseUrlRepository (20) depends on the base URL data source (21), then the base URL
            // service (22), then OkHttpClient (5). It also needs the service factory (6).
            T instance = (T) BaseUrlProvider.provide(singletonComponentImpl.baseUrlDataSourceProvider.get(), singletonComponentImpl.serviceFactoryProvider.get());
            return (T) instance;
          }
          case 21:  {
            T instance = (T) BaseUrlRepositoryProvider.provide(singletonComponentImpl.baseUrlServiceProvider.get());
            return (T) instance;
          }
          case 22:  {
            T instance = (T) BaseUrlServiceProvider.provide(singletonComponentImpl.okHttpClientProvider.get());
            return (T) instance;
          }
          case 23:  {
            T instance = (T) CourierRepositoryProvider.provide(singletonComponentImpl.courierServiceProvider.get());
            return (T) instance;
          }
          case 24:  {
            // CourierService (24) needs the MQTT client (8) and logger (9). CourierRepository (23)
            // is built on top of it.
            T instance = (T) CourierServiceProvider.provide(singletonComponentImpl.mqttClientProvider.get(), singletonComponentImpl.loggerProvider.get());
            return (T) instance;
          }
          // Reached only if an id outside 0..24 is used; the id is included in the error.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // One per retained-activity scope. It creates ActivityCBuilders and holds that scope's lifecycle
  // object.
  private static final class ActivityRetainedComponentImpl extends me.AppActivityRetainedComponent {
    private final SingletonComponentImpl singletonComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl = this;

    private mi.a_2<mg.a_2> activityRetainedLifecycle;

    private ActivityRetainedComponentImpl(SingletonComponentImpl singletonComponentImpl) {
      this.singletonComponentImpl = singletonComponentImpl;

      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // The only binding at this level, with id 0 matching the single switch case below.
      this.activityRetainedLifecycle = vg.a_2.a(new SwitchingProvider<mg.a_2>(singletonComponentImpl, activityRetainedComponentImpl, 0));
    }

    @Override
    public qg.a_2 b() {
      // A new builder per call; each activity level it produces shares this retained level.
      return new ActivityCBuilder(singletonComponentImpl, activityRetainedComponentImpl);
    }

    @Override
    public mg.a_2 a() {
      // Goes through the field set in initialize(), so this must not run before construction
      // completes.
      return activityRetainedLifecycle.get();
    }

    private static final class SwitchingProvider<T> implements mi.a_2<T> {
      private final SingletonComponentImpl singletonComponentImpl;

      private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

      private final int id;

      SwitchingProvider(SingletonComponentImpl singletonComponentImpl,
          ActivityRetainedComponentImpl activityRetainedComponentImpl, int id) {
        this.singletonComponentImpl = singletonComponentImpl;
        this.activityRetainedComponentImpl = activityRetainedComponentImpl;
        this.id = id;
      }

      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        switch (id) {
          case 0:  {
            T instance = (T) dagger.hilt.android.internal.managers.c_2.a();
            return (T) instance;
          }
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Holds one provider per ViewModel for a single ViewModel scope. The saved-state inputs are
  // required by the builder.
  private static final class ViewModelCImpl extends me.AppViewModelComponent {
    private final SingletonComponentImpl singletonComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    private mi.a_2<EarningViewModel> earningViewModel;

    private mi.a_2<HomeViewModel> homeViewModel;

    private mi.a_2<IncomingRideViewModel> incomingRideViewModel;

    private mi.a_2<MobileNumberViewModel> mobileNumberViewModel;

    private mi.a_2<OTPVerificationViewModel> oTPVerificationViewModel;

    private mi.a_2<PastTripsDetailViewModel> pastTripsDetailViewModel;

    private mi.a_2<ProfileViewModel> profileViewModel;

    private mi.a_2<RegisterViewModel> registerViewModel;

    private mi.a_2<SplashViewModel> splashViewModel;

    private mi.a_2<SummaryViewModel> summaryViewModel;

    private mi.a_2<TripsViewModel> tripsViewModel;

    private mi.a_2<UpcomingTripsDetailViewModel> upcomingTripsDetailViewModel;

    private mi.a_2<WalletViewModel> walletViewModel;

    private mi.a_2<WelcomeViewModel> welcomeViewModel;

    private ViewModelCImpl(SingletonComponentImpl singletonComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        SavedStateHandle savedStateHandleParam, mg.c_2 savedStateHandleHolderParam) {
      this.singletonComponentImpl = singletonComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;

      initialize(savedStateHandleParam, savedStateHandleHolderParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final mg.c_2 savedStateHandleHolderParam) {
      // Plain SwitchingProviders, not passed through vg.a_2.a, so each get() constructs a new
      // ViewModel. Ids 0..13 must match the cases below.
      this.earningViewModel = new SwitchingProvider<EarningViewModel>(singletonComponentImpl, activityRetainedComponentImpl, viewModelCImpl, 0);
      this.homeViewModel = new SwitchingProvider<HomeViewModel>(singletonComponentImpl, activityRetainedComponentImpl, viewModelCImpl, 1);
      this.incomingRideViewModel = new SwitchingProvider<IncomingRideViewModel>(singletonComponentImpl, activityRetainedComponentImpl, viewModelCImpl, 2);
      this.mobileNumberViewModel = new SwitchingProvider<MobileNumberViewModel>(singletonComponentImpl, activityRetainedComponentImpl, viewModelCImpl, 3);
      this.oTPVerificationViewModel = new SwitchingProvider<OTPVerificationViewModel>(singletonComponentImpl, activityRetainedComponentImpl, viewModelCImpl, 4);
      this.pastTripsDetailViewModel = new SwitchingProvider<PastTripsDetailViewModel>(singletonComponentImpl, activityRetainedComponentImpl, viewModelCImpl, 5);
      this.profileViewModel = new SwitchingProvider<ProfileViewModel>(singletonComponentImpl, activityRetainedComponentImpl, viewModelCImpl, 6);
      this.registerViewModel = new SwitchingProvider<RegisterViewModel>(singletonComponentImpl, activityRetainedComponentImpl, viewModelCImpl, 7);
      this.splashViewModel = new SwitchingProvider<SplashViewModel>(singletonComponentImpl, activityRetainedComponentImpl, viewModelCImpl, 8);
      this.summaryViewModel = new SwitchingProvider<SummaryViewModel>(singletonComponentImpl, activityRetainedComponentImpl, viewModelCImpl, 9);
      this.tripsViewModel = new SwitchingProvider<TripsViewModel>(singletonComponentImpl, activityRetainedComponentImpl, viewModelCImpl, 10);
      this.upcomingTripsDetailViewModel = new SwitchingProvider<UpcomingTripsDetailViewModel>(singletonComponentImpl, activityRetainedComponentImpl, viewModelCImpl, 11);
      this.walletViewModel = new SwitchingProvider<WalletViewModel>(singletonComponentImpl, activityRetainedComponentImpl, viewModelCImpl, 12);
      this.welcomeViewModel = new SwitchingProvider<WelcomeViewModel>(singletonComponentImpl, activityRetainedComponentImpl, viewModelCImpl, 13);
    }

    @Override
    public Map<String, mi.a_2<ViewModel>> a() {
      // Keys are fully qualified class names, one per ViewModel; the 14 passed first equals the
      // number of entries that follow. A new ViewModel needs a field, an id, a switch case, an
      // entry here and a key provider in ActivityCImpl.getViewModelClassNames().
      return u9.m0_2.<String, mi.a_2<ViewModel>>a(14).c("com.ellelix.partner.earnings.EarningViewModel", ((mi.a_2) earningViewModel)).c("com.ellelix.partner.home.HomeViewModel", ((mi.a_2) homeViewModel)).c("com.ellelix.partner.incomingride.IncomingRideViewModel", ((mi.a_2) incomingRideViewModel)).c("com.ellelix.partner.mobilenumber.MobileNumberViewModel", ((mi.a_2) mobileNumberViewModel)).c("com.ellelix.partner.otpverification.OTPVerificationViewModel", ((mi.a_2) oTPVerificationViewModel)).c("com.ellelix.partner.pasttripdetail.PastTripsDetailViewModel", ((mi.a_2) pastTripsDetailViewModel)).c("com.ellelix.partner.profile.ProfileViewModel", ((mi.a_2) profileViewModel)).c("com.ellelix.partner.register.RegisterViewModel", ((mi.a_2) registerViewModel)).c("com.ellelix.partner.splash.SplashViewModel", ((mi.a_2) splashViewModel)).c("com.ellelix.partner.summary.SummaryViewModel", ((mi.a_2) summaryViewModel)).c("com.ellelix.partner.trips.TripsViewModel", ((mi.a_2) tripsViewModel)).c("com.ellelix.partner.upcomingtripsdetail.UpcomingTripsDetailViewModel", ((mi.a_2) upcomingTripsDetailViewModel)).c("com.ellelix.partner.wallet.WalletViewModel", ((mi.a_2) walletViewModel)).c("com.ellelix.partner.welcome.WelcomeViewModel", ((mi.a_2) welcomeViewModel)).a();
    }

    /**
     * Returns a new LocationHelper per call. Home and incoming-ride ViewModels each get their own,
     * and only LocalStorage is shared.
     */
    private LocationHelper createHelper() {
      return new LocationHelper(singletonComponentImpl.localStorageProvider.get());
    }

    /**
     * Also new per call. It shares the ride distance repository and service factory with the
     * singleton level.
     */
    private DirectionsHelper createDirectionsHelper() {
      return new DirectionsHelper(singletonComponentImpl.rideDistanceRepositoryProvider.get(), singletonComponentImpl.serviceFactoryProvider.get());
    }

    private static final class SwitchingProvider<T> implements mi.a_2<T> {
      private final SingletonComponentImpl singletonComponentImpl;

      private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(SingletonComponentImpl singletonComponentImpl,
          ActivityRetainedComponentImpl activityRetainedComponentImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonComponentImpl = singletonComponentImpl;
        this.activityRetainedComponentImpl = activityRetainedComponentImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        // Each case pulls shared repositories from the singleton level and builds helpers locally.
        // Ids match the order set in initialize().
        switch (id) {
          case 0:  {
            T instance = (T) new EarningViewModel(singletonComponentImpl.userOpsRepositoryProvider.get(), singletonComponentImpl.serviceFactoryProvider.get());
            return (T) instance;
          }
          case 1:  {
            // The widest constructor here, with nine arguments in this exact order. Changing
            // HomeViewModel's parameters means reordering this call to match.
            T instance = (T) new HomeViewModel(singletonComponentImpl.serviceFactoryProvider.get(), singletonComponentImpl.userOpsRepositoryProvider.get(), singletonComponentImpl.rideRepositoryProvider.get(), singletonComponentImpl.mqttClientProvider.get(), singletonComponentImpl.authRepositoryProvider.get(), viewModelCImpl.createHelper(), viewModelCImpl.createDirectionsHelper(), singletonComponentImpl.distanceRepositoryProvider.get(), singletonComponentImpl.acceptedRideRepositoryProvider.get());
            return (T) instance;
          }
          case 2:  {
            // Gets its own LocationHelper and DirectionsHelper, separate from any other
            // ViewModel's helpers.
            T instance = (T) new IncomingRideViewModel(singletonComponentImpl.serviceFactoryProvider.get(), singletonComponentImpl.rideRepositoryProvider.get(), viewModelCImpl.createHelper(), viewModelCImpl.createDirectionsHelper(), singletonComponentImpl.acceptedRideRepositoryProvider.get());
            return (T) instance;
          }
          case 3:  {
            T instance = (T) new MobileNumberViewModel(singletonComponentImpl.serviceFactoryProvider.get(), singletonComponentImpl.authRepositoryProvider.get());
            return (T) instance;
          }
          case 4:  {
            T instance = (T) new OTPVerificationViewModel(singletonComponentImpl.serviceFactoryProvider.get(), singletonComponentImpl.authRepositoryProvider.get());
            return (T) instance;
          }
          case 5:  {
            T instance = (T) new PastTripsDetailViewModel(singletonComponentImpl.serviceFactoryProvider.get(), singletonComponentImpl.userOpsRepositoryProvider.get(), singletonComponentImpl.rideRepositoryProvider.get());
            return (T) instance;
          }
          case 6:  {
            T instance = (T) new ProfileViewModel(singletonComponentImpl.serviceFactoryProvider.get(), singletonComponentImpl.userOpsRepositoryProvider.get());
            return (T) instance;
          }
          case 7:  {
            T instance = (T) new RegisterViewModel(singletonComponentImpl.serviceFactoryProvider.get(), singletonComponentImpl.userOpsRepositoryProvider.get(), singletonComponentImpl.authRepositoryProvider.get());
            return (T) instance;
          }
          case 8:  {
            T instance = (T) new SplashViewModel(singletonComponentImpl.serviceFactoryProvider.get(), singletonComponentImpl.baseUrlRepositoryProvider.get());
            return (T) instance;
          }
          case 9:  {
            T instance = (T) new SummaryViewModel(singletonComponentImpl.serviceFactoryProvider.get(), singletonComponentImpl.userOpsRepositoryProvider.get());
            return (T) instance;
          }
          case 10:  {
            T instance = (T) new TripsViewModel(singletonComponentImpl.serviceFactoryProvider.get(), singletonComponentImpl.userOpsRepositoryProvider.get());
            return (T) instance;
          }
          case 11:  {
            T instance = (T) new UpcomingTripsDetailViewModel(singletonComponentImpl.serviceFactoryProvider.get(), singletonComponentImpl.userOpsRepositoryProvider.get());
            return (T) instance;
          }
          case 12:  {
            T instance = (T) new WalletViewModel(singletonComponentImpl.serviceFactoryProvider.get(), singletonComponentImpl.userOpsRepositoryProvider.get());
            return (T) instance;
          }
          case 13:  {
            T instance = (T) new WelcomeViewModel(singletonComponentImpl.authRepositoryProvider.get(), singletonComponentImpl.serviceFactoryProvider.get());
            return (T) instance;
          }
          // Reached only for ids outside 0..13.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // One per activity instance. It creates fragment builders and the ViewModel setup, and injects
  // members into HomeActivity.
  private static final class ActivityCImpl extends me.AppActivityComponent {
    private final SingletonComponentImpl singletonComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonComponentImpl singletonComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        Activity activityParam) {
      this.singletonComponentImpl = singletonComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;


    }

    /**
     * A new FragmentCBuilder per call, tied to this activity level.
     */
    @Override
    public qg.c_2 o() {
      return new FragmentCBuilder(singletonComponentImpl, activityRetainedComponentImpl, activityCImpl);
    }

    @Override
    public rg.a_2.c_2 a() {
      // Pairs the ViewModel key set with a new ViewModelCBuilder on every call. Fragments reach
      // this same method through FragmentCImpl.
      return rg.b_2.a(getViewModelClassNames(), new ViewModelCBuilder(singletonComponentImpl, activityRetainedComponentImpl));
    }

    /**
     * Of the activity inject methods, only this one sets members; the others leave their argument
     * untouched.
     */
    @Override
    public void injectHomeActivity(HomeActivity arg0) {
      injectMembers(arg0);
    }

    @Override
    public void injectWalletActivity(WalletActivity arg0) {
    }

    @Override
    public void injectTripsActivity(TripsActivity arg0) {
    }

    @Override
    public void injectSummaryActivity(SummaryActivity arg0) {
    }

    @Override
    public void injectMobileNumberActivity(MobileNumberActivity arg0) {
    }

    @Override
    public void injectIncomingRideActivity(IncomingRideActivity arg0) {
    }

    @Override
    public void injectEarningActivity(EarningActivity arg0) {
    }

    @Override
    public void injectPastTripDetailActivity(PastTripDetailActivity arg0) {
    }

    @Override
    public void injectOTPVerificationActivity(OTPVerificationActivity arg0) {
    }

    @Override
    public void injectWelcomeActivity(WelcomeActivity arg0) {
    }

    @Override
    public void injectRegisterActivity(RegisterActivity arg0) {
    }

    @Override
    public void injectSplashActivity(SplashActivity arg0) {
    }

    @Override
    public void injectProfileActivity(ProfileActivity arg0) {
    }

    @Override
    public void injectUpcomingTripsDetailActivity(UpcomingTripsDetailActivity arg0) {
    }

    private HomeActivity injectMembers(HomeActivity homeActivity) {
      // HomeActivity receives a LocationHelper built here. It is separate from the LocationHelper
      // instances its ViewModels get.
      HomeActivityFieldInjector.injectDependency(homeActivity, getHelper());
      return homeActivity;
    }

    private LocationHelper getHelper() {
      return new LocationHelper(singletonComponentImpl.localStorageProvider.get());
    }

    public Set<String> getViewModelClassNames() {
      // Must name the same fourteen ViewModels as the provider map in ViewModelCImpl.a(). A
      // ViewModel missing here has no key to look up its provider.
      return r0_2.w(EarningViewModelKeyProvider.provide(), HomeViewModelKeyProvider.provide(), IncomingRideViewModelKeyProvider.provide(), MobileNumberViewModelKeyProvider.provide(), OTPVerificationViewModelKey.provide(), PastTripDetailViewModelKey.provide(), ProfileViewModelKey.provide(), RegisterViewModelKey.provide(), SplashViewModelKey.provide(), SummaryViewModelKey.provide(), TripsViewModelKey.provide(), UpcomingTripsDetailViewModelKey.provide(), WalletViewModelKey.provide(), WelcomeViewModelKey.provide());
    }
  }

  // One per fragment. It sets no fragment members and defers its ViewModel setup to the parent
  // activity level.
  private static final class FragmentCImpl extends me.AppFragmentComponent {
    private final SingletonComponentImpl singletonComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonComponentImpl singletonComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonComponentImpl = singletonComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityCImpl = activityCImpl;


    }

    @Override
    public void injectTripsFragment(TripsFragment tripsFragment) {
    }

    @Override
    public void injectPastTripsFragment(PastTripsFragment pastTripsFragment) {
    }

    @Override
    public rg.a_2.c_2 a() {
      // Returns the activity's ViewModel setup, so fragments and their activity use the same key
      // set.
      return activityCImpl.a();
    }
  }

  // Level used for every Service, as ServiceComponentBuilder.build() shows. Only
  // LiveLocationService members are set here.
  private static final class LiveLocationServiceComponentImpl extends me.AppServiceComponent {
    private final SingletonComponentImpl singletonComponentImpl;

    private final LiveLocationServiceComponentImpl liveLocationServiceComponentImpl = this;

    private LiveLocationServiceComponentImpl(SingletonComponentImpl singletonComponentImpl,
        Service serviceParam) {
      this.singletonComponentImpl = singletonComponentImpl;


    }

    @Override
    public void injectLiveLocationService(LiveLocationService arg0) {
      injectMembers(arg0);
    }

    /**
     * Sets eight members in this order. All but the first come from singleton bindings, and the
     * first is a new LocationHelper. Getting the MQTT client here may build the logger,
     * authenticator and event handler on first use.
     */
    private LiveLocationService injectMembers(LiveLocationService liveLocationService) {
      // The value passed to injectAuthManager is the LocationHelper built below.
      LiveLocationServiceFieldInjector.injectAuthManager(liveLocationService, getLocationHelper());
      LiveLocationServiceFieldInjector.injectPreferences(liveLocationService, singletonComponentImpl.serviceFactoryProvider.get());
      LiveLocationServiceFieldInjector.injectSocketHandler(liveLocationService, singletonComponentImpl.rideRepositoryProvider.get());
      LiveLocationServiceFieldInjector.injectNetworkClient(liveLocationService, singletonComponentImpl.mqttClientProvider.get());
      // CourierRepository (23) pulls CourierService (24), which needs the same MQTT client passed
      // just above.
      LiveLocationServiceFieldInjector.injectCourierRepository(liveLocationService, singletonComponentImpl.courierRepositoryProvider.get());
      LiveLocationServiceFieldInjector.injectDispatcher(liveLocationService, singletonComponentImpl.userOpsRepositoryProvider.get());
      LiveLocationServiceFieldInjector.injectLocationCallbacks(liveLocationService, singletonComponentImpl.distanceRepositoryProvider.get());
      LiveLocationServiceFieldInjector.injectSessionStore(liveLocationService, singletonComponentImpl.acceptedRideRepositoryProvider.get());
      return liveLocationService;
    }

    private LocationHelper getLocationHelper() {
      return new LocationHelper(singletonComponentImpl.localStorageProvider.get());
    }
  }
}
