package components;

import runtime.BuildInfo;

public final class VersionInfo {
    /**
     * Callers must handle null, which comes back when BuildInfo cannot be loaded.
     */
    public static String getVersion() {
        try {
            return BuildInfo.CURRENT.toString();
        } catch (NoClassDefFoundError ignore) {
            // BuildInfo may be missing from the classpath
            return null;
        }
    }
}
