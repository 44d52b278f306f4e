// Stand-in for the Google Places SDK (com.google.android.libraries.places:places). The served 6.x lacks what the
// app calls (Places.initialize, TypeFilter, Builder.setTypeFilter/setCountry, Place.getLatLng/getAddress,
// Place.Field.LAT_LNG/ADDRESS), so these few classes replace the whole library; do not put places 6.x on the
// class path next to them. Offline: every request ends in an ApiException (NETWORK_ERROR).
package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLng;

public final class Place {
    private final LatLng latLng;
    private final String address;

    public Place(LatLng latLng, String address) {
        this.latLng = latLng;
        this.address = address;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public String getAddress() {
        return address;
    }

    public enum Field {
        LAT_LNG,
        ADDRESS
    }
}
