/*
 * Binds three child views of a PropertyViewIcon by resource id when constructed, and clears them
 * again in unbind, as ButterKnife's Unbinder requires. The description strings passed to each view
 * lookup, and the error message for a repeated unbind, are built at run time by decode. decode
 * splits packed ints into chars and runs each pair through sixteen keyed rounds, calling static
 * helpers that it finds by reflection and caches in a shared method cache under integer keys.
 * decodeName supplies those helpers' method names from a byte delta table that initTables fills in
 * the static initializer, so that table is set before any decode runs. The static counters are
 * shared by every instance and every call.
 */
package com.telrofen.welcome_sdk.ui.results.common;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.crypto.cipher.ReflectionCache;
import com.crypto.cipher.WelcomeLibECManager;
import com.telrofen.welcome_sdk.R;

import java.lang.reflect.Method;

public class PropertyViewIcon_ViewBinding implements Unbinder {
    /**
     * Delta table read by decodeName; with offsetSeed 0 the index starts at 3 and is incremented
     * before each read, so the first entry used is index 4.
     */
    public static byte[] encodedByteArrPart1 = null;
    public static int encodedByteArrPart2;
    /**
     * Shared static counters, stepped modulo 128 by decode and unbind and not tied to any
     * instance.
     */
    private static int decodeCounter;
    private static int decodeCounterNext;
    private static int unbindCounter;
    private static int unbindCounterNext;
    /**
     * Raw key ids; decode maps each through a reflectively found int-to-int method before use, and
     * reads entries 0 to 17 of the result, so at least 18 entries are needed.
     */
    private static int[] keyTable;
    /**
     * Set by the constructor and cleared by unbind; unbind treats null as meaning the binding was
     * already released.
     */
    private PropertyViewIcon target;

    static {
        // Runs before the counters and key table are set, so encodedByteArrPart1 holds its table
        // before any decode or decodeName call.
        initTables();
        decodeCounter = 0;
        decodeCounterNext = 1;
        unbindCounter = 0;
        unbindCounterNext = 1;
        keyTable = new int[]{};
    }

    public PropertyViewIcon_ViewBinding(PropertyViewIcon target) {
        // Uses the target view itself as the root that the lookups search.
        this(target, target);
    }

    public PropertyViewIcon_ViewBinding(PropertyViewIcon target, View source) {
        this.target = target;
        // Packed input for decode: each pair of ints yields four chars.
        int[] encoded = {};

        float scrollFriction = ViewConfiguration.getScrollFriction();
        Object[] objArr = new Object[1];
        // The second argument is how many decoded chars to keep: the sign of the scroll friction
        // (1, 0 or -1) is added to 14, giving 13 to 15. ButterKnife uses the resulting string to
        // describe the field when the view is missing or has the wrong type.
        decode(encoded, (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 14, objArr);
        target.tvIndex = Utils.findRequiredViewAsType(source, R.id.tvIndex,
            ((String) objArr[0]).intern(),
            TextView.class);
        Object[] objArr2 = new Object[1];
        // Color.argb(0, 0, 0, 0) is 0, so exactly 14 chars are kept.
        decode(encoded, Color.argb(0, 0, 0, 0) + 14, objArr2);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName,
            ((String) objArr2[0]).intern(),
            TextView.class);
        Object[] objArr3 = new Object[1];
        // The fading edge length shifted right 16 bits is 0 for any length from 0 to 65535, giving
        // 16 kept chars in that range.
        decode(encoded, (ViewConfiguration.getFadingEdgeLength() >> 16) + 16, objArr3);
        target.ivStatus = Utils.findRequiredViewAsType(source, R.id.ivStatus,
            ((String) objArr3[0]).intern(),
            ImageView.class);
    }

    @Override
    public void unbind() {
        int step = unbindCounter + 87;
        unbindCounterNext = step % 128;
        // The target is read into a local before the field is cleared, so its view fields can
        // still be nulled afterwards.
        PropertyViewIcon target = this.target;
        if (step % 2 == 0) {
            // always throws ArithmeticException
            int divisionByZero = 49 / 0;
        }
        // On a second unbind the field is already null, and an IllegalStateException is thrown
        // with a decoded message; PointF.length(0, 0) is 0, so 25 chars are kept.
        if (target == null) {
            int[] a3 = {};
            float length = PointF.length(0.0F, 0.0F);
            Object[] objArr = new Object[1];
            decode(a3, 25 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1), objArr);
            throw new IllegalStateException(((String) objArr[0]).intern());
        }
        // Clearing the field first is what lets a repeated unbind be detected.
        this.target = null;

        // Drops the view references so the target no longer holds the bound views.
        target.tvIndex = null;
        target.tvName = null;
        target.ivStatus = null;
        int next = unbindCounterNext + 119;
        unbindCounter = next % 128;
        if (next % 2 != 0) {
            // always throws NullPointerException
            ((Object) null).hashCode();
            throw null;
        }
    }

    // Decodes an obfuscated string from its packed int form into chars[0].
    private static void decode(int[] b,
                               int c,
                               Object[] chars) {
        // Any throwable from the reflective helpers leaves through doCatch unchanged, so checked
        // exceptions escape without a throws clause.
        try {
            // Holds the working state: offset, the index of the current int pair in b, and the
            // left and right halves of the block.
            WelcomeLibECManager manager = new WelcomeLibECManager();
            char[] chs = new char[4];
            // Two chars per input int; b[offset + 1] is read on each pass, so b must hold whole
            // pairs.
            char[] cArry1 = new char[b.length * 2];
            int[] iArry2 = keyTable;
            // First pass: each key id is mapped through the cached helper, and the mapped array
            // replaces iArry2; after this only its length is used, as tableLength.
            if (iArry2 != null) {
                int keyCount = iArry2.length;
                int[] iArry3 = new int[keyCount];
                int i = 0;
                while (i < keyCount) {
                    int step = decodeCounterNext + 41;
                    decodeCounter = step % 128;
                    if (step % 2 == 0) {
                        int id = iArry2[i];
                        int decryptedValue;
                        try {
                            Object[] parameters = {id};
                            // The Method is looked up in the cache first; on a miss, the class
                            // comes from findClass with three computed arguments and the name from
                            // decodeName(0, 0, 1), and the result is stored so later calls skip
                            // reflection.
                            Object value = ReflectionCache.instance.methodCache.get(1847172405);
                            if (value == null) {
                                Class cls = (Class) ReflectionCache.instance.findClass(522
                                        - View.resolveSizeAndState(0, 0, 0), 17 - android.os.Process.getGidForName(""),
                                        (char) (ViewConfiguration.getKeyRepeatDelay() >> 16));
                                byte zero = (byte) 0;
                                byte zeroByte = (byte) zero;
                                Object[] fName = new Object[1];
                                decodeName(zero, zeroByte, (byte) (zeroByte + 1), fName);
                                value = cls.getMethod((String) fName[0], int.class);
                                ReflectionCache.instance.methodCache.put(1847172405, value);
                            }
                            // Invoking with a null receiver means the helper is static; its boxed
                            // Integer result is unboxed.
                            decryptedValue = (Integer) ((Method) value).invoke(null, parameters);
                        } catch (Throwable e) {
                            // Unwraps the wrapper exception, such as InvocationTargetException
                            // from Method.invoke, so the caller sees the helper's own exception; a
                            // throwable with no cause is rethrown as is.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        iArry3[i] = decryptedValue;
                        i++;
                        continue;
                    }
                    int id = iArry2[i];
                    int decryptedValue;
                    try {
                        Object[] parameters = {id};
                        Object value = ReflectionCache.instance.methodCache.get(1847172405);
                        if (value == null) {
                            Class cls = (Class) ReflectionCache.instance.findClass(522
                                    - (ViewConfiguration.getScrollDefaultDelay() >> 16), 18 - Color.argb(0, 0, 0, 0),
                                    (char) View.resolveSizeAndState(0, 0, 0));
                            byte zero = (byte) 0;
                            byte zeroByte = (byte) zero;
                            Object[] fName = new Object[1];
                            decodeName(zero, zeroByte, (byte) (zeroByte + 1), fName);
                            value = cls.getMethod((String) fName[0], int.class);
                            ReflectionCache.instance.methodCache.put(1847172405, value);
                        }
                        decryptedValue = (Integer) ((Method) value).invoke(null, parameters);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    iArry3[i] = decryptedValue;
                    i += 0;
                }
                int step = decodeCounter + 17;
                decodeCounterNext = step % 128;
                iArry2 = iArry3;
            }

            // b3 is a fresh array on each call, sized by the first pass and filled by the second,
            // so whatever expandKey does to it does not carry over to later calls.
            int tableLength = iArry2.length;
            int[] b3 = new int[tableLength];
            int[] iArry4 = keyTable;
            if (iArry4 != null) {
                int keyCount = iArry4.length;
                int[] iArry5 = new int[keyCount];
                int i = 0;
                while (i < keyCount) {
                    int id = iArry4[i];
                    int decryptedValue;
                    try {
                        Object[] parameters = {id};
                        Object value = ReflectionCache.instance.methodCache.get(1847172405);
                        if (value == null) {
                            int dexNumber = 521 - (byte) KeyEvent.getModifierMetaStateMask();
                            int classIndex = 18 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                            float maxVolume = AudioTrack.getMaxVolume();
                            Class cls = (Class) ReflectionCache.instance.findClass(dexNumber, classIndex,
                                    (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)));
                            byte zero = (byte) 0;
                            byte zeroByte = (byte) zero;
                            Object[] fName = new Object[1];
                            decodeName(zero, zeroByte, (byte) (zeroByte + 1), fName);
                            value = cls.getMethod((String) fName[0], int.class);
                            ReflectionCache.instance.methodCache.put(1847172405, value);
                        }
                        decryptedValue = (Integer) ((Method) value).invoke(null, parameters);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    iArry5[i] = decryptedValue;
                    i++;
                }
                iArry4 = iArry5;
            }
            // Copies tableLength mapped entries; both passes map the same keyTable, so the lengths
            // match.
            System.arraycopy(
                iArry4,
                0,
                b3,
                0,
                tableLength);

            // Processes one int pair per iteration; nothing else in this loop changes offset, so
            // the loop ends only through the helper called at its end.
            manager.offset = 0;
            while (manager.offset < b.length) {
                int step = decodeCounterNext + 95;
                decodeCounter = step % 128;
                // Each int is split into its high and low 16 bits as chars and then rejoined;
                // because char is unsigned, for example 0x00410042 gives chars 0x0041 and 0x0042
                // and rejoins to 0x00410042 exactly.
                chs[0] = (char) (b[manager.offset] >> 16);
                chs[1] = (char) (b[manager.offset]);
                chs[2] = (char) (b[manager.offset + 1] >> 16);
                chs[3] = (char) (b[manager.offset + 1]);
                manager.left =
                    (chs[0] << 16) +
                    chs[1];
                manager.right =
                    (chs[2] << 16) +
                    chs[3];
                WelcomeLibECManager.expandKey(b3);

                // Sixteen rounds in a Feistel-style structure: left is XORed with round key i and
                // mixed, the helper combines the result with the state, and then the halves shift
                // so that right becomes the helper's result.
                for (int i = 0; i < 16; i++) {
                    int roundStep = decodeCounter + 61;
                    decodeCounterNext = roundStep % 128;

                    int xorResult = b3[i];
                    {
                        manager.left ^=
                            xorResult;
                    }
                    int mixed = WelcomeLibECManager.mix(manager.left);
                    int decryptedValue2;
                    try {
                        // The helper receives the manager three times plus the mixed value, and
                        // its int result becomes the new right half.
                        Object[] parameters2 = {manager, mixed, manager, manager};
                        Object value2 = ReflectionCache.instance.methodCache.get(-908287010);
                        if (value2 == null) {
                            int resOne = TextUtils.indexOf("", '0', 0, 0) + 1235;
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            Class cls = (Class) ReflectionCache.instance.findClass(resOne,
                                    18 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                    (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1));
                            byte zero = (byte) 0;
                            byte zeroByte = (byte) zero;
                            Object[] fName2 = new Object[1];
                            decodeName(zero, zeroByte, (byte) zeroByte, fName2);
                            value2 = cls.getMethod((String) fName2[0], Object.class, int.class, Object.class,
                                    Object.class);
                            ReflectionCache.instance.methodCache.put(-908287010, value2);
                        }
                        decryptedValue2 = (Integer) ((Method) value2).invoke(null, parameters2);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    manager.left = manager.right;
                    manager.right = decryptedValue2;
                }
                // Undoes the final round's swap before whitening, which is the usual end of such a
                // round structure.
                int eflg = manager.left;
                {
                    manager.left = manager.right;
                    manager.right = eflg;
                }

                // Uses entries 16 and 17, past the sixteen round keys.
                manager.right ^= b3[16];
                manager.left ^= b3[17];

                int finalLeft = manager.left;
                int finalRight = manager.right;

                {
                    // The unsigned shift puts the top 16 bits into chs[0] and chs[2] without sign
                    // fill; the casts keep the low 16 bits.
                    chs[0] = (char) (manager.left >>> 16);
                    chs[1] = (char) manager.left;
                    chs[2] = (char) (manager.right >>> 16);
                    chs[3] = (char) manager.right;
                }

                WelcomeLibECManager.expandKey(b3);
                {
                    // offset counts ints and each int gives two chars, so this pair's four chars
                    // start at offset * 2.
                    cArry1[manager.offset * 2 + 0] = chs[0];
                    cArry1[manager.offset * 2 + 1] = chs[1];
                    cArry1[manager.offset * 2 + 2] = chs[2];
                    cArry1[manager.offset * 2 + 3] = chs[3];
                }

                // Helper cached under -1004191036, called with the manager as both arguments after
                // the block is stored.
                try {
                    Object[] parameters3 = {manager, manager};
                    Object value3 = ReflectionCache.instance.methodCache.get(-1004191036);
                    if (value3 == null) {
                        int resTwo = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 825;
                        float minVolume = AudioTrack.getMinVolume();
                        Class cls = (Class) ReflectionCache.instance.findClass(resTwo,
                                48 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 35585));
                        byte zero = (byte) 0;
                        byte zeroByte = (byte) zero;
                        Object[] fName3 = new Object[1];
                        decodeName(zero, zeroByte, (byte) (zeroByte + 2), fName3);
                        value3 = cls.getMethod((String) fName3[0], Object.class, Object.class);
                        ReflectionCache.instance.methodCache.put(-1004191036, value3);
                    }
                    ((Method) value3).invoke(null, parameters3);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }

            // Keeps only the first c chars; c above b.length * 2 makes the String constructor
            // throw IndexOutOfBoundsException.
            chars[0] = new String(cArry1, 0, c);
        }
        catch (Throwable t) {
            // doCatch never returns; writing throw here only satisfies the compiler's flow
            // analysis.
            throw doCatch(t);
        }
    }

    // Builds a reflective method name from encodedByteArrPart1 into obj[0].
    private static void decodeName(short lengthSeed,
                                   byte offsetSeed,
                                   short valueSeed,
                                   Object[] obj) {
        // The table is read as running deltas: each output byte is the previous one plus the next
        // table byte.
        byte[] bArry2 = PropertyViewIcon_ViewBinding.encodedByteArrPart1;
        int index = 3 - offsetSeed * 2;
        int value = valueSeed + 109;
        // The size is 2 * lengthSeed + 1, so always odd; a lengthSeed of 0 gives one byte, and the
        // method returns before reading the table, as in every call from decode.
        int size = lengthSeed * 2 + 1;
        byte[] bArry3 = new byte[size];
        int i = 0;
        // A null table only raises the starting value by size; any size above 1 would then read
        // from null and throw.
        if (bArry2 == null) {
            value = size + value;
        }
        while (true) {
            index++;
            int next = i + 1;
            bArry3[i] = (byte) value;
            if (next == size) {
                // The hibyte constructor with 0 maps each byte to a char from 0 to 255.
                obj[0] = new String(bArry3, 0);
                return;
            }
            byte delta = bArry2[index];
            i = next;
            value += delta;
        }
    }

    static void initTables() {
        PropertyViewIcon_ViewBinding.encodedByteArrPart1 = new byte[] {
        };
        PropertyViewIcon_ViewBinding.encodedByteArrPart2 = 0xc5;
    }

    /**
     * Because T is erased, the cast is unchecked and any Throwable, checked or not, is rethrown
     * unwrapped; the RuntimeException return type lets callers write throw doCatch(t).
     */
    private static <T extends Throwable> RuntimeException
    doCatch(Throwable t)
        throws T {
        throw (T) t;
    }
}
