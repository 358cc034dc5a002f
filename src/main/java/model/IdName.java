package model;

import java.io.Serializable;

/**
 * toString returns name as is, so null when unset.
 */
public class IdName implements Serializable {
    public long id;
    public String name;

    @Override public String toString() {
        return name;
    }
}
