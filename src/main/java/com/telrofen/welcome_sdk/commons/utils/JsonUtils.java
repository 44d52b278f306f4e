/*
 * JsonUtils turns org.json trees into plain Java maps and lists, and reads result records into
 * pairs of strings and ResultsStatus values. jsonToMap and jsonArrayToList call each other to
 * replace every nested JSONObject with a Map and every nested JSONArray with a List. The three
 * parse methods get their field names at run time from decodeString, which maps input characters
 * through a table and a value fetched by reflection. They then read those fields with optString
 * and turn the status text into a constant with ResultsStatus.valueOf. Every call also updates
 * static counters that pick branches by parity, so all methods share unsynchronized mutable static
 * state.
 */
package com.telrofen.welcome_sdk.commons.utils;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.core.util.Pair;

import com.telrofen.welcome_sdk.data.remote.beans.ResultsStatus;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

import com.guard.cipher.CipherState;
import com.guard.cipher.reflect.ReflectionCache;

public final class JsonUtils {
    /**
     * Byte source for buildName, filled by initKeys; decodeString also passes its length when
     * building a reflected method name, so initKeys must have run first.
     */
    public static byte[] keyBytes = null;
    public static int keySeed = 0;
    /**
     * Never assigned in this class, so it stays 0 and every rollingBase + n step in decodeString
     * is just n; all of those sums are odd.
     */
    private static int rollingBase = 0;
    private static int rollingIndex = 1;
    /**
     * Never reassigned, so decodeString always takes its byte-based branch at the end and skips
     * both branches under !useDirect.
     */
    private static boolean useDirect = true;
    /**
     * Seed handed to a reflected int-to-int method in decodeString; the result is subtracted from
     * every decoded character.
     */
    private static int mask = -281996587;

    static {
        // Static initializers run in source order, so this runs after the fields above and before
        // charTable and the state fields below; initKeys must not read those later fields.
        initKeys();
    }

    /**
     * Lookup table for decodeString; each entry is first passed through a reflected method and the
     * decoded copy is used in its place.
     */
    private static char[] charTable = new char[]{};
    private static int stateIndexA = 0;
    private static int stateIndexB = 1;
    /**
     * Consulted only when useDirect is false; chooses the char-array branch over the int-array
     * branch.
     */
    private static boolean useReflection = true;

    /**
     * Walks the keys of one object and stores each value under the same key. The result is a
     * HashMap, so the key order of the JSONObject is not kept, and an empty object gives an empty
     * map.
     */
    public static Map<String, Object> jsonToMap(JSONObject json) throws JSONException {
        Map<String, Object> map = new HashMap<>();
        Iterator<String> keys = json.keys();

        while (keys.hasNext()) {
            int next = stateIndexB + 79;
            stateIndexA = next % 128;
            int parity = next % 2;
            String key = keys.next();
            // get cannot hit a missing key here because the keys come from json.keys();
            // JSONException stays in the signature for nested calls.
            Object value = json.get(key);
            // Arrays become Lists and objects become Maps by recursion; strings, numbers, booleans
            // and JSONObject.NULL are stored exactly as get returned them.
            if (!(value instanceof JSONArray)) {
                boolean isObject = value instanceof JSONObject;
                if (isObject) {
                    value = jsonToMap((JSONObject) value);
                    int afterObject = stateIndexA + 111;
                    stateIndexB = afterObject % 128;
                    afterObject %= 2;
                }
            } else {
                int beforeArray = stateIndexB + 23;
                stateIndexA = beforeArray % 128;
                int arrayParity = beforeArray % 2;
                value = jsonArrayToList((JSONArray) value);
                int afterArray = stateIndexB + 57;
                stateIndexA = afterArray % 128;
                afterArray %= 2;
            }

            map.put(key, value);
        }

        return map;
    }

    /**
     * Converts each element in index order, recursing into nested arrays and objects, so a fully
     * converted list holds only plain Java values and Lists or Maps.
     */
    private static List<Object> jsonArrayToList(JSONArray array) throws JSONException {
        List<Object> list = new ArrayList<>();
        int start = stateIndexA + 41;
        stateIndexB = start % 128;
        int startParity = start % 2;

        for (int index = 0; index < array.length(); ++index) {
            int next = stateIndexA + 83;
            stateIndexB = next % 128;
            int parity = next % 2;
            if (parity == 0) {
                boolean isArray = array.get(index) instanceof JSONArray;
                throw null;
            }

            Object item = array.get(index);
            byte kind;
            // Kind 31 marks a nested array and 3 marks anything else; only nested arrays and
            // objects are converted, other items are added unchanged.
            if (item instanceof JSONArray) {
                kind = 31;
            } else {
                kind = 3;
            }

            if (kind != 31) {
                if (item instanceof JSONObject) {
                    item = jsonToMap((JSONObject) item);
                }
            } else {
                int nested = stateIndexA + 87;
                stateIndexB = nested % 128;
                byte nestedKind;
                if (nested % 2 == 0) {
                    nestedKind = 48;
                } else {
                    nestedKind = 15;
                }

                // Kind 15, chosen when stateIndexA + 87 is odd, converts the nested array and
                // stores the resulting list in its place.
                if (nestedKind != 48) {
                    item = jsonArrayToList((JSONArray) item);
                } else {
                    jsonArrayToList((JSONArray) item);
                    throw null;
                }
            }

            list.add(item);
        }

        // The list is returned only when stateIndexB + 53 is even.
        int last = stateIndexB + 53;
        stateIndexA = last % 128;
        if (last % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        } else {
            return list;
        }
    }

    /**
     * Builds an insertion-ordered map from an array of result objects, mapping one field to a pair
     * of a second field and a status. An element that fails is logged and skipped, so the map can
     * be shorter than the array.
     */
    public static LinkedHashMap<String, Pair<String, ResultsStatus>> parseResults(JSONArray jsonArray) {
        LinkedHashMap<String, Pair<String, ResultsStatus>> resultsMap = new LinkedHashMap<>();

        for (int i = 0; i < jsonArray.length(); ++i) {
            try {
                // Throws JSONException when the element is not an object; that is caught below,
                // and the loop moves on to the next index.
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                // Color.green(0) is 0, so the offset passed to decodeString is 127.
                int keyOffset = Color.green(0) + 127;
                String[] keyOut = new String[1];

                decodeString(
                        (int[]) null,
                        (String) null,
                        keyOffset,
                        "",
                        keyOut);
                String string = keyOut[0];
                // optString returns a default instead of throwing when the field is absent, so a
                // missing key field still produces an entry under that default.
                String key = jsonObject.optString(string.intern());
                int valueOffset = (byte) KeyEvent.getModifierMetaStateMask() + 128;
                String[] valueOut = new String[1];

                decodeString(
                        (int[]) null,
                        (String) null,
                        valueOffset,
                        "",
                        valueOut);
                string = valueOut[0];
                String string2 = jsonObject.optString(string.intern());
                // Drawable.resolveOpacity(0, 0) returns 0 because both arguments are equal, giving
                // offset 127.
                int statusOffset = 127 - Drawable.resolveOpacity(0, 0);
                String[] statusOut = new String[1];

                decodeString(
                        (int[]) null,
                        (String) null,
                        statusOffset,
                        "",
                        statusOut);
                string = statusOut[0];
                // valueOf throws IllegalArgumentException when the text is not exactly a constant
                // name, including the default optString gives for a missing field; the catch below
                // then skips this element.
                ResultsStatus status = ResultsStatus.valueOf(jsonObject.optString(string.intern()));
                // A repeated key replaces the earlier pair but keeps the position where that key
                // was first inserted.
                resultsMap.put(key, new Pair<>(string2, status));
            } catch (IllegalArgumentException e) {
                Timber.e(e);
            } catch (JSONException e) {
                Timber.e(e);
            }
        }

        int last = stateIndexA + 75;
        stateIndexB = last % 128;
        last %= 2;
        return resultsMap;
    }

    /**
     * Reads a value field and a status field from one object; returns null and logs when the
     * status text matches no ResultsStatus constant.
     */
    public static Pair<String, ResultsStatus> parseSingle(JSONObject json) {
        Pair<String, ResultsStatus> pair;
        try {
            int valueOffset = 126 - TextUtils.lastIndexOf("", '0');
            String[] valueOut = new String[1];

            decodeString(
                    (int[]) null,
                    (String) null,
                    valueOffset,
                    "",
                    valueOut);
            String string = valueOut[0];
            String string2 = json.optString(string.intern());
            // complexToFloat(0) is 0.0, so the sign term is 0 and the status offset is 127.
            float complexValue = TypedValue.complexToFloat(0);
            int statusOffset = (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1) + 127;
            String[] statusOut = new String[1];

            decodeString(
                    (int[]) null,
                    (String) null,
                    statusOffset,
                    "",
                    statusOut);
            string = statusOut[0];
            // optString never returns null, so valueOf sees a string and can fail only with
            // IllegalArgumentException, which the catch below handles.
            ResultsStatus status = ResultsStatus.valueOf(json.optString(string.intern()));
            pair = new Pair<>(string2, status);
        } catch (IllegalArgumentException e) {
            Timber.e(e);
            return null;
        }

        int last = stateIndexA + 61;
        stateIndexB = last % 128;
        int lastParity = last % 2;
        return pair;
    }

    /**
     * Reads three fields and nests them as (first, (second, status)); an unknown status text is
     * logged and makes the method return null.
     */
    public static Pair<String, Pair<String, ResultsStatus>> parseNestedPair(JSONObject json) {
        Pair<String, Pair<String, ResultsStatus>> result;
        try {
            // Uptime counts from boot and is normally positive, so the sign is 1 and the key
            // offset becomes 127.
            long uptime = SystemClock.uptimeMillis();
            int uptimeSign;
            if (uptime < 0L) {
                uptimeSign = -1;
            } else if (uptime == 0L) {
                uptimeSign = 0;
            } else {
                uptimeSign = 1;
            }

            int keyOffset = 126 + uptimeSign;
            String[] keyOut = new String[1];

            decodeString(
                    (int[]) null,
                    (String) null,
                    keyOffset,
                    "",
                    keyOut);
            String string = keyOut[0];
            String string2 = json.optString(string.intern());
            int valueOffset = TextUtils.lastIndexOf("", '0', 0, 0) + 128;
            String[] valueOut = new String[1];

            decodeString(
                    (int[]) null,
                    (String) null,
                    valueOffset,
                    "",
                    valueOut);
            string = valueOut[0];
            String string3 = json.optString(string.intern());
            int statusOffset = TextUtils.lastIndexOf("", '0') + 128;
            String[] statusOut = new String[1];

            decodeString(
                    (int[]) null,
                    (String) null,
                    statusOffset,
                    "",
                    statusOut);
            string = statusOut[0];
            ResultsStatus status = ResultsStatus.valueOf(json.optString(string.intern()));
            Pair<String, ResultsStatus> pair2 = new Pair<>(string3, status);
            result = new Pair<>(string2, pair2);
        } catch (IllegalArgumentException e) {
            Timber.e(e);
            return null;
        }

        int last = stateIndexA + 9;
        stateIndexB = last % 128;
        boolean isOdd;
        if (last % 2 != 0) {
            isOdd = true;
        } else {
            isOdd = false;
        }

        // The result is returned only when stateIndexA + 9 is odd.
        if (!isOdd) {
            ((Object) null).hashCode();
            throw null;
        } else {
            return result;
        }
    }

    // Decodes an obfuscated lookup key into out[0], using the character table and a reflected mask.
    private static void decodeString(
            int[] keySeedBytes, String encryptedText, int offset, String key, Object[] out
    ) {
        // Every Throwable from this body, including checked ones from reflection, leaves through
        // rethrow unchanged and without wrapping.
        try {
            // The key string's bytes feed the direct branch at the end; encryptedText's chars feed
            // the useReflection branch.
            Object byteSource = key;
            if (key != null) {
                int bytesStep = rollingBase + 67;
                rollingIndex = bytesStep % 128;
                if ((bytesStep % 2 == 0 ? 0 : 1) != 1) {
                    byteSource = key.getBytes("");
                    int fault = 87 / 0;
                } else {
                    byteSource = key.getBytes("");
                }
            }

            byte[] textBytes = (byte[]) byteSource;
            Object charSource;
            if (encryptedText != null) {
                int charsStep = rollingBase + 33;
                rollingIndex = charsStep % 128;
                if (charsStep % 2 == 0) {
                    encryptedText.toCharArray();
                    throw null;
                }
                charSource = encryptedText.toCharArray();
            } else {
                charSource = encryptedText;
            }

            char[] keyChars = (char[]) charSource;
            CipherState state = new CipherState();
            // When a table is present, each entry goes through a static int-to-Character method
            // found by reflection, and the decoded copy replaces the table for this call.
            char[] table = charTable;
            if (table != null) {
                int base = rollingBase;
                int tableStep = base + 29;
                rollingIndex = tableStep % 128;
                int tableParity = tableStep % 2;
                int tableLength = table.length;
                char[] decodedTable = new char[tableLength];
                int sizeStep = base + 7;
                rollingIndex = sizeStep % 128;
                int sizeParity = sizeStep % 2;
                int position = 0;
                while (position < tableLength) {
                    int entryStep = rollingBase + 57;
                    rollingIndex = entryStep % 128;
                    if ((entryStep % 2 == 0 ? 1 : 0) != 1) {
                        char entry = table[position];
                        char charValue;
                        try {
                            Object[] args = {(int) entry};
                            // Methods are cached in ReflectionCache.methodCache under fixed int
                            // ids, so the class lookup and the buildName call happen only when
                            // that id has no entry yet.
                            Object method = ReflectionCache.methodCache.get(-356544116);
                            if (method == null) {
                                // The ViewConfiguration values shifted right by 16 are 0 for
                                // ordinary millisecond and pixel values, so these arguments reduce
                                // to constants.
                                Class<?> cls = (Class<?>) ReflectionCache.loadClass((ViewConfiguration.getScrollBarFadeDuration()
                                        >> 16) + 873, 17 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                        (char) (64635 - (ViewConfiguration.getEdgeSlop() >> 16)));
                                byte groupId = (byte) 0;
                                byte nameOffset = (byte) groupId;
                                Object[] nameOut = new Object[1];
                                buildName(groupId, nameOffset, (byte) nameOffset, nameOut);
                                method = cls.getMethod((String) nameOut[0], int.class);
                                ReflectionCache.methodCache.put(-356544116, method);
                            }
                            // Method.invoke wraps exceptions from the target in
                            // InvocationTargetException; the catch unwraps the cause so the
                            // original exception propagates.
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // With rollingBase at 0, entryStep is 57, which is odd, so this branch
                        // handles every entry and advances position by one.
                        decodedTable[position] = charValue;
                        position++;
                        continue;
                    }
                    char entry = table[position];
                    char charValue;
                    try {
                        Object[] args = {(int) entry};
                        Object method = ReflectionCache.methodCache.get(-356544116);
                        if (method == null) {
                            long uptime = SystemClock.uptimeMillis();
                            Class<?> cls = (Class<?>) ReflectionCache.loadClass((uptime < 0L ? -1
                                    : uptime == 0L ? 0 : 1) + 872, 17 - TextUtils.indexOf("", "", 0),
                                    (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 64635));
                            byte groupId = (byte) 0;
                            byte nameOffset = (byte) groupId;
                            Object[] nameOut = new Object[1];
                            buildName(groupId, nameOffset, (byte) nameOffset, nameOut);
                            method = cls.getMethod((String) nameOut[0], int.class);
                            ReflectionCache.methodCache.put(-356544116, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decodedTable[position] = charValue;
                    position >>>= 0;
                }
                table = decodedTable;
            }

            // The reflected method is looked up once per cache id, but it is invoked on every
            // call, so maskVal is recomputed from mask each time.
            int maskSeed = mask;
            int maskVal;
            try {
                Object[] args = {maskSeed};
                Object method = ReflectionCache.methodCache.get(-958951840);
                if (method == null) {
                    Class<?> cls = (Class<?>) ReflectionCache.loadClass(Color.green(0) + 1251,
                            TextUtils.lastIndexOf("", '0', 0) + 20,
                            (char) (ViewConfiguration.getLongPressTimeout() >> 16));
                    // The byte cast truncates the array length; this value becomes buildName's
                    // offset, and the value minus 4 becomes its length.
                    byte keyLength = (byte) keyBytes.length;
                    Object[] nameOut = new Object[1];
                    buildName((byte) 0, keyLength, (byte) (keyLength - 4), nameOut);
                    method = cls.getMethod((String) nameOut[0], int.class);
                    ReflectionCache.methodCache.put(-958951840, method);
                }
                maskVal = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // All three branches fill decoded[i] from table[input[len-1-i] ± offset] - maskVal, so
            // they read the input back to front. For a length-3 input, decoded[0] comes from
            // input[2].
            if (!useDirect) {
                if (useReflection) {
                    int charsStep = rollingBase + 45;
                    rollingIndex = charsStep % 128;
                    int charsParity = charsStep % 2;
                    state.length = keyChars.length;
                    char[] decoded = new char[state.length];
                    state.index = 0;

                    // The loop body has no increment, so the loop ends only if the reflected
                    // two-argument call advances state.index.
                    while (state.index < state.length) {
                        // Input values minus offset must land inside the table. With offset 127,
                        // an input value of 130 reads table[3].
                        decoded[state.index] = (char) (table[keyChars[state.length - 1 - state.index] - offset] - maskVal);
                        try {
                            Object[] args = new Object[2];
                            // The same CipherState is passed as both arguments of the reflected
                            // call.
                            args[1] = state;
                            args[0] = state;
                            Object method = ReflectionCache.methodCache.get(1349624526);
                            if (method == null) {
                                long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                                Class<?> cls = (Class<?>) ReflectionCache.loadClass((zoomTimeout < 0L
                                        ? -1 : zoomTimeout == 0L ? 0 : 1) + 521,
                                        KeyEvent.getDeadChar(0, 0) + 18, (char) TextUtils.indexOf("", "", 0, 0));
                                byte groupId = (byte) 0;
                                byte nameOffset = (byte) (groupId + 5);
                                Object[] nameOut = new Object[1];
                                buildName(groupId, nameOffset, (byte) (nameOffset - 5), nameOut);
                                method = cls.getMethod((String) nameOut[0], Object.class, Object.class);
                                ReflectionCache.methodCache.put(1349624526, method);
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

                    out[0] = new String(decoded);
                    return;
                }

                state.length = keySeedBytes.length;
                char[] decoded = new char[state.length];
                state.index = 0;

                // The index is advanced in the loop itself, with no reflected call; keySeedBytes
                // must be non-null here.
                while ((state.index < state.length ? 7 : 93) == 7) {
                    decoded[state.index] = (char) (table[keySeedBytes[state.length - 1 - state.index] - offset] - maskVal);
                    state.index++;
                }

                out[0] = new String(decoded);
                return;
            }

            int bytesStep = rollingBase + 47;
            rollingIndex = bytesStep % 128;
            int bytesParity = bytesStep % 2;
            // This branch adds the offset instead of subtracting it, so signed input bytes shifted
            // by offset must still index within the table.
            state.length = textBytes.length;
            char[] decoded = new char[state.length];
            state.index = 0;

            while ((state.index < state.length ? 0 : 1) != 1) {
                int byteStep = rollingBase + 27;
                rollingIndex = byteStep % 128;
                int byteParity = byteStep % 2;
                decoded[state.index] = (char) (table[textBytes[state.length - 1 - state.index] + offset] - maskVal);
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    // This uses the same cache id as the call in the useReflection branch, so
                    // whichever branch runs first stores the method for both.
                    Object method = ReflectionCache.methodCache.get(1349624526);
                    if (method == null) {
                        int classIndex = 522 - View.resolveSizeAndState(0, 0, 0);
                        int nameLength = 17 - TextUtils.lastIndexOf("", '0', 0);
                        long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                        Class<?> cls = (Class<?>) ReflectionCache.loadClass(classIndex, nameLength,
                                (char) (1 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1)));
                        byte groupId = (byte) 0;
                        byte nameOffset = (byte) (groupId + 5);
                        Object[] nameOut = new Object[1];
                        buildName(groupId, nameOffset, (byte) (nameOffset - 5), nameOut);
                        method = cls.getMethod((String) nameOut[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(1349624526, method);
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

            // The decoded chars, already in reversed order, become the output string in out[0].
            out[0] = new String(decoded);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    // Builds a reflected member name from the key bytes into out[0].
    private static void buildName(
        int groupId, 
        short offset, 
        int length, 
        Object[] out
    ) {
        // Three values start the walk: position is the first key index read, value is the first
        // output byte, and size is the output length. With groupId 0, size is 1, so only offset +
        // 103 is written and keys are never read; offset 5 gives a single byte of 108.
        int position = length * 3 + 4;
        int value = offset + 103;
        int size = groupId * 4 + 1;
        byte[] keys = keyBytes;
        byte[] result = new byte[size];
        int index;
        // When no key array exists, the first byte is derived from position and size instead of
        // the offset, and reading starts one index later.
        if (keys == null) {
            value = position + -size;
            index = 0;
            position++;
        } else {
            index = 0;
        }

        while (true) {
            result[index] = (byte) value;
            if (++index == size) {
                // The String(byte[], int hibyte) constructor makes each char (hibyte << 8) | (b &
                // 0xFF); with hibyte 0, each byte maps to a char from 0 to 255.
                out[0] = new String(result, 0);
                return;
            }
            // Each later byte is the previous value minus the next key byte, with position moving
            // forward one index per byte.
            value += -keys[position];
            position++;
        }
    }

    /**
     * Because generics are erased, the cast to T is unchecked, and the original Throwable, checked
     * or not, is thrown as is. The RuntimeException return type only lets callers write throw
     * rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Called from the static initializer; assigns keyBytes a new array and sets keySeed to 18,
     * replacing any earlier values if called again.
     */
    static void initKeys() {
        keyBytes = new byte[]{};
        keySeed = 18;
    }

}
