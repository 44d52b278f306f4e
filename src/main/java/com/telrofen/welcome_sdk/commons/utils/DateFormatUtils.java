/*
 * Formats epoch-millisecond timestamps as a month-and-day label and a 12-hour clock label, using
 * one shared Calendar in the default locale and time zone. The separator and AM/PM text are not
 * literals: each comes from decodeInts, which turns packed int pairs into chars through a 16-round
 * block routine. That routine's key conversion and round helpers are reached by reflection and
 * cached in ReflectionCache. decodeBytes builds the names of those reflected methods from
 * cipherBytes. The static initializer fills cipherBytes and keys and creates the calendar before
 * either public method can run.
 */
package com.telrofen.welcome_sdk.commons.utils;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.runtime.decoder.CipherBlock;
import com.runtime.decoder.ReflectionCache;

import java.lang.reflect.Method;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class DateFormatUtils {
    /**
     * Key table read by decodeInts; each call passes every entry through a reflected int-to-int
     * method into a fresh array, so this array itself is never written after initKeys.
     */
    private static int[] keys;
    /**
     * Delta table read by decodeBytes, starting at index offsetKey * 3 + 4; set by initCipher.
     */
    public static byte[] cipherBytes = null;
    public static int cipherOffset = 0;
    /**
     * Shared by both formatters; each call sets its time from the argument before reading any
     * field, so a result depends only on the timestamp passed to that call.
     */
    private static Calendar calendar;

    private static int decodeCounter = 0;
    private static int decodeToggle = 0;
    private static int formatCounter = 0;
    private static int formatToggle = 1;
    static {
        initCipher();
        decodeCounter = 0;
        decodeToggle = 1;
        formatCounter = 0;
        formatToggle = 1;
        // Keys are set here, before any public method can reach decodeInts.
        initKeys();
        calendar = Calendar.getInstance(Locale.getDefault());
        // With formatToggle just set to 1 the step is 110, which is even, so the branch below is
        // not taken and formatCounter becomes 110.
        int step = formatToggle + 109;
        formatCounter = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Returns the full month name in the default locale, a decoded separator, then the day of the
     * month without padding, so the 5th ends in 5 rather than 05.
     */
    public static String formatMonthDay(long epoxMillis) {
        calendar.setTime(new Date(epoxMillis));
        String displayMonth = calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault());
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        StringBuilder builder = new StringBuilder().append(displayMonth);
        Object[] separator = new Object[1];
        // The length argument, derived from a platform call, sets how many of the four decoded
        // chars from the two packed ints are kept.
        decodeInts(new int[]{591721340, 417949555}, KeyEvent.getDeadChar(0, 0) + 1, separator);
        String formatted = builder.append(((String) separator[0]).intern()).append(day).toString();
        int step = formatCounter + 81;
        formatToggle = step % 128;
        int parity = step % 2;
        return formatted;
    }

    /**
     * Builds the hour, a decoded separator, the minute padded to two digits, a second decoded
     * separator and the suffix decoded for the half of the day.
     */
    public static String formatTime(long epoxMillis) {
        String suffix;
        calendar.setTime(new Date(epoxMillis));
        int minute = calendar.get(Calendar.MINUTE);
        int hour = calendar.get(Calendar.HOUR);
        // Calendar.HOUR runs 0 to 11, so midnight and noon both read 0 and are shown as 12; 12:30
        // PM therefore prints hour 12, not 0.
        if (hour == 0) {
            int step = formatToggle + 67;
            formatCounter = step % 128;
            int parity = step % 2;
            hour = 12;
        }
        // AM_PM is 0 for AM and 1 for PM; each half decodes a different packed pair for its
        // suffix.
        boolean isMorning = calendar.get(Calendar.AM_PM) == 0;
        if (isMorning) {
            int step = formatToggle + 57;
            formatCounter = step % 128;
            // Both branches decode the same pair and differ only in how the kept length is
            // computed from the tap timeout.
            if (step % 2 != 0) {
                String[] holder = new String[1];
                decodeInts(new int[]{-1221806723, 277042528}, 2 >>> ViewConfiguration.getTapTimeout() + 54, holder);
                suffix = holder[0].intern();
            } else {
                String[] holder = new String[1];
                decodeInts(new int[]{-1221806723, 277042528}, 2 - (ViewConfiguration.getTapTimeout() >> 16), holder);
                suffix = holder[0].intern();
            }
        } else {
            String[] holder = new String[1];
            decodeInts(new int[]{-733380533, -172080665}, 2 - Gravity.getAbsoluteGravity(0, 0), holder);
            suffix = holder[0].intern();
        }
        StringBuilder builder = new StringBuilder().append(hour);
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        Object[] hourSeparator = new Object[1];
        // The kept length is the sign of the timeout, -1, 0 or 1, chosen by the nested
        // conditional.
        decodeInts(new int[]{1827721370, 1435876721},
                globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1, hourSeparator);
        StringBuilder withMinutes = builder.append(((String) hourSeparator[0]).intern())
                .append(minute < 10 ? "0" : "").append(minute);
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        Object[] suffixSeparator = new Object[1];
        // Same packed pair as the separator in formatMonthDay, with the kept length taken from the
        // sign of the elapsed CPU time.
        decodeInts(new int[]{591721340, 417949555},
                elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1, suffixSeparator);
        return withMinutes.append(((String) suffixSeparator[0]).intern()).append(suffix).toString();
    }

    // Builds a string from the cipher byte table, used as a reflective method name.
    private static void decodeBytes(byte sizeKey, short startKey, int offsetKey, Object[] out) {
        // The running value starts at 111 - startKey, the output holds 1 - 4 * sizeKey bytes, so
        // sizeKey 0 yields exactly one byte, and table reading starts at offsetKey * 3 + 4.
        int value = 111 - startKey;
        int position = offsetKey * 3 + 4;
        byte[] source = cipherBytes;
        int size = 1 - sizeKey * 4;
        byte[] result = new byte[size];
        decode: {
            int delta;
            int written;
            // Without a table the position itself serves as the first delta, so the first output
            // byte becomes value minus position instead of value.
            if (source == null) {
                delta = position;
                written = 0;
            } else {
                int slot = 0;
                written = slot + 1;
                result[slot] = (byte) value;
                if (written == size) {
                    break decode;
                }
                delta = source[position];
            }
            while (true) {
                position++;
                // Each later byte is the running value minus the next table byte, so the table
                // stores differences between consecutive output bytes rather than the bytes
                // themselves.
                value += -delta;
                int slot = written;
                written = slot + 1;
                result[slot] = (byte) value;
                if (written == size) {
                    break;
                }
                delta = source[position];
            }
        }
        // The high-byte String constructor makes each char the byte's unsigned value, so only
        // chars 0 to 255 can result.
        out[0] = new String(result, 0);
    }

    // Decrypts the packed characters in data with the key schedule and stores the first length chars in out[0].
    private static void decodeInts(int[] data, int length, Object[] out) {
        // Any failure, including causes unwrapped from reflective calls, leaves through rethrow
        // unchanged, so callers see the underlying exception rather than a wrapper.
        try {
            CipherBlock block = new CipherBlock();
            char[] chunk = new char[4];
            // Each int yields two 16-bit chars, so a pair of ints gives four chars; the length
            // argument later keeps a prefix of these.
            char[] decoded = new char[data.length * 2];
            int[] keyTable = keys;
            // When a key table exists, every entry is replaced by the reflected method's result in
            // a new array.
            if (keyTable != null) {
                int count = keyTable.length;
                int[] converted = new int[count];
                for (int index = 0; index < count; index++) {
                    int step = decodeToggle + 11;
                    decodeCounter = step % 128;
                    int parity = step % 2;
                    int key = keyTable[index];
                    int value;
                    try {
                        Object[] args = {key};
                        // The resolved Method is cached under this id, so class lookup and name
                        // building happen only on first use; the second key loop uses the same id
                        // and reuses whichever lookup ran first.
                        Object method = ReflectionCache.cache.methods.get(1847172405);
                        if (method == null) {
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            Class target = (Class) ReflectionCache.cache.getClass(523
                                    - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                    View.MeasureSpec.makeMeasureSpec(0, 0) + 18,
                                    (char) (ViewConfiguration.getDoubleTapTimeout() >> 16));
                            byte seed = (byte) 0;
                            byte shift = (byte) (seed + 1);
                            Object[] nameHolder = new Object[1];
                            decodeBytes(seed, shift, (byte) (shift - 1), nameHolder);
                            method = target.getMethod((String) nameHolder[0], int.class);
                            ReflectionCache.cache.methods.put(1847172405, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    converted[index] = value;
                }
                int step = decodeCounter + 33;
                decodeToggle = step % 128;
                int parity = step % 2;
                keyTable = converted;
            }
            // The schedule length comes from the first converted table, and it receives that many
            // entries from the second conversion.
            int keyCount = keyTable.length;
            int[] schedule = new int[keyCount];
            int[] keyCopy = keys;
            if (keyCopy != null) {
                int step = decodeToggle + 115;
                decodeCounter = step % 128;
                int parity = step % 2;
                int count = keyCopy.length;
                int[] converted = new int[count];
                for (int index = 0; index < count; index++) {
                    int key = keyCopy[index];
                    int value;
                    try {
                        Object[] args = {key};
                        Object method = ReflectionCache.cache.methods.get(1847172405);
                        if (method == null) {
                            Class target = (Class) ReflectionCache.cache.getClass(Color.rgb(0, 0, 0) + 16777738,
                                    -16777198 - Color.rgb(0, 0, 0), (char) Drawable.resolveOpacity(0, 0));
                            byte seed = (byte) 0;
                            byte shift = (byte) (seed + 1);
                            Object[] nameHolder = new Object[1];
                            decodeBytes(seed, shift, (byte) (shift - 1), nameHolder);
                            method = target.getMethod((String) nameHolder[0], int.class);
                            ReflectionCache.cache.methods.put(1847172405, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    converted[index] = value;
                }
                keyCopy = converted;
            }
            System.arraycopy(keyCopy, 0, schedule, 0, keyCount);
            // block.index counts ints consumed; the loop changes it only inside the reflected
            // two-argument call at the end of each block, which the outer loop relies on to
            // terminate.
            block.index = 0;
            while (block.index < data.length) {
                // Each pair of ints forms one 64-bit block, split into left and right 32-bit
                // halves from their high and low 16-bit chars.
                chunk[0] = (char) (data[block.index] >> 16);
                chunk[1] = (char) data[block.index];
                chunk[2] = (char) (data[block.index + 1] >> 16);
                chunk[3] = (char) data[block.index + 1];
                block.left = (chunk[0] << 16) + chunk[1];
                block.right = (chunk[2] << 16) + chunk[3];
                CipherBlock.expandKey(schedule);
                int round = 0;
                while (true) {
                    // After 16 rounds the halves are swapped back and XORed with schedule entries
                    // 16 and 17, so the schedule needs at least 18 entries.
                    if (round >= 16) {
                        int swap = block.left;
                        block.left = block.right;
                        block.right = swap;
                        block.right ^= schedule[16];
                        block.left ^= schedule[17];
                        int finalLeft = block.left;
                        int finalRight = block.right;
                        chunk[0] = (char) (block.left >>> 16);
                        chunk[1] = (char) block.left;
                        chunk[2] = (char) (block.right >>> 16);
                        chunk[3] = (char) block.right;
                        CipherBlock.expandKey(schedule);
                        // The four output chars of block i land at positions 2i to 2i + 3,
                        // matching the two ints consumed per block.
                        decoded[block.index * 2] = chunk[0];
                        decoded[(block.index * 2) + 1] = chunk[1];
                        decoded[(block.index * 2) + 2] = chunk[2];
                        decoded[(block.index * 2) + 3] = chunk[3];
                        try {
                            Object[] args = new Object[2];
                            args[1] = block;
                            args[0] = block;
                            Object method = ReflectionCache.cache.methods.get(-1004191036);
                            if (method == null) {
                                Class target = (Class) ReflectionCache.cache.getClass(824
                                        - TextUtils.lastIndexOf("", '0'), 47 - TextUtils.indexOf("", '0'),
                                        (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 35585));
                                byte seed = (byte) 0;
                                byte shift = (byte) seed;
                                Object[] nameHolder = new Object[1];
                                decodeBytes(seed, shift, (byte) shift, nameHolder);
                                method = target.getMethod((String) nameHolder[0], Object.class, Object.class);
                                ReflectionCache.cache.methods.put(-1004191036, method);
                            }
                            ((Method) method).invoke(null, args);
                            break;
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                    }
                    // Each round XORs the left half with its round key and mixes it; the reflected
                    // four-argument call returns the new right half while the old right half
                    // becomes the left.
                    block.left ^= schedule[round];
                    int mixed = CipherBlock.mixRound(block.left);
                    int value;
                    try {
                        Object[] args = new Object[4];
                        args[3] = block;
                        args[2] = block;
                        args[1] = mixed;
                        args[0] = block;
                        Object method = ReflectionCache.cache.methods.get(-908287010);
                        if (method == null) {
                            Class target = (Class) ReflectionCache.cache.getClass((android.os.Process.myTid()
                                    >> 22) + 1234, 16 - MotionEvent.axisFromString(""),
                                    (char) View.MeasureSpec.getSize(0));
                            byte seed = (byte) 0;
                            byte shift = (byte) (seed + 2);
                            Object[] nameHolder = new Object[1];
                            decodeBytes(seed, shift, (byte) (shift - 2), nameHolder);
                            method = target.getMethod((String) nameHolder[0], Object.class, int.class, Object.class,
                                    Object.class);
                            ReflectionCache.cache.methods.put(-908287010, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    block.left = block.right;
                    block.right = value;
                    round++;
                }
            }
            // new String throws StringIndexOutOfBoundsException when length is negative or larger
            // than decoded.length.
            out[0] = new String(decoded, 0, length);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Runs first in the static initializer, so decodeBytes never sees the default null table once
     * the class is loaded.
     */
    static void initCipher() {
        cipherBytes = new byte[]{};
        cipherOffset = 41;
    }

    /**
     * Runs in the static initializer before the calendar is created, so keys is set before any
     * formatter call.
     */
    static void initKeys() {
        keys = new int[]{};
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so a checked exception is thrown without being declared; the
        // RuntimeException return type only lets callers write throw rethrow(...) and is never
        // actually returned.
        throw (T) thrown;
    }
}
