/*
 * Models the reply to a CURP add request as a validity flag, an error text, the CURP string and a
 * map built from the whole JSON body. parse reads the OkHttp body as text and parses it with
 * org.json. It gets each of the three field names from decryptText and reads them with optBoolean
 * and optString. decryptText transforms each char and may then rotate and reverse the buffer. The
 * helper methods it calls are resolved by reflection, with names built by decodeKey from keyBytes,
 * and are kept in ReflectionCache under fixed ids. The getters and parse step static counters that
 * every instance shares.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Map;

import com.crypto.runtime.ShiftState;
import com.crypto.runtime.reflect.ReflectionCache;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ResponseAddCurp {
    /**
     * Byte table that decodeKey indexes to build reflective method names. initBytes assigns it
     * from the static initializer, so it is set before any static method of this class runs.
     */
    public static byte[] keyBytes = null;
    public static int keySeed = 0;
    /**
     * decryptText steps cipherCounter and cipherToggle, and the getters and parse step
     * accessCounter and accessToggle. Each update stores a non-negative sum modulo 128, so from
     * their starting values of 0 and 1 they stay within 0 to 127.
     */
    private static int cipherCounter;
    private static int cipherToggle;
    private static int accessCounter;
    private static int accessToggle;
    /**
     * Passed as the second int argument to the per-char method that decryptText resolves by
     * reflection.
     */
    private static int cipherKey;

    private boolean valid;
    private String error;
    private String curp;
    /**
     * Built in parse from the whole JSONObject, not only from the three fields read into the other
     * members.
     */
    private Map<String, Object> data;

    static {
        // initBytes must run before the first decodeKey call, which happens inside the first
        // parse. Running it in the static initializer guarantees that order.
        initBytes();
        cipherCounter = 0;
        cipherToggle = 1;
        accessCounter = 0;
        accessToggle = 1;
        cipherKey = 2002404901;
    }

    /**
     * Stores the four values as given. The map reference itself is kept, so later changes to that
     * map show through getData.
     */
    public ResponseAddCurp(boolean valid, String error, String curp, Map<String, Object> data) {
        this.valid = valid;
        this.error = error;
        this.curp = curp;
        this.data = data;
    }

    /**
     * Sets accessCounter to (accessToggle + 45) % 128 and returns valid when that sum is even. On
     * a first call, with accessToggle at 1, the sum is 46, so valid is returned.
     */
    public boolean isValid() {
        int i = accessToggle + 45;
        accessCounter = i % 128;
        if ((i % 2 != 0 ? 0 : 1) == 1) {
            return valid;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Makes two counter steps. First accessCounter becomes (accessToggle + 35) % 128, then
     * accessToggle becomes (accessCounter + 77) % 128. error is returned when the second sum is
     * odd. From the initial state this gives 36, then 113, which is odd.
     */
    public String getError() {
        int i = accessToggle + 35;
        int counter = accessCounter = i % 128;
        int parity = i % 2;
        String error = this.error;
        int next = counter + 77;
        accessToggle = next % 128;
        if ((next % 2 == 0 ? 0 : 1) == 1) {
            return error;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Sets accessToggle to (accessCounter + 1) % 128 and returns curp when that sum is odd. With
     * accessCounter at its initial 0, the sum is 1.
     */
    public String getCurp() {
        int i = accessCounter + 1;
        accessToggle = i % 128;
        if ((i % 2 == 0 ? 0 : 1) != 0) {
            return curp;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Sets accessCounter to (accessToggle + 101) % 128 and returns data when that sum is even.
     * With accessToggle at its initial 1, the sum is 102.
     */
    public Map<String, Object> getData() {
        int i = accessToggle + 101;
        accessCounter = i % 128;
        if ((i % 2 != 0 ? 0 : 1) != 0) {
            return data;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Reads the response text once. body.string() consumes the OkHttp body, so it cannot be read
     * again afterwards. A body that is not a JSON object makes the JSONObject constructor throw
     * JSONException.
     */
    public static ResponseAddCurp parse(ResponseBody body) throws IOException, JSONException {
        String string = body.string();
        JSONObject object = new JSONObject(string);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        // The nested ternary maps the timeout to its sign, -1, 0 or 1, and adds it to a base. The
        // same sign pattern recurs for several lengths and offsets below.
        int validLength = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 6;
        int validOffset = 108 - View.getDefaultSize(0, 0);
        int validShift = TextUtils.getOffsetBefore("", 0) + 7;
        Object[] validKey = new Object[1];
        // decryptText returns nothing. It writes the decoded key into validKey[0], which is read
        // on the next line.
        decryptText(validLength, validOffset, "", false, validShift, validKey);
        // optBoolean gives false when the key is missing or its value cannot be read as a boolean,
        // so an absent flag counts as not valid. intern returns the canonical String instance for
        // the key.
        boolean valid = object.optBoolean(((String) validKey[0]).intern());
        int errorLength = KeyEvent.normalizeMetaState(0) + 5;
        int errorOffset = 110 - TextUtils.getCapsMode("", 0, 0);
        long uptimeMillis = SystemClock.uptimeMillis();
        int errorShift = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 3;
        Object[] errorKey = new Object[1];
        decryptText(errorLength, errorOffset, "", false, errorShift, errorKey);
        // optString gives an empty string, not null, when the key is missing.
        String error = object.optString(((String) errorKey[0]).intern());
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        int curpLength = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 4;
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        int curpOffset = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 109;
        int curpShift = 1 - KeyEvent.normalizeMetaState(0);
        Object[] curpKey = new Object[1];
        // Only this call passes reverse as true, so the curp key is also reversed after the
        // rotation step.
        decryptText(curpLength, curpOffset, "", true, curpShift, curpKey);
        String curp = object.optString(((String) curpKey[0]).intern());
        // The whole object, not just the three fields above, is converted into the map passed as
        // data.
        Map<String, Object> map = com.telrofen.welcome_sdk.commons.utils.JsonConverter.valueOf(object);
        ResponseAddCurp response = new ResponseAddCurp(valid, error, curp, map);
        // Steps the shared counters and returns the response when accessToggle + 39 is even.
        int i = accessToggle + 39;
        accessCounter = i % 128;
        if ((i % 2 != 0 ? 57 : 42) != 57) {
            return response;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Decodes an obfuscated JSON key into out[0]: per-char cipher, optional rotation by shift, optional reversal.
    // The cipher and the index step are looked up reflectively and cached.
    private static void decryptText(int length, int offset, String text, boolean reverse, int shift, Object[] out) {
        try {
            // A null text stays null here, so the first char read in the loop would throw
            // NullPointerException.
            char[] chars = (char[]) (text != null ? text.toCharArray() : text);
            ShiftState state = new ShiftState();
            // The output length comes from the length argument, not from text, so exactly length
            // chars are produced.
            char[] result = new char[length];
            state.index = 0;
            while (true) {
                // While state.index is below length, the code after this block transforms one
                // char. Once the index reaches length, the rotation, reversal and output steps run
                // and the method returns.
                if ((state.index < length ? 51 : 85) != 51) {
                    // Rotates the buffer left by shift. With length 5, shift 2 and buffer abcde,
                    // copy[0..2) lands at the end and copy[2..5) at the front, giving cdeab. A
                    // shift larger than length makes arraycopy throw IndexOutOfBoundsException. A
                    // shift of 0 or less skips the step.
                    if ((shift > 0 ? 1 : 0) != 0) {
                        state.shift = shift;
                        // Both moves read from this copy, because moving the chars within result
                        // directly would overwrite chars that are still to be moved.
                        char[] copy = new char[length];
                        System.arraycopy(result, 0, copy, 0, length);
                        System.arraycopy(copy, 0, result, length - state.shift, state.shift);
                        System.arraycopy(copy, state.shift, result, 0, length - state.shift);
                    }
                    // Builds the reversed buffer in a new array. In the branch taken when
                    // cipherCounter + 65 is odd, position index gets the char from length - index
                    // - 1, so cdeab becomes baedc.
                    if (reverse) {
                        char[] reversed = new char[length];
                        state.index = 0;
                        while (state.index < length) {
                            int i = cipherCounter + 65;
                            cipherToggle = i % 128;
                            if ((i % 2 == 0 ? 47 : 63) != 47) {
                                reversed[state.index] = result[length - state.index - 1];
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = state;
                                    args[0] = state;
                                    // state.index is not incremented anywhere in this method, so
                                    // each loop relies on this reflected helper, called with state
                                    // as both arguments, to move it on. The Method is looked up
                                    // under a fixed id. On the first miss it is resolved from the
                                    // class returned by resolveClass and a name built by
                                    // decodeKey, then cached so later chars skip the lookup.
                                    Object method = ReflectionCache.methodCache.get(463980894);
                                    if (method == null) {
                                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                        Class owner = (Class) ReflectionCache.resolveClass((packedPositionForGroup
                                                < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 404,
                                                (ViewConfiguration.getFadingEdgeLength() >> 16) + 44,
                                                (char) (54373 - (ViewConfiguration.getDoubleTapTimeout() >> 16)));
                                        byte seed = (byte) 0;
                                        byte size = (byte) seed;
                                        Object[] name = new Object[1];
                                        decodeKey(seed, size, (byte) (size + 1), name);
                                        method = owner.getMethod((String) name[0], Object.class, Object.class);
                                        ReflectionCache.methodCache.put(463980894, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                    // continue goes straight back to the loop test, so this
                                    // iteration does not also run the steps after the branch.
                                    continue;
                                } catch (Throwable e) {
                                    // Method.invoke wraps an exception thrown by the helper in
                                    // InvocationTargetException. Rethrowing the cause surfaces the
                                    // helper's own exception, and a failure with no cause is
                                    // rethrown as it is.
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                            }
                            reversed[state.index] = result[(length >> state.index) * 1];
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                Object method = ReflectionCache.methodCache.get(463980894);
                                if (method == null) {
                                    Class owner = (Class) ReflectionCache.resolveClass(404
                                            - (ViewConfiguration.getTouchSlop() >> 8),
                                            (ViewConfiguration.getLongPressTimeout() >> 16) + 44,
                                            (char) (ImageFormat.getBitsPerPixel(0) + 54374));
                                    byte seed = (byte) 0;
                                    byte size = (byte) seed;
                                    Object[] name = new Object[1];
                                    decodeKey(seed, size, (byte) (size + 1), name);
                                    method = owner.getMethod((String) name[0], Object.class, Object.class);
                                    ReflectionCache.methodCache.put(463980894, method);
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
                        result = reversed;
                    }
                    String decoded = new String(result);
                    int i = cipherCounter + 1;
                    cipherToggle = i % 128;
                    int parity = i % 2;
                    // The decoded string goes to out[0] for the caller to read.
                    out[0] = decoded;
                    return;
                }
                int i = cipherToggle + 23;
                cipherCounter = i % 128;
                int parity = i % 2;
                // Per-char step. The char at state.index is stored in state.current, offset is
                // added to it, and the sum is cast to char, so it wraps at 16 bits. With offset
                // 108 and the char A (65), the stored value is 173.
                state.current = chars[state.index];
                result[state.index] = (char) (offset + state.current);
                int position = state.index;
                char c = result[position];
                // The shifted char and cipherKey go to a reflected static method that takes two
                // ints. Its boxed Character result replaces the char at the same position.
                int key = ResponseAddCurp.cipherKey;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) c;
                    Object method = ReflectionCache.methodCache.get(708296591);
                    if (method == null) {
                        Class owner = (Class) ReflectionCache.resolveClass(TextUtils.getTrimmedLength("")
                                + 629, ImageFormat.getBitsPerPixel(0) + 42, (char) TextUtils.indexOf("", ""));
                        byte seed = (byte) 0;
                        byte size = (byte) seed;
                        Object[] name = new Object[1];
                        decodeKey(seed, size, (byte) size, name);
                        // getMethod matches the exact parameter types, so it finds only an (int,
                        // int) overload and throws NoSuchMethodException otherwise.
                        method = owner.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methodCache.put(708296591, method);
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                result[position] = charValue;
                // Advances state.index through the same cached helper used in the reversal loop.
                // Without this call, the outer loop would read the same position again.
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methodCache.get(463980894);
                    if (method == null) {
                        int classId = (ViewConfiguration.getPressedStateDuration() >> 16) + 404;
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        Class owner = (Class) ReflectionCache.resolveClass(classId,
                                44
                                - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                (char) (ExpandableListView.getPackedPositionChild(0L) + 54374));
                        byte seed = (byte) 0;
                        byte size = (byte) seed;
                        Object[] name = new Object[1];
                        decodeKey(seed, size, (byte) (size + 1), name);
                        method = owner.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(463980894, method);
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
        } catch (Throwable undeclared) {
            // sneakyThrow rethrows any Throwable, checked ones included, without wrapping it, so
            // the original exception reaches the caller of parse.
            throw sneakyThrow(undeclared);
        }
    }

    // Builds a reflective method name from keyBytes into out[0].
    private static void decodeKey(byte offset, short size, int seed, Object[] out) {
        // Starts at index offset * 3 + 4, produces size * 3 + 1 bytes and seeds the first byte
        // with seed * 7 + 65. Each later byte is the previous value minus keyBytes at the next
        // index.
        byte[] key = keyBytes;
        int index = offset * 3 + 4;
        int length = size * 3 + 1;
        int value = seed * 7 + 65;
        byte[] bytes = new byte[length];
        int position;
        // If keyBytes is null, the first value becomes index - length and index moves one ahead.
        // The null table is only indexed when more than one byte is needed.
        if (key == null) {
            position = 0;
            value = index + -length;
            index++;
        } else {
            position = 0;
        }
        // With size 0, as in every call in this class, length is 1. The loop returns after writing
        // the first byte, and keyBytes is never indexed.
        while (true) {
            bytes[position] = (byte) value;
            if (++position == length) {
                // The String(byte[], int hibyte) constructor with hibyte 0 maps each byte to the
                // char with the same low eight bits, so negative bytes become chars 128 to 255.
                out[0] = new String(bytes, 0);
                return;
            }
            value += -key[index];
            index++;
        }
    }

    /**
     * Called from the static initializer. Calling it again resets both fields.
     */
    static void initBytes() {
        keyBytes = new byte[]{};
        keySeed = 92;
    }

    /**
     * T is inferred at each call site, so the compiler treats the throw as unchecked. The
     * RuntimeException return type lets callers write throw sneakyThrow(e).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
