/*
 * Adds no logic: each suspend call passes straight through, so the Retrofit Response and its
 * errors reach the caller unchanged.
 */
package distance

/** The route server's data source: hands each request to RideDistanceService as it is. */
class RideDistanceDataSource(private val rideDistanceService: RideDistanceService) {

    suspend fun getRiderDistance(coordinates: String, alternatives: Int, overview: String) =
        rideDistanceService.getRiderDistance(coordinates, alternatives, overview)
}
