/*
 * Parses an HTTP response body as JSON and reads one int field into an IntValueResponse; the field
 * name comes from decodeString. toString builds a decoded prefix, then the value, then a closing
 * '}'. decodeString works on the encoded text two characters at a time, running each pair through
 * 16 rounds. In each round, each half is mixed with shifts of the other half, a running sum and
 * one of four char keys. The mixing is done by a helper method found by reflection and cached in
 * MethodRegistry.methodCache. decodeName builds the name of the state-advancing method from
 * decodeTable. The static counters are shared across all calls and instances, and each call
 * advances them.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.io.IOException;
import java.lang.reflect.Method;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import com.protect.strings.PairDecodeState;
import com.protect.strings.reflect.MethodRegistry;

public final class IntValueResponse {
    /**
     * Set only by the constructor, from the parsed JSON field.
     */
    private int value;

    /**
     * Byte table read by decodeName.
     */
    public static byte[] decodeTable;

    public static int decodeSeed;

    /**
     * Counters mixed into the branch conditions of decodeString.
     */
    private static int mixIndexA;

    private static int mixIndexB;

    /**
     * Counters mixed into the branch conditions of the public members.
     */
    private static int stateA;

    private static int stateB;

    /**
     * Keys for the pair cipher in decodeString.
     */
    private static char charKeyA;

    private static char charKeyB;

    private static char charKeyC;

    private static char charKeyD;


    private IntValueResponse(int value) {
        this.value = value;
    }

    public final int getValue() {
        // After static init stateA is 0, so the first call gets counter 85, which is odd; it takes
        // the branch that returns the field directly and sets stateB to 85.
        int counter = stateA + 85;
        stateB = counter % 128;
        int branch = counter % 2 == 0 ? 0 : 1;
        int result;
        if (branch != 1) {
            result = ((Number)this.value).intValue();
            // always throws ArithmeticException
            int trap = 58 / 0;
        } else {
            result = this.value;
        }

        return result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        Object[] decoded = new Object[1];
        // For 0 quarter-seconds the degree value is 0.0, so the length passed is 42.
        decodeString("", 42 - (degrees > 0.0D ? 1 : (degrees == 0.0D ? 0 : -1)), decoded);
        String result = builder.append(((String)decoded[0]).intern()).append(this.value).append('}').toString();
        // The branch that returns the string is taken only when stateB + 45 is even.
        int counter = stateB + 45;
        stateA = counter % 128;
        int branch = counter % 2 == 0 ? 1 : 0;
        if (branch == 1) {
            return result;
        } else {
            throw null;
        }
    }

    public static IntValueResponse parse(ResponseBody body) throws IOException, JSONException {
        String json = body.string();
        JSONObject object = new JSONObject(json);
        // A measure spec of 0 is UNSPECIFIED with size 0, so getDefaultSize returns 0 and the
        // length is 20.
        int length = 20 + View.getDefaultSize(0, 0);
        Object[] decoded = new Object[]{""};
        decodeString("", length, (Object[])decoded);
        // org.json's getInt throws JSONException when the field is missing or cannot be read as a
        // number.
        int parsedValue = object.getInt(((String)decoded[0]).intern());
        IntValueResponse response = new IntValueResponse(parsedValue);
        int counter = stateA + 43;
        stateB = counter % 128;
        int branch = counter % 2 != 0 ? 1 : 0;
        if (branch == 1) {
            return response;
        } else {
            throw null;
        }
    }

    /**
     * Decodes an obfuscated string literal, two characters per round, and stores it in output[0].
     *
     * @param encoded Encoded characters.
     * @param length Number of decoded characters to keep.
     * @param output Receives the decoded string at index 0.
     */
    private static void decodeString(String encoded, int length, Object[] output) {
        try {
            char[] chars;
            if (encoded != null) {
                int counter = mixIndexB + 13;
                mixIndexA = counter % 128;
                if (counter % 2 != 0) {
                    chars = encoded.toCharArray();
                    // always throws ArithmeticException
                    int trap = 99 / 0;
                } else {
                    chars = encoded.toCharArray();
                }
            } else {
                chars = null;
            }

            PairDecodeState state = new PairDecodeState();
            // The output has the same length as the input; only the first length characters are
            // kept at the end, so length must not exceed the input length.
            char[] decoded = new char[chars.length];

            state.index = 0;
            char[] pair = new char[2];

            // Each pass consumes chars[index] and chars[index + 1], so the input length must be
            // even.
            while(state.index < chars.length) {
                int counter = mixIndexA + 97;
                mixIndexB = counter % 128;
                int round;
                if (counter % 2 != 0) {
                    pair[0] = chars[state.index];
                    pair[1] = chars[state.index + 1];
                    round = 0;
                } else {
                    pair[1] = chars[state.index];
                    pair[1] = chars[state.index >>> 1];
                    round = 1;
                }

                // The sum starts at 58224 and drops by 40503 each round, giving 58224, 17721 and
                // -22782 for the first three rounds.
                for(int sum = 58224; round < 16; round++, sum -= 40503) {
                    int innerCounter = mixIndexB + 27;
                    mixIndexA = innerCounter % 128;
                    int parity = innerCounter % 2;
                    char high = pair[1];
                    char low = pair[0];
                    // Addition binds tighter than XOR, so this is (low + sum) XOR ((low << 4) +
                    // key). The char cast keeps only the low 16 bits of the key mixed with the
                    // long constant.
                    int mixed = low + sum ^ (low << 4) + (char)(int)(charKeyD ^ 0x3c95ce71e0e828eL);
                    int shifted = low >>> 5;
                    char keyB = charKeyB;
                    char result;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) keyB;
                        args[2] = shifted;
                        args[1] = mixed;
                        args[0] = (int) high;
                        Object method = MethodRegistry.methodCache.get(-1039995665);
                        if (method == null) {
                            long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                            method = ((Class)MethodRegistry.loadClass(1505 + (actionTimeout < 0L ? -1 : (actionTimeout == 0L ? 0 : 1)), 38 - (zoomTimeout < 0L ? -1 : (zoomTimeout == 0L ? 0 : 1)), (char)(ViewConfiguration.getMinimumFlingVelocity() >> 16)))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            MethodRegistry.methodCache.put(-1039995665, method);
                        }
                        // The helper combines the old high half with the mixed and shifted terms
                        // and the key into the new high half.
                        result = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }

                        throw e;
                    }

                    // The high half is updated before the second half-round, because that
                    // half-round mixes from the new value.
                    pair[1] = result;
                    char lowAgain = pair[0];
                    // The second half-round repeats the same steps using the updated high half and
                    // charKeyC.
                    int mixedAgain = result + sum ^ (result << 4) + (char)(int)(charKeyC ^ 0x3c95ce71e0e828eL);
                    int shiftedAgain = result >>> 5;
                    char keyA = charKeyA;
                    char secondResult;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) keyA;
                        args[2] = shiftedAgain;
                        args[1] = mixedAgain;
                        args[0] = (int) lowAgain;
                        // This uses the same cache id as the first lookup, so one resolved method
                        // serves both half-rounds.
                        Object method = MethodRegistry.methodCache.get(-1039995665);
                        if (method == null) {
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                            method = ((Class)MethodRegistry.loadClass(1506 - (fraction > 0.0F ? 1 : (fraction == 0.0F ? 0 : -1)), 36 + (zoomTimeout < 0L ? -1 : (zoomTimeout == 0L ? 0 : 1)), (char)TextUtils.getTrimmedLength("")))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            MethodRegistry.methodCache.put(-1039995665, method);
                        }
                        secondResult = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }

                        throw e;
                    }

                    pair[0] = secondResult;
                }

                // The finished pair is written back at the same two positions it was read from.
                decoded[state.index] = pair[0];
                decoded[state.index + 1] = pair[1];

                // moves the state on to the next pair
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = MethodRegistry.methodCache.get(1505494523);
                    if (method == null) {
                        Class stateClass = (Class)MethodRegistry.loadClass((ViewConfiguration.getKeyRepeatDelay() >> 16) + 592, TextUtils.indexOf("", '0', 0, 0) + 19, (char)((byte)KeyEvent.getModifierMetaStateMask() + 1));
                        byte offset = (byte) 0;
                        byte seed = (byte) offset;
                        Object[] name = new Object[1];
                        // The state method's name is built from decodeTable instead of being
                        // written out literally.
                        decodeName(offset, seed, (byte) seed, name);
                        method = stateClass.getMethod((String) name[0], Object.class, Object.class);
                        MethodRegistry.methodCache.put(1505494523, method);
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

            // Only the first length decoded characters become the result.
            output[0] = new String(decoded, 0, length);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Builds a member name from decodeTable and stores it in output[0].
     */
    private static void decodeName(byte offset, int length, int seed, Object[] output) {
        // The first byte written is seed * 2 + 122; after that, each later byte subtracts one
        // table byte from a running total.
        int current = seed * 2 + 122;
        byte[] table = decodeTable;
        int accumulator = offset * 2 + 4;
        // With length 0 the size is 1, so the non-null-table path writes only the starting byte
        // and stops before it reads the table.
        int size = 1 - length * 4;
        byte[] buffer = new byte[size];
        fill: {
            int delta;
            int written;
            int tableIndex;
            if (table == null) {
                delta = size;
                written = 0;
                tableIndex = accumulator;
            } else {
                written = 1;
                buffer[0] = (byte) current;
                if (written == size) {
                    break fill;
                }
                delta = table[accumulator];
                tableIndex = accumulator;
                accumulator = current;
            }
            while (true) {
                tableIndex++;
                accumulator += -delta;
                buffer[written] = (byte) accumulator;
                written++;
                if (written == size) {
                    break;
                }
                delta = table[tableIndex];
            }
        }

        // Each byte becomes a char with a high byte of 0, through the deprecated hibyte
        // constructor.
        output[0] = new String(buffer, 0);
    }

    static {
        // The table, counters and all four char keys are set here, before parse or toString can
        // reach decodeString.
        initTables();
        mixIndexA = 0;
        mixIndexB = 1;
        stateA = 0;
        stateB = 1;
        charKeyA = '\u5625';
        charKeyB = '\u0d7a';
        charKeyC = '\u7e2d';
        charKeyD = '\ub6ac';
    }

    /**
     * Fills the table read by decodeName.
     */
    static void initTables() {
        decodeTable = new byte[]{};
        decodeSeed = 96;
    }

    /**
     * The unchecked cast lets any Throwable leave decodeString without being declared; returning
     * RuntimeException lets the caller write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
