package com.telrofen.welcome_sdk.data.local;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.melrivio.runtime.Guard;
import com.melrivio.runtime.getIdAutoCaptureTimeout;
import com.telrofen.welcome_sdk.data.local.db.WelcomeDatabase;
import com.telrofen.welcome_sdk.modules.IdScan;
import io.reactivex.disposables.CompositeDisposable;
import java.lang.reflect.Method;

public final class CameraFacing implements LocalDataSource {
    public static byte[] NO_BYTES;
    public static int INIT_MARKER;
    private static int stringDecodeCount;
    private static int stringDecodeState;
    private static int getSpoofThreshold;
    private static int getMaskThreshold;
    private static char[] valueOf;
    private static long getRecognitionThreshold;
    private final SharedPreferences prefs;
    private final WelcomeDatabase CameraFacing;
    private CompositeDisposable getCameraFacing;

    @Override
    public final void persistShowRetakeScreenForManualCapture(
            boolean showRetakeScreenForManualCapture) {
        int step = getMaskThreshold + 43;
        getSpoofThreshold = step % 128;
        int parity = step % 2;
        SharedPreferences.Editor editor = prefs.edit();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int length = TextUtils.indexOf("", "", 0) + 44;
        long uptimeMillis = SystemClock.uptimeMillis();
        int offset = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 440;
        Object[] out = new Object[1];
        decodeString((char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)), length, offset, out);
        editor.putBoolean(((String) out[0]).intern(), showRetakeScreenForManualCapture).apply();
        int nextStep = getMaskThreshold + 111;
        getSpoofThreshold = nextStep % 128;
        if ((nextStep % 2 != 0 ? 0 : 1) != 0) {
            return;
        }
        try {
            int trap = 9 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final boolean isShowRetakeScreenForManualCapture() {
        int step = getSpoofThreshold + 81;
        getMaskThreshold = step % 128;
        boolean value;
        if ((step % 2 == 0 ? 43 : 35) != 35) {
            SharedPreferences preferences = prefs;
            char key = (char) (ViewConfiguration.getJumpTapTimeout() % 67);
            float maxVolume = AudioTrack.getMaxVolume();
            int length = 67 - (maxVolume > 1.0F ? 1 : maxVolume == 1.0F ? 0 : -1);
            int offset = 27540 << Color.alpha(0);
            Object[] out = new Object[1];
            decodeString(key, length, offset, out);
            value = preferences.getBoolean(((String) out[0]).intern(), false);
        } else {
            SharedPreferences preferences = prefs;
            char key = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
            float maxVolume = AudioTrack.getMaxVolume();
            int length = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 43;
            int offset = 441 - Color.alpha(0);
            Object[] out = new Object[1];
            decodeString(key, length, offset, out);
            value = preferences.getBoolean(((String) out[0]).intern(), true);
        }
        int nextStep = getSpoofThreshold + 91;
        getMaskThreshold = nextStep % 128;
        int parity = nextStep % 2;
        return value;
    }

    @Override
    public final void persistShowRetakeScreenForAutoCapture(boolean showRetakeScreenForAutoCapture) {
        int step = getMaskThreshold + 101;
        getSpoofThreshold = step % 128;
        int parity = step % 2;
        SharedPreferences.Editor editor = prefs.edit();
        char key = (char) (Color.green(0) + 65473);
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        int length = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 41;
        int offset = (ViewConfiguration.getWindowTouchSlop() >> 8) + 1331;
        Object[] out = new Object[1];
        decodeString(key, length, offset, out);
        editor.putBoolean(((String) out[0]).intern(), showRetakeScreenForAutoCapture).apply();
        int nextStep = getSpoofThreshold + 77;
        getMaskThreshold = nextStep % 128;
        if ((nextStep % 2 == 0 ? 72 : 89) != 72) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final boolean isShowRetakeScreenForAutoCapture() {
        int step = getSpoofThreshold + 65;
        getMaskThreshold = step % 128;
        int parity = step % 2;
        SharedPreferences preferences = prefs;
        char key = (char) (65473 - (ViewConfiguration.getEdgeSlop() >> 16));
        int length = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 42;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int offset = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 1330;
        Object[] out = new Object[1];
        decodeString(key, length, offset, out);
        boolean value = preferences.getBoolean(((String) out[0]).intern(), false);
        int nextStep = getSpoofThreshold + 41;
        getMaskThreshold = nextStep % 128;
        if ((nextStep % 2 == 0 ? 35 : 83) == 83) {
            return value;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final void persistEnableRotationOnRetakeScreen(boolean rotationOnRetakeScreen) {
        int step = getMaskThreshold + 53;
        getSpoofThreshold = step % 128;
        int parity = step % 2;
        SharedPreferences.Editor editor = prefs.edit();
        char key = (char) TextUtils.indexOf("", "", 0, 0);
        int length = TextUtils.lastIndexOf("", '0', 0, 0) + 41;
        int offset = 1373 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        Object[] out = new Object[1];
        decodeString(key, length, offset, out);
        editor.putBoolean(((String) out[0]).intern(), rotationOnRetakeScreen).apply();
        int nextStep = getMaskThreshold + 51;
        getSpoofThreshold = nextStep % 128;
        if ((nextStep % 2 != 0 ? 1 : 0) == 0) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final boolean isEnabledRotationOnRetakeScreen() {
        int step = getMaskThreshold + 47;
        getSpoofThreshold = step % 128;
        int parity = step % 2;
        SharedPreferences preferences = prefs;
        char key = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1);
        int length = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 40;
        int offset = 1373 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        Object[] out = new Object[1];
        decodeString(key, length, offset, out);
        boolean value = preferences.getBoolean(((String) out[0]).intern(), true);
        int nextStep = getMaskThreshold + 7;
        getSpoofThreshold = nextStep % 128;
        int nextParity = nextStep % 2;
        return value;
    }

    @Override
    public final void persistShowNfcSymbolConfirmationScreen(boolean showNfcSymbolConfirmationScreen) {
        int step = getSpoofThreshold + 35;
        getMaskThreshold = step % 128;
        int parity = step % 2;
        SharedPreferences.Editor editor = prefs.edit();
        char key = (char) (ViewConfiguration.getEdgeSlop() >> 16);
        long uptimeMillis = SystemClock.uptimeMillis();
        int length = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 44;
        int offset = (ViewConfiguration.getWindowTouchSlop() >> 8) + 1413;
        Object[] out = new Object[1];
        decodeString(key, length, offset, out);
        editor.putBoolean(((String) out[0]).intern(), showNfcSymbolConfirmationScreen).apply();
        int nextStep = getMaskThreshold + 117;
        getSpoofThreshold = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    @Override
    public final boolean isShowNfcSymbolConfirmationScreen() {
        int step = getSpoofThreshold + 39;
        getMaskThreshold = step % 128;
        int parity = step % 2;
        SharedPreferences preferences = prefs;
        char key = (char) ExpandableListView.getPackedPositionType(0L);
        int length = 45 - (ViewConfiguration.getTouchSlop() >> 8);
        int offset = 1413 - Gravity.getAbsoluteGravity(0, 0);
        Object[] out = new Object[1];
        decodeString(key, length, offset, out);
        boolean value = preferences.getBoolean(((String) out[0]).intern(), true);
        int nextStep = getSpoofThreshold + 39;
        getMaskThreshold = nextStep % 128;
        if ((nextStep % 2 == 0 ? 5 : 51) == 51) {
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
    public final void persistProcessNfcData(boolean processNfcData) {
        int step = getSpoofThreshold + 75;
        getMaskThreshold = step % 128;
        int parity = step % 2;
        SharedPreferences.Editor editor = prefs.edit();
        char key = (char) (TextUtils.indexOf("", '0') + 1);
        int length = TextUtils.getCapsMode("", 0, 0) + 26;
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        int offset = 1459 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
        Object[] out = new Object[1];
        decodeString(key, length, offset, out);
        editor.putBoolean(((String) out[0]).intern(), processNfcData).apply();
        int nextStep = getSpoofThreshold + 43;
        getMaskThreshold = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    @Override
    public final boolean isProcessNfcData() {
        int step = getMaskThreshold + 21;
        getSpoofThreshold = step % 128;
        int parity = step % 2;
        SharedPreferences preferences = prefs;
        char key = (char) TextUtils.indexOf("", "");
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int length = 26 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
        int offset = 1458 - Color.argb(0, 0, 0, 0);
        Object[] out = new Object[1];
        decodeString(key, length, offset, out);
        boolean value = preferences.getBoolean(((String) out[0]).intern(), true);
        int nextStep = getMaskThreshold + 57;
        getSpoofThreshold = nextStep % 128;
        int nextParity = nextStep % 2;
        return value;
    }

    @Override
    public final void persistNfcIdType(IdScan.IdType idType) {
        int spoofThreshold = getSpoofThreshold;
        int step = spoofThreshold + 81;
        getMaskThreshold = step % 128;
        int parity = step % 2;
        if ((idType == null ? 21 : 58) != 58) {
            // A null type clears the stored value
            spoofThreshold += 81;
            getMaskThreshold = spoofThreshold % 128;
            int nextParity = spoofThreshold % 2;
            SharedPreferences.Editor editor = prefs.edit();
            char key = (char) (260 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
            int length = 21 - ExpandableListView.getPackedPositionGroup(0L);
            int offset = 1484 - ExpandableListView.getPackedPositionType(0L);
            Object[] out = new Object[1];
            decodeString(key, length, offset, out);
            editor.remove(((String) out[0]).intern()).apply();
            return;
        }
        SharedPreferences.Editor editor = prefs.edit();
        char key = (char) (AndroidCharacter.getMirror('0') + 212);
        long uptimeMillis = SystemClock.uptimeMillis();
        int length = 22 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
        int offset = ExpandableListView.getPackedPositionGroup(0L) + 1484;
        Object[] out = new Object[1];
        decodeString(key, length, offset, out);
        editor.putInt(((String) out[0]).intern(), idType.ordinal()).apply();
    }

    @Override
    public final IdScan.IdType getNfcIdType() {
        SharedPreferences preferences = prefs;
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int one = 1;
        int length = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 21;
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        int offset = 1483 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
        Object[] out = new Object[1];
        decodeString((char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 259), length, offset, out);
        int ordinal = preferences.getInt(((String) out[0]).intern(), -1);
        if ((ordinal >= 0 ? 23 : 81) != 23) {
            return null;
        }
        int step = getSpoofThreshold + 37;
        getMaskThreshold = step % 128;
        int branch = step % 2 != 0 ? 0 : one;
        IdScan.IdType[] types = IdScan.IdType.values();
        if (branch == 0) {
            IdScan.IdType type = types[ordinal];
            int nextStep = getSpoofThreshold + 27;
            getMaskThreshold = nextStep % 128;
            if (nextStep % 2 != 0) {
                return type;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        IdScan.IdType type = types[ordinal];
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Decodes {@code length} characters of the character table starting at {@code offset}
     * with {@code key}; the resulting string is stored in {@code out[0]}.
     */
    private static void decodeString(char key, int length, int offset, Object[] out) {
        try {
            getIdAutoCaptureTimeout index = new getIdAutoCaptureTimeout();
            long[] decoded = new long[length];
            index.getCameraFacing = 0;
            while ((index.getCameraFacing < length ? 1 : 0) != 0) {
                int step = stringDecodeCount + 7;
                stringDecodeState = step % 128;
                int parity = step % 2;
                int position = index.getCameraFacing;
                char encoded = valueOf[offset + index.getCameraFacing];
                long mixed;
                try {
                    Object[] args = {(int) encoded};
                    Object method = Guard.ReflectionCache.methodCache.get(-133930281);
                    if (method == null) {
                        int classIndex = 984 - KeyEvent.getDeadChar(0, 0);
                        int classLength = 44 - TextUtils.lastIndexOf("", '0');
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        Class decoderClass = (Class) Guard.ReflectionCache.getCameraFacing(classIndex, classLength,
                                (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 13181));
                        byte first = (byte) INIT_MARKER;
                        byte second = (byte) (first - 1);
                        Object[] name = new Object[1];
                        decodeBytes(first, second, (byte) second, name);
                        method = decoderClass.getMethod((String) name[0], int.class);
                        Guard.ReflectionCache.methodCache.put(-133930281, method);
                    }
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long current = index.getCameraFacing;
                long recognitionThreshold = getRecognitionThreshold;
                long result;
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = recognitionThreshold;
                    args[1] = current;
                    args[0] = mixed;
                    Object method = Guard.ReflectionCache.methodCache.get(-606456589);
                    if (method == null) {
                        int classIndex = -16775874 - Color.rgb(0, 0, 0);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        method = ((Class) Guard.ReflectionCache.getCameraFacing(classIndex,
                                39 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                (char) ((byte) KeyEvent.getModifierMetaStateMask() + 37154)))
                                .getMethod("", long.class, long.class, long.class, int.class);
                        Guard.ReflectionCache.methodCache.put(-606456589, method);
                    }
                    result = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                decoded[position] = result;
                try {
                    Object[] args = new Object[2];
                    args[1] = index;
                    args[0] = index;
                    Object method = Guard.ReflectionCache.methodCache.get(-1614599003);
                    if (method == null) {
                        Class decoderClass = (Class) Guard.ReflectionCache.getCameraFacing(TextUtils.indexOf("", "") + 1048,
                                19 - View.combineMeasuredStates(0, 0), (char) (android.os.Process.myTid() >> 22));
                        byte first = (byte) (INIT_MARKER - 1);
                        byte second = (byte) first;
                        Object[] name = new Object[1];
                        decodeBytes(first, second, (byte) second, name);
                        method = decoderClass.getMethod((String) name[0], Object.class, Object.class);
                        Guard.ReflectionCache.methodCache.put(-1614599003, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            char[] chars = new char[length];
            index.getCameraFacing = 0;
            while (true) {
                if ((index.getCameraFacing < length ? 0 : 1) != 0) {
                    String decodedString = new String(chars);
                    int step = stringDecodeState + 93;
                    stringDecodeCount = step % 128;
                    int parity = step % 2;
                    out[0] = decodedString;
                    return;
                }
                int step = stringDecodeCount + 123;
                stringDecodeState = step % 128;
                if ((step % 2 == 0 ? 63 : 27) != 63) {
                    chars[index.getCameraFacing] = (char) (int) decoded[index.getCameraFacing];
                    try {
                        Object[] args = new Object[2];
                        args[1] = index;
                        args[0] = index;
                        Object method = Guard.ReflectionCache.methodCache.get(-1614599003);
                        if (method == null) {
                            Class decoderClass = (Class) Guard.ReflectionCache.getCameraFacing(1048
                                    - View.combineMeasuredStates(0, 0), 18 - (byte) KeyEvent.getModifierMetaStateMask(),
                                    (char) (ViewConfiguration.getPressedStateDuration() >> 16));
                            byte first = (byte) (INIT_MARKER - 1);
                            byte second = (byte) first;
                            Object[] name = new Object[1];
                            decodeBytes(first, second, (byte) second, name);
                            method = decoderClass.getMethod((String) name[0], Object.class, Object.class);
                            Guard.ReflectionCache.methodCache.put(-1614599003, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                chars[index.getCameraFacing] = (char) (int) decoded[index.getCameraFacing];
                try {
                    Object[] args = new Object[2];
                    args[1] = index;
                    args[0] = index;
                    Object method = Guard.ReflectionCache.methodCache.get(-1614599003);
                    if (method == null) {
                        Class decoderClass = (Class) Guard.ReflectionCache.getCameraFacing(ExpandableListView.getPackedPositionGroup(0L)
                                + 1048, 19 - KeyEvent.normalizeMetaState(0), (char) Color.blue(0));
                        byte first = (byte) (INIT_MARKER - 1);
                        byte second = (byte) first;
                        Object[] name = new Object[1];
                        decodeBytes(first, second, (byte) second, name);
                        method = decoderClass.getMethod((String) name[0], Object.class, Object.class);
                        Guard.ReflectionCache.methodCache.put(-1614599003, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Builds a short string from the byte table; the result is stored in {@code out[0]}.
     */
    private static void decodeBytes(byte a, byte b, short count, Object[] out) {
        int index = 4 - b * 4;
        byte[] table = NO_BYTES;
        int size = count * 3 + 1;
        int value = 104 - a * 6;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int position;
        if (table == null) {
            int next = index;
            next++;
            value = -index + last;
            position = 0;
            index = next;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            int nextPosition = position + 1;
            if (position == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = table[index];
            index++;
            position = nextPosition;
            value = -delta + value;
        }
    }

    static void initConstants() {
        NO_BYTES = new byte[]{};
        INIT_MARKER = 1;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
