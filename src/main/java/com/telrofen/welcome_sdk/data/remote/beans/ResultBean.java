/*
 * Holds one parsed result made of a string, a boolean, an int and a double. valueOf reads an
 * OkHttp response body as a JSON object and looks up four keys whose names are produced at run
 * time by decodeString rather than written as literals; toString joins the fields between labels
 * made the same way. decodeString turns each input char into a long through a method found by
 * reflection via ReflectionCache, XORs it with a fixed mask, and moves a shared DecodeState on
 * through a second reflected method whose name decodeText builds from cipherBytes. The static
 * counters are stepped modulo 128 on most calls, but their values choose a branch only in
 * getBooleanValue.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.IOException;
import java.lang.reflect.Method;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import com.guard.decoder.DecodeState;
import com.guard.decoder.runtime.ReflectionCache;

public final class ResultBean {
    /**
     * Instance fields set together by the private constructor from the four JSON lookups in
     * valueOf.
     */
    private String stringValue;
    private boolean booleanValue;
    private int intValue;
    private double doubleValue;
    /**
     * Counter pairs stepped by fixed amounts modulo 128 in the public methods and in decodeString;
     * they never affect what is parsed or printed.
     */
    private static int callCounter;
    private static int callCounterNext;
    private static int decodeCounter;
    private static int decodeCounterNext;
    /**
     * Combined with a constant at the XOR step of decodeString, so it must be set before any
     * decoding runs; the static block does this.
     */
    private static long decodeKey;
    public static byte[] cipherBytes;
    public static int cipherSeed;

    /**
     * Run first from the static initializer, so cipherBytes is set before decodeText can read it.
     */
    static void initCipherTable() {
        cipherBytes = new byte[]{};
        cipherSeed = 198;
    }

    public final boolean getBooleanValue() {
        // Adds 97 and keeps the result in 0..127 for non-negative counters, e.g. 1 + 97 = 98.
        int i = callCounter + 97;
        int next = i % 128;
        callCounterNext = next;
        if ((i % 2 == 0 ? 47 : 39) != 47) {
            boolean value = this.booleanValue;
            next += 123;
            callCounter = next % 128;
            if ((next % 2 != 0 ? 0 : 1) != 0) {
                return value;
            }
            try {
                ((Object) null).hashCode();
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final double getDoubleValue() {
        // Reads callCounterNext once, so both writes below start from the same value and the
        // second replaces the first, e.g. 1 gives 126 and then 78; the returned doubleValue is
        // unaffected.
        int counter = ResultBean.callCounterNext;
        int i = counter + 125;
        callCounter = i % 128;
        int i1 = i % 2;
        double d = this.doubleValue;
        int i2 = counter + 77;
        callCounter = i2 % 128;
        int i3 = i2 % 2;
        return d;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // Each label key is a constant shifted by a platform call result, and decodeString writes
        // the label into a one-slot array that is read back straight after.
        int first = TextUtils.indexOf("", '0', 0, 0) + 5000;
        Object[] label = new Object[1];
        decodeString("", first, label);
        sb.append(((String) label[0]).intern());
        sb.append(this.stringValue);
        sb.append('\'');
        long uptimeMillis = SystemClock.uptimeMillis();
        // Subtracts the sign (-1, 0 or 1) of the uptime rather than the uptime itself, so the key
        // moves by at most one.
        int second = 8930 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
        Object[] label2 = new Object[1];
        decodeString("", second, label2);
        sb.append(((String) label2[0]).intern());
        sb.append(this.booleanValue);
        int third = TextUtils.indexOf("", "", 0, 0) + 62851;
        Object[] label3 = new Object[1];
        decodeString("", third, label3);
        sb.append(((String) label3[0]).intern());
        sb.append(this.intValue);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int fourth = 3852 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
        Object[] label4 = new Object[1];
        decodeString("", fourth, label4);
        sb.append(((String) label4[0]).intern());
        sb.append(this.doubleValue);
        sb.append('}');
        // The counter update after building the string has no effect on the result.
        String sb2 = sb.toString();
        int i4 = callCounterNext + 93;
        callCounter = i4 % 128;
        int i5 = i4 % 2;
        return sb2;
    }

    /**
     * The unchecked cast to T lets any Throwable, checked or not, leave decodeString without a
     * throws clause; the declared return type only lets callers write "throw rethrow(th)" so the
     * compiler sees the branch end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    public static ResultBean valueOf(ResponseBody re) throws IOException, JSONException {
        // string() reads the whole body, so it can be called once per ResponseBody; invalid JSON
        // makes the JSONObject constructor throw JSONException.
        String string = re.string();
        JSONObject jSONObject = new JSONObject(string);
        int first = 26641 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        Object[] key = new Object[1];
        decodeString("", first, key);
        // The opt lookups never throw for a missing key: they give an empty string, false, 0 and
        // NaN, so a missing double differs from the -1 of the no-argument constructor.
        String optString = jSONObject.optString(((String) key[0]).intern());
        int second = 53266 - TextUtils.lastIndexOf("", '0', 0);
        Object[] key2 = new Object[1];
        decodeString("", second, key2);
        boolean optBoolean = jSONObject.optBoolean(((String) key2[0]).intern());
        int third = 58549 - (android.os.Process.myTid() >> 22);
        Object[] key3 = new Object[1];
        decodeString("", third, key3);
        int optInt = jSONObject.optInt(((String) key3[0]).intern());
        int fourth = 29599 - View.combineMeasuredStates(0, 0);
        Object[] key4 = new Object[1];
        decodeString("", fourth, key4);
        double optDouble = jSONObject.optDouble(((String) key4[0]).intern());
        // Only this path and the constructor below fill the four fields with parsed data.
        ResultBean aId = new ResultBean(optString, optBoolean, optInt, optDouble);
        int i4 = callCounterNext + 33;
        callCounter = i4 % 128;
        int i5 = i4 % 2;
        return aId;
    }

    // Decodes an obfuscated string; each character step runs through a reflectively loaded helper.
    private static void decodeString(String str, int key, Object[] out) {
        try {
            // Counter steps here are kept apart from the call counters and do not steer decoding.
            int i = decodeCounterNext + 41;
            int next = i % 128;
            decodeCounter = next;
            int i2 = i % 2;
            Object source;
            // A null str is passed on unchanged, so charArray.length below throws
            // NullPointerException, which leaves through rethrow.
            if ((str != null ? 83 : 53) != 53) {
                next += 99;
                decodeCounterNext = next % 128;
                int i3 = next % 2;
                source = str.toCharArray();
            } else {
                source = str;
            }
            char[] charArray = (char[]) source;
            DecodeState decodeState = new DecodeState();
            decodeState.key = key;
            int length = charArray.length;
            // One long per input char, filled in the first phase and read back in the second.
            long[] values = new long[length];
            decodeState.index = 0;
            // Only the reflected advance method changes decodeState.index in either phase, so the
            // loops end only if that method moves it forward.
            while (true) {
                // Second phase, once every char has a value: each long is cut to a char and the
                // state is advanced again before the next slot.
                if ((decodeState.index < charArray.length ? 64 : 75) != 64) {
                    char[] decoded = new char[length];
                    decodeState.index = 0;
                    while (decodeState.index < charArray.length) {
                        decoded[decodeState.index] = (char) (int) values[decodeState.index];
                        try {
                            Object[] args = new Object[2];
                            args[1] = decodeState;
                            args[0] = decodeState;
                            // The Method is cached under an int id, so the class is loaded and the
                            // name built only on a miss; later calls reuse the cached entry.
                            Object method = ReflectionCache.methodCache.get(-1362531101);
                            if (method == null) {
                                int i3 = TextUtils.indexOf("", '0', 0) + 874;
                                int i4 = 16 - (byte) KeyEvent.getModifierMetaStateMask();
                                float maxVolume = AudioTrack.getMaxVolume();
                                Class type = (Class) ReflectionCache.loadClass(i3, i4,
                                        (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 64634));
                                byte b = (byte) 1;
                                byte b1 = (byte) (b - 1);
                                Object[] name = new Object[1];
                                decodeText(b, b1, (byte) b1, name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methodCache.put(-1362531101, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // Method.invoke wraps the callee's exception, so the cause is thrown
                            // when present to let the original exception reach the caller.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    out[0] = new String(decoded);
                    return;
                }
                int index = decodeState.index;
                char c = charArray[decodeState.index];
                long longValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = decodeState;
                    args[1] = decodeState;
                    args[0] = (int) c;
                    Object method = ReflectionCache.methodCache.get(-32782552);
                    if (method == null) {
                        // Same cache-then-load pattern as above, for the method that maps one char
                        // code plus the state to a long.
                        Class type = (Class) ReflectionCache.loadClass(-16777056 - Color.rgb(0, 0, 0),
                                29 - (byte) KeyEvent.getModifierMetaStateMask(),
                                (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 28335));
                        byte b = (byte) 0;
                        byte b1 = (byte) b;
                        Object[] name = new Object[1];
                        decodeText(b, b1, (byte) b1, name);
                        method = type.getMethod((String) name[0], int.class, Object.class, Object.class);
                        ReflectionCache.methodCache.put(-32782552, method);
                    }
                    longValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // decodeKey and the constant are both fixed after class init, so every char in
                // every call is XORed with the same mask.
                values[index] = longValue ^ (decodeKey ^ 0xcad5a7237598fa90L);
                try {
                    Object[] args = new Object[2];
                    args[1] = decodeState;
                    args[0] = decodeState;
                    // Advances the state after each char in the first phase, using the same cache
                    // id and method as the second phase.
                    Object method = ReflectionCache.methodCache.get(-1362531101);
                    if (method == null) {
                        float minVolume = AudioTrack.getMinVolume();
                        long uptimeMillis = SystemClock.uptimeMillis();
                        Class type = (Class) ReflectionCache.loadClass((minVolume > 0.0F ? 1
                                : minVolume == 0.0F ? 0 : -1) + 873,
                                (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 16,
                                (char) (64635 - ExpandableListView.getPackedPositionGroup(0L)));
                        byte b = (byte) 1;
                        byte b1 = (byte) (b - 1);
                        Object[] name = new Object[1];
                        decodeText(b, b1, (byte) b1, name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(-1362531101, method);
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
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Builds a method name from the cipher table.
    private static void decodeText(int i, short s, byte b, Object[] objArr) {
        // The first output byte is i plus 112; later bytes each subtract the next step from
        // cipherBytes.
        int current = i + 112;
        byte[] bArr = cipherBytes;
        // s picks the start in cipherBytes and b sets the length as 2b + 1, so b = 0 writes one
        // byte and returns before cipherBytes is read.
        int position = s * 3 + 4;
        int size = b * 2 + 1;
        byte[] bArr2 = new byte[size];
        int last = size - 1;
        int i4;
        // With no table the start value is mirrored against the last index and the read position
        // moves on by one.
        if (bArr == null) {
            current = -current + last;
            position++;
            i4 = 0;
        } else {
            i4 = 0;
        }
        while (true) {
            bArr2[i4] = (byte) current;
            if (i4 == last) {
                // The hibyte constructor maps each byte to a char as (byte & 0xff), with a zero
                // high byte.
                objArr[0] = new String(bArr2, 0);
                return;
            }
            byte step = bArr[position];
            i4++;
            current = -step + current;
            position++;
        }
    }

    static {
        // Order matters: the table is set first, then the counters and decodeKey that decodeString
        // uses.
        initCipherTable();
        decodeCounter = 0;
        decodeCounterNext = 1;
        callCounter = 0;
        callCounterNext = 1;
        decodeKey = 4552109733233750597L;
    }

    public ResultBean() {
        this.stringValue = null;
        this.booleanValue = false;
        this.intValue = 0;
        // doubleValue defaults to -1 here, while valueOf gives NaN for a missing key.
        this.doubleValue = -1.0d;
    }

    /**
     * Private, so populated instances come only from valueOf.
     */
    private ResultBean(String str, boolean z, int i, double d) {
        this.stringValue = str;
        this.booleanValue = z;
        this.intValue = i;
        this.doubleValue = d;
    }
}
