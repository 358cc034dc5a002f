/*
 * Pairs a numeric id with a name read from JSON by Gson, with value equality over both fields and
 * a toString that yields only the name.
 */
package app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;

public final class ServiceType {

    @Expose
    @SerializedName("id")
    private int id;
    @Expose
    @SerializedName("name")
    private String name;

    public final int getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof ServiceType == false) {
            return false;
        }
        final ServiceType check = (ServiceType) other;
        if (this.id != check.id) {
            return false;
        }
        if (Intrinsics.areEqual(this.name, check.name) == false) {
            return false;
        }
        return true;
    }

    /**
     * Example: id 2 with a null name gives 2 × 31 + 0 = 62.
     */
    @Override
    public int hashCode() {
        int hash = Integer.hashCode(this.id);
        hash *= 31;
        hash += Objects.hashCode(this.name);
        return hash;
    }

    /**
     * Returns the name alone, which is null when the JSON had no name.
     */
    @Override
    public String toString() {
        return this.name;
    }
}
