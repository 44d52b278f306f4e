/*
 * Parses an HTTP response body as JSON, takes one string field, splits it on a separator and
 * groups the parts four at a time into ResponseEntry objects that getEntries hands back. Both the
 * field name and the separator come from decodeString. decodeString expands its input with
 * KeyedDecodeState.prepare and then rewrites each character through a cipher method found by
 * reflection, which is cached in MethodRegistry.methodCache. decodeName builds that method's name
 * from decodeTable. The static counters are shared by every call and are advanced on each one, so
 * the branch a call takes depends on the calls made before it. The static initializer sets the
 * table and key before any decoding runs.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import com.protect.strings.KeyedDecodeState;
import com.protect.strings.reflect.MethodRegistry;

public final class EntryListResponse {

    /**
     * Byte table read by decodeName.
     */
    public static byte[] decodeTable;

    public static int decodeSeed;

    /**
     * Key used by decodeString.
     */
    private static long key;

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
     * The list built by parse; getEntries returns this same reference, so changes a caller makes
     * to it show up in the response.
     */
    private List<ResponseEntry> entries;

    private EntryListResponse(List<ResponseEntry> entries) {
        this.entries = entries;
    }

    public final List<ResponseEntry> getEntries() {
        // After static init stateB is 45, so the first call gets counter 68, which is even; it
        // takes the branch that returns the list and leaves stateB at (68 + 89) % 128 = 29.
        int counter = stateB + 23;

        stateA = counter % 128;
        int branch = counter % 2 != 0 ? 32 : 11;

        if (branch != 32)
        {
            List<ResponseEntry> list = entries;
            branch = stateA + 89;
            stateB = branch % 128;
            int parity = branch % 2;
            return list;
        }

        throw null;
    }

    public static EntryListResponse parse(ResponseBody body) throws IOException, JSONException {
        // Reads the whole body into memory; OkHttp lets a body be read this way only once.
        String json = body.string();
        JSONObject object = new JSONObject(json);
        // For any pid below 4194304 (2^22) this shift gives 0.
        int length = android.os.Process.myPid() >> 22;
        Object[] decoded = new Object[]{""};
        decodeString("", length, (Object[])decoded);
        // optString yields an empty string when the field is missing; splitting that gives one
        // part, so the loop adds nothing and parse returns an empty list.
        String joined = object.optString(((String)decoded[0]).intern());
        List<ResponseEntry> list = new ArrayList<>();
        long cpuTime = android.os.Process.getElapsedCpuTime();
        // This is 1 minus the sign of the CPU time: a positive time gives 0 and a zero time gives
        // 1.
        length = 1 - (cpuTime < 0L?-1:(cpuTime == 0L?0:1));
        Object[] separator = new Object[]{""};
        decodeString("", length, (Object[])separator);
        // split treats the separator as a regular expression and drops trailing empty parts.
        String[] parts = joined.split(((String)separator[0]).intern());
        int counter = stateB + 119;
        stateA = counter % 128;
        int parity = counter % 2;
        int index = 0;

        // each entry takes four parts; the third one is not used
        while(true) {
            // Trailing parts that cannot fill a whole group of four are ignored; with 10 parts,
            // entries are built from index 0 and index 4, and parts 8 and 9 are dropped.
            if(index + 3 < parts.length) {
                ResponseEntry entry = new ResponseEntry();
                entry.setKey(parts[index]);
                entry.setValue(parts[index + 1]);
                String skipped = parts[index + 2];
                // Long.parseLong throws NumberFormatException on a non-numeric fourth part, which
                // aborts the whole parse.
                entry.setNumber(Long.parseLong(parts[index + 3]));
                list.add(entry);
                index += 4;
            } else {
                EntryListResponse response = new EntryListResponse(list);
                counter = stateB + 79;
                stateA = counter % 128;
                if (counter % 2 == 0) {
                    return response;
                }
                // always throws ArithmeticException
                int trap = 66 / 0;
                return response;
            }
        }
    }

    /**
     * Decodes an obfuscated string literal and stores it in output[0].
     *
     * @param encoded Encoded characters.
     * @param length Length handed to the key expansion.
     * @param output Receives the decoded string at index 0.
     */
    private static void decodeString(String encoded, int length, Object[] output) {
        try {
            int counter = mixIndexA + 119;
            mixIndexB = counter % 128;
            if (counter % 2 == 0) {
                // always throws ArithmeticException
                int trap = 7 / 0;
            }
            char[] chars;
            if (encoded != null) {
                chars = encoded.toCharArray();
            } else {
                chars = null;
            }

            KeyedDecodeState state = new KeyedDecodeState();
            // The first four characters of the prepared array act as a rolling key for the rest,
            // which is why decoding starts at index 4.
            char[] decoded = KeyedDecodeState.prepare(EntryListResponse.key ^ 0x89d2dc9547494d05L, chars, length);
            state.index = 4;

            while(state.index < decoded.length) {
                counter = mixIndexA + 69;
                mixIndexB = counter % 128;
                int parity = counter % 2;
                state.shiftedIndex = state.index - 4;
                int position = state.index;
                // Each character is XORed with one of the four key characters, chosen by index %
                // 4, before the cipher call.
                long mixed = decoded[state.index] ^ decoded[state.index % 4];
                long shiftedIndex = state.shiftedIndex;
                long currentKey = EntryListResponse.key;
                char result;
                try {
                    Object[] args = new Object[3];
                    args[2] = currentKey;
                    args[1] = shiftedIndex;
                    args[0] = mixed;
                    // The method is resolved once and then reused from the cache under this id on
                    // later calls.
                    Object method = MethodRegistry.methodCache.get(-2025521385);
                    if (method == null) {
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        Class cipherClass = (Class)MethodRegistry.loadClass(1123 + (elapsedCpuTime < 0L?-1:(elapsedCpuTime == 0L?0:1)), 19 + Color.red(0), (char)(27357 - Color.green(0)));
                        byte offset = (byte) -1;
                        byte seed = (byte) (offset + 1);
                        Object[] name = new Object[1];
                        decodeName(offset, seed, (byte) seed, name);
                        method = cipherClass.getMethod((String) name[0], long.class, long.class, long.class);
                        MethodRegistry.methodCache.put(-2025521385, method);
                    }
                    result = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }

                    throw e;
                }

                // The character is decoded in place, so the array holds key characters followed by
                // plain text.
                decoded[position] = result;

                // moves the state on to the next character
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = MethodRegistry.methodCache.get(436163777);
                    if (method == null) {
                        method = ((Class)MethodRegistry.loadClass(KeyEvent.keyCodeFromString("") + 1440, View.resolveSize(0, 0) + 32, (char)(View.MeasureSpec.getSize(0) + 4586)))
                                .getMethod("", Object.class, Object.class);
                        MethodRegistry.methodCache.put(436163777, method);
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

            // The four key characters are dropped, leaving only the decoded text.
            output[0] = new String(decoded, 4, decoded.length - 4);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Builds a member name from decodeTable and stores it in output[0].
     */
    private static void decodeName(int offset, byte seed, short length, Object[] output) {
        byte[] table = decodeTable;
        // decodeName starts from this value and then adds one table byte per output byte.
        int current = 117 - seed * 3;
        int tableIndex = offset + 4;
        // With length 0 the size is 1, so the loop writes the starting byte once and returns
        // before it reads the table.
        int size = length * 4 + 1;
        byte[] buffer = new byte[size];
        int written = -1;
        int lastIndex = size - 1;

        if (table == null) {
            current = tableIndex + current;
        }

        while (true) {
            tableIndex++;
            written++;
            buffer[written] = (byte) current;
            if (written == lastIndex) {
                // This deprecated constructor makes each char from the byte & 0xff with a high
                // byte of 0.
                output[0] = new String(buffer, 0);
                return;
            }
            current += table[tableIndex];
        }
    }


    /**
     * Fills the table read by decodeName.
     */
    static void initTables() {
        decodeTable = new byte[]{};
        decodeSeed = 184;
    }

    /**
     * Sets the key used by decodeString.
     */
    static void initKey() {
        key = 1965677050801753189L;
    }   

    /**
     * Because of erasure the cast is unchecked, so any Throwable, checked or not, escapes
     * undeclared; the RuntimeException return type lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // The table and key must be set here, before parse can reach decodeString or decodeName.
        initTables();
        mixIndexA = 0;
        mixIndexB = 1;
        stateA = 0;
        stateB = 1;
        initKey();
        ViewConfiguration.getWindowTouchSlop();
        // With stateA 0 the counter is 45, which is odd, so the condition selects 20, the throw is
        // skipped, and stateB becomes 45.
        int counter = stateA + 45;
        stateB = counter % 128;
        if ((counter % 2 == 0 ? 61 : 20) != 20) {
            // always throws ArithmeticException
            int trap = 36 / 0;
        }

    }

}
