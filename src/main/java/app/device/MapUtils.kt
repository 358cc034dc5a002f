/*
 * Map helpers that drop repeated points, pull one latitude and longitude pair from a request's
 * waypoint text, launch navigation in the Maps app, and reverse-geocode a point into a single
 * address string. Each method stands alone, and only removeDuplicatePoints uses the private
 * comparator.
 */
package app.device

import android.content.Context
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.net.Uri
import app.model.RequestData
import com.google.android.gms.maps.model.LatLng
import java.util.Locale
import java.util.TreeSet

object MapUtils {
    private fun compareLatLng(
        l1: LatLng,
        l2: LatLng
    ): Int {
        // Returns 0 only when both doubles match exactly; any other pair gives 1, whatever the
        // argument order.
        return if (l1.latitude == l2.latitude &&
            l1.longitude == l2.longitude
        ) 0 else 1
    }

    fun removeDuplicatePoints(list: ArrayList<LatLng>): ArrayList<LatLng> {
        val dest: TreeSet<LatLng> =
            TreeSet<LatLng>(
                Comparator { l1: LatLng, l2: LatLng ->
                    compareLatLng(
                        l1,
                        l2
                    )
                }
            )
        // A point is kept only if the set's search finds no element that compares as 0 to it, and
        // the result follows the set's iteration order.
        dest.addAll(list)
        return ArrayList<LatLng>(dest)
    }
    fun parseCoordinates(request: RequestData): List<Double> {
        val coordinates: MutableList<Double> = ArrayList()
        var waypointsData: String? = request.waypoints
        // Null or empty waypoints return an empty list.
        if (waypointsData != "" && waypointsData != null) {
            // Two characters are cut from each end before splitting on commas. The first piece
            // then loses four leading characters to leave the latitude, and the second loses five
            // to leave the longitude.
            waypointsData = waypointsData.substring(2, waypointsData.length - 2)
            val splitData = waypointsData
                .split(",")
                .toTypedArray()
            val firstValueLat: String = splitData[0]
                .substring(4)
            if (firstValueLat.length > 0) {
                val firstValueLng: String =
                    splitData[1]
                        .substring(5)
                if (firstValueLng.length > 0) {
                    val lat: String = splitData[0]
                        .substring(4)
                    coordinates.add(lat.toDouble())
                    val lng: String =
                        splitData[1]
                            .substring(5)
                    coordinates.add(lng.toDouble())
                }
            }
        }
        return coordinates
    }
    fun openNavigation(context: Context, destinationAddress: String) {
        val gmmIntentUri: Uri = Uri
            .parse("google.navigation:q=$destinationAddress")
        val mapIntent: Intent = Intent(
            Intent.ACTION_VIEW,
            gmmIntentUri
        )
        // The address goes into the URI unencoded. Limiting the intent to this package makes
        // startActivity throw ActivityNotFoundException if that app cannot handle it.
        mapIntent.setPackage("com.google.android.apps.maps")
        context.startActivity(mapIntent)
    }
    fun getAddressFromLocation(context: Context?, currentLocation: LatLng): String? {
        var addressText: String? = null
        var addresses: List<Address>? = null
        try {
            val geocoder: Geocoder
            // A null context makes the non-null assertion throw; the catch below absorbs that, so
            // the method returns "".
            geocoder = Geocoder(context!!, Locale.getDefault())
            addresses = geocoder.getFromLocation(
                currentLocation.latitude,
                currentLocation.longitude, 1
            )
            if (addresses != null && !addresses.isEmpty()) {
                val address: Address = addresses[0]
                val addressFragments: StringBuilder = StringBuilder()
                if (address.maxAddressLineIndex > 0) {
                    for (i in 0..address.maxAddressLineIndex) {
                        addressFragments.append(address.getAddressLine(i)).append(
                            ""
                        )
                    }
                } else {
                    addressFragments.append(address.getAddressLine(0)).append(
                        ""
                    )
                }
                addressText = addressFragments.toString()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The method never returns null: a failed lookup or no match yields "".
        return if (addressText != null) addressText else ""
    }
}
