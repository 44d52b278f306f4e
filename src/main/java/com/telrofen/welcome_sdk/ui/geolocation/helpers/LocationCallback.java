package com.telrofen.welcome_sdk.ui.geolocation.helpers;

import android.location.Location;

/** Receives each location that a requested update delivers. */
public interface LocationCallback {
    void onLocationResult(Location locationResult);
}
