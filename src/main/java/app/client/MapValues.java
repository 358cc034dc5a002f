/*
 * Reads a map entry as a String, giving null when the map is null, the key is absent, or the value
 * is not a String.
 */
package app.client;

import java.util.Map;

/**
 * Utility routines for accessing map values.
 */
abstract class MapValues {

    public static String getString(Map<String, Object> map, String key) {
        if (map == null ) {
            return null;
        }
        Object value = map.get(key);
        if (value == null || !(value instanceof String)) {
            return null;
        }
        return (String) value;
    }
}
