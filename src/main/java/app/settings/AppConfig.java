/*
 * Singleton holding app-wide settings in static fields. These include an image MIME filter, the
 * camera and external-storage permissions, a limit, a currency symbol, a ratio and an enabled
 * flag, plus enums for picker mode and permission states. Because every field is static, the
 * getters and setters on INSTANCE read and write state shared across the process.
 */
package app.settings;

import android.Manifest;

import kotlin.jvm.internal.Intrinsics;

public final class AppConfig {

    public static final AppConfig INSTANCE = new AppConfig();

    private final static String[] imageTypes = new String[] { "image/*" };
    private final static String[] permissions = new String[] { Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE };
    private static int limit = 99;
    public static String currency = "₹";
    private static float ratio = 15f;
    /**
     * Starts false until setEnabled is called or the public field is written.
     */
    public static boolean isEnabled;

    private AppConfig() {}

    public final String[] getImageTypes() {
        // Returns the static array itself, so a caller writing into it changes it for every other
        // caller.
        return imageTypes;
    }

    public static String getCurrency() {
        return currency;
    }

    public final boolean isEnabled() {
        return isEnabled;
    }

    public final float getRatio() {
        return ratio;
    }

    public final void setEnabled(boolean enabled) {
        AppConfig.isEnabled = enabled;
    }

    public final void setCurrency(String currency) {
        // Kotlin's intrinsic rejects a null argument, so currency cannot become null through this
        // setter.
        Intrinsics.checkNotNull(currency, "<set-?>");
        AppConfig.currency = currency;
    }

    public static enum PickerMode {
        CAB,
        AUTO,
        DEFAULT
    }

    public static enum PermissionState {
        GRANTED,
        DENIED,
        UNREQUESTED
    }

    public static enum PermissionResult {
        GRANTED,
        DENIED
    }
}
