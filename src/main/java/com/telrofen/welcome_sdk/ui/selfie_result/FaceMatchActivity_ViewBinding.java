/*
 * Binds the views of a FaceMatchActivity layout to that activity's fields, and clears those fields
 * again on unbind. The constructor finds each view by its resource id through ButterKnife's Utils
 * helpers. Before each lookup it produces the description string the helper needs, using
 * decodeChars or decodeWithKey, which return their result in element 0 of a one-element Object
 * array. Both decoders call static helper methods by reflection through ReflectionCache, keep each
 * resolved Method under a fixed integer key, and move shared static counters forward modulo 128.
 * The static initializer calls init so that keyBytes is assigned before any decoder reads it.
 */
package com.telrofen.welcome_sdk.ui.selfie_result;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.guard.decoder.CipherState;
import com.guard.decoder.IndexState;
import com.guard.decoder.reflect.ReflectionCache;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.ui.RoundedCornersFixedWidthSquareImage;

import java.lang.reflect.Method;

public class FaceMatchActivity_ViewBinding implements Unbinder {
    public static final int marker = 27;
    /**
     * stateA and stateB are shared counters. The decoders update them as (other + constant) % 128,
     * so each value stays in 0..127. For example, stateB = 1 gives step 66, and stateA becomes 66.
     */
    private static int stateA = 0;
    private static int stateB = 1;
    /**
     * maskState and recognitionState are the counters that unbind updates. Their parity decides
     * whether unbind goes on past its first check.
     */
    private static int maskState = 0;
    private static int recognitionState = 1;
    /**
     * Source table for decodeChars. Each call reads length entries starting at offset, so offset +
     * length must not be greater than the table's length.
     */
    private static char[] charTable = {};
    /**
     * Passed unchanged as the third argument of the per-character reflective method in
     * decodeChars, so every character of every decoded string uses the same value.
     */
    private static long keyLong = -2101967569777522763L;

    /**
     * With flagB false, flagA chooses in decodeWithKey between the key characters (true) and the
     * offsets array (false) as the index source.
     */
    private static boolean flagA = true;

    /**
     * When true, decodeWithKey skips the key and offsets paths and always indexes by the bytes of
     * encodedText.
     */
    private static boolean flagB = true;

    /**
     * Seed that decodeWithKey passes to a reflective int-to-int method. That method's result is
     * subtracted from every table character the call reads.
     */
    private static int shiftKey = -281996663;

    /**
     * Table read by decodeWithKey. Each call first converts every entry into a fresh local array,
     * so this static array itself is never written.
     */
    private static char[] encodedChars = {};

    /**
     * Running-difference stream that decodeBytes walks. decodeChars and decodeWithKey also read
     * its length and its first element to build arguments for decodeBytes.
     */
    public static byte[] keyBytes;

    static {
        // init has to run here because the decoders read keyBytes.length and keyBytes[0] directly,
        // and the constructor decodes strings as soon as it is first called.
        init();
    }

    /**
     * The bound activity. The constructor sets it, and unbind clears it to null, which is how
     * unbind tells a second call apart from the first.
     */
    private FaceMatchActivity activity;

    /**
     * Decodes a string from the character table, starting at the given offset.
     * @param key the key mixed into every character
     * @param length the length of the decoded string
     * @param offset the offset in the character table
     * @param result the array receiving the decoded string
     */
    private static void decodeChars(char key, int length, int offset, Object[] result) {
        // Works in two passes. The first fills chunks with one long per output character, using
        // two reflective calls. The second narrows each long to a char. Any Throwable, checked or
        // not, leaves through rethrow without being wrapped.
        try {
            // The loop body never increments the index itself. Progress depends on the reflective
            // method that receives this IndexState, so that call has to stay inside the loop.
            IndexState state = new IndexState();
            long[] chunks = new long[length];
            state.index = 0;
            while (state.index < length) {
                int step = stateB + 65;
                stateA = step % 128;
                int stepParity = step % 2;
                int position = state.index;
                // Reads charTable[offset + index]. With offset 28 and length 19, entries 28
                // through 46 are read.
                char encoded = charTable[offset + state.index];
                long mixed;
                try {
                    Object[] args = {(int) encoded};
                    // Lookup is keyed by a fixed int. On a miss, the class comes from
                    // ReflectionCache.lookup and the method name from decodeBytes, and the Method
                    // is stored so later characters and later calls skip this work.
                    Object method = ReflectionCache.methodCache.get(-133930281);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.lookup(984
                                - (ViewConfiguration.getEdgeSlop() >> 16), View.resolveSizeAndState(0, 0, 0) + 45,
                                (char) (13182 - TextUtils.indexOf("", "", 0)));
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        decodeBytes(zero, (byte) (zero | 0xa), zero, name);
                        method = type.getMethod((String) name[0], int.class);
                        ReflectionCache.methodCache.put(-133930281, method);
                    }
                    // Static method, called with a null receiver. The char is widened to int and
                    // the boxed Long result is unboxed.
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps the target's own exception in InvocationTargetException.
                    // Throwing the cause passes on the original exception, and a throwable with no
                    // cause, such as a lookup failure, is rethrown as it is.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long currentIndex = state.index;
                long baseKey = FaceMatchActivity_ViewBinding.keyLong;
                long decoded;
                try {
                    // Arguments are filled in the order long, long, long, int, which matches the
                    // getMethod signature below: mixed value, current index, keyLong, key.
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = baseKey;
                    args[1] = currentIndex;
                    args[0] = mixed;
                    Object method = ReflectionCache.methodCache.get(-606456589);
                    if (method == null) {
                        method = ((Class) ReflectionCache.lookup(1342
                                - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                (ViewConfiguration.getWindowTouchSlop() >> 8) + 38,
                                (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 37154)))
                                .getMethod("", long.class, long.class, long.class, int.class);
                        ReflectionCache.methodCache.put(-606456589, method);
                    }
                    decoded = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Writes at the position captured before the advance call below, so moving the
                // index cannot change which slot this value lands in.
                chunks[position] = decoded;
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methodCache.get(-1614599003);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.lookup(Drawable.resolveOpacity(0, 0)
                                + 1048, (ViewConfiguration.getFadingEdgeLength() >> 16) + 19,
                                (char) (Color.rgb(0, 0, 0) + 16777216));
                        // The method name is built from keyBytes.length, and the same expression
                        // appears in the second pass, so both passes resolve through cache key
                        // -1614599003.
                        byte size = (byte) keyBytes.length;
                        Object[] name = new Object[1];
                        decodeBytes((byte) 0, size, (byte) (size - 4), name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(-1614599003, method);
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
            // Second pass. The shared IndexState is reset to 0 so the same advance method can move
            // it again over the output characters.
            char[] decodedChars = new char[length];
            state.index = 0;
            int counter = stateA + 71;
            stateB = counter % 128;
            int parity = counter % 2;
            // Equivalent to looping while state.index < length.
            while ((state.index < length ? 0 : 1) != 1) {
                int step = stateA + 33;
                stateB = step % 128;
                int stepParity = step % 2;
                // The cast to char keeps only the low 16 bits of each long. For example, 0x10041
                // becomes 0x0041.
                decodedChars[state.index] = (char) (int) chunks[state.index];
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methodCache.get(-1614599003);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.lookup(Color.green(0) + 1048,
                                19 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                (char) (-1 - TextUtils.lastIndexOf("", '0')));
                        byte size = (byte) keyBytes.length;
                        Object[] name = new Object[1];
                        decodeBytes((byte) 0, size, (byte) (size - 4), name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(-1614599003, method);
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
            // Hands the string back through result[0], since the method returns nothing.
            result[0] = new String(decodedChars);
        } catch (Throwable thrown) {
            // rethrow never returns normally. The throw keyword lets the compiler see that this
            // catch block ends here.
            throw rethrow(thrown);
        }
    }

    /**
     * Decodes a string by reading the encoded char table in reverse index order.
     * @param key characters used as table indices
     * @param offset the offset applied to every table index
     * @param offsets integers used as table indices
     * @param encodedText text whose bytes are used as table indices
     * @param result the array receiving the decoded string
     */
    private static void decodeWithKey(String key, int offset, int[] offsets, String encodedText, Object[] result) {
        // Picks one of three index sources: encodedText's bytes, the key's characters, or the
        // offsets array. Each source is read back to front. Every index is mapped through a
        // converted copy of encodedChars, and the same shift is subtracted from each result.
        try {
            Object bytesSource = encodedText;
            // Only a non-null encodedText is turned into bytes. The byte path further down needs
            // encodedBytes to be non-null.
            if (encodedText != null) {
                int step = stateA + 39;
                stateB = step % 128;
                int stepParity = step % 2;
                // getBytes with a charset name throws UnsupportedEncodingException if the name is
                // not supported. The outer catch passes that on through rethrow.
                bytesSource = encodedText.getBytes("");
            }
            byte[] encodedBytes = (byte[]) bytesSource;
            char[] keyChars = key != null ? key.toCharArray() : null;
            CipherState state = new CipherState();
            // The local reference is switched to the converted copy when the loop ends, so every
            // later lookup reads converted values while the static table stays as it is.
            char[] encodedCharsCopy = encodedChars;
            if (encodedCharsCopy != null) {
                int tableLength = encodedCharsCopy.length;
                char[] decodedCopy = new char[tableLength];
                int index = 0;
                while (true) {
                    // Leaves the loop once index reaches tableLength. An empty table skips
                    // straight to the swap.
                    if ((index < tableLength ? 11 : 73) != 11) {
                        encodedCharsCopy = decodedCopy;
                        break;
                    }
                    char current = encodedCharsCopy[index];
                    char converted;
                    try {
                        Object[] args = {(int) current};
                        Object method = ReflectionCache.methodCache.get(-356544116);
                        if (method == null) {
                            int classId = 872 - ExpandableListView.getPackedPositionChild(0L);
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            Class type = (Class) ReflectionCache.lookup(classId,
                                    18 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                    (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 64635));
                            // The method name is derived from keyBytes[0], so this branch needs
                            // keyBytes to have at least one element.
                            byte first = (byte) keyBytes[0];
                            Object[] name = new Object[1];
                            decodeBytes((byte) 0, first, (byte) (first - 5), name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectionCache.methodCache.put(-356544116, method);
                        }
                        converted = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decodedCopy[index] = converted;
                    index++;
                }
            }
            // The shift is worked out once per call and applied to every output character. For
            // example, a table entry of 102 with a shift of 5 gives the char 97.
            int shiftSeed = shiftKey;
            int shift;
            try {
                Object[] args = {shiftSeed};
                Object method = ReflectionCache.methodCache.get(-958951840);
                if (method == null) {
                    int classId = TextUtils.getOffsetAfter("", 0) + 1251;
                    int nameLength = (ViewConfiguration.getTapTimeout() >> 16) + 19;
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    Class type = (Class) ReflectionCache.lookup(classId, nameLength,
                            (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)));
                    byte zero = (byte) 0;
                    byte one = (byte) (zero + 1);
                    Object[] name = new Object[1];
                    decodeBytes(zero, one, (byte) (one - 1), name);
                    method = type.getMethod((String) name[0], int.class);
                    ReflectionCache.methodCache.put(-958951840, method);
                }
                shift = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Entered only when flagB is false. Otherwise control falls through to the byte path
            // at the bottom.
            if ((flagB ? 0 : 1) != 0) {
                if (flagA) {
                    int step = stateA + 5;
                    stateB = step % 128;
                    char[] resultChars;
                    // The parity of step decides where filling starts. Starting at index 1 leaves
                    // resultChars[0] as the char zero, while starting at 0 fills every slot.
                    if ((step % 2 == 0 ? 1 : 0) != 0) {
                        state.length = keyChars.length;
                        resultChars = new char[state.length];
                        state.index = 1;
                    } else {
                        state.length = keyChars.length;
                        resultChars = new char[state.length];
                        state.index = 0;
                    }
                    while (true) {
                        if ((state.index < state.length ? 50 : 35) != 50) {
                            result[0] = new String(resultChars);
                            return;
                        }
                        // Output i comes from keyChars[length - 1 - i] minus offset. With key
                        // chars 97 and 98 and offset 90, output 0 reads table[8] and output 1
                        // reads table[7].
                        resultChars[state.index] = (char) (encodedCharsCopy[keyChars[state.length - 1 - state.index] - offset] - shift);
                        // As in decodeChars, the index only moves forward through this reflective
                        // advance call (cache key 1349624526) on the shared CipherState.
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = ReflectionCache.methodCache.get(1349624526);
                            if (method == null) {
                                int classId = (byte) KeyEvent.getModifierMetaStateMask() + 523;
                                int nameLength = 18 - TextUtils.indexOf("", "", 0, 0);
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                Class type = (Class) ReflectionCache.lookup(classId, nameLength,
                                        (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1));
                                byte zero = (byte) 0;
                                byte same = (byte) zero;
                                Object[] name = new Object[1];
                                decodeBytes(zero, same, (byte) same, name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methodCache.put(1349624526, method);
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
                }
                // The offsets path increments the index directly instead of using a reflective
                // advance, and needs offsets to be non-null.
                state.length = offsets.length;
                char[] resultChars = new char[state.length];
                state.index = 0;
                while ((state.index < state.length ? 1 : 0) != 0) {
                    // Same mapping as the key path: the last offset gives the first character, and
                    // offset is subtracted before the table is indexed.
                    resultChars[state.index] = (char) (encodedCharsCopy[offsets[state.length - 1 - state.index] - offset] - shift);
                    state.index++;
                }
                result[0] = new String(resultChars);
                return;
            }
            // The byte path adds offset instead of subtracting it. A byte of 65 with offset 127
            // reads table[192], so the table must be longer than offset plus the largest byte.
            state.length = encodedBytes.length;
            char[] resultChars = new char[state.length];
            state.index = 0;
            while ((state.index < state.length ? 26 : 99) != 99) {
                // Bytes are signed, so a negative byte lowers the index below offset.
                resultChars[state.index] = (char) (encodedCharsCopy[encodedBytes[state.length - 1 - state.index] + offset] - shift);
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methodCache.get(1349624526);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.lookup(KeyEvent.getDeadChar(0, 0) + 522,
                                View.resolveSizeAndState(0, 0, 0) + 18, (char) Color.argb(0, 0, 0, 0));
                        byte zero = (byte) 0;
                        byte same = (byte) zero;
                        Object[] name = new Object[1];
                        decodeBytes(zero, same, (byte) same, name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(1349624526, method);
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
            // Reached only on the byte path, after the advance method has moved the index to
            // length.
            result[0] = new String(resultChars);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Builds a string from running differences over keyBytes.
    private static void decodeBytes(int keySeed, short step, short length, Object[] result) {
        // The output size is 1 - 3 * length, so length must be zero or negative. Length 0 gives
        // one byte, and length -3 gives ten bytes.
        int size = 1 - length * 3;
        byte[] routedArray = keyBytes;
        // Start position in keyBytes. A keySeed of 0 starts reading at index 4.
        int keyIndex = 4 - keySeed * 3;
        // First output value. For example, a step of 0 makes the first byte 108.
        int k = 108 - step;
        byte[] byteArray = new byte[size];
        int i;
        // With keyBytes null, the first value is taken from keyIndex and size instead of step, and
        // keyIndex moves forward by one.
        if (routedArray == null) {
            int previous = keyIndex;
            keyIndex++;
            k = previous + -size;
            i = 0;
        } else {
            i = 0;
        }
        // Writes the current value, stops after size bytes, and otherwise subtracts the next key
        // byte. With k = 108 and key bytes 3 and -2, the output is 108, 105, 107.
        while (true) {
            int i2 = i + 1;
            byteArray[i] = (byte) k;
            if (i2 == size) {
                // String(byte[], int hibyte) builds each char as (hibyte << 8) | (b & 0xff). With
                // hibyte 0, every byte maps to a char in 0..255.
                result[0] = new String(byteArray, 0);
                return;
            }
            byte np2 = routedArray[keyIndex];
            keyIndex++;
            k += -np2;
            i = i2;
        }
    }

    /**
     * Called from the static initializer, so keyBytes is assigned once per class load before any
     * constructor runs.
     */
    static void init() {
        keyBytes = new byte[]{};
    }

    /**
     * The unchecked generic cast lets a checked Throwable leave methods that do not declare it.
     * The RuntimeException return type lets callers write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

    /**
     * Uses the window's decor view as the search root, so any view in the activity's window can be
     * found.
     */
    public FaceMatchActivity_ViewBinding(FaceMatchActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each binding follows the same steps: read the id, compute decoder arguments, decode the
     * description, then call findRequiredView or findRequiredViewAsType. ButterKnife uses the
     * description in the IllegalStateException it throws when a required view is missing or has
     * the wrong type.
     */
    public FaceMatchActivity_ViewBinding(FaceMatchActivity target, View source) {
        this.activity = target;
        int selfie_image_container = R.id.selfie_image_container;
        char selfieContainerKey = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        int selfieContainerLength = (ViewConfiguration.getEdgeSlop() >> 16) + 28;
        int selfieContainerOffset = android.os.Process.getThreadPriority(0) + 20 >> 6;
        Object[] selfieContainerName = new Object[1];
        // The key, length and offset are built from framework queries mixed with fixed numbers.
        // The decoded string is produced again on every construction, because only Method objects
        // are cached.
        decodeChars(selfieContainerKey, selfieContainerLength, selfieContainerOffset, selfieContainerName);
        target.selfieImageContainer = Utils.findRequiredView(source, selfie_image_container, ((String) selfieContainerName[0]).intern());
        int iv_selfie = R.id.iv_selfie;
        char selfieImageKey = (char) (-16725888 - Color.rgb(0, 0, 0));
        int selfieImageLength = Color.green(0) + 19;
        int selfieImageOffset = TextUtils.getCapsMode("", 0, 0) + 28;
        Object[] selfieImageName = new Object[1];
        decodeChars(selfieImageKey, selfieImageLength, selfieImageOffset, selfieImageName);
        // The AsType variant also casts the found view to RoundedCornersFixedWidthSquareImage, so
        // the layout has to hold that class at this id.
        target.selfieImage = Utils.findRequiredViewAsType(source, iv_selfie, ((String) selfieImageName[0]).intern(),
                RoundedCornersFixedWidthSquareImage.class);
        int card_image_container = R.id.card_image_container;
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        // The sign of the packed position (-1, 0 or 1) is added to 127 to give the offset passed
        // to decodeWithKey.
        int cardContainerOffset = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 127;
        Object[] cardContainerName = new Object[1];
        // With a null key and null offsets, this call works only through the byte path, which runs
        // when flagB is true.
        decodeWithKey(null, cardContainerOffset, null,
                "",
                cardContainerName);
        target.cardImageContainer = Utils.findRequiredView(source, card_image_container, ((String) cardContainerName[0]).intern());
        int iv_card_photo = R.id.iv_card_photo;
        char cardImageKey = (char) (10449 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
        int cardImageLength = 17 - (KeyEvent.getMaxKeyCode() >> 16);
        int cardImageOffset = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 47;
        Object[] cardImageName = new Object[1];
        decodeChars(cardImageKey, cardImageLength, cardImageOffset, cardImageName);
        target.cardImage = Utils.findRequiredViewAsType(source, iv_card_photo, ((String) cardImageName[0]).intern(),
                RoundedCornersFixedWidthSquareImage.class);
        int iv_state_container = R.id.iv_state_container;
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        // The key is the sign of complexToFraction's result as -1, 0 or 1. Casting -1 to char
        // gives 0xFFFF.
        char stateContainerKey = (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
        int stateContainerLength = (byte) KeyEvent.getModifierMetaStateMask() + 28;
        long uptimeMillis = SystemClock.uptimeMillis();
        // The sign of uptimeMillis (-1, 0 or 1) is added to 63 to give the table offset.
        int stateContainerOffset = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 63;
        Object[] stateContainerName = new Object[1];
        decodeChars(stateContainerKey, stateContainerLength, stateContainerOffset, stateContainerName);
        target.stateImageContainer = Utils.findRequiredViewAsType(source, iv_state_container, ((String) stateContainerName[0]).intern(),
                RoundedCornersFixedWidthSquareImage.class);
        int iv_state = R.id.iv_state;
        char stateImageKey = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        int stateImageLength = 18 - View.resolveSize(0, 0);
        int stateImageOffset = Drawable.resolveOpacity(0, 0) + 91;
        Object[] stateImageName = new Object[1];
        decodeChars(stateImageKey, stateImageLength, stateImageOffset, stateImageName);
        // Checked as a plain ImageView, unlike the three image fields above it.
        target.stateImage = Utils.findRequiredViewAsType(source, iv_state, ((String) stateImageName[0]).intern(), ImageView.class);
        int tv_header = R.id.tv_header;
        char headerKey = (char) (-1 - TextUtils.indexOf("", '0', 0));
        int headerLength = 22 - (ViewConfiguration.getTapTimeout() >> 16);
        int headerOffset = 109 - View.resolveSizeAndState(0, 0, 0);
        Object[] headerName = new Object[1];
        decodeChars(headerKey, headerLength, headerOffset, headerName);
        target.headerTextView = Utils.findRequiredViewAsType(source, tv_header, ((String) headerName[0]).intern(),
                TextView.class);
        int tv_id_header = R.id.tv_id_header;
        int idHeaderOffset = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 127;
        Object[] idHeaderName = new Object[1];
        decodeWithKey(null, idHeaderOffset, null,
                "",
                idHeaderName);
        target.idHeaderView = Utils.findRequiredView(source, tv_id_header, ((String) idHeaderName[0]).intern());
        int txtIdUnknown = R.id.txtIdUnknown;
        int idUnknownOffset = 127 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
        Object[] idUnknownName = new Object[1];
        decodeWithKey(null, idUnknownOffset, null,
                "",
                idUnknownName);
        target.txtIdUnknown = Utils.findRequiredViewAsType(source, txtIdUnknown, ((String) idUnknownName[0]).intern(),
                TextView.class);
        int txtSelfieUnknown = R.id.txtSelfieUnknown;
        int selfieUnknownOffset = 127 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        Object[] selfieUnknownName = new Object[1];
        decodeWithKey(null, selfieUnknownOffset, null,
                "",
                selfieUnknownName);
        target.txtSelfieUnknown = Utils.findRequiredViewAsType(source, txtSelfieUnknown, ((String) selfieUnknownName[0]).intern(),
                TextView.class);
        int txtSpoofWarning = R.id.txtSpoofWarning;
        char spoofWarningKey = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
        int spoofWarningLength = 23 - View.resolveSize(0, 0);
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        // Compares the thread time against -1 rather than 0, so any non-negative time gives 1 and
        // an offset of 131.
        int spoofWarningOffset = 132 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
        Object[] spoofWarningName = new Object[1];
        decodeChars(spoofWarningKey, spoofWarningLength, spoofWarningOffset, spoofWarningName);
        target.txtSpoofWarning = Utils.findRequiredViewAsType(source, txtSpoofWarning, ((String) spoofWarningName[0]).intern(),
                TextView.class);
        int bgSpoofWarning = R.id.bgSpoofWarning;
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int spoofBackgroundOffset = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 126;
        Object[] spoofBackgroundName = new Object[1];
        decodeWithKey(null, spoofBackgroundOffset, null,
                "",
                spoofBackgroundName);
        target.bgSpoofWarning = Utils.findRequiredView(source, bgSpoofWarning, ((String) spoofBackgroundName[0]).intern());
        int containerUserAlreadyExists = R.id.containerUserAlreadyExists;
        long existsUptimeMillis = SystemClock.uptimeMillis();
        int userExistsOffset = (existsUptimeMillis < 0L ? -1 : existsUptimeMillis == 0L ? 0 : 1) + 126;
        Object[] userExistsName = new Object[1];
        decodeWithKey(null, userExistsOffset, null,
                "",
                userExistsName);
        // Group comes from ConstraintLayout, so this id has to belong to a Group element in the
        // layout.
        target.containerUserAlreadyExists = Utils.findRequiredViewAsType(source, containerUserAlreadyExists,
                ((String) userExistsName[0]).intern(), Group.class);
        int tv_selfie_header = R.id.tv_selfie_header;
        char selfieHeaderKey = (char) (25338 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int selfieHeaderLength = 25 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
        int selfieHeaderOffset = 154 - Color.red(0);
        Object[] selfieHeaderName = new Object[1];
        decodeChars(selfieHeaderKey, selfieHeaderLength, selfieHeaderOffset, selfieHeaderName);
        target.selfieHeaderView = Utils.findRequiredView(source, tv_selfie_header, ((String) selfieHeaderName[0]).intern());
        int containerMatchingImages = R.id.containerMatchingImages;
        int matchingImagesOffset = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 127;
        Object[] matchingImagesName = new Object[1];
        decodeWithKey(null, matchingImagesOffset, null,
                "",
                matchingImagesName);
        target.containerMatchingImages = Utils.findRequiredView(source, containerMatchingImages,
                ((String) matchingImagesName[0]).intern());
        int bgUserAlreadyExists = R.id.bgUserAlreadyExists;
        char existsBackgroundKey = (char) (39074 - (ViewConfiguration.getLongPressTimeout() >> 16));
        int existsBackgroundLength = 27 - TextUtils.getOffsetAfter("", 0);
        int existsBackgroundOffset = (ViewConfiguration.getEdgeSlop() >> 16) + 178;
        Object[] existsBackgroundName = new Object[1];
        decodeChars(existsBackgroundKey, existsBackgroundLength, existsBackgroundOffset, existsBackgroundName);
        target.bgUserAlreadyExists = Utils.findRequiredView(source, bgUserAlreadyExists, ((String) existsBackgroundName[0]).intern());
        int iv_submit_only_state = R.id.iv_submit_only_state;
        float maxVolume = AudioTrack.getMaxVolume();
        // The sign of the maximum volume is added to 126. A positive value gives 127, the same
        // offset the neighbouring decodeWithKey calls compute.
        int submitStateOffset = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 126;
        Object[] submitStateName = new Object[1];
        decodeWithKey(null, submitStateOffset, null,
                "",
                submitStateName);
        target.ivSubmitOnlyState = Utils.findRequiredViewAsType(source, iv_submit_only_state,
                ((String) submitStateName[0]).intern(), ImageView.class);
        int progressBar = R.id.progressBar;
        int progressOffset = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 127;
        Object[] progressName = new Object[1];
        decodeWithKey(null, progressOffset, null,
                "",
                progressName);
        // The last binding. Each field assigned in this constructor has a matching null assignment
        // in unbind.
        target.progressBar = Utils.findRequiredView(source, progressBar, ((String) progressName[0]).intern());
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        // With recognitionState at 1, maskState becomes 52, which is even, so execution continues.
        // After a first unbind recognitionState is 119, and the next call gives 42, also even.
        maskState = (recognitionState + 51) % 128;
        if ((maskState % 2 != 0 ? '>' : (char) 3) == '>') {
            // Throwing null raises a NullPointerException, which happens only when maskState is
            // odd.
            throw null;
        }
        // The field is read into a local and cleared before the view fields are, so a later call
        // finds activity null and takes the exception path.
        FaceMatchActivity target = this.activity;
        if (target != null) {
            this.activity = null;
            // Clears the same eighteen fields the constructor assigned, so the activity keeps no
            // view references afterwards. A field added to the constructor also needs clearing
            // here.
            target.selfieImageContainer = null;
            target.selfieImage = null;
            target.cardImageContainer = null;
            target.cardImage = null;
            target.stateImageContainer = null;
            target.stateImage = null;
            target.headerTextView = null;
            target.idHeaderView = null;
            target.txtIdUnknown = null;
            target.txtSelfieUnknown = null;
            target.txtSpoofWarning = null;
            target.bgSpoofWarning = null;
            target.containerUserAlreadyExists = null;
            target.selfieHeaderView = null;
            target.containerMatchingImages = null;
            target.bgUserAlreadyExists = null;
            target.ivSubmitOnlyState = null;
            target.progressBar = null;
            // With maskState 52 this sets recognitionState to 119, which changes how the check at
            // the top behaves on the next call.
            recognitionState = (maskState + 67) % 128;
            int counter = recognitionState;
            int parity = counter % 2;
            return;
        }
        // Reached only when activity is already null, for example on a second unbind after a
        // successful first one.
        int messageOffset = (ViewConfiguration.getLongPressTimeout() >> 16) + 127;
        Object[] message = new Object[1];
        decodeWithKey(null, messageOffset, null,
                "",
                message);
        String text = ((String) message[0]).intern();
        // The message is produced by the byte path of decodeWithKey, like the descriptions in the
        // constructor.
        throw new IllegalStateException(text);
    }
}
