/*
 * Long poller whose body pieces are JSON objects: each line starting with '{' is parsed with
 * org.json, converted into plain Java maps and lists, and posted to the listener's onMessage on
 * the main looper. Nested objects become maps, nested arrays become lists, and every other value
 * becomes its toString text.
 */
package longpoll;

import android.net.Uri;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import logging.Logger;

class JsonLongPoll extends HttpLongPoll {
    private static final Logger LOG = Logger.getLogger(JsonLongPoll.class);

    JsonLongPoll(final Uri uri, final Map<String, String> headers, final String[] certificateHosts,
                 Connection.ConnectionListener listener) {
        super(uri, headers, certificateHosts, listener);
    }

    /**
     * Nulls in arrays stay as null entries so positions are kept; for example [1,null,{"x":true}]
     * becomes a list of "1", null and a map with x="true".
     */
    private List<Object> toList(JSONArray array) {
        final int count = array.length();
        final List<Object> list = new ArrayList<Object>(count);
        for (int i = 0; i < count; ++i) {
            JSONObject nested = array.optJSONObject(i);
            Object value;
            if (nested != null) {
                value = toMap(nested);
            } else {
                JSONArray subarray = array.optJSONArray(i);
                if (subarray != null) {
                    value = toList(subarray);
                } else if (array.isNull(i)) {
                    value = null;
                } else {
                    value = array.opt(i).toString();
                }
            }
            list.add(value);
        }
        return list;
    }

    /**
     * Keys whose value is JSON null are left out, so a reader cannot tell an explicit null from a
     * missing key; {"a":1,"b":null} becomes a map holding only a="1".
     */
    private Map<String, Object> toMap(JSONObject object) {
        final Map<String, Object> map = new HashMap<String, Object>();
        final Iterator<String> itt = object.keys();
        while (itt.hasNext()) {
            final String key = itt.next();
            Object value = null;
            JSONObject nestedObj = object.optJSONObject(key);
            if (nestedObj != null) {
                value = toMap(nestedObj);
            } else {
                JSONArray nestedArr = object.optJSONArray(key);
                if (nestedArr != null) {
                    value = toList(nestedArr);
                } else if (object.isNull(key)) {
                    continue;
                } else {
                    value = object.opt(key).toString();
                }
            }
            map.put(key, value);
        }
        return map;
    }

    @Override
    boolean handleLine(final String line) {
        LOG.debug("got signaling message: " + line);
        // Lines that are empty or are not objects, such as a bare array, are rejected without
        // parsing.
        if (line.length() == 0 || line.charAt(0) != '{') {
            return false;
        }

        try {
            final JSONObject json = new JSONObject(line);
            // Conversion runs on the poller thread; only the finished map is handed to the main
            // thread.
            final Map<String, Object> msg = toMap(json);
            MAIN_HANDLER.post(new Runnable() {
                @Override
                public void run() {
                    JsonLongPoll.this.listener.onMessage(msg);
                }
            });
            return true;
        } catch (JSONException e) {
            LOG.warn(String.format("Failed to parse JSON data \"%s\" (%s)",
                    line, e.getLocalizedMessage()));
            return false;
        }
    }
}
