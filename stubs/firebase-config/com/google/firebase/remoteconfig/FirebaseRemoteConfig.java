// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config), which the Maven registry does not serve.
// A small working replacement:
// - setDefaultsAsync(xmlRes) parses an Android defaults XML resource
//   (<defaultsMap><entry><key>k</key><value>v</value></entry>...</defaultsMap>) of the running application;
// - fetchAndActivate() downloads the values as a JSON object from the URL set with setFetchUrl(...) or, when that
//   was not called, the system property "remoteconfig.url" (any URL that java.net.URL opens: http, https, file).
//   The JSON is either flat ({"key": value, ...}) or holds the values under "entries" ({"entries": {...}}); values
//   that are not strings are kept as their JSON text. With no URL, or when the download or the parse fails, the
//   task fails with FirebaseRemoteConfigClientException and the values in use stay as they were;
// - the getters look at the activated values, then the defaults, then fall back to "", false, 0 and 0.0, and
//   convert strings the way the real library does (booleans: 1/true/t/yes/y/on and 0/false/f/no/n/off/empty,
//   case-insensitive; numbers: Long.valueOf / Double.valueOf).
// Completion listeners on the returned tasks run on the main thread (play-services-tasks' default).
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;

public class FirebaseRemoteConfig {
    /** The system property read for the fetch URL when setFetchUrl was not called. */
    public static final String FETCH_URL_PROPERTY = "remoteconfig.url";

    private static final String TAG = "FirebaseRemoteConfig";
    private static final Pattern TRUE_REGEX = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    private static final Pattern FALSE_REGEX = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);
    private static final int TIMEOUT_MILLIS = 30_000;

    private static volatile String fetchUrl;
    private static FirebaseRemoteConfig instance;

    private final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "remote-config-fetch");
        thread.setDaemon(true);
        return thread;
    });

    private volatile Map<String, String> defaults = Collections.emptyMap();
    private volatile Map<String, String> activated = Collections.emptyMap();
    // The last fetched values, when and from where they came, and whether they are the activated ones.
    private Map<String, String> fetched;
    private long fetchedAtMillis;
    private String fetchedFrom;
    private boolean fetchedActivated;
    private volatile long minimumFetchIntervalInSeconds =
            FirebaseRemoteConfigSettings.DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS;

    FirebaseRemoteConfig() {
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    /** Sets the URL that fetchAndActivate downloads the values from; null goes back to the system property. */
    public static void setFetchUrl(String url) {
        fetchUrl = url;
    }

    static String currentFetchUrl() {
        String url = fetchUrl;
        if (url == null || url.isEmpty()) {
            url = System.getProperty(FETCH_URL_PROPERTY);
        }
        return url == null || url.isEmpty() ? null : url;
    }

    // ---- settings and defaults ----

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        minimumFetchIntervalInSeconds = settings.minimumFetchIntervalInSeconds;
        return Tasks.forResult(null);
    }

    /** Reads the defaults from an XML resource of the running application; they replace earlier defaults. */
    public Task<Void> setDefaultsAsync(int resourceId) {
        try {
            Context context = currentApplication();
            if (context == null) {
                throw new IllegalStateException("No application is running to read resource " + resourceId + " from");
            }
            XmlResourceParser parser = context.getResources().getXml(resourceId);
            try {
                defaults = Collections.unmodifiableMap(parseDefaults(parser));
            } finally {
                parser.close();
            }
            return Tasks.forResult(null);
        } catch (Exception e) {
            Log.e(TAG, "Could not read the defaults from resource " + resourceId, e);
            return Tasks.forException(e);
        }
    }

    /** Reads the key/value entries of a defaults XML document. */
    static Map<String, String> parseDefaults(XmlPullParser parser) throws Exception {
        Map<String, String> result = new HashMap<>();
        String tag = null;
        String key = null;
        String value = null;
        int event = parser.getEventType();
        while (event != XmlPullParser.END_DOCUMENT) {
            if (event == XmlPullParser.START_TAG) {
                tag = parser.getName();
                if ("entry".equals(tag)) {
                    key = null;
                    value = null;
                } else if ("value".equals(tag) && value == null) {
                    value = "";
                }
            } else if (event == XmlPullParser.END_TAG) {
                if ("entry".equals(parser.getName())) {
                    if (key != null && value != null) {
                        result.put(key, value);
                    } else {
                        Log.w(TAG, "An entry in the defaults XML has no key or no value; it is skipped");
                    }
                }
                tag = null;
            } else if (event == XmlPullParser.TEXT && tag != null) {
                if ("key".equals(tag)) {
                    key = parser.getText().trim();
                } else if ("value".equals(tag)) {
                    value = parser.getText();
                }
            }
            event = parser.next();
        }
        return result;
    }

    private static Context currentApplication() {
        try {
            Class<?> activityThread = Class.forName("android.app.ActivityThread");
            return (Context) activityThread.getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }

    // ---- fetch and activate ----

    /**
     * Fetches the values (or reuses those fetched less than the minimum interval ago from the same URL) and
     * makes them the ones the getters return. The result is true when new values were activated.
     */
    public Task<Boolean> fetchAndActivate() {
        final String url = currentFetchUrl();
        return Tasks.call(executor, new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                if (url == null) {
                    throw new FirebaseRemoteConfigClientException("No fetch URL: call FirebaseRemoteConfig.setFetchUrl "
                            + "or set the system property " + FETCH_URL_PROPERTY);
                }
                synchronized (FirebaseRemoteConfig.this) {
                    long now = System.currentTimeMillis();
                    boolean fresh = fetched != null && url.equals(fetchedFrom)
                            && now - fetchedAtMillis < minimumFetchIntervalInSeconds * 1000L;
                    if (!fresh) {
                        fetched = download(url);
                        fetchedAtMillis = now;
                        fetchedFrom = url;
                        fetchedActivated = false;
                    }
                    if (fetchedActivated) {
                        return false;
                    }
                    activated = fetched;
                    fetchedActivated = true;
                    return true;
                }
            }
        });
    }

    static Map<String, String> download(String url) throws FirebaseRemoteConfigClientException {
        String body;
        try {
            URLConnection connection = new URL(url).openConnection();
            connection.setConnectTimeout(TIMEOUT_MILLIS);
            connection.setReadTimeout(TIMEOUT_MILLIS);
            if (connection instanceof HttpURLConnection) {
                HttpURLConnection http = (HttpURLConnection) connection;
                http.setRequestProperty("Accept", "application/json");
                int code = http.getResponseCode();
                if (code < 200 || code >= 300) {
                    http.disconnect();
                    throw new FirebaseRemoteConfigClientException("Fetch from " + url + " failed with HTTP " + code);
                }
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
                body = new String(out.toByteArray(), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            throw new FirebaseRemoteConfigClientException("Fetch from " + url + " failed: " + e, e);
        }
        try {
            JSONObject root = new JSONObject(body);
            JSONObject entries = root.optJSONObject("entries");
            JSONObject values = entries != null ? entries : root;
            Map<String, String> result = new HashMap<>();
            Iterator<String> keys = values.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                Object value = values.get(key);
                if (value == JSONObject.NULL) {
                    continue;
                }
                result.put(key, value instanceof JSONObject || value instanceof JSONArray
                        ? value.toString() : String.valueOf(value));
            }
            return Collections.unmodifiableMap(result);
        } catch (JSONException e) {
            throw new FirebaseRemoteConfigClientException("The answer from " + url + " is not a JSON object", e);
        }
    }

    // ---- getters ----

    public String getString(String key) {
        String value = activated.get(key);
        if (value != null) {
            return value;
        }
        value = defaults.get(key);
        return value != null ? value : "";
    }

    public boolean getBoolean(String key) {
        Boolean value = asBoolean(activated.get(key));
        if (value == null) {
            value = asBoolean(defaults.get(key));
        }
        return value != null && value;
    }

    public long getLong(String key) {
        Long value = asLong(activated.get(key));
        if (value == null) {
            value = asLong(defaults.get(key));
        }
        return value != null ? value : 0L;
    }

    public double getDouble(String key) {
        Double value = asDouble(activated.get(key));
        if (value == null) {
            value = asDouble(defaults.get(key));
        }
        return value != null ? value : 0.0;
    }

    private static Boolean asBoolean(String value) {
        if (value == null) {
            return null;
        }
        if (TRUE_REGEX.matcher(value).matches()) {
            return true;
        }
        if (FALSE_REGEX.matcher(value).matches()) {
            return false;
        }
        return null;
    }

    private static Long asLong(String value) {
        if (value == null) {
            return null;
        }
        try {
            return Long.valueOf(value);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static Double asDouble(String value) {
        if (value == null) {
            return null;
        }
        try {
            return Double.valueOf(value);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
