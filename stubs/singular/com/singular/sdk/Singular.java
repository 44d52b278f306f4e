// Stand-in for the Singular attribution SDK (com.singular.sdk:singular_sdk), which the Maven registry does not serve.
// Offline and harmless: it only remembers the user id and, when the config enables logging, logs the events
// it is given. No network traffic, no device identifiers are read.
package com.singular.sdk;

import android.content.Context;
import android.util.Log;

import org.json.JSONObject;

public final class Singular {
    private static final String TAG = "Singular";
    private static SingularConfig config;
    private static String customUserId;

    private Singular() {
    }

    /** Accepts the config; returns false only when none is given. */
    public static boolean init(Context context, SingularConfig singularConfig) {
        if (context == null || singularConfig == null) {
            return false;
        }
        config = singularConfig;
        log("init (stand-in, nothing is sent)");
        if (singularConfig.linkHandler != null && singularConfig.linkIntent != null
                && singularConfig.linkIntent.getData() != null) {
            // No attribution server here: a link resolves to itself.
            singularConfig.linkHandler.onResolved(new SingularLinkParams(singularConfig.linkIntent.getDataString()));
        }
        return true;
    }

    public static void setCustomUserId(String userId) {
        customUserId = userId;
    }

    public static boolean eventJSON(String name, JSONObject args) {
        log("event " + name + " user=" + customUserId + " " + args);
        return config != null;
    }

    public static boolean customRevenue(String name, JSONObject args) {
        log("revenue " + name + " user=" + customUserId + " " + args);
        return config != null;
    }

    private static void log(String message) {
        if (config != null && config.loggingEnabled) {
            Log.d(TAG, message);
        }
    }
}
