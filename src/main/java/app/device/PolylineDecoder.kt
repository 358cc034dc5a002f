/*
 * Decodes an encoded polyline string into LatLng points. Each point is a pair of variable-length
 * signed deltas, which are added to running integer totals and scaled to degrees by dividing by
 * 100000. A string that ends partway through a value makes the index read past its end and throw.
 */
package app.device

import com.google.android.gms.maps.model.LatLng

class PolylineDecoder {
    companion object {
        fun decodePolyline(encoded: String): List<LatLng> {
            val poly: MutableList<LatLng> = ArrayList()
            var index = 0
            val len: Int = encoded.length
            var lat = 0
            var lng = 0
            while (index < len) {
                var b: Int
                var shift = 0
                var result = 0
                do {
                    // The character code minus 63 gives six bits: the low five carry data and 0x20
                    // means another chunk follows. For example, 'A' (65) gives 2 with no
                    // continuation.
                    b = encoded[index++].code - 63
                    result = result or ((b and 0x1f) shl shift)
                    shift += 5
                } while (b >= 0x20)
                // The lowest bit is the sign. A result of 2 is even, so the delta is 1; a result
                // of 3 is odd, so the delta is inv(1) = -2.
                val dlat: Int = if (result and 1 != 0) (result shr 1).inv() else (result shr 1)
                lat += dlat
                shift = 0
                result = 0
                do {
                    b = encoded[index++].code - 63
                    result = result or ((b and 0x1f) shl shift)
                    shift += 5
                } while (b >= 0x20)
                val dlng = if ((result and 1) != 0) (result shr 1).inv() else (result shr 1)
                lng += dlng
                val latLng: LatLng = LatLng(
                    (lat.toDouble() / 100000.0),
                    (lng.toDouble() / 100000.0)
                )
                poly.add(latLng)
            }
            return poly
        }
    }
}
