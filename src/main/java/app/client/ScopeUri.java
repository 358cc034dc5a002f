/*
 * Parses a string of the form scope:service:path?key=value&key into its service, path and
 * URL-decoded parameters, and rebuilds such a string in toString. Parsing happens once in the
 * constructor. Invalid input throws IllegalArgumentException, so no object is created.
 */
package app.client;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

class ScopeUri {

    private String service = null;
    private String path = null;
    /**
     * Stays an immutable empty map unless the string has a '?'.
     */
    private Map<String, String> params = Collections.emptyMap();

    public ScopeUri(String uriString) {
        parse(uriString);
    }

    private void parse(String uriString) {
        if (uriString == null) {
            throw new IllegalArgumentException("Scope URI string must be non-null");
        }

        uriString = uriString.trim();

        // Exactly three parts are required, so no part may contain ':'. split drops trailing empty
        // strings, so "scope:svc:" yields two parts and is rejected.
        String[] parts = uriString.split(":");

        if (parts.length != 3) {
            throw new IllegalArgumentException("Scope URI string must have 3 parts");
        }

        String scheme = parts[0];
        if (!scheme.equals("scope")) {
            throw new IllegalArgumentException("Invalid scope URI");
        }

        service = parts[1];

        String pathAndParams = parts[2];

        int qIdx = pathAndParams.indexOf('?');
        if (qIdx == -1) {
            path = pathAndParams;
        } else {
            path = pathAndParams.substring(0, qIdx);
            params = new HashMap<String, String>();

            String paramString = pathAndParams.substring(qIdx + 1);
            // Example: "scope:svc:p?a=1&b" gives path "p" and params {a=1, b=null}, and a '?' with
            // nothing after it leaves an empty map. Only the text between the first and second '='
            // becomes the value, and a repeated key keeps its last value.
            StringTokenizer st = new StringTokenizer(paramString, "&");
            while (st.hasMoreTokens()) {
                String[] pair = st.nextToken().split("=");
                try {
                    String key = URLDecoder.decode(pair[0], "UTF-8");
                    String valEncoded = pair.length > 1 ? pair[1] : null;
                    String value = valEncoded != null
                            ? URLDecoder.decode(valEncoded, "UTF-8")
                            : null;
                    params.put(key, value);
                } catch (UnsupportedEncodingException e) {
                    // UTF-8 is required on every Java platform, so this is not expected to run.
                    throw new RuntimeException(e);
                }
            }
        }
    }

    public Map<String, String> getParams() {
        return Collections.unmodifiableMap(params);
    }

    public String getPath() {
        return path;
    }

    public String getService() {
        return service;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("scope:");
        sb.append(service);
        sb.append(':');
        sb.append(path);

        // No query is written without parameters, and a key without a value gets no "=", as parsed.
        if (!params.isEmpty()) {
            sb.append('?');
            int i = 0;
            int size = params.size();
            // Keys come out in HashMap order, not input order, and decoded values are written back
            // without re-encoding.
            for (String key : params.keySet()) {
                sb.append(key);
                if (params.get(key) != null) {
                    sb.append('=').append(params.get(key));
                }
                if (++i != size) {
                    sb.append('&');
                }
            }
        }
        return sb.toString();
    }
}
