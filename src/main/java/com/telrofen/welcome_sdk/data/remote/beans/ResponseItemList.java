/*
 * Turns an HTTP response body into a list of ResponseItem objects. parseItems reads the body as
 * text and gets the array name from decodeString. It then turns each array element into an item
 * with ResponseItem.fromJson. decodeString passes a character table and a row width through static
 * methods found by reflection, decodes its input two characters at a time against that table, then
 * XOR-masks every character. buildMethodName builds the names of those reflective methods. The
 * static counters are shared by every call and are moved forward on most paths, and their parity
 * picks some branches.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import android.graphics.Color;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.crypto.decode.DecodeState;
import com.crypto.decode.ReflectionCache;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * The constructor is private, so parseItems creates every instance, and the list it builds is held
 * by reference.
 */
public final class ResponseItemList {

    /**
     * buildMethodName reads its deltas from here. After class init this is an empty array, and
     * every name built in this class is one byte long, so no entry is ever read.
     */
    public static byte[] nameBytes = null;
    /**
     * Its low two bits set the starting values for two of the reflective method names. After class
     * init it is 85, so nameSeed & 3 is 1 and the derived offset is 0.
     */
    public static int nameSeed;
    /**
     * decodeStep and decodeTurn are round counters kept in 0..127 by % 128. decodeString moves
     * them forward and uses their parity to choose between branches.
     */
    private static int decodeStep;
    private static int decodeTurn;
    /**
     * parseStep and parseTurn are the same kind of counters, moved forward by getItems and
     * parseItems.
     */
    private static int parseStep;
    private static int parseTurn;
    /**
     * Substitution table whose characters decodeString maps one by one before indexing it with row
     * * width + column.
     */
    private static char[] keyTable;
    /**
     * Seed passed through the same reflective mapping as the table characters to give the row
     * width used in every position calculation.
     */
    private static char encodedWidth;

    private List<ResponseItem> mItems;

    static {
        // nameSeed is set to 0 here and then to 85 inside initNameBytes, so decoding sees 85.
        nameSeed = 0;
        initNameBytes();
        decodeStep = 0;
        decodeTurn = 1;
        parseStep = 0;
        parseTurn = 1;
        keyTable = new char[]{};
        encodedWidth = '\ub9e2';
    }

    private ResponseItemList(List<ResponseItem> items) {
        mItems = items;
    }

    /**
     * Adds 45 to parseTurn and stores the sum mod 128 in parseStep, then adds 51 to get the new
     * parseTurn. The list is returned when that second sum is odd. From the initial parseTurn of
     * 1: 1 + 45 = 46, parseStep becomes 46, 46 + 51 = 97, which is odd, so the first call returns
     * mItems.
     */
    public final List<ResponseItem> getItems() {
        int step = parseTurn + 45;
        int stepResult = parseStep = step % 128;
        int parity = step % 2;
        List<ResponseItem> items = mItems;
        int nextStep = stepResult + 51;
        parseTurn = nextStep % 128;
        if (nextStep % 2 != 0) {
            return items;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * string() reads the whole body, so the body is used up. An IOException from that read
     * propagates. A JSONException is logged, and whatever items were parsed before it are still
     * wrapped and returned, which may be an empty list.
     */
    public static ResponseItemList parseItems(ResponseBody responseBody) throws IOException {
        String str = responseBody.string();
        List<ResponseItem> items = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(str);
            // Color.alpha(0) is 0, so the key is 18 characters long.
            // convertQuartSecToDecDegrees(0) gives 0.0, whose sign maps to 0, so the shift is 23.
            int keyLength = Color.alpha(0) + 18;
            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            byte keyShift = (byte) ((degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 23);
            Object[] decodedKey = new Object[1];
            decodeString(keyLength, keyShift, "", decodedKey);
            // A missing key or a value that is not an array throws JSONException, which the catch
            // below handles.
            JSONArray jSONItemArray = jsonObject.getJSONArray(((String) decodedKey[0]).intern());
            for (int i = 0; i < jSONItemArray.length(); i++) {
                int i2 = parseTurn + 19;
                parseStep = i2 % 128;
                int i4 = i2 % 2;
                // Each element is cast to JSONObject. An element of another type raises
                // ClassCastException, which the JSONException handler does not catch.
                items.add(ResponseItem.fromJson((JSONObject) jSONItemArray.get(i)));
            }
            int endStep = parseTurn + 57;
            parseStep = endStep % 128;
            int endParity = endStep % 2;
        } catch (JSONException e) {
            Timber.e(e);
        }
        return new ResponseItemList(items);
    }

    // Decodes an obfuscated string through a pair-substitution table whose characters
    // and width are mapped by reflectively resolved methods, then XOR-masks the result.
    private static void decodeString(int length, byte shift, String encoded, Object[] out) {
        // Results come back through the one-slot out array. The outer catch rethrows any Throwable
        // unchanged, checked ones from reflection included.
        try {
            Object source;
            if (encoded != null) {
                int step = decodeStep + 125;
                decodeTurn = step % 128;
                if (step % 2 == 0) {
                    encoded.toCharArray();
                    try {
                        ((Object) null).hashCode();
                        throw null;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                // The char array read in pairs below comes from encoded. A null encoded is passed
                // on as null.
                source = encoded.toCharArray();
            } else {
                source = encoded;
            }
            char[] chars = (char[]) source;
            DecodeState decodeState = new DecodeState();
            char[] table = keyTable;
            // Each table character is replaced by the result of a static int-to-Character method.
            // That method is found once and cached under a fixed key, so later calls skip the
            // class lookup.
            if (table != null) {
                int step = decodeStep + 121;
                decodeTurn = step % 128;
                int tableLength;
                char[] mappedTable;
                if (step % 2 == 0) {
                    tableLength = table.length;
                    mappedTable = new char[tableLength];
                } else {
                    tableLength = table.length;
                    mappedTable = new char[tableLength];
                }
                for (int index = 0; index < tableLength; index++) {
                    char original = table[index];
                    char mapped;
                    try {
                        Object[] args = {(int) original};
                        Object method = ReflectionCache.Registry.methodCache.get(-335180843);
                        if (method == null) {
                            Class owner = (Class) ReflectionCache.Registry.loadClass(AndroidCharacter.getMirror('0')
                                    + 526, 17 - TextUtils.lastIndexOf("", '0'),
                                    (char) (17863 - ExpandableListView.getPackedPositionChild(0L)));
                            byte nameStart = (byte) (nameSeed & 3);
                            byte nameOffset = (byte) (nameStart - 1);
                            Object[] name = new Object[1];
                            // With nameSeed 85, nameStart is 1 and nameOffset is 0, so
                            // buildMethodName gets halfLength 0 and builds a one-character name.
                            buildMethodName(nameStart, nameOffset, (byte) nameOffset, name);
                            method = owner.getMethod((String) name[0], int.class);
                            ReflectionCache.Registry.methodCache.put(-335180843, method);
                        }
                        mapped = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    mappedTable[index] = mapped;
                }
                table = mappedTable;
            }
            char widthSeed = encodedWidth;
            char width;
            try {
                Object[] args = {(int) widthSeed};
                // This lookup uses the same cache key as the table mapping, so the method is
                // already cached if the table loop ran at least once. With an empty table, the
                // lookup happens here.
                Object method = ReflectionCache.Registry.methodCache.get(-335180843);
                if (method == null) {
                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                    Class owner = (Class) ReflectionCache.Registry.loadClass(573
                            - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                            17 - android.os.Process.getGidForName(""), (char) (17864 - View.resolveSize(0, 0)));
                    byte nameStart = (byte) (nameSeed & 3);
                    byte nameOffset = (byte) (nameStart - 1);
                    Object[] name = new Object[1];
                    buildMethodName(nameStart, nameOffset, (byte) nameOffset, name);
                    method = owner.getMethod((String) name[0], int.class);
                    ReflectionCache.Registry.methodCache.put(-335180843, method);
                }
                width = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            // With an odd length, the last character has no partner and is decoded alone by
            // subtracting shift. For example, length 5 gives pairLength 4 and result[4] = chars[4]
            // - shift.
            char[] result = new char[length];
            int pairLength;
            if (length % 2 != 0) {
                int step = decodeStep + 21;
                decodeTurn = step % 128;
                int parity = step % 2;
                pairLength = length - 1;
                result[pairLength] = (char) (chars[pairLength] - shift);
            } else {
                pairLength = length;
            }
            if (pairLength > 1) {
                int step = decodeStep + 57;
                decodeTurn = step % 128;
                int parity = step % 2;
                decodeState.index = 0;
                // Pairs are taken from index 0 two at a time, so pairLength must be even, which
                // the step above ensures.
                while (decodeState.index < pairLength) {
                    decodeState.first = chars[decodeState.index];
                    decodeState.second = chars[decodeState.index + 1];
                    // A pair of equal characters skips the table. In the branch taken on an odd
                    // counter, each character is decoded by subtracting shift.
                    if (decodeState.first == decodeState.second) {
                        int pairStep = decodeStep + 35;
                        decodeTurn = pairStep % 128;
                        if (pairStep % 2 == 0) {
                            result[decodeState.index] = (char) (decodeState.first + shift);
                            result[decodeState.index >>> 1] = (char) (decodeState.second % shift);
                        } else {
                            result[decodeState.index] = (char) (decodeState.first - shift);
                            result[decodeState.index + 1] = (char) (decodeState.second - shift);
                        }
                    } else {
                        int firstColumn;
                        try {
                            // The reflective method gets decodeState and width in an interleaved
                            // 13-slot layout and returns the first character's column. The
                            // branches below also read row and column fields of decodeState that
                            // this method never sets itself.
                            Object[] args = new Object[13];
                            args[12] = decodeState;
                            args[11] = (int) width;
                            args[10] = decodeState;
                            args[9] = decodeState;
                            args[8] = (int) width;
                            args[7] = decodeState;
                            args[6] = decodeState;
                            args[5] = (int) width;
                            args[4] = decodeState;
                            args[3] = decodeState;
                            args[2] = (int) width;
                            args[1] = decodeState;
                            args[0] = decodeState;
                            Object method = ReflectionCache.Registry.methodCache.get(1539870450);
                            if (method == null) {
                                Class owner = (Class) ReflectionCache.Registry.loadClass(KeyEvent.getDeadChar(0,
                                        0) + 1048, Color.blue(0) + 19, (char) (-1 - TextUtils.indexOf("", '0', 0, 0)));
                                // nameStart 0 with offset 0 gives halfLength 0, which again builds
                                // a one-character name.
                                byte nameStart = (byte) 0;
                                byte nameOffset = (byte) nameStart;
                                Object[] name = new Object[1];
                                buildMethodName(nameStart, nameOffset, (byte) nameOffset, name);
                                method = owner.getMethod((String) name[0], Object.class, Object.class, int.class,
                                        Object.class, Object.class, int.class, Object.class, Object.class, int.class,
                                        Object.class, Object.class, int.class, Object.class);
                                ReflectionCache.Registry.methodCache.put(1539870450, method);
                            }
                            firstColumn = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        // Which of the three cases applies is decided by comparing the returned
                        // column with secondColumn, then the two rows.
                        if (firstColumn == decodeState.secondColumn) {
                            // Both characters share a column.
                            int shiftedFirst;
                            try {
                                Object[] args = new Object[11];
                                args[10] = decodeState;
                                args[9] = (int) width;
                                args[8] = decodeState;
                                args[7] = (int) width;
                                args[6] = (int) width;
                                args[5] = decodeState;
                                args[4] = decodeState;
                                args[3] = (int) width;
                                args[2] = (int) width;
                                args[1] = decodeState;
                                args[0] = decodeState;
                                Object method = ReflectionCache.Registry.methodCache.get(1493819069);
                                if (method == null) {
                                    Class owner = (Class) ReflectionCache.Registry.loadClass(736
                                            - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                            (ViewConfiguration.getJumpTapTimeout() >> 16) + 37,
                                            (char) TextUtils.indexOf("", "", 0));
                                    byte nameStart = (byte) 2;
                                    byte nameOffset = (byte) (nameStart - 2);
                                    Object[] name = new Object[1];
                                    buildMethodName(nameStart, nameOffset, (byte) nameOffset, name);
                                    method = owner.getMethod((String) name[0], Object.class, Object.class, int.class,
                                            int.class, Object.class, Object.class, int.class, int.class, Object.class,
                                            int.class, Object.class);
                                    ReflectionCache.Registry.methodCache.put(1493819069, method);
                                }
                                shiftedFirst = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable th) {
                                Throwable cause = th.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw th;
                            }
                            // In the same-column case, only the first position comes from the
                            // reflective call. The second is row * width + column, so width 5, row
                            // 2 and column 3 give 13.
                            int secondPosition = decodeState.secondRow * width + decodeState.secondColumn;
                            result[decodeState.index] = table[shiftedFirst];
                            result[decodeState.index + 1] = table[secondPosition];
                            int columnStep = decodeTurn + 71;
                            decodeStep = columnStep % 128;
                            int columnParity = columnStep % 2;
                        } else if (decodeState.firstRow == decodeState.secondRow) {
                            // Both characters share a row: shift each column back by one.
                            decodeState.firstColumn = (decodeState.firstColumn + width - 1) % width;
                            decodeState.secondColumn = (decodeState.secondColumn + width - 1) % width;
                            int firstPosition = decodeState.firstRow * width + decodeState.firstColumn;
                            int secondPosition = decodeState.secondRow * width + decodeState.secondColumn;
                            result[decodeState.index] = table[firstPosition];
                            result[decodeState.index + 1] = table[secondPosition];
                        } else {
                            // Rectangle case: swap the columns.
                            int firstPosition = decodeState.firstRow * width + decodeState.secondColumn;
                            int secondPosition = decodeState.secondRow * width + decodeState.firstColumn;
                            result[decodeState.index] = table[firstPosition];
                            result[decodeState.index + 1] = table[secondPosition];
                        }
                    }
                    // index moves forward by 2 whichever branch ran, which keeps index + 1 inside
                    // pairLength.
                    decodeState.index += 2;
                }
            }
            int maskStep = decodeStep + 95;
            decodeTurn = maskStep % 128;
            int maskParity = maskStep % 2;
            // The XOR mask is the last step. It runs after table decoding and covers every
            // character, including an odd trailing one.
            for (int k = 0; k < length; k++) {
                int charStep = decodeTurn + 93;
                decodeStep = charStep % 128;
                int charParity = charStep % 2;
                result[k] ^= 0x359a;
            }
            // The decoded characters become a String in the slot the caller reads.
            out[0] = new String(result);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rebuilds a reflective method name from the deltas stored in nameBytes.
    private static void buildMethodName(byte initial, byte offset, byte halfLength, Object[] out) {
        // The first byte written is value. Each next byte is the previous value minus the next
        // delta in nameBytes, starting at index 4 - offset*2. Because length is halfLength*2+1,
        // halfLength 0 gives one byte and the loop returns before reading nameBytes.
        int length = halfLength * 2 + 1;
        byte[] source = nameBytes;
        int sourceIndex = 4 - offset * 2;
        int value = 101 - initial * 2;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int index;
        // When nameBytes is null, the starting value comes from the length and source index
        // instead of from initial.
        if (source == null) {
            value = -sourceIndex + last;
            sourceIndex++;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            if (index == last) {
                // The hibyte constructor with 0 puts each byte in the low 8 bits of a char, so
                // byte values map to code points 0 through 255.
                out[0] = new String(bytes, 0);
                return;
            }
            index++;
            byte delta = source[sourceIndex];
            sourceIndex++;
            value = -delta + value;
        }
    }

    /**
     * The static initializer calls this after setting nameSeed to 0, so the 85 set here is the
     * value the decoders read.
     */
    static void initNameBytes() {
        nameBytes = new byte[]{};
        nameSeed = 85;
    }

    /**
     * The unchecked cast to T lets a checked throwable leave without a throws clause. This method
     * never returns; its RuntimeException return type only lets callers write throw rethrow(th).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
