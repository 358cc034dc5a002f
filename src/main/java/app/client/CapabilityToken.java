/*
 * Reads a three-part, dot-separated token, decodes each part from URL-safe Base64 and turns the
 * middle JSON part into the identifiers and permissions that the getters expose. parse drives the
 * work. It stores the raw string, checks the segment count, then calls logHeader, parsePayload and
 * logSignature in that order, and a subclass can override any of these steps. Parsed values live
 * in package-visible fields that start at null, zero or false, and they stay there for a null
 * token or for missing claims.
 */
package app.client;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import logging.Logger;

public class CapabilityToken {
    private static final Logger LOG = Logger.forClass(CapabilityToken.class);
    String accountSid = null;
    String appSid = null;
    long expiration = 0L;
    boolean incomingAllowed = false;
    String clientName = null;
    boolean outgoingAllowed = false;
    Map<String,String> appParams = null;
    String token = null;
    String payload = null;
    /**
     * Leaves every field at its default and never calls parse, so the getters report null, zero
     * and false.
     */
    CapabilityToken() {}


    /**
     * Parsing happens during construction, so a token with the wrong segment count fails with
     * TokenException and no object is created.
     */
    protected CapabilityToken(String tokenValue) throws TokenException {
        parse(tokenValue);
    }

    protected void logHeader(String header) {
        LOG.trace("Capability token HEADER: " + header);
    }

    protected void parsePayload(String payload) {
        LOG.trace("Capability token PAYLOAD: " + payload);
        // A null payload leaves every field unchanged.
        if(payload != null) {
            try {
                // The raw text is stored before JSON parsing, so it is kept even when the JSON
                // turns out to be malformed.
                this.payload = payload;
                // A JSONException here or in any getter below ends parsing without an error;
                // fields already assigned keep their values and the rest stay at their defaults.
                JSONObject payloadObj = new JSONObject(payload);
                // isNull is true both for an absent key and for a JSON null, and either case
                // leaves accountSid null.
                if (!payloadObj.isNull(JwtClaim.JWT_PAYLOAD_ISSUER.toString()))
                    accountSid = payloadObj.getString(JwtClaim.JWT_PAYLOAD_ISSUER.toString()).trim();
                // getLong also accepts a numeric string, while a non-numeric value throws
                // JSONException and stops the scope from being read.
                if (!payloadObj.isNull(JwtClaim.JWT_PAYLOAD_EXPIRATION_TIME.toString()))
                    expiration = payloadObj.getLong(JwtClaim.JWT_PAYLOAD_EXPIRATION_TIME.toString());
                String scope = null;
                if (!payloadObj.isNull(JwtClaim.JWT_PAYLOAD_SCOPE.toString()))
                    scope = payloadObj.getString(JwtClaim.JWT_PAYLOAD_SCOPE.toString());
                    
                if(scope != null) {
                    // Scope entries are separated by spaces and each is checked on its own, so
                    // when two entries match the same case, the later one overwrites the values
                    // set by the earlier one.
                    String[] uris = scope.trim().split(" ");
                    for(int i = 0; i < uris.length; i++) {
                        ScopeUri scopeUri = new ScopeUri(uris[i].trim());
                        Map<String, String> params = scopeUri.getParams();
                        if("client".equals(scopeUri.getService()) && "incoming".equals(scopeUri.getPath())) {
                            incomingAllowed = true;
                            // Stays null if the incoming entry carries no clientName parameter,
                            // even though incomingAllowed is true.
                            clientName = params.get("clientName");
                        } else if("client".equals(scopeUri.getService()) && "outgoing".equals(scopeUri.getPath())) {
                            outgoingAllowed = true;
                            appSid = params.get("appSid");
                            if (appSid != null) appSid = appSid.trim();
                            // appParams stays null unless the outgoing entry has a non-empty
                            // appParams value.
                            if(params.containsKey("appParams")) {
                                String paramString = params.get("appParams");
                                if(paramString != null && paramString.length() > 0) {
                                    try {
                                        // A fresh map is made for each qualifying outgoing entry,
                                        // so only the last such entry's pairs survive.
                                        appParams = new HashMap<String, String>();
                                        for(String keyval: paramString.split("&")) {
                                            // For example, "a=1&b=x%20y&c&=v" yields a→"1", b→"x
                                            // y" and c→"", while "=v" is dropped because its
                                            // decoded key is empty.
                                            String[] parts = keyval.split("=");
                                            String key = URLDecoder.decode(parts[0], "UTF-8");
                                            String value = parts.length > 1 ? URLDecoder.decode(parts[1], "UTF-8") : "";
                                            if(key.length() > 0) {
                                                // For example, "a=1=2" splits into three parts, so a
                                                // warning is logged and a→"1" is stored, losing
                                                // "=2".
                                                if(parts.length > 2)
                                                    LOG.warn("Key-value pair \""+keyval+"\" in capability token improperly encoded and will be interpreted incorrectly");
                                                appParams.put(key, value);
                                            }
                                        }
                                    } catch (UnsupportedEncodingException e) {
                                        // UTF-8 must be supported by every Java runtime, so this
                                        // path is not expected to run.
                                        throw new RuntimeException(e);
                                    }
                                }
                            }
                        }

                    }
                }
            } catch (JSONException e) {
            }
        }
    }

    protected void logSignature(String signature) {
        // The signature completes the token, so its value is not logged.
        LOG.trace("Capability token SIGNATURE: [redacted]");
    }

    public String getAccountSid() {
        return accountSid;
    }

    public Map<String,String> getAppParams() {
        return appParams;
    }

    public String getAppSid() {
        return appSid;
    }

    public String getClientName() {
        return clientName;
    }

    public long getExpiration() {
        return expiration;
    }

    public boolean isIncomingAllowed() {
        return incomingAllowed;
    }

    public boolean isOutgoingAllowed() {
        return outgoingAllowed;
    }

    protected void parse(String tokenString) throws TokenException {
        this.token = tokenString;
        if(tokenString != null) {
            // The dot is escaped because split takes a regular expression, and an unescaped dot
            // would match every character.
            String[] tokenParts = tokenString.trim().split("\\.");
            if(tokenParts.length != 3) throw new TokenException("Capability token must have 3 segments");
            for(int i = 0; i < tokenParts.length; i++) {
                byte[] base64part = tokenParts[i].getBytes();
                // Android's Base64 throws IllegalArgumentException on malformed input, and parse
                // does not catch it.
                byte[] decoded = Base64.decode(base64part, Base64.URL_SAFE);
                // Decoded bytes become text in the platform default charset, which is UTF-8 on
                // Android.
                tokenParts[i] = new String(decoded);
            }
            // Header, payload and signature are handled in token order, so payload fields are set
            // only after the header has been logged.
            logHeader(tokenParts[0]);
            parsePayload(tokenParts[1]);
            logSignature(tokenParts[2]);
        }
    }

}
