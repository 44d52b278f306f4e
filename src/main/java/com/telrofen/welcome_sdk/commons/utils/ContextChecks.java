/*
 * Runs three boolean checks. Each one passes a Context and small integer arguments to a public
 * static method found by reflection, then turns the method's integer result into true or false.
 * Each check resolves its Method once per cache key: ReflectionRegistry.findClass supplies the
 * class, and decodeString builds the name from encodedBytes. The Method is then stored in
 * ReflectionRegistry.methodCache and reused on later calls. The static initializer fills
 * encodedBytes before any lookup can read it. Errors from the reflective call are unwrapped to
 * their cause. A VerifyError makes the check return false, and any other throwable leaves through
 * rethrow.
 */
package com.telrofen.welcome_sdk.commons.utils;

import android.content.Context;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.shield.loader.runtime.ReflectionRegistry;

import java.lang.reflect.Method;

public final class ContextChecks {
    /**
     * All three checks share these counters, and each check writes one from the other modulo 128.
     * Only runCheck reads them to choose its return rule, so the order in which the checks are
     * called can change what runCheck returns.
     */
    private static int branchCounter = 0, branchState = 1;
    public static byte[] encodedBytes = null;
    public static int seed = 0;

    static {
        // initEncodedBytes must run first so that encodedBytes is set before any check can call
        // decodeString.
        initEncodedBytes();
        branchCounter = 0;
        branchState = 1;
    }

    /**
     * Returns true when the resolved method, called as (context, 1, 4), yields anything other than
     * 1. Returns false when it yields 1 or throws a VerifyError.
     */
    public static boolean runCheckWithMode(Context context) {
        try {
            int i;
            try {
                Object[] objArr = new Object[3];
                objArr[2] = 4;
                objArr[1] = 1;
                objArr[0] = context;
                // Resolve the target method once and keep it in the shared cache
                Object methodCache = ReflectionRegistry.methodCache.get(1741245491);
                // On a cache miss, getMethod plus invoke(null, ...) require a public static method
                // taking (Context, int, int) that returns an Integer.
                if (methodCache == null) {
                    int offset = (android.os.Process.myTid() >> 22) + 109;
                    int length = 33 - View.resolveSize(0, 0);
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    Class findClass = (Class) ReflectionRegistry.findClass(offset, length,
                            (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)));
                    byte[] bArr = encodedBytes;
                    byte b = (byte) (bArr[17] - 1);
                    byte b2 = (byte) bArr[18];
                    Object[] objArr2 = new Object[1];
                    decodeString(b, b2, (byte) (b2 - 5), objArr2);
                    methodCache = findClass.getMethod((String) objArr2[0], Context.class, int.class, int.class);
                    ReflectionRegistry.methodCache.put(1741245491, methodCache);
                }
                // The codes 41 and 31 only carry the comparison forward: a result of 1 gives 31
                // and so false, and any other result gives 41 and so true.
                i = ((Integer) ((Method) methodCache).invoke(null, objArr)).intValue() != 1 ? 41 : 31;
            } catch (Throwable th) {
                try {
                    // invoke wraps the target's exceptions in InvocationTargetException, so the
                    // cause is rethrown to expose the real error. Only a VerifyError is caught
                    // here and mapped to false; anything else goes to the outer catch.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                } catch (VerifyError e) {
                    e.printStackTrace();
                    return false;
                }
            }
            if (i != 31) {
                // These updates only move branchState from branchCounter. The remainder is
                // discarded, and the returned value does not depend on them.
                int i1 = branchCounter + 51;
                branchState = i1 % 128;
                int i2 = i1 % 2;
                return true;
            }
            int i1 = branchCounter + 13;
            branchState = i1 % 128;
            int i2 = i1 % 2;
            return false;
        } catch (Throwable undeclared$) {
            // rethrow throws the throwable itself, unchecked and unwrapped. The throw keyword here
            // only satisfies the compiler.
            throw rethrow(undeclared$);
        }
    }

    /**
     * The parity of branchState + 51 chooses the rule. When it is odd, true means the result was
     * not 0. When it is even, true means the result was not 1. Both branches call (context, 1).
     * Example: on a fresh class branchState is 1, so i is 52, which is even, the second rule
     * applies, and branchCounter becomes 52.
     */
    public static boolean runCheck(Context context) {
        try {
            int i = branchState + 51;
            branchCounter = i % 128;
            int i1;
            Throwable e;
            if (i % 2 != 0) {
                int i2;
                try {
                    Object[] objArr = new Object[2];
                    objArr[1] = 1;
                    objArr[0] = context;
                    // Both branches use cache key 15172058, so whichever branch resolves first
                    // fills the entry that the other then reuses.
                    Object methodCache = ReflectionRegistry.methodCache.get(15172058);
                    if (methodCache == null) {
                        Class findClass = (Class) ReflectionRegistry.findClass(160
                                - (ViewConfiguration.getEdgeSlop() >> 16), TextUtils.getOffsetBefore("", 0) + 30,
                                (char) (28335 - ExpandableListView.getPackedPositionType(0L)));
                        byte b = encodedBytes[17];
                        byte b2 = (byte) b;
                        Object[] objArr2 = new Object[1];
                        decodeString(b2, (byte) -b2, (byte) b, objArr2);
                        methodCache = findClass.getMethod((String) objArr2[0], Context.class, int.class);
                        ReflectionRegistry.methodCache.put(15172058, methodCache);
                    }
                    // A result of 0 maps to 29 and returns false; any other result maps to 36 and
                    // returns true.
                    i2 = ((Integer) ((Method) methodCache).invoke(null, objArr)).intValue() != 0 ? 36 : 29;
                } catch (Throwable th) {
                    try {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    } catch (VerifyError e2) {
                        e = e2;
                        e.printStackTrace();
                        return false;
                    }
                }
                if (i2 != 36) {
                    // Only the false path advances branchState, to branchCounter + 1 modulo 128,
                    // so a later call may switch rules.
                    i1 = branchCounter + 1;
                    branchState = i1 % 128;
                    int i3 = i1 % 2;
                    return false;
                }
                return true;
            }
            int i2;
            try {
                Object[] objArr = new Object[2];
                objArr[1] = 1;
                objArr[0] = context;
                Object methodCache = ReflectionRegistry.methodCache.get(15172058);
                if (methodCache == null) {
                    Class findClass = (Class) ReflectionRegistry.findClass(160
                            - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                            30 - (ViewConfiguration.getScrollBarSize() >> 8),
                            (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 28335));
                    byte b = encodedBytes[17];
                    byte b2 = (byte) b;
                    Object[] objArr2 = new Object[1];
                    decodeString(b2, (byte) -b2, (byte) b, objArr2);
                    methodCache = findClass.getMethod((String) objArr2[0], Context.class, int.class);
                    ReflectionRegistry.methodCache.put(15172058, methodCache);
                }
                // The rule is reversed here: a result of 1 maps to 48 and returns false, and any
                // other result maps to 27 and returns true.
                i2 = ((Integer) ((Method) methodCache).invoke(null, objArr)).intValue() != 1 ? 27 : 48;
            } catch (Throwable th) {
                try {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                } catch (VerifyError e2) {
                    e = e2;
                    e.printStackTrace();
                    return false;
                }
            }
            // Example: after a fresh start, a result of 1 returns false and sets branchState to
            // 53. The next call computes 53 + 51 = 104, which is even, so the same rule applies
            // again.
            if (i2 != 27) {
                i1 = branchCounter + 1;
                branchState = i1 % 128;
                int i3 = i1 % 2;
                return false;
            }
            return true;
        } catch (Throwable undeclared$) {
            throw rethrow(undeclared$);
        }
    }

    /**
     * Has the same return rule as runCheckWithMode, but calls a two-argument method (context, 1)
     * that is cached under its own key.
     */
    public static boolean runSecondaryCheck(Context context) {
        try {
            int i;
            try {
                Object[] objArr = new Object[2];
                objArr[1] = 1;
                objArr[0] = context;
                Object methodCache = ReflectionRegistry.methodCache.get(1989696651);
                if (methodCache == null) {
                    Class findClass = (Class) ReflectionRegistry.findClass(142 - TextUtils.indexOf("", "", 0),
                            17 - TextUtils.lastIndexOf("", '0', 0, 0), (char) (AndroidCharacter.getMirror('0') + 8180));
                    byte[] bArr = encodedBytes;
                    byte b = (byte) (bArr[17] - 1);
                    byte b2 = (byte) bArr[18];
                    Object[] objArr2 = new Object[1];
                    decodeString(b, b2, (byte) (b2 - 5), objArr2);
                    methodCache = findClass.getMethod((String) objArr2[0], Context.class, int.class);
                    ReflectionRegistry.methodCache.put(1989696651, methodCache);
                }
                i = ((Integer) ((Method) methodCache).invoke(null, objArr)).intValue() != 1 ? 1 : 0;
            } catch (Throwable th) {
                try {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                } catch (VerifyError e) {
                    e.printStackTrace();
                    return false;
                }
            }
            if (i != 0) {
                // branchState is written twice, and the second write wins: branchCounter + 5
                // modulo 128.
                int index = branchCounter;
                int i1 = index + 57;
                branchState = i1 % 128;
                int i2 = i1 % 2;
                int i3 = index + 5;
                branchState = i3 % 128;
                int i4 = i3 % 2;
                return true;
            }
            return false;
        } catch (Throwable undeclared$) {
            throw rethrow(undeclared$);
        }
    }

    /**
     * Called only from the static initializer.
     */
    static void initEncodedBytes() {
        encodedBytes = new byte[]{};
        seed = 231;
    }

    // Builds a method name from the encoded byte table
    private static void decodeString(byte b, short s, byte b2, Object[] objArr) {
        // b2 sets the length to 12 - 5 * b2, so b2 = 2 gives 2 chars. b sets the first code to b *
        // 51 + 67. Each later code adds encodedBytes[i] + 1 to the previous one, and the first
        // table read is at index s + 5. The result is returned through objArr[0].
        int i = s + 4;
        byte[] bArr = encodedBytes;
        int length = 12 - b2 * 5;
        int i2 = b * 51 + 67;
        byte[] bArr2 = new byte[length];
        int last = length - 1;
        int i3;
        if (bArr == null) {
            i2 = i2 + i + 1;
            i3 = 0;
        } else {
            i3 = 0;
        }
        while (true) {
            bArr2[i3] = (byte) i2;
            i++;
            if (i3 == last) {
                // The String(byte[], int hibyte) constructor with hibyte 0 keeps only each byte's
                // low eight bits, so every char lies in 0..255.
                objArr[0] = new String(bArr2, 0);
                return;
            }
            i3++;
            // The running sum is kept as an int and cast to byte only when stored, so only the low
            // eight bits of each step matter.
            i2 = i2 + bArr[i] + 1;
        }
    }

    /**
     * The cast to the type parameter is erased at run time, so the original throwable is thrown
     * unchanged and the declared return value is never produced.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
