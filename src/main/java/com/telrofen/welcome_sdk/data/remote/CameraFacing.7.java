package com.telrofen.welcome_sdk.data.remote;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import com.telrofen.welcome_sdk.data.remote.api.LibraryService;
import com.protect.strings.DecodeCursor;
import com.protect.strings.cache.ReflectionCache;
import java.lang.reflect.Method;

public final class CameraFacing implements RemoteDataSource {
    public static byte[] encodedBytes = null;
    public static int cacheSize = 0;
    private static int endIndex;
    private static int rotatingIndex;
    private static char[] encodedChars;
    private static long seed;
    private final LibraryService libraryService;

    // Decodes length chars of encodedChars from offset with the given key, through reflectively
    // resolved helpers, and stores the resulting string in out[0].
    private static void decodeChars(char key, int length, int offset, Object[] out) {
        try {
            DecodeCursor cursor = new DecodeCursor();
            long[] values = new long[length];
            cursor.index = 0;
            while ((cursor.index < length ? 73 : 46) != 46) {
                int step = rotatingIndex + 55;
                endIndex = step % 128;
                int parity = step % 2;
                int position = cursor.index;
                char encoded = encodedChars[offset + cursor.index];
                long mixed;
                try {
                    Object[] args = {(int) encoded};
                    Object method = ReflectionCache.methodCache.get(-133930281);
                    if (method == null) {
                        Class target = (Class) ReflectionCache.loadClass(TextUtils.getTrimmedLength("")
                                + 984, 45 - View.combineMeasuredStates(0, 0), (char) (Color.red(0) + 13182));
                        byte one = (byte) 1;
                        byte zero = (byte) (one - 1);
                        Object[] name = new Object[1];
                        decodeBytes(one, zero, (byte) zero, name);
                        method = target.getMethod((String) name[0], int.class);
                        ReflectionCache.methodCache.put(-133930281, method);
                    }
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long index = cursor.index;
                long currentSeed = seed;
                long decoded;
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = currentSeed;
                    args[1] = index;
                    args[0] = mixed;
                    Object method = ReflectionCache.methodCache.get(-606456589);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(1342 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                TextUtils.getOffsetBefore("", 0) + 38, (char) (ImageFormat.getBitsPerPixel(0) + 37154)))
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
                    Object method = ReflectionCache.methodCache.get(-1614599003);
                    if (method == null) {
                        Class target = (Class) ReflectionCache.loadClass(1048
                                - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                18 - TextUtils.lastIndexOf("", '0', 0, 0),
                                (char) (-1 - TextUtils.indexOf("", '0', 0, 0)));
                        byte zero = (byte) 0;
                        byte same = (byte) zero;
                        Object[] name = new Object[1];
                        decodeBytes(zero, same, (byte) same, name);
                        method = target.getMethod((String) name[0], Object.class, Object.class);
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
            char[] chars = new char[length];
            cursor.index = 0;
            while (cursor.index < length) {
                int step = rotatingIndex + 65;
                endIndex = step % 128;
                if ((step % 2 != 0 ? 1 : 0) != 0) {
                    chars[cursor.index] = (char) (int) values[cursor.index];
                    try {
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        Object method = ReflectionCache.methodCache.get(-1614599003);
                        if (method == null) {
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            Class target = (Class) ReflectionCache.loadClass((currentThreadTimeMillis
                                    < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 1047,
                                    ImageFormat.getBitsPerPixel(0) + 20, (char) View.MeasureSpec.makeMeasureSpec(0, 0));
                            byte zero = (byte) 0;
                            byte same = (byte) zero;
                            Object[] name = new Object[1];
                            decodeBytes(zero, same, (byte) same, name);
                            method = target.getMethod((String) name[0], Object.class, Object.class);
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
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                chars[cursor.index] = (char) (int) values[cursor.index];
                try {
                    Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    Object method = ReflectionCache.methodCache.get(-1614599003);
                    if (method == null) {
                        int classId = 1047 - ImageFormat.getBitsPerPixel(0);
                        int classSize = TextUtils.lastIndexOf("", '0', 0) + 20;
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        Class target = (Class) ReflectionCache.loadClass(classId, classSize,
                                (char) (1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)));
                        byte zero = (byte) 0;
                        byte same = (byte) zero;
                        Object[] name = new Object[1];
                        decodeBytes(zero, same, (byte) same, name);
                        method = target.getMethod((String) name[0], Object.class, Object.class);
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
            out[0] = new String(chars);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Builds a string from running sums over encodedBytes and stores it in out[0].
    private static void decodeBytes(short base, int count, int start, Object[] out) {
        int position = start * 4 + 4;
        int size = count * 2 + 1;
        byte[] table = encodedBytes;
        int value = 104 - base * 6;
        byte[] result = new byte[size];
        int written;
        if (table == null) {
            value = size + position;
            position++;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            int next = written + 1;
            result[written] = (byte) value;
            if (next == size) {
                out[0] = new String(result, 0);
                return;
            }
            value += table[position];
            position++;
            written = next;
        }
    }

    static void initDecodeTable() {
        encodedBytes = new byte[]{};
        cacheSize = 128;
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
