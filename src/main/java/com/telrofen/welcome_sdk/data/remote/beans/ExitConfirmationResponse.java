/*
 * Holds a parsed server reply made of one boolean flag and two strings, and builds it only through
 * parse, which reads an OkHttp ResponseBody as a JSON object. The JSON keys and the field labels
 * used by toString are not written as literals; decode builds each one at run time from a length,
 * an offset, a rotation and a reverse flag. decode transforms each character through static
 * methods looked up by reflection and kept in ReflectionCache.methodCache under fixed integer ids,
 * and their names come from buildMethodName reading nameBytes. The static counters are shared by
 * all instances, and the accessors, toString, parse and decode update them on each call, so their
 * values depend on the order of calls across the whole process.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.IOException;
import java.lang.reflect.Method;

import com.protect.decoder.CipherState;
import com.protect.decoder.reflect.ReflectionCache;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public final class ExitConfirmationResponse {
    /**
     * Byte table that buildMethodName steps through after its first byte; it is set by initTables
     * in the static initializer, before any decode call.
     */
    public static byte[] nameBytes = null;
    public static int nameSeed = 0;
    /**
     * decodeCounter and decodeSeed are read and rewritten modulo 128 only inside decode, so they
     * stay in 0..127 after each update.
     */
    private static int decodeCounter;
    private static int decodeSeed;
    /**
     * branchCounter and branchSeed are updated modulo 128 by the accessors, toString and parse,
     * and each of those methods reads the value another one left behind.
     */
    private static int branchCounter;
    private static int branchSeed;
    /**
     * Passed as the second int argument to the per-character reflective call in decode, the same
     * value for every character of every string.
     */
    private static int decodeKey;
    private boolean showExitConfirmation;
    private String message;
    private String label;

    static {
        // Runs first in the static initializer so nameBytes is set before the counters are reset
        // and before any method can reach buildMethodName.
        initTables();
        decodeCounter = 0;
        decodeSeed = 1;
        branchCounter = 0;
        branchSeed = 1;
        decodeKey = 2002404944;
    }

    /**
     * Private, so in the code shown parse is the only way an instance is created; the three values
     * are stored as given, including empty strings from optString.
     */
    private ExitConfirmationResponse(boolean showExitConfirmation, String message, String label) {
        this.showExitConfirmation = showExitConfirmation;
        this.message = message;
        this.label = label;
    }

    public final boolean showExitConfirmation() {
        // Adds 69 to branchSeed and keeps the result modulo 128 in branchCounter; with branchSeed
        // 1 the sum is 70, which is even, so the stored flag is returned.
        int next = branchSeed + 69;
        branchCounter = next % 128;
        if ((next % 2 != 0 ? 1 : 0) == 0) {
            return showExitConfirmation;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final String getMessage() {
        // Reads branchCounter, stores (branchCounter + 109) % 128 in branchSeed and returns the
        // message when the sum is odd; with branchCounter 0 the sum is 109, so the message is
        // returned and branchSeed then becomes 77.
        int counter = branchCounter;
        int next = counter + 109;
        branchSeed = next % 128;
        if ((next % 2 == 0 ? 0 : 1) == 1) {
            String message = this.message;
            counter += 77;
            branchSeed = counter % 128;
            int parity = counter % 2;
            return message;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final String getLabel() {
        // Takes no branch and always returns the stored label; its only side effect is that
        // branchSeed ends as (branchCounter + 123) % 128.
        int counter = branchCounter;
        int next = counter + 79;
        branchSeed = next % 128;
        int parity = next % 2;
        String label = this.label;
        int after = counter + 123;
        branchSeed = after % 128;
        int afterParity = after % 2;
        return label;
    }

    @Override
    public final String toString() {
        // Joins three decoded labels, each followed by one field, and ends with '}'. The length,
        // offset and rotation for each label are built from platform calls that give fixed values
        // on a running device, such as elapsedRealtime being positive.
        StringBuilder builder = new StringBuilder();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int firstLength = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 31;
        int firstOffset = 222 - (android.os.Process.myTid() >> 22);
        int firstRotation = 16 - Gravity.getAbsoluteGravity(0, 0);
        Object[] firstOut;
        Object[] first = firstOut = new Object[1];
        // first and firstOut are the same one-element array, so reading first[0] afterwards picks
        // up the string that decode stored.
        decode(firstLength, firstOffset, "",
                true, firstRotation, firstOut);
        // The decoded label is interned, so each call returns the one pooled instance for that
        // text.
        StringBuilder withFlag = builder.append(((String) first[0]).intern()).append(showExitConfirmation);
        int secondLength = ExpandableListView.getPackedPositionGroup(0L) + 5;
        int secondOffset = TextUtils.indexOf("", '0', 0, 0) + 218;
        int secondRotation = ExpandableListView.getPackedPositionGroup(0L) + 4;
        Object[] secondOut;
        Object[] second = secondOut = new Object[1];
        decode(secondLength, secondOffset, "", true, secondRotation, secondOut);
        StringBuilder withMessage = withFlag.append(((String) second[0]).intern()).append(message);
        int thirdLength = 6 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        int thirdOffset = 218 - (android.os.Process.myTid() >> 22);
        int thirdRotation = Drawable.resolveOpacity(0, 0) + 2;
        Object[] thirdOut;
        Object[] third = thirdOut = new Object[1];
        decode(thirdLength, thirdOffset, "", true, thirdRotation, thirdOut);
        String text = withMessage.append(((String) third[0]).intern()).append(label).append('}').toString();
        // Returns the built text when branchCounter + 91 is even, and stores that sum modulo 128
        // in branchSeed first.
        int next = branchCounter + 91;
        branchSeed = next % 128;
        if ((next % 2 == 0 ? 9 : 50) != 9) {
            return text;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public static ExitConfirmationResponse parse(ResponseBody body) throws IOException, JSONException {
        // string() reads the whole body into memory and consumes it, so the same body cannot be
        // read again after parse.
        String content = body.string();
        // Throws JSONException if the content is not a JSON object.
        JSONObject json = new JSONObject(content);
        int zero = 0;
        // Color.alpha(0) is 0, so length and rotation are both 7; getMirror('0') returns '0'
        // unchanged because it has no mirror, so the offset is 48 + 177 = 225.
        int flagLength = 7 - Color.alpha(0);
        int flagOffset = AndroidCharacter.getMirror('0') + 177;
        int flagRotation = 7 - Color.alpha(0);
        Object[] flagOut;
        Object[] flagKey = flagOut = new Object[1];
        decode(flagLength, flagOffset, "", true, flagRotation, flagOut);
        // getBoolean makes this key required: a missing key or a value that cannot be read as a
        // boolean throws JSONException and parse creates no object.
        boolean showExit = json.getBoolean(((String) flagKey[0]).intern());
        // makeMeasureSpec(0, 0) is 0 and elapsedRealtimeNanos is positive, giving length 4 and
        // offset 226; the pressed-state duration is far below 65536, so shifting it right by 16
        // gives 0 and rotation 3.
        int messageLength = View.MeasureSpec.makeMeasureSpec(0, 0) + 4;
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        int messageOffset = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 225;
        int messageRotation = (ViewConfiguration.getPressedStateDuration() >> 16) + 3;
        Object[] messageOut;
        Object[] messageKey = messageOut = new Object[1];
        decode(messageLength, messageOffset, "", false, messageRotation, messageOut);
        // optString makes the message optional: a missing key yields an empty string rather than
        // an exception.
        String message = json.optString(((String) messageKey[0]).intern());
        int labelLength = ExpandableListView.getPackedPositionType(0L) + 5;
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        // complexToFraction(0, 0, 0) is 0, so the offset stays 226; getPackedPositionType(0L) is
        // 0, giving length 5.
        int labelOffset = 226 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
        int labelRotation = 1 - (ViewConfiguration.getPressedStateDuration() >> 16);
        Object[] labelOut;
        Object[] labelKey = labelOut = new Object[1];
        decode(labelLength, labelOffset, "", false, labelRotation, labelOut);
        String label = json.optString(((String) labelKey[0]).intern());
        ExitConfirmationResponse confirmation = new ExitConfirmationResponse(showExit, message, label);
        // Same counter step as the accessors: the new object is returned when branchSeed + 107 is
        // even.
        int next = branchSeed + 107;
        branchCounter = next % 128;
        if ((next % 2 != 0 ? 1 : zero) == 0) {
            return confirmation;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Decodes an obfuscated string; the result is stored in out[0].
    private static void decode(int length, int offset, String encoded, boolean reverse, int rotation, Object[] out) {
        try {
            // decode only does its work when decodeCounter + 9 is odd; with the initial
            // decodeCounter 0 the sum is 9.
            int step = decodeCounter + 9;
            decodeSeed = step % 128;
            if (step % 2 != 0) {
                char[] source = (char[]) ((encoded != null ? 91 : 35) != 91 ? encoded : encoded.toCharArray());
                CipherState state = new CipherState();
                char[] decoded = new char[length];
                state.index = 0;
                // Each character is shifted by offset and then replaced by the reflective int,int
                // call. Nothing else in this loop changes state.index, so the loop ends only if
                // the second reflective call moves it forward.
                while (state.index < length) {
                    state.current = source[state.index];
                    decoded[state.index] = (char) (offset + state.current);
                    int position = state.index;
                    char shifted = decoded[position];
                    int key = decodeKey;
                    char charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = key;
                        args[0] = (int) shifted;
                        // On a cache miss the class is loaded through ReflectionCache.loadClass,
                        // the method name comes from buildMethodName, and the Method is stored
                        // under the same id so later characters skip the lookup.
                        Object method = ReflectionCache.methodCache.get(708296591);
                        if (method == null) {
                            int classId = (ViewConfiguration.getJumpTapTimeout() >> 16) + 629;
                            int classSize = 41 - TextUtils.indexOf("", "");
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            Class cipherClass = (Class) ReflectionCache.loadClass(classId, classSize,
                                    (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
                            byte zero = (byte) 0;
                            byte minusOne = (byte) (zero - 1);
                            Object[] nameOut = new Object[1];
                            buildMethodName(zero, minusOne, (byte) (minusOne + 1), nameOut);
                            method = cipherClass.getMethod((String) nameOut[0], int.class, int.class);
                            ReflectionCache.methodCache.put(708296591, method);
                        }
                        // Invoked with a null receiver, so the looked-up method must be static;
                        // its boxed Character result is unboxed into the array.
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflection wraps exceptions from the target in
                        // InvocationTargetException; rethrowing the cause lets the target's own
                        // exception propagate instead of the wrapper.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decoded[position] = charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        // Uses the same cache id as the reverse loop below, so whichever loop runs
                        // first does the lookup for both.
                        Object method = ReflectionCache.methodCache.get(463980894);
                        if (method == null) {
                            int classId = 404 - (android.os.Process.myTid() >> 22);
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            Class cipherClass = (Class) ReflectionCache.loadClass(classId,
                                    43 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                    (char) (KeyEvent.getDeadChar(0, 0) + 54373));
                            byte zero = (byte) 0;
                            byte minusOne = (byte) (zero - 1);
                            Object[] nameOut = new Object[1];
                            buildMethodName(zero, minusOne, (byte) -minusOne, nameOut);
                            method = cipherClass.getMethod((String) nameOut[0], Object.class, Object.class);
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
                // A positive rotation rotates the decoded characters left by that amount: with
                // length 5, shift 2 and "abcde", the first two characters move to the end, giving
                // "cdeab". The shift must not exceed length, or arraycopy throws
                // IndexOutOfBoundsException.
                if ((rotation > 0 ? 0 : 1) == 0) {
                    int seed = decodeCounter + 1;
                    decodeSeed = seed % 128;
                    int parity = seed % 2;
                    state.shift = rotation;
                    char[] copy = new char[length];
                    System.arraycopy(decoded, 0, copy, 0, length);
                    System.arraycopy(copy, 0, decoded, length - state.shift, state.shift);
                    System.arraycopy(copy, state.shift, decoded, 0, length - state.shift);
                    int after = decodeCounter + 67;
                    decodeSeed = after % 128;
                    int afterParity = after % 2;
                }
                // When reverse is true the characters are copied back to front, and decoded is
                // then replaced by the new array; again only the reflective call can advance
                // state.index.
                if (reverse) {
                    int seed = decodeSeed + 55;
                    decodeCounter = seed % 128;
                    if (seed % 2 != 0) {}
                    char[] reversed = new char[length];
                    state.index = 0;
                    while (state.index < length) {
                        reversed[state.index] = decoded[length - state.index - 1];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = ReflectionCache.methodCache.get(463980894);
                            if (method == null) {
                                float pointLength = PointF.length(0.0F, 0.0F);
                                Class cipherClass = (Class) ReflectionCache.loadClass((pointLength > 0.0F ? 1
                                        : pointLength == 0.0F ? 0 : -1) + 404,
                                        44 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                        (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 54373));
                                byte zero = (byte) 0;
                                byte minusOne = (byte) (zero - 1);
                                Object[] nameOut = new Object[1];
                                buildMethodName(zero, minusOne, (byte) -minusOne, nameOut);
                                method = cipherClass.getMethod((String) nameOut[0], Object.class, Object.class);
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
                    decoded = reversed;
                }
                String result = new String(decoded);
                int seed = decodeCounter + 37;
                decodeSeed = seed % 128;
                int parity = seed % 2;
                // The string is returned through out[0] because the method itself returns void.
                out[0] = result;
                return;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        } catch (Throwable undeclared) {
            // Every throwable, checked ones included, passes through rethrow, which lets decode
            // throw without declaring any exception.
            throw rethrow(undeclared);
        }
    }

    // Builds a reflective method name from nameBytes; the result is stored in out[0].
    private static void buildMethodName(int lengthFactor, byte start, byte valueFactor, Object[] out) {
        // size = 1 - 3 * lengthFactor, so the zero passed by decode gives one byte, written before
        // the table is ever read. In general the first byte is valueFactor * 7 + 65, and each
        // later byte adds the next table entry, starting at index start + 5.
        int index = start + 4;
        byte[] table = nameBytes;
        int value = valueFactor * 7 + 65;
        int size = 1 - lengthFactor * 3;
        byte[] bytes = new byte[size];
        int position;
        // Only a null table changes the first byte, by adding size; an empty but non-null table
        // leaves it as is.
        if (table == null) {
            position = 0;
            value = size + value;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            int nextPosition = position + 1;
            bytes[position] = (byte) value;
            if (nextPosition == size) {
                // String(byte[], int) uses the int as the high byte of every char, so a high byte
                // of 0 maps each byte straight to a char from 0 to 255.
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = table[index];
            position = nextPosition;
            value += delta;
        }
    }

    static void initTables() {
        // An empty table is enough for decode's calls, which ask for one-byte names and so never
        // index into it.
        nameBytes = new byte[]{};
        nameSeed = 76;
    }

    /**
     * Throws the given throwable under the inferred type T. At the call site T becomes
     * RuntimeException, so the compiler requires no throws clause, and the RuntimeException return
     * type lets callers write "throw rethrow(e)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
