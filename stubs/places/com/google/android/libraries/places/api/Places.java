// Stand-in for the Google Places SDK (com.google.android.libraries.places:places). The served 6.x lacks what the
// app calls (Places.initialize, TypeFilter, Builder.setTypeFilter/setCountry, Place.getLatLng/getAddress,
// Place.Field.LAT_LNG/ADDRESS), so these few classes replace the whole library; do not put places 6.x on the
// class path next to them. Offline: every request ends in an ApiException (NETWORK_ERROR).
package com.google.android.libraries.places.api;

import android.content.Context;

import com.google.android.libraries.places.api.net.PlacesClient;

public final class Places {
    private static String apiKey;

    private Places() {
    }

    public static synchronized boolean isInitialized() {
        return apiKey != null;
    }

    public static synchronized void initialize(Context context, String key) {
        if (key == null || key.isEmpty()) {
            throw new IllegalArgumentException("API Key must not be null or empty.");
        }
        apiKey = key;
    }

    public static synchronized PlacesClient createClient(Context context) {
        if (apiKey == null) {
            throw new IllegalStateException("Places must be initialized first.");
        }
        return new OfflinePlacesClient();
    }
}
