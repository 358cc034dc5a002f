package me;

import com.ellelix.partner.earnings.EarningActivityInjector;
import com.ellelix.partner.home.HomeActivityInjector;
import com.ellelix.partner.incomingride.IncomingRideActivityInjector;
import com.ellelix.partner.mobilenumber.MobileNumberActivityInjector;
import com.ellelix.partner.otpverification.OTPVerificationInjector;
import com.ellelix.partner.pasttripdetail.PastTripDetailInjector;
import com.ellelix.partner.profile.ProfileInjector;
import com.ellelix.partner.register.RegisterInjector;
import com.ellelix.partner.splash.SplashInjector;
import com.ellelix.partner.summary.SummaryActivityInjector;
import com.ellelix.partner.trips.TripsActivityInjector;
import com.ellelix.partner.upcomingtripsdetail.UpcomingTripsDetailActivityInjector;
import com.ellelix.partner.wallet.WalletActivityInjector;
import com.ellelix.partner.welcome.WelcomeActivityInjector;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The per-activity component: injects every activity and supplies the ViewModel factory.
 */
public abstract class AppActivityComponent implements HomeActivityInjector,
    WalletActivityInjector,
    TripsActivityInjector,
    SummaryActivityInjector,
    MobileNumberActivityInjector,
    IncomingRideActivityInjector,
    EarningActivityInjector,
    PastTripDetailInjector,
    OTPVerificationInjector,
    WelcomeActivityInjector,
    RegisterInjector,
    SplashInjector,
    ProfileInjector,
    UpcomingTripsDetailActivityInjector,
    ActivityComponent,
    DefaultViewModelFactories.ActivityEntryPoint,
    FragmentComponentManager.FragmentComponentBuilderEntryPoint,
    GeneratedComponent {
}
