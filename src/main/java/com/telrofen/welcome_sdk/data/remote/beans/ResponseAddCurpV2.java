/*
 * Models the reply to a second CURP add request with the same four values: validity flag, error
 * text, CURP string and a map of the whole JSON body. parse reads the body, parses it with
 * org.json and obtains each field name from decryptText. In decryptText, each char passes through
 * a reflected method that returns a long, is XORed with a mask derived from cipherKey, and is
 * narrowed back to a char in a second pass. The reflected helpers are cached in ReflectionCache,
 * with names built by decodeKey from keyBytes. The getters and parse step static counters shared
 * by all instances.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import android.graphics.Color;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.ExpandableListView;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Map;

import com.crypto.runtime.DecodeState;
import com.crypto.runtime.reflect.ReflectionCache;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ResponseAddCurpV2 {
    public static byte[] keyBytes = null;
    /**
     * Read by decryptText, where its low bit sets the seed and size for the name of the per-char
     * method.
     */
    public static int keySeed;
    private static int cipherCounter;
    private static int cipherToggle;
    private static int accessCounter;
    private static int accessToggle;
    /**
     * XORed with a fixed constant to form the mask that decryptText applies to each char's result.
     */
    private static long cipherKey;

    private boolean valid;
    private String error;
    private String curp;
    private Map<String, Object> data;

    static {
        // keySeed is set to 0 first and then overwritten by initBytes, so it ends at 223, whose
        // low bit is 1.
        keySeed = 0;
        initBytes();
        cipherCounter = 0;
        cipherToggle = 1;
        accessCounter = 0;
        accessToggle = 1;
        cipherKey = -8840514470117123969L;
    }

    /**
     * Stores the values as given, so the map is shared with the caller rather than copied.
     */
    public ResponseAddCurpV2(boolean valid, String error, String curp, Map<String, Object> data) {
        this.valid = valid;
        this.error = error;
        this.curp = curp;
        this.data = data;
    }

    /**
     * Sets accessToggle to (accessCounter + 113) % 128 and returns valid when that sum is odd.
     * With accessCounter at its initial 0, the sum is 113.
     */
    public boolean isValid() {
        int i = accessCounter + 113;
        accessToggle = i % 128;
        if ((i % 2 == 0 ? 55 : 25) != 55) {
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
     * Sets accessToggle to (accessCounter + 1) % 128 and returns error when the sum is odd, as it
     * is from the initial 0.
     */
    public String getError() {
        int i = accessCounter + 1;
        accessToggle = i % 128;
        if ((i % 2 == 0 ? 0 : 1) != 0) {
            return error;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns curp when accessCounter + 87 is odd, after overwriting accessToggle with
     * (accessCounter + 43) % 128. From an initial accessCounter of 0, that is 87, then 43.
     */
    public String getCurp() {
        int i = accessCounter;
        int next = i + 87;
        accessToggle = next % 128;
        if ((next % 2 == 0 ? 83 : 55) == 55) {
            String curp = this.curp;
            i += 43;
            accessToggle = i % 128;
            int parity = i % 2;
            return curp;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Sets accessToggle to (accessCounter + 85) % 128. When that sum is odd, it returns data after
     * setting accessCounter to that value plus 73, modulo 128. From 0 this gives 85, then 158 %
     * 128 = 30.
     */
    public Map<String, Object> getData() {
        int i = accessCounter + 85;
        int next = i % 128;
        accessToggle = next;
        Map<String, Object> data;
        if ((i % 2 == 0 ? 90 : 55) != 90) {
            data = this.data;
        } else {
            data = this.data;
            try {
                int quotient = 92 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        next += 73;
        accessCounter = next % 128;
        int parity = next % 2;
        return data;
    }

    /**
     * Reads the body once; a body that is not a JSON object throws JSONException. Each key is
     * decoded from a single offset, with no length, shift or reversal.
     */
    public static ResponseAddCurpV2 parse(ResponseBody body) throws IOException, JSONException {
        String string = body.string();
        JSONObject object = new JSONObject(string);
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        // The ternary maps the converted value to its sign and adds it to a base offset.
        int validOffset = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 8929;
        Object[] validKey = new Object[1];
        decryptText("", validOffset, validKey);
        // optBoolean gives false for a missing or non-boolean value, and optString below gives an
        // empty string for a missing key.
        boolean valid = object.optBoolean(((String) validKey[0]).intern());
        int errorOffset = 55787 - Color.argb(0, 0, 0, 0);
        Object[] errorKey = new Object[1];
        decryptText("", errorOffset, errorKey);
        String error = object.optString(((String) errorKey[0]).intern());
        // The byte cast keeps only the low 8 bits of the modifier mask, as a signed value, before
        // the base is added.
        int curpOffset = (byte) KeyEvent.getModifierMetaStateMask() + 3038;
        Object[] curpKey = new Object[1];
        decryptText("", curpOffset, curpKey);
        String curp = object.optString(((String) curpKey[0]).intern());
        // The whole object, not only the three fields, is converted for data.
        Map<String, Object> map = com.telrofen.welcome_sdk.commons.utils.JsonConverter.valueOf(object);
        ResponseAddCurpV2 response = new ResponseAddCurpV2(valid, error, curp, map);
        // Steps the shared counters. Unlike the getters, the parity here does not change what is
        // returned.
        int i = accessCounter + 81;
        accessToggle = i % 128;
        int parity = i % 2;
        return response;
    }

    // Decodes an obfuscated JSON key into out[0]; each char goes through a reflectively resolved
    // cipher and is then masked with cipherKey.
    private static void decryptText(String text, int offset, Object[] out) {
        try {
            Object source;
            // A null text takes the first branch and stays null, so chars.length below throws
            // NullPointerException. Any other text is split into its chars.
            if ((text != null ? 82 : 97) != 82) {
                source = text;
            } else {
                int i = cipherCounter + 55;
                cipherToggle = i % 128;
                int parity = i % 2;
                source = text.toCharArray();
            }
            char[] chars = (char[]) source;
            // The reflected helpers receive this state as arguments, so the index and offset they
            // see are the ones set here.
            DecodeState state = new DecodeState();
            state.offset = offset;
            int length = chars.length;
            // One long per input char holds the masked output between the two passes.
            long[] values = new long[length];
            state.index = 0;
            // First pass. Each char goes with state to a reflected method that returns a boxed
            // Long. state.index is not changed in this method, so the helper called afterwards
            // must advance it for the loop to end.
            while ((state.index < chars.length ? 0 : 1) != 1) {
                int position = state.index;
                char c = chars[state.index];
                long longValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    args[0] = (int) c;
                    Object method = ReflectionCache.methodCache.get(-32782552);
                    if (method == null) {
                        Class owner = (Class) ReflectionCache.resolveClass((android.os.Process.myTid() >> 22)
                                + 160, Color.argb(0, 0, 0, 0) + 30,
                                (char) (ExpandableListView.getPackedPositionType(0L) + 28335));
                        // keySeed & 1 supplies both seed and size. With keySeed at 223 the bit is
                        // 1, so size is 0 and decodeKey builds a one-byte name.
                        byte seed = (byte) (keySeed & 1);
                        byte size = (byte) (seed - 1);
                        Object[] name = new Object[1];
                        decodeKey(seed, size, (byte) (size - 1), name);
                        // The name must match a static method with parameters (int, Object,
                        // Object), since invoke is given null as its target.
                        method = owner.getMethod((String) name[0], int.class, Object.class, Object.class);
                        ReflectionCache.methodCache.put(-32782552, method);
                    }
                    longValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The mask cipherKey ^ constant is the same for every char, and XOR with it is its
                // own inverse, so applying it twice would restore the method's output.
                values[position] = longValue ^ (ResponseAddCurpV2.cipherKey ^ 0xcad5a7237598fa90L);
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    // Advances state.index through a second cached helper. Both passes use the
                    // same id, so the second pass reuses the Method found in the first whenever
                    // the first pass ran at least once.
                    Object method = ReflectionCache.methodCache.get(-1362531101);
                    if (method == null) {
                        int classId = 873 - TextUtils.getOffsetBefore("", 0);
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        Class owner = (Class) ReflectionCache.resolveClass(classId,
                                18 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                                (char) (64635 - Color.red(0)));
                        byte seed = (byte) 0;
                        byte size = (byte) seed;
                        Object[] name = new Object[1];
                        decodeKey(seed, size, (byte) (size - 1), name);
                        method = owner.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(-1362531101, method);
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
            // Second pass. Each long is cast to int and then to char, keeping its low 16 bits, so
            // 0x10041 becomes 0x0041.
            char[] result = new char[length];
            state.index = 0;
            int i = cipherToggle + 27;
            cipherCounter = i % 128;
            int parity = i % 2;
            while ((state.index < chars.length ? 86 : 19) != 19) {
                int step = cipherToggle + 73;
                cipherCounter = step % 128;
                int stepParity = step % 2;
                result[state.index] = (char) (int) values[state.index];
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methodCache.get(-1362531101);
                    if (method == null) {
                        Class owner = (Class) ReflectionCache.resolveClass(TextUtils.indexOf("", '0', 0, 0)
                                + 874, ExpandableListView.getPackedPositionType(0L) + 17,
                                (char) (KeyEvent.getDeadChar(0, 0) + 64635));
                        byte seed = (byte) 0;
                        byte size = (byte) seed;
                        Object[] name = new Object[1];
                        decodeKey(seed, size, (byte) (size - 1), name);
                        method = owner.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(-1362531101, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int after = cipherToggle + 117;
                cipherCounter = after % 128;
                int afterParity = after % 2;
            }
            // The chars form the decoded key, handed back in out[0].
            out[0] = new String(result);
        } catch (Throwable undeclared) {
            // sneakyThrow rethrows checked exceptions from reflection without wrapping them, so
            // the caller of parse sees the original Throwable.
            throw sneakyThrow(undeclared);
        }
    }

    // Builds a reflective method name from keyBytes into out[0].
    private static void decodeKey(byte seed, byte size, byte offset, Object[] out) {
        // Produces size * 4 + 1 bytes and seeds the first with 113 - seed. index starts at offset
        // + 4 and is incremented before each byte. Each later byte adds keyBytes[index] to the
        // previous value.
        byte[] key = keyBytes;
        int index = offset + 4;
        int length = size * 4 + 1;
        int value = 113 - seed;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int position;
        // A null table adds index to the first value. With length 1 the loop returns before any
        // read, so a null table is only indexed for longer names.
        if (key == null) {
            value += index;
            position = 0;
        } else {
            position = 0;
        }
        // With size 0, as in each call here while keySeed is odd, last is 0 and a single byte is
        // written.
        while (true) {
            index++;
            bytes[position] = (byte) value;
            if (position == last) {
                // String(bytes, 0) maps each byte to the char with the same low eight bits, so
                // negative bytes become chars 128 to 255.
                out[0] = new String(bytes, 0);
                return;
            }
            position++;
            value = key[index] + value;
        }
    }

    /**
     * Called from the static initializer after keySeed is set to 0. Calling it again resets both
     * fields.
     */
    static void initBytes() {
        keyBytes = new byte[]{};
        keySeed = 223;
    }

    /**
     * T is inferred at each call site, so the throw is unchecked and the original exception passes
     * through unchanged.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
