/*
 * Retrofit builds the implementation of this interface. Callers read success or failure from the
 * returned Response status.
 */
package distance

import app.model.RiderDistance
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/** The route server (OSRM style): distance, duration and geometry between "lon,lat;lon,lat" points. */
interface RideDistanceService {

    /**
     * The coordinates fill the path as given: for example, "80.21,13.085;80.23,13.04" asks for a
     * route between two points, longitude first in each.
     */
    @GET("route/v1/driving/{coordinates}")
    suspend fun getRiderDistance(
        @Path("coordinates") coordinates: String,
        @Query("alternatives") alternatives: Int,
        @Query("overview") overview: String
    ): Response<RiderDistance>
}
