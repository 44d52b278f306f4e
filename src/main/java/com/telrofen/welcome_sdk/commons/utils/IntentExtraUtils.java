/*
 * Reads two extras from an Intent, a DocumentType and a Uri, each stored under a key string that
 * decryptString builds at run time instead of a literal. decryptString gets a char array from
 * CharCipher.decode, rewrites every char from index 4 onward through a reflected static method,
 * and advances a CharCipher through a second reflected method. It then returns the text after the
 * first four chars. Reflected Method objects are looked up once and kept in ReflectionCache under
 * fixed int keys. All methods share static counters that they step on each call and keep in the
 * range 0 to 127.
 */
package com.telrofen.welcome_sdk.commons.utils;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType;

import com.strings.decoder.CharCipher;
import com.strings.decoder.reflect.ReflectionCache;

import java.lang.reflect.Method;

/**
 * Static-only helper; final with no instance state, so every member is used through the class.
 */
public final class IntentExtraUtils {

    /**
     * Byte table that decodeBytes subtracts from to build its output; init assigns it before any
     * method can run.
     */
    public static byte[] initBytes = null;
    public static int initValue = 0;
    /**
     * Counters stepped by decryptString; each update is taken modulo 128.
     */
    private static int decodeRound;
    private static int decodeRoundMod;
    /**
     * Counters stepped by the public getters, also kept modulo 128.
     */
    private static int callRound;
    private static int callRoundMod;
    /**
     * Key material: XORed with a constant before it reaches CharCipher.decode, and passed
     * unchanged to the per-char reflected method.
     */
    private static long cipherKey;

    static {
        // init runs before the counters are set, so initBytes is non-null before decodeBytes can
        // be reached.
        init();
        decodeRound = 0;
        decodeRoundMod = 1;
        callRound = 0;
        callRoundMod = 1;
        cipherKey = 4368487605022590315L;
    }

    /**
     * Returns the DocumentType stored under the decoded key, or DocumentType.NONE when the extra
     * is absent, so callers do not get null for the missing case; intent must be non-null.
     */
    public static DocumentType getDocumentType(Intent intent) {
        int round = callRoundMod + 123;
        callRound = round % 128;
        int parity = round % 2;
        // The seed comes from a platform call with constant arguments, so the same value is passed
        // to decryptString on every call.
        int seed = View.MeasureSpec.getMode(0);
        Object[] keyResult = new Object[1];
        decryptString("", seed, keyResult);
        // The cast raises ClassCastException if the extra holds some other Serializable type.
        DocumentType documentType = (DocumentType) intent.getSerializableExtra(((String) keyResult[0]).intern());
        if (documentType != null) {
            int foundRound = callRoundMod + 87;
            callRound = foundRound % 128;
            if (foundRound % 2 == 0) {
                return documentType;
            }
            throw null;
        }
        return DocumentType.NONE;
    }

    /**
     * Returns the Uri stored under the decoded key, or null when the extra is absent; intent must
     * be non-null.
     */
    public static Uri getUri(Intent intent) {
        int round = callRound + 53;
        callRoundMod = round % 128;
        Object key;
        // The counter's parity picks which complexToFraction call produces the seed; either branch
        // only feeds decryptString and leaves its result in key.
        if (round % 2 != 0) {
            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            int seed = fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1;
            Object[] keyResult = new Object[1];
            decryptString("", seed, keyResult);
            key = keyResult[0];
        } else {
            float fraction = TypedValue.complexToFraction(1, 0.0F, 1.0F);
            int seed = fraction > 1.0F ? 1 : fraction == 1.0F ? 0 : -1;
            Object[] keyResult = new Object[1];
            decryptString("", seed, keyResult);
            key = keyResult[0];
        }
        // A Parcelable of another type under the same key makes this cast raise
        // ClassCastException.
        Uri uri = (Uri) intent.getParcelableExtra(((String) key).intern());
        int endRound = callRound + 109;
        callRoundMod = endRound % 128;
        int endParity = endRound % 2;
        return uri;
    }

    // Decodes an encrypted string literal; the result is stored in out[0].
    private static void decryptString(String input, int seed, Object[] out) {
        // Any Throwable, checked ones from reflection included, leaves through rethrow unchanged,
        // so the method needs no throws clause.
        try {
            int round = decodeRound + 73;
            decodeRoundMod = round % 128;
            if (round % 2 != 0) {
                char[] chars;
                if (input != null) {
                    chars = input.toCharArray();
                    int charsRound = decodeRoundMod + 83;
                    decodeRound = charsRound % 128;
                    int charsParity = charsRound % 2;
                } else {
                    chars = null;
                }
                CharCipher cipher = new CharCipher();
                // CharCipher.decode receives the derived key, the input chars and the seed; the
                // array it returns is then edited in place.
                char[] decoded = CharCipher.decode(cipherKey ^ 0x89d2dc9547494d05L, chars, seed);
                // Index 4 is the first char rewritten; the first four chars act as a repeating
                // mask and are dropped from the result.
                cipher.pos = 4;
                while (cipher.pos < decoded.length) {
                    cipher.offset = cipher.pos - 4;
                    int position = cipher.pos;
                    // Each char is XORed with one of the four mask chars chosen by position modulo
                    // 4, e.g. pos 6 uses decoded[2] and pos 9 uses decoded[1].
                    long mixed = decoded[cipher.pos] ^ decoded[cipher.pos % 4];
                    long offset = cipher.offset;
                    long key = cipherKey;
                    char decodedChar;
                    try {
                        Object[] args = new Object[3];
                        args[2] = key;
                        args[1] = offset;
                        args[0] = mixed;
                        // The per-char method is resolved by reflection only when the cache has no
                        // entry, then reused for later chars and later calls.
                        Object method = ReflectionCache.cache.get(-2025521385);
                        if (method == null) {
                            Class<?> decoderClass = (Class<?>) ReflectionCache.loadClass(
                                    Gravity.getAbsoluteGravity(0, 0) + 1124, TextUtils.indexOf("", '0', 0, 0) + 20,
                                    (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 27357));
                            byte start = (byte) 0;
                            byte shift = (byte) (start - 1);
                            Object[] nameResult = new Object[1];
                            decodeBytes(start, shift, (byte) (shift + 1), nameResult);
                            // The looked-up method takes three longs (mixed value, offset from
                            // index 4, key); its name comes from decodeBytes.
                            method = decoderClass.getMethod((String) nameResult[0], long.class, long.class, long.class);
                            ReflectionCache.cache.put(-2025521385, method);
                        }
                        decodedChar = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        // Method.invoke wraps errors in InvocationTargetException; throwing the
                        // cause passes the callee's own exception up instead of the wrapper.
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    // The slot is overwritten only after the reflected call returns, so a failing
                    // call leaves the array unchanged at that position.
                    decoded[position] = decodedChar;
                    try {
                        Object[] args = new Object[2];
                        args[1] = cipher;
                        args[0] = cipher;
                        // The loop body never increments cipher.pos, so the loop moves forward
                        // only through this reflected call on the cipher.
                        Object method = ReflectionCache.cache.get(436163777);
                        if (method == null) {
                            int classSeed = 1440 - ExpandableListView.getPackedPositionType(0L);
                            int classLength = 32 - Color.argb(0, 0, 0, 0);
                            long threadTimeMillis = SystemClock.currentThreadTimeMillis();
                            method = ((Class<?>) ReflectionCache.loadClass(classSeed, classLength,
                                    (char) (Long.compare(threadTimeMillis, -1L) + 4585)))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.cache.put(436163777, method);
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
                // Drops the four mask chars, so the output is four chars shorter than the decoded
                // array.
                out[0] = new String(decoded, 4, decoded.length - 4);
                return;
            }
            throw null;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Builds a string of 1 - 2*half bytes. The first byte is start*2+117, and each later byte
     * subtracts the next table entry from the previous one. Reading starts at table[shift+5],
     * because offset is incremented before each read; e.g. half = -1 gives three bytes.
     */
    private static void decodeBytes(short start, byte shift, byte half, Object[] out) {
        int value = start * 2 + 117;
        byte[] table = initBytes;
        int offset = shift + 4;
        int length = 1 - half * 2;
        byte[] result = new byte[length];
        int last = length - 1;
        int index = 0;
        // With no table, the starting value is replaced by last minus offset.
        if (table == null) {
            value = -offset + last;
        }
        while (true) {
            result[index] = (byte) value;
            if (index == last) {
                // This String constructor uses 0 as the high byte, so each char is the unsigned
                // value of one byte.
                out[0] = new String(result, 0);
                return;
            }
            index++;
            offset++;
            value = -table[offset] + value;
        }
    }

    /**
     * Called from the static initializer to set the table and initValue before first use.
     */
    static void init() {
        initBytes = new byte[]{};
        initValue = 131;
    }

    /**
     * The cast to T is erased, so th is thrown unchanged. The declared return type lets callers
     * write throw rethrow(th), which satisfies definite-return checks.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
