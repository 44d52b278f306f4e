/*
 * Holds three strings taken from a JSON object, built only by fromJson and read back through three
 * getters. fromJson gets each JSON key by passing a packed int array to decodeString, which splits
 * each pair of ints into 16-bit halves, runs them through sixteen Feistel rounds plus a final key
 * step, and keeps the first length chars. Round keys and part of each round come from static
 * methods found by reflection; buildName supplies their names, and a shared methodCache keeps each
 * Method under a fixed int key. Static counters are advanced modulo 128 by the getters, fromJson
 * and decodeString. The static initializer must run initKeys and initIntTable before any decode.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import org.json.JSONObject;

/**
 * The private constructor means instances come only from fromJson, and no shown method reassigns
 * the three fields afterwards.
 */
public final class StringTripleBean {
    /**
     * Step bytes for buildName. initKeys sets this to an empty array, so buildName only works for
     * names short enough never to read from it.
     */
    public static byte[] nameBytes = null;
    public static int nameSeed = 0;
    /**
     * Source of the round keys in decodeString, where each entry first passes through a reflected
     * int-to-int method. initIntTable sets it.
     */
    private static int[] intTable;
    /**
     * Counters stay in 0..127 because each new value is a non-negative sum taken modulo 128.
     * decodeCounterA/B are changed only in decodeString, and counterA/B by the initializer,
     * getters and fromJson.
     */
    private static int decodeCounterA;
    private static int decodeCounterB;
    private static int counterA;
    private static int counterB;
    private String first;
    private String second;
    private String third;

    static {
        // initKeys and initIntTable run first, so nameBytes and intTable both exist before any
        // caller can reach fromJson.
        initKeys();
        decodeCounterA = 0;
        decodeCounterB = 1;
        counterA = 0;
        counterB = 1;
        initIntTable();
        android.os.Process.myPid();
        // With counterA at 0 the sum is 85, so counterB becomes 85 and the odd parity selects 55,
        // which skips the try block on a normal class load.
        int next = counterA + 85;
        counterB = next % 128;
        if ((next % 2 == 0 ? 34 : 55) != 55) {
            try {
                int unused = 78 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Values are stored as given, including empty strings from optString.
     */
    private StringTripleBean(String first, String second, String third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public final String getSecond() {
        // From the load-time state (counterB 85), next is 162, so counterA becomes 34 and the even
        // parity takes the return branch. counter then moves to 156, which leaves counterA at 28.
        int counter = StringTripleBean.counterB;
        int next = counter + 77;
        counterA = next % 128;
        if ((next % 2 != 0 ? 1 : 0) == 0) {
            String value = second;
            counter += 71;
            counterA = counter % 128;
            int parity = counter % 2;
            return value;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final String getThird() {
        // Only an odd sum reaches the return of third.
        int next = counterA + 109;
        counterB = next % 128;
        if ((next % 2 == 0 ? 1 : 0) == 0) {
            return third;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final String getFirst() {
        // No branch here: both counters advance and the field is returned whatever the parity.
        int next = counterB + 7;
        int reduced = counterA = next % 128;
        int parity = next % 2;
        String value = this.first;
        int after = reduced + 111;
        counterB = after % 128;
        int afterParity = after % 2;
        return value;
    }

    public static StringTripleBean fromJson(JSONObject object) {
        // All three keys follow one pattern: an encoded array, a char count from a library call
        // given zero, decodeString, then optString on the interned key.
        int[] firstEncoded = {1938736243, -1923507897};
        // convertQuartSecToDecDegrees(0) is 0.0, so the comparison gives 0 and firstLength is 2.
        // Two encoded ints decode to four chars, and the first two are kept.
        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int firstLength = 2 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
        Object[] firstKey = new Object[1];
        decodeString(firstEncoded, firstLength, firstKey);
        // optString returns an empty string for an absent key, so missing fields become "" rather
        // than null.
        String firstValue = object.optString(((String) firstKey[0]).intern());
        int[] secondEncoded = {};
        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        // complexToFraction(0, 0, 0) is 0.0, so secondLength is 0 + 8 = 8.
        int secondLength = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 8;
        Object[] secondKey = new Object[1];
        decodeString(secondEncoded, secondLength, secondKey);
        String secondValue = object.optString(((String) secondKey[0]).intern());
        int[] thirdEncoded = {};
        // MeasureSpec.getSize(0) is 0, which gives a length of 6.
        int thirdLength = 6 - View.MeasureSpec.getSize(0);
        Object[] thirdKey = new Object[1];
        decodeString(thirdEncoded, thirdLength, thirdKey);
        String thirdValue = object.optString(((String) thirdKey[0]).intern());
        StringTripleBean bean = new StringTripleBean(firstValue,
                secondValue, thirdValue);
        int next = counterB + 103;
        counterA = next % 128;
        int parity = next % 2;
        return bean;
    }

    // Decodes an encrypted string with a 16-round Feistel cipher keyed by intTable.
    private static void decodeString(int[] encoded, int length, Object[] result) {
        // Every Throwable from the reflected calls, checked or not, goes to rethrowUnchecked, so
        // the method needs no throws clause.
        try {
            com.guard.cipher.FeistelState state = new com.guard.cipher.FeistelState();
            char[] block = new char[4];
            // Two output chars per encoded int, because each int is split into two 16-bit halves.
            char[] decoded = new char[encoded.length * 2];
            int[] table = StringTripleBean.intTable;
            // First pass: each intTable entry is mapped through a reflected static int method, and
            // the results replace table. table's length then sets the size of roundKeys.
            if (table != null) {
                int next = decodeCounterA + 47;
                decodeCounterB = next % 128;
                int parity = next % 2;
                int count = table.length;
                int[] transformed = new int[count];
                for (int index = 0; index < count; index++) {
                    int entry = table[index];
                    int value;
                    try {
                        Object[] args = {entry};
                        // The Method is looked up once and stored in the shared methodCache under
                        // this key, so later entries and later decodes reuse it.
                        Object cached = com.guard.cipher.loader.ReflectionCache.methodCache.get(1847172405);
                        if (cached == null) {
                            // Color.blue(0) is 0, giving class id 522. getMinVolume returns 0.0,
                            // so the second argument is 18, and resolveSizeAndState(0, 0, 0) gives
                            // char 0.
                            int classId = Color.blue(0) + 522;
                            float minVolume = AudioTrack.getMinVolume();
                            Class loadedClass = (Class) com.guard.cipher.loader.ReflectionCache.loadClass(classId,
                                    18 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                    (char) View.resolveSizeAndState(0, 0, 0));
                            byte lengthArg = (byte) 0;
                            byte valueArg = (byte) (lengthArg + 1);
                            Object[] name = new Object[1];
                            // lengthArg 0 makes buildName produce a one-byte name, so nameBytes is
                            // never indexed.
                            buildName(lengthArg, valueArg, (byte) -valueArg, name);
                            cached = loadedClass.getMethod((String) name[0], int.class);
                            com.guard.cipher.loader.ReflectionCache.methodCache.put(1847172405, cached);
                        }
                        value = (Integer) ((Method) cached).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    transformed[index] = value;
                }
                int after = decodeCounterB + 93;
                decodeCounterA = after % 128;
                int afterParity = after % 2;
                table = transformed;
            }
            int tableLength = table.length;
            int[] roundKeys = new int[tableLength];
            // Second pass starts again from the raw intTable, not from the first pass's output,
            // and this result is what fills roundKeys.
            int[] source = StringTripleBean.intTable;
            if ((source != null ? 64 : 61) != 61) {
                int next = decodeCounterA + 35;
                decodeCounterB = next % 128;
                int[] transformed;
                int sourceLength;
                if (next % 2 == 0) {
                    sourceLength = source.length;
                    transformed = new int[sourceLength];
                } else {
                    sourceLength = source.length;
                    transformed = new int[sourceLength];
                }
                int index = 0;
                while (index < sourceLength) {
                    int entry = source[index];
                    int value;
                    try {
                        Object[] args = {entry};
                        Object cached = com.guard.cipher.loader.ReflectionCache.methodCache.get(1847172405);
                        if (cached == null) {
                            // Tap timeout and fading edge length are far below 65536, so both
                            // shifts give 0 and the arguments repeat 522 and 18 under the same
                            // cache key.
                            int classId = (ViewConfiguration.getTapTimeout() >> 16) + 522;
                            int nameLength = (ViewConfiguration.getFadingEdgeLength() >> 16) + 18;
                            float minVolume = AudioTrack.getMinVolume();
                            Class loadedClass = (Class) com.guard.cipher.loader.ReflectionCache.loadClass(classId, nameLength,
                                    (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                            byte lengthArg = (byte) 0;
                            byte valueArg = (byte) (lengthArg + 1);
                            Object[] name = new Object[1];
                            buildName(lengthArg, valueArg, (byte) -valueArg, name);
                            cached = loadedClass.getMethod((String) name[0], int.class);
                            com.guard.cipher.loader.ReflectionCache.methodCache.put(1847172405, cached);
                        }
                        value = (Integer) ((Method) cached).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    transformed[index] = value;
                    index++;
                    int after = decodeCounterA + 49;
                    decodeCounterB = after % 128;
                    int afterParity = after % 2;
                }
                source = transformed;
            }
            // Both passes map the same intTable, so the lengths agree. Rounds read keys 0 to 15
            // and the finish reads 16 and 17, so at least 18 keys are needed.
            System.arraycopy(source, 0, roundKeys, 0, tableLength);
            state.index = 0;
            // Each step reads encoded[index] and encoded[index + 1], so encoded needs an even
            // length. This method never assigns state.index inside the loop, so moving to the next
            // pair depends on the calls that are handed state.
            while (state.index < encoded.length) {
                // Example split: 0x00120034 gives block[0] 0x0012 and block[1] 0x0034, and left
                // rebuilds (0x0012 << 16) + 0x0034, the same 32-bit value.
                block[0] = (char) (encoded[state.index] >> 16);
                block[1] = (char) encoded[state.index];
                block[2] = (char) (encoded[state.index + 1] >> 16);
                block[3] = (char) encoded[state.index + 1];
                state.left = (block[0] << 16) + block[1];
                state.right = (block[2] << 16) + block[3];
                com.guard.cipher.FeistelState.mixKey(roundKeys);
                int round = 0;
                while (true) {
                    // The ternary gives 23 while round < 16, so the finishing branch runs only
                    // after sixteen rounds.
                    if ((round < 16 ? 23 : 87) != 23) {
                        // After the last round: undo the swap and apply the final two keys.
                        int swap = state.left;
                        state.left = state.right;
                        state.right = swap;
                        state.right ^= roundKeys[16];
                        state.left ^= roundKeys[17];
                        int finalLeft = state.left;
                        int finalRight = state.right;
                        // >>> fills the top with zeros, and the char cast keeps the low 16 bits of
                        // each half.
                        block[0] = (char) (state.left >>> 16);
                        block[1] = (char) state.left;
                        block[2] = (char) (state.right >>> 16);
                        block[3] = (char) state.right;
                        com.guard.cipher.FeistelState.mixKey(roundKeys);
                        // Each block fills four chars starting at state.index * 2, which matches
                        // two chars per input int.
                        decoded[state.index * 2] = block[0];
                        decoded[state.index * 2 + 1] = block[1];
                        decoded[state.index * 2 + 2] = block[2];
                        decoded[state.index * 2 + 3] = block[3];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object cached = com.guard.cipher.loader.ReflectionCache.methodCache.get(-1004191036);
                            if (cached == null) {
                                // Window touch slop shifted by 8 is 0, degrees is 0.0 and
                                // resolveOpacity(0, 0) is 0, so the loader gets 825, 48 and char
                                // 35585.
                                int classId = 825 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                Class loadedClass = (Class) com.guard.cipher.loader.ReflectionCache.loadClass(classId,
                                        48 - (degrees > 0.0 ? 1
                                        : degrees == 0.0 ? 0 : -1),
                                        (char) (35585 - Drawable.resolveOpacity(0, 0)));
                                byte lengthArg = (byte) 0;
                                // lengthArg 0 again yields a one-byte name, here starting from
                                // valueBase 2.
                                byte valueArg = (byte) (lengthArg + 2);
                                Object[] name = new Object[1];
                                buildName(lengthArg, valueArg, (byte) (valueArg - 3), name);
                                cached = loadedClass.getMethod((String) name[0], Object.class, Object.class);
                                com.guard.cipher.loader.ReflectionCache.methodCache.put(-1004191036, cached);
                            }
                            ((Method) cached).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        int after = decodeCounterB + 11;
                        decodeCounterA = after % 128;
                        int afterParity = after % 2;
                        // break leaves the round loop, and the outer loop then checks state.index
                        // again.
                        break;
                    }
                    // Each round xors left with that round's key and feeds it to roundFunction.
                    // The reflected method turns that result and state into the new right half,
                    // and the old right half becomes left.
                    state.left ^= roundKeys[round];
                    int mixed = com.guard.cipher.FeistelState.roundFunction(state.left);
                    int value;
                    try {
                        Object[] args = new Object[4];
                        args[3] = state;
                        args[2] = state;
                        args[1] = mixed;
                        args[0] = state;
                        Object cached = com.guard.cipher.loader.ReflectionCache.methodCache.get(-908287010);
                        if (cached == null) {
                            // TextUtils.indexOf("", "") and MeasureSpec.getMode(0) are both 0, so
                            // the loader gets 1234 and 17.
                            Class loadedClass = (Class) com.guard.cipher.loader.ReflectionCache.loadClass(TextUtils.indexOf("", "")
                                    + 1234, View.MeasureSpec.getMode(0) + 17, (char) TextUtils.indexOf("", "", 0, 0));
                            byte lengthArg = (byte) 0;
                            byte valueArg = (byte) lengthArg;
                            Object[] name = new Object[1];
                            buildName(lengthArg, valueArg, (byte) (valueArg - 1), name);
                            cached = loadedClass.getMethod((String) name[0], Object.class, int.class, Object.class,
                                    Object.class);
                            com.guard.cipher.loader.ReflectionCache.methodCache.put(-908287010, cached);
                        }
                        value = (Integer) ((Method) cached).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    state.left = state.right;
                    state.right = value;
                    round++;
                }
            }
            // Only the first length chars are kept. length must not exceed encoded.length * 2, or
            // the String constructor throws.
            result[0] = new String(decoded, 0, length);
        } catch (Throwable undeclared) {
            // rethrowUnchecked never returns normally, so the throw keyword only satisfies the
            // compiler's flow check.
            throw rethrowUnchecked(undeclared);
        }
    }

    static void initIntTable() {
        // decodeString reads intTable on every call, so the entries set here decide every later
        // key.
        intTable = new int[]{};
    }

    // Builds a reflected member name from the running sums over nameBytes.
    private static void buildName(int lengthParam, short valueBase, short indexBase, Object[] result) {
        // With indexBase -1, position starts at 3 and is incremented before any read, so the first
        // step would come from nameBytes[4].
        int position = indexBase + 4;
        int current = valueBase + 109;
        byte[] table = nameBytes;
        // Every call in this class passes 0, which gives a one-byte name.
        int nameLength = 1 - lengthParam * 2;
        byte[] chars = new byte[nameLength];
        int written;
        // A null nameBytes raises the start value by nameLength. With an array present, the value
        // valueBase + 109 is used as is.
        if (table == null) {
            written = 0;
            current = nameLength + current;
        } else {
            written = 0;
        }
        while (true) {
            position++;
            int next = written + 1;
            // Each byte is stored before the length check, so a one-byte name returns without
            // reading table. Longer names would add one table step per further byte.
            chars[written] = (byte) current;
            if (next == nameLength) {
                // new String(byte[], int) puts the given high byte above each byte. With 0, each
                // byte becomes the char of the same value.
                result[0] = new String(chars, 0);
                return;
            }
            byte step = table[position];
            written = next;
            current += step;
        }
    }

    static void initKeys() {
        // Runs first in the static initializer so nameBytes is set before buildName can be
        // reached.
        nameBytes = new byte[]{};
        nameSeed = 162;
    }

    /**
     * Erasure removes the check on the cast to T, so any Throwable, checked or not, leaves without
     * a throws clause. The RuntimeException return type lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
