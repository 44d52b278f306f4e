package com.telrofen.welcome_sdk.data.local;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import com.telrofen.welcome_sdk.SessionConfig;
import com.telrofen.welcome_sdk.data.local.db.WelcomeDatabase;

/**
 * LocalDataSource implementation.
 *
 * This implementation utilizes {@link SharedPreferences} for lightweight persistence.
 * It also holds a {@link WelcomeDatabase}.
 */
public final class CameraFacing implements LocalDataSource {

    // Counters that are stepped on every call; their values only steer dead branches.
    private static int getSpoofThreshold;
    private static int getMaskThreshold;
    private final SharedPreferences preferences;

    private final WelcomeDatabase CameraFacing;

    @Override
    public final void setCurrentLocation(String location) {
        int next = getSpoofThreshold + 57;
        getMaskThreshold = next % 128;
        int parity = next % 2;
        SharedPreferences.Editor editor = preferences.edit();
        // Preference keys are decoded at runtime.
        char seed = (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 48444);
        int count = View.MeasureSpec.getMode(0) + 20;
        int start = TextUtils.lastIndexOf("", '0', 0) + 355;
        Object[] result = new Object[1];
        decode(seed, count, start, result);
        editor.putString(((String) result[0]).intern(), location).apply();
        int after = getSpoofThreshold + 53;
        getMaskThreshold = after % 128;
        if ((after % 2 == 0 ? 4 : 40) == 40) {
            return;
        }
        throw null;
    }

    @Override
    public final String getCustomerUUID() {
        // Steps the shared static counters. They are plain statics updated without synchronization
        // and are shared by every instance.
        int next = getMaskThreshold + 97;
        getSpoofThreshold = next % 128;
        int parity = next % 2;
        SharedPreferences prefs = preferences;
        char seed = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        int count = 17 - (KeyEvent.getMaxKeyCode() >> 16);
        int start = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 374;
        Object[] result = new Object[1];
        decode(seed, count, start, result);
        // Returns null when no customer UUID has been stored. Callers must handle that case.
        String string = prefs.getString(((String) result[0]).intern(), null);
        int after = getSpoofThreshold + 9;
        getMaskThreshold = after % 128;
        int afterParity = after % 2;
        return string;
    }

    @Override
    public final void setCustomerUUID(String uuid) {
        int next = getMaskThreshold + 77;
        getSpoofThreshold = next % 128;
        int parity = next % 2;
        SharedPreferences.Editor editor = preferences.edit();
        char seed = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
        int count = View.MeasureSpec.makeMeasureSpec(0, 0) + 17;
        int start = 373 - MotionEvent.axisFromString("");
        Object[] result = new Object[1];
        decode(seed, count, start, result);
        // apply() updates the in-memory preferences at once and writes to disk asynchronously, so
        // a following getCustomerUUID already sees the new value.
        editor.putString(((String) result[0]).intern(), uuid).apply();
        int after = getSpoofThreshold + 89;
        getMaskThreshold = after % 128;
        if ((after % 2 != 0 ? 1 : 0) != 0) {
            return;
        }
        throw null;
    }

    @Override
    public final void persistSessionConfig(SessionConfig config) {
        int counter = getSpoofThreshold;
        int next = counter + 5;
        getMaskThreshold = next % 128;
        // Falls through to clearing the stored values when config is null.
        clear: {
            if (next % 2 == 0) {
                int marker;
                int unused = 72 / 0;
                marker = config == null ? 85 : 5;
                if (marker != 5) {
                    break clear;
                }
            } else if ((config == null ? 82 : 14) == 82) {
                break clear;
            }
            // All four puts go through one editor and a single apply(), so readers see either none
            // of the values or all of them.
            SharedPreferences.Editor editor = preferences.edit();
            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            char interviewSeed = (char) (65513 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1));
            int interviewCount = View.resolveSize(0, 0) + 23;
            // getGidForName("") yields -1 for an unknown name, giving start 391. The read path in
            // getPersistedSessionConfig reaches 391 through 390 - axisFromString(""), and the
            // removal path uses 0 + 391. All three sites must keep landing on the same key.
            int interviewStart = android.os.Process.getGidForName("") + 392;
            Object[] interviewKey = new Object[1];
            decode(interviewSeed, interviewCount, interviewStart, interviewKey);
            SharedPreferences.Editor withInterview = editor.putString(((String) interviewKey[0]).intern(),
                    config.getInterviewId());
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            char configurationSeed = (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 55565);
            int configurationCount = 27 - TextUtils.getCapsMode("", 0, 0);
            int configurationStart = 413 - MotionEvent.axisFromString("");
            Object[] configurationKey = new Object[1];
            decode(configurationSeed, configurationCount, configurationStart, configurationKey);
            SharedPreferences.Editor withConfiguration = withInterview.putString(((String) configurationKey[0]).intern(),
                    config.getConfigurationId());
            char regionSeed = (char) View.getDefaultSize(0, 0);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            int regionCount = 26 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
            // getBitsPerPixel(0) is -1 for an unknown format, so the start is 485. This matches
            // the read side (484 + 1) and the removal side (485 - 0).
            int regionStart = 484 - ImageFormat.getBitsPerPixel(0);
            Object[] regionKey = new Object[1];
            decode(regionSeed, regionCount, regionStart, regionKey);
            SharedPreferences.Editor withRegion = withConfiguration.putString(((String) regionKey[0]).intern(),
                    config.getRegionIsoCode());
            char queueSeed = (char) (7812 - (ViewConfiguration.getFadingEdgeLength() >> 16));
            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            int queueCount = 21 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
            int queueStart = 510 - TextUtils.getOffsetBefore("", 0);
            Object[] queueKey = new Object[1];
            decode(queueSeed, queueCount, queueStart, queueKey);
            withRegion.putString(((String) queueKey[0]).intern(), config.getQueueName()).apply();
            return;
        }
        // Null-config path. It clears every stored session value rather than leaving stale ones
        // behind.
        counter += 33;
        getMaskThreshold = counter % 128;
        int parity = counter % 2;
        SharedPreferences.Editor editor = preferences.edit();
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        char interviewSeed = (char) (65514 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
        int interviewCount = 23 - Drawable.resolveOpacity(0, 0);
        int interviewStart = View.MeasureSpec.makeMeasureSpec(0, 0) + 391;
        Object[] interviewKey = new Object[1];
        decode(interviewSeed, interviewCount, interviewStart, interviewKey);
        SharedPreferences.Editor withoutInterview = editor.remove(((String) interviewKey[0]).intern());
        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        char configurationSeed = (char) ((fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 55566);
        int configurationCount = 27 - (android.os.Process.myPid() >> 22);
        int configurationStart = TextUtils.getOffsetBefore("", 0) + 414;
        Object[] configurationKey = new Object[1];
        decode(configurationSeed, configurationCount, configurationStart, configurationKey);
        SharedPreferences.Editor withoutConfiguration = withoutInterview.remove(((String) configurationKey[0]).intern());
        // This fifth key is removed here but is never written by persistSessionConfig or read by
        // getPersistedSessionConfig. Removing it keeps the cleared state free of any value stored
        // elsewhere under that key.
        char extraSeed = (char) View.MeasureSpec.getSize(0);
        int extraCount = 44 - View.MeasureSpec.getSize(0);
        int extraStart = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 441;
        Object[] extraKey = new Object[1];
        decode(extraSeed, extraCount, extraStart, extraKey);
        SharedPreferences.Editor withoutExtra = withoutConfiguration.remove(((String) extraKey[0]).intern());
        long uptimeMillis = SystemClock.uptimeMillis();
        char regionSeed = (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
        int regionCount = TextUtils.indexOf("", '0', 0, 0) + 26;
        int regionStart = 485 - Gravity.getAbsoluteGravity(0, 0);
        Object[] regionKey = new Object[1];
        decode(regionSeed, regionCount, regionStart, regionKey);
        SharedPreferences.Editor withoutRegion = withoutExtra.remove(((String) regionKey[0]).intern());
        char queueSeed = (char) (View.MeasureSpec.getMode(0) + 7812);
        int queueCount = 21 - (ViewConfiguration.getWindowTouchSlop() >> 8);
        int queueStart = 510 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        Object[] queueKey = new Object[1];
        decode(queueSeed, queueCount, queueStart, queueKey);
        // All removals go through a single apply(), so the session entries disappear together.
        withoutRegion.remove(((String) queueKey[0]).intern()).apply();
    }

    @Override
    public final SessionConfig getPersistedSessionConfig() {
        // Rebuilds a SessionConfig from the stored values. It always returns a built object, even
        // when nothing was ever persisted.
        SessionConfig.Builder builder = new SessionConfig.Builder();
        SharedPreferences interviewPrefs = preferences;
        char interviewSeed = (char) (65513 - TextUtils.indexOf("", "", 0, 0));
        int interviewCount = (ViewConfiguration.getScrollBarSize() >> 8) + 23;
        int interviewStart = 390 - MotionEvent.axisFromString("");
        Object[] interviewKey = new Object[1];
        decode(interviewSeed, interviewCount, interviewStart, interviewKey);
        SharedPreferences.Builder unusedMarker = null;
        // A missing interview id reads as "" rather than null. The configuration id and queue name
        // below follow the same rule.
        SessionConfig.Builder withInterview = builder.setInterviewId(interviewPrefs.getString(((String) interviewKey[0]).intern(), ""));
        SharedPreferences configurationPrefs = preferences;
        char configurationSeed = (char) (55566 - Color.blue(0));
        int configurationCount = (android.os.Process.myTid() >> 22) + 27;
        int configurationStart = TextUtils.indexOf("", '0', 0, 0) + 415;
        Object[] configurationKey = new Object[1];
        decode(configurationSeed, configurationCount, configurationStart, configurationKey);
        SessionConfig.Builder withConfiguration = withInterview.setConfigurationId(configurationPrefs.getString(((String) configurationKey[0]).intern(),
                ""));
        SharedPreferences regionPrefs = preferences;
        char regionSeed = (char) (-1 - android.os.Process.getGidForName(""));
        int regionCount = MotionEvent.axisFromString("") + 26;
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int regionStart = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 484;
        Object[] regionKey = new Object[1];
        decode(regionSeed, regionCount, regionStart, regionKey);
        String regionKeyName = ((String) regionKey[0]).intern();
        char defaultRegionSeed = (char) (6704 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
        int defaultRegionCount = 3 - (ViewConfiguration.getEdgeSlop() >> 16);
        // Unlike the other fields, the region falls back to a decoded three-character default
        // rather than "".
        int defaultRegionStart = 531 - Color.argb(0, 0, 0, 0);
        Object[] defaultRegion = new Object[1];
        decode(defaultRegionSeed, defaultRegionCount, defaultRegionStart, defaultRegion);
        // The default applies only when the key is absent. Because a null region is stored as a
        // removal, it also reads back as this default.
        SessionConfig.Builder withRegion = withConfiguration.setRegionIsoCode(regionPrefs.getString(regionKeyName, ((String) defaultRegion[0]).intern()));
        SharedPreferences queuePrefs = preferences;
        char queueSeed = (char) (7812 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
        int queueCount = 20 - TextUtils.indexOf("", '0');
        int queueStart = Gravity.getAbsoluteGravity(0, 0) + 510;
        Object[] queueKey = new Object[1];
        decode(queueSeed, queueCount, queueStart, queueKey);
        // The region key is decoded before its default, and the order of the builder calls does
        // not matter. Each setter receives exactly one stored value.
        SessionConfig config = withRegion.setQueueName(queuePrefs.getString(((String) queueKey[0]).intern(), "")).build();
        int next = getMaskThreshold + 119;
        getSpoofThreshold = next % 128;
        int parity = next % 2;
        return config;
    }
}
