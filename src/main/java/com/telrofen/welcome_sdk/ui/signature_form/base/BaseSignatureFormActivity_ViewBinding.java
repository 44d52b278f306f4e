/*
 * Binds a signature form activity's SignatureView from a view tree and releases it again. The
 * constructor looks the view up by R.id.signature and passes a description string built by decode,
 * which the lookup reports if it fails. unbind clears both the target and the field, so a second
 * unbind finds a null target and throws IllegalStateException with another decoded message. decode
 * builds each string one character at a time through two static methods found by reflection,
 * caches them by integer key in ReflectionCache, and then optionally rotates and reverses the
 * result. decodeName supplies those methods' names from nameBytes.
 */
package com.telrofen.welcome_sdk.ui.signature_form.base;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.runtime.crypto.CipherState;
import com.runtime.crypto.cache.ReflectionCache;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.ui.SignatureView;

import java.lang.reflect.Method;

public class BaseSignatureFormActivity_ViewBinding implements Unbinder {
    public static byte[] nameBytes = null;
    public static int nameSeed = 0;
    private static int decodeCounter;
    private static int decodeState;
    private static int unbindCounter;
    private static int unbindState;
    /**
     * Passed as the second int argument to the character cipher method for every character decode
     * produces.
     */
    private static int cipherKey;
    /**
     * Set by the constructor and cleared by unbind; unbind uses its null value to detect a
     * repeated call.
     */
    private BaseSignatureFormActivity target;

    static {
        // Fills nameBytes and nameSeed once per class load; decodeName reads nameBytes whenever a
        // cipher method has not been cached yet.
        initNameBytes();
        decodeCounter = 0;
        decodeState = 1;
        unbindCounter = 0;
        unbindState = 1;
        cipherKey = 2002404969;
    }

    public BaseSignatureFormActivity_ViewBinding(BaseSignatureFormActivity baseSignatureFormActivity) {
        // Uses the window's decor view as the root, so the signature view is searched for across
        // the whole activity layout.
        this(baseSignatureFormActivity, baseSignatureFormActivity.getWindow().getDecorView());
    }

    public BaseSignatureFormActivity_ViewBinding(BaseSignatureFormActivity baseSignatureFormActivity, View view) {
        this.target = baseSignatureFormActivity;
        int i4 = R.id.signature;
        // These platform calls return fixed values for these inputs: lastIndexOf finds nothing in
        // an empty string and returns -1, while resolveSizeAndState and getDeadChar return 0.
        // decode therefore gets length 21, offset 171 and rotation 3.
        int i = 20 - TextUtils.lastIndexOf("", '0', 0);
        int i1 = 171 - View.resolveSizeAndState(0, 0, 0);
        int i2 = 3 - KeyEvent.getDeadChar(0, 0);
        Object[] objArr = new Object[1];
        decode(i, i1, "", false, i2, objArr);
        // findRequiredViewAsType throws if the id is missing or the view is not a SignatureView,
        // and puts the decoded string into its message; intern() keeps a single shared copy of
        // that string.
        baseSignatureFormActivity.signatureView = Utils.findRequiredViewAsType(view, i4, ((String) objArr[0]).intern(),
                SignatureView.class);
    }

    @Override
    public void unbind() {
        int i = unbindCounter + 1;
        unbindState = i % 128;
        if ((i % 2 == 0 ? 1 : 0) != 1) {
            BaseSignatureFormActivity baseSignatureFormActivity = this.target;
            // Nulling target before the field means a repeated unbind reaches the throw below
            // instead of passing silently, and the activity no longer keeps the view reachable.
            if (baseSignatureFormActivity != null) {
                this.target = null;
                baseSignatureFormActivity.signatureView = null;
                int i1 = unbindCounter + 39;
                unbindState = i1 % 128;
                int i2 = i1 % 2;
                return;
            }
            // The message arguments are again derived from platform values: the fling velocity and
            // fade duration are shifted right by 16, which gives 0 for values below 65536. That
            // leaves length 25, offset 171 (the packed group of 0L is 0) and rotation 16.
            int i1 = 25 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            int i2 = ExpandableListView.getPackedPositionGroup(0L) + 171;
            int i3 = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 16;
            Object[] objArr = new Object[1];
            decode(i1, i2, "", false, i3, objArr);
            String s = ((String) objArr[0]).intern();
            throw new IllegalStateException(s);
        }
        ((Object) null).hashCode();
        throw null;
    }

    // Decodes an obfuscated string and stores the result in out[0].
    private static void decode(int length, int offset, String s, boolean reverse, int rotation, Object[] out) {
        // Any Throwable, checked or not, is rethrown unchanged through sneakyThrow, so callers see
        // the original exception type without a throws clause.
        try {
            Object source;
            // A null s reaches cs as null. A positive length then throws NullPointerException at
            // the first read, while a length of 0 produces an empty string.
            if ((s != null ? 30 : 15) != 15) {
                int i2 = decodeCounter + 69;
                decodeState = i2 % 128;
                int i3 = i2 % 2;
                source = s.toCharArray();
            } else {
                source = s;
            }
            char[] cs = (char[]) source;
            // CipherState carries the loop index, the current char and the rotation. The loop
            // never changes state.index itself; it passes state to the second cipher method on
            // each step.
            CipherState state = new CipherState();
            char[] cs1 = new char[length];
            state.index = 0;
            while (state.index < length) {
                state.current = cs[state.index];
                // Each output char starts as the source char plus offset, truncated to 16 bits;
                // for example, offset 171 and source 'a' (97) give 268.
                cs1[state.index] = (char) (offset + state.current);
                int index = state.index;
                char c = cs1[index];
                int i2 = cipherKey;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = i2;
                    args[0] = (int) c;
                    // On first use the method is resolved through a class from
                    // ReflectionCache.loadClass and a name from decodeName, then cached under a
                    // fixed key so later characters skip the lookup.
                    Object method = ReflectionCache.methodCache.get(708296591);
                    if (method == null) {
                        int i3 = 629 - Color.alpha(0);
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        Class cipherClass = (Class) ReflectionCache.loadClass(i3,
                                (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 40,
                                (char) (ViewConfiguration.getPressedStateDuration() >> 16));
                        byte b = (byte) 0;
                        byte b1 = (byte) b;
                        Object[] nameOut = new Object[1];
                        decodeName(b, b1, (byte) b1, nameOut);
                        method = cipherClass.getMethod((String) nameOut[0], int.class, int.class);
                        ReflectionCache.methodCache.put(708296591, method);
                    }
                    // The cipher method is static, since it is invoked on null. It receives the
                    // shifted char and cipherKey, and the Character it returns replaces that char.
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps failures in InvocationTargetException; rethrowing the cause
                    // surfaces the cipher method's own exception instead.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                cs1[index] = charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methodCache.get(463980894);
                    if (method == null) {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        Class cipherClass = (Class) ReflectionCache.loadClass((scrollFriction > 0.0F ? 1
                                : scrollFriction == 0.0F ? 0 : -1) + 403,
                                44 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                (char) ((byte) KeyEvent.getModifierMetaStateMask() + 54374));
                        // b differs from the first lookup, so decodeName produces a different
                        // one-byte name for this two-Object method.
                        byte b = (byte) 1;
                        byte b1 = (byte) (b - 1);
                        Object[] nameOut = new Object[1];
                        decodeName(b, b1, (byte) b1, nameOut);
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
                int i3 = decodeState + 1;
                decodeCounter = i3 % 128;
                int i4 = i3 % 2;
            }
            // Rotation moves chars to the left: with length 5 and rotation 2, "abcde" becomes
            // "cdeab", because the first two chars go to the end and the rest shift to the front.
            // A rotation larger than length makes arraycopy throw.
            if (rotation > 0) {
                state.rotation = rotation;
                char[] cs2 = new char[length];
                System.arraycopy(cs1, 0, cs2, 0, length);
                System.arraycopy(cs2, 0, cs1, length - state.rotation, state.rotation);
                System.arraycopy(cs2, state.rotation, cs1, 0, length - state.rotation);
                int i2 = decodeState + 101;
                decodeCounter = i2 % 128;
                int i3 = i2 % 2;
            }
            // When reverse is set, the chars are copied back to front into a new array, and each
            // step again passes state to the same state method.
            if ((reverse ? 22 : 40) != 40) {
                char[] cs2 = new char[length];
                state.index = 0;
                while (state.index < length) {
                    int i2 = decodeCounter + 65;
                    decodeState = i2 % 128;
                    int i3 = i2 % 2;
                    cs2[state.index] = cs1[length - state.index - 1];
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        // This uses the same key as the first loop's state method, so the method
                        // cached there is reused here.
                        Object method = ReflectionCache.methodCache.get(463980894);
                        if (method == null) {
                            float minVolume = AudioTrack.getMinVolume();
                            int i4 = 404 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                            int i5 = 44 - (KeyEvent.getMaxKeyCode() >> 16);
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            Class cipherClass = (Class) ReflectionCache.loadClass(i4, i5,
                                    (char) (54374 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)));
                            byte b = (byte) 1;
                            byte b1 = (byte) (b - 1);
                            Object[] nameOut = new Object[1];
                            decodeName(b, b1, (byte) b1, nameOut);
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
                cs1 = cs2;
            }
            // The finished chars become a new String, which is returned through out[0] rather than
            // as a return value.
            String s1 = new String(cs1);
            int i2 = decodeCounter + 7;
            decodeState = i2 % 128;
            int i3 = i2 % 2;
            out[0] = s1;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Builds a method name from nameBytes and stores it in os[0].
    private static void decodeName(byte b, int i, short s, Object[] os) {
        // The first output byte comes from b alone, and each later byte subtracts the next
        // nameBytes entry from the previous byte, starting at index 4 - 4*s. The length is 1 -
        // 2*i, so i = 0 gives a single byte and nameBytes is never read.
        int i1 = b * 7 + 65;
        int i2 = 3 - s * 4;
        byte[] bs = nameBytes;
        int i3 = 1 - i * 2;
        byte[] bs1 = new byte[i3];
        int i4 = i3 - 1;
        int i5;
        if (bs == null) {
            // With nameBytes null, the start byte becomes i2 minus the value derived from b.
            i1 = -i1 + i2;
            i5 = 0;
        } else {
            i5 = 0;
        }
        while (true) {
            bs1[i5] = (byte) i1;
            if (i5 == i4) {
                // This two-argument String constructor takes a high byte, so each char is the
                // byte's low 8 bits with a zero high byte.
                os[0] = new String(bs1, 0);
                return;
            }
            i2++;
            byte b1 = bs[i2];
            i5++;
            i1 = -b1 + i1;
        }
    }

    static void initNameBytes() {
        // Runs from the static block; whatever array is stored here feeds every name decodeName
        // builds.
        nameBytes = new byte[]{};
        nameSeed = 40;
    }

    /**
     * The unchecked cast to T lets a checked Throwable escape without being declared. The
     * RuntimeException return type lets callers write throw sneakyThrow(th), even though this
     * method always throws.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
