/*
 * Builds the app's object graph for Hilt as a tree of components: a singleton root made by
 * Builder, with activity-retained, activity, fragment, ViewModel and service components below it,
 * each made by a small builder that holds references to its parents. The root keeps one cached
 * provider per shared type, each a DoubleCheck around a SwitchingProvider whose integer id picks a
 * switch branch that calls a provider method and fetches that method's inputs from other cached
 * providers. Child components reach those shared objects through the root reference they carry.
 * Nothing is built until some provider's get() is first called.
 */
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

import baseurl.BaseUrlRepository;
import app.ride.repository.RideDistanceRepository;
import app.ride.repository.RideRepository;
import app.data.userops.UserOpsRepository;
import distance.RideDistanceDataSource;
import distance.RideDistanceService;
import app.providers.ServiceFactory;
import storage.LocationDataSource;
import app.location.LocationRepository;
import dao.AcceptedRideDao;
import dao.DistanceLatLongDao;
import app.local.AcceptedRideRepository;
import app.local.DistanceRepository;
import api.ApiDataSource;
import api.ApiService;
import baseurl.BaseUrlDataSource;
import baseurl.BaseUrlService;
import app.auth.repository.AuthRepository;

import di.providers.ApiDataSourceProvider;
import di.providers.ApiServiceProvider;
import di.providers.AuthRepositoryFactory;
import di.providers.BaseUrlRepositoryFactory;
import di.providers.BaseUrlDataSourceProvider;
import di.providers.BaseUrlServiceProvider;
import di.providers.CourierAuthenticatorProvider;
import di.providers.DistanceLatLongDaoProvider;
import di.providers.CourierRepositoryProvider;
import di.providers.CourierServiceProvider;
import di.providers.DriverDBProvider;
import di.providers.DistanceRepositoryProvider;
import di.providers.AcceptedRideDaoProvider;
import di.providers.EventHandlerProvider;
import di.providers.HttpClientProvider;
import di.providers.ILoggerProvider;
import di.providers.LocationDataSourceFactory;
import di.providers.MqttClientProvider;
import di.providers.UserOpsRepositoryProvider;
import di.providers.RetrofitProvider;
import di.providers.AcceptedRideRepositoryProvider;
import di.providers.RideDistanceDataSourceProvider;
import di.providers.RideDistanceServiceProvider;
import di.providers.RideRepositoryFactory;
import di.providers.ServiceFactoryProvider;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;


import java.util.Map;
import java.util.Set;

import com.gojek.courier.logging.ILogger;
import com.gojek.mqtt.auth.Authenticator;
import com.gojek.mqtt.client.MqttClient;
import com.gojek.mqtt.event.EventHandler;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerAppComponent {
  // The private constructor leaves builder() as the way in; no code shown here creates an instance
  // of this outer class.
  private DaggerAppComponent() {
  }

  // Returns a new Builder on each call. Hilt_App's component supplier calls it with an
  // ApplicationContextModule that wraps the application.
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Supplies the application Context to cases 0, 8 and 17 of the singleton switch. It is null
     * until applicationModule(...) is called.
     */
    private ApplicationContextModule applicationModule;

    private Builder() {
    }

    public Builder applicationModule(ApplicationContextModule applicationModule) {
      // checkNotNull rejects a null module at once, so the failure shows up at the call site
      // rather than later in build(). A second call replaces the first module.
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    /**
     * Passes the module and its class to Preconditions.checkBuilderRequirement before constructing. Call applicationModule(...)
     * first, so a real module reaches the component.
     */
    public me.AppSingletonComponent build() {
      // Each build() call creates its own SingletonComponentImpl with its own DoubleCheck
      // providers. Two calls therefore give two separate graphs that share no singleton instances.
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationContextModule.class);
      return new SingletonComponentImpl(applicationModule);
    }
  }

  // Builds an activity-retained component that shares this builder's singleton component. It takes
  // no inputs of its own, so build() needs no earlier calls.
  private static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
    private final SingletonComponentImpl singletonComponentImpl;

    private ActivityRetainedCBuilder(SingletonComponentImpl singletonComponentImpl) {
      this.singletonComponentImpl = singletonComponentImpl;
    }

    /**
     * Each build() returns a new ActivityRetainedComponentImpl. Its lifecycle object therefore
     * belongs to the returned component, not to this builder.
     */
    @Override
    public me.AppActivityRetainedComponent build() {
      return new ActivityRetainedComponentImpl(singletonComponentImpl);
    }
  }

  // Builder for one activity's level. a(activity) must run before build(), which passes the
  // activity and Activity.class to Preconditions.checkBuilderRequirement.
  private static final class ActivityCBuilder implements ActivityComponentBuilder {
    private final SingletonComponentImpl singletonComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonComponentImpl singletonComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl) {
      this.singletonComponentImpl = singletonComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
    }

    /**
     * activity(...) must be called before build(). A null argument is rejected here, and a builder
     * whose activity was never set is rejected in build().
     */
    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public me.AppActivityComponent build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonComponentImpl, activityRetainedComponentImpl, activity);
    }
  }

  // Fragment-level builder that carries all three ancestors. The fragment component it makes can
  // then pass ViewModel factory requests up to its activity component.
  private static final class FragmentCBuilder implements FragmentComponentBuilder {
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

    /**
     * fragment(...) must be called before build(). A null is refused here, and an unset fragment
     * is refused when build() runs.
     */
    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public me.AppFragmentComponent build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonComponentImpl, activityRetainedComponentImpl, activityCImpl, fragment);
    }
  }

  // Both b(savedStateHandle) and a(holder) must be called before build(). Each value is passed
  // with its class to Preconditions.checkBuilderRequirement.
  private static final class ViewModelCBuilder implements ViewModelComponentBuilder {
    private final SingletonComponentImpl singletonComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonComponentImpl singletonComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl) {
      this.singletonComponentImpl = singletonComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
    }

    /**
     * savedStateHandle(...) and viewModelLifecycle(...) are the two inputs build() requires. Each
     * refuses null at the time it is called, not at build time.
     */
    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle savedStateHandle) {
      this.savedStateHandle = Preconditions.checkNotNull(savedStateHandle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public me.AppViewModelComponent build() {
      // The checks run in this order, so a builder missing both values is reported for its
      // SavedStateHandle first.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonComponentImpl, activityRetainedComponentImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  // Service-level builder. build() returns the component that injects LiveLocationService,
  // whatever Service instance was passed in.
  private static final class ServiceComponentBuilder implements dagger.hilt.android.internal.builders.ServiceComponentBuilder {
    private final SingletonComponentImpl singletonComponentImpl;

    private Service service;

    private ServiceComponentBuilder(SingletonComponentImpl singletonComponentImpl) {
      this.singletonComponentImpl = singletonComponentImpl;
    }

    /**
     * service(...) must be called before build(). A null is refused here.
     */
    @Override
    public ServiceComponentBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public me.AppServiceComponent build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new LiveLocationServiceComponentImpl(singletonComponentImpl, service);
    }
  }

  // Root of the graph. It owns the application module and one cached provider per shared binding.
  // initialize() fills the fields below once; after that they are only read, by this component's
  // switch and by every child component.
  private static final class SingletonComponentImpl extends me.AppSingletonComponent {
    private final ApplicationContextModule applicationModule;

    /**
     * Self reference passed to each nested SwitchingProvider and child builder, so they all reach
     * the same provider fields.
     */
    private final SingletonComponentImpl singletonComponentImpl = this;

    /**
     * Each Provider field here wraps a SwitchingProvider in DoubleCheck. After its first get() it
     * keeps returning that one object, so every consumer shares a single LocationDataSource, a
     * single OkHttpClient, and so on.
     */
    private Provider<LocationDataSource> locationDataSourceProvider;

    private Provider<OkHttpClient> okHttpClientProvider;

    private Provider<Retrofit> retrofitProvider;

    private Provider<ApiService> apiServiceProvider;

    private Provider<ApiDataSource> apiDataSourceProvider;

    private Provider<ServiceFactory> serviceFactoryProvider;

    private Provider<UserOpsRepository> userOpsRepositoryProvider;

    private Provider<RideRepository> rideRepositoryProvider;

    private Provider<ILogger> loggerProvider;

    private Provider<EventHandler> eventHandlerProvider;

    private Provider<Authenticator> authenticatorProvider;

    private Provider<MqttClient> mqttClientProvider;

    private Provider<AuthRepository> authRepositoryProvider;

    private Provider<RideDistanceService> rideDistanceServiceProvider;

    private Provider<RideDistanceDataSource> rideDistanceDataSourceProvider;

    private Provider<DriverDB> driverDBProvider;

    private Provider<DistanceLatLongDao> distanceLatLongDaoProvider;

    private Provider<DistanceRepository> distanceRepositoryProvider;

    private Provider<AcceptedRideDao> acceptedRideDaoProvider;

    private Provider<AcceptedRideRepository> acceptedRideRepositoryProvider;

    private Provider<BaseUrlService> baseUrlServiceProvider;

    private Provider<BaseUrlDataSource> baseUrlDataSourceProvider;

    private Provider<BaseUrlRepository> baseUrlRepositoryProvider;

    private Provider<CourierService> courierServiceProvider;

    private Provider<CourierRepository> courierRepositoryProvider;

    private SingletonComponentImpl(ApplicationContextModule applicationModuleParam) {
      this.applicationModule = applicationModuleParam;
      // initialize() must run before any get(), because the switch branches read these fields. A
      // get() that reached a field not yet assigned would throw a NullPointerException.
      initialize(applicationModuleParam);

    }

    private void initialize(final ApplicationContextModule applicationModuleParam) {
      // Every singleton binding passes through DoubleCheck.provider. The ViewModel providers are not wrapped
      // this way.
      this.locationDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<LocationDataSource>(singletonComponentImpl, 0));
      // The assignment order need not follow dependency order, because DoubleCheck.provider only
      // wraps and inputs are fetched later inside get(). For example, retrofitProvider (id 4)
      // needs okHttpClientProvider (id 5) but would still work if it were assigned first.
      this.okHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonComponentImpl, 5));
      this.retrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonComponentImpl, 4));
      this.apiServiceProvider = DoubleCheck.provider(new SwitchingProvider<ApiService>(singletonComponentImpl, 3));
      this.apiDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<ApiDataSource>(singletonComponentImpl, 2));
      this.serviceFactoryProvider = DoubleCheck.provider(new SwitchingProvider<ServiceFactory>(singletonComponentImpl, 6));
      this.userOpsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<UserOpsRepository>(singletonComponentImpl, 1));
      this.rideRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<RideRepository>(singletonComponentImpl, 7));
      // The logger (9), event handler (11) and authenticator (10) all feed the MQTT client (id 8).
      // Because each is cached, the authenticator and the client receive the same EventHandler
      // object.
      this.loggerProvider = DoubleCheck.provider(new SwitchingProvider<ILogger>(singletonComponentImpl, 9));
      this.eventHandlerProvider = DoubleCheck.provider(new SwitchingProvider<EventHandler>(singletonComponentImpl, 11));
      this.authenticatorProvider = DoubleCheck.provider(new SwitchingProvider<Authenticator>(singletonComponentImpl, 10));
      this.mqttClientProvider = DoubleCheck.provider(new SwitchingProvider<MqttClient>(singletonComponentImpl, 8));
      this.authRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AuthRepository>(singletonComponentImpl, 12));
      this.rideDistanceServiceProvider = DoubleCheck.provider(new SwitchingProvider<RideDistanceService>(singletonComponentImpl, 14));
      this.rideDistanceDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<RideDistanceDataSource>(singletonComponentImpl, 13));
      // DriverDB (id 17) feeds both DAO providers, ids 16 and 19. The distance and accepted-ride
      // repositories therefore work on one database object.
      this.driverDBProvider = DoubleCheck.provider(new SwitchingProvider<DriverDB>(singletonComponentImpl, 17));
      this.distanceLatLongDaoProvider = DoubleCheck.provider(new SwitchingProvider<DistanceLatLongDao>(singletonComponentImpl, 16));
      this.distanceRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<DistanceRepository>(singletonComponentImpl, 15));
      this.acceptedRideDaoProvider = DoubleCheck.provider(new SwitchingProvider<AcceptedRideDao>(singletonComponentImpl, 19));
      this.acceptedRideRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AcceptedRideRepository>(singletonComponentImpl, 18));
      // Base URL chain: the service (22), built on the shared OkHttpClient, feeds the data source
      // (21). The data source and the service factory then feed the repository (20).
      this.baseUrlServiceProvider = DoubleCheck.provider(new SwitchingProvider<BaseUrlService>(singletonComponentImpl, 22));
      this.baseUrlDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<BaseUrlDataSource>(singletonComponentImpl, 21));
      this.baseUrlRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<BaseUrlRepository>(singletonComponentImpl, 20));
      // The courier service (24) takes the MQTT client and the logger. Its first get() can
      // therefore build the whole MQTT chain, ids 8 to 11, if nothing has requested it yet.
      this.courierServiceProvider = DoubleCheck.provider(new SwitchingProvider<CourierService>(singletonComponentImpl, 24));
      this.courierRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<CourierRepository>(singletonComponentImpl, 23));
    }

    /**
     * This component gives App no members; the call returns without touching app.
     */
    @Override
    public void injectApp(App app) {
    }

    /**
     * Returns an empty set, so this component supplies no value for Hilt's fragment getContext
     * setting.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.of();
    }

    /**
     * Each call makes a new builder, and after build() a new retained component with its own
     * lifecycle. The singleton graph behind it stays shared.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonComponentImpl);
    }

    /**
     * A new builder per call. Every service component it produces still draws on this one
     * singleton graph.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceComponentBuilder(singletonComponentImpl);
    }

    /**
     * Maps an integer id to one binding. The id given in initialize() must match the case that
     * builds that field's type. The (T) cast is unchecked, so a mismatch would hand the wrong
     * object to the caller and only fail where the caller uses it.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonComponentImpl singletonComponentImpl;

      private final int id;

      SwitchingProvider(SingletonComponentImpl singletonComponentImpl, int id) {
        this.singletonComponentImpl = singletonComponentImpl;
        this.id = id;
      }

      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        // Trace for apiDataSourceProvider.get(): case 2 asks for the ApiService (case 3), which
        // asks for Retrofit (case 4), which asks for the OkHttpClient (case 5). Each result is
        // cached, so later calls from cases 1, 7 and 12 reuse the same ApiDataSource.
        switch (id) {
          case 0:  {
            // The Context is read from the application module. The DoubleCheck wrapper ensures
            // this branch runs once for the component.
            return (T) LocationDataSourceFactory.provideLocationDataSource(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponentImpl.applicationModule));
          }
          case 1:  {
            // Builds the UserOpsRepository binding through UserOpsRepositoryProvider. It takes the
            // same two inputs as cases 7 and 12: the api data source (2) and the service factory
            // (6).
            return (T) UserOpsRepositoryProvider.provideUserOpsRepository(singletonComponentImpl.apiDataSourceProvider.get(), singletonComponentImpl.serviceFactoryProvider.get());
          }
          case 2:  {
            return (T) ApiDataSourceProvider.provideApiDataSource(singletonComponentImpl.apiServiceProvider.get());
          }
          case 3:  {
            return (T) ApiServiceProvider.provideApiService(singletonComponentImpl.retrofitProvider.get());
          }
          case 4:  {
            return (T) RetrofitProvider.provideRetrofit(singletonComponentImpl.okHttpClientProvider.get());
          }
          case 5:  {
            // Built with no inputs. The one OkHttpClient serves Retrofit (4), the ride distance
            // service (14) and the base URL service (22).
            return (T) HttpClientProvider.provideHttpClient();
          }
          case 6:  {
            // Built with no inputs. The service factory goes into cases 1, 7, 12 and 20, into both
            // per-call repository helpers of the ViewModel component, into all 14 ViewModels and
            // into LiveLocationService.
            return (T) ServiceFactoryProvider.provideServiceFactory();
          }
          case 7:  {
            // Takes the same two inputs as cases 1 and 12. Since both are cached, all three
            // repositories hold one ApiDataSource and one service factory.
            return (T) RideRepositoryFactory.provideRideRepository(singletonComponentImpl.apiDataSourceProvider.get(), singletonComponentImpl.serviceFactoryProvider.get());
          }
          case 8:  {
            // On a first call, the arguments are evaluated left to right. The logger builds case
            // 9. The authenticator builds case 10, which in turn builds the event handler (case
            // 11). The last argument then returns that already-cached event handler.
            return (T) MqttClientProvider.provideMqttClient(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponentImpl.applicationModule), singletonComponentImpl.loggerProvider.get(), singletonComponentImpl.authenticatorProvider.get(), singletonComponentImpl.eventHandlerProvider.get());
          }
          case 9:  {
            return (T) ILoggerProvider.provideILogger();
          }
          case 10:  {
            // Reads the same cached EventHandler that case 8 later passes to the MQTT client.
            return (T) CourierAuthenticatorProvider.provideCourierAuthenticator(singletonComponentImpl.eventHandlerProvider.get());
          }
          case 11:  {
            return (T) EventHandlerProvider.provideEventHandler();
          }
          case 12:  {
            return (T) AuthRepositoryFactory.provideAuthRepository(singletonComponentImpl.apiDataSourceProvider.get(), singletonComponentImpl.serviceFactoryProvider.get());
          }
          case 13:  {
            // The ride distance data source wraps the service from case 14, which is built on the
            // shared OkHttpClient. ViewModelCImpl reads it for each RideDistanceRepository it
            // creates.
            return (T) RideDistanceDataSourceProvider.provideRideDistanceDataSource(singletonComponentImpl.rideDistanceServiceProvider.get());
          }
          case 14:  {
            return (T) RideDistanceServiceProvider.provideRideDistanceService(singletonComponentImpl.okHttpClientProvider.get());
          }
          case 15:  {
            return (T) DistanceRepositoryProvider.provideDistanceRepository(singletonComponentImpl.distanceLatLongDaoProvider.get());
          }
          case 16:  {
            return (T) DistanceLatLongDaoProvider.provideDistanceLatLongDao(singletonComponentImpl.driverDBProvider.get());
          }
          case 17:  {
            // The database is built from the application Context. Because it is cached, one
            // instance backs both the distance DAO and the accepted-ride DAO.
            return (T) DriverDBProvider.provideDriverDB(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponentImpl.applicationModule));
          }
          case 18:  {
            return (T) AcceptedRideRepositoryProvider.provideAcceptedRideRepository(singletonComponentImpl.acceptedRideDaoProvider.get());
          }
          case 19:  {
            return (T) AcceptedRideDaoProvider.provideAcceptedRideDao(singletonComponentImpl.driverDBProvider.get());
          }
          case 20:  {
            return (T) BaseUrlRepositoryFactory.provideBaseUrlRepository(singletonComponentImpl.baseUrlDataSourceProvider.get(), singletonComponentImpl.serviceFactoryProvider.get());
          }
          case 21:  {
            return (T) BaseUrlDataSourceProvider.provideBaseUrlDataSource(singletonComponentImpl.baseUrlServiceProvider.get());
          }
          case 22:  {
            return (T) BaseUrlServiceProvider.provideBaseUrlService(singletonComponentImpl.okHttpClientProvider.get());
          }
          case 23:  {
            return (T) CourierRepositoryProvider.provideCourierRepository(singletonComponentImpl.courierServiceProvider.get());
          }
          case 24:  {
            return (T) CourierServiceProvider.provideCourierService(singletonComponentImpl.mqttClientProvider.get(), singletonComponentImpl.loggerProvider.get());
          }
          // Only an id outside 0 to 24 lands here. Every id assigned in initialize() has a case
          // above.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Sits between the singleton and activity components. Its one binding is the retained lifecycle,
  // and it passes itself and the singleton to each activity builder it makes.
  private static final class ActivityRetainedComponentImpl extends me.AppActivityRetainedComponent {
    private final SingletonComponentImpl singletonComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl = this;

    private Provider<ActivityRetainedLifecycle> activityRetainedLifecycle;

    private ActivityRetainedComponentImpl(SingletonComponentImpl singletonComponentImpl) {
      this.singletonComponentImpl = singletonComponentImpl;

      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Wrapped in DoubleCheck, so getActivityRetainedLifecycle() returns one lifecycle object for
      // the life of this component, whichever activity asks for it.
      this.activityRetainedLifecycle = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonComponentImpl, activityRetainedComponentImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // A new builder per call. All activity components built from this retained component share
      // its lifecycle and the singleton graph.
      return new ActivityCBuilder(singletonComponentImpl, activityRetainedComponentImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return activityRetainedLifecycle.get();
    }

    /**
     * Uses the same id-switch scheme as the singleton one, with a single id, 0.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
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
            return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
          }
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Component made for ViewModel creation. It holds one uncached provider for each of the 14
  // ViewModel types, plus two helpers that build per-call repositories on top of singleton data
  // sources.
  private static final class ViewModelCImpl extends me.AppViewModelComponent {
    private final SingletonComponentImpl singletonComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    private Provider<EarningViewModel> earningViewModel;

    private Provider<HomeViewModel> homeViewModel;

    private Provider<IncomingRideViewModel> incomingRideViewModel;

    private Provider<MobileNumberViewModel> mobileNumberViewModel;

    private Provider<OTPVerificationViewModel> oTPVerificationViewModel;

    private Provider<PastTripsDetailViewModel> pastTripsDetailViewModel;

    private Provider<ProfileViewModel> profileViewModel;

    private Provider<RegisterViewModel> registerViewModel;

    private Provider<SplashViewModel> splashViewModel;

    private Provider<SummaryViewModel> summaryViewModel;

    private Provider<TripsViewModel> tripsViewModel;

    private Provider<UpcomingTripsDetailViewModel> upcomingTripsDetailViewModel;

    private Provider<WalletViewModel> walletViewModel;

    private Provider<WelcomeViewModel> welcomeViewModel;

    private ViewModelCImpl(SingletonComponentImpl singletonComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        SavedStateHandle savedStateHandleParam, ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonComponentImpl = singletonComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;

      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // Plain SwitchingProviders, not passed through DoubleCheck.provider, so each get() constructs a new
      // ViewModel. Ids 0..13 must match the cases below.
      this.earningViewModel = new SwitchingProvider<EarningViewModel>(singletonComponentImpl, activityRetainedComponentImpl, viewModelCImpl, 0);
      // Each provider also receives this ViewModel component, so the switch can call its
      // createLocationRepository() and createRideDistanceRepository() helpers for cases 1 and 2.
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

    /**
     * Keys are fully qualified class names. The raw Provider cast is needed because a
     * Provider<EarningViewModel> is not a Provider<ViewModel> under Java generics. ImmutableMap's
     * build() rejects duplicate keys, so the 14 names must stay distinct.
     */
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      return ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(14).put("com.ellelix.partner.earnings.EarningViewModel", ((Provider) earningViewModel)).put("com.ellelix.partner.home.HomeViewModel", ((Provider) homeViewModel)).put("com.ellelix.partner.incomingride.IncomingRideViewModel", ((Provider) incomingRideViewModel)).put("com.ellelix.partner.mobilenumber.MobileNumberViewModel", ((Provider) mobileNumberViewModel)).put("com.ellelix.partner.otpverification.OTPVerificationViewModel", ((Provider) oTPVerificationViewModel)).put("com.ellelix.partner.pasttripdetail.PastTripsDetailViewModel", ((Provider) pastTripsDetailViewModel)).put("com.ellelix.partner.profile.ProfileViewModel", ((Provider) profileViewModel)).put("com.ellelix.partner.register.RegisterViewModel", ((Provider) registerViewModel)).put("com.ellelix.partner.splash.SplashViewModel", ((Provider) splashViewModel)).put("com.ellelix.partner.summary.SummaryViewModel", ((Provider) summaryViewModel)).put("com.ellelix.partner.trips.TripsViewModel", ((Provider) tripsViewModel)).put("com.ellelix.partner.upcomingtripsdetail.UpcomingTripsDetailViewModel", ((Provider) upcomingTripsDetailViewModel)).put("com.ellelix.partner.wallet.WalletViewModel", ((Provider) walletViewModel)).put("com.ellelix.partner.welcome.WelcomeViewModel", ((Provider) welcomeViewModel)).build();
    }

    /**
     * Returns a new LocationRepository per call. Home and incoming-ride ViewModels each get their own,
     * and only LocationDataSource is shared.
     */
    private LocationRepository createLocationRepository() {
      return new LocationRepository(singletonComponentImpl.locationDataSourceProvider.get());
    }

    /**
     * Also new per call. It shares the ride distance data source and service factory with the
     * singleton level.
     */
    private RideDistanceRepository createRideDistanceRepository() {
      return new RideDistanceRepository(singletonComponentImpl.rideDistanceDataSourceProvider.get(), singletonComponentImpl.serviceFactoryProvider.get());
    }

    /**
     * These ids 0 to 13 are numbered separately from the singleton switch. Here id 1 is
     * HomeViewModel, not UserOpsRepository.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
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
        switch (id) {
          case 0:  {
            // Shared repositories come from the singleton component. Argument order follows each
            // constructor; EarningViewModel takes the user-ops repository first and the service
            // factory second.
            return (T) new EarningViewModel(singletonComponentImpl.userOpsRepositoryProvider.get(), singletonComponentImpl.serviceFactoryProvider.get());
          }
          case 1:  {
            // HomeViewModel takes nine arguments. Seven are cached singletons; the
            // LocationRepository and RideDistanceRepository are built for this call. If the MQTT
            // client has never been requested, this get() also builds it along with its logger,
            // event handler and authenticator.
            return (T) new HomeViewModel(singletonComponentImpl.serviceFactoryProvider.get(), singletonComponentImpl.userOpsRepositoryProvider.get(), singletonComponentImpl.rideRepositoryProvider.get(), singletonComponentImpl.mqttClientProvider.get(), singletonComponentImpl.authRepositoryProvider.get(), viewModelCImpl.createLocationRepository(), viewModelCImpl.createRideDistanceRepository(), singletonComponentImpl.distanceRepositoryProvider.get(), singletonComponentImpl.acceptedRideRepositoryProvider.get());
          }
          case 2:  {
            // Gets its own LocationRepository and RideDistanceRepository, separate from any other
            // ViewModel's helpers.
            return (T) new IncomingRideViewModel(singletonComponentImpl.serviceFactoryProvider.get(), singletonComponentImpl.rideRepositoryProvider.get(), viewModelCImpl.createLocationRepository(), viewModelCImpl.createRideDistanceRepository(), singletonComponentImpl.acceptedRideRepositoryProvider.get());
          }
          case 3:  {
            // Cases 3, 4, 7 and 13 take the auth repository. It shares its ApiDataSource with the
            // user-ops and ride repositories.
            return (T) new MobileNumberViewModel(singletonComponentImpl.serviceFactoryProvider.get(), singletonComponentImpl.authRepositoryProvider.get());
          }
          case 4:  {
            return (T) new OTPVerificationViewModel(singletonComponentImpl.serviceFactoryProvider.get(), singletonComponentImpl.authRepositoryProvider.get());
          }
          case 5:  {
            return (T) new PastTripsDetailViewModel(singletonComponentImpl.serviceFactoryProvider.get(), singletonComponentImpl.userOpsRepositoryProvider.get(), singletonComponentImpl.rideRepositoryProvider.get());
          }
          case 6:  {
            return (T) new ProfileViewModel(singletonComponentImpl.serviceFactoryProvider.get(), singletonComponentImpl.userOpsRepositoryProvider.get());
          }
          case 7:  {
            return (T) new RegisterViewModel(singletonComponentImpl.serviceFactoryProvider.get(), singletonComponentImpl.userOpsRepositoryProvider.get(), singletonComponentImpl.authRepositoryProvider.get());
          }
          case 8:  {
            // SplashViewModel is the only ViewModel in this switch that takes the base URL
            // repository. A first Splash request builds ids 20 to 22, plus the OkHttpClient (5)
            // and service factory (6) if they are still unbuilt.
            return (T) new SplashViewModel(singletonComponentImpl.serviceFactoryProvider.get(), singletonComponentImpl.baseUrlRepositoryProvider.get());
          }
          case 9:  {
            return (T) new SummaryViewModel(singletonComponentImpl.serviceFactoryProvider.get(), singletonComponentImpl.userOpsRepositoryProvider.get());
          }
          case 10:  {
            return (T) new TripsViewModel(singletonComponentImpl.serviceFactoryProvider.get(), singletonComponentImpl.userOpsRepositoryProvider.get());
          }
          case 11:  {
            return (T) new UpcomingTripsDetailViewModel(singletonComponentImpl.serviceFactoryProvider.get(), singletonComponentImpl.userOpsRepositoryProvider.get());
          }
          case 12:  {
            return (T) new WalletViewModel(singletonComponentImpl.serviceFactoryProvider.get(), singletonComponentImpl.userOpsRepositoryProvider.get());
          }
          case 13:  {
            // WelcomeViewModel takes the auth repository first and the service factory second, the
            // reverse of MobileNumberViewModel's order.
            return (T) new WelcomeViewModel(singletonComponentImpl.authRepositoryProvider.get(), singletonComponentImpl.serviceFactoryProvider.get());
          }
          // Only an id outside 0 to 13 lands here.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Activity-level component. It hands out fragment builders and the ViewModel factory setup, and
  // sets HomeActivity's one member.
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

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Passes this activity component down, so the fragment component can forward
      // getHiltInternalFactoryFactory() to it.
      return new FragmentCBuilder(singletonComponentImpl, activityRetainedComponentImpl, activityCImpl);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Each call pairs the 14 ViewModel class names with a new ViewModelCBuilder tied to this
      // activity's retained component. ViewModel components built through it therefore share that
      // retained component.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelClassNames(), new ViewModelCBuilder(singletonComponentImpl, activityRetainedComponentImpl));
    }

    @Override
    public void injectHomeActivity(HomeActivity arg0) {
      // HomeActivity is the only activity that gets a member from this component. The inject
      // methods below return without changing their activity.
      injectMembers(arg0);
    }

    @Override
    public void injectWalletActivity(WalletActivity arg0) {
    }

    @Override
    public void inject(TripsActivity arg0) {
    }

    @Override
    public void inject(SummaryActivity arg0) {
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
      // HomeActivity receives a LocationRepository built here. It is separate from the LocationRepository
      // instances its ViewModels get.
      HomeActivityFieldInjector.injectDependency(homeActivity, createLocationRepository());
      return homeActivity;
    }

    /**
     * Builds a new repository over the one cached LocationDataSource, the same way
     * ViewModelCImpl.createLocationRepository() does.
     */
    private LocationRepository createLocationRepository() {
      return new LocationRepository(singletonComponentImpl.locationDataSourceProvider.get());
    }

    /**
     * Builds a new ImmutableSet on each call. ImmutableSet.of drops duplicates, so if two key
     * classes returned the same name the set would hold 13 entries instead of 14.
     */
    public Set<String> getViewModelClassNames() {
      // Must name the same fourteen ViewModels as the provider map in ViewModelCImpl.getHiltViewModelMap(). A
      // ViewModel missing here has no key to look up its provider.
      return ImmutableSet.of(EarningViewModelKeyProvider.getViewModelKey(), HomeViewModelKeyProvider.getViewModelKey(), IncomingRideViewModelKeyProvider.getViewModelKey(), MobileNumberViewModelKeyProvider.getViewModelKey(), OTPVerificationViewModelKey.getViewModelKey(), PastTripDetailViewModelKey.getViewModelKey(), ProfileViewModelKey.getViewModelKey(), RegisterViewModelKey.getViewModelKey(), SplashViewModelKey.getViewModelKey(), SummaryViewModelKey.get(), TripsViewModelKey.get(), UpcomingTripsDetailViewModelKey.getViewModelKey(), WalletViewModelKey.getViewModelKey(), WelcomeViewModelKey.getViewModelKey());
    }
  }

  // Fragment-level component. TripsFragment and PastTripsFragment get no members from it, and its
  // ViewModel factory method forwards to the parent activity component.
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
    public void inject(TripsFragment tripsFragment) {
    }

    @Override
    public void inject(PastTripsFragment pastTripsFragment) {
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegates, so fragments use the same 14 class names and the same retained component as
      // their activity. Each call still creates a new ViewModelCBuilder.
      return activityCImpl.getHiltInternalFactoryFactory();
    }
  }

  // Service component returned by ServiceComponentBuilder. Its one inject method fills
  // LiveLocationService mostly from singleton bindings.
  private static final class LiveLocationServiceComponentImpl extends me.AppServiceComponent {
    private final SingletonComponentImpl singletonComponentImpl;

    private final LiveLocationServiceComponentImpl liveLocationServiceComponentImpl = this;

    private LiveLocationServiceComponentImpl(SingletonComponentImpl singletonComponentImpl,
        Service serviceParam) {
      this.singletonComponentImpl = singletonComponentImpl;


    }

    @Override
    public void injectLiveLocationService(LiveLocationService arg0) {
      // Works on the service object passed in, through the private helper below.
      injectMembers(arg0);
    }

    /**
     * Sets eight members in this order. All but the first come from singleton bindings, and the
     * first is a new LocationRepository. Getting the MQTT client here may build the logger,
     * authenticator and event handler on first use.
     */
    private LiveLocationService injectMembers(LiveLocationService liveLocationService) {
      // The value passed to injectAuthManager is the LocationRepository built below.
      LiveLocationServiceFieldInjector.injectAuthManager(liveLocationService, createLocationRepository());
      LiveLocationServiceFieldInjector.injectPreferences(liveLocationService, singletonComponentImpl.serviceFactoryProvider.get());
      LiveLocationServiceFieldInjector.injectSocketHandler(liveLocationService, singletonComponentImpl.rideRepositoryProvider.get());
      LiveLocationServiceFieldInjector.injectNetworkClient(liveLocationService, singletonComponentImpl.mqttClientProvider.get());
      // On first use, the courier repository builds the courier service (24) on the MQTT client
      // fetched one line above. Because that client is cached, both hold the same client.
      LiveLocationServiceFieldInjector.injectCourierRepository(liveLocationService, singletonComponentImpl.courierRepositoryProvider.get());
      LiveLocationServiceFieldInjector.injectDispatcher(liveLocationService, singletonComponentImpl.userOpsRepositoryProvider.get());
      // The distance and accepted-ride repositories both sit on the one cached DriverDB. Their
      // first use here builds that database object if no ViewModel has done so yet.
      LiveLocationServiceFieldInjector.injectLocationCallbacks(liveLocationService, singletonComponentImpl.distanceRepositoryProvider.get());
      LiveLocationServiceFieldInjector.injectSessionStore(liveLocationService, singletonComponentImpl.acceptedRideRepositoryProvider.get());
      return liveLocationService;
    }

    private LocationRepository createLocationRepository() {
      // A new LocationRepository per injection, over the shared LocationDataSource.
      return new LocationRepository(singletonComponentImpl.locationDataSourceProvider.get());
    }
  }
}
