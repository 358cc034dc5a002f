package app.model;

import annotations.Exposed;
import annotations.FieldName;
import util.Checks;

public final class ServiceType {

    @Exposed
    @FieldName("id")
    private int id;
    @Exposed
    @FieldName("name")
    private String name;

    public final int getId() {
        return this.id;
    }

    /**
     * Equal only when both id and name match. hashCode uses the same two fields.
     */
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
        if (Checks.equal(this.name, check.name) == false) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hash = Integer.hashCode(this.id);
        hash *= 31;
        hash += this.name.hashCode();
        return hash;
    }

    /**
     * Returns only the name, so two types with different ids but the same name print identically.
     */
    @Override
    public String toString() {
        return this.name;
    }
}
