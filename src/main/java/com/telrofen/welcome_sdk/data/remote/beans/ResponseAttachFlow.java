/*
 * Holds a flow identifier read from a JSON HTTP response and builds its text constants at run time
 * instead of storing them as literals. parse reads the whole ResponseBody as a string, gets the
 * JSON key from decodeString, and wraps the value found under that key in a new instance; toString
 * puts another decoded text in front of the id. decodeString maps a character table and a width
 * character through a method found by reflection and cached in ReflectionCache, reverses a
 * two-character grid substitution, then XORs every char with a fixed mask. decodeName builds the
 * reflective method names from payloadBytes, which the static block sets before anything else
 * runs.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.io.IOException;
import java.lang.reflect.Method;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import com.app.crypto.DecodeState;
import com.app.crypto.ReflectionCache;

public class ResponseAttachFlow {
    /**
     * Byte source that decodeName reads its deltas from; it is set by initStatics, and the
     * non-null check in decodeName picks how the first value is computed.
     */
    public static byte[] payloadBytes = null;
    public static int payloadOffset = 0;
    /**
     * Counters that the decoding loops step modulo 128, which keeps each stored value in 0..127.
     */
    private static int cursorA;
    private static int cursorB;
    private static int flowIndex;
    private static int wrapIndex;
    /**
     * Encoded grid cells; decodeString maps each entry through the reflective char method before
     * using the result as a lookup table of width columns.
     */
    private static char[] charTable;
    /**
     * Passed through the same reflective char method as the table entries; the result is used as
     * the grid width.
     */
    private static char sentinel;
    private String flowId;

    static {
        // Runs before the other assignments, so payloadBytes and payloadOffset hold their values
        // before any decoding in this class.
        initStatics();
        cursorA = 0;
        cursorB = 1;
        flowIndex = 0;
        wrapIndex = 1;
        charTable = new char[]{};
        sentinel = '\ub9e3';
    }

    public ResponseAttachFlow(String flowId) {
        this.flowId = flowId;
    }

    /**
     * Returns the stored id unchanged; the counter arithmetic around it only writes wrapIndex and
     * does not affect the returned value.
     */
    public String getFlowId() {
        int counter = flowIndex;
        int step = counter + 113;
        wrapIndex = step % 128;
        int parity = step % 2;
        String flowId = this.flowId;
        int nextStep = counter + 103;
        wrapIndex = nextStep % 128;
        int nextParity = nextStep % 2;
        return flowId;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Shifting a small pixel value right by 16 leaves 0 for any value below 65536, so the
        // decoded length is normally 27.
        int length = 27 - (ViewConfiguration.getEdgeSlop() >> 16);
        byte offset = (byte) (96 - MotionEvent.axisFromString(""));
        Object[] result = new Object[1];
        decodeString(length, offset, "",
                result);
        // decodeString returns its text through result[0]; the interned prefix is followed by the
        // id and an empty suffix.
        String text = builder.append(((String) result[0]).intern()).append(flowId).append("").toString();
        int step = flowIndex + 41;
        wrapIndex = step % 128;
        int parity = step % 2;
        return text;
    }

    public static ResponseAttachFlow parse(ResponseBody responseBody) throws IOException, JSONException {
        // ResponseBody.string reads the body in full, so it can be called only once per response;
        // an IOException from the read passes straight to the caller.
        String jsonString = responseBody.string();
        JSONObject jsonObject = new JSONObject(jsonString);
        int length = 6 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
        byte offset = (byte) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 39);
        Object[] result = new Object[1];
        decodeString(length, offset, "", result);
        // JSONObject.getString throws JSONException when the decoded key is missing, so a response
        // without it never yields an instance.
        String flowId = jsonObject.getString(((String) result[0]).intern());
        ResponseAttachFlow flow = new ResponseAttachFlow(flowId);
        int step = flowIndex + 97;
        wrapIndex = step % 128;
        if ((step % 2 == 0 ? 1 : 0) != 1) {
            return flow;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Decodes an obfuscated string: resolves the substitution table, reverses the pairwise substitution and removes the XOR mask.
    private static void decodeString(int length, byte offset, String encoded, Object[] result) {
        // Every Throwable, including checked ones raised by reflective calls, is passed through
        // rethrow at the end so the method needs no throws clause.
        try {
            Object source;
            if (encoded != null) {
                int step = cursorB + 23;
                cursorA = step % 128;
                if (step % 2 != 0) {
                    encoded.toCharArray();
                    try {
                        ((Object) null).hashCode();
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                source = encoded.toCharArray();
            } else {
                source = encoded;
            }
            // For null encoded the array stays null, so a later read of input fails; callers here
            // always pass a string.
            char[] input = (char[]) source;
            DecodeState state = new DecodeState();
            char[] table = ResponseAttachFlow.charTable;
            // A null table skips the mapping and is used as-is; otherwise each entry is replaced
            // by the reflective char method's result for it, in order.
            if ((table != null ? 1 : 35) == 1) {
                int tableLength = table.length;
                char[] decodedTable = new char[tableLength];
                int index = 0;
                while (true) {
                    if ((index < tableLength ? 64 : 76) != 64) {
                        table = decodedTable;
                        break;
                    }
                    char entry = table[index];
                    char decodedEntry;
                    try {
                        Object[] args = {(int) entry};
                        // The Method is cached under a fixed int key, so the class load and name
                        // lookup happen only on the first miss; this key is shared with the width
                        // lookup below, so whichever runs first fills it for the other.
                        Object method = ReflectionCache.methodCache.get(-335180843);
                        if (method == null) {
                            int classId = Color.argb(0, 0, 0, 0) + 574;
                            long uptimeMillis = SystemClock.uptimeMillis();
                            // Each argument reduces to a fixed number plus a term that is zero or
                            // a sign, for example argb(0, 0, 0, 0) is 0, so the class id here is
                            // 574.
                            Class decoderClass = (Class) ReflectionCache.loadClass(classId,
                                    19 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                    (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 17864));
                            byte first = (byte) 0;
                            byte second = (byte) (first + 1);
                            Object[] name = new Object[1];
                            // With a count of 0, decodeName makes a one-byte name and returns
                            // before reading payloadBytes.
                            decodeName(first, second, (byte) (second - 1), name);
                            method = decoderClass.getMethod((String) name[0], int.class);
                            ReflectionCache.methodCache.put(-335180843, method);
                        }
                        decodedEntry = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decodedTable[index] = decodedEntry;
                    index++;
                }
            }
            // The same reflective char method turns the sentinel into the grid width used for all
            // row and column arithmetic below.
            char sentinelChar = ResponseAttachFlow.sentinel;
            char width;
            try {
                Object[] args = {(int) sentinelChar};
                Object method = ReflectionCache.methodCache.get(-335180843);
                if (method == null) {
                    Class decoderClass = (Class) ReflectionCache.loadClass((ViewConfiguration.getScrollBarSize()
                            >> 8) + 574, android.os.Process.getGidForName("") + 19,
                            (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 17864));
                    byte first = (byte) 0;
                    byte second = (byte) (first + 1);
                    Object[] name = new Object[1];
                    decodeName(first, second, (byte) (second - 1), name);
                    method = decoderClass.getMethod((String) name[0], int.class);
                    ReflectionCache.methodCache.put(-335180843, method);
                }
                width = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            char[] output = new char[length];
            int pairLength;
            // An even length is handled entirely as pairs; for an odd length the last char is
            // shifted back by offset on its own, e.g. length 27 gives pairLength 26 and output[26]
            // = input[26] - offset.
            if ((length % 2 != 0 ? 1 : 0) != 1) {
                pairLength = length;
            } else {
                pairLength = length - 1;
                output[pairLength] = (char) (input[pairLength] - offset);
            }
            if (pairLength > 1) {
                int step = cursorB + 99;
                cursorA = step % 128;
                int parity = step % 2;
                state.index = 0;
                // Walks the input two chars at a time, storing both chars and the current index in
                // the shared DecodeState that the reflective helpers receive.
                while ((state.index < pairLength ? 0 : 1) == 0) {
                    state.first = input[state.index];
                    state.second = input[state.index + 1];
                    // Two identical chars cannot be located as a distinct pair in the grid; when
                    // pairStep is odd they are shifted back by offset one by one.
                    if (state.first == state.second) {
                        int pairStep = cursorA + 105;
                        cursorB = pairStep % 128;
                        if ((pairStep % 2 == 0 ? 20 : 83) != 20) {
                            output[state.index] = (char) (state.first - offset);
                            output[state.index + 1] = (char) (state.second - offset);
                        } else {
                            output[state.index] = (char) (state.first * offset);
                            output[state.index / 1] = (char) (state.second / offset);
                        }
                    } else {
                        int column;
                        try {
                            // The helper receives the same DecodeState and the width several times
                            // over; its int result is compared with state.secondColumn to choose
                            // the case below.
                            Object[] args = new Object[13];
                            args[12] = state;
                            args[11] = (int) width;
                            args[10] = state;
                            args[9] = state;
                            args[8] = (int) width;
                            args[7] = state;
                            args[6] = state;
                            args[5] = (int) width;
                            args[4] = state;
                            args[3] = state;
                            args[2] = (int) width;
                            args[1] = state;
                            args[0] = state;
                            Object method = ReflectionCache.methodCache.get(1539870450);
                            if (method == null) {
                                int classId = 1047 - ImageFormat.getBitsPerPixel(0);
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                Class decoderClass = (Class) ReflectionCache.loadClass(classId,
                                        (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 19,
                                        (char) (ViewConfiguration.getDoubleTapTimeout() >> 16));
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] name = new Object[1];
                                decodeName(first, second, (byte) second, name);
                                method = decoderClass.getMethod((String) name[0], Object.class, Object.class, int.class,
                                        Object.class, Object.class, int.class, Object.class, Object.class, int.class,
                                        Object.class, Object.class, int.class, Object.class);
                                ReflectionCache.methodCache.put(1539870450, method);
                            }
                            column = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // On a match, the first output char comes from an index given by a second
                        // reflective helper, and the second from secondRow * width + secondColumn.
                        if (column == state.secondColumn) {
                            int firstIndex;
                            try {
                                Object[] args = new Object[11];
                                args[10] = state;
                                args[9] = (int) width;
                                args[8] = state;
                                args[7] = (int) width;
                                args[6] = (int) width;
                                args[5] = state;
                                args[4] = state;
                                args[3] = (int) width;
                                args[2] = (int) width;
                                args[1] = state;
                                args[0] = state;
                                Object method = ReflectionCache.methodCache.get(1493819069);
                                if (method == null) {
                                    // The helper class and method name are resolved only on a
                                    // cache miss under their own key, like the lookups above.
                                    Class decoderClass = (Class) ReflectionCache.loadClass(736
                                            - Color.argb(0, 0, 0, 0), 37 - (ViewConfiguration.getScrollBarSize() >> 8),
                                            (char) View.resolveSize(0, 0));
                                    byte first = (byte) 0;
                                    byte second = (byte) (first + 2);
                                    Object[] name = new Object[1];
                                    decodeName(first, second, (byte) (second - 2), name);
                                    method = decoderClass.getMethod((String) name[0], Object.class, Object.class, int.class,
                                            int.class, Object.class, Object.class, int.class, int.class, Object.class,
                                            int.class, Object.class);
                                    ReflectionCache.methodCache.put(1493819069, method);
                                }
                                firstIndex = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            int secondIndex = state.secondRow * width + state.secondColumn;
                            output[state.index] = table[firstIndex];
                            output[state.index + 1] = table[secondIndex];
                        } else if ((state.firstRow == state.secondRow ? 26 : 62) != 26) {
                            int firstIndex = state.firstRow * width + state.secondColumn;
                            int secondIndex = state.secondRow * width + state.firstColumn;
                            output[state.index] = table[firstIndex];
                            output[state.index + 1] = table[secondIndex];
                        } else {
                            int shiftStep = cursorB + 51;
                            cursorA = shiftStep % 128;
                            int shiftParity = shiftStep % 2;
                            // Same row: both columns move one place left with wraparound, e.g.
                            // width 5 turns column 3 into 2 and column 0 into 4; adding width
                            // before the modulo keeps the result non-negative.
                            state.firstColumn = (state.firstColumn + width - 1) % width;
                            state.secondColumn = (state.secondColumn + width - 1) % width;
                            int firstIndex = state.firstRow * width + state.firstColumn;
                            int secondIndex = state.secondRow * width + state.secondColumn;
                            output[state.index] = table[firstIndex];
                            output[state.index + 1] = table[secondIndex];
                        }
                    }
                    // Steps past both chars of the pair, so an odd length never reaches the char
                    // handled before the loop.
                    state.index += 2;
                }
            }
            // The XOR mask is applied to all length chars, including the single odd char, after
            // the grid step.
            for (int i = 0; i < length; i++) {
                int step = cursorB + 95;
                cursorA = step % 128;
                int parity = step % 2;
                output[i] ^= 0x359a;
            }
            // The text is returned through slot 0 of the caller's array; callers cast and intern
            // it.
            result[0] = new String(output);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Builds a string one byte per step: starts from 101 - 2 * start, then subtracts successive
     * payloadBytes entries from position 4 - 4 * position; size is 1 - 3 * count, so count 0 gives
     * one byte and no source read.
     */
    private static void decodeName(short count, byte start, byte position, Object[] result) {
        int value = 101 - start * 2;
        int cursor = 4 - position * 4;
        int size = 1 - count * 3;
        byte[] source = payloadBytes;
        byte[] bytes = new byte[size];
        int index = -1;
        int last = size - 1;
        if (source == null) {
            value = -last + cursor;
            cursor++;
            index = -1;
        }
        while (true) {
            index++;
            bytes[index] = (byte) value;
            if (index == last) {
                // The String(byte[], int) constructor uses 0 as the high byte of every char, so
                // each byte becomes one char in the range 0..255.
                result[0] = new String(bytes, 0);
                return;
            }
            byte delta = source[cursor];
            cursor++;
            value = -delta + value;
        }
    }

    /**
     * Called from the static block before the other static fields are assigned.
     */
    static void initStatics() {
        payloadBytes = new byte[]{};
        payloadOffset = 54;
    }

    /**
     * Casting to the type variable is unchecked and erased, so any Throwable, checked or not, is
     * thrown unchanged; the RuntimeException return type lets callers write throw rethrow(...) to
     * end a branch.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
