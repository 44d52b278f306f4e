/*
 * Binds the four child views of a PropertyView (tvIndex, tvName, ivStatus, tvValue) by resource ID
 * and releases them again in unbind. For each view the constructor first builds a description
 * string with decode, using length, base and shift arguments computed from platform constants and
 * clock readings. It then passes the interned string to Utils.findRequiredViewAsType, which uses
 * it in the error raised when a required view is missing or has the wrong type. decode maps each
 * character through methods it finds by reflection via DynamicLoader, then may rotate and reverse
 * the result, and decodeName builds those method names from nameKey. The static initializer sets
 * nameKey through initKeys before any constructor can run, and the static counters are shared by
 * every instance.
 */
package com.telrofen.welcome_sdk.ui.results.common;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telrofen.welcome_sdk.R;
import com.support.decoder.DecodeState;
import com.support.decoder.loader.DynamicLoader;

import java.lang.reflect.Method;

public class PropertyView_ViewBinding implements Unbinder {
    /**
     * Byte source read by decodeName when it builds reflected method names; initKeys assigns it in
     * the static initializer.
     */
    public static byte[] nameKey = null;
    public static int nameSeed = 0;
    private static int decodeGuard;
    private static int decodeCounter;
    private static int unbindGuard;
    private static int unbindCounter;
    /**
     * Passed as the second argument of the reflected per-character method in decode, so every
     * character is transformed with the same key.
     */
    private static int charKey;
    /**
     * Set by the constructor and cleared by unbind; null afterwards means the binding was already
     * released.
     */
    private PropertyView target;

    static {
        // initKeys runs first in the static block so nameKey is in place before any decode call
        // resolves a method name.
        initKeys();
        decodeGuard = 0;
        decodeCounter = 1;
        unbindGuard = 0;
        unbindCounter = 1;
        charKey = 2002404866;
    }

    /**
     * Uses the PropertyView itself as the root to search, for when the target is also its own
     * container.
     */
    public PropertyView_ViewBinding(PropertyView view) {
        this(view, view);
    }

    /**
     * Each child is looked up in view by its R.id and assigned in field order, so the first
     * missing or mistyped view throws and leaves the later fields unset.
     */
    public PropertyView_ViewBinding(PropertyView target, View view) {
        this.target = target;
        int tvIndex = R.id.tvIndex;
        // getScrollDefaultDelay() >> 16 is 0 for any delay below 65536, which gives a length of
        // 15.
        int indexLength = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 15;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // The signum of elapsedRealtime is 1 once the clock has advanced, so the base is 129; a
        // zero reading would give 128.
        int indexBase = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 128;
        long uptimeMillis = SystemClock.uptimeMillis();
        // Same signum pattern with uptimeMillis: a positive reading gives a shift of 7.
        int indexShift = 8 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
        Object[] indexOut;
        Object[] indexDesc = indexOut = new Object[1];
        // decode writes its result into indexOut[0], and indexDesc is the same array, so the next
        // line reads that result.
        decode(indexLength, indexBase, "", true, indexShift, indexOut);
        target.tvIndex = Utils.findRequiredViewAsType(view, tvIndex, ((String) indexDesc[0]).intern(), TextView.class);
        int tvName = R.id.tvName;
        int nameLength = (ViewConfiguration.getTouchSlop() >> 8) + 14;
        // MeasureSpec.getMode(0) is 0 (UNSPECIFIED), so the base is 127, and getOffsetAfter("", 0)
        // is 0, so the shift is 10.
        int nameBase = 127 - View.MeasureSpec.getMode(0);
        int nameShift = 10 - TextUtils.getOffsetAfter("", 0);
        Object[] nameOut;
        Object[] nameDesc = nameOut = new Object[1];
        decode(nameLength, nameBase, "", true, nameShift, nameOut);
        target.tvName = Utils.findRequiredViewAsType(view, tvName, ((String) nameDesc[0]).intern(), TextView.class);
        int ivStatus = R.id.ivStatus;
        int statusLength = 16 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        // Compares against -1 instead of 0; thread time is 0 or more, so the signum term is 1 and
        // the base is 132.
        int statusBase = 133 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
        // resolveOpacity returns its argument when both are equal, so this is 0 + 8.
        int statusShift = Drawable.resolveOpacity(0, 0) + 8;
        Object[] statusOut;
        Object[] statusDesc = statusOut = new Object[1];
        // The only call here with reverse false, so this description is rotated but not reversed.
        decode(statusLength, statusBase, "", false, statusShift, statusOut);
        target.ivStatus = Utils.findRequiredViewAsType(view, ivStatus, ((String) statusDesc[0]).intern(), ImageView.class);
        int tvValue = R.id.tvValue;
        int valueLength = View.MeasureSpec.getSize(0) + 15;
        int valueBase = 130 - (ViewConfiguration.getTouchSlop() >> 8);
        // getDoubleTapTimeout() >> 16 is 0 for timeouts below 65536, which gives a rotation by one
        // character.
        int valueShift = 1 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        Object[] valueOut;
        Object[] valueDesc = valueOut = new Object[1];
        decode(valueLength, valueBase, "", true, valueShift, valueOut);
        target.tvValue = Utils.findRequiredViewAsType(view, tvValue, ((String) valueDesc[0]).intern(), TextView.class);
    }

    @Override
    public void unbind() {
        int step = unbindCounter + 81;
        unbindGuard = step % 128;
        if ((step % 2 != 0 ? 1 : 0) == 0) {
            // Reading target into a local and clearing the field first means a second unbind finds
            // null and reaches the exception below.
            PropertyView target = this.target;
            if (target != null) {
                this.target = null;
                // Nulling each bound view stops the PropertyView from holding references to them
                // after unbind.
                target.tvIndex = null;
                target.tvName = null;
                target.ivStatus = null;
                target.tvValue = null;
                int nextStep = unbindGuard + 53;
                unbindCounter = nextStep % 128;
                if ((nextStep % 2 == 0 ? 66 : 6) != 6) {
                    try {
                        int trap = 39 / 0;
                        return;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                return;
            }
            // Reached when target is already null; the IllegalStateException message is built
            // through decode, like the view descriptions.
            int messageLength = View.MeasureSpec.getSize(0) + 25;
            long uptimeMillis = SystemClock.uptimeMillis();
            int messageBase = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 133;
            float complexToFloat = TypedValue.complexToFloat(0);
            int messageShift = 24 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
            Object[] messageOut;
            Object[] messageHolder = messageOut = new Object[1];
            decode(messageLength, messageBase,
                    "",
                    true, messageShift, messageOut);
            String message = ((String) messageHolder[0]).intern();
            throw new IllegalStateException(message);
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Decodes an obfuscated string: per-char offset and reflective transform, optional rotation and reversal.
    private static void decode(int length, int base, String encoded, boolean reverse, int shift, Object[] out) {
        // The result goes into out[0] instead of a return value; any throwable, checked or not,
        // leaves through rethrow unchanged.
        try {
            Object chars;
            if (encoded != null) {
                int step = decodeCounter + 15;
                decodeGuard = step % 128;
                int parity = step % 2;
                chars = encoded.toCharArray();
            } else {
                chars = encoded;
            }
            char[] source = (char[]) chars;
            // DecodeState carries the loop index, the current char and the rotation shift between
            // this method and the reflected helpers.
            DecodeState state = new DecodeState();
            char[] decoded = new char[length];
            state.index = 0;
            // Nothing in this loop body other than the reflected call that receives state can
            // change state.index, so that call decides when the loop ends.
            while (state.index < length) {
                state.current = source[state.index];
                // Each char is first offset by base, for example base 129 and source char 5 give
                // 134, and is then replaced by the reflected method's result for that value and
                // charKey.
                decoded[state.index] = (char) (base + state.current);
                int position = state.index;
                char plain = decoded[position];
                int key = charKey;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) plain;
                    // The Method is resolved once and cached in DynamicLoader.methodCache under a
                    // fixed key, so later characters and later calls skip loadClass and
                    // decodeName.
                    Object method = DynamicLoader.methodCache.get(708296591);
                    if (method == null) {
                        Class loaderClass = (Class) DynamicLoader.loadClass(Color.rgb(0, 0, 0) + 16777845,
                                ImageFormat.getBitsPerPixel(0) + 42,
                                (char) (ViewConfiguration.getScrollDefaultDelay() >> 16));
                        byte offset = (byte) -1;
                        byte seed = (byte) (offset + 1);
                        Object[] nameOut = new Object[1];
                        decodeName(offset, seed, (byte) seed, nameOut);
                        method = loaderClass.getMethod((String) nameOut[0], int.class, int.class);
                        DynamicLoader.methodCache.put(708296591, method);
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps a helper's exception in InvocationTargetException;
                    // rethrowing the cause surfaces the helper's own exception instead.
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
                    Object method = DynamicLoader.methodCache.get(463980894);
                    if (method == null) {
                        int classId = (ViewConfiguration.getEdgeSlop() >> 16) + 404;
                        float minVolume = AudioTrack.getMinVolume();
                        Class loaderClass = (Class) DynamicLoader.loadClass(classId,
                                (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 44,
                                (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 54373));
                        byte offset = (byte) -1;
                        byte seed = (byte) -offset;
                        Object[] nameOut = new Object[1];
                        decodeName(offset, seed, (byte) (seed - 1), nameOut);
                        method = loaderClass.getMethod((String) nameOut[0], Object.class, Object.class);
                        DynamicLoader.methodCache.put(463980894, method);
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
            // Rotates left by shift: with length 5 and shift 2, ABCDE becomes CDEAB; a shift
            // larger than length makes arraycopy throw.
            if ((shift > 0 ? 53 : 70) == 53) {
                state.shift = shift;
                char[] rotated = new char[length];
                System.arraycopy(decoded, 0, rotated, 0, length);
                System.arraycopy(rotated, 0, decoded, length - state.shift, state.shift);
                System.arraycopy(rotated, state.shift, decoded, 0, length - state.shift);
                int step = decodeCounter + 31;
                decodeGuard = step % 128;
                int parity = step % 2;
            }
            // Reversal runs after rotation, so the rotated CDEAB from the example above becomes
            // BAEDC.
            if ((reverse ? 83 : 86) == 83) {
                int step = decodeCounter + 85;
                decodeGuard = step % 128;
                if (step % 2 != 0) {}
                char[] reversed = new char[length];
                state.index = 0;
                while ((state.index < length ? 23 : 78) != 78) {
                    int loopStep = decodeGuard + 77;
                    decodeCounter = loopStep % 128;
                    int parity = loopStep % 2;
                    reversed[state.index] = decoded[length - state.index - 1];
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = DynamicLoader.methodCache.get(463980894);
                        if (method == null) {
                            int classId = 403 - TextUtils.indexOf("", '0', 0, 0);
                            float maxVolume = AudioTrack.getMaxVolume();
                            Class loaderClass = (Class) DynamicLoader.loadClass(classId,
                                    45 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                    (char) (54373 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)));
                            byte offset = (byte) -1;
                            byte seed = (byte) -offset;
                            Object[] nameOut = new Object[1];
                            decodeName(offset, seed, (byte) (seed - 1), nameOut);
                            method = loaderClass.getMethod((String) nameOut[0], Object.class, Object.class);
                            DynamicLoader.methodCache.put(463980894, method);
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
            // After reversal decoded refers to the reversed copy, so the String reflects both
            // steps.
            out[0] = new String(decoded);
        } catch (Throwable thrown) {
            // rethrow casts to an unchecked type parameter, so checked throwables pass through
            // without being declared or wrapped.
            throw rethrow(thrown);
        }
    }

    // Builds a method name from the key bytes by accumulating differences.
    private static void decodeName(int offset, short seed, byte count, Object[] out) {
        // The name length is 1 - 3 * count, so a count of 0 yields one byte and each step below
        // zero adds three.
        int length = 1 - count * 3;
        int value = seed * 7 + 65;
        int position = offset + 4;
        byte[] source = nameKey;
        byte[] result = new byte[length];
        int index;
        // With a null nameKey the start value is reduced by offset + 4; a one-byte name returns
        // before source is ever read.
        if (source == null) {
            index = 0;
            value = -position + value;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            int next = index + 1;
            result[index] = (byte) value;
            if (next == length) {
                // The hibyte String constructor maps each byte to a char whose high byte is 0.
                out[0] = new String(result, 0);
                return;
            }
            // Each byte after the first is the previous value minus the next key byte, read from
            // index offset + 5 onward.
            byte delta = source[position];
            index = next;
            value = -delta + value;
        }
    }

    static void initKeys() {
        nameKey = new byte[]{};
        nameSeed = 249;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
