/*
 * Turns an HTTP response body holding a JSON object into an object with three strings, whose JSON
 * key names are built at run time by decode rather than written as literals. fromResponse reads
 * the body, decodes each key, reads the three values and passes them to the private constructor.
 * decode rebuilds text from an int array, a char array or a byte string, reading it in reverse and
 * looking each element up in a character table, shifted by an offset and a delta. Both the table's
 * characters and the delta pass through static methods found by reflection, named via decodeName
 * and cached in ReflectionCache.methodCache. toString builds its labels with decode too, and the
 * static initializer sets the keys, table and branch flags that decode reads.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.melrivio.decoding.CipherState;
import com.melrivio.decoding.reflection.ReflectionCache;

import java.io.IOException;
import java.lang.reflect.Method;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public final class ValuesResponse {

    /**
     * Set only by the constructor and never reassigned, so they keep the values fromResponse read
     * from the JSON.
     */
    private String first;
    private String second;
    private String third;

    public final String getFirst() {
        // With stateA at its start value 1, step is 86 and stateB becomes 86; step2 is 149, so
        // stateA becomes 21.
        int step = stateA + 85;
        stateB = step % 128;
        int parity = step % 2;
        String first = this.first;
        int step2 = stateB + 63;
        stateA = step2 % 128;
        if (!(step2 % 2 == 0)) {
            return first;
        }
        int unused = 49 / 0;
        return first;
    }

    public final String getSecond() {
        int step = stateA + 23;
        stateB = step % 128;
        int parity = step % 2;
        String second = this.second;
        int step2 = stateA + 31;
        stateB = step2 % 128;
        int parity2 = step2 % 2;
        return second;
    }

    public final String getThird() {
        int step = stateB + 105;
        stateA = step % 128;
        if (step % 2 != 0) {
            String third = this.third;
            int step2 = stateA + 47;
            stateB = step2 % 128;
            if (!(step2 % 2 != 0)) {
                return third;
            }
            int unused = 83 / 0;
            return third;
        }
        throw null;
    }

    /**
     * Static, so shared by every instance; the static block starts stateA at 1 and stateB at 0,
     * and each accessor steps them modulo 128.
     */
    private static int stateA;
    private static int stateB;

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // getTrimmedLength of an empty string is 0, so offset is 127.
        int offset = TextUtils.getTrimmedLength("") + 127;
        Object[] out = new Object[1];
        // With codes and text null and a non-null byteText, decode takes the branch chosen by
        // useDirect, which the static block sets to true.
        decode(null, null, offset, "", out);
        // The result takes the form label, first, quote, label, second, quote, label, third, each
        // label coming from its own decode call.
        StringBuilder builder = sb.append(((String) out[0]).intern()).append(this.first).append('\'');
        int offset2 = KeyEvent.keyCodeFromString("") + 127;
        Object[] out2 = new Object[1];
        decode(null, null, offset2, "", out2);
        StringBuilder builder2 = builder.append(((String) out2[0]).intern()).append(this.second).append('\'');
        // With a measure spec of 0 (mode UNSPECIFIED), getDefaultSize returns the given size 0, so
        // offset3 is 127.
        int offset3 = View.getDefaultSize(0, 0) + 127;
        Object[] out3 = new Object[1];
        decode(null, null, offset3, "", out3);
        String result = builder2.append(((String) out3[0]).intern()).append(this.third).append("").toString();
        int step = stateB + 27;
        stateA = step % 128;
        if (step % 2 != 0) {
            return result;
        }
        int unused = 75 / 0;
        return result;
    }

    /**
     * Set by initKeys from the static block, so they are non-null before decode first reads
     * keyBytes for member names.
     */
    public static byte[] keyBytes;
    public static int keySeed;

    /**
     * Private, so fromResponse is the only way to get an instance.
     */
    private ValuesResponse(String first, String second, String third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    // Builds a reflective member name from keyBytes into out[0].
    private static void decodeName(short start, int position, short halfLength, Object[] out) {
        // The output length is always odd: halfLength 2 gives 5 bytes. The first byte is start +
        // 103, and each later byte adds the next key byte to the running value, starting at key
        // index 4 - position * 3 (position 1 starts at index 1).
        int length = halfLength * 2 + 1;
        int value = start + 103;
        int pos = 4 - position * 3;
        byte[] key = keyBytes;
        byte[] result = new byte[length];
        int written = -1;
        int last = length - 1;
        if (key == null) {
            value += last;
            pos++;
            written = -1;
        }
        while (true) {
            written++;
            result[written] = (byte) value;
            // The check comes before the key read, so the last byte is written without consuming
            // another key byte; halfLength 0 reads no key bytes at all.
            if (written == last) {
                break;
            }
            value += key[pos];
            pos++;
        }
        // String(byte[], int hibyte) with hibyte 0 maps each byte to the char with the same low 8
        // bits and a zero high byte.
        out[0] = new String(result, 0);
    }

    /**
     * useDirect is tested first, then useForward; only with both false does decode use the int
     * array codes. seedKey is the input from which the delta is computed, and charTable is the
     * table every branch indexes.
     */
    private static boolean useForward;
    private static boolean useDirect;
    private static int seedKey;
    private static char[] charTable;
    private static int indexA;
    private static int indexB;

    /**
     * Runs first in the static block, before any decode call can read keyBytes.
     */
    static void initKeys() {
        keyBytes = new byte[]{};
        keySeed = 84;
    }

    // Decodes an encoded string literal into out[0] using the character table.
    private static void decode(int[] codes, String text, int offset, String byteText, Object[] out) {
        // Any throwable from the body, checked or not, reaches the caller unchanged through
        // rethrow.
        try {
            byte[] bytes = null;
            // bytes stays null unless byteText is given, and only the useDirect branch reads it.
            if (byteText != null) {
                int step = indexB + 31;
                indexA = step % 128;
                if (step % 2 != 0) {
                    byteText.getBytes("");
                    ((Object) null).hashCode();
                    throw null;
                }
                bytes = byteText.getBytes("");
            }
            char[] chars = text != null ? text.toCharArray() : null;
            CipherState cipherState = new CipherState();
            char[] table = charTable;
            // Each table character goes through a static int-to-Character method, and the results
            // go into a new array, so charTable itself is never changed. An empty table gives an
            // empty mapped array.
            if (table != null) {
                int length = table.length;
                char[] mapped = new char[length];
                for (int pos = 0; !(pos >= length); pos++) {
                    char c = table[pos];
                    char mappedChar;
                    try {
                        Object[] args = {(int) c};
                        // Each method is resolved once per cache key and stored, so later calls
                        // skip loadClass and decodeName.
                        Object method = ReflectionCache.methodCache.get(-356544116);
                        if (method == null) {
                            Class<?> cls = (Class<?>) ReflectionCache.loadClass((byte) KeyEvent.getModifierMetaStateMask()
                                    + 874, 17 - TextUtils.indexOf("", ""),
                                    (char) (64635 - Drawable.resolveOpacity(0, 0)));
                            byte b = (byte) keyBytes[0];
                            byte b1 = b;
                            Object[] name = new Object[1];
                            decodeName(b, b1, b1, name);
                            method = cls.getMethod((String) name[0], int.class);
                            ReflectionCache.methodCache.put(-356544116, method);
                        }
                        mappedChar = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps what the target throws in InvocationTargetException,
                        // so the cause is unwrapped to pass on the original exception; an
                        // exception with no cause, such as one from the lookup, is rethrown as is.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mapped[pos] = mappedChar;
                }
                table = mapped;
            }
            int seed = seedKey;
            int delta;
            try {
                Object[] args = {seed};
                Object method = ReflectionCache.methodCache.get(-958951840);
                if (method == null) {
                    Class<?> cls = (Class<?>) ReflectionCache.loadClass(1251
                            - (ViewConfiguration.getWindowTouchSlop() >> 8), TextUtils.indexOf("", "") + 19,
                            (char) KeyEvent.keyCodeFromString(""));
                    byte[] key = keyBytes;
                    byte b = (byte) key.length;
                    byte b1 = key[0];
                    Object[] name = new Object[1];
                    decodeName(b, b1, b1, name);
                    method = cls.getMethod((String) name[0], int.class);
                    ReflectionCache.methodCache.put(-958951840, method);
                }
                // delta is subtracted from every looked-up table character in all three branches
                // below.
                delta = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (useDirect) {
                int step = indexB + 53;
                indexA = step % 128;
                int parity = step % 2;
                cipherState.length = bytes.length;
                char[] decoded = new char[cipherState.length];
                cipherState.index = 0;
                // The loop body never increments cipherState.index itself; the only step that can
                // change it is the cached two-argument method, which receives cipherState as both
                // arguments.
                while (cipherState.index < cipherState.length) {
                    int loopStep = indexB + 13;
                    indexA = loopStep % 128;
                    if (loopStep % 2 != 0) {
                        decoded[cipherState.index] = (char) (table[bytes[cipherState.length % 0 - cipherState.index] >> offset]
                                >> delta);
                        try {
                            Object[] args = new Object[2];
                            args[1] = cipherState;
                            args[0] = cipherState;
                            Object method = ReflectionCache.methodCache.get(1349624526);
                            if (method == null) {
                                Class<?> cls = (Class<?>) ReflectionCache.loadClass(Color.rgb(0, 0, 0)
                                        + 16777738, TextUtils.indexOf("", "", 0) + 18, (char) TextUtils.indexOf("", ""));
                                byte b = (byte) keyBytes[0];
                                Object[] name = new Object[1];
                                decodeName((byte) 5, b, b, name);
                                method = cls.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methodCache.put(1349624526, method);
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
                    // Input is read in reverse: with length 3, index 0 reads bytes[2], and the
                    // byte plus offset selects the table entry before delta is subtracted.
                    decoded[cipherState.index] = (char) (table[bytes[cipherState.length - 1 - cipherState.index] + offset]
                            - delta);
                    try {
                        Object[] args = new Object[2];
                        args[1] = cipherState;
                        args[0] = cipherState;
                        Object method = ReflectionCache.methodCache.get(1349624526);
                        if (method == null) {
                            Class<?> cls = (Class<?>) ReflectionCache.loadClass(522
                                    - View.MeasureSpec.getMode(0), (ViewConfiguration.getDoubleTapTimeout() >> 16) + 18,
                                    (char) (ViewConfiguration.getTapTimeout() >> 16));
                            byte b = (byte) keyBytes[0];
                            Object[] name = new Object[1];
                            decodeName((byte) 5, b, b, name);
                            method = cls.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methodCache.put(1349624526, method);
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
                out[0] = new String(decoded);
            } else if (useForward) {
                cipherState.length = chars.length;
                char[] decoded = new char[cipherState.length];
                cipherState.index = 0;
                while (!(cipherState.index >= cipherState.length)) {
                    // As in the direct branch, only the reflective call that follows can move
                    // cipherState.index.
                    decoded[cipherState.index] = (char) (table[chars[cipherState.length - 1 - cipherState.index
                            ] - offset] - delta);
                    try {
                        Object[] args = new Object[2];
                        args[1] = cipherState;
                        args[0] = cipherState;
                        Object method = ReflectionCache.methodCache.get(1349624526);
                        if (method == null) {
                            Class<?> cls = (Class<?>) ReflectionCache.loadClass((ViewConfiguration.getMinimumFlingVelocity()
                                    >> 16) + 522, 17 - MotionEvent.axisFromString(""),
                                    (char) (-1 - TextUtils.indexOf("", '0', 0, 0)));
                            byte b = (byte) keyBytes[0];
                            Object[] name = new Object[1];
                            decodeName((byte) 5, b, b, name);
                            method = cls.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methodCache.put(1349624526, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int step = indexB + 43;
                    indexA = step % 128;
                    int parity = step % 2;
                }
                String value = new String(decoded);
                int step = indexB + 81;
                indexA = step % 128;
                if (step % 2 == 0) {
                    out[0] = value;
                    return;
                }
                ((Object) null).hashCode();
                throw null;
            } else {
                // In this branch the loop advances cipherState.index itself. With length 2 and
                // offset 127, index 0 looks up table[codes[1] - 127] - delta.
                cipherState.length = codes.length;
                char[] decoded = new char[cipherState.length];
                cipherState.index = 0;
                while (cipherState.index < cipherState.length) {
                    decoded[cipherState.index] = (char) (table[codes[(cipherState.length - 1) - cipherState.index
                            ] - offset] - delta);
                    cipherState.index++;
                    int step = indexA + 23;
                    indexB = step % 128;
                    int parity = step % 2;
                }
                out[0] = new String(decoded);
            }
        } catch (Throwable thrown) {
            // rethrow never returns; the throw keyword only satisfies the compiler.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the cast does nothing at run time and the original throwable is thrown
        // while the compiler treats it as unchecked. The RuntimeException return type lets callers
        // write throw rethrow(...).
        throw (T) thrown;
    }

    static {
        // initKeys must come first so keyBytes exists. Both flags set to true make decode take the
        // byte-string branch.
        initKeys();
        indexA = 0;
        indexB = 1;
        stateB = 0;
        stateA = 1;
        useForward = true;
        useDirect = true;
        seedKey = -281996654;
        charTable = new char[]{};
    }

    public static ValuesResponse fromResponse(ResponseBody responseBody) throws IOException,
            JSONException {
        // OkHttp's string() reads the whole body into memory, and a body can be consumed only
        // once.
        String string = responseBody.string();
        // Throws JSONException if the text is not a JSON object.
        JSONObject json = new JSONObject(string);
        // combineMeasuredStates(0, 0) is 0, giving offset 127.
        int offset = 127 - View.combineMeasuredStates(0, 0);
        Object[] out = new Object[1];
        decode(null, null, offset, "", out);
        // optString returns an empty string for a missing key; second and third use getString,
        // which throws JSONException when their keys are absent.
        String first = json.optString(((String) out[0]).intern());
        // A shift by 16 gives 0 for any timeout below 65536 ms, so offset2 is 127.
        int offset2 = 127 - (ViewConfiguration.getLongPressTimeout() >> 16);
        Object[] out2 = new Object[1];
        decode(null, null, offset2, "", out2);
        String second = json.getString(((String) out2[0]).intern());
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // The sign of elapsedRealtime plus 126: once the clock is above zero this is 1 + 126 =
        // 127, matching the other offsets.
        int offset3 = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 126;
        Object[] out3 = new Object[1];
        decode(null, null, offset3, "", out3);
        String third = json.getString(((String) out3[0]).intern());
        ValuesResponse response = new ValuesResponse(first,
                second, third);
        // Steps the shared counters: with stateA at 1, step is 64 and stateB becomes 64.
        int step = stateA + 63;
        stateB = step % 128;
        int parity = step % 2;
        return response;
    }
}
