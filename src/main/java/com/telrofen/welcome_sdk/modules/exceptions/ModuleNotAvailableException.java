/*
 * Reports that a module cannot be used, and builds its message text at runtime rather than storing
 * it as a literal. Each constructor calls a static builder, which passes an encoded int array and
 * a target length to decodeString. That routine maps encodedInts through a reflectively resolved
 * helper to get round keys. It then runs each two-int block through a round loop bounded at
 * sixteen and writes four chars per block. Helper methods are cached in ReflectionCache under int
 * ids, and their names come from decodeName. The static fields seed, encodedBytes, encodedInts,
 * nextIndex and sequenceIndex are shared by every call and must be set before the first message is
 * built.
 */
package com.telrofen.welcome_sdk.modules.exceptions;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.guard.cipher.CipherState;
import com.app.crypto.ReflectionCache;
import com.telrofen.welcome_sdk.modules.Modules;

import java.lang.reflect.Method;

public class ModuleNotAvailableException extends ModuleConfigurationException {

    /**
     * The message is a decoded prefix, then the enum constant's name(), then a decoded suffix. A
     * null module throws NullPointerException at name() before the superclass constructor runs.
     */
    public ModuleNotAvailableException(final Modules module) {
        super(buildMessage(module));
    }

    /**
     * Uses a single decoded string with no module name in it.
     */
    public ModuleNotAvailableException() {
        super(buildDefaultMessage());
    }

    private static String buildMessage(final Modules module) {
        final StringBuilder builder = new StringBuilder();
        int[] prefix = {};
        // getMaxKeyCode() is far below 65536, so the shift yields 0 and the prefix length is 7.
        int prefixLength = 7 - (KeyEvent.getMaxKeyCode() >> 16);
        Object[] prefixResult = new Object[1];
        decodeString(prefix, prefixLength, prefixResult);
        // intern() returns the pooled copy of the decoded text, so repeated messages share one
        // String instance.
        StringBuilder withName = builder.append(((String) prefixResult[0]).intern()).append(module.name());
        int[] suffix = {};
        // Long-press timeouts are normally well under 65536 ms, so the shift is 0 and the suffix
        // length is 74.
        int suffixLength = (ViewConfiguration.getLongPressTimeout() >> 16) + 74;
        Object[] suffixResult = new Object[1];
        decodeString(suffix, suffixLength, suffixResult);
        return withName.append(((String) suffixResult[0]).intern()).toString();
    }

    private static String buildDefaultMessage() {
        int[] encoded = {};
        float distance = PointF.length(0.0F, 0.0F);
        // PointF.length(0, 0) is exactly 0.0, so the sign term is 0 and the length is 80.
        int length = 80 - (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1);
        Object[] result = new Object[1];
        decodeString(encoded, length, result);
        return ((String) result[0]).intern();
    }

    /**
     * Runs once from the static block, and must run before any decode, because decodeName reads
     * encodedBytes and seed feeds the name of the block-advance helper.
     */
    static void initStatics() {
        encodedBytes = new byte[]{};
        seed = 214;
    }

    // Builds the name of a reflectively looked-up helper method.
    private static void decodeName(byte first, byte second, byte third, Object[] result) {
        // The first byte is first + 109, and each later byte adds the next signed delta from
        // encodedBytes, so the output is a running sum truncated to a byte.
        int value = first + 109;
        byte[] source = encodedBytes;
        // size is 1 - 2*third and the start position is 4 - 2*second. Every caller here passes 0
        // for both, so the result is one byte long and the delta loop never reads encodedBytes.
        int size = 1 - (third * 2);
        int position = 4 - (second * 2);
        byte[] bytes = new byte[size];
        int last = size - 1;
        int index;
        // On a null source, the old position is folded into the start value and position moves on.
        // For a one-byte result no delta is read, so this has no further effect.
        if (source == null) {
            int offset = position;
            index = 0;
            position++;
            value += offset;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            if (index == last) {
                // The hibyte String constructor sets each char's high byte to 0, so every byte
                // maps to one char in the range 0..255.
                result[0] = new String(bytes, 0);
                return;
            }
            index++;
            byte delta = source[position];
            position++;
            value += delta;
        }
    }

    // Decrypts an encoded message of the given length; the round helpers are resolved
    // reflectively and cached by id.
    private static void decodeString(int[] encoded, int length, Object[] result) {
        try {
            // CipherState carries left, right and blockIndex between this method and the reflected
            // helpers, which receive the same object in several argument slots.
            CipherState state = new CipherState();
            char[] block = new char[4];
            // Each encoded int yields two chars, since a block consumes two ints and produces four
            // chars.
            char[] output = new char[encoded.length * 2];
            int[] keys = encodedInts;
            if (keys != null) {
                int count = keys.length;
                int[] transformed = new int[count];
                int index = 0;
                while (true) {
                    // The 87/46 choice is just the loop test: the loop leaves once index reaches
                    // count, storing nextIndex + 9 mod 128 into sequenceIndex.
                    if ((index < count ? 87 : 46) != 87) {
                        int counter = nextIndex + 9;
                        sequenceIndex = counter % 128;
                        int parity = counter % 2;
                        keys = transformed;
                        break;
                    }
                    int key = keys[index];
                    int value;
                    try {
                        Object[] args = {key};
                        // On a cache miss, the class is loaded, a static method taking int is
                        // resolved by its decoded name, and the Method is stored. Later calls
                        // reuse it.
                        Object method = ReflectionCache.methods.get(1847172405);
                        if (method == null) {
                            Class loadedClass = (Class) ReflectionCache.loadClass(522
                                    - (ViewConfiguration.getLongPressTimeout() >> 16),
                                    KeyEvent.normalizeMetaState(0) + 18, (char) Color.green(0));
                            byte first = (byte) 1;
                            byte second = (byte) (first - 1);
                            Object[] name = new Object[1];
                            decodeName(first, second, (byte) second, name);
                            method = loadedClass.getMethod((String) name[0], int.class);
                            ReflectionCache.methods.put(1847172405, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    transformed[index] = value;
                    index++;
                }
            }
            // keys now holds the transformed array, and its length sizes roundKeys.
            int keyCount = keys.length;
            int[] roundKeys = new int[keyCount];
            int[] source = encodedInts;
            // A second pass maps encodedInts through the same cached helper into copied, which
            // becomes source. Both passes start from encodedInts, so source has keyCount entries
            // for the copy below.
            if ((source != null ? 69 : 54) == 69) {
                int sourceCount = source.length;
                int[] copied = new int[sourceCount];
                int counter = nextIndex + 97;
                sequenceIndex = counter % 128;
                int parity = counter % 2;
                int position = 0;
                while (true) {
                    if ((position < sourceCount ? 48 : 11) != 48) {
                        source = copied;
                        break;
                    }
                    int step = sequenceIndex + 15;
                    nextIndex = step % 128;
                    int stepParity = step % 2;
                    int key = source[position];
                    int value;
                    try {
                        Object[] args = {key};
                        Object method = ReflectionCache.methods.get(1847172405);
                        if (method == null) {
                            int classId = 522 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                            int nameLength = TextUtils.getCapsMode("", 0, 0) + 18;
                            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                            Class loadedClass = (Class) ReflectionCache.loadClass(classId, nameLength,
                                    (char) (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1));
                            byte first = (byte) 1;
                            byte second = (byte) (first - 1);
                            Object[] name = new Object[1];
                            decodeName(first, second, (byte) second, name);
                            method = loadedClass.getMethod((String) name[0], int.class);
                            ReflectionCache.methods.put(1847172405, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    copied[position] = value;
                    position++;
                }
            }
            // The rounds later read roundKeys[16] and roundKeys[17], so encodedInts needs at least
            // 18 entries.
            System.arraycopy(source, 0, roundKeys, 0, keyCount);
            state.blockIndex = 0;
            // Each iteration reads encoded[blockIndex] and encoded[blockIndex + 1], so encoded
            // must have an even length.
            while (state.blockIndex < encoded.length) {
                // Each int is split into its high and low chars and then reassembled. For example,
                // 0x00010002 gives chars 0x0001 and 0x0002, and state.left returns to 0x00010002.
                block[0] = (char) (encoded[state.blockIndex] >> 16);
                block[1] = (char) encoded[state.blockIndex];
                block[2] = (char) (encoded[state.blockIndex + 1] >> 16);
                block[3] = (char) encoded[state.blockIndex + 1];
                state.left = (block[0] << 16) + block[1];
                state.right = (block[2] << 16) + block[3];
                // mixKeys is called on roundKeys before the rounds and again after output, so any
                // change it makes carries into the next block.
                CipherState.mixKeys(roundKeys);
                int round = 0;
                while (round < 16) {
                    // The branch depends on the parity of nextIndex + 87. With nextIndex at 0 the
                    // counter is 87, which is odd, so the XOR path runs; an even counter selects
                    // the AND path.
                    int counter = nextIndex + 87;
                    sequenceIndex = counter % 128;
                    if ((counter % 2 == 0 ? 20 : 22) != 20) {
                        // Left is combined with the round key and mixed, then passed with state to
                        // the helper cached under -908287010. The halves then rotate so that the
                        // helper's result becomes the new right.
                        state.left ^= roundKeys[round];
                        int mixed = CipherState.mix(state.left);
                        int value;
                        try {
                            Object[] args = new Object[4];
                            args[3] = state;
                            args[2] = state;
                            args[1] = mixed;
                            args[0] = state;
                            Object method = ReflectionCache.methods.get(-908287010);
                            if (method == null) {
                                long elapsedNanos = SystemClock.elapsedRealtimeNanos();
                                float friction = ViewConfiguration.getScrollFriction();
                                Class loadedClass = (Class) ReflectionCache.loadClass((elapsedNanos < 0L ? -1
                                        : elapsedNanos == 0L ? 0 : 1) + 1233,
                                        18 - (friction > 0.0F ? 1 : friction == 0.0F ? 0 : -1),
                                        (char) (ViewConfiguration.getWindowTouchSlop() >> 8));
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] name = new Object[1];
                                decodeName(first, second, (byte) second, name);
                                // The helper signature is (Object, int, Object, Object), and state
                                // fills every Object slot.
                                method = loadedClass.getMethod((String) name[0], Object.class, int.class, Object.class,
                                        Object.class);
                                ReflectionCache.methods.put(-908287010, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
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
                        continue;
                    }
                    state.left &= roundKeys[round];
                    int mixed = CipherState.mix(state.left);
                    int value;
                    try {
                        Object[] args = new Object[4];
                        args[3] = state;
                        args[2] = state;
                        args[1] = mixed;
                        args[0] = state;
                        Object method = ReflectionCache.methods.get(-908287010);
                        if (method == null) {
                            Class loadedClass = (Class) ReflectionCache.loadClass((ViewConfiguration.getTouchSlop() >> 8)
                                    + 1234, 17 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                    (char) TextUtils.getOffsetBefore("", 0));
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] name = new Object[1];
                            decodeName(first, second, (byte) second, name);
                            method = loadedClass.getMethod((String) name[0], Object.class, int.class, Object.class,
                                    Object.class);
                            ReflectionCache.methods.put(-908287010, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    state.left = state.right;
                    state.right = value;
                    // This path adds 95 rather than 1, so from any round below 16 it ends the
                    // round loop after one pass.
                    round += 95;
                }
                // After the rounds, the halves are swapped back and then combined with
                // roundKeys[16] and roundKeys[17].
                int swap = state.left;
                state.left = state.right;
                state.right = swap;
                state.right ^= roundKeys[16];
                state.left ^= roundKeys[17];
                int finalLeft = state.left;
                int finalRight = state.right;
                // The unsigned shift splits each half into two chars without sign extension.
                block[0] = (char) (state.left >>> 16);
                block[1] = (char) state.left;
                block[2] = (char) (state.right >>> 16);
                block[3] = (char) state.right;
                CipherState.mixKeys(roundKeys);
                // Four chars go to output starting at blockIndex*2, matching the two ints just
                // read.
                output[state.blockIndex * 2] = block[0];
                output[(state.blockIndex * 2) + 1] = block[1];
                output[(state.blockIndex * 2) + 2] = block[2];
                output[(state.blockIndex * 2) + 3] = block[3];
                // The cached helper advances state.blockIndex to the next block.
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methods.get(-1004191036);
                    if (method == null) {
                        Class loadedClass = (Class) ReflectionCache.loadClass(KeyEvent.normalizeMetaState(0) + 825,
                                48 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                (char) (35585 - (ViewConfiguration.getFadingEdgeLength() >> 16)));
                        // After initStatics, seed is 214, so first is 214 & 0xb = 2 and second is
                        // 0. decodeName still yields a single byte because third is 0.
                        byte first = (byte) (seed & 0xb);
                        byte second = (byte) (first - 2);
                        Object[] name = new Object[1];
                        decodeName(first, second, (byte) second, name);
                        method = loadedClass.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methods.put(-1004191036, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int counter = nextIndex + 31;
                // Keeps the shared counter within 0..127.
                sequenceIndex = counter % 128;
                int parity = counter % 2;
            }
            // Only the first length chars become the result. length must not exceed output.length,
            // or the String constructor throws StringIndexOutOfBoundsException.
            result[0] = new String(output, 0, length);
        } catch (Throwable undeclared) {
            // Any Throwable, checked or not, leaves through rethrow, so decodeString declares no
            // exceptions.
            throw rethrow(undeclared);
        }
    }

    /**
     * The cast to a type variable erases to Throwable, so the original exception is thrown
     * unchanged without being declared. The RuntimeException return type lets callers write throw
     * rethrow(e), though the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Static initialisers run in text order: seed = 0 runs first, then the static block sets it to
     * 214. Moving this declaration below the block would reset seed to 0 and change the helper
     * name built from it.
     */
    public static int seed = 0;
    public static byte[] encodedBytes;

    static {
        initStatics();
    }

    /**
     * These counters are shared by all decodes, and each update stores a value mod 128. Their
     * initialisers run after the static block, which does not touch them.
     */
    private static int nextIndex = 0;
    private static int[] encodedInts = new int[]{};
    private static int sequenceIndex = 1;
}
