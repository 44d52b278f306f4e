/*
 * Default typing-event values that TrackingSpinner sends for a selection: one click, zero
 * keystrokes and zero KPM.
 */
package com.galnenex.sdk.utils;

public class Constants {

    public static class Defaults {
        public static final String LAST_ACTION = "touchscreen";
        public static final String FIRST_ACTION = "touchscreen";
        public static final int KPM = 0;
        public static final int KEYSTROKES = 0;
        public static final int CLICKS = 1;
    }
}
