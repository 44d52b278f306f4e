/*
 * Holds one process-wide client that builds two Retrofit services for the queue API on separate
 * OkHttp clients: one whose builder went through NetworkUtils.enableSSLPinning and one built
 * without that step. getInstance creates the shared instance lazily, so the base URL and debug
 * flag of the first call fix both services for the life of the process. validateClient builds its
 * second request argument at run time through decodeString, which resolves helper methods by
 * reflection, caches them and reads the byte table that the static initializer fills through
 * initNameTable. Static counters shared by all methods are advanced modulo 128 along the way.
 */
package com.telrofen.welcome_sdk;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.guard.crypto.DecodeState;
import com.telrofen.welcome_sdk.commons.utils.NetworkUtils;

import io.reactivex.Observable;

import java.lang.reflect.Method;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Singleton holding the Retrofit queue service clients used by the SDK.
 */
public final class QueueApiClient {

    /**
     * Byte table read by decodeMethodName, where each entry after the starting point is added to a
     * running value to produce the next name byte.
     */
    public static byte[] nameTable = null;
    public static int nameSeed = 0;

    /**
     * These counters are only ever set from one another plus a constant, reduced modulo 128, so
     * they stay in 0..127, and their parity picks branches further down.
     */
    private static int decodeCounterA = 0;
    private static int decodeCounterB = 1;
    private static int flowCounterA = 0;
    private static int flowCounterB = 1;

    // Encoded characters of the substitution grid and its encoded width
    private static char[] alphabet = new char[]{};
    /**
     * Passed through the same reflected char method as alphabet; the result is the grid's column
     * count, used in every row*width+column index.
     */
    private static char encodedGridWidth = '\ub9e4';

    /**
     * Service whose OkHttp client had its builder passed to NetworkUtils.enableSSLPinning before
     * build().
     */
    private final QueueService pinnedService;
    /**
     * Service on a second client made from a fresh builder without the pinning step;
     * validateClient sends its request through this one.
     */
    private final QueueService service;

    /**
     * Created on the first getInstance call and reused afterwards.
     */
    private static QueueApiClient instance;

    static {
        // Runs once at class load, so nameTable is set before decodeMethodName first reads it.
        initNameTable();
    }

    private QueueApiClient(String baseUrl, boolean debugMode) {
        // The pinning step changes only this builder; a new builder is made below so the second
        // client shares none of its configuration.
        OkHttpClient.Builder builder = createHttpBuilder(debugMode);
        NetworkUtils.enableSSLPinning(builder, baseUrl);
        OkHttpClient client = builder.build();
        pinnedService = createRetrofit(baseUrl, client).create(QueueService
                .class);
        OkHttpClient unpinnedClient = createHttpBuilder(debugMode).build();
        service = createRetrofit(baseUrl, unpinnedClient).create(QueueService.class);
    }

    /**
     * Every client built here gets a logging interceptor at BODY level when z is true and NONE
     * otherwise, plus 30-second connect, read and write timeouts.
     */
    private static OkHttpClient.Builder createHttpBuilder(boolean z) {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        if (z) {
            int i = flowCounterB + 57;
            flowCounterA = i % 128;
            int i2 = i % 2;
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        } else {
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
            int i = flowCounterA + 49;
            flowCounterB = i % 128;
            int i2 = i % 2;
        }
        // The builder is returned unbuilt so the constructor can add pinning before calling
        // build().
        return new OkHttpClient.Builder()
                .addInterceptor(loggingInterceptor)
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS);
    }

    /**
     * The RxJava2 call adapter is what lets QueueService methods return Observable values.
     */
    private static Retrofit createRetrofit(String str, OkHttpClient okHttpClient) {
        Retrofit.Builder client = new Retrofit.Builder()
                .baseUrl(str)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient);
        Retrofit build = client.build();
        int i = flowCounterA + 61;
        flowCounterB = i % 128;
        if (i % 2 != 0) {
            return build;
        }
        throw null;
    }

    /**
     * Builds the shared instance with debug logging on when none exists yet; an existing instance
     * comes back unchanged whatever str holds.
     */
    public static QueueApiClient getInstance(String str) {
        int i = flowCounterB + 77;
        flowCounterA = i % 128;
        if (i % 2 == 0) {
            if (instance == null) {
                instance = new QueueApiClient(str, true);
            }
            QueueApiClient result = instance;
            int i2 = flowCounterB + 69;
            flowCounterA = i2 % 128;
            if (i2 % 2 != 0) {
                int i3 = 54 / 0;
                return result;
            }
            return result;
        }
        ((Object) null).hashCode();
        throw null;
    }

    /**
     * The first call wins: later calls get the instance built from the first str and z, and their
     * own arguments are ignored.
     */
    public static QueueApiClient getInstance(String str, boolean z) {
        int i = flowCounterA + 31;
        flowCounterB = i % 128;
        int i2 = i % 2;
        if (instance == null) {
            instance = new QueueApiClient(str, z);
            int i3 = flowCounterB + 101;
            flowCounterA = i3 % 128;
            int i4 = i3 % 2;
        }
        return instance;
    }

    /**
     * Returns the Observable from validateClientId without subscribing, so the request is sent
     * only when a subscriber attaches.
     */
    public final Observable<ResponseBody> validateClient(String str) {
        int i = flowCounterA + 67;
        flowCounterB = i % 128;
        int i2 = i % 2;
        QueueService queueService = service;
        int length = TextUtils.indexOf("", '0', 0, 0) + 4;
        byte offset = (byte) (Color.rgb(0, 0, 0) + 16777260);
        Object[] objArr = new Object[1];
        decodeString(length, offset, "", objArr);
        // The decoded string comes back through the one-slot objArr and is interned before being
        // sent as the second argument.
        Observable<ResponseBody> validateClientId = queueService.validateClientId(str, ((String) objArr[0]).intern());
        int i3 = flowCounterA + 75;
        flowCounterB = i3 % 128;
        int i4 = i3 % 2;
        return validateClientId;
    }

    /**
     * Decodes an obfuscated string: character pairs are substituted through a grid
     * built from the decoded alphabet, then every character is XOR-ed with a mask.
     */
    private static void decodeString(int length, byte offset, String encoded, Object[] result) {
        // Any Throwable raised here, including checked ones rethrown from reflection, is passed to
        // sneakyThrow so the method needs no throws clause.
        try {
            int i = decodeCounterA + 3;
            decodeCounterB = i % 128;
            int i2 = i % 2;
            // A null encoded string leaves chars null.
            char[] chars = encoded != null ? encoded.toCharArray() : null;
            DecodeState state = new DecodeState();
            // The field itself is never changed: when alphabet is non-null, a new array holding
            // each entry run through the reflected char method replaces the local grid.
            char[] grid = alphabet;
            if (grid != null) {
                int gridLength = grid.length;
                char[] decodedGrid = new char[gridLength];
                int j = 0;
                while (j < gridLength) {
                    char c = grid[j];
                    char charValue;
                    try {
                        Object[] args = {(int) c};
                        // Method objects are cached under integer keys, so loading the class and
                        // resolving the name happen only on a cache miss; both char decodings in
                        // this method share this key.
                        Object method = com.guard.crypto.ReflectionCache.Registry.methodCache.get(-335180843);
                        if (method == null) {
                            // For any thread id below 2^22 the shift yields 0, so the index is
                            // 574.
                            int classIndex = (android.os.Process.myTid() >> 22) + 574;
                            int nameLength = 18 - View.resolveSize(0, 0);
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            // The char argument is 17865 minus the sign of the elapsed CPU time,
                            // so it is 17864 whenever that time is positive.
                            Class decoderClass = (Class) com.guard.crypto.ReflectionCache.Registry.loadClass(classIndex,
                                    nameLength,
                                    (char) (17865 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)));
                            byte b1 = (byte) 1;
                            byte b2 = (byte) -b1;
                            Object[] name = new Object[1];
                            decodeMethodName(b1, b2, (byte) (b2 + 1), name);
                            method = decoderClass.getMethod((String) name[0], int.class);
                            com.guard.crypto.ReflectionCache.Registry.methodCache.put(-335180843, method);
                        }
                        // The method is static, so invoke gets a null receiver, and its boxed
                        // Character result is unboxed.
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflection wraps the callee's exception in InvocationTargetException, so
                        // the cause is rethrown when present to surface the original error rather
                        // than the wrapper.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decodedGrid[j] = charValue;
                    j++;
                }
                grid = decodedGrid;
            }
            char c = encodedGridWidth;
            char gridWidth;
            try {
                Object[] args = {(int) c};
                Object method = com.guard.crypto.ReflectionCache.Registry.methodCache.get(-335180843);
                if (method == null) {
                    // These arguments equal the loop's 574, 18 and 17864 when the scroll delay is
                    // below 65536 and the scroll bar size and touch slop are below 256, so either
                    // path can fill the shared cache entry.
                    Class decoderClass = (Class) com.guard.crypto.ReflectionCache.Registry.loadClass(574
                            - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                            18 - (ViewConfiguration.getScrollBarSize() >> 8),
                            (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 17864));
                    byte b1 = (byte) 1;
                    byte b2 = (byte) -b1;
                    Object[] name = new Object[1];
                    decodeMethodName(b1, b2, (byte) (b2 + 1), name);
                    method = decoderClass.getMethod((String) name[0], int.class);
                    com.guard.crypto.ReflectionCache.Registry.methodCache.put(-335180843, method);
                }
                gridWidth = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // With an odd length the last character has no partner, so it is decoded alone by
            // subtracting offset and the pair loop stops before it; length 5 gives pairEnd 4,
            // pairs at 0-1 and 2-3, and index 4 handled here.
            char[] decoded = new char[length];
            int pairEnd;
            if (length % 2 != 0) {
                pairEnd = length - 1;
                decoded[pairEnd] = (char) (chars[pairEnd] - offset);
                int i3 = decodeCounterA + 29;
                decodeCounterB = i3 % 128;
                int i4 = i3 % 2;
            } else {
                pairEnd = length;
            }
            // Pairs are decoded only when at least two characters remain before pairEnd.
            if (pairEnd > 1) {
                state.position = 0;
                while (state.position < pairEnd) {
                    state.first = chars[state.position];
                    state.second = chars[state.position + 1];
                    // Two equal characters skip the grid and are each decoded by subtracting
                    // offset.
                    if (state.first != state.second) {
                        int column;
                        try {
                            Object[] args = new Object[13];
                            args[12] = state;
                            args[11] = (int) gridWidth;
                            args[10] = state;
                            args[9] = state;
                            args[8] = (int) gridWidth;
                            args[7] = state;
                            args[6] = state;
                            args[5] = (int) gridWidth;
                            args[4] = state;
                            args[3] = state;
                            args[2] = (int) gridWidth;
                            args[1] = state;
                            args[0] = state;
                            Object method = com.guard.crypto.ReflectionCache.Registry.methodCache.get(1539870450);
                            if (method == null) {
                                Class decoderClass = (Class) com.guard.crypto.ReflectionCache.Registry.loadClass(1048
                                        - (ViewConfiguration.getEdgeSlop() >> 16),
                                        TextUtils.getOffsetBefore("", 0) + 19,
                                        (char) ExpandableListView.getPackedPositionType(0L));
                                byte b1 = (byte) 0;
                                byte b2 = (byte) (b1 - 1);
                                Object[] name = new Object[1];
                                decodeMethodName(b1, b2, (byte) (b2 + 1), name);
                                method = decoderClass.getMethod((String) name[0], Object.class, Object.class, int.class,
                                        Object.class, Object.class, int.class, Object.class, Object.class, int.class,
                                        Object.class, Object.class, int.class, Object.class);
                                com.guard.crypto.ReflectionCache.Registry.methodCache.put(1539870450, method);
                            }
                            // The row and column fields of state read below are never assigned in
                            // this method; state is the object handed to this call and to the
                            // later one.
                            column = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // Same column: the first index comes from a second reflected helper, while
                        // the second is computed directly.
                        if (column == state.secondColumn) {
                            int firstIndex;
                            try {
                                Object[] args = new Object[11];
                                args[10] = state;
                                args[9] = (int) gridWidth;
                                args[8] = state;
                                args[7] = (int) gridWidth;
                                args[6] = (int) gridWidth;
                                args[5] = state;
                                args[4] = state;
                                args[3] = (int) gridWidth;
                                args[2] = (int) gridWidth;
                                args[1] = state;
                                args[0] = state;
                                Object method = com.guard.crypto.ReflectionCache.Registry.methodCache.get(1493819069);
                                if (method == null) {
                                    Class decoderClass = (Class) com.guard.crypto.ReflectionCache.Registry.loadClass(
                                            (ViewConfiguration.getJumpTapTimeout() >> 16) + 736,
                                            36 - ImageFormat.getBitsPerPixel(0),
                                            (char) Color.argb(0, 0, 0, 0));
                                    byte b1 = (byte) 2;
                                    byte b2 = (byte) (b1 - 3);
                                    Object[] name = new Object[1];
                                    decodeMethodName(b1, b2, (byte) (b2 + 1), name);
                                    method = decoderClass.getMethod((String) name[0], Object.class, Object.class,
                                            int.class, int.class, Object.class, Object.class, int.class, int.class,
                                            Object.class, int.class, Object.class);
                                    com.guard.crypto.ReflectionCache.Registry.methodCache.put(1493819069, method);
                                }
                                firstIndex = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // Row-major index: row 2, column 3 in a grid of width 5 gives 2*5+3 =
                            // 13.
                            int secondIndex = state.secondRow * gridWidth + state.secondColumn;
                            decoded[state.position] = grid[firstIndex];
                            decoded[state.position + 1] = grid[secondIndex];
                        } else if (state.firstRow == state.secondRow) {
                            // Same row: both characters shift one column back
                            state.firstColumn = (state.firstColumn + gridWidth - 1) % gridWidth;
                            // Adding gridWidth before subtracting keeps the value non-negative, so
                            // column 0 with width 5 wraps to (0+5-1)%5 = 4 instead of -1.
                            state.secondColumn = (state.secondColumn + gridWidth - 1) % gridWidth;
                            int firstIndex = state.firstRow * gridWidth + state.firstColumn;
                            int secondIndex = state.secondRow * gridWidth + state.secondColumn;
                            decoded[state.position] = grid[firstIndex];
                            decoded[state.position + 1] = grid[secondIndex];
                        } else {
                            // Different row and column: swap the columns
                            int firstIndex = state.firstRow * gridWidth + state.secondColumn;
                            // With width 5, positions (row 1, column 0) and (row 3, column 2) give
                            // indices 1*5+2 = 7 and 3*5+0 = 15.
                            int secondIndex = state.secondRow * gridWidth + state.firstColumn;
                            decoded[state.position] = grid[firstIndex];
                            decoded[state.position + 1] = grid[secondIndex];
                        }
                    } else {
                        int i3 = decodeCounterB + 65;
                        decodeCounterA = i3 % 128;
                        int i4 = i3 % 2;
                        decoded[state.position] = (char) (state.first - offset);
                        decoded[state.position + 1] = (char) (state.second - offset);
                    }
                    state.position += 2;
                }
            }
            // This runs after all pair and tail decoding, so the mask applies on top of both the
            // grid results and the offset-subtracted characters.
            for (int k = 0; k < length; k++) {
                decoded[k] ^= 0x359a;
            }
            String str = new String(decoded);
            int i3 = decodeCounterA + 113;
            decodeCounterB = i3 % 128;
            if (i3 % 2 != 0) {
                // The string is delivered through the caller's one-element array instead of a
                // return value.
                result[0] = str;
                return;
            }
            throw null;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Builds a method name from the byte table, starting at the given seed
    private static void decodeMethodName(byte seed, byte start, short count, Object[] result) {
        // The table index starts at start+4 and is incremented before every read, so the first
        // table entry used is at start+5.
        int i = start + 4;
        // Every caller here passes start -1 and count 0 (built as b2+1 with b2 = -1), so length is
        // 1 and the loop writes only the first byte before returning.
        int length = 1 - count * 2;
        byte[] table = nameTable;
        // The first byte depends only on seed; later bytes are running sums of table entries added
        // to it.
        int value = 101 - seed * 2;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int j;
        if (table == null) {
            value += i;
            j = 0;
        } else {
            j = 0;
        }
        while (true) {
            bytes[j] = (byte) value;
            if (j == last) {
                // This String constructor turns each byte into a char whose high byte is the given
                // 0.
                result[0] = new String(bytes, 0);
                return;
            }
            i++;
            j++;
            value += table[i];
        }
    }

    /**
     * Each call replaces nameTable with a new array and sets nameSeed, so calling it again resets
     * both.
     */
    static void initNameTable() {
        nameTable = new byte[]{};
        nameSeed = 28;
    }

    /**
     * The cast to T is erased at run time, so any Throwable, checked or not, is thrown as is; the
     * RuntimeException return type only lets callers write throw sneakyThrow(e) so the compiler
     * sees that path end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
