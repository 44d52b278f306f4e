// Stand-in for Huawei Mobile Services (com.huawei.hms:location / base, com.huawei.hmf:tasks), which the Maven
// registry does not serve. It answers that HMS is not available: no location is ever delivered.
package com.huawei.hms.location;

import android.content.Context;
import android.location.Location;
import android.os.Looper;

import com.huawei.hmf.tasks.Task;

public class FusedLocationProviderClient {
    FusedLocationProviderClient(Context context) {
    }

    private static <T> Task<T> unavailable() {
        return Task.failed(); // Huawei Mobile Services are not available
    }

    public Task<Location> getLastLocation() {
        return unavailable();
    }

    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        return unavailable();
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        return unavailable();
    }
}
