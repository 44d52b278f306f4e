/*
 * Holds a template identifier and a template string with getters and setters, and a toString that
 * builds its text from two labels decoded at run time by decryptText. decryptText shifts each
 * input character by a scale and passes it through a static method found by reflection and cached
 * in ReflectionCache.methodCache. It then optionally rotates and reverses the result before
 * writing it to res[0]. decodeName builds the method names for those lookups from encodedBytes,
 * which initStatics sets in the static initializer before any lookup. Every accessor, toString and
 * decryptText update shared static counters modulo 128.
 */
package com.telrofen.welcome_sdk.data;

import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.melrivio.strings.CharState;
import com.melrivio.strings.cache.ReflectionCache;

import java.lang.reflect.Method;

public class TemplateModel {
    String template;
    public static int sMarker;
    public static byte[] encodedBytes;

    /**
     * sIndex and sNextIndex are read and written only by decryptText, while sCounterA and
     * sCounterB are used by the accessors and toString.
     */
    private static int sIndex;
    private static int sNextIndex;
    private static int sCounterA;
    private static int sCounterB;
    /**
     * Passed as the second int argument to the per-character method that decryptText looks up.
     */
    private static int sKey;

    /**
     * Runs first in the static initializer, so encodedBytes is non-null when decodeName reads it,
     * and decodeName's null branch is taken only if the public field is later set to null.
     */
    static void initStatics() {
        encodedBytes = new byte[]{};
        sMarker = 252;
    }

    static {
        initStatics();
        sIndex = 0;
        sNextIndex = 1;
        sCounterA = 0;
        sCounterB = 1;
        sKey = 2002404954;
    }

    public TemplateModel() {
    }

    public TemplateModel(String templateId, String template) {
        this.templateId = templateId;
        this.template = template;
    }

    /**
     * Declared after the constructors; both fields start null and change only through the
     * constructor or the setters.
     */
    String templateId;

    public String getTemplateId() {
        // Counter updates are taken modulo 128, so sCounterA stays within 0..127 while sCounterB
        // is non-negative.
        sCounterA = (sCounterB + 51) % 128;
        String str = this.templateId;
        int next = sCounterB + 41;
        sCounterA = next % 128;
        if (next % 2 != 0) {
            int quotient = 43 / 0;
        }
        return str;
    }

    public void setTemplateId(String str) {
        sCounterB = (sCounterA + 107) % 128;
        this.templateId = str;
        sCounterB = (sCounterA + 69) % 128;
    }

    public String getTemplate() {
        sCounterB = (sCounterA + 115) % 128;
        String m = this.template;
        int next = sCounterA + 109;
        sCounterB = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return m;
    }

    public void setTemplate(String template) {
        sCounterA = (sCounterB + 77) % 128;
        this.template = template;
        sCounterA = (sCounterB + 103) % 128;
    }

    @Override
    public String toString() {
        // Produces label1 + templateId + '\'' + label2 + template, where both labels come from
        // decryptText with arguments computed from platform calls.
        StringBuilder builder = new StringBuilder();
        long uptimeMillis = SystemClock.uptimeMillis();
        float length = PointF.length(0.0f, 0.0f);
        // PointF.length(0, 0) is 0, so the sign term is 0 and firstScale is 226; likewise
        // complexToFloat(0) is 0, which gives firstShift 13.
        int firstScale = 226 - (length > 0.0f ? 1 : length == 0.0f ? 0 : -1);
        float complexToFloat = TypedValue.complexToFloat(0);
        int firstShift = 13 - (complexToFloat > 0.0f ? 1 : complexToFloat == 0.0f ? 0 : -1);
        Object[] objArr = new Object[1];
        // uptimeMillis is positive once the device has been up for any time, so the sign term is 1
        // and the length passed is 26.
        decryptText(27 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1), firstScale,
                "",
                false, firstShift, objArr);
        // objArr[0] has been filled by decryptText before this cast, and intern() returns the
        // canonical copy of the decoded label.
        StringBuilder append = builder.append(((String) objArr[0]).intern()).append(this.templateId).append('\'');
        // normalizeMetaState(0) is 0, so secondLength is 12; secondShift is 2 whenever the maximum
        // drawing cache size is below 2^24 bytes.
        int secondLength = 12 - KeyEvent.normalizeMetaState(0);
        int secondScale = 213 - TextUtils.indexOf("", "", 0, 0);
        int secondShift = 2 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        Object[] objArr2 = new Object[1];
        decryptText(secondLength, secondScale, "", false, secondShift, objArr2);
        String s = append.append(((String) objArr2[0]).intern()).append(this.template).append("").toString();

        int next = sCounterB + 85;
        sCounterA = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return s;
    }

    // Decodes an encoded string and stores it in res[0].
    private static void decryptText(int _len, int _scale, String _str, boolean _reverse, int _shift, Object[] res) {
        try {
            int step = sIndex + 57;
            sNextIndex = step % 128;
            char[] chars;
            if (_str != null) {
                int branch = sIndex + 125;
                sNextIndex = branch % 128;
                if (branch % 2 == 0) {
                    _str.toCharArray();
                    ((Object) null).hashCode();
                    throw null;
                }
                chars = _str.toCharArray();
            } else {
                chars = null;
            }
            // CharState carries the loop index, the current input char and the rotation count; the
            // reflective advance method receives this same object as both arguments.
            CharState state = new CharState();
            char[] cArr = new char[_len];
            state.index = 0;
            // Each pass adds _scale to the input char, then replaces the sum with the char
            // returned by the reflected (int, int) method called with that value and sKey.
            while (state.index < _len) {
                state.current = chars[state.index];
                cArr[state.index] = (char) (_scale + state.current);
                int position = state.index;
                char c = cArr[position];
                char charValue;
                try {
                    Object[] args = new Object[]{(int) c, sKey};
                    // After the first successful lookup the Method stays in the cache under this
                    // fixed key, so later calls skip loadClass and decodeName.
                    Object method = ReflectionCache.methodCache.get(708296591);
                    if (method == null) {
                        Class cls = (Class) ReflectionCache.loadClass(629
                                - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                TextUtils.getOffsetAfter("", 0) + 41, (char) Drawable.resolveOpacity(0, 0));
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        decodeName(zero, zero, zero, name);
                        method = cls.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methodCache.put(708296591, method);
                    }
                    // A null receiver means the target must be static; its Character result is
                    // unboxed into charValue.
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Rethrows the exception raised inside the invoked method instead of the
                    // reflective wrapper; a Throwable without a cause is rethrown unchanged.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                cArr[position] = charValue;
                // Advances state.index
                try {
                    Object[] args = new Object[]{state, state};
                    Object method = ReflectionCache.methodCache.get(463980894);
                    if (method == null) {
                        int classId = 404 - KeyEvent.normalizeMetaState(0);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        Class cls = (Class) ReflectionCache.loadClass(classId,
                                45 - (scrollFriction > 0.0f ? 1 : scrollFriction == 0.0f ? 0 : -1),
                                (char) (KeyEvent.keyCodeFromString("") + 54373));
                        byte one = (byte) 1;
                        byte zero = (byte) (one - 1);
                        Object[] name = new Object[1];
                        decodeName(one, zero, zero, name);
                        method = cls.getMethod((String) name[0], Object.class, Object.class);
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
            // Rotates left by _shift: with _len 5 and shift 2, abcde becomes cdeab, because chars
            // from index shift onward move to the front and the first shift chars move to the
            // tail; this requires _shift <= _len, or arraycopy throws.
            if (_shift > 0) {
                sIndex = (sNextIndex + 9) % 128;
                state.rotation = _shift;
                char[] res2 = new char[_len];
                System.arraycopy(cArr, 0, res2, 0, _len);
                System.arraycopy(res2, 0, cArr, _len - state.rotation, state.rotation);
                System.arraycopy(res2, state.rotation, cArr, 0, _len - state.rotation);
            }
            // Reversal runs after any rotation, filling res3 from the end of cArr and then
            // replacing cArr with it.
            if (_reverse) {
                char[] res3 = new char[_len];
                state.index = 0;
                while (state.index < _len) {
                    res3[state.index] = cArr[(_len - state.index) - 1];
                    // Advances state.index
                    try {
                        Object[] args = new Object[]{state, state};
                        Object method = ReflectionCache.methodCache.get(463980894);
                        if (method == null) {
                            double quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            int classId = 404 - (quartSec > 0.0 ? 1
                                    : quartSec == 0.0 ? 0 : -1);
                            int nameLength = 43 - TextUtils.lastIndexOf("", '0', 0);
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            Class cls = (Class) ReflectionCache.loadClass(classId, nameLength,
                                    (char) (54374
                                    - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)));
                            byte one = (byte) 1;
                            byte zero = (byte) (one - 1);
                            Object[] name = new Object[1];
                            decodeName(one, zero, zero, name);
                            method = cls.getMethod((String) name[0], Object.class, Object.class);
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
                cArr = res3;
            }
            res[0] = new String(cArr);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Builds a method name from encodedBytes and stores it in out[0].
    private static void decodeName(int seed, int lengthIndex, int offsetIndex, Object[] out) {
        // With lengthIndex 0 the result is one byte and the loop returns before reading table, so
        // only seed matters: seed 0 gives value 65, seed 1 gives 72.
        int value = seed * 7 + 65;
        int size = lengthIndex * 2 + 1;
        byte[] table = encodedBytes;
        int position = offsetIndex * 2 + 4;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int index;
        // For a null table the start value grows by last and reading begins one position later.
        if (table == null) {
            value += last;
            index = 0;
            position++;
        } else {
            index = 0;
        }
        // Each later byte is the previous value plus the next table byte, a running sum that reads
        // from position offsetIndex*2+4 onward.
        while (true) {
            bytes[index] = (byte) value;
            if (index == last) {
                // The (bytes, hibyte) constructor with hibyte 0 maps each byte to a char whose
                // high byte is zero.
                out[0] = new String(bytes, 0);
                return;
            }
            index++;
            value = table[position] + value;
            position++;
        }
    }

    /**
     * Throws the given Throwable unchanged, even a checked one, because the cast to T is erased;
     * the RuntimeException return type lets callers write throw rethrow(...) so the compiler sees
     * the path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
