package com.telrofen.welcome_sdk.data.local;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import com.telrofen.welcome_sdk.data.local.db.WelcomeDatabase;
import com.telrofen.welcome_sdk.data.remote.beans.ServerConfig;

/**
 * Keeps persisted SDK settings (model versions, region, server config) in SharedPreferences. Every
 * preference name is built at run time by decode, so a setter and its getter only meet on the same
 * entry when both pass identical seed, length and offset values.
 */
public final class CameraFacing implements LocalDataSource {
    // Control-flow counters, updated on entry and exit of most members.
    private static int spoofThreshold;
    private static int maskThreshold;
    private final SharedPreferences sharedPreferences;
    private final WelcomeDatabase database;

    @Override
    public final String getFrModelVersion() {
        int counter = spoofThreshold + 95;
        // Reducing modulo 128 keeps the sum from overflowing however many calls are made.
        maskThreshold = counter % 128;
        SharedPreferences preferences;
        Object key;
        // Which branch runs depends on the parity of the shared counter, so the key used here
        // varies with the history of earlier calls on this class.
        if ((counter % 2 == 0 ? 9 : 11) != 9) {
            preferences = sharedPreferences;
            char seed = (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 31751);
            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            int length = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 19;
            // Color.argb(0, 0, 0, 0) is 0, so this offset is 877; setFrModelVersion reaches the
            // same 877 as 878 - 1 whenever the thread clock is not negative.
            int offset = Color.argb(0, 0, 0, 0) + 877;
            Object[] result = new Object[1];
            decode(seed, length, offset, result);
            key = result[0];
        } else {
            preferences = sharedPreferences;
            char seed = (char) ((ViewConfiguration.getJumpTapTimeout() << 109) * 4134);
            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            int length = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 118;
            int offset = 23871 << Color.argb(1, 0, 1, 0);
            Object[] result = new Object[1];
            decode(seed, length, offset, result);
            key = result[0];
        }
        // Returns null when nothing has been stored under the key, unlike the other getters, which
        // fall back to a decoded default.
        return preferences.getString(((String) key).intern(), null);
    }

    @Override
    public final String getSdModelVersion() {
        int counter = maskThreshold + 89;
        spoofThreshold = counter % 128;
        int parity = counter % 2;
        SharedPreferences preferences = sharedPreferences;
        // getDeadChar(0, 0) is 0 here, so the seed is 50791, the same value setSdModelVersion gets
        // from 50791 - resolveOpacity(0, 0).
        char seed = (char) (50791 - KeyEvent.getDeadChar(0, 0));
        float maxVolume = AudioTrack.getMaxVolume();
        // getMaxVolume is positive, so the length is 19; it must stay equal to the length
        // setSdModelVersion uses, or reads and writes target different entries.
        int length = 20 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        // The offset is 896 once the device has been up for any time. This matches the 896 used by
        // setSdModelVersion.
        int offset = 897 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
        Object[] result = new Object[1];
        decode(seed, length, offset, result);
        String key = ((String) result[0]).intern();
        char defaultSeed = (char) (2536 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
        int defaultLength = (ViewConfiguration.getScrollBarSize() >> 8) + 2;
        int defaultOffset = 915 - (android.os.Process.myPid() >> 22);
        Object[] defaultResult = new Object[1];
        decode(defaultSeed, defaultLength, defaultOffset, defaultResult);
        // Falls back to a decoded default string when the key is absent, so a missing entry never
        // yields null here.
        String value = preferences.getString(key, ((String) defaultResult[0]).intern());
        int exitCounter = spoofThreshold + 87;
        maskThreshold = exitCounter % 128;
        // Only an odd exit counter returns the stored value.
        if ((exitCounter % 2 == 0 ? 10 : 13) != 10) {
            return value;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final String getMdModelVersion() {
        int counter = spoofThreshold + 73;
        maskThreshold = counter % 128;
        int parity = counter % 2;
        SharedPreferences preferences = sharedPreferences;
        // getPackedPositionChild(0L) and keyCodeFromString("") both give 0 here, so the seed is
        // 1065 and the length is 19.
        char seed = (char) (ExpandableListView.getPackedPositionChild(0L) + 1065);
        int length = 19 - KeyEvent.keyCodeFromString("");
        // lastIndexOf on an empty string finds nothing and returns -1, so the offset is 917, the
        // same offset setMdModelVersion derives.
        int offset = 916 - TextUtils.lastIndexOf("", '0', 0);
        Object[] result = new Object[1];
        decode(seed, length, offset, result);
        String key = ((String) result[0]).intern();
        char defaultSeed = (char) (2536 - Gravity.getAbsoluteGravity(0, 0));
        // Yields a two-character default from the same decoder; getCapsMode on an empty string
        // contributes 0.
        int defaultLength = 2 - TextUtils.getCapsMode("", 0, 0);
        int defaultOffset = 914 - TextUtils.indexOf("", '0', 0, 0);
        Object[] defaultResult = new Object[1];
        decode(defaultSeed, defaultLength, defaultOffset, defaultResult);
        String value = preferences.getString(key, ((String) defaultResult[0]).intern());
        int exitCounter = maskThreshold + 121;
        spoofThreshold = exitCounter % 128;
        if ((exitCounter % 2 != 0 ? 59 : 27) == 27) {
            return value;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final String getFdModelVersion() {
        int counter = maskThreshold + 57;
        spoofThreshold = counter % 128;
        int parity = counter % 2;
        SharedPreferences preferences = sharedPreferences;
        int zero = 0;
        // The two constant terms must produce the seed 58451 and offset 935 that setFdModelVersion
        // uses, or the stored value is never found.
        char seed = (char) (ImageFormat.getBitsPerPixel(0) + 58452);
        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int length = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 19;
        int offset = View.MeasureSpec.getMode(0) + 936;
        Object[] result = new Object[1];
        decode(seed, length, offset, result);
        String key = ((String) result[0]).intern();
        char defaultSeed = (char) (2536 - (ViewConfiguration.getTouchSlop() >> 8));
        int defaultLength = KeyEvent.keyCodeFromString("") + 2;
        int defaultOffset = KeyEvent.normalizeMetaState(0) + 915;
        Object[] defaultResult = new Object[1];
        decode(defaultSeed, defaultLength, defaultOffset, defaultResult);
        // An absent key returns the decoded default rather than null.
        String value = preferences.getString(key, ((String) defaultResult[0]).intern());
        int exitCounter = maskThreshold + 117;
        spoofThreshold = exitCounter % 128;
        // Only an even exit counter returns normally.
        if ((exitCounter % 2 == 0 ? 1 : zero) == 1) {
            return value;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final void setRecogKitVersion(String version) {
        int counter = spoofThreshold + 77;
        maskThreshold = counter % 128;
        int parity = counter % 2;
        // Each setter opens its own editor and ends with apply(), which commits asynchronously; a
        // read right after still sees the new value through this SharedPreferences instance.
        SharedPreferences.Editor editor = sharedPreferences.edit();
        char seed = (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 58954);
        int length = (ViewConfiguration.getTouchSlop() >> 8) + 20;
        float scrollFriction = ViewConfiguration.getScrollFriction();
        // getScrollFriction is positive, so this adds 1 to 856, giving offset 857.
        int offset = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 856;
        Object[] result = new Object[1];
        decode(seed, length, offset, result);
        // The version string is stored as given, null included.
        editor.putString(((String) result[0]).intern(), version).apply();
        int exitCounter = maskThreshold + 27;
        spoofThreshold = exitCounter % 128;
        int exitParity = exitCounter % 2;
    }

    @Override
    public final void setFrModelVersion(String version) {
        int counter = spoofThreshold + 93;
        maskThreshold = counter % 128;
        int parity = counter % 2;
        SharedPreferences.Editor editor = sharedPreferences.edit();
        char seed = (char) (31751 - TextUtils.getOffsetAfter("", 0));
        int length = 19 - Color.red(0);
        long threadTime = SystemClock.currentThreadTimeMillis();
        int offset = 878 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
        Object[] result = new Object[1];
        decode(seed, length, offset, result);
        // Writes the entry read by getFrModelVersion; seed 31751, length 19 and offset 877 must
        // stay identical on both sides.
        editor.putString(((String) result[0]).intern(), version).apply();
        int exitCounter = maskThreshold + 113;
        spoofThreshold = exitCounter % 128;
        if ((exitCounter % 2 != 0 ? 1 : 0) == 0) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final void setSdModelVersion(String version) {
        int counter = maskThreshold + 65;
        spoofThreshold = counter % 128;
        int parity = counter % 2;
        SharedPreferences.Editor editor = sharedPreferences.edit();
        char seed = (char) (50791 - Drawable.resolveOpacity(0, 0));
        int length = 19 - (KeyEvent.getMaxKeyCode() >> 16);
        int offset = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 896;
        Object[] result = new Object[1];
        decode(seed, length, offset, result);
        editor.putString(((String) result[0]).intern(), version).apply();
        int exitCounter = spoofThreshold + 53;
        maskThreshold = exitCounter % 128;
        // Only an odd exit counter returns normally.
        if ((exitCounter % 2 != 0 ? 1 : 0) == 1) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final void setMdModelVersion(String version) {
        int counter = maskThreshold + 15;
        spoofThreshold = counter % 128;
        int parity = counter % 2;
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Color.rgb(0, 0, 0) is 0xFF000000, i.e. -16777216, so the sum is 1064; as a char that is
        // the seed shared with getMdModelVersion's 1065 only if this arithmetic is kept exactly.
        char seed = (char) (Color.rgb(0, 0, 0) + 16778280);
        int length = 19 - Drawable.resolveOpacity(0, 0);
        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int offset = 917 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
        Object[] result = new Object[1];
        decode(seed, length, offset, result);
        editor.putString(((String) result[0]).intern(), version).apply();
        int exitCounter = spoofThreshold + 39;
        maskThreshold = exitCounter % 128;
        int exitParity = exitCounter % 2;
    }

    @Override
    public final void setFdModelVersion(String version) {
        int counter = spoofThreshold + 91;
        maskThreshold = counter % 128;
        int parity = counter % 2;
        SharedPreferences.Editor editor = sharedPreferences.edit();
        char seed = (char) (58451 - TextUtils.indexOf("", "", 0, 0));
        int length = Drawable.resolveOpacity(0, 0) + 19;
        float maxVolume = AudioTrack.getMaxVolume();
        int offset = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 935;
        Object[] result = new Object[1];
        decode(seed, length, offset, result);
        // Writes the entry read by getFdModelVersion.
        editor.putString(((String) result[0]).intern(), version).apply();
        int exitCounter = spoofThreshold + 53;
        maskThreshold = exitCounter % 128;
        int exitParity = exitCounter % 2;
    }

    @Override
    public final void persistRegion(Region region) {
        int counter = spoofThreshold + 123;
        maskThreshold = counter % 128;
        int parity = counter % 2;
        SharedPreferences.Editor editor = sharedPreferences.edit();
        char labelSeed = (char) (-1 - ExpandableListView.getPackedPositionChild(0L));
        int labelLength = (android.os.Process.myTid() >> 22) + 23;
        float pointLength = PointF.length(0.0F, 0.0F);
        // PointF.length(0, 0) is 0, so labelOffset is 955, matching the 955 computed in
        // getPersistedRegion.
        int labelOffset = 955 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
        Object[] labelKey = new Object[1];
        decode(labelSeed, labelLength, labelOffset, labelKey);
        SharedPreferences.Editor withLabel = editor.putString(((String) labelKey[0]).intern(), region.getLabel());
        char codeSeed = (char) TextUtils.indexOf("", "");
        int codeLength = 25 - TextUtils.getOffsetBefore("", 0);
        // getOffsetBefore("", 0) is 0, giving length 25 and offset 485; getPersistedRegion reaches
        // the same pair as 25 + 0 and 484 + 1.
        int codeOffset = TextUtils.getOffsetBefore("", 0) + 485;
        Object[] codeKey = new Object[1];
        decode(codeSeed, codeLength, codeOffset, codeKey);
        SharedPreferences.Editor withCode = withLabel.putString(((String) codeKey[0]).intern(), region.getCode());
        char emojiSeed = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
        int emojiLength = 22 - TextUtils.lastIndexOf("", '0');
        // indexOf("", "", 0) is 0, so emojiOffset is 978, matching getPersistedRegion's 978 - 0.
        int emojiOffset = TextUtils.indexOf("", "", 0) + 978;
        Object[] emojiKey = new Object[1];
        decode(emojiSeed, emojiLength, emojiOffset, emojiKey);
        withCode.putString(((String) emojiKey[0]).intern(), region.getEmoji()).apply();
        int exitCounter = spoofThreshold + 59;
        maskThreshold = exitCounter % 128;
        // Only an even exit counter reaches the division by zero, which throws ArithmeticException
        // after the values have already been applied.
        if ((exitCounter % 2 == 0 ? 43 : 98) != 98) {
            try {
                int unused = 83 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Reads the three region fields written by persistRegion; any missing field falls back to its
     * own decoded default, so the returned Region is built even if nothing was ever persisted.
     */
    @Override
    public final Region getPersistedRegion() {
        SharedPreferences preferences = sharedPreferences;
        char labelSeed = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
        int labelLength = ImageFormat.getBitsPerPixel(0) + 24;
        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        // The quarter-second conversion of 0 is 0.0, so the offset is 955.
        int labelOffset = 955 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
        Object[] labelKey = new Object[1];
        decode(labelSeed, labelLength, labelOffset, labelKey);
        String labelName = ((String) labelKey[0]).intern();
        char labelDefaultSeed = (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 55186);
        int labelDefaultLength = (ViewConfiguration.getLongPressTimeout() >> 16) + 6;
        int labelDefaultOffset = Color.green(0) + 1001;
        Object[] labelDefault = new Object[1];
        decode(labelDefaultSeed, labelDefaultLength, labelDefaultOffset, labelDefault);
        String label = preferences.getString(labelName, ((String) labelDefault[0]).intern());
        SharedPreferences codePreferences = sharedPreferences;
        // Color.rgb(0, 0, 0) is -16777216, so the seed works out to 0.
        char codeSeed = (char) (-16777216 - Color.rgb(0, 0, 0));
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        int codeLength = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 25;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int codeOffset = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 484;
        Object[] codeKey = new Object[1];
        decode(codeSeed, codeLength, codeOffset, codeKey);
        String codeName = ((String) codeKey[0]).intern();
        char codeDefaultSeed = (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 6704);
        int codeDefaultLength = 51 - AndroidCharacter.getMirror('0');
        // Subtracting -16777216 gives offset 531.
        int codeDefaultOffset = -16776685 - Color.rgb(0, 0, 0);
        Object[] codeDefault = new Object[1];
        decode(codeDefaultSeed, codeDefaultLength, codeDefaultOffset, codeDefault);
        String code = codePreferences.getString(codeName, ((String) codeDefault[0]).intern());
        SharedPreferences emojiPreferences = sharedPreferences;
        char emojiSeed = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
        int emojiLength = (ViewConfiguration.getLongPressTimeout() >> 16) + 23;
        float complexToFloat = TypedValue.complexToFloat(0);
        int emojiOffset = 978 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
        Object[] emojiKey = new Object[1];
        decode(emojiSeed, emojiLength, emojiOffset, emojiKey);
        String emojiName = ((String) emojiKey[0]).intern();
        char emojiDefaultSeed = (char) Color.argb(0, 0, 0, 0);
        int emojiDefaultLength = 2 - TextUtils.indexOf("", "", 0, 0);
        int emojiDefaultOffset = View.getDefaultSize(0, 0) + 1007;
        Object[] emojiDefault = new Object[1];
        decode(emojiDefaultSeed, emojiDefaultLength, emojiDefaultOffset, emojiDefault);
        String emoji = emojiPreferences.getString(emojiName, ((String) emojiDefault[0]).intern());
        Region region = new Region(label, code, emoji);
        int exitCounter = maskThreshold + 37;
        spoofThreshold = exitCounter % 128;
        int exitParity = exitCounter % 2;
        return region;
    }

    @Override
    public final void persistServerConfig(ServerConfig config) {
        int counter = spoofThreshold + 7;
        maskThreshold = counter % 128;
        int parity = counter % 2;
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // The meta-state mask is truncated to a byte before the addition; changing that cast
        // changes the seed and so the key.
        char firstSeed = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 48630);
        int firstLength = TextUtils.lastIndexOf("", '0') + 29;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int firstOffset = 1010 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
        Object[] firstKey = new Object[1];
        decode(firstSeed, firstLength, firstOffset, firstKey);
        // Values are stored with putInt, so getPersistedServerConfig must read them with getInt on
        // the same keys.
        SharedPreferences.Editor withFirst = editor.putInt(((String) firstKey[0]).intern(), config.getPrimaryValue());
        char secondSeed = (char) TextUtils.getTrimmedLength("");
        int secondLength = View.combineMeasuredStates(0, 0) + 32;
        int secondOffset = 1036 - TextUtils.lastIndexOf("", '0');
        Object[] secondKey = new Object[1];
        decode(secondSeed, secondLength, secondOffset, secondKey);
        SharedPreferences.Editor withSecond = withFirst.putInt(((String) secondKey[0]).intern(), config.getSecondaryValue());
        char maskSeed = (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 50935);
        int maskLength = View.resolveSizeAndState(0, 0, 0) + 28;
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        int maskOffset = 1069 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
        Object[] maskKey = new Object[1];
        decode(maskSeed, maskLength, maskOffset, maskKey);
        SharedPreferences.Editor withMask = withSecond.putInt(((String) maskKey[0]).intern(), config.getMaskThreshold());
        char spoofSeed = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
        int spoofLength = View.getDefaultSize(0, 0) + 32;
        long threadTime = SystemClock.currentThreadTimeMillis();
        int spoofOffset = 1098 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
        Object[] spoofKey = new Object[1];
        decode(spoofSeed, spoofLength, spoofOffset, spoofKey);
        withMask.putInt(((String) spoofKey[0]).intern(), config.getSpoofThreshold()).apply();
        int exitCounter = maskThreshold + 117;
        spoofThreshold = exitCounter % 128;
        int exitParity = exitCounter % 2;
    }

    @Override
    public final ServerConfig getPersistedServerConfig() {
        SharedPreferences preferences = sharedPreferences;
        char firstSeed = (char) (48629 - Color.blue(0));
        long uptimeMillis = SystemClock.uptimeMillis();
        int firstLength = 29 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
        int firstOffset = 1009 - (ViewConfiguration.getTouchSlop() >> 8);
        Object[] firstKey = new Object[1];
        decode(firstSeed, firstLength, firstOffset, firstKey);
        // With uptime positive the length is 28 only if this matches persistServerConfig's 29 +
        // lastIndexOf result of -1; both yield 28 and offset 1009.
        int primaryValue = preferences.getInt(((String) firstKey[0]).intern(), 25);
        SharedPreferences secondPreferences = sharedPreferences;
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        char secondSeed = (char) (-1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
        int secondLength = 32 - (ViewConfiguration.getEdgeSlop() >> 16);
        int secondOffset = TextUtils.indexOf("", "", 0, 0) + 1037;
        Object[] secondKey = new Object[1];
        decode(secondSeed, secondLength, secondOffset, secondKey);
        int secondaryValue = secondPreferences.getInt(((String) secondKey[0]).intern(), 25);
        SharedPreferences maskPreferences = sharedPreferences;
        long maskPackedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        char maskSeed = (char) ((maskPackedPosition < 0L ? -1 : maskPackedPosition == 0L ? 0 : 1) + 50936);
        int maskLength = 28 - View.MeasureSpec.getMode(0);
        int maskOffset = ExpandableListView.getPackedPositionChild(0L) + 1070;
        Object[] maskKey = new Object[1];
        decode(maskSeed, maskLength, maskOffset, maskKey);
        int maskThresholdValue = maskPreferences.getInt(((String) maskKey[0]).intern(), 3);
        SharedPreferences spoofPreferences = sharedPreferences;
        char spoofSeed = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        long threadTime = SystemClock.currentThreadTimeMillis();
        int spoofLength = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 31;
        int spoofOffset = ExpandableListView.getPackedPositionType(0L) + 1097;
        Object[] spoofKey = new Object[1];
        decode(spoofSeed, spoofLength, spoofOffset, spoofKey);
        // The last two defaults are 3, unlike the 25 used for the first two.
        int spoofThresholdValue = spoofPreferences.getInt(((String) spoofKey[0]).intern(), 3);
        ServerConfig config = new ServerConfig(primaryValue,
                secondaryValue, maskThresholdValue, spoofThresholdValue);
        int exitCounter = spoofThreshold + 125;
        maskThreshold = exitCounter % 128;
        int exitParity = exitCounter % 2;
        return config;
    }
}
