/*
 * Network helpers for the SDK: find a local non-loopback address, test whether a response came by
 * redirect to a URL held as encoded text, split an address string on encoded separators, and pin
 * an OkHttp client while recording certificate-check failures. Every encoded string comes from
 * decodeString, which calls static helper methods looked up by reflection, caches each Method in
 * ReflectionCache.methodCache under an integer key, and reads the static tables set up in the
 * static block. The static counters seqA, seqB, offsetA and offsetB are shared mutable state, kept
 * below 128 and advanced on most calls, and their parity picks between alternative branches. The
 * pinning flag written by enableSSLPinning's interceptor is what the three has... methods read.
 */
package com.telrofen.welcome_sdk.commons.utils;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.runtime.decoder.DecoderState;
import com.runtime.decoder.cache.ReflectionCache;

import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import okhttp3.CertificatePinner;
import okhttp3.OkHttpClient;
import okhttp3.Response;

/**
 * Holds only static members; no field except sslPinningFailed is volatile, and none is guarded by
 * a lock.
 */
public final class NetworkUtils {

    /**
     * Key table walked by decodeName; public, and replaced by initKeys while the class
     * initialises.
     */
    public static byte[] keyBytes = null;
    public static int keySeed = 0;
    private static short[] cipherShorts;
    /**
     * Counters shared by decodeString's branches; each update takes the result modulo 128, so they
     * stay within 0..127 for non-negative inputs.
     */
    private static int offsetA;
    private static int offsetB;
    /**
     * Counters advanced by localIpAddress, isRedirectResponse and splitParts; the parity of a sum
     * built from them chooses between branches, so results can depend on earlier calls.
     */
    private static int seqA;
    private static int seqB;
    /**
     * Integer keys that decodeString XORs with a long mask or hands to the reflected helpers.
     */
    private static int indexKey;
    private static int seedValue;
    private static int appendKey;
    private static byte[] cipherBytes;

    static {
        // Static initialisers run in textual order, so the "= null" and "= 0" at the field
        // declarations run first and the values set by initKeys are the ones that remain.
        initKeys();
        offsetA = 0;
        offsetB = 1;
        seqA = 0;
        seqB = 1;
        indexKey = 1597108263;
        seedValue = -1425076603;
        appendKey = -2025247663;
        cipherBytes = new byte[]{};
    }

    /**
     * Walks every interface and each of its addresses in enumeration order, skips loopback, and
     * returns the first host address whose text passes the filter chosen below; "" if none passes
     * or anything throws.
     */
    public static String localIpAddress() {
        try {
            // A SocketException from getNetworkInterfaces lands in the catch below, so the caller
            // gets "" instead of an exception.
            Iterator<NetworkInterface> en = Collections.list(NetworkInterface.getNetworkInterfaces()).iterator();
            while (en.hasNext()) {
                Iterator<InetAddress> enumIpAddr = Collections.list(en.next().getInetAddresses()).iterator();
                while (enumIpAddr.hasNext()) {
                    int counter = seqB + 119;
                    seqA = counter % 128;
                    InetAddress inetAddress = enumIpAddr.next();
                    boolean loopback = inetAddress.isLoopbackAddress();
                    if (counter % 2 != 0) {
                        // Always throws; the surrounding catch then yields ""
                        int ignored = 83 / 0;
                    }
                    if (loopback) {
                        continue;
                    }
                    counter = seqB + 55;
                    seqA = counter % 128;
                    String hostAddress = inetAddress.getHostAddress();
                    boolean usable;
                    if (counter % 2 != 0) {
                        usable = hostAddress.indexOf('U') < 0;
                    } else {
                        usable = hostAddress.indexOf(':') < 0;
                    }
                    if (usable) {
                        return hostAddress;
                    }
                }
                // Runs once an interface's addresses are exhausted without a match, advancing seqB
                // before the next interface.
                int counter = seqA + 61;
                seqB = counter % 128;
            }
        } catch (Exception ex) {
        }
        // Reached when no address passed the filter or any step threw.
        return "";
    }

    /**
     * Returns true only if the redirect test passes, the final response is 2xx, and the final
     * request URL equals a decoded string.
     */
    public static boolean isRedirectResponse(Response response) {
        // Parity of seqA + 35 decides how strict the redirect test is; with seqA = 0 the sum 35 is
        // odd, so a prior response must exist and itself be a redirect.
        int counter = seqA + 35;
        seqB = counter % 128;
        boolean isRedirect;
        if (counter % 2 != 0) {
            isRedirect = response.priorResponse() != null && response.priorResponse().isRedirect();
        } else {
            // On the even branch, a response with no prior response also counts, so a direct
            // request passes this test.
            isRedirect = response.priorResponse() == null || response.priorResponse().isRedirect();
        }
        boolean isSuccessful = response.isSuccessful();
        // In OkHttp, response.request() is the last request sent after following redirects, so
        // this is the URL that was finally reached, not the first one asked for.
        String url = response.request().url().toString();
        if (isRedirect) {
            int i2 = seqB + 111;
            seqA = i2 % 128;
            if (i2 % 2 != 0) {
                Object obj = null;
                obj.hashCode();
                throw null;
            }
            if (isSuccessful) {
                Object[] result = new Object[1];
                // Each argument is arithmetic on platform calls; the decoded text lands in
                // result[0].
                decodeString((short) (AndroidCharacter.getMirror('0') - 48),
                        TextUtils.indexOf("", '0', 0) - 33,
                        197198105 - KeyEvent.normalizeMetaState(0),
                        TextUtils.getTrimmedLength("") - 742793769,
                        (byte) (TextUtils.getTrimmedLength("") + 56),
                        result);
                if (((String) result[0]).intern().equals(url)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Decodes three separators and an excluded substring, then narrows the input in three steps:
     * text before the first separator, the second piece after the next separator, then the pieces
     * after the third separator that do not contain the excluded text. The input must be non-null.
     */
    public static List<String> splitParts(String ipAddress) {
        short charOffset = (short) Drawable.resolveOpacity(0, 0);
        float maxVolume = AudioTrack.getMaxVolume();
        // Each sign expression yields -1, 0 or 1 and is folded into a decodeString argument.
        int lengthSeed = -66 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int startIndex = 197198139 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
        int appendSeed = -742793781 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        byte xorKey = (byte) (-110 - TextUtils.lastIndexOf("", '0', 0));
        Object[] separator = new Object[1];
        decodeString(charOffset, lengthSeed, startIndex, appendSeed, xorKey, separator);
        // String.split takes a regular expression, so regex metacharacters in a decoded separator
        // act as regex syntax. Index 0 holds the text before the first match, or the whole string
        // when there is none; input made only of separators yields an empty array and an
        // ArrayIndexOutOfBoundsException.
        String interfaceOnly = ipAddress.split(((String) separator[0]).intern())[0];

        float maxVolume1 = AudioTrack.getMaxVolume();
        short charOffset1 = (short) (1 - (maxVolume1 > 0.0F ? 1 : maxVolume1 == 0.0F ? 0 : -1));
        int lengthSeed1 = (ViewConfiguration.getKeyRepeatDelay() >> 16) - 66;
        int startIndex1 = 197198139 - ImageFormat.getBitsPerPixel(0);
        float maxVolume2 = AudioTrack.getMaxVolume();
        int appendSeed1 = (maxVolume2 > 0.0F ? 1 : maxVolume2 == 0.0F ? 0 : -1) - 742793782;
        byte xorKey1 = (byte) (32 - KeyEvent.keyCodeFromString(""));
        Object[] separator1 = new Object[1];
        decodeString(charOffset1, lengthSeed1, startIndex1, appendSeed1, xorKey1, separator1);
        // Needs a non-empty piece after the second separator: trailing empty strings are dropped,
        // so "a:" split on ":" gives ["a"] and index 1 throws.
        String section = interfaceOnly.split(((String) separator1[0]).intern())[1];

        double degrees1 = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        short charOffset2 = (short) (degrees1 > 0.0 ? 1 : degrees1 == 0.0 ? 0 : -1);
        int lengthSeed2 = -67 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        int startIndex2 = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 197198141;
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int appendSeed2 = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 742793782;
        byte xorKey2 = (byte) (TextUtils.indexOf("", '0', 0) + 10);
        Object[] separator2 = new Object[1];
        decodeString(charOffset2, lengthSeed2, startIndex2, appendSeed2, xorKey2, separator2);
        String[] split = section.split(((String) separator2[0]).intern());

        // ArrayList keeps the order of the split pieces.
        List<String> arrayList = new ArrayList<>();
        int length = split.length;
        int i = 0;
        while (i < length) {
            int i2 = seqA + 125;
            seqB = i2 % 128;
            String part = split[i];
            short partOffset = (short) (ViewConfiguration.getDoubleTapTimeout() >> 16);
            int partLengthSeed = -68 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
            float scrollFriction = ViewConfiguration.getScrollFriction();
            int partStartIndex = 197198144 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
            int partAppendSeed = -742793828 - ImageFormat.getBitsPerPixel(0);
            byte partXorKey = (byte) (-16777237 - Color.rgb(0, 0, 0));
            Object[] excluded = new Object[1];
            // The excluded text is decoded again for every piece instead of once before the loop.
            decodeString(partOffset, partLengthSeed, partStartIndex, partAppendSeed, partXorKey, excluded);
            // contains is a plain substring test, unlike split, so the excluded text is not
            // treated as a regex.
            if (!part.contains(((String) excluded[0]).intern())) {
                int i5 = seqB + 93;
                seqA = i5 % 128;
                arrayList.add(part);
                if (i5 % 2 != 0) {
                    // Always throws
                    int ignored = 52 / 0;
                }
                int i7 = seqB + 115;
                seqA = i7 % 128;
            }
            i++;
            int i8 = seqB + 27;
            seqA = i8 % 128;
        }
        return arrayList;
    }

    // Decodes an obfuscated string and stores it in objArr[0].
    private static void decodeString(short s, int lengthSeed, int startIndex, int appendSeed, byte b, Object[] objArr) {
        // The character count comes from a reflected static (int, int) helper applied to
        // lengthSeed and seedValue; -1 switches to reading the count from the cipher tables. The
        // first character comes through a reflected four-argument helper, and each later one is
        // previous + ((next + s) ^ b), with next read from a table while state.index moves down.
        // The result goes to objArr[0]; any Throwable escapes unchecked through rethrow.
        try {
            // Carries index, current, previous and position between this method and the reflected
            // append helper; the fields are read back after that call.
            DecoderState state = new DecoderState();
            StringBuilder strBuilder = new StringBuilder();
            int selectedSeedValue = seedValue;
            int charCount;
            int eq;
            try {
                Object[] args = new Object[2];
                args[1] = selectedSeedValue;
                args[0] = lengthSeed;
                // On a cache miss, the class is loaded through ReflectionCache.loadClass, the
                // method is found by a name from decodeName, and it is stored so later calls skip
                // the lookup.
                Object method = ReflectionCache.methodCache.get(-1340065474);
                if (method == null) {
                    int classKey = 825 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                    int nameLength = Color.blue(0) + 48;
                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    Class loaded = (Class) ReflectionCache.loadClass(classKey, nameLength,
                            (char) (35585 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)));
                    byte first = (byte) -1;
                    byte second = (byte) (first + 1);
                    Object[] name = new Object[1];
                    decodeName(first, second, (byte) second, name);
                    method = loaded.getMethod((String) name[0], int.class, int.class);
                    ReflectionCache.methodCache.put(-1340065474, method);
                }
                // A null receiver means the helper is static; its boxed Integer result is unboxed
                // here.
                charCount = (Integer) ((Method) method).invoke(null, args);
                eq = charCount == -1 ? 31 : 63;
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // fromBytes is 1 exactly when the helper returned -1.
            int fromBytes = eq != 63 ? 1 : 0;
            if (fromBytes != 0) {
                byte[] bytes = cipherBytes;
                if (bytes != null) {
                    int c = offsetB + 59;
                    int c2 = c % 128;
                    offsetA = c2;
                    int count = bytes.length;
                    byte[] decoded = new byte[count];
                    c2 += 9;
                    offsetB = c2 % 128;
                    // Builds a copy in which each byte has passed through a second cached
                    // single-int helper.
                    for (int k = 0; k < count; k++) {
                        byte value = bytes[k];
                        byte byteValue;
                        try {
                            Object[] args = {(int) value};
                            Object method = ReflectionCache.methodCache.get(931066196);
                            if (method == null) {
                                Class loaded = (Class) ReflectionCache.loadClass(Color.argb(0, 0, 0, 0) + 228,
                                        (KeyEvent.getMaxKeyCode() >> 16) + 37,
                                        (char) (30920 - TextUtils.indexOf("", "", 0)));
                                byte first = (byte) -1;
                                byte second = (byte) (first + 1);
                                Object[] name = new Object[1];
                                decodeName(first, second, (byte) (second + 1), name);
                                method = loaded.getMethod((String) name[0], int.class);
                                ReflectionCache.methodCache.put(931066196, method);
                            }
                            byteValue = (Byte) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decoded[k] = byteValue;
                    }
                    bytes = decoded;
                }
                if (bytes == null) {
                    charCount = (short) ((short) (int) (cipherShorts[startIndex + (int) (indexKey ^ 0x25b44a50ab0f0ec0L)]
                            ^ 0x25b44a50ab0f0ec0L) + (int) (seedValue ^ 0x25b44a50ab0f0ec0L));
                } else {
                    int c = offsetA + 105;
                    offsetB = c % 128;
                    int value;
                    // Parity of offsetA + 105 picks which of two formulas reads the count; both
                    // get the table index from the same cached two-int helper.
                    if (c % 2 == 0) {
                        byte[] table = cipherBytes;
                        int key = indexKey;
                        int tableIndex;
                        try {
                            Object[] args = new Object[2];
                            args[1] = key;
                            args[0] = startIndex;
                            Object method = ReflectionCache.methodCache.get(-1340065474);
                            if (method == null) {
                                int classKey = -16776391 - Color.rgb(0, 0, 0);
                                int nameLength = (ViewConfiguration.getWindowTouchSlop() >> 8) + 48;
                                long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                Class loaded = (Class) ReflectionCache.loadClass(classKey, nameLength,
                                        (char) (35586 - (timeout < 0L ? -1 : timeout == 0L ? 0 : 1)));
                                byte first = (byte) -1;
                                byte second = (byte) (first + 1);
                                Object[] name = new Object[1];
                                decodeName(first, second, (byte) second, name);
                                method = loaded.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.methodCache.put(-1340065474, method);
                            }
                            tableIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        value = (byte) (int) (table[tableIndex] | 0x25b44a50ab0f0ec0L)
                                - (int) (seedValue & 0x25b44a50ab0f0ec0L);
                    } else {
                        byte[] table = cipherBytes;
                        int key = indexKey;
                        int tableIndex;
                        try {
                            Object[] args = new Object[2];
                            args[1] = key;
                            args[0] = startIndex;
                            Object method = ReflectionCache.methodCache.get(-1340065474);
                            if (method == null) {
                                Class loaded = (Class) ReflectionCache.loadClass(
                                        (ViewConfiguration.getDoubleTapTimeout() >> 16) + 825,
                                        MotionEvent.axisFromString("") + 49,
                                        (char) (35584 - TextUtils.indexOf("", '0')));
                                byte first = (byte) -1;
                                byte second = (byte) (first + 1);
                                Object[] name = new Object[1];
                                decodeName(first, second, (byte) second, name);
                                method = loaded.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.methodCache.put(-1340065474, method);
                            }
                            tableIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        value = (byte) (int) (table[tableIndex] ^ 0x25b44a50ab0f0ec0L)
                                + (int) (seedValue ^ 0x25b44a50ab0f0ec0L);
                    }
                    // Truncating to byte limits the count to -128..127.
                    charCount = (byte) value;
                }
            }
            // A zero or negative count skips all decoding, so objArr[0] receives "".
            if (charCount > 0) {
                int start = startIndex + charCount - 2 + (int) (indexKey ^ 0x25b44a50ab0f0ec0L);
                int extra;
                if (fromBytes == 0) {
                    extra = 0;
                } else {
                    int c = offsetB + 15;
                    offsetA = c % 128;
                    extra = 1;
                }
                // state.index is decremented on every read below, so the table is walked from this
                // position downward.
                state.index = start + extra;
                int key = appendKey;
                Object appended;
                try {
                    Object[] args = new Object[4];
                    args[3] = strBuilder;
                    args[2] = key;
                    args[1] = appendSeed;
                    args[0] = state;
                    Object method = ReflectionCache.methodCache.get(54129100);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(1576 - Color.argb(0, 0, 0, 0),
                                43 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                (char) (android.os.Process.myPid() >> 22)))
                                .getMethod("", Object.class, int.class, int.class, Object.class);
                        ReflectionCache.methodCache.put(54129100, method);
                    }
                    // The helper's return value is cast to StringBuilder and state.current is
                    // appended to it as the first character.
                    appended = ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                ((StringBuilder) appended).append(state.current);
                state.previous = state.current;
                // Only whether bc is null matters below: it chooses the byte-table or short-table
                // branch of the loop.
                byte[] bc = cipherBytes;
                if (bc != null) {
                    int count = bc.length;
                    byte[] bArr2 = new byte[count];
                    for (int i18 = 0; i18 < count; i18++) {
                        int i19 = offsetA + 67;
                        offsetB = i19 % 128;
                        bArr2[i18] = (byte) (int) (bc[i18] ^ 0x25b44a50ab0f0ec0L);
                    }
                    bc = bArr2;
                }
                boolean z = bc != null;
                // Position starts at 1 because one character is already appended, so the loop adds
                // charCount - 1 more, charCount in total.
                state.position = 1;
                while (state.position < charCount) {
                    if (z) {
                        int i20 = offsetB + 1;
                        offsetA = i20 % 128;
                        byte next = (byte) (int) (cipherBytes[state.index--] ^ 0x25b44a50ab0f0ec0L);
                        // Worked example with made-up values: previous 'a' (97), next 3, s 0, b 1
                        // gives (3 + 0) ^ 1 = 2, so current becomes 'c' (99).
                        state.current = (char) (state.previous + ((byte) (next + s) ^ b));
                    } else {
                        short next = (short) (int) (cipherShorts[state.index--] ^ 0x25b44a50ab0f0ec0L);
                        state.current = (char) (state.previous + ((short) (next + s) ^ b));
                        int i21 = offsetA + 109;
                        offsetB = i21 % 128;
                    }
                    strBuilder.append(state.current);
                    state.previous = state.current;
                    state.position++;
                }
            }
            objArr[0] = strBuilder.toString();
        } catch (Throwable th) {
            // Re-throws th as it is, checked or not, without declaring it; "throw" keeps the
            // compiler's flow analysis satisfied.
            throw rethrow(th);
        }
    }

    // Builds a reflective method name from the key table and stores it in out[0].
    private static void decodeName(short start, byte half, int base, Object[] out) {
        // Fills a byte array whose length is 1 - 2*half, starting from base + 105 and subtracting
        // key[index] for each further byte. half 0 gives one byte, and a positive half makes the
        // size negative and throws NegativeArraySizeException.
        byte[] key = keyBytes;
        int index = start + 4;
        int value = base + 105;
        int length = 1 - half * 2;
        byte[] result = new byte[length];
        int pos;
        // Without a key table, the start value is length - index instead of base + 105.
        if (key == null) {
            value = length + -index;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            int next = pos + 1;
            result[pos] = (byte) value;
            // With length 1 the method returns after writing one byte and never reads the key
            // table.
            if (next == length) {
                // The String(byte[], int hibyte) constructor makes each char (hibyte << 8) | (b &
                // 0xff); with hibyte 0, each byte becomes a char from 0 to 255.
                out[0] = new String(result, 0);
                return;
            }
            index++;
            value += -key[index];
            pos = next;
        }
    }

    /** Set once a request of a pinned client failed its certificate check. */
    private static volatile boolean sslPinningFailed;

    /** Whether the SSL pinning failure has been reported to the SDK's listener. */
    public static boolean isSSLPinningFailedCallbackTriggered;

    /**
     * Pins the client to the certificates of baseUrl's host and notes a request that fails the check. The SDK's
     * pins for its host are hidden strings, absent from these sources: the pinner holds none of them.
     */
    public static void enableSSLPinning(OkHttpClient.Builder builder, String baseUrl) {
        builder.certificatePinner(new CertificatePinner.Builder().build());
        // An application interceptor sees the SSLPeerUnverifiedException that OkHttp's certificate
        // pinner throws on a mismatch. It sets the flag and rethrows the same exception, so the
        // caller's request still fails. Nothing in this class clears the flag.
        builder.addInterceptor(chain -> {
            try {
                return chain.proceed(chain.request());
            } catch (SSLPeerUnverifiedException e) {
                sslPinningFailed = true;
                throw e;
            }
        });
    }

    /** The pinned services serve the SDK's requests until a pinned request has failed its check. */
    public static boolean hasToUseSecuredNetwork() {
        // The volatile read makes the interceptor's write, made on OkHttp's thread, visible to the
        // thread calling this.
        return !sslPinningFailed;
    }

    /** Pinning failed and nobody was told yet: tell the listener and answer the request with the pinning error. */
    public static boolean hasToTriggerCallbackAndProceedWithError() {
        // Callers must set the public isSSLPinningFailedCallbackTriggered after notifying the
        // listener, since nothing here sets it; until then this keeps returning true.
        return sslPinningFailed && !isSSLPinningFailedCallbackTriggered;
    }

    /** Pinning failed and nobody was told yet: tell the listener, the request goes on. */
    public static boolean hasToTriggerCallback() {
        // Same condition as hasToTriggerCallbackAndProceedWithError; only the caller's handling
        // differs.
        return sslPinningFailed && !isSSLPinningFailedCallbackTriggered;
    }

    /**
     * Package-private; a later call resets keyBytes and keySeed for every user of the class.
     */
    static void initKeys() {
        keyBytes = new byte[]{};
        keySeed = 204;
    }

    /**
     * Because of erasure the cast to T is unchecked, so any Throwable is thrown unchanged. At the
     * call site T is inferred as RuntimeException, so no throws clause is needed.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
