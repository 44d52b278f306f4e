/*
 * Provides a module-configuration exception whose no-argument form builds its message by decoding
 * character data held in static fields. defaultMessage derives a length and a shift from platform
 * values and passes them to decode. decode maps the alphabet characters and the grid width key
 * through a reflectively resolved static method. It then substitutes input character pairs by
 * their row and column in that grid and finishes with an XOR pass. Reflected methods are cached in
 * ReflectionCache.methods under integer keys, their names rebuilt by decodeName from nameBytes,
 * and any failure leaves decode unchecked through rethrow.
 */
package com.telrofen.welcome_sdk.modules.exceptions;

import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.decoder.runtime.DecodeState;
import com.decoder.runtime.cache.ReflectionCache;

import java.lang.reflect.Method;

public class InvalidModuleOrderException extends ModuleConfigurationException {
    /**
     * Byte table that decodeName reads to extend a method name past its first character;
     * initDecoderData sets it to an empty array in the static block.
     */
    public static byte[] nameBytes = null;
    public static int nameSeed = 0;
    /**
     * branchIndex and branchSeed are rewritten modulo 128 at several branch points in decode, and
     * the value of branchIndex at the final XOR loop decides which path that loop takes.
     */
    private static int branchIndex;
    private static int branchSeed;
    /**
     * Encoded grid characters; decode never writes this field back, so each call decodes a fresh
     * local copy, and it must hold at least rows times width entries for the row*width+column
     * indexes used below.
     */
    private static char[] alphabet;
    /**
     * Passed through the same reflective char method as the alphabet, this yields the grid width
     * used for every index and column wrap in decode.
     */
    private static char gridWidthKey;

    static {
        initDecoderData();
        branchIndex = 0;
        branchSeed = 1;
        alphabet = new char[]{};
        gridWidthKey = '\ub9e3';
    }

    public InvalidModuleOrderException(String message) {
        super(message);
    }

    public InvalidModuleOrderException() {
        super(defaultMessage());
    }

    // Builds the default message before the superclass constructor runs.
    private static String defaultMessage() {
        float maxVolume = AudioTrack.getMaxVolume();
        // The sign of the maximum volume (-1, 0 or 1) is added to 57, so a positive maximum volume
        // gives a length of 58; the shift is 104 minus the sign of the CPU time, so a positive
        // time gives 103.
        int length = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 57;
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        byte shift = (byte) (104 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
        Object[] result = new Object[1];
        decode(length, shift, "",
                result);
        // intern returns the canonical instance, so repeated default messages share one String.
        return ((String) result[0]).intern();
    }

    // Decodes a string by substituting character pairs through the decoded alphabet grid.
    private static void decode(int length, byte shift, String encoded, Object[] result) {
        try {
            Object source;
            // The comparison against 67 only tests encoded for null; a null input leaves source
            // null, and the first input read would then throw.
            if ((encoded != null ? 67 : 38) != 67) {
                source = encoded;
            } else {
                int counter = branchSeed + 49;
                branchIndex = counter % 128;
                int parity = counter % 2;
                source = encoded.toCharArray();
            }
            char[] input = (char[]) source;
            DecodeState state = new DecodeState();
            // This local shadows the field, so replacing it after decoding leaves the static
            // encoded characters untouched for the next call.
            char[] alphabet = InvalidModuleOrderException.alphabet;
            if (alphabet != null) {
                int counter = branchSeed + 55;
                branchIndex = counter % 128;
                int parity = counter % 2;
                int alphabetLength = alphabet.length;
                char[] decodedAlphabet = new char[alphabetLength];
                for (int j = 0; j < alphabetLength; j++) {
                    char encodedChar = alphabet[j];
                    char decodedChar;
                    try {
                        Object[] arguments = {(int) encodedChar};
                        // Cache lookup under a fixed key; on a miss the class is loaded, its
                        // one-int-parameter method is found by the name from decodeName and
                        // stored, so later characters and later calls skip the reflective search.
                        Object method = ReflectionCache.methods.get(-335180843);
                        if (method == null) {
                            int classId = 574 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                            float maxVolume = AudioTrack.getMaxVolume();
                            Class resolved = (Class) ReflectionCache.loadClass(classId,
                                    19 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                    (char) (17864 - (ViewConfiguration.getTapTimeout() >> 16)));
                            byte lengthSeed = (byte) 0;
                            byte offsetSeed = (byte) lengthSeed;
                            Object[] name = new Object[1];
                            decodeName(lengthSeed, offsetSeed, (byte) (offsetSeed + 1), name);
                            method = resolved.getMethod((String) name[0], int.class);
                            ReflectionCache.methods.put(-335180843, method);
                        }
                        // Invoked with a null receiver, so the target is a static method, and its
                        // boxed Character result is unboxed into the decoded character.
                        decodedChar = (Character) ((Method) method).invoke(null, arguments);
                    } catch (Throwable e) {
                        // Method.invoke wraps a target's exception in InvocationTargetException,
                        // so rethrowing the cause surfaces the target's own exception, while
                        // reflection failures without a cause propagate as they are.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decodedAlphabet[j] = decodedChar;
                }
                alphabet = decodedAlphabet;
            }
            char widthKey = InvalidModuleOrderException.gridWidthKey;
            char width;
            try {
                Object[] arguments = {(int) widthKey};
                Object method = ReflectionCache.methods.get(-335180843);
                if (method == null) {
                    Class resolved = (Class) ReflectionCache.loadClass(574
                            - (ViewConfiguration.getPressedStateDuration() >> 16),
                            (byte) KeyEvent.getModifierMetaStateMask() + 19,
                            (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 17864));
                    byte lengthSeed = (byte) 0;
                    byte offsetSeed = (byte) lengthSeed;
                    Object[] name = new Object[1];
                    decodeName(lengthSeed, offsetSeed, (byte) (offsetSeed + 1), name);
                    method = resolved.getMethod((String) name[0], int.class);
                    ReflectionCache.methods.put(-335180843, method);
                }
                width = (Character) ((Method) method).invoke(null, arguments);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The output is sized by the length argument rather than by the input, so the input
            // must hold at least that many characters.
            char[] output = new char[length];
            int pairLength;
            // With an odd length the last character is decoded alone by subtracting the shift, and
            // pairs cover the rest; for example, length 57 gives pairLength 56 and output[56] =
            // input[56] - shift.
            if (length % 2 != 0) {
                pairLength = length - 1;
                output[pairLength] = (char) (input[pairLength] - shift);
            } else {
                pairLength = length;
            }
            if (pairLength > 1) {
                state.index = 0;
                while (state.index < pairLength) {
                    state.first = input[state.index];
                    state.second = input[state.index + 1];
                    // Identical pair characters skip the grid and are each just shifted back.
                    if (state.first == state.second) {
                        output[state.index] = (char) (state.first - shift);
                        output[state.index + 1] = (char) (state.second - shift);
                    } else {
                        int columnCheck;
                        try {
                            // Thirteen arguments interleave the shared state with the width; the
                            // row and column fields read in the branches below are never set by
                            // code shown here, so their values come through this state object
                            // passed to the reflective methods.
                            Object[] arguments = new Object[13];
                            arguments[12] = state;
                            arguments[11] = (int) width;
                            arguments[10] = state;
                            arguments[9] = state;
                            arguments[8] = (int) width;
                            arguments[7] = state;
                            arguments[6] = state;
                            arguments[5] = (int) width;
                            arguments[4] = state;
                            arguments[3] = state;
                            arguments[2] = (int) width;
                            arguments[1] = state;
                            arguments[0] = state;
                            Object method = ReflectionCache.methods.get(1539870450);
                            if (method == null) {
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                Class resolved = (Class) ReflectionCache.loadClass(1049
                                        - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                        TextUtils.indexOf("", "", 0) + 19,
                                        (char) (ViewConfiguration.getScrollBarSize() >> 8));
                                byte lengthSeed = (byte) 0;
                                byte offsetSeed = (byte) lengthSeed;
                                Object[] name = new Object[1];
                                decodeName(lengthSeed, offsetSeed, (byte) (offsetSeed + 2), name);
                                method = resolved.getMethod((String) name[0], Object.class, Object.class, int.class,
                                        Object.class, Object.class, int.class, Object.class, Object.class, int.class,
                                        Object.class, Object.class, int.class, Object.class);
                                ReflectionCache.methods.put(1539870450, method);
                            }
                            columnCheck = (Integer) ((Method) method).invoke(null, arguments);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // Three cases follow: a result equal to secondColumn takes the first index
                        // from another reflective call, a shared row moves both columns one step
                        // left, and otherwise the two characters swap columns.
                        if ((columnCheck == state.secondColumn ? 90 : 52) != 52) {
                            int counter = branchIndex + 93;
                            branchSeed = counter % 128;
                            int parity = counter % 2;
                            int firstIndex;
                            try {
                                Object[] arguments = new Object[11];
                                arguments[10] = state;
                                arguments[9] = (int) width;
                                arguments[8] = state;
                                arguments[7] = (int) width;
                                arguments[6] = (int) width;
                                arguments[5] = state;
                                arguments[4] = state;
                                arguments[3] = (int) width;
                                arguments[2] = (int) width;
                                arguments[1] = state;
                                arguments[0] = state;
                                Object method = ReflectionCache.methods.get(1493819069);
                                if (method == null) {
                                    Class resolved = (Class) ReflectionCache.loadClass(TextUtils.indexOf("", '0', 0,
                                            0) + 737, KeyEvent.normalizeMetaState(0) + 37,
                                            (char) View.resolveSizeAndState(0, 0, 0));
                                    byte lengthSeed = (byte) 0;
                                    byte offsetSeed = (byte) lengthSeed;
                                    Object[] name = new Object[1];
                                    decodeName(lengthSeed, offsetSeed, (byte) offsetSeed, name);
                                    method = resolved.getMethod((String) name[0], Object.class, Object.class, int.class,
                                            int.class, Object.class, Object.class, int.class, int.class, Object.class,
                                            int.class, Object.class);
                                    ReflectionCache.methods.put(1493819069, method);
                                }
                                firstIndex = (Integer) ((Method) method).invoke(null, arguments);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // Grid positions are flattened row-major: row * width + column.
                            int secondIndex = state.secondRow * width + state.secondColumn;
                            output[state.index] = alphabet[firstIndex];
                            output[state.index + 1] = alphabet[secondIndex];
                        } else if (state.firstRow == state.secondRow) {
                            int counter = branchIndex + 103;
                            branchSeed = counter % 128;
                            int parity = counter % 2;
                            // Adding width - 1 before the modulo moves one column left with
                            // wrap-around; with width 5, column 0 becomes 4 and column 3 becomes
                            // 2.
                            state.firstColumn = (state.firstColumn + width - 1) % width;
                            state.secondColumn = (state.secondColumn + width - 1) % width;
                            int firstIndex = state.firstRow * width + state.firstColumn;
                            int secondIndex = state.secondRow * width + state.secondColumn;
                            output[state.index] = alphabet[firstIndex];
                            output[state.index + 1] = alphabet[secondIndex];
                        } else {
                            // Each character keeps its row and takes the other's column; with
                            // width 5, first at (1,4) and second at (3,0) give indexes 1*5+0 = 5
                            // and 3*5+4 = 19.
                            int firstIndex = state.firstRow * width + state.secondColumn;
                            int secondIndex = state.secondRow * width + state.firstColumn;
                            output[state.index] = alphabet[firstIndex];
                            output[state.index + 1] = alphabet[secondIndex];
                        }
                    }
                    // Advancing by two keeps the pairs aligned, so pairLength being even
                    // guarantees index + 1 stays below it.
                    state.index += 2;
                }
            }
            // The loop never changes branchIndex, so counter has the same parity on every pass: if
            // even, every 55th character is XORed with 0x1ed6; if odd, every character is XORed
            // with 0x359a.
            int position = 0;
            while (position < length) {
                int counter = branchIndex + 73;
                branchSeed = counter % 128;
                if (counter % 2 == 0) {
                    output[position] ^= 0x1ed6;
                    position += 55;
                    continue;
                }
                output[position] ^= 0x359a;
                position++;
            }
            result[0] = new String(output);
        } catch (Throwable failure) {
            // rethrow lets any Throwable, checked ones included, leave without a throws clause;
            // writing throw in front tells the compiler the method ends here.
            throw rethrow(failure);
        }
    }

    // Rebuilds a reflective method name from the name bytes.
    private static void decodeName(byte lengthSeed, byte offsetSeed, short valueSeed, Object[] result) {
        // Every call in this class passes lengthSeed 0, giving length 1, so the loop stores value
        // in bytes[0] and returns before reading data; valueSeed 1 gives 99 and valueSeed 2 gives
        // 101.
        byte[] data = nameBytes;
        int length = 1 - lengthSeed * 4;
        int value = valueSeed * 2 + 97;
        int offset = offsetSeed * 2 + 4;
        byte[] bytes = new byte[length];
        int index = -1;
        int last = length - 1;
        // With no table the starting value is raised by offset (4 when offsetSeed is 0) and offset
        // moves one step ahead.
        if (data == null) {
            int next = offset;
            next++;
            index = -1;
            value = offset + value;
            offset = next;
        }
        while (true) {
            index++;
            bytes[index] = (byte) value;
            if (index == last) {
                // The hibyte constructor with 0 makes each byte a char from 0 to 255, its low
                // eight bits.
                result[0] = new String(bytes, 0);
                return;
            }
            // For longer names each further byte adds the next signed table entry to the running
            // value.
            byte delta = data[offset];
            offset++;
            value = delta + value;
        }
    }

    /**
     * Package-private and called first in the static block, so nameBytes is non-null before any
     * constructor can reach decodeName.
     */
    static void initDecoderData() {
        nameBytes = new byte[]{};
        nameSeed = 129;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, and the compiler infers T at the call site, so checked
        // exceptions escape without being declared.
        throw (T) thrown;
    }
}
