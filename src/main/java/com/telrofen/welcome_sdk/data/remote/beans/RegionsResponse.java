/*
 * Holds the list of regions parsed from a server response body. parse reads the body as a JSON
 * object, takes an array from it under a key built by decodeString, and turns each element into a
 * Region from three string fields, skipping elements that fail. Every JSON key and the toString
 * prefix come from decodeString at run time, which runs each input character through methods
 * looked up by reflection, cached in ReflectionCache, and named by buildName from encodedBytes.
 * The static counters stateA, stateB, cursor and index are shared, without synchronization, by
 * every instance and thread, and most methods update them.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telrofen.welcome_sdk.data.local.Region;
import com.runtime.crypto.KeyedDecodeState;
import com.runtime.crypto.ReflectionCache;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public final class RegionsResponse {
    /**
     * Source bytes for buildName's running sum; initStatics sets this before any decodeString call
     * can read it.
     */
    public static byte[] encodedBytes;
    public static int initValue;
    private static int cursor;
    private static int index;
    private static int stateA;
    private static int stateB;
    /**
     * Combined with a fixed constant in decodeString to form the XOR mask applied to each
     * transformed character.
     */
    private static long keyLong;
    /**
     * Set only by the private constructor, so parse is the only way to obtain an instance.
     */
    private List<Region> regions;

    static {
        // Runs first so that encodedBytes and initValue are in place before the counters and key
        // are set and before any method of the class runs.
        initStatics();
        cursor = 0;
        index = 1;
        stateA = 0;
        stateB = 1;
        keyLong = -923905021303572545L;
    }

    private RegionsResponse(List<Region> regions) {
        this.regions = regions;
    }

    /**
     * Hands back the stored list itself, not a copy, so a caller that changes it changes this
     * response.
     */
    public final List<Region> getRegions() {
        int next = stateB + 107;
        stateA = next % 128;
        if ((next % 2 != 0 ? 0 : 1) != 0) {
            return regions;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final String toString() {
        StringBuilder out = new StringBuilder();
        int m = 3642 - (byte) KeyEvent.getModifierMetaStateMask();
        Object[] args = new Object[1];
        // The int argument is a constant offset by a platform call result. The decoded text comes
        // back in args[0] and is interned before it is appended.
        decodeString("", m, args);
        String result = out.append(((String) (args[0])).intern()).append(this.regions).append('}').toString();
        int next = stateA + 21;
        stateB = next % 128;
        int check = next % 2;
        return result;
    }

    public static RegionsResponse parse(ResponseBody rb) throws IOException, JSONException {
        // ResponseBody.string() reads the whole body into memory and consumes it, so a body can be
        // parsed only once. An IOException from reading, or a JSONException when the top level is
        // not a JSON object, propagates to the caller.
        JSONObject json = new JSONObject(rb.string());
        int m = 34123 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        Object[] args = new Object[1];
        decodeString("", m, args);
        // optJSONArray yields null when the key is absent or holds a non-array, and the loop
        // condition then ends at once, giving an empty list instead of an error.
        JSONArray jsonArray = json.optJSONArray(((String) (args[0])).intern());
        List<Region> list = new ArrayList<>();
        for (int i = 0; jsonArray != null && i < jsonArray.length(); i++) {
            // Each element is parsed in its own try, so one bad element does not abandon the
            // others.
            try {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                int m2 = 30661 - Color.red(0);
                Object[] args2 = new Object[1];
                decodeString("", m2, args2);
                String idRegionName = jsonObject.getString(((String) (args2[0])).intern());
                int m3 = 27551 - (ViewConfiguration.getLongPressTimeout() >> 16);
                Object[] args3 = new Object[1];
                decodeString("", m3, args3);
                String regionCode = jsonObject.getString(((String) (args3[0])).intern());
                int m4 = 42223 - TextUtils.getOffsetAfter("", 0);
                Object[] args4 = new Object[1];
                decodeString("", m4, args4);
                String phoneCode = jsonObject.getString(((String) (args4[0])).intern());
                list.add(new Region(idRegionName, regionCode, phoneCode));
            } catch (IllegalArgumentException e) {
                Timber.e(e);
                continue;
            } catch (JSONException e) {
                Timber.e(e);
                continue;
            }
            int next = stateA + 31;
            stateB = next % 128;
            int check = next % 2;
        }
        RegionsResponse response = new RegionsResponse(list);
        int next = stateA + 37;
        stateB = next % 128;
        if ((next % 2 == 0 ? 39 : 27) == 27) {
            return response;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Produces a string in data[0] with one char per input char. The first loop sends each char
     * code to a reflectively loaded method that returns a long and XORs it with the key mask. A
     * second reflective call then moves decodeState on. The second loop narrows each long to a
     * char. Any exception, checked or not, leaves through rethrowUnchecked.
     */
    private static void decodeString(String w, int s, Object[] data) {
        try {
            int start = index + 9;
            cursor = start % 128;
            int startCheck = start % 2;
            char[] arg = (char[]) (w != null ? w.toCharArray() : w);
            KeyedDecodeState decodeState = new KeyedDecodeState();
            // The caller's int seeds the shared state object that both reflective methods read and
            // update across the whole string.
            decodeState.shift = s;
            int l = arg.length;
            long[] data2 = new long[l];
            decodeState.index = 0;
            while (decodeState.index < arg.length) {
                int position = decodeState.index;
                char c = arg[decodeState.index];
                long freq;
                try {
                    Object[] args2_1 = new Object[3];
                    args2_1[2] = decodeState;
                    args2_1[1] = decodeState;
                    args2_1[0] = (int) c;
                    // Looks up the method by a fixed int key first, so the class load and name
                    // building happen only on the first call and later calls reuse the cached
                    // Method.
                    Object method2 = ReflectionCache.methodCache.maskCache.get(-32782552);
                    if (method2 == null) {
                        Class clazz = (Class) ReflectionCache.methodCache.loadClass(160
                                - TextUtils.getCapsMode("", 0, 0), 30 - (ViewConfiguration.getEdgeSlop() >> 16),
                                (char) (Color.argb(0, 0, 0, 0) + 28335));
                        byte b = (byte) 0;
                        byte b1 = (byte) b;
                        Object[] nameOut = new Object[1];
                        buildName(b, b1, (byte) (b1 + 1), nameOut);
                        method2 = clazz.getMethod((String) nameOut[0], int.class, Object.class, Object.class);
                        ReflectionCache.methodCache.maskCache.put(-32782552, method2);
                    }
                    freq = (Long) ((Method) method2).invoke(null, args2_1);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The mask is keyLong XOR a constant, so it is the same for every character and
                // every call.
                data2[position] = freq ^ (keyLong ^ 0xCAD5A7237598FA90L);
                try {
                    Object[] args2_2 = new Object[2];
                    args2_2[1] = decodeState;
                    args2_2[0] = decodeState;
                    // This advancing method shares its cache key with the one in the second loop,
                    // so whichever loop resolves it first fills the cache for both.
                    Object method3 = ReflectionCache.methodCache.maskCache.get(-1362531101);
                    if (method3 == null) {
                        Class clazz = (Class) ReflectionCache.methodCache.loadClass(TextUtils.indexOf("", '0', 0, 0)
                                + 874, TextUtils.lastIndexOf("", '0') + 18,
                                (char) (64635 - View.combineMeasuredStates(0, 0)));
                        byte b = (byte) 0;
                        byte b1 = (byte) b;
                        Object[] nameOut = new Object[1];
                        buildName(b, b1, (byte) b1, nameOut);
                        method3 = clazz.getMethod((String) nameOut[0], Object.class, Object.class);
                        ReflectionCache.methodCache.maskCache.put(-1362531101, method3);
                    }
                    ((Method) method3).invoke(null, args2_2);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Walks the array again from index 0 with the same state object, which is why
            // decodeState.index is reset.
            char[] result = new char[l];
            decodeState.index = 0;
            while (true) {
                if ((decodeState.index < arg.length ? 21 : 56) != 21) {
                    data[0] = new String(result);
                    return;
                }
                // The cast to char keeps only the low 16 bits of each masked long.
                result[decodeState.index] = (char) (int) data2[decodeState.index];
                try {
                    Object[] args2_1 = new Object[2];
                    args2_1[1] = decodeState;
                    args2_1[0] = decodeState;
                    Object method2 = ReflectionCache.methodCache.maskCache.get(-1362531101);
                    if (method2 == null) {
                        int offset = TextUtils.indexOf("", '0', 0) + 874;
                        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                        Class clazz = (Class) ReflectionCache.methodCache.loadClass(offset,
                                17 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                                (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 64635));
                        byte b = (byte) 0;
                        byte b1 = (byte) b;
                        Object[] nameOut = new Object[1];
                        buildName(b, b1, (byte) b1, nameOut);
                        method2 = clazz.getMethod((String) nameOut[0], Object.class, Object.class);
                        ReflectionCache.methodCache.maskCache.put(-1362531101, method2);
                    }
                    ((Method) method2).invoke(null, args2_1);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int next = index + 115;
                cursor = next % 128;
                int check = next % 2;
            }
        } catch (Throwable th) {
            // Lets checked exceptions from the reflective calls escape a method that declares
            // none.
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Builds a string by running sum: the first byte is 113 minus s and each later byte adds the
     * next entry of encodedBytes starting at index 4 minus twice b. The length is 1 minus three
     * times i. With i equal to 0, as every caller passes, the length is 1 and the loop returns
     * after writing one byte without reading the array.
     */
    private static void buildName(byte b, int i, short s, Object[] out) {
        int c = 4 - (b * 2); // idx
        int v = 113 - s; // value
        byte[] data = encodedBytes;
        int size = 1 - (i * 3);
        byte[] result = new byte[size];
        int l = size - 1;
        int i1 = 0;

        if (data == null) {
            int a = c;
            c++;
            v = l + a;
        }

        while (true) {
            result[i1] = (byte) v;
            if (i1 == l) {
                // This String constructor takes a high byte of 0, so each char is the byte value
                // masked to 0 to 255.
                out[0] = new String(result, 0);
                return;
            }
            i1++;
            byte step = data[c];
            c++;
            v += step;
        }
    }

    /**
     * Resets encodedBytes to an empty array and fixes initValue; the static initializer calls it
     * before anything else.
     */
    static void initStatics() {
        encodedBytes = new byte[]{};
        initValue = 7;
    }

    /**
     * The cast to T is erased at run time, so any Throwable is rethrown unchanged without a throws
     * clause. The RuntimeException return type lets callers write throw so the compiler sees the
     * path end.
     */
    private static <T extends java.lang.Throwable> java.lang.RuntimeException rethrowUnchecked(java.lang.Throwable toRethrow) throws T {
        throw (T) toRethrow;
    }
}
