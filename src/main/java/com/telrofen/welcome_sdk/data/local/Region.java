/*
 * Holds one region entry of a label, a code and an emoji, with first-match lookups by code over a
 * list and a toString whose fixed text fragments are built at run time by decodeWords. Each
 * accessor and lookup also moves the static counters accessSeed and accessCounter modulo 128, and
 * the parity of the new value picks between two branches that return the same field. decodeWords
 * feeds pairs of packed int words through a sixteen-round Feistel-style loop, getting its key
 * transform and two round helpers through ReflectionCache and decodeName. The static initializer
 * runs initStatics first, so nameBytes is set before decodeName can read it.
 */
package com.telrofen.welcome_sdk.data.local;

import android.graphics.Color;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.guard.cipher.CipherBlock;
import com.guard.cipher.reflect.ReflectionCache;

import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;

public class Region {
    /**
     * Byte source read by decodeName; initStatics replaces the null with an empty array during
     * class initialization.
     */
    public static byte[] nameBytes = null;
    public static int nameBytesSeed = 0;
    // Counters threaded through the methods to vary their control flow.
    private static int decodeSeed;
    private static int decodeCounter;
    private static int accessCounter;
    private static int accessSeed;
    /**
     * Packed key words; decodeWords passes every entry through a reflected int-to-int method
     * before using the results as round keys.
     */
    private static int[] cipherKey;
    private final String label;
    private final String code;
    private final String emoji;

    static {
        initStatics();
        decodeSeed = 0;
        decodeCounter = 1;
        accessCounter = 0;
        accessSeed = 1;
        cipherKey = new int[]{};
    }

    /**
     * Stores the three values as given with no checks, so null fields are kept and later reach
     * toString and the code comparisons.
     */
    public Region(String label, String code, String emoji) {
        this.label = label;
        this.code = code;
        this.emoji = emoji;
    }

    public String getLabel() {
        // Worked example: with accessSeed at its initial 1, i is 32, accessCounter becomes 32, and
        // the even sum selects 22, so the plain branch returns the label.
        int i = accessSeed + 31;
        accessCounter = i % 128;
        String label;
        if ((i % 2 != 0 ? 15 : 22) != 22) {
            label = this.label;
            try {
                // Reached only when i is odd; the integer division by zero raises
                // ArithmeticException, which the catch rethrows unchanged.
                int trap = 92 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            label = this.label;
        }
        return label;
    }

    public String getCode() {
        // Worked example from the initial counters: i is 0 + 121 = 121, accessSeed becomes 121,
        // next is 238, and accessCounter becomes 110.
        int i = accessCounter + 121;
        int state = accessSeed = i % 128;
        int parity = i % 2;
        String code = this.code;
        int next = state + 117;
        accessCounter = next % 128;
        int nextParity = next % 2;
        return code;
    }

    public String getEmoji() {
        // accessSeed is read once, so both writes to accessCounter derive from the same starting
        // value and the second write replaces the first.
        int state = Region.accessSeed;
        int i = state + 115;
        accessCounter = i % 128;
        int parity = i % 2;
        String emoji = this.emoji;
        int next = state + 77;
        accessCounter = next % 128;
        // An even next returns at once; an odd next falls through to the division below.
        if ((next % 2 != 0 ? 0 : 1) != 0) {
            return emoji;
        }
        try {
            int trap = 96 / 0;
            return emoji;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        int[] prefixWords = {};
        // TextUtils.indexOf("", "", 0) is 0, so 14 characters of the decoded prefix are kept.
        int prefixLength = 14 - TextUtils.indexOf("", "", 0);
        Object[] prefix = new Object[1];
        // decodeWords puts its String into slot 0 of the one-element array; intern then returns
        // the pooled instance of that text.
        decodeWords(prefixWords, prefixLength, prefix);
        StringBuilder withLabel = builder.append(((String) prefix[0]).intern()).append(label).append('\'');
        int[] codeWords = {-1395945286, -572846213, 343142086, 1922918216};
        // The empty string holds no '0', so TextUtils.indexOf returns -1 and codeLength is 8,
        // matching the eight chars that four packed words expand to.
        int codeLength = 7 - TextUtils.indexOf("", '0', 0, 0);
        Object[] codePart = new Object[1];
        decodeWords(codeWords, codeLength, codePart);
        StringBuilder withCode = withLabel.append(((String) codePart[0]).intern()).append(code).append('\'');
        int[] emojiWords = {};
        // getPackedPositionGroup(0L) returns 0, so 9 characters are kept.
        int emojiLength = 9 - ExpandableListView.getPackedPositionGroup(0L);
        Object[] emojiPart = new Object[1];
        decodeWords(emojiWords, emojiLength, emojiPart);
        // StringBuilder.append writes a null label, code or emoji as the text null. The result is
        // the decoded prefix, label, a quote, a decoded fragment, code, a quote, a decoded
        // fragment, emoji, then a closing quote and brace.
        String text = withCode.append(((String) emojiPart[0]).intern()).append(emoji).append("'}").toString();
        int i = accessSeed + 53;
        accessCounter = i % 128;
        // An odd i reaches throw null, which raises NullPointerException that the catch rethrows.
        if ((i % 2 != 0 ? 51 : 67) == 67) {
            return text;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns the first region, in iteration order, whose code equals isoCode, or null for an
     * empty list or no match. isoCode must be non-null because equals is called on it, while a
     * null region code just fails to match.
     */
    public static Region findByIsoCode(List<Region> list, String isoCode) {
        int i = accessCounter + 97;
        accessSeed = i % 128;
        Iterator<Region> iterator;
        if (i % 2 == 0) {
            iterator = list.iterator();
            try {
                int trap = 1 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            iterator = list.iterator();
        }
        while ((iterator.hasNext() ? 0 : 1) != 1) {
            Region region = iterator.next();
            if ((isoCode.equals(region.code) ? 1 : 0) == 1) {
                return region;
            }
        }
        int next = accessCounter + 39;
        accessSeed = next % 128;
        int parity = next % 2;
        return null;
    }

    /**
     * Same first-match search, but a miss or an empty list returns fallback, which may itself be
     * null.
     */
    public static Region findByIsoCode(List<Region> list, String isoCode, Region fallback) {
        Iterator<Region> iterator = list.iterator();
        while ((iterator.hasNext() ? 27 : 17) != 17) {
            // The counters move once per element examined, so their final values depend on where
            // the match sits in the list.
            int i = accessSeed + 81;
            accessCounter = i % 128;
            Region candidate;
            if (i % 2 != 0) {
                candidate = iterator.next();
                boolean equals = isoCode.equals(candidate.code);
                int skip = 0;
                try {
                    int trap = 21 / 0;
                } catch (Throwable e) {
                    throw e;
                }
                if (!equals) {
                    skip = 1;
                }
                if (skip == 1) {
                    continue;
                }
            } else {
                candidate = iterator.next();
                if ((isoCode.equals(candidate.code) ? 22 : 52) == 52) {
                    continue;
                }
            }
            // Reached only on a match, because both branches continue on a mismatch.
            return candidate;
        }
        int i = accessCounter + 77;
        accessSeed = i % 128;
        int parity = i % 2;
        return fallback;
    }

    // Decodes a string from packed words; the key transform and round helpers are resolved reflectively.
    private static void decodeWords(int[] words, int charCount, Object[] result) {
        try {
            // The block carries the word index and the two 32-bit halves, and the same object is
            // handed to the reflected helpers.
            CipherBlock block = new CipherBlock();
            char[] chars = new char[4];
            // Each word yields two chars, and each step reads words at index and index + 1.
            char[] output = new char[words.length * 2];
            int[] key = cipherKey;
            if ((key != null ? 0 : 1) == 0) {
                int step = decodeSeed + 17;
                decodeCounter = step % 128;
                int keyLength;
                int[] decodedKey;
                if ((step % 2 == 0 ? 24 : 48) != 24) {
                    keyLength = key.length;
                    decodedKey = new int[keyLength];
                } else {
                    keyLength = key.length;
                    decodedKey = new int[keyLength];
                }
                for (int k = 0; k < keyLength; k++) {
                    int word = key[k];
                    int intValue;
                    try {
                        Object[] args = {word};
                        // The resolved Method is cached under a fixed int key, so loadClass and
                        // getMethod run only on the first miss, and the source loop below reuses
                        // the same entry.
                        Object method = ReflectionCache.cache.get(1847172405);
                        if (method == null) {
                            // getLongPressTimeout() >> 16 is 0 for any timeout under 65536, and
                            // Color.rgb(0, 0, 0) is 0xFF000000, so the second argument works out
                            // to 18.
                            Class loaded = (Class) ReflectionCache.loadClass((ViewConfiguration.getLongPressTimeout()
                                    >> 16) + 522, Color.rgb(0, 0, 0) + 16777234,
                                    (char) (ViewConfiguration.getLongPressTimeout() >> 16));
                            byte start = (byte) 0;
                            byte next = (byte) (start + 1);
                            Object[] name = new Object[1];
                            decodeName(start, next, (byte) (next - 1), name);
                            method = loaded.getMethod((String) name[0], int.class);
                            ReflectionCache.cache.put(1847172405, method);
                        }
                        intValue = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps a helper's exception in InvocationTargetException;
                        // rethrowing the cause surfaces the original, while reflection errors with
                        // no cause are rethrown as they are.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decodedKey[k] = intValue;
                }
                key = decodedKey;
            }
            int keySize = key.length;
            int[] roundKeys = new int[keySize];
            // key only supplies keySize; the round key values come from this second transformed
            // copy of cipherKey, and since both copies come from the same array the arraycopy
            // below fits.
            int[] source = cipherKey;
            if ((source != null ? 0 : 1) != 1) {
                int step = decodeSeed + 79;
                decodeCounter = step % 128;
                int[] decodedSource;
                int sourceLength;
                if ((step % 2 == 0 ? 37 : 25) != 37) {
                    sourceLength = source.length;
                    decodedSource = new int[sourceLength];
                } else {
                    sourceLength = source.length;
                    decodedSource = new int[sourceLength];
                }
                for (int k = 0; k < sourceLength; k++) {
                    int word = source[k];
                    int intValue;
                    try {
                        Object[] args = {word};
                        Object method = ReflectionCache.cache.get(1847172405);
                        if (method == null) {
                            int classId = 522 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                            // convertQuartSecToDecDegrees(0) is 0.0, so the sign term is 0 and the
                            // second argument is 18, as in the first loop.
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            Class loaded = (Class) ReflectionCache.loadClass(classId,
                                    18 - (degrees > 0.0 ? 1
                                    : degrees == 0.0 ? 0 : -1),
                                    (char) View.resolveSizeAndState(0, 0, 0));
                            byte start = (byte) 0;
                            byte next = (byte) (start + 1);
                            Object[] name = new Object[1];
                            decodeName(start, next, (byte) (next - 1), name);
                            method = loaded.getMethod((String) name[0], int.class);
                            ReflectionCache.cache.put(1847172405, method);
                        }
                        intValue = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decodedSource[k] = intValue;
                }
                source = decodedSource;
            }
            // Copying into a fresh array keeps the swapKeys calls from touching decodedSource.
            System.arraycopy(source, 0, roundKeys, 0, keySize);
            block.index = 0;
            // Nothing in this body advances block.index; only the reflected call at the end
            // receives the block, and the loop stops once index reaches words.length.
            while ((block.index < words.length ? 1 : 0) != 0) {
                // Each pair of words is split into four 16-bit chars and joined back into two
                // halves; chars are unsigned, so (chars[0] << 16) + chars[1] restores the word's
                // bits.
                chars[0] = (char) (words[block.index] >> 16);
                chars[1] = (char) words[block.index];
                chars[2] = (char) (words[block.index + 1] >> 16);
                chars[3] = (char) words[block.index + 1];
                block.left = (chars[0] << 16) + chars[1];
                block.right = (chars[2] << 16) + chars[3];
                // swapKeys runs once before the rounds and once after the output chars are taken.
                CipherBlock.swapKeys(roundKeys);
                // Each round XORs the left half with a round key, mixes it with roundFunction,
                // lets the reflected helper combine the mixed value with the block into the new
                // right half, and moves the old right half to the left.
                for (int round = 0; round < 16; round++) {
                    block.left ^= roundKeys[round];
                    int mixed = CipherBlock.roundFunction(block.left);
                    int intValue;
                    try {
                        Object[] args = new Object[4];
                        args[3] = block;
                        args[2] = block;
                        args[1] = mixed;
                        args[0] = block;
                        Object method = ReflectionCache.cache.get(-908287010);
                        if (method == null) {
                            Class loaded = (Class) ReflectionCache.loadClass(1234
                                    - TextUtils.indexOf("", ""), 17 - Color.green(0), (char) Color.alpha(0));
                            byte start = (byte) 0;
                            byte next = (byte) start;
                            Object[] name = new Object[1];
                            decodeName(start, next, (byte) next, name);
                            method = loaded.getMethod((String) name[0], Object.class, int.class, Object.class,
                                    Object.class);
                            ReflectionCache.cache.put(-908287010, method);
                        }
                        intValue = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    block.left = block.right;
                    block.right = intValue;
                }
                // Undoes the final half swap, then XORs in round keys 16 and 17, so roundKeys
                // needs at least 18 entries.
                int swap = block.left;
                block.left = block.right;
                block.right = swap;
                block.right ^= roundKeys[16];
                block.left ^= roundKeys[17];
                int leftOut = block.left;
                int rightOut = block.right;
                chars[0] = (char) (block.left >>> 16);
                chars[1] = (char) block.left;
                chars[2] = (char) (block.right >>> 16);
                chars[3] = (char) block.right;
                CipherBlock.swapKeys(roundKeys);
                // A block read from words index and index + 1 is written to output index * 2
                // through index * 2 + 3.
                output[block.index * 2] = chars[0];
                output[block.index * 2 + 1] = chars[1];
                output[block.index * 2 + 2] = chars[2];
                output[block.index * 2 + 3] = chars[3];
                try {
                    Object[] args = new Object[2];
                    args[1] = block;
                    args[0] = block;
                    Object method = ReflectionCache.cache.get(-1004191036);
                    if (method == null) {
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        // The comparison term is 1 for any positive thread time and 0 when the
                        // time is exactly -1.
                        Class loaded = (Class) ReflectionCache.loadClass((threadTime < -1L
                                ? -1 : threadTime == -1L ? 0 : 1) + 824,
                                (KeyEvent.getMaxKeyCode() >> 16) + 48,
                                (char) ((ViewConfiguration.getTapTimeout() >> 16) + 35585));
                        byte start = (byte) 0;
                        byte next = (byte) (start + 2);
                        Object[] name = new Object[1];
                        decodeName(start, next, (byte) (next - 2), name);
                        method = loaded.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.cache.put(-1004191036, method);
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
            // Keeps only the first charCount chars, which must not exceed the output length.
            result[0] = new String(output, 0, charCount);
        } catch (Throwable undeclared) {
            // rethrow lets checked throwables from the reflective calls leave this method without
            // a throws clause.
            throw rethrow(undeclared);
        }
    }

    /**
     * count is 1 - offset * 4 and index is 3 - position * 2, so with offset and position 0 the
     * loop stores one byte and returns before reading nameBytes. value starts at seed + 109, or at
     * count - index when nameBytes is null.
     */
    private static void decodeName(short offset, int seed, short position, Object[] result) {
        int value = seed + 109;
        byte[] bytes = nameBytes;
        int count = 1 - offset * 4;
        int index = 3 - position * 2;
        byte[] out = new byte[count];
        int written;
        if (bytes == null) {
            value = count + -index;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            out[written] = (byte) value;
            if (++written == count) {
                // The String(byte[], int hibyte) constructor puts hibyte in the upper 8 bits of
                // each char, so hibyte 0 maps each byte to a char from 0 to 255.
                result[0] = new String(out, 0);
                return;
            }
            index++;
            // For names longer than one byte, each further byte is the previous value minus the
            // next nameBytes entry.
            value += -bytes[index];
        }
    }

    static void initStatics() {
        nameBytes = new byte[]{};
        nameBytesSeed = 137;
    }

    /**
     * The cast to T is erased, so the throwable is thrown unwrapped; the RuntimeException return
     * type lets callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
