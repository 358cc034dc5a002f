/*
 * Builds the app's repositories and data sources by passing each method's arguments straight into
 * the matching constructor, so callers must already hold the ApiDataSource, DAO or ServiceFactory
 * each one needs. The object keeps no state, and no method calls another. Every call creates a new
 * instance, so callers that need one shared copy must keep it themselves.
 */
package di.providers

import android.content.Context
import api.ApiDataSource
import app.auth.repository.AuthRepository
import baseurl.BaseUrlRepository
import com.ellelix.partner.App
import dao.AcceptedRideDao
import dao.DistanceLatLongDao
import app.providers.ServiceFactory
import baseurl.BaseUrlDataSource
import app.local.AcceptedRideRepository
import app.local.DistanceRepository
import app.ride.repository.RideRepository
import storage.LocationDataSource
import app.data.userops.UserOpsRepository

object ProviderModule {
    fun provideAuthRepository(apiDataSource: ApiDataSource, dispatcherProvider: ServiceFactory): AuthRepository {
        return AuthRepository(apiDataSource, dispatcherProvider)
    }

    fun provideBaseUrlRepository(baseUrlDataSource: BaseUrlDataSource, dispatcherProvider: ServiceFactory): BaseUrlRepository {
        return BaseUrlRepository(baseUrlDataSource, dispatcherProvider)
    }

    fun provideRideRepository(apiDataSource: ApiDataSource, dispatcherProvider: ServiceFactory): RideRepository {
        return RideRepository(apiDataSource, dispatcherProvider)
    }

    fun provideLocationDataSource(context: Context): LocationDataSource {
        // The location source shares the scope held by the App instance; the cast throws
        // ClassCastException if the application context is not an App.
        val appScope = (context.applicationContext as App).scope
        return LocationDataSource(context, appScope)
    }

    fun provideUserOpsRepository(apiDataSource: ApiDataSource, dispatcherProvider: ServiceFactory): UserOpsRepository {
        return UserOpsRepository(apiDataSource, dispatcherProvider)
    }

    fun provideAcceptedRideRepository(acceptedRideDao: AcceptedRideDao): AcceptedRideRepository {
        return AcceptedRideRepository(acceptedRideDao)
    }

    fun provideDistanceRepository(distanceLatLongDao: DistanceLatLongDao): DistanceRepository {
        return DistanceRepository(distanceLatLongDao)
    }
}
