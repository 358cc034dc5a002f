/*
 * Holds a position and bearing that Gson maps to and from the JSON keys lat, lng and bearing, with
 * value equality over all three fields.
 */
package location;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class UserCoordinates {
    @Expose
    @SerializedName("lat")
    private double latitude;
    @Expose
    @SerializedName("lng")
    private double longitude;
    @Expose
    @SerializedName("bearing")
    private double bearing;

    public final double getLatitude() {
        return latitude;
    }

    public final double getLongitude() {
        return longitude;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserCoordinates)) {
            return false;
        }
        UserCoordinates other = (UserCoordinates) obj;
        // Double.compare treats NaN as equal to itself and 0.0 as different from -0.0. This
        // matches Double.hashCode, so equal objects always hash alike.
        if (Double.compare(this.latitude, other.latitude) != 0) {
            return false;
        }
        if (Double.compare(this.longitude, other.longitude) != 0) {
            return false;
        }
        return Double.compare(this.bearing, other.bearing) == 0;
    }

    @Override
    public int hashCode() {
        return (((Double.hashCode(this.latitude) * 31) + Double.hashCode(this.longitude)) * 31) + Double.hashCode(this.bearing);
    }

    @Override
    public String toString() {
        return "UserCoordinates(lat=" + this.latitude + ", lng=" + this.longitude + ", bearing=" + this.bearing + ")";
    }
}
