// Stand-in for Huawei Mobile Services (com.huawei.hms:location / base, com.huawei.hmf:tasks), which the Maven
// registry does not serve. It answers that HMS is not available: no location is ever delivered.
package com.huawei.hms.api;

import android.content.Context;

public final class HuaweiMobileServicesUtil {
    /** The "services missing" result; 0 would mean available. */
    static final int SERVICE_MISSING = 1;

    private HuaweiMobileServicesUtil() {
    }

    public static int isHuaweiMobileServicesAvailable(Context context) {
        return SERVICE_MISSING;
    }
}
