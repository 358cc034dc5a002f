/*
 * Fetches route data as a flow. safeApiCall turns the data source call into a Resource, so a
 * failure arrives as a value, not as an exception.
 */
package app.ride.repository

import app.base.BaseRepository
import app.model.RiderDistance
import app.providers.ServiceFactory
import app.resource.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Routes between "lon,lat;lon,lat" points: a cold flow that emits the route server's answer once,
 * fetched on the createPrimary dispatcher.
 */
class RideDistanceRepository(
    private val rideDistanceDataSource: distance.RideDistanceDataSource,
    private val dispatcherProvider: ServiceFactory
) : BaseRepository() {

    /**
     * The arguments pass unchanged to the data source, and nothing here checks them.
     */
    fun getRiderDistance(coordinates: String, alternatives: Int, overview: String): Flow<Resource<RiderDistance>> {
        return flow {
            // Each collection runs the request again and emits exactly one Resource before the
            // flow completes.
            emit(safeApiCall { rideDistanceDataSource.getRiderDistance(coordinates, alternatives, overview) })
        }.flowOn(dispatcherProvider.createPrimary())
    }
}
