package com.telrofen.welcome_sdk.ui.geolocation;

import android.location.Location;
import android.os.Looper;

import com.telrofen.welcome_sdk.ui.geolocation.helpers.LocationCallback;
import com.telrofen.welcome_sdk.ui.geolocation.helpers.Task;

/** The device's location service (Google or Huawei), as GeolocationManager uses it. */
public interface ILocationFetcher {
    Task<Location> getLastLocation();

    void requestLocationUpdates(LocationCallback locationCallback, Looper looper);

    void removeLocationUpdates(LocationCallback locationCallback);

    void stopAllLocationUpdates();
}
