/*
 * String keys grouped by record kind: device and app details, location, and user events. Each
 * group is a nested class of an interface, so each is implicitly public and static and is read as,
 * for example, Constants.InsertUserDataFields.APP_NAME.
 */
package com.galnenex.sdk.remote.request;

public interface Constants {

    class InsertUserDataFields {
        public static final String APP_NAME          = "AppName";
        /**
         * The constant names and the keys differ: APP_VERSION carries FullVersion, TIME_ZONE
         * carries TimeZoneOffset and SCREEN_RESOLUTION carries ScreenSize.
         */
        public static final String APP_VERSION       = "FullVersion";
        public static final String COLOR_DEPTH       = "ColorDepth";
        public static final String CPU_CLASS         = "CPUClass";
        public static final String TIME_ZONE         = "TimeZoneOffset";
        public static final String DEVICE_MODEL      = "DeviceModel";
        public static final String DEVICE_PLATFORM   = "DevicePlatform";
        public static final String SCREEN_RESOLUTION = "ScreenSize";
        public static final String LANGUAGE          = "Language";
        public static final String CARRIER           = "Carrier";
        public static final String LOGIN_ID          = "LoginID";
        public static final String OS_NAME           = "OSName";
    }

    class InsertLocationInfoFields {
        public static final String LOCATION      = "Location";
        public static final String CITY          = "City";
        public static final String STATE         = "State";
        public static final String COUNTRY       = "Country";
    }

    class InsertUserEventsFields {
        public static final String EVENT_NAME = "EventName";
        public static final String TIME       = "Time";
        public static final String DURATION   = "Duration";
    }

}
