/*
 * Wraps each HTTP response body in a DownloadProgressResponseBody so a listener can follow the
 * download. intercept reads an integer from one request header, removes a second header from the
 * outgoing request, proceeds down the chain, and wraps the returned body with that integer and the
 * listener. Both header names are rebuilt at run time by decodeString, which shifts and masks
 * characters through a reflectively found method, then rotates and reverses them. decodeBytes
 * builds the reflected method names from keyBytes, so the static initializer must set keyBytes,
 * keyOffset and maskValue before any decoding runs.
 */
package com.telrofen.welcome_sdk.commons.interceptor;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.obfuscation.strings.cache.ReflectionCache;
import com.obfuscation.strings.DecodeState;
import com.telrofen.welcome_sdk.data.remote.DownloadProgressResponseBody;

import java.io.IOException;
import java.lang.reflect.Method;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * An OkHttp interceptor; one instance holds one listener, and every response passing through it
 * gets a progress-reporting body bound to that listener.
 */
public class DownloadProgressInterceptor implements Interceptor {
    public static byte[] keyBytes = null;
    public static int keyOffset;
    private static int maskValue;
    private static int sequenceIndex;
    private static int sequenceNext;
    private static int flowIndex;
    private static int flowNext;

    /**
     * Passed unchanged into each DownloadProgressResponseBody this interceptor creates.
     */
    private DownloadProgressResponseBody.DownloadProgressListener progressListener;

    static {
        // initKeys and initMask run here, before any instance exists, because decodeString reads
        // maskValue and decodeBytes reads keyBytes and keyOffset.
        keyOffset = 0;
        initKeys();
        sequenceIndex = 0;
        sequenceNext = 1;
        flowIndex = 0;
        flowNext = 1;
        initMask();
        View.getDefaultSize(0, 0);
        KeyEvent.getDeadChar(0, 0);
        ViewConfiguration.getEdgeSlop();
        int step = flowNext + 15;
        flowIndex = step % 128;
        int parity = step % 2;
    }

    public DownloadProgressInterceptor(DownloadProgressResponseBody.DownloadProgressListener progressListener){
        this.progressListener = progressListener;
    }

    /**
     * Reads the header value from the request as it arrived, then sends a copy without the second
     * header, so the server never receives that header while the response body still gets the
     * parsed number.
     */
    @Override
    public Response intercept(Chain chain) throws IOException {
        int step = flowIndex + 95;
        flowNext = step % 128;
        int parity = step % 2;
        Request originalRequest = chain.request();

        // Name of the header whose integer value is handed to the response body
        int nameLength = TextUtils.getTrimmedLength("") + 19;
        float maxVolume = AudioTrack.getMaxVolume();
        int nameShift = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 206;
        int nameRotation = 16 - View.MeasureSpec.makeMeasureSpec(0, 0);
        Object[] decoded = new Object[1];
        decodeString(nameLength, nameShift, "", true, nameRotation, decoded);
        // originalRequest.header returns null when the header is absent, which leaves value at 0.
        String headerValue = originalRequest.header(((String) decoded[0]).intern());

        // Defaults to 0, so a missing or unparseable header still yields a usable body.
        int value = 0;
        boolean parsed = true;
        if (headerValue != null) {
            int headerStep = flowIndex + 79;
            flowNext = headerStep % 128;
            boolean evenStep = headerStep % 2 == 0;
            try {
                // A non-numeric value such as "abc" throws NumberFormatException; the catch keeps
                // value at 0 and clears parsed instead of failing the request.
                value = Integer.parseInt(headerValue);
            }
            catch (NumberFormatException e){
                e.printStackTrace();
                parsed = false;
            }
            if (parsed && evenStep) {
                throw null;
            }
        }
        if (parsed) {
            int doneStep = flowNext + 91;
            flowIndex = doneStep % 128;
            int doneParity = doneStep % 2;
        }

        // Built from chain.request() rather than a new request, so method, URL, body and all other
        // headers carry over.
        Request.Builder bodyBuilder = chain.request().newBuilder();

        // Name of the header stripped before the request is sent
        int strippedLength = 18 - MotionEvent.axisFromString("");
        int strippedShift = TextUtils.getOffsetBefore("", 0) + 207;
        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
        int strippedRotation = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 16;
        Object[] decodedStripped = new Object[1];
        decodeString(strippedLength, strippedShift, "", true, strippedRotation, decodedStripped);

        // removeHeader drops every header with that name; chain.proceed then performs the call and
        // may throw IOException.
        Response originalResponse = chain.proceed(bodyBuilder.removeHeader(((String) decodedStripped[0]).intern()).build());
        // The original response's status and headers are kept; only the body is replaced by one
        // that reports progress using value and progressListener.
        return originalResponse.newBuilder()
                .body(new DownloadProgressResponseBody(originalResponse.body(), value, progressListener))
                .build();
    }

    /**
     * Produces a string of exactly capacity chars in result[0]: each input char is shifted, passed
     * through a masking method found by reflection, then the buffer is optionally rotated and
     * reversed. data must hold at least capacity chars or indexing fails.
     */
    private static void decodeString(int capacity, int shift, String data, boolean reversed, int swapOffset, Object[] result) {
        try {
            Object source;
            if (data != null) {
                int step = sequenceNext + 37;
                sequenceIndex = step % 128;
                if ((step % 2 != 0 ? 51 : 65) == 51) {
                    data.toCharArray();
                    throw null;
                }
                source = data.toCharArray();
            } else {
                source = data;
            }
            char[] decodedData = (char[]) source;
            DecodeState access = new DecodeState();
            char[] decodedBuffer = new char[capacity];
            access.index = 0;
            while (access.index < capacity) {
                access.current = decodedData[access.index];
                // The cast to char keeps only the low 16 bits, so a sum past 65535 wraps around.
                decodedBuffer[access.index] = (char) (shift + access.current);
                int index = access.index;
                char input = decodedBuffer[index];
                int mask = maskValue;
                char output;
                try {
                    Object[] args = new Object[2];
                    args[1] = mask;
                    args[0] = (int) input;
                    // The reflected method is looked up once and stored in ReflectionCache under a
                    // fixed key, so later calls skip class resolution and decodeBytes.
                    Object method = ReflectionCache.methodCache.get(708296591);
                    if (method == null) {
                        int classIndex = (ViewConfiguration.getWindowTouchSlop() >> 8) + 629;
                        int classNameLength = 41 - View.resolveSize(0, 0);
                        long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        Class decoderClass = (Class) ReflectionCache.resolveClass(classIndex, classNameLength,
                                (char) ((actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1) - 1));
                        byte nameSeed = (byte) (keyOffset & 5);
                        byte nameLengthSeed = (byte) (nameSeed - 1);
                        Object[] methodName = new Object[1];
                        decodeBytes(nameSeed, nameLengthSeed, (byte) nameLengthSeed, methodName);
                        method = decoderClass.getMethod((String) methodName[0], int.class, int.class);
                        ReflectionCache.methodCache.put(708296591, method);
                    }
                    // Called statically with the char code and maskValue as two int arguments; its
                    // Character result overwrites the shifted char.
                    output = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    // Reflection wraps the target's exceptions; rethrowing the cause surfaces the
                    // real error instead of the wrapper.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                decodedBuffer[index] = output;
                // Advances access.index
                try {
                    Object[] args = new Object[2];
                    args[1] = access;
                    args[0] = access;
                    // Both arguments are the same DecodeState; this call is what moves
                    // access.index forward, so without it the loop would never end.
                    Object method = ReflectionCache.methodCache.get(463980894);
                    if (method == null) {
                        Class stepClass = (Class) ReflectionCache.resolveClass(ImageFormat.getBitsPerPixel(0) + 405,
                                44 - TextUtils.getOffsetBefore("", 0),
                                (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 54373));
                        byte nameSeed = (byte) 0;
                        byte nameLengthSeed = (byte) nameSeed;
                        Object[] methodName = new Object[1];
                        decodeBytes(nameSeed, nameLengthSeed, (byte) nameLengthSeed, methodName);
                        method = stepClass.getMethod((String) methodName[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(463980894, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable th2) {
                    Throwable cause2 = th2.getCause();
                    if (cause2 != null) {
                        throw cause2;
                    }
                    throw th2;
                }
            }
            // Rotates left by swapOffset: with capacity 5 and swapOffset 2, "abcde" becomes
            // "cdeab". The copy in decodedBuffer2 is needed because source and target ranges would
            // otherwise overlap. swapOffset must not exceed capacity.
            if (swapOffset > 0) {
                access.rotation = swapOffset;
                char[] decodedBuffer2 = new char[capacity];
                System.arraycopy(decodedBuffer, 0, decodedBuffer2, 0, capacity);
                System.arraycopy(decodedBuffer2, 0, decodedBuffer, capacity - access.rotation, access.rotation);
                System.arraycopy(decodedBuffer2, access.rotation, decodedBuffer, 0, capacity - access.rotation);
            }
            // Reverses the rotated buffer into a fresh array, so "cdeab" becomes "baedc"; index
            // advances through the same reflected step method as the first loop.
            if (reversed) {
                int step = sequenceIndex + 39;
                sequenceNext = step % 128;
                char[] decodedBuffer3 = new char[capacity];
                access.index = 0;
                while (access.index < capacity) {
                    int loopStep = sequenceIndex + 57;
                    sequenceNext = loopStep % 128;
                    int loopParity = loopStep % 2;
                    decodedBuffer3[access.index] = decodedBuffer[capacity - access.index - 1];
                    // Advances access.index
                    try {
                        Object[] args = new Object[2];
                        args[1] = access;
                        args[0] = access;
                        Object method = ReflectionCache.methodCache.get(463980894);
                        if (method == null) {
                            Class stepClass = (Class) ReflectionCache.resolveClass(View.MeasureSpec.getMode(0) + 404,
                                    44 - (ViewConfiguration.getJumpTapTimeout() >> 16), (char) (54373 - Color.blue(0)));
                            byte nameSeed = (byte) 0;
                            byte nameLengthSeed = (byte) nameSeed;
                            Object[] methodName = new Object[1];
                            decodeBytes(nameSeed, nameLengthSeed, (byte) nameLengthSeed, methodName);
                            method = stepClass.getMethod((String) methodName[0], Object.class, Object.class);
                            ReflectionCache.methodCache.put(463980894, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable th3) {
                        Throwable cause3 = th3.getCause();
                        if (cause3 != null) {
                            throw cause3;
                        }
                        throw th3;
                    }
                }
                decodedBuffer = decodedBuffer3;
            }
            // The caller reads the string back from result[0] and casts it.
            result[0] = new String(decodedBuffer);
        } catch (Throwable thrown) {
            // Any failure, checked or not, leaves this method unchecked, so decodeString needs no
            // throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds a string of offset * 4 + 1 chars as a running sum: the first byte is value and each
     * next byte adds keyBytes at the following keyPos.
     */
    private static void decodeBytes(short index, byte offset, int key, Object[] output) {
        byte[] stateRef = keyBytes;
        int value = 72 - index * 7;
        int keyPos = 3 - key * 3;
        // offset 0 gives a one-byte result and the loop returns before reading keyBytes; offset 2
        // gives nine bytes and reads keyBytes eight times.
        int length = offset * 4 + 1;
        byte[] result = new byte[length];
        int last = length - 1;
        int j;
        // When keyBytes is null the starting value becomes last + keyPos instead of 72 - index *
        // 7.
        if (stateRef == null) {
            value = last + keyPos;
            j = 0;
        } else {
            j = 0;
        }
        while (true) {
            keyPos++;
            result[j] = (byte) value;
            if (j == last) {
                // The String(byte[], int) constructor uses 0 as the high byte of every char, so
                // each byte maps to a char in the 0 to 255 range.
                output[0] = new String(result, 0);
                return;
            }
            j++;
            // The sum is stored through a byte cast, so it wraps modulo 256.
            value = stateRef[keyPos] + value;
        }
    }

    /**
     * Sets the key table and keyOffset; keyOffset & 5 gives the seed that decodeString passes to
     * decodeBytes.
     */
    static void initKeys() {
        keyBytes = new byte[]{};
        keyOffset = 139;
    }

    /**
     * Sets the mask passed as the second argument of every masking call in decodeString.
     */
    static void initMask() {
        maskValue = 2002404929;
    }

    // Rethrows any Throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original Throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
