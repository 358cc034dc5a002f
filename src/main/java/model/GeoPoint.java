/*
 * Mutable latitude/longitude pair whose text form is both coordinates to eight decimal places,
 * separated by a comma.
 */
package model;

import java.io.Serializable;
import java.util.Locale;
import java.util.Objects;

/**
 * A pair of geographic coordinates.
 */
public class GeoPoint implements Serializable {

    public double latitude;
    public double longitude;

    public GeoPoint() {
    }

    public GeoPoint(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public String toCoordinateString() {
        // Locale.ENGLISH forces a dot as the decimal mark, so the comma stays the only separator;
        // for example, (1.5, -2) gives 1.50000000,-2.00000000.
        return String.format(Locale.ENGLISH, "%.8f,%.8f", this.latitude, this.longitude);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || getClass() != other.getClass()) return false;
        GeoPoint that = (GeoPoint) other;
        // Double.compare treats NaN as equal to itself and 0.0 as different from -0.0.
        return Double.compare(that.latitude, latitude) == 0 &&
               Double.compare(that.longitude, longitude) == 0;
    }

    @Override
    public int hashCode() {
        return Objects.hash(latitude, longitude);
    }

    @Override
    public String toString() {
        return toCoordinateString();
    }
}
