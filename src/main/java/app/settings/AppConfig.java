package app.settings;

import android.Manifest;

import util.Checks;

/**
 * Singleton whose state is all static, so every reader and writer shares the same fields through
 * INSTANCE.
 */
public final class AppConfig {

    public static final AppConfig INSTANCE = new AppConfig();

    private final static String[] imageTypes = new String[] { "image/*" };
    private final static String[] permissions = new String[] { Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE };
    private static int limit = 99;
    private static String currency = "₹";
    private static float ratio = 15f;
    /**
     * Defaults to false until setEnabled is called.
     */
    private static boolean enabled;

    private AppConfig() {}

    public final String[] getImageTypes() {
        return imageTypes;
    }

    public final String getCurrency() {
        return currency;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final float getRatio() {
        return ratio;
    }

    /**
     * Writes the static field, so the change is visible to every user of INSTANCE.
     */
    public final void setEnabled(boolean enabled) {
        AppConfig.enabled = enabled;
    }

    public final void setCurrency(String currency) {
        // Null is rejected before the shared value is replaced.
        Checks.checkNotNull(currency, "<set-?>");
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
