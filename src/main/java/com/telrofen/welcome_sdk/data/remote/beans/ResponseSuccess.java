/*
 * Holds one boolean read from a server response and builds it from an OkHttp ResponseBody. parse
 * reads the body as text, parses it as a JSON object, reads a boolean under a key that
 * decryptString produces at run time, and wraps it in a new instance. toString puts a decoded
 * label before the flag and closes with a brace. The getter, the setter, toString and parse also
 * step the shared static counters exprResultCounter and methodReturnFlag modulo 128, and the
 * parity of each sum picks the branch taken. decryptString and buildLookupName read the static
 * tables set up by the static initializer, so that initializer has to run first.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.IOException;
import java.lang.reflect.Method;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import com.runtime.crypto.CipherState;
import com.runtime.crypto.ReflectionCache;

public class ResponseSuccess  {

    /**
     * Reported by isSuccess and toString; only the constructor and setSuccess write it, and parse
     * passes in the JSON boolean directly.
     */
    private boolean success;

    public ResponseSuccess(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        // Adds 15 to exprResultCounter and stores the sum modulo 128 in methodReturnFlag; the
        // sum's parity decides the branch. From the initial state exprResultCounter is 0, so the
        // sum is 15 and methodReturnFlag becomes 15. Because 15 is odd, the branch that reads the
        // field runs.
        int counter = exprResultCounter;
        int next = counter + 15;
        methodReturnFlag = next % 128;
        if ((next % 2 == 0 ? 28 : 96) == 96) {
            boolean result = this.success;
            // The second step adds 101 to the original counter, not to next. From the initial
            // state that gives 101, which goes into methodReturnFlag, and because 101 is odd the
            // stored flag is returned.
            counter += 101;
            methodReturnFlag = counter % 128;
            if ((counter % 2 == 0 ? 0 : 1) != 0) {
                return result;
            }
            try {
                throw null;
            } catch (Throwable t) {
                throw t;
            }
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable t) {
            throw t;
        }
    }

    public void setSuccess(boolean success) {
        // Steps methodReturnFlag by 67 into exprResultCounter, writes the field, then steps that
        // result by 67 back into methodReturnFlag. Example from the initial methodReturnFlag of 1:
        // 68 goes to exprResultCounter, then 135 modulo 128 leaves 7 in methodReturnFlag.
        int counter = methodReturnFlag + 67;
        int next = exprResultCounter = counter % 128;
        int parity = counter % 2;
        this.success = success;
        int after = next + 67;
        methodReturnFlag = after % 128;
        int afterParity = after % 2;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The three-way comparison of the thread CPU time gives -1, 0 or 1, so decryptString gets
        // an offset of 129, 128 or 127. A positive thread time gives 127.
        long threadTime = SystemClock.currentThreadTimeMillis();
        Object[] out = new Object[1];
        decryptString(null, null, 128 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1),
                "",
                out);
        // The decoded label is interned, then the flag and a closing brace are appended, so the
        // text ends in true or false followed by "}".
        String text = builder.append(((String) out[0]).intern()).append(success).append('}').toString();
        // Stores methodReturnFlag plus 55 in exprResultCounter, and text is returned when that sum
        // is even. After the isSuccess trace above, methodReturnFlag holds 101, giving 156, which
        // is even.
        int counter = methodReturnFlag + 55;
        exprResultCounter = counter % 128;
        if ((counter % 2 == 0 ? 1 : 0) == 1) {
            return text;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable t) {
            throw t;
        }
    }

    public static ResponseSuccess parse(ResponseBody response) throws IOException, JSONException {
        // string() reads the whole body, so the response can't be read a second time. A failed
        // read surfaces as IOException, and a body that isn't a JSON object surfaces as
        // JSONException.
        String body = response.string();
        JSONObject jsonObject = new JSONObject(body);
        // getAbsoluteGravity returns a gravity of 0 unchanged, so the offset is 127. That matches
        // what toString gets for a positive thread time.
        int offset = 127 - Gravity.getAbsoluteGravity(0, 0);
        Object[] out = new Object[1];
        decryptString(null, null, offset, "", out);
        // getBoolean throws JSONException when the decoded key is missing or its value isn't a
        // boolean, so a response without the flag yields no instance.
        boolean value = jsonObject.getBoolean(((String) out[0]).intern());
        ResponseSuccess result = new ResponseSuccess(value);
        // From the initial exprResultCounter of 0 the sum is 43, which is odd, so the test against
        // 34 passes and result is returned.
        int counter = exprResultCounter + 43;
        methodReturnFlag = counter % 128;
        if ((counter % 2 == 0 ? 34 : 10) != 34) {
            return result;
        }
        try {
            throw null;
        } catch (Throwable t) {
            throw t;
        }
    }

    /**
     * Read by buildLookupName and decryptString. initStatics replaces the null default with an
     * empty array before the other static fields are set, so keyData.length is 0 where
     * decryptString reads it.
     */
    public static byte[] keyData = null;
    public static int keySeed = 0;
    static void initStatics() {
        keyData = new byte[]{};
        keySeed = 139;
    }


    /**
     * statementExtraCounter and hrefCounter are stepped only inside decryptString.
     * exprResultCounter and methodReturnFlag are stepped by the public methods.
     */
    private static int statementExtraCounter;
    private static int hrefCounter;
    private static int exprResultCounter;
    private static int methodReturnFlag;
    /**
     * Both flags are set true in the static initializer and never reassigned in this class, so
     * decryptString takes its byte-array branch.
     */
    private static boolean vmLoopBusy;
    private static boolean vmJumpTakenB;
    /**
     * Passed to a reflectively found method, and that method's int result d is subtracted from
     * every decoded character.
     */
    private static int vmInternCounter;
    private static char[] charTable;
    static {
        // Fills keyData and keySeed first, so the lookups below never see keyData as null.
        initStatics();
        statementExtraCounter = 0;
        hrefCounter = 1;
        exprResultCounter = 0;
        methodReturnFlag = 1;
        vmLoopBusy = true;
        vmJumpTakenB = true;
        vmInternCounter = -281996538;
        charTable = new char[]{};
    }

    // Builds a method name for a reflective lookup from the key bytes.
    private static void buildLookupName(short kl, byte ko, int kr, Object[] out) {
        byte[] f = keyData;
        // dk indexes keyData, ak is the running byte value and len is the output length. Each call
        // in this file passes kl as 0, so len is 1 and the loop returns after its first write
        // without indexing keyData.
        int dk = ko * 2 + 4;
        int ak = kr + 103;
        int len = kl * 4 + 1;
        byte[] o = new byte[len];
        int gi = len - 1;
        int di;
        // With keyData null, the start value comes from the last output index minus the start
        // offset instead of from kr.
        if (f == null) {
            int start = dk;
            di = 0;
            dk++;
            ak = gi + -start;
        } else {
            di = 0;
        }
        while (true) {
            o[di] = (byte) ak;
            if (di == gi) {
                // The String(byte[], int hibyte) constructor builds each char from a byte's
                // unsigned value with a high byte of 0, so every char falls in 0 to 255.
                out[0] = new String(o, 0);
                return;
            }
            di++;
            byte step = f[dk];
            dk++;
            // Each following byte is the previous value minus the next keyData byte, read from dk
            // onward.
            ak += -step;
        }
    }

    // Decodes an obfuscated string into out[0].
    private static void decryptString(int[] lookup, String e, int off, String embed, Object[] out) {
        try {
            byte[] embedBytes = embed == null ? null : (byte[]) embed.getBytes("");
            char[] eStream = e == null ? null : (char[]) e.toCharArray();
            // ctx holds the read position and length that the per-character helper invoked below
            // receives.
            CipherState ctx = new CipherState();
            char[] chars = charTable;
            // charTable is the empty array from the static initializer. The mapping loop therefore
            // runs no iterations, and chars becomes an empty array.
            if (chars != null) {
                int ss = hrefCounter + 99;
                statementExtraCounter = ss % 128;
                int sr = ss % 2;

                final int l = chars.length;
                final char[] tmp = new char[l];
                int i = 0;
                while (i < l) {
                    // Each pass steps hrefCounter from statementExtraCounter. Both parities map
                    // chars[i] through the same cached method and differ only in how the findClass
                    // arguments are computed on a cache miss.
                    int fk = statementExtraCounter + 103;
                    hrefCounter = fk % 128;
                    if (fk % 2 == 0) {
                        final int cur = chars[i];
                        try {
                            Object[] methInv = new Object[1];
                            methInv[0] = cur;
                            // The Method is cached in ReflectionCache under a fixed int key, so
                            // the class and name lookup runs only on a miss and later passes reuse
                            // it.
                            Object cachedMethod = ReflectionCache.lookup.cache.get(-356544116);
                            if (cachedMethod == null) {
                                int idMask = android.os.Process.myTid() >> 22;
                                long packed = ExpandableListView.getPackedPositionForGroup(0);
                                Class c = (Class) ReflectionCache.lookup.findClass(873 - idMask,
                                        (packed < 0L ? -1 : packed == 0L ? 0 : 1) + 17,
                                        (char) (64635 - (ViewConfiguration.getScrollDefaultDelay() >> 16)));
                                byte methodKey = (byte) 0;
                                byte className = (byte) methodKey;
                                Object[] methOut = new Object[1];
                                buildLookupName(methodKey, className, (byte) className, methOut);
                                String methodName = (String) methOut[0];
                                cachedMethod = c.getMethod(methodName, new Class[]{int.class});
                                ReflectionCache.lookup.cache.put(-356544116, cachedMethod);
                            }
                            tmp[i] = ((Character) ((Method) cachedMethod).invoke(null, methInv));
                        } catch (Throwable t) {
                            // The cause of a reflection failure is rethrown when present, so the
                            // helper's own exception propagates instead of the reflection wrapper.
                            Throwable cause = t.getCause();
                            if (cause != null) throw cause;
                            throw t;
                        }
                        i = i % 1;
                    } else {
                        final int cur = chars[i];
                        try {
                            Object[] methInv = new Object[1];
                            methInv[0] = cur;
                            Object cachedMethod = ReflectionCache.lookup.cache.get(-356544116);
                            if (cachedMethod == null) {
                                int start = TextUtils.indexOf("", '0', 0, 0) + 874;
                                int priority = android.os.Process.getThreadPriority(0);
                                int idMask = (priority + 20) >> 6;
                                Class c = (Class) ReflectionCache.lookup.findClass(start, 17 - idMask,
                                        (char) (64635 + Color.blue(0)));
                                byte methodKey = (byte) 0;
                                byte className = (byte) methodKey;
                                Object[] methOut = new Object[1];
                                buildLookupName(methodKey, className, (byte) className, methOut);
                                String methodName = (String) methOut[0];
                                cachedMethod = c.getMethod(methodName, new Class[]{int.class});
                                ReflectionCache.lookup.cache.put(-356544116, cachedMethod);
                            }
                            tmp[i] = ((Character) ((Method) cachedMethod).invoke(null, methInv));
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) throw cause;
                            throw t;
                        }
                        i++;
                    }
                }
                // Later indexing uses the remapped table, not charTable itself.
                chars = tmp;
            }

            int h = vmInternCounter;
            int d;
            try {
                Object[] methInv = new Object[1];
                methInv[0] = h;
                Object cachedMethod = ReflectionCache.lookup.cache.get(-958951840);
                if (cachedMethod == null) {
                    // PointF.length(0, 0) is 0, indexOf on an empty string is -1 and uptimeMillis
                    // is positive after boot, so findClass receives 1251, 19 and a char of 0.
                    float fLen = PointF.length(0.0F, 0.0F);
                    int fi = (fLen > 0.0f ? 1 : (fLen == 0.0f ? 0 : -1));
                    int c = 1251 - fi;
                    int seed = TextUtils.indexOf("", '0', 0);
                    int count = seed + 20;
                    long t = SystemClock.uptimeMillis();
                    int ti = (t < 0L ? -1 : (t == 0L ? 0 : 1));
                    Class cls = (Class) ReflectionCache.lookup.findClass(c, count, (char) (ti - 1));
                    byte seedByte = (byte) 0;
                    // keyData is the empty array here, so kr is 0.
                    byte count0 = (byte) keyData.length;
                    Object[] methOut = new Object[1];
                    buildLookupName(seedByte, (byte) seedByte, count0, methOut);
                    String methodName = (String) methOut[0];
                    cachedMethod = cls.getMethod(methodName, new Class[]{int.class});
                    ReflectionCache.lookup.cache.put(-958951840, cachedMethod);
                }
                d = ((Integer) ((Method) cachedMethod).invoke(null, methInv));
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) throw cause;
                throw t;
            }

            if (vmJumpTakenB) {
                // embedBytes must be non-null here. ctx.length is its byte count, and an empty
                // embed gives an empty result.
                ctx.length = embedBytes.length;
                char[] bo = new char[ctx.length];
                ctx.index = 0;
                int step = hrefCounter + 117;
                statementExtraCounter = step % 128;
                int stepParity = step % 2;
                // The loop body never changes ctx.index itself. It advances only through the
                // helper invoked with ctx as both arguments.
                while ((ctx.index < ctx.length ? 0 : 1) != 1) {
                    int loopStep = hrefCounter + 115;
                    statementExtraCounter = loopStep % 128;
                    int loopParity = loopStep % 2;
                    // Output is written in reverse: for a three-byte input, index 0 reads
                    // embedBytes[2] and index 2 reads embedBytes[0]. Each signed byte plus off
                    // indexes chars, and d is subtracted from the char found.
                    bo[ctx.index] = (char) (chars[embedBytes[ctx.length - 1 - ctx.index] + off] - d);
                    try {
                        Object[] methInv = new Object[2];
                        methInv[1] = ctx;
                        methInv[0] = ctx;
                        Object cachedMethod = ReflectionCache.lookup.cache.get(1349624526);
                        if (cachedMethod == null) {
                            int cid = Color.green(0) + 522;
                            int cid1 = 18 - View.getDefaultSize(0, 0);
                            long p = ExpandableListView.getPackedPositionForGroup(0);
                            int pi = (p < 0 ? -1 : (p == 0 ? 0 : 1));
                            Class cls = (Class) ReflectionCache.lookup.findClass(cid, cid1, (char) (pi));
                            byte key = (byte) 0;
                            byte seedByte = (byte) key;
                            Object[] methOut = new Object[1];
                            // Passing 5 as kr gives a different one-character name from the two
                            // lookups above.
                            buildLookupName(key, seedByte, (byte) (seedByte + 5), methOut);
                            String methodName = (String) methOut[0];
                            cachedMethod = cls.getMethod(methodName, new Class[]{Object.class, Object.class});
                            ReflectionCache.lookup.cache.put(1349624526, cachedMethod);
                        }
                        ((Method) cachedMethod).invoke(null, methInv);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) throw cause;
                        throw t;
                    }
                }
                out[0] = new String((char[]) bo);
                return;
            }
            // Reached only with vmJumpTakenB false. It then reads the int array when vmLoopBusy is
            // false and the char stream otherwise.
            if ((vmLoopBusy ? 71 : 74) != 71) {
                ctx.length = lookup.length;
                final int length = lookup.length;
                char[] o0 = new char[length];
                for (ctx.index = 0; ctx.index < length; ctx.index += 1) {
                    // Unlike the byte branch, off is subtracted from each reversed entry, and the
                    // for loop advances ctx.index itself.
                    o0[ctx.index] = (char) (chars[lookup[length - 1 - ctx.index] - off] - d);
                }
                out[0] = new String(o0);
            } else {
                ctx.length = eStream.length;
                char[] o1 = new char[ctx.length];
                ctx.index = 0;
                while (true) {
                    // As in the byte branch, the loop ends only if the helper advances ctx.index.
                    if ((ctx.index < ctx.length ? 13 : 2) != 13) {
                        out[0] = new String(o1);
                        return;
                    }
                    o1[ctx.index] = (char) (chars[eStream[ctx.length - 1 - ctx.index] - off] - d);
                    try {
                        Object[] methInv = new Object[2];
                        methInv[1] = ctx;
                        methInv[0] = ctx;
                        Object cachedMethod = ReflectionCache.lookup.cache.get(1349624526);
                        if (cachedMethod == null) {
                            int cid = 522 - (android.os.Process.myTid() >> 22);
                            int cid1 = Color.green(0) + 18;
                            Class cls = (Class) ReflectionCache.lookup.findClass(cid, cid1,
                                    (char) (-1 - ExpandableListView.getPackedPositionChild(0L)));
                            byte key = (byte) 0;
                            byte seedByte = (byte) key;
                            Object[] methOut = new Object[1];
                            buildLookupName(key, seedByte, (byte) (seedByte + 5), methOut);
                            String methodName = (String) methOut[0];
                            cachedMethod = cls.getMethod(methodName, new Class[]{Object.class, Object.class});
                            ReflectionCache.lookup.cache.put(1349624526, cachedMethod);
                        }
                        ((Method) cachedMethod).invoke(null, methInv);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) throw cause;
                        throw t;
                    }
                }
            }
        } catch (Throwable undeclared) {
            // Any failure, including unwrapped reflection causes, leaves as an unchecked throw, so
            // callers see the original exception type.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the throwable is thrown as it is, with no
        // ClassCastException. The RuntimeException return type lets callers write throw
        // sneakyThrow(...) so the compiler treats that path as ended.
        throw (T) thrown;
    }
}
