package components;

import kotlin.KotlinVersion;

public final class VersionInfo {
    /**
     * Callers must handle null, which comes back when BuildInfo cannot be loaded.
     */
    public static String getVersion() {
        try {
            return KotlinVersion.CURRENT.toString();
        } catch (NoClassDefFoundError ignore) {
            // BuildInfo may be missing from the classpath
            return null;
        }
    }
}
