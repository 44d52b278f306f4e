// Stand-in for the Google Places SDK (com.google.android.libraries.places:places). The served 6.x lacks what the
// app calls (Places.initialize, TypeFilter, Builder.setTypeFilter/setCountry, Place.getLatLng/getAddress,
// Place.Field.LAT_LNG/ADDRESS), so these few classes replace the whole library; do not put places 6.x on the
// class path next to them. Offline: every request ends in an ApiException (NETWORK_ERROR).
package com.google.android.libraries.places.api;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.FetchPlaceResponse;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.libraries.places.api.net.PlacesClient;

/** The client of the stand-in: no service is reached, so every request fails as if the network were down. */
final class OfflinePlacesClient implements PlacesClient {
    private static <T> Task<T> offline() {
        return Tasks.forException(new ApiException(
                new Status(CommonStatusCodes.NETWORK_ERROR, "The Places service is not available offline")));
    }

    @Override
    public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(
            FindAutocompletePredictionsRequest request) {
        return offline();
    }

    @Override
    public Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request) {
        return offline();
    }
}
