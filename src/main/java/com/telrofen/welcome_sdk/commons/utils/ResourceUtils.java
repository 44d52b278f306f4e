/*
 * Finds Android resources by name at run time: a string resource named by an optional prefix plus
 * a name, and the status bar height dimension. The resource type, name and package strings come
 * from decryptString, driven by a seed. decryptString maps each input char to a long through a
 * reflected static method and folds in cipherKey. A second reflected call is made on a shared
 * DecodeState after each char, and a second pass narrows every long to a char. Reflected methods
 * are cached in ReflectionCache under int keys, and all methods step shared static counters modulo
 * 128.
 */
package com.telrofen.welcome_sdk.commons.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.strings.decoder.DecodeState;
import com.strings.decoder.reflect.ReflectionCache;

import java.lang.reflect.Method;

/**
 * Holds only static members; no instance is ever created by the shown code.
 */
public class ResourceUtils {

    /**
     * Byte table read by decodeBytes; init assigns it before any lookup runs.
     */
    public static byte[] encodedBytes = null;
    public static int encodedKey = 0;
    /**
     * Counters stepped by decryptString and kept in 0 to 127 by the modulo.
     */
    private static int decodeRound;
    private static int decodeRoundMod;
    /**
     * Counters stepped by the public and lookup methods, also kept modulo 128.
     */
    private static int callRound;
    private static int callRoundMod;
    /**
     * Combined with a constant mask in decryptString, by XOR in one branch and by AND-then-add in
     * the other.
     */
    private static long cipherKey;

    static {
        init();
        decodeRound = 0;
        decodeRoundMod = 1;
        callRound = 0;
        callRoundMod = 1;
        cipherKey = -4912222038094259244L;
    }

    /**
     * Returns null for a null context. Otherwise it looks up a string resource named prefix+name,
     * or name alone when prefix is null. When no such resource exists it returns name itself, not
     * the joined key; e.g. prefix "err_" and name "timeout" with no resource gives "timeout".
     */
    public static String getTranslatedString(Context context, String prefix, String name) {
        if (context == null) {
            int round = callRound + 27;
            callRoundMod = round % 128;
            int parity = round % 2;
            return null;
        }
        String key;
        if (prefix == null) {
            int round = callRoundMod + 25;
            callRound = round % 128;
            if (round % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            key = name;
        } else {
            // Java string concatenation turns a null name into the text "null", so the lookup key
            // ends in "null" in that case.
            key = prefix + name;
        }
        // A result of 0 covers all not-found cases from getStringResourceIdByName.
        int stringResId = getStringResourceIdByName(context, key);
        if (stringResId == 0) {
            int round = callRound + 125;
            callRoundMod = round % 128;
            int parity = round % 2;
            return name;
        }
        return context.getString(stringResId);
    }

    /**
     * Returns 0 for a null context, for a name with no match (getIdentifier gives 0) and for any
     * exception during lookup, so callers treat 0 as not found.
     */
    private static int getStringResourceIdByName(Context context, String str) {
        if (context != null) {
            int identifier;
            try {
                Resources resources = context.getResources();
                int seed = View.resolveSize(0, 0) + 54973;
                Object[] typeResult = new Object[1];
                decryptString("", seed, typeResult);
                // The resource type comes from decryptString; the package is the calling app's own
                // package name.
                identifier = resources.getIdentifier(str, ((String) typeResult[0]).intern(), context.getPackageName());
            } catch (Exception e) {
                return 0;
            }
            int round = callRoundMod + 31;
            callRound = round % 128;
            if (round % 2 == 0) {
                return identifier;
            }
            throw null;
        }
        int round = callRound + 119;
        callRoundMod = round % 128;
        int parity = round % 2;
        return 0;
    }

    /**
     * Asks Resources for a dimension identifier using three decoded strings (name, type, package)
     * and returns its pixel size. Otherwise it falls back to 24 dp on API 23 and later, or 25 dp
     * before that. context must be non-null.
     */
    public static int getStatusBarHeight(Context context) {
        int round = callRoundMod + 11;
        callRound = round % 128;
        int parity = round % 2;
        Resources resources = context.getResources();
        int nameSeed = -16728269 - Color.rgb(0, 0, 0);
        Object[] nameResult = new Object[1];
        decryptString("", nameSeed, nameResult);
        String name = ((String) nameResult[0]).intern();
        int typeSeed = 3533 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        Object[] typeResult = new Object[1];
        decryptString("", typeSeed, typeResult);
        String defType = ((String) typeResult[0]).intern();
        long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int packageSeed = Long.compare(actionKeyTimeout, 0L) + 57808;
        Object[] packageResult = new Object[1];
        decryptString("", packageSeed, packageResult);
        int identifier = resources.getIdentifier(name, defType, ((String) packageResult[0]).intern());
        // getIdentifier returns 0 when nothing matches, which this test catches.
        if (identifier <= 0) {
            int fallbackDp;
            if (Build.VERSION.SDK_INT >= 23) {
                int sdkRound = callRound + 49;
                callRoundMod = sdkRound % 128;
                int sdkParity = sdkRound % 2;
                fallbackDp = 24;
            } else {
                fallbackDp = 25;
            }
            // Converts dp to pixels and rounds up, e.g. 24 dp at density 2.75 gives 66 and 25 dp
            // at density 1.5 gives 37.5, rounded up to 38.
            return (int) Math.ceil(fallbackDp * resources.getDisplayMetrics().density);
        }
        return resources.getDimensionPixelSize(identifier);
    }

    // Decodes an encrypted string literal; the result is stored in out[0].
    private static void decryptString(String input, int seed, Object[] out) {
        try {
            char[] chars = input != null ? input.toCharArray() : null;
            // DecodeState carries the seed and the current index; both reflected methods receive
            // it and read or change it.
            DecodeState decodeState = new DecodeState();
            decodeState.seed = seed;
            int length = chars.length;
            long[] values = new long[length];
            decodeState.index = 0;
            int round = decodeRound + 125;
            decodeRoundMod = round % 128;
            int parity = round % 2;
            // First pass. Each char becomes a long in values, at the index captured before the
            // state is advanced.
            while (decodeState.index < chars.length) {
                int loopRound = decodeRound + 19;
                decodeRoundMod = loopRound % 128;
                // The counter's parity picks the combining step: XOR with the masked key below, or
                // adding the masked key in the other branch.
                if (loopRound % 2 != 0) {
                    // The loop never increments decodeState.index itself; the second reflected
                    // call, which takes the state, is what moves it.
                    int index = decodeState.index;
                    char c = chars[decodeState.index];
                    long value;
                    try {
                        Object[] args = new Object[3];
                        args[2] = decodeState;
                        args[1] = decodeState;
                        args[0] = (int) c;
                        Object method = ReflectionCache.cache.get(-32782552);
                        if (method == null) {
                            int classSeed = 160 - TextUtils.getTrimmedLength("");
                            long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            Class<?> decoderClass = (Class<?>) ReflectionCache.loadClass(classSeed,
                                    31 - Long.compare(actionKeyTimeout, 0L),
                                    (char) (28335 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)));
                            byte start = (byte) 0;
                            byte halfLength = start;
                            Object[] nameResult = new Object[1];
                            decodeBytes(start, halfLength, (byte) (halfLength + 1), nameResult);
                            method = decoderClass.getMethod((String) nameResult[0], int.class, Object.class, Object.class);
                            ReflectionCache.cache.put(-32782552, method);
                        }
                        // The reflected method takes the char as an int plus the state twice and
                        // returns a Long, which is unboxed here.
                        value = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    // XOR with cipherKey masked by a constant.
                    values[index] = value ^ (cipherKey ^ 0xcad5a7237598fa90L);
                    try {
                        Object[] args = new Object[2];
                        args[1] = decodeState;
                        args[0] = decodeState;
                        Object method = ReflectionCache.cache.get(-1362531101);
                        if (method == null) {
                            int classSeed = 873 - TextUtils.getCapsMode("", 0, 0);
                            int classLength = Drawable.resolveOpacity(0, 0) + 17;
                            long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            Class<?> decoderClass = (Class<?>) ReflectionCache.loadClass(classSeed, classLength,
                                    (char) (64636 - Long.compare(actionKeyTimeout, 0L)));
                            byte start = (byte) 0;
                            byte halfLength = start;
                            Object[] nameResult = new Object[1];
                            decodeBytes(start, halfLength, halfLength, nameResult);
                            method = decoderClass.getMethod((String) nameResult[0], Object.class, Object.class);
                            ReflectionCache.cache.put(-1362531101, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    // continue skips the other branch, so each iteration applies exactly one of
                    // the two combining steps.
                    continue;
                }
                int index = decodeState.index;
                char c = chars[decodeState.index];
                long value;
                try {
                    Object[] args = new Object[3];
                    args[2] = decodeState;
                    args[1] = decodeState;
                    args[0] = (int) c;
                    Object method = ReflectionCache.cache.get(-32782552);
                    if (method == null) {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        Class<?> decoderClass = (Class<?>) ReflectionCache.loadClass(
                                Long.compare(uptimeMillis, 0L) + 159, MotionEvent.axisFromString("") + 31,
                                (char) (28335 - Drawable.resolveOpacity(0, 0)));
                        byte start = (byte) 0;
                        byte halfLength = start;
                        Object[] nameResult = new Object[1];
                        decodeBytes(start, halfLength, (byte) (halfLength + 1), nameResult);
                        method = decoderClass.getMethod((String) nameResult[0], int.class, Object.class, Object.class);
                        ReflectionCache.cache.put(-32782552, method);
                    }
                    value = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                // Adds cipherKey ANDed with the same constant instead of XORing, so this branch
                // stores different values from the other one.
                values[index] = value + (cipherKey & 0xcad5a7237598fa90L);
                try {
                    Object[] args = new Object[2];
                    args[1] = decodeState;
                    args[0] = decodeState;
                    Object method = ReflectionCache.cache.get(-1362531101);
                    if (method == null) {
                        long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        Class<?> decoderClass = (Class<?>) ReflectionCache.loadClass(
                                Long.compare(actionKeyTimeout, 0L) + 872, 16 - TextUtils.indexOf("", '0'),
                                (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 64635));
                        byte start = (byte) 0;
                        byte halfLength = start;
                        Object[] nameResult = new Object[1];
                        decodeBytes(start, halfLength, halfLength, nameResult);
                        method = decoderClass.getMethod((String) nameResult[0], Object.class, Object.class);
                        ReflectionCache.cache.put(-1362531101, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            // Second pass. Casting each long to char keeps only its low 16 bits, e.g. 0x10041
            // becomes 0x41.
            char[] decoded = new char[length];
            decodeState.index = 0;
            while (decodeState.index < chars.length) {
                int loopRound = decodeRound + 5;
                decodeRoundMod = loopRound % 128;
                if (loopRound % 2 == 0) {
                    decoded[decodeState.index] = (char) values[decodeState.index];
                    try {
                        Object[] args = new Object[2];
                        args[1] = decodeState;
                        args[0] = decodeState;
                        Object method = ReflectionCache.cache.get(-1362531101);
                        if (method == null) {
                            Class<?> decoderClass = (Class<?>) ReflectionCache.loadClass(
                                    (ViewConfiguration.getTouchSlop() >> 8) + 873, 17 - View.MeasureSpec.getSize(0),
                                    (char) (TextUtils.lastIndexOf("", '0') + 64636));
                            byte start = (byte) 0;
                            byte halfLength = start;
                            Object[] nameResult = new Object[1];
                            decodeBytes(start, halfLength, halfLength, nameResult);
                            method = decoderClass.getMethod((String) nameResult[0], Object.class, Object.class);
                            ReflectionCache.cache.put(-1362531101, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    ((Object) null).hashCode();
                    throw null;
                }
                // Each slot is filled before the reflected call that moves decodeState.index to
                // the next one.
                decoded[decodeState.index] = (char) values[decodeState.index];
                try {
                    Object[] args = new Object[2];
                    args[1] = decodeState;
                    args[0] = decodeState;
                    Object method = ReflectionCache.cache.get(-1362531101);
                    if (method == null) {
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        Class<?> decoderClass = (Class<?>) ReflectionCache.loadClass(
                                Long.compare(elapsedRealtimeNanos, 0L) + 872, Gravity.getAbsoluteGravity(0, 0) + 17,
                                (char) (KeyEvent.getDeadChar(0, 0) + 64635));
                        byte start = (byte) 0;
                        byte halfLength = start;
                        Object[] nameResult = new Object[1];
                        decodeBytes(start, halfLength, halfLength, nameResult);
                        method = decoderClass.getMethod((String) nameResult[0], Object.class, Object.class);
                        ReflectionCache.cache.put(-1362531101, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                int endRound = decodeRound + 89;
                decodeRoundMod = endRound % 128;
                int endParity = endRound % 2;
            }
            // The output has the same length as the input; unlike the other class's decryptString,
            // no leading chars are dropped.
            out[0] = new String(decoded);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Builds a string of 2*halfLength + 1 bytes. The first byte is 113 - base, and each later byte
     * subtracts table[offset], reading from 4 - start*4 onward. Here the read comes before the
     * increment, unlike the other class. With halfLength 0 the loop writes one byte and returns
     * without reading the table.
     */
    private static void decodeBytes(short start, int halfLength, byte base, Object[] out) {
        int length = halfLength * 2 + 1;
        byte[] table = encodedBytes;
        int offset = 4 - start * 4;
        int value = 113 - base;
        byte[] result = new byte[length];
        int index = -1;
        int last = length - 1;
        // With no table, the start value becomes offset - last, and offset moves one step further.
        if (table == null) {
            value = offset++ + -last;
        }
        while (true) {
            index++;
            result[index] = (byte) value;
            if (index == last) {
                // The high byte is 0, so each char equals one unsigned byte.
                out[0] = new String(result, 0);
                return;
            }
            byte delta = table[offset];
            offset++;
            value += -delta;
        }
    }

    /**
     * Called from the static initializer so decodeBytes sees a non-null table.
     */
    static void init() {
        encodedBytes = new byte[]{};
        encodedKey = 246;
    }

    /**
     * Passes any Throwable on unchanged without wrapping; the return type only lets callers write
     * throw rethrow(th).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
