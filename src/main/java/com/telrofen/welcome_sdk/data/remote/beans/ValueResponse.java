/*
 * Carries one numeric value from the server, along with a label field that the shown constructor
 * leaves null. toString joins a decoded prefix, the value, a decoded separator, the label and a
 * closing brace. decodeString makes that text by taking input characters two at a time through
 * sixteen rounds. Each round updates one half and then the other through a reflectively loaded
 * four-int method fed with round constants and the stored keys. The loaded methods are cached in
 * ReflectionCache. The static counters are shared across all instances and most calls update them.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.runtime.crypto.CharDecodeState;
import com.runtime.crypto.ReflectionCache;

import java.lang.reflect.Method;

public final class ValueResponse {
    public static byte[] encodedBytes;
    public static int initValue;
    private static int cursor;
    private static int index;
    private static int stateA;
    private static int stateB;
    /**
     * keyD and keyC are XORed with a long constant and narrowed to char to form the additive term
     * in each round; keyB and keyA go to the reflective method as its fourth argument.
     */
    private static char keyA;
    private static char keyB;
    private static char keyC;
    private static char keyD;
    private double value;
    /**
     * Printed by toString; no shown code assigns it anything but null.
     */
    private String label;

    static {
        initStatics();
        cursor = 0;
        index = 1;
        stateA = 0;
        stateB = 1;
        keyA = '\u8fa1';
        keyB = '\u46e3';
        keyC = '\u6180';
        keyD = '\uf1f4';
    }

    public ValueResponse(double value) {
        this.value = value;
        this.label = null;
    }

    public final double getValue() {
        int state = stateA + 123;
        int next = state % 128;
        stateB = next;
        double result;
        if ((state % 2 == 0 ? 96 : 92) != 92) {
            result = this.value;
            try {
                int safe = 2 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            result = this.value;
        }
        next += 97;
        stateA = next % 128;
        int check2 = next % 2;
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder out = new StringBuilder();
        // Here the int argument is the number of decoded chars kept, so it is 28 whenever the
        // shifted timeout is zero.
        int m = 28 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        Object[] args = new Object[1];
        decodeString("", m, args);
        StringBuilder chain = out.append(((String) (args[0])).intern());
        chain = chain.append(this.value);
        int m2 = 7 + (ViewConfiguration.getTapTimeout() >> 16);
        Object[] args2 = new Object[1];
        decodeString("", m2, args2);
        String result = chain.append(((String) (args2[0])).intern()).append(this.label).append('}').toString();
        int next = stateB + 109;
        stateA = next % 128;
        int check = next % 2;
        return result;
    }

    /**
     * Treats the input as pairs of chars. For each pair it runs 16 rounds that rewrite the second
     * char from the first and then the first from the new second. It stores the pair and advances
     * the shared state by a reflective call. The first s chars of the result are returned in
     * out[0].
     */
    private static void decodeString(String w, int s, Object[] out) {
        try {
            Object wordChars;
            if ((w != null ? 1 : 0) != 0) {
                int i1 = index + 63;
                cursor = i1 % 128;
                int i2 = i1 % 2;
                wordChars = w.toCharArray();
            } else {
                wordChars = w;
            }
            char[] text = (char[]) wordChars;
            CharDecodeState state = new CharDecodeState();
            char[] block = new char[text.length];
            state.position = 0;
            char[] data = new char[2];
            while (state.position < text.length) {
                data[0] = text[state.position];
                // Reads the char after the current one, so an input of odd length throws
                // ArrayIndexOutOfBoundsException on its last char.
                data[1] = text[state.position + 1];
                int i1 = cursor + 109;
                index = i1 % 128;
                int i2 = i1 % 2;
                // The round constant starts at 58224 and drops by 40503 per round in int
                // arithmetic: 17721 after the first round, then -22782 after the second.
                int seed = 58224;
                int r = 0;
                while (r < 16) {
                    char high = data[1];
                    char low = data[0];
                    // Because + binds tighter than ^, this is (low + seed) XOR ((low << 4) + key
                    // term).
                    int mixed = low + seed ^ (low << 4) + (char) (int) (keyD ^ 0x3c95ce71e0e828eL);
                    int shifted = low >>> 5;
                    char kb = keyB;
                    char u;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) kb;
                        args[2] = shifted;
                        args[1] = mixed;
                        args[0] = (int) high;
                        Object method = ReflectionCache.methodCache.maskCache.get(-1039995665);
                        if (method == null) {
                            long n = SystemClock.elapsedRealtime();
                            method = ((Class) ReflectionCache.methodCache.loadClass(1507
                                    - (n < 0L ? -1 : n == 0L ? 0 : 1),
                                    37 - TextUtils.getOffsetAfter("", 0), (char) (MotionEvent.axisFromString("") + 1)))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            ReflectionCache.methodCache.maskCache.put(-1039995665, method);
                        }
                        // The reflective method combines the old second half with the mixed and
                        // shifted values of the first and the key, and its char result becomes the
                        // new second half.
                        u = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    data[1] = u;
                    char n2 = data[0];
                    // This uses the just-updated second half, so within a round the two updates
                    // must stay in this order.
                    int i6 = u + seed ^ (u << 4) + (char) (int) (keyC ^ 0x3c95ce71e0e828eL);
                    int i7 = u >>> 5;
                    char k3 = keyA;
                    char u2;
                    try {
                        Object[] args2 = new Object[4];
                        args2[3] = (int) k3;
                        args2[2] = i7;
                        args2[1] = i6;
                        args2[0] = (int) n2;
                        Object method2 = ReflectionCache.methodCache.maskCache.get(-1039995665);
                        if (method2 == null) {
                            int w5 = 1505 - TextUtils.indexOf("", '0');
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            method2 = ((Class) ReflectionCache.methodCache.loadClass(w5,
                                    (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 36,
                                    (char) KeyEvent.normalizeMetaState(0)))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            ReflectionCache.methodCache.maskCache.put(-1039995665, method2);
                        }
                        u2 = (Character) ((Method) method2).invoke(null, args2);
                    } catch (Throwable e2) {
                        Throwable cause2 = e2.getCause();
                        if (cause2 != null) {
                            throw cause2;
                        }
                        throw e2;
                    }
                    data[0] = u2;
                    seed -= 40503;
                    r++;
                    int i9 = cursor + 97;
                    index = i9 % 128;
                    int i10 = i9 % 2;
                }
                block[state.position] = data[0];
                block[state.position + 1] = data[1];
                try {
                    Object[] args3 = new Object[2];
                    args3[1] = state;
                    args3[0] = state;
                    // A separate cached method advances state.position between pairs; it is looked
                    // up once and reused.
                    Object method3 = ReflectionCache.methodCache.maskCache.get(1505494523);
                    if (method3 == null) {
                        Class clazz3 = (Class) ReflectionCache.methodCache.loadClass((android.os.Process.myPid() >> 22)
                                + 592, AndroidCharacter.getMirror('0') - 30, (char) (android.os.Process.myPid() >> 22));
                        byte b = (byte) 0;
                        byte b2 = (byte) b;
                        Object[] args4 = new Object[1];
                        buildName(b, b2, (byte) b2, args4);
                        method3 = clazz3.getMethod((String) args4[0], Object.class, Object.class);
                        ReflectionCache.methodCache.maskCache.put(1505494523, method3);
                    }
                    ((Method) method3).invoke(null, args3);
                } catch (Throwable e3) {
                    Throwable cause3 = e3.getCause();
                    if (cause3 != null) {
                        throw cause3;
                    }
                    throw e3;
                }
                int i5 = cursor + 33;
                index = i5 % 128;
                int i6 = i5 % 2;
            }
            // Only the first s chars are kept, and an s larger than the block length throws an
            // index exception.
            out[0] = new String(block, 0, s);
        } catch (Throwable e) {
            throw rethrowUnchecked(e);
        }
    }

    /**
     * Uses the same running-sum scheme as in RegionsResponse with different constants. The first
     * byte is 122 plus four times s, the length is four times b plus 1, and reading starts at
     * index 4 plus twice i. With b equal to 0, the length is 1 and no source byte is read.
     */
    private static void buildName(short s, byte b, int i, Object[] out) {
        int pos = i * 2 + 4;
        int acc = s * 4 + 122;
        int size = b * 4 + 1;
        byte[] source = encodedBytes;
        byte[] result = new byte[size];
        int last = size - 1;
        int n;
        if (source == null) {
            acc = pos + last;
            n = 0;
            pos++;
        } else {
            n = 0;
        }
        while (true) {
            result[n] = (byte) acc;
            int following = n + 1;
            if (n == last) {
                out[0] = new String(result, 0);
                return;
            }
            acc += source[pos];
            n = following;
            pos++;
        }
    }

    /**
     * Called first from the static initializer, so encodedBytes is set before any buildName call.
     */
    static void initStatics() {
        encodedBytes = new byte[]{};
        initValue = 183;
    }

    /**
     * Erasure of T lets any Throwable, checked ones included, escape without being declared or
     * wrapped.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
