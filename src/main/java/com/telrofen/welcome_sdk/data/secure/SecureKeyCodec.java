/*
 * Packs two Base64 blocks, a separator and an inserted two-character field into one string, and
 * derives key bytes from a two-digit index. generate picks a random index and its key; combine
 * inserts the caller's text at a random two-digit position and appends that position; decodeHex,
 * decodeTrailing and keyFromIndex read the position back from the last two characters. Separators,
 * algorithm and charset names all come from decryptString, which needs the tables the static
 * initializer loads first. Many methods also step shared static counters kept between 0 and 127
 * and branch on their parity.
 */
package com.telrofen.welcome_sdk.data.secure;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.decoder.runtime.DecodeCursor;
import com.decoder.runtime.reflect.ReflectionCache;

import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

public class SecureKeyCodec {
    /**
     * Byte table read by decodeName; initNameTable fills it as the first static step.
     */
    public static byte[] nameTable;
    public static int nameSeed;
    /**
     * Character table and mixing key read by decryptString; initialize sets both during class
     * initialization, before any method can call decryptString.
     */
    private static char[] encodedChars;
    private static long decodeKey;
    private static int decodeTick;
    private static int decodeTock;
    /**
     * Shared step counters: each method that touches them adds a constant and stores the result
     * modulo 128, so both stay in 0 to 127 and their parity picks between branches.
     */
    private static int opaqueTick;
    private static int opaqueTock;
    private final int padLimit;
    private String decodedValue;
    private String extraData;

    static {
        // The name table is loaded before initialize, so both tables exist before any
        // decryptString or decodeName call; the counters restart at 0 and 1 here.
        initNameTable();
        decodeTick = 0;
        decodeTock = 1;
        opaqueTick = 0;
        opaqueTock = 1;
        initialize();
        TextUtils.indexOf("", "");
        ViewConfiguration.getZoomControlsTimeout();
        android.os.Process.myPid();
        int step = opaqueTock + 3;
        opaqueTick = step % 128;
        int parity = step % 2;
    }

    public SecureKeyCodec() {
        this.padLimit = 8192;
        // The decode arguments come from platform calls: getMirror('0') returns '0' because the
        // digit has no mirror, so key is 0; a measure spec of size 0 and mode 0 packs to 0, so
        // length is 1; complexToFraction of 0 is 0.0, so offset is 0.
        char key = (char) (48 - AndroidCharacter.getMirror('0'));
        int length = View.MeasureSpec.makeMeasureSpec(0, 0) + 1;
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int offset = complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1;
        Object[] result = new Object[1];
        decryptString(key, length, offset, result);
        this.decodedValue = ((String) result[0]).intern();
        this.extraData = "";
    }

    public final String combine(byte[] trailing, byte[] leading, String insertion) throws NoSuchAlgorithmException {
        // Base64 flag 0 is DEFAULT, which wraps long output and ends it with a line break, so
        // those breaks become part of the joined string.
        StringBuilder builder = new StringBuilder().append(Base64.encodeToString(leading, 0));
        char key = (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 10957);
        int length = 1 - KeyEvent.getDeadChar(0, 0);
        long uptimeMillis = SystemClock.uptimeMillis();
        int offset = uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1;
        Object[] result = new Object[1];
        decryptString(key, length, offset, result);
        // joined is Base64(leading) + separator + Base64(trailing); decodeHex keeps the first
        // split part and decodeTrailing the second, so each gets its block only when the separator
        // occurs nowhere else.
        String joined = builder.append(((String) result[0]).intern()).append(Base64.encodeToString(trailing, 0)).toString();
        // The insertion point r is a uniform two-character value from 00 up to min(99, length) -
        // 1, so it always falls inside joined; SecureRandom.nextInt rejects a bound of 0.
        String randomDigits = getRandomDigits(Math.min(99, joined.length()));
        String substring = joined.substring(0, Integer.valueOf(randomDigits).intValue());
        String substring2 = joined.substring(Integer.valueOf(randomDigits).intValue());
        // Example: joined of length 30 and r = "07" gives joined[0..7) + insertion + joined[7..30)
        // + "07"; readers find r in the last two characters and take the insertion to be exactly
        // two characters long.
        String combined = new StringBuilder().append(substring).append(insertion).append(substring2).append(randomDigits).toString();
        int step = opaqueTick + 69;
        opaqueTock = step % 128;
        if ((step % 2 == 0 ? 34 : 62) == 62) {
            return combined;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public static byte[] decodeHex(String str) {
        // Precondition: str ends with the two-digit position r written by combine. The characters
        // at r and r+1 and the last two are cut out, which restores joined when the insertion was
        // two characters long.
        int intValue = Integer.valueOf(str.substring(str.length() - 2)).intValue();
        String substring = new StringBuilder().append(str.substring(0, intValue))
                .append(str.substring(intValue + 2, str.length() - 2)).toString();
        // With the usual positive platform timeouts and small velocities these arguments resolve
        // to key 10957, length 1 and offset 1, the same as in combine and decodeTrailing, so the
        // same separator string is produced.
        char key = (char) (10956 - MotionEvent.axisFromString(""));
        int length = 1 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int offset = zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1;
        Object[] result = new Object[1];
        decryptString(key, length, offset, result);
        // split treats the separator as a regular expression; element 0 is the Base64 text of the
        // leading bytes, decoded with the DEFAULT flag, which skips the line breaks encoding
        // added.
        byte[] decode = Base64.decode(substring.split(((String) result[0]).intern())[0], 0);
        int step = opaqueTock + 95;
        opaqueTick = step % 128;
        int parity = step % 2;
        return decode;
    }

    public static byte[] decodeTrailing(String str) {
        // Same layout as decodeHex: r comes from the last two characters and must parse as an
        // integer, or Integer.valueOf throws NumberFormatException.
        int intValue = Integer.valueOf(str.substring(str.length() - 2)).intValue();
        String substring = new StringBuilder().append(str.substring(0, intValue))
                .append(str.substring(intValue + 2, str.length() - 2)).toString();
        // lastIndexOf and indexOf on an empty string both give -1, so key is 10957 and offset is
        // 1, matching the separator used by combine.
        char key = (char) (TextUtils.lastIndexOf("", '0', 0) + 10958);
        int length = (ViewConfiguration.getScrollBarSize() >> 8) + 1;
        int offset = -TextUtils.indexOf("", '0', 0, 0);
        Object[] result = new Object[1];
        decryptString(key, length, offset, result);
        // Element 1 is the Base64 text of the trailing bytes; a string without the separator
        // yields a one-element array and an ArrayIndexOutOfBoundsException here.
        byte[] decode = Base64.decode(substring.split(((String) result[0]).intern())[1], 0);
        int step = opaqueTock + 123;
        opaqueTick = step % 128;
        if ((step % 2 == 0 ? 1 : 0) == 1) {
            return decode;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public static byte[] keyFromIndex(String str) {
        int step = opaqueTick + 93;
        opaqueTock = step % 128;
        int parity = step % 2;
        // Reads r from the last two characters, then parses the two characters at r and r+1 that
        // combine filled with the caller's insertion; for "...abc42...07" with "42" at offset 7
        // this calls encodeKey(42), the same index generate used if its digits were the insertion.
        int intValue = Integer.valueOf(str.substring(str.length() - 2)).intValue();
        byte[] encodeKey = encodeKey(Integer.valueOf(str.substring(intValue, intValue + 2)).intValue());
        int nextStep = opaqueTock + 45;
        opaqueTick = nextStep % 128;
        int nextParity = nextStep % 2;
        return encodeKey;
    }

    public static byte[] randomBytes() throws NoSuchAlgorithmException {
        int step = opaqueTock + 65;
        opaqueTick = step % 128;
        byte[] bArr;
        // An even counter step fills 16 bytes from a SecureRandom whose algorithm name comes from
        // decryptString; getInstance throws NoSuchAlgorithmException if the platform lacks that
        // algorithm.
        if ((step % 2 != 0 ? 1 : 0) != 1) {
            bArr = new byte[16];
            char key = (char) (58606 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
            int length = 10 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            int offset = 2 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
            Object[] result = new Object[1];
            decryptString(key, length, offset, result);
            SecureRandom.getInstance(((String) result[0]).intern()).nextBytes(bArr);
        } else {
            bArr = new byte[33];
            char key = (char) (58606 << ViewConfiguration.getScrollBarFadeDuration() % 110);
            int length = 57 >>> ViewConfiguration.getMaximumFlingVelocity() - 54;
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            int offset = 2 / (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
            Object[] result = new Object[1];
            decryptString(key, length, offset, result);
            SecureRandom.getInstance(((String) result[0]).intern()).nextBytes(bArr);
        }
        return bArr;
    }

    public final GeneratedKey generate() throws NoSuchAlgorithmException {
        // The index is a two-character string from 00 to 98; the same string goes into
        // GeneratedKey so callers can insert it with combine and later rebuild the key through
        // keyFromIndex.
        String randomDigits = getRandomDigits(99);
        byte[] key = encodeKey(Integer.valueOf(randomDigits).intValue());
        GeneratedKey generated = new GeneratedKey(randomDigits, key);
        int step = opaqueTick + 103;
        opaqueTock = step % 128;
        if ((step % 2 == 0 ? 1 : 0) != 1) {
            return generated;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private String getRandomDigits(int bound) throws NoSuchAlgorithmException {
        int step = opaqueTick + 93;
        opaqueTock = step % 128;
        int parity = step % 2;
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        char key = (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 58605);
        // Color.rgb(0, 0, 0) is 0xFF000000, which is -16777216 as an int, so length is 10.
        int length = Color.rgb(0, 0, 0) + 16777226;
        int offset = 1 - TextUtils.indexOf("", '0', 0, 0);
        Object[] result = new Object[1];
        decryptString(key, length, offset, result);
        // nextInt(bound) yields 0 to bound - 1, so for bound at most 99 the value has one or two
        // digits.
        String valueOf = String.valueOf(SecureRandom.getInstance(((String) result[0]).intern()).nextInt(bound));
        char padKey = (char) (53256 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
        // Color.blue(0) is 0, so the pad string has length 1 and pad routes through padLeft: 7
        // becomes the pad character followed by "7", while 42 comes back unchanged, so the result
        // is always two characters.
        int padLength = Color.blue(0) + 1;
        int padOffset = (ViewConfiguration.getWindowTouchSlop() >> 8) + 12;
        Object[] padResult = new Object[1];
        decryptString(padKey, padLength, padOffset, padResult);
        String pad = pad(valueOf, 2, ((String) padResult[0]).intern());
        int nextStep = opaqueTick + 55;
        opaqueTock = nextStep % 128;
        int nextParity = nextStep % 2;
        return pad;
    }

    private static byte[] encodeKey(int index) {
        int step = opaqueTick + 99;
        opaqueTock = step % 128;
        int parity = step % 2;
        // Takes the first 16 characters of ThresholdHolder.keyString(index); a shorter string
        // makes substring throw StringIndexOutOfBoundsException.
        String substring = ThresholdHolder.keyString(index).substring(0, 16);
        char key = (char) (12039 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
        int length = 4 - (byte) KeyEvent.getModifierMetaStateMask();
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int offset = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 13;
        Object[] result = new Object[1];
        decryptString(key, length, offset, result);
        // Encodes with the charset whose name decryptString produces; Charset.forName throws if
        // the runtime does not support that name.
        byte[] bytes = substring.getBytes(Charset.forName(((String) result[0]).intern()));
        int nextStep = opaqueTock + 49;
        opaqueTick = nextStep % 128;
        if ((nextStep % 2 != 0 ? 41 : 32) != 41) {
            return bytes;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private String pad(String str, int width, String padding) {
        if (str == null) {
            int step = opaqueTick + 85;
            opaqueTock = step % 128;
            if (step % 2 != 0) {
                return null;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        // Null or empty padding is replaced with a decoded default string, so the length read
        // below comes from that default.
        boolean empty = TextUtils.isEmpty(padding);
        int index = 0;
        if (empty) {
            long elapsedRealtime = SystemClock.elapsedRealtime();
            char key = (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
            int length = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 1;
            long uptimeMillis = SystemClock.uptimeMillis();
            int offset = 1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
            Object[] result = new Object[1];
            decryptString(key, length, offset, result);
            padding = ((String) result[0]).intern();
        }
        // missing is how many characters str lacks to reach width; a value of zero or less returns
        // str untouched.
        int length = padding.length();
        int missing = width - str.length();
        if ((missing <= 0 ? 93 : 87) != 87) {
            return str;
        }
        // One pad character with at most 8192 missing goes to padLeft; padLeft sends larger gaps
        // back here, where this test fails, so the two never call each other endlessly.
        if (length == 1 && (missing <= 8192 ? 68 : 90) == 68) {
            return padLeft(str, width, padding.charAt(0));
        }
        // When the padding exactly fills the gap it is prefixed whole.
        if ((missing == length ? 7 : 41) != 41) {
            int step = opaqueTock + 87;
            opaqueTick = step % 128;
            if (step % 2 != 0) {
                String padded = padding.concat(str);
                try {
                    int unused = 96 / 0;
                    return padded;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return padding.concat(str);
        }
        // A longer padding contributes only its first missing characters, e.g. padding "xyz" with
        // one missing gives "x" + str.
        if ((missing < length ? 37 : 55) != 55) {
            return padding.substring(0, missing).concat(str);
        }
        // Otherwise the padding repeats cyclically: str "5", width 4 and padding "ab" give missing
        // 3 and chars a, b, a, so "aba5".
        char[] chars = new char[missing];
        char[] paddingChars = padding.toCharArray();
        int step = opaqueTock + 117;
        opaqueTick = step % 128;
        int parity = step % 2;
        // Repeat the padding characters until the missing width is filled.
        for (; (index < missing ? 58 : 62) == 58; index++) {
            int loopStep = opaqueTick + 7;
            opaqueTock = loopStep % 128;
            int loopParity = loopStep % 2;
            chars[index] = paddingChars[index % length];
        }
        String padded = new String(chars).concat(str);
        int endStep = opaqueTick + 125;
        opaqueTock = endStep % 128;
        int endParity = endStep % 2;
        return padded;
    }

    private String padLeft(String str, int width, char c) {
        int step = opaqueTick + 107;
        opaqueTock = step % 128;
        if ((step % 2 == 0 ? 1 : 0) != 1) {
            if ((str == null ? 48 : 83) == 48) {
                return null;
            }
        } else {
            try {
                int unused = 56 / 0;
            } catch (Throwable e) {
                throw e;
            }
            if (str == null) {
                return null;
            }
        }
        // Gaps of zero or less return str as is; gaps above 8192 go through pad with the character
        // as a one-character string, which fills them with its cyclic loop instead of repeat.
        int length = width - str.length();
        if ((length <= 0 ? 83 : 96) != 83) {
            if ((length > 8192 ? 47 : 56) != 56) {
                int nextStep = opaqueTick + 29;
                opaqueTock = nextStep % 128;
                int nextParity = nextStep % 2;
                return pad(str, width, String.valueOf(c));
            }
            // Example: str "7", width 3 and c 'x' give "xx7".
            str = repeat(c, length).concat(str);
        }
        return str;
    }

    private static String repeat(char c, int count) {
        // A count of zero or less yields the empty string; otherwise the loop writes c from the
        // end of the array toward index 0.
        if ((count <= 0 ? 1 : 0) != 1) {
            char[] cArr = new char[count];
            int index = count - 1;
            int step = opaqueTick + 63;
            opaqueTock = step % 128;
            int parity = step % 2;
            while ((index >= 0 ? 1 : 0) != 0) {
                int loopStep = opaqueTick + 59;
                opaqueTock = loopStep % 128;
                if (loopStep % 2 == 0) {
                    cArr[index] = c;
                    index += 54;
                    continue;
                }
                cArr[index] = c;
                index--;
            }
            return new String(cArr);
        }
        return "";
    }

    // Decodes an obfuscated string from the encoded character table into out[0].
    private static void decryptString(char key, int length, int offset, Object[] out) {
        try {
            // The cursor holds the loop position and is passed to a reflective helper that
            // advances it; nothing else in either loop changes cursor.index.
            DecodeCursor cursor = new DecodeCursor();
            long[] values = new long[length];
            cursor.index = 0;
            while ((cursor.index < length ? 0 : 1) != 1) {
                int step = decodeTock + 99;
                decodeTick = step % 128;
                int parity = step % 2;
                int position = cursor.index;
                // Character i comes from encodedChars[offset + i], so offset + length must not
                // exceed the table size.
                char encoded = encodedChars[offset + cursor.index];
                long mixed;
                try {
                    Object[] args = {(int) encoded};
                    // Resolved Method objects are cached in ReflectionCache.methodCache under
                    // fixed integer ids, so class resolution and name building run only on the
                    // first lookup miss for each id.
                    Object method = ReflectionCache.methodCache.get(-133930281);
                    if (method == null) {
                        int classOffset = 984 - (android.os.Process.myTid() >> 22);
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        Class targetClass = (Class) ReflectionCache.resolveClass(classOffset,
                                44 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 13182));
                        byte start = (byte) 0;
                        byte size = (byte) start;
                        Object[] nameOut = new Object[1];
                        decodeName(start, size, (byte) size, nameOut);
                        method = targetClass.getMethod((String) nameOut[0], int.class);
                        ReflectionCache.methodCache.put(-133930281, method);
                    }
                    // The target is static, so invoke gets a null receiver and its boxed Long is
                    // unboxed; exceptions thrown inside arrive wrapped, so the catch rethrows
                    // getCause() when present to surface the first failure.
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The second helper receives the mixed value, the position, decodeKey and the
                // caller's key at indexes 0 to 3, and its long result is stored at that position.
                long currentIndex = cursor.index;
                long seed = decodeKey;
                long decoded;
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = seed;
                    args[1] = currentIndex;
                    args[0] = mixed;
                    Object method = ReflectionCache.methodCache.get(-606456589);
                    if (method == null) {
                        int classOffset = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1342;
                        int classLength = 38 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        method = ((Class) ReflectionCache.resolveClass(classOffset, classLength,
                                (char) (37153 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1))))
                                .getMethod("", long.class, long.class, long.class, int.class);
                        ReflectionCache.methodCache.put(-606456589, method);
                    }
                    decoded = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                values[position] = decoded;
                try {
                    Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    // Both loops store under id -1614599003, so whichever resolves it first
                    // supplies the Method the other reuses.
                    Object method = ReflectionCache.methodCache.get(-1614599003);
                    if (method == null) {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        Class targetClass = (Class) ReflectionCache.resolveClass((elapsedRealtime < 0L ? -1
                                : elapsedRealtime == 0L ? 0 : 1) + 1047,
                                (ViewConfiguration.getLongPressTimeout() >> 16) + 19,
                                (char) TextUtils.indexOf("", "", 0));
                        byte start = (byte) 0;
                        byte size = (byte) start;
                        Object[] nameOut = new Object[1];
                        decodeName(start, size, (byte) (size + 1), nameOut);
                        method = targetClass.getMethod((String) nameOut[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(-1614599003, method);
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
            // Second pass: each stored long is narrowed to a char, keeping its low 16 bits, and
            // the same cursor helper steps through the positions.
            char[] chars = new char[length];
            cursor.index = 0;
            while ((cursor.index < length ? 1 : 0) != 0) {
                chars[cursor.index] = (char) (int) values[cursor.index];
                try {
                    Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    Object method = ReflectionCache.methodCache.get(-1614599003);
                    if (method == null) {
                        int classOffset = TextUtils.lastIndexOf("", '0', 0) + 1049;
                        int classLength = 19 - (ViewConfiguration.getTouchSlop() >> 8);
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        Class targetClass = (Class) ReflectionCache.resolveClass(classOffset, classLength,
                                (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
                        byte start = (byte) 0;
                        byte size = (byte) start;
                        Object[] nameOut = new Object[1];
                        decodeName(start, size, (byte) (size + 1), nameOut);
                        method = targetClass.getMethod((String) nameOut[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(-1614599003, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int step = decodeTick + 79;
                decodeTock = step % 128;
                int parity = step % 2;
            }
            // The result goes into out[0] rather than a return value; callers cast it to String
            // and intern it.
            out[0] = new String(chars);
        } catch (Throwable thrown) {
            // Any failure, checked or not, leaves unchanged through rethrow, so this method needs
            // no throws clause.
            throw rethrow(thrown);
        }
    }

    static void initialize() {
        // The static initializer runs this right after initNameTable, so the table and key are set
        // before any decryptString call.
        encodedChars = new char[]{};
        decodeKey = -146548687722845350L;
    }

    // Builds a reflective member name from the name table into out[0].
    private static void decodeName(short start, byte size, short base, Object[] out) {
        // position starts at 3 - 2 * start and value at 98 + 6 * base; the output has size * 4 + 1
        // bytes, each later byte formed by subtracting the next table entry from the running
        // value.
        int position = 3 - start * 2;
        int value = base * 6 + 98;
        byte[] table = nameTable;
        int length = size * 4 + 1;
        byte[] bytes = new byte[length];
        int index;
        if (table == null) {
            index = 0;
            // With no table the starting value is lowered by length.
            value = -length + value;
        } else {
            index = 0;
        }
        // Both calls in decryptString pass size 0, so length is 1 and the loop returns after
        // writing one byte without reading the table.
        while (true) {
            bytes[index] = (byte) value;
            position++;
            if (++index == length) {
                // String(byte[], int) uses the given high byte 0 for every char, so each byte maps
                // to the char with its unsigned value.
                out[0] = new String(bytes, 0);
                return;
            }
            value = -table[position] + value;
        }
    }

    static void initNameTable() {
        nameTable = new byte[]{};
        nameSeed = 177;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so any Throwable, checked or not, propagates
        // without wrapping; the RuntimeException return type only lets callers write throw
        // rethrow(e).
        throw (T) thrown;
    }
}
