package com.telrofen.welcome_sdk.data.remote.beans;

import android.graphics.Color;
import android.graphics.PointF;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.decoder.strings.DecodeCursor;
import com.decoder.strings.reflect.ReflectionCache;

import java.io.IOException;
import java.lang.reflect.Method;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ResponseSignature {
    public static byte[] keyBytes = null;
    public static int keyOffset;
    // Step counters used by the string decoder
    private static int compare;
    private static int valueOf;
    private static int read;
    private static int write;
    // Encoded character table
    private static char[] set;
    private String mSignature;

    static {
        initKey();
        compare = 0;
        valueOf = 1;
        read = 0;
        write = 1;
        set = new char[]{};
    }

    private ResponseSignature(String signature) {
        mSignature = signature;
    }

    /**
     * Get the signature string
     * @return signature
     */
    public String getSignature() {
        int step = write + 1;
        read = step % 128;
        String signature;
        if ((step % 2 != 0 ? 92 : 46) != 46) {
            signature = mSignature;
            try {
                int unused = 88 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            signature = mSignature;
        }
        return signature;
    }

    /**
     * Parses a signature from the server
     * @param responseBody response body from the server
     * @return ResponseSignature
     * @throws IOException
     * @throws JSONException
     */
    public static ResponseSignature parse(ResponseBody responseBody) throws IOException, JSONException {
        String responseString = responseBody.string();
        JSONObject jsonObject = new JSONObject(responseString);
        int[] params = {};
        Object[] keyHolder = new Object[1];
        decodeChars("", false, params, keyHolder);
        String signature = jsonObject.optString(((String) keyHolder[0]).intern());
        ResponseSignature responseSignature = new ResponseSignature(signature);
        int step = read + 35;
        write = step % 128;
        int parity = step % 2;
        return responseSignature;
    }

    /**
     * Decodes a string from the encoded character table and stores it in out[0].
     */
    private static void decodeChars(String str, boolean reverse, int[] params, Object[] out) {
        try {
            Object source = str;
            if ((str != null ? 76 : 85) != 85) {
                int step = compare + 49;
                valueOf = step % 128;
                int parity = step % 2;
                source = str.getBytes("ISO-8859-1");
            }
            byte[] flags = (byte[]) source;
            DecodeCursor cursor = new DecodeCursor();
            int offset = params[0];
            int count = params[1];
            int delta = params[2];
            int rotation = params[3];
            char[] table = set;
            if (table != null) {
                int length = table.length;
                char[] converted = new char[length];
                int step = compare + 79;
                valueOf = step % 128;
                int parity = step % 2;
                for (int index = 0; index < length; index++) {
                    char original = table[index];
                    char charValue;
                    try {
                        Object[] args = {(int) original};
                        Object method = ReflectionCache.methodCache.get(1810493880);
                        if (method == null) {
                            Class targetClass = (Class) ReflectionCache.loadClass((ViewConfiguration.getMaximumDrawingCacheSize()
                                    >> 24) + 928, ExpandableListView.getPackedPositionChild(0L) + 38,
                                    (char) KeyEvent.getDeadChar(0, 0));
                            byte keyByte = keyBytes[2];
                            byte nameStart = (byte) keyByte;
                            Object[] name = new Object[1];
                            decodeName(nameStart, (byte) (nameStart | 0x36), (byte) keyByte, name);
                            method = targetClass.getMethod((String) name[0], int.class);
                            ReflectionCache.methodCache.put(1810493880, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    converted[index] = charValue;
                }
                table = converted;
            }
            char[] chars = new char[count];
            System.arraycopy(table, offset, chars, 0, count);
            if ((flags != null ? 1 : 0) != 0) {
                int step = valueOf + 23;
                compare = step % 128;
                char[] decoded;
                char previous;
                if ((step % 2 != 0 ? 0 : 1) != 0) {
                    decoded = new char[count];
                    cursor.position = 0;
                    previous = '\0';
                } else {
                    decoded = new char[count];
                    cursor.position = 1;
                    previous = '\u0001';
                }
                while (cursor.position < count) {
                    int loopStep = compare + 47;
                    valueOf = loopStep % 128;
                    if (loopStep % 2 == 0 ? flags[cursor.position] == 1 : (flags[cursor.position] == 1 ? 0 : 1) != 1) {
                        int position = cursor.position;
                        char current = chars[cursor.position];
                        char charValue;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) current;
                            Object method = ReflectionCache.methodCache.get(1060317447);
                            if (method == null) {
                                Class targetClass = (Class) ReflectionCache.loadClass(190
                                        - (KeyEvent.getMaxKeyCode() >> 16),
                                        (byte) KeyEvent.getModifierMetaStateMask() + 39,
                                        (char) KeyEvent.keyCodeFromString(""));
                                byte[] key = keyBytes;
                                byte keyByte = key[2];
                                byte nameBase = (byte) -key[1];
                                Object[] name = new Object[1];
                                decodeName((byte) keyByte, nameBase, (byte) keyByte, name);
                                method = targetClass.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.methodCache.put(1060317447, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decoded[position] = charValue;
                    } else {
                        int position = cursor.position;
                        char current = chars[cursor.position];
                        char charValue;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) current;
                            Object method = ReflectionCache.methodCache.get(-1587784126);
                            if (method == null) {
                                Class targetClass = (Class) ReflectionCache.loadClass(316
                                        - ExpandableListView.getPackedPositionChild(0L),
                                        43 - TextUtils.indexOf("", '0', 0, 0),
                                        (char) (24826 - ExpandableListView.getPackedPositionType(0L)));
                                byte keyByte = (byte) keyBytes[2];
                                byte nameBase = (byte) keyByte;
                                Object[] name = new Object[1];
                                decodeName(keyByte, nameBase, (byte) nameBase, name);
                                method = targetClass.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.methodCache.put(-1587784126, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decoded[position] = charValue;
                        int branchStep = valueOf + 105;
                        compare = branchStep % 128;
                        int parity = branchStep % 2;
                    }
                    previous = decoded[cursor.position];
                    try {
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        Object method = ReflectionCache.methodCache.get(-2059926071);
                        if (method == null) {
                            int classArg = 142 - Color.argb(0, 0, 0, 0);
                            float length = PointF.length(0.0F, 0.0F);
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            Class targetClass = (Class) ReflectionCache.loadClass(classArg,
                                    18 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                    (char) (8229 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)));
                            byte keyByte = keyBytes[2];
                            byte nameStart = (byte) keyByte;
                            Object[] name = new Object[1];
                            decodeName(nameStart, (byte) (nameStart + 1), (byte) keyByte, name);
                            method = targetClass.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methodCache.put(-2059926071, method);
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
                chars = decoded;
            }
            int next;
            if ((rotation > 0 ? 25 : 36) != 36) {
                char[] copy = new char[count];
                next = 0;
                System.arraycopy(chars, 0, copy, 0, count);
                int tail = count - rotation;
                System.arraycopy(copy, 0, chars, tail, rotation);
                System.arraycopy(copy, rotation, chars, 0, tail);
            } else {
                next = 0;
            }
            if (reverse) {
                char[] reversed = new char[count];
                while (true) {
                    cursor.position = next;
                    if ((cursor.position < count ? 34 : 72) != 34) {
                        chars = reversed;
                        break;
                    }
                    reversed[cursor.position] = chars[count - cursor.position - 1];
                    next = cursor.position + 1;
                }
            }
            if (delta > 0) {
                int step = compare + 75;
                valueOf = step % 128;
                int start = step % 2 == 0 ? 1 : 0;
                while (true) {
                    cursor.position = start;
                    if (cursor.position >= count) {
                        break;
                    }
                    int loopStep = valueOf + 61;
                    compare = loopStep % 128;
                    int parity = loopStep % 2;
                    chars[cursor.position] = (char) (chars[cursor.position] - params[2]);
                    start = cursor.position + 1;
                }
            }
            out[0] = new String(chars);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Builds a reflection member name from the key bytes and stores it in out[0].
     */
    private static void decodeName(byte lengthSeed, byte base, short start, Object[] out) {
        int index = 3 - start * 4;
        int value = base + 67;
        byte[] key = keyBytes;
        int size = lengthSeed * 3 + 1;
        byte[] result = new byte[size];
        int position;
        if (key == null) {
            value += -index;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int nextPosition = position + 1;
            result[position] = (byte) value;
            index++;
            if (nextPosition == size) {
                out[0] = new String(result, 0);
                return;
            }
            value += -key[index];
            position = nextPosition;
        }
    }

    static void initKey() {
        keyBytes = new byte[]{};
        keyOffset = 88;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
