package components;

import kotlin.KotlinVersion;

public final class VersionInfo {
    /**
     * The Kotlin runtime's version. Callers must handle null, which comes back when the Kotlin
     * standard library is not on the class path.
     */
    public static String getVersion() {
        try {
            return KotlinVersion.CURRENT.toString();
        } catch (NoClassDefFoundError ignore) {
            // kotlin.KotlinVersion may be missing from the classpath
            return null;
        }
    }
}
