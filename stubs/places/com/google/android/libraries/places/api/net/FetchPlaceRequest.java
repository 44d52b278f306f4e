// Stand-in for the Google Places SDK (com.google.android.libraries.places:places). The served 6.x lacks what the
// app calls (Places.initialize, TypeFilter, Builder.setTypeFilter/setCountry, Place.getLatLng/getAddress,
// Place.Field.LAT_LNG/ADDRESS), so these few classes replace the whole library; do not put places 6.x on the
// class path next to them. Offline: every request ends in an ApiException (NETWORK_ERROR).
package com.google.android.libraries.places.api.net;

import com.google.android.libraries.places.api.model.Place;

import java.util.Collections;
import java.util.List;

public final class FetchPlaceRequest {
    final String placeId;
    final List<Place.Field> placeFields;

    private FetchPlaceRequest(String placeId, List<Place.Field> placeFields) {
        this.placeId = placeId;
        this.placeFields = placeFields;
    }

    public static FetchPlaceRequest newInstance(String placeId, List<Place.Field> placeFields) {
        return new FetchPlaceRequest(placeId, Collections.unmodifiableList(placeFields));
    }
}
