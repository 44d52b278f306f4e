/*
 * Reports whether Google Play services can be used on the device, treating any failure of the
 * check itself as unavailable.
 */
package com.telrofen.welcome_sdk.commons.utils;

import android.content.Context;

import com.google.android.gms.common.GoogleApiAvailability;

public final class PlayServicesUtils {
    private static int callCounter = 0;
    private static int callToggle = 1;

    /**
     * @param context Application or Activity context
     * @return true if google play services is available on the device, returns false otherwise
     */
    public static boolean isGooglePlayAvailable(Context context) {
        int step = callToggle + 41;
        callCounter = step % 128;
        int parity = step % 2;
        try {
            // Only ConnectionResult.SUCCESS, which is 0, counts as available; codes for missing,
            // outdated or disabled services all return false.
            if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) != 0) {
                return false;
            }
            int successStep = callToggle + 77;
            callCounter = successStep % 128;
            int successParity = successStep % 2;
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            int failureStep = callToggle + 41;
            callCounter = failureStep % 128;
            int failureParity = failureStep % 2;
            return false;
        } catch (NoClassDefFoundError e) {
            e.printStackTrace();
            int failureStep = callToggle + 41;
            callCounter = failureStep % 128;
            int failureParity = failureStep % 2;
            return false;
        }
    }
}
