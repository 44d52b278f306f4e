/*
 * Builds three public string constants once, when the class loads, by running a decoding routine
 * over a character table with a fixed key. `decode` converts and mixes each character through
 * static methods found by reflection. Those methods are cached in `Loader.Registry.methods` under
 * integer ids, and `decodeName` supplies the method names. The static block must fill the tables
 * (`initNameBytes`, `initKeys`) before the first `decode` call, because `decode` reads them
 * directly. The private counters are rewritten on every loop step, and the result never depends on
 * them.
 */
package com.telrofen.welcome_sdk.commons;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.guard.runtime.DecoderState;
import com.guard.runtime.Loader;

import java.lang.reflect.Method;

public class PublicConstants {
    /**
     * Byte table that `decodeName` reads as successive increments to a running value. It is
     * assigned in `initNameBytes`, and since it is public and mutable, any later write changes the
     * names that later lookups build.
     */
    public static byte[] nameBytes = null;
    public static int nameSeed = 0;
    /**
     * Source characters for `decode`, indexed from each call's offset. Together with `key`, it is
     * assigned only in `initKeys`.
     */
    private static char[] encodedChars;
    private static long key;
    private static int decodeCounter;
    private static int loopCounter;
    private static int initCounter;
    private static int initSeed;
    /**
     * Each of the three constants is assigned exactly once in the static block from the `String`
     * that `decode` leaves in its output array.
     */
    public static final String DEFAULT_REGION_EMOJI;
    public static final String DEFAULT_REGION_LABEL;
    public static final String DEFAULT_REGION_ISO_CODE;

    static {
        // These two setup calls must come before any `decode` call. Otherwise `encodedChars` would
        // still be null, `key` would still be zero, and `decodeName` would take its null-table
        // branch.
        initNameBytes();
        decodeCounter = 0;
        loopCounter = 1;
        initCounter = 0;
        initSeed = 1;
        initKeys();
        // The seed, length and offset come from platform calls with fixed inputs.
        // `getPackedPositionForGroup(0)` returns 0, so the seed `c` is 0. `getTrimmedLength("")`
        // is 0, so the length is 2. `Color.green(0)` is 0, so the offset is 0.
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        char c = (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
        int i = TextUtils.getTrimmedLength("") + 2;
        int green = Color.green(0);
        Object[] out = new Object[1];
        decode(c, i, green, out);
        // Interning makes the constant share the `String` instance that the runtime keeps for
        // equal text.
        DEFAULT_REGION_EMOJI = ((String) out[0]).intern();
        // The seed is 51481 minus the offset before position 0 of an empty string. The offset for
        // the second string is 0 plus 2.
        char c1 = (char) (51481 - TextUtils.getOffsetBefore("", 0));
        int i1 = 6 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        int i2 = TextUtils.indexOf("", "", 0) + 2;
        Object[] out1 = new Object[1];
        decode(c1, i1, i2, out1);
        DEFAULT_REGION_LABEL = ((String) out1[0]).intern();
        char c2 = (char) (ViewConfiguration.getTouchSlop() >> 8);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        // The default scroll friction is positive, so the comparison yields 1 and the length is 3.
        // `View.resolveSize(0, 0)` returns 0 for an unspecified spec, so the offset is 8.
        int i3 = 4 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
        int i4 = View.resolveSize(0, 0) + 8;
        Object[] out2 = new Object[1];
        decode(c2, i3, i4, out2);
        DEFAULT_REGION_ISO_CODE = ((String) out2[0]).intern();
        int i5 = initSeed + 61;
        initCounter = i5 % 128;
        if ((i5 % 2 != 0 ? 19 : 57) == 19) {
            try {
                ((Object) null).hashCode();
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    // Decodes an obfuscated string from encodedChars and stores it in out[0].
    private static void decode(char seed, int length, int offset, Object[] out) {
        // Works in two phases that share one `DecoderState`. First it fills `decoded` with one
        // mixed `long` per character, then it copies those values into a char array and wraps it
        // in a `String`.
        try {
            DecoderState state = new DecoderState();
            long[] decoded = new long[length];
            state.index = 0;
            while (true) {
                // Once `state.index` reaches `length`, the build phase runs. With `length` 0, the
                // result is an empty string and `encodedChars` is never read.
                if ((state.index < length ? 40 : 20) != 40) {
                    char[] chars = new char[length];
                    state.index = 0;
                    while ((state.index < length ? 1 : 0) != 0) {
                        int step = loopCounter + 115;
                        decodeCounter = step % 128;
                        if (step % 2 != 0) {
                            chars[state.index] = (char) (int) decoded[state.index];
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                // Each reflective method is looked up once per id and then reused
                                // from the registry map, so later calls skip `loadClass` and
                                // `getMethod`.
                                Object o = Loader.Registry.methods.get(-1614599003);
                                if (o == null) {
                                    int classId = Drawable.resolveOpacity(0, 0) + 1048;
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    float minVolume = AudioTrack.getMinVolume();
                                    Class loaderClass = (Class) Loader.Registry.loadClass(classId,
                                            (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                            + 18, (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    Object[] name = new Object[1];
                                    decodeName(first, second, (byte) second, name);
                                    o = loaderClass.getMethod((String) name[0], Object.class, Object.class);
                                    Loader.Registry.methods.put(-1614599003, o);
                                }
                                ((Method) o).invoke(null, args);
                            } catch (Throwable e) {
                                // `Method.invoke` wraps anything the target throws. Rethrowing the
                                // cause lets the target's own error surface instead of the
                                // wrapper.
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
                        // The cast goes from `long` through `int` to `char`, so only the low 16
                        // bits of each mixed value become the character.
                        chars[state.index] = (char) (int) decoded[state.index];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object o = Loader.Registry.methods.get(-1614599003);
                            if (o == null) {
                                int classId = View.resolveSizeAndState(0, 0, 0) + 1048;
                                float minVolume = AudioTrack.getMinVolume();
                                Class loaderClass = (Class) Loader.Registry.loadClass(classId,
                                        (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 19,
                                        (char) View.MeasureSpec.makeMeasureSpec(0, 0));
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] name = new Object[1];
                                decodeName(first, second, (byte) second, name);
                                o = loaderClass.getMethod((String) name[0], Object.class, Object.class);
                                Loader.Registry.methods.put(-1614599003, o);
                            }
                            ((Method) o).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    // `out[0]` is set only after every character is built. On failure the caller's
                    // array keeps its old content.
                    out[0] = new String(chars);
                    return;
                }
                // The slot is captured before the reflective calls, because those calls receive
                // `state` and could change `state.index`.
                int position = state.index;
                // This reads `encodedChars[offset + index]`, so `offset + length` must not pass
                // the table's end. An out-of-range index is thrown and reaches the outer catch.
                char encoded = encodedChars[offset + state.index];
                long charValue;
                try {
                    Object[] args = {(int) encoded};
                    // The registry method for id -133930281 takes the character as an `int` and
                    // returns a `Long` that feeds the mixing step.
                    Object o = Loader.Registry.methods.get(-133930281);
                    if (o == null) {
                        Class loaderClass = (Class) Loader.Registry.loadClass(View.getDefaultSize(0, 0) + 984,
                                45 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                (char) (13182 - KeyEvent.getDeadChar(0, 0)));
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] name = new Object[1];
                        decodeName(first, second, (byte) (second + 1), name);
                        o = loaderClass.getMethod((String) name[0], int.class);
                        Loader.Registry.methods.put(-133930281, o);
                    }
                    charValue = (Long) ((Method) o).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long indexValue = state.index;
                // Each character's mix uses four inputs: its converted value, its position, the
                // shared `key` and the call's seed widened to `int`.
                long keyValue = PublicConstants.key;
                long mixedValue;
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) seed;
                    args[2] = keyValue;
                    args[1] = indexValue;
                    args[0] = charValue;
                    Object o = Loader.Registry.methods.get(-606456589);
                    if (o == null) {
                        int classId = 1342 - View.MeasureSpec.getMode(0);
                        float length1 = PointF.length(0.0F, 0.0F);
                        o = ((Class) Loader.Registry.loadClass(classId,
                                (length1 > 0.0F ? 1 : length1 == 0.0F ? 0 : -1) + 38,
                                (char) (37153 - (ViewConfiguration.getScrollBarSize() >> 8))))
                                .getMethod("", long.class, long.class, long.class, int.class);
                        Loader.Registry.methods.put(-606456589, o);
                    }
                    mixedValue = (Long) ((Method) o).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                decoded[position] = mixedValue;
                // The same registry method receives `state` as both arguments. Nothing else in
                // this loop changes `state.index`, so the loop advances and ends only through this
                // call.
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object o = Loader.Registry.methods.get(-1614599003);
                    if (o == null) {
                        int classId = Color.red(0) + 1048;
                        int nameLength = 18 - (byte) KeyEvent.getModifierMetaStateMask();
                        float minVolume = AudioTrack.getMinVolume();
                        Class loaderClass = (Class) Loader.Registry.loadClass(classId, nameLength,
                                (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] name = new Object[1];
                        decodeName(first, second, (byte) second, name);
                        o = loaderClass.getMethod((String) name[0], Object.class, Object.class);
                        Loader.Registry.methods.put(-1614599003, o);
                    }
                    ((Method) o).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // These two counters step each other modulo 128. The decoded text never reads
                // them.
                int step = decodeCounter + 41;
                loopCounter = step % 128;
                int parity = step % 2;
            }
        } catch (Throwable error) {
            // `rethrow` passes the original `Throwable` on unchanged, including checked ones, even
            // though `decode` declares no exceptions.
            throw rethrow(error);
        }
    }

    static void initKeys() {
        // This sets both inputs that `decode` reads on every character. `key` is the same for all
        // three constants.
        encodedChars = new char[]{};
        key = 6397060294337660498L;
    }

    // Builds a method name for reflective lookup from nameBytes and stores it in out[0].
    private static void decodeName(byte offset, short size, byte start, Object[] out) {
        // The read position starts at `3 - 4*offset` and the first output byte at `104 - 6*start`.
        // All callers pass `offset` 0 and `start` 0 or 1.
        int index = 3 - offset * 4;
        int value = 104 - start * 6;
        byte[] source = nameBytes;
        // The result has `3*size + 1` bytes. Callers pass `size` 0, so the name is one byte long
        // and the loop returns before it ever reads `source`.
        int length = size * 3 + 1;
        byte[] result = new byte[length];
        int pos;
        // With no table, the first byte comes from the read position plus the length instead of
        // `start`.
        if (source == null) {
            value = index + length;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            int next = pos + 1;
            // The running value is truncated to its low byte, so sums above 127 wrap around.
            result[pos] = (byte) value;
            index++;
            if (next == length) {
                // This `String(byte[], int)` constructor uses the second argument as the high
                // byte. With 0, each `char` equals its byte masked to 0 to 255.
                out[0] = new String(result, 0);
                return;
            }
            // `index` is incremented before this read, so the first increment comes from
            // `source[4]` when `offset` is 0.
            value += source[index];
            pos = next;
        }
    }

    static void initNameBytes() {
        nameBytes = new byte[]{};
        nameSeed = 43;
    }

    /**
     * The unchecked cast lets a checked `Throwable` escape without a `throws` clause. The
     * `RuntimeException` return type lets callers write `throw rethrow(e)` so the compiler sees
     * the path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
