/*
 * Holds one earnings response read by Gson: a list of rides, a separate ride count and a target
 * kept as text. ridesCount comes from its own JSON key and is not computed from the list's size,
 * so the two can disagree. equals and hashCode cover all three fields in order.
 */
package app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;

public final class EarningsList {
    @Expose
    @SerializedName("rides")
    private List<Ride> rides;
    @Expose
    @SerializedName("rides_count")
    private int ridesCount;
    @Expose
    @SerializedName("target")
    private String target;

    public final List<Ride> getRides() {
        return this.rides;
    }

    public final int getRidesCount() {
        return this.ridesCount;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EarningsList)) {
            return false;
        }
        EarningsList earningsList = (EarningsList) obj;
        if (!Intrinsics.areEqual(this.rides, earningsList.rides) || this.ridesCount != earningsList.ridesCount) {
            return false;
        }
        return Intrinsics.areEqual(this.target, earningsList.target);
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 31 and adds the next field's hash. For null rides, ridesCount 3
        // and a null target, the result is (0*31+3)*31+0 = 93.
        return (((Objects.hashCode(this.rides) * 31) + Integer.hashCode(this.ridesCount)) * 31) + Objects.hashCode(this.target);
    }

    @Override
    public String toString() {
        return "EarningsList(rides=" + this.rides + ", ridesCount=" + this.ridesCount + ", target=" + this.target + ')';
    }
}
