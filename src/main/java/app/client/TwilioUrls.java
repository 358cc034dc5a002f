/*
 * Holds static connection settings and builds the hosts, ports, URLs and URL-encoded client
 * description used for networking. Each host getter checks the private overrides map first and
 * falls back to a built-in default. buildUrl and getCertificateHosts both start from
 * getMatrixHost, so overriding that host changes the URLs and the certificate patterns together.
 * getClientInfo computes its value once and then returns the cached string.
 */
package app.client;

import android.net.Uri;

import java.lang.reflect.Field;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import longpoll.EventChannel.Feature;

public abstract class TwilioUrls {

    public static int maxConnections = 100;
    public static int keepAliveSeconds = 20;
    public static int heartbeatSeconds = 45;
    public static boolean secureEnabled = true;
    public static boolean debugEnabled = true;
    public static volatile String clientInfo;
    /**
     * Guards the one-time creation of clientInfo in getClientInfo.
     */
    public static final Object versionLock = new Object();

    private static Map<String,String> overrides = new HashMap<String,String>();

    public static String buildUrl(
            String path,
            String name,
            String token,
            EnumSet<Feature> features) {

        StringBuilder sb = new StringBuilder("https://");
        sb.append(getMatrixHost());
        sb.append('/').append("2012-02-09").append('/').append(path).append('/').append(name)
                .append("?AccessToken=").append(token);
        // A null or empty feature set adds no feature parameters.
        if( features != null ) {
            for( Feature f : features ) {
                sb.append("&feature=").append(f.getValue());
            }
        }
        return sb.toString();
    }

    public static final String getChunderHost() {
        return overrides.containsKey("chunder") ? overrides.get("chunder") : "chunderm.gll.twilio.com";
    }

    public static final int getChunderPort(boolean ssl) {
        // An override value that is not numeric makes parseInt throw NumberFormatException; with
        // no override, the ssl flag picks between the two built-in ports.
        return Integer.parseInt(
                overrides.containsKey("chunder-port") ? overrides.get("chunder-port") :
                        (ssl ? "10194" : "10193"));
    }

    public static int getChunderVersion() {
        return 2;
    }

	public static String getClientInfo() {
		// Double-checked locking: the volatile field lets later calls skip the lock, and the
		// second check stops two threads from both building the value.
		if(clientInfo == null) {
			synchronized(versionLock) {
				if(clientInfo == null) {
					String sdkVersion = "UNKNOWN";
					try {
						Class<?> versions = Class.forName("com.twilio.client.Version");
						Field sdkVersionField = versions.getDeclaredField("SDK_VERSION");
						// Any failure to find or read the version constant by reflection leaves
						// the version as "UNKNOWN".
						sdkVersion = (String)sdkVersionField.get(sdkVersionField);
					} catch(Exception e) {

					}
					try {
						JSONObject root = new JSONObject();
						JSONObject mobile = new JSONObject();

						root.put("p", "android");
						root.put("v", sdkVersion);

						mobile.put("name", android.os.Build.PRODUCT);
						mobile.put("product", android.os.Build.MANUFACTURER + " " + android.os.Build.MODEL);
						mobile.put("arch", android.os.Build.CPU_ABI);
						mobile.put("v", android.os.Build.VERSION.RELEASE);

						root.put("mobile", mobile);
						// The JSON is URL-encoded once so it can be placed straight into a query
						// string.
						clientInfo = Uri.encode(root.toString());
					} catch(JSONException e) {
						e.printStackTrace();
						throw new RuntimeException(e);
					}
				}
			}
        }

		return clientInfo;
    }

    public static final String[] getCertificateHosts() {
        String host = getMatrixHost();
        // Production hosts map to one wildcard pattern, while integration hosts accept two.
        if (host.equals("matrix.twilio.com") || host.endsWith(".prod.twilio.com"))
            return new String[] { "*.twilio.com" };
        if (host.endsWith(".stage.twilio.com"))
            return new String[] { "*.stage.twilio.com" };
        if (host.endsWith(".dev.twilio.com"))
            return new String[] { "*.dev.twilio.com" };
        if (host.endsWith(".integration.twilio.com"))
            return new String[] { "*.twilio.com", "*.integration.twilio.com" };
        // An unrecognised host, such as an arbitrary override, yields null rather than an empty
        // array.
        return null;
    }

    public static final String getMatrixHost() {
        return overrides.containsKey("matrix") ? overrides.get("matrix") : "matrix.twilio.com";
    }

}
