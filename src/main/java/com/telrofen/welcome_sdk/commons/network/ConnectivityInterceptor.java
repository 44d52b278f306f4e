/*
 * Lets OkHttp requests through only when the device reports a connected active network, and turns
 * a socket timeout into the same NoConnectivityException used when offline. intercept calls
 * isNetworkAvailable, which gets ConnectivityManager through a system-service name built at
 * runtime by decodeString. decodeString passes a character table and a key through methods loaded
 * by reflection and cached in ReflectionCache.Store.methods, works through the encoded characters
 * two at a time, then XORs every character. The static counters are shared by all instances and
 * threads; each method adds a constant to one counter, stores the sum modulo 128 in another, and
 * some of them branch on whether the sum is odd.
 */
package com.telrofen.welcome_sdk.commons.network;

import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.cipher.runtime.DecodeState;
import com.cipher.runtime.ReflectionCache;
import com.telrofen.welcome_sdk.commons.exceptions.NoConnectivityException;

import java.io.IOException;
import java.lang.reflect.Method;
import java.net.SocketTimeoutException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Interceptor that fails requests with {@link NoConnectivityException} when the device is offline
 * or the request times out.
 */
public class ConnectivityInterceptor implements Interceptor {
    /**
     * Read by decodeName as the table of differences between its output bytes; initStatic sets it
     * to an empty array before the rest of the static block runs.
     */
    public static byte[] nameBytes = null;
    public static int nameSeed = 0;
    /**
     * decodeState and decodeStep are the counters updated by decodeString; each new value is kept
     * modulo 128, so it stays in 0 to 127.
     */
    private static int decodeState;
    private static int decodeStep;
    /**
     * flowState and flowStep are shared by intercept and isNetworkAvailable: each method reads one
     * and writes the other, so the branch a call takes depends on the calls before it.
     */
    private static int flowState;
    private static int flowStep;
    /**
     * The table that decodeString indexes with its computed positions; it is private and only ever
     * set to an empty array, so the loop in decodeString that rewrites it runs zero times.
     */
    private static char[] cipherAlphabet;
    /**
     * Passed through the reflectively loaded single-int method to give the row width used for
     * every index computation in decodeString.
     */
    private static char cipherKey;
    private Application application;

    static {
        // Runs before the counters are set so that nameBytes is non-null by the time decodeName is
        // first called.
        initStatic();
        decodeState = 0;
        decodeStep = 1;
        flowState = 0;
        flowStep = 1;
        cipherAlphabet = new char[]{};
        cipherKey = '\ub9e5';
    }

    public ConnectivityInterceptor(Application application) {
        // Held as the Context from which isNetworkAvailable fetches the ConnectivityManager on
        // every request.
        this.application = application;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // The sum is stored modulo 128, but the branch tests the unreduced sum. Example: with
        // flowState 0, step is 53, which is odd, so the ternary yields 30 and the connectivity
        // check below runs.
        int step = flowState + 53;
        flowStep = step % 128;
        if ((step % 2 == 0 ? 24 : 30) == 30) {
            // The check runs before the request is sent, so an offline device never reaches the
            // network.
            if (!isNetworkAvailable(application)) {
                throw new NoConnectivityException();
            }
            // newBuilder().build() yields a request with the same URL, headers and body, so the
            // request goes out unchanged.
            Request.Builder builder = chain.request().newBuilder();
            Response proceed;
            try {
                proceed = chain.proceed(builder.build());
            } catch (SocketTimeoutException e) {
                throw new NoConnectivityException();
            }
            // Example: with flowState 0, nextStep is 61, which is odd, so the ternary yields 15,
            // which is not 26, and the response is returned.
            int nextStep = flowState + 61;
            flowStep = nextStep % 128;
            if ((nextStep % 2 == 0 ? 26 : 15) != 26) {
                return proceed;
            }
            try {
                int unused = 5 / 0;
                return proceed;
            } catch (Throwable e) {
                throw e;
            }
        }
        isNetworkAvailable(application);
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public static boolean isNetworkAvailable(Context context) {
        // The sum is stored modulo 128 in flowState, and its parity picks one of two ways to
        // compute the length and offset given to decodeString; both branches then do the same
        // lookup.
        int step = flowStep + 71;
        flowState = step % 128;
        NetworkInfo activeNetworkInfo;
        if ((step % 2 != 0 ? 1 : 0) != 0) {
            int length = 3 >>> android.os.Process.myTid() + 46;
            byte offset = (byte) (-16777138 >>> Color.rgb(1, 1, 1));
            Object[] result = new Object[1];
            decodeString(length, offset, "", result);
            // The decoded text is interned and used as the service name; the cast assumes the
            // service found is a ConnectivityManager.
            activeNetworkInfo = ((ConnectivityManager) context.getSystemService(((String) result[0]).intern()))
                    .getActiveNetworkInfo();
            // A null active network means no default network is up, so the method reports offline
            // without calling isConnected.
            if (activeNetworkInfo == null) {
                return false;
            }
        } else {
            int length = 12 - (android.os.Process.myTid() >> 22);
            byte offset = (byte) (-16777138 - Color.rgb(0, 0, 0));
            Object[] result = new Object[1];
            decodeString(length, offset, "", result);
            activeNetworkInfo = ((ConnectivityManager) context.getSystemService(((String) result[0]).intern()))
                    .getActiveNetworkInfo();
            if (activeNetworkInfo == null) {
                return false;
            }
        }
        // Only a network that reports itself connected counts as available; a network that is only
        // connecting still returns false.
        if ((activeNetworkInfo.isConnected() ? 76 : 95) != 95) {
            int nextStep = flowState + 51;
            flowStep = nextStep % 128;
            int parity = nextStep % 2;
            return true;
        }
        return false;
    }

    /**
     * Decodes an obfuscated string of the given length and stores it in {@code result[0]}.
     */
    private static void decodeString(int length, byte offset, String encoded, Object[] result) {
        // Every Throwable, including checked exceptions from reflection, is sent through rethrow
        // so it leaves this method unchanged without a throws clause.
        try {
            int step = decodeStep + 117;
            decodeState = step % 128;
            int parity = step % 2;
            // A null encoded string stays null here; the empty string passed by isNetworkAvailable
            // gives an empty array.
            char[] chars = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
            DecodeState state = new DecodeState();
            char[] alphabet = cipherAlphabet;
            // A null table skips this rewrite, and the original reference is then indexed below.
            if ((alphabet != null ? 49 : 19) != 19) {
                int alphabetLength = alphabet.length;
                char[] decodedAlphabet = new char[alphabetLength];
                int index = 0;
                while (index < alphabetLength) {
                    int loopStep = decodeStep + 101;
                    decodeState = loopStep % 128;
                    if (loopStep % 2 != 0) {
                        char symbol = alphabet[index];
                        char decodedSymbol;
                        try {
                            Object[] args = {(int) symbol};
                            // The Method is looked up once under a fixed integer key and stored in
                            // the shared cache, so later calls skip loadClass and decodeName.
                            Object method = ReflectionCache.Store.methods.get(-335180843);
                            if (method == null) {
                                int classOffset = View.resolveSizeAndState(0, 0, 0) + 574;
                                int classLength = (ViewConfiguration.getJumpTapTimeout() >> 16) + 18;
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                Class decoderClass = (Class) ReflectionCache.Store.loadClass(classOffset, classLength,
                                        (char) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)
                                        + 17864));
                                byte nameShift = (byte) 0;
                                byte nameSize = (byte) nameShift;
                                Object[] nameResult = new Object[1];
                                decodeName(nameShift, nameSize, (byte) (nameSize + 1), nameResult);
                                method = decoderClass.getMethod((String) nameResult[0], int.class);
                                ReflectionCache.Store.methods.put(-335180843, method);
                            }
                            decodedSymbol = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // Method.invoke wraps errors thrown by the target in an exception
                            // whose cause is the original, so the cause is thrown when there is
                            // one.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decodedAlphabet[index] = decodedSymbol;
                        index <<= 1;
                        continue;
                    }
                    char symbol = alphabet[index];
                    char decodedSymbol;
                    try {
                        Object[] args = {(int) symbol};
                        Object method = ReflectionCache.Store.methods.get(-335180843);
                        if (method == null) {
                            Class decoderClass = (Class) ReflectionCache.Store.loadClass((ViewConfiguration.getKeyRepeatTimeout()
                                    >> 16) + 574, KeyEvent.getDeadChar(0, 0) + 18,
                                    (char) ((ViewConfiguration.getTouchSlop() >> 8) + 17864));
                            byte nameShift = (byte) 0;
                            byte nameSize = (byte) nameShift;
                            Object[] nameResult = new Object[1];
                            decodeName(nameShift, nameSize, (byte) (nameSize + 1), nameResult);
                            method = decoderClass.getMethod((String) nameResult[0], int.class);
                            ReflectionCache.Store.methods.put(-335180843, method);
                        }
                        decodedSymbol = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decodedAlphabet[index] = decodedSymbol;
                    index++;
                }
                alphabet = decodedAlphabet;
            }
            // The key goes through the same cached single-int method as the table symbols, and its
            // result is the grid width.
            char key = cipherKey;
            char width;
            try {
                Object[] args = {(int) key};
                Object method = ReflectionCache.Store.methods.get(-335180843);
                if (method == null) {
                    int classOffset = (ViewConfiguration.getScrollBarSize() >> 8) + 574;
                    int classLength = 18 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    Class decoderClass = (Class) ReflectionCache.Store.loadClass(classOffset, classLength,
                            (char) (17865 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)));
                    byte nameShift = (byte) 0;
                    byte nameSize = (byte) nameShift;
                    Object[] nameResult = new Object[1];
                    decodeName(nameShift, nameSize, (byte) (nameSize + 1), nameResult);
                    method = decoderClass.getMethod((String) nameResult[0], int.class);
                    ReflectionCache.Store.methods.put(-335180843, method);
                }
                width = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            char[] decoded = new char[length];
            int pairEnd;
            // With an odd length, the last character has no partner: it is decoded alone by
            // subtracting offset, and the pair loop stops before it. Example: length 5 gives
            // pairEnd 4, so decoded[4] comes from chars[4], and pairs (0,1) and (2,3) follow.
            if ((length % 2 != 0 ? 1 : 0) != 1) {
                pairEnd = length;
            } else {
                pairEnd = length - 1;
                decoded[pairEnd] = (char) (chars[pairEnd] - offset);
                int oddStep = decodeStep + 107;
                decodeState = oddStep % 128;
                int oddParity = oddStep % 2;
            }
            // A pair needs at least two characters, so lengths 0 and 1 skip the pair step and only
            // get the XOR below.
            if (pairEnd > 1) {
                int pairStep = decodeState + 111;
                decodeStep = pairStep % 128;
                int pairParity = pairStep % 2;
                state.index = 0;
                while ((state.index < pairEnd ? 45 : 66) == 45) {
                    int loopStep = decodeState + 53;
                    decodeStep = loopStep % 128;
                    int loopParity = loopStep % 2;
                    state.firstChar = chars[state.index];
                    state.secondChar = chars[state.index + 1];
                    // Two equal characters in a pair skip the table and are each decoded by
                    // subtracting offset.
                    if ((state.firstChar == state.secondChar ? 62 : 95) != 62) {
                        int lookup;
                        try {
                            // The 13 arguments alternate the shared state object and the width,
                            // matching the parameter types given to getMethod; the call returns an
                            // int, and any fields it sets on state are what the branches below
                            // read.
                            Object[] args = new Object[13];
                            args[12] = state;
                            args[11] = (int) width;
                            args[10] = state;
                            args[9] = state;
                            args[8] = (int) width;
                            args[7] = state;
                            args[6] = state;
                            args[5] = (int) width;
                            args[4] = state;
                            args[3] = state;
                            args[2] = (int) width;
                            args[1] = state;
                            args[0] = state;
                            // This second method is cached under its own key and takes a name
                            // built with start 2, unlike the single-int method.
                            Object method = ReflectionCache.Store.methods.get(1539870450);
                            if (method == null) {
                                int classOffset = 1047 - ImageFormat.getBitsPerPixel(0);
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                Class decoderClass = (Class) ReflectionCache.Store.loadClass(classOffset,
                                        20 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                        (char) (ViewConfiguration.getEdgeSlop() >> 16));
                                byte nameShift = (byte) 0;
                                byte nameSize = (byte) nameShift;
                                Object[] nameResult = new Object[1];
                                decodeName(nameShift, nameSize, (byte) (nameSize + 2), nameResult);
                                method = decoderClass.getMethod((String) nameResult[0], Object.class, Object.class, int.class,
                                        Object.class, Object.class, int.class, Object.class, Object.class, int.class,
                                        Object.class, Object.class, int.class, Object.class);
                                ReflectionCache.Store.methods.put(1539870450, method);
                            }
                            lookup = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // When the returned value equals state.secondColumn, the first index comes
                        // from another reflective call and the second from row times width plus
                        // column.
                        if ((lookup == state.secondColumn ? 1 : 0) != 0) {
                            int firstIndex;
                            try {
                                Object[] args = new Object[11];
                                args[10] = state;
                                args[9] = (int) width;
                                args[8] = state;
                                args[7] = (int) width;
                                args[6] = (int) width;
                                args[5] = state;
                                args[4] = state;
                                args[3] = (int) width;
                                args[2] = (int) width;
                                args[1] = state;
                                args[0] = state;
                                Object method = ReflectionCache.Store.methods.get(1493819069);
                                if (method == null) {
                                    Class decoderClass = (Class) ReflectionCache.Store.loadClass(736
                                            - (ViewConfiguration.getLongPressTimeout() >> 16),
                                            View.combineMeasuredStates(0, 0) + 37,
                                            (char) (ViewConfiguration.getScrollDefaultDelay() >> 16));
                                    byte nameShift = (byte) 0;
                                    byte nameSize = (byte) nameShift;
                                    Object[] nameResult = new Object[1];
                                    decodeName(nameShift, nameSize, (byte) nameSize, nameResult);
                                    method = decoderClass.getMethod((String) nameResult[0], Object.class, Object.class, int.class,
                                            int.class, Object.class, Object.class, int.class, int.class, Object.class,
                                            int.class, Object.class);
                                    ReflectionCache.Store.methods.put(1493819069, method);
                                }
                                firstIndex = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // A row-major index: with width 5, row 2 and column 3 give 2 * 5 + 3 =
                            // 13.
                            int secondIndex = state.secondRow * width + state.secondColumn;
                            decoded[state.index] = alphabet[firstIndex];
                            decoded[state.index + 1] = alphabet[secondIndex];
                        } else if ((state.firstRow == state.secondRow ? 7 : 77) != 7) {
                            // Different rows and columns: swap the columns of the pair
                            int firstIndex = state.firstRow * width + state.secondColumn;
                            // Example with width 5: firstRow 1 and secondColumn 3 give index 8;
                            // secondRow 0 and firstColumn 2 give index 2.
                            int secondIndex = state.secondRow * width + state.firstColumn;
                            decoded[state.index] = alphabet[firstIndex];
                            decoded[state.index + 1] = alphabet[secondIndex];
                        } else {
                            int rowStep = decodeState + 13;
                            decodeStep = rowStep % 128;
                            int rowParity = rowStep % 2;
                            // Same row: shift both columns one to the left
                            state.firstColumn = (state.firstColumn + width - 1) % width;
                            state.secondColumn = (state.secondColumn + width - 1) % width;
                            int firstIndex = state.firstRow * width + state.firstColumn;
                            int secondIndex = state.secondRow * width + state.secondColumn;
                            decoded[state.index] = alphabet[firstIndex];
                            decoded[state.index + 1] = alphabet[secondIndex];
                        }
                    } else {
                        decoded[state.index] = (char) (state.firstChar - offset);
                        decoded[state.index + 1] = (char) (state.secondChar - offset);
                    }
                    // Moves to the next pair; pairEnd is even, so the loop ends exactly at pairEnd
                    // and never reads past it.
                    state.index += 2;
                }
            }
            for (int position = 0; position < length; position++) {
                // The XOR is applied to every position, including the odd tail and the pairs
                // decoded by subtracting offset, so it is the last step for each character.
                decoded[position] ^= 0x359a;
            }
            // The method is void, so the text goes out through the caller's one-element array.
            result[0] = new String(decoded);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Builds a string of 1 - size * 4 bytes: the first byte is start * 2 + 97, and each later byte
     * subtracts the next entry of nameBytes. Every call in decodeString passes size 0, so the
     * string is one byte long, the loop returns before nameBytes is read, and start 1 gives the
     * byte 99.
     */
    private static void decodeName(byte shift, short size, int start, Object[] result) {
        int length = 1 - size * 4;
        int value = start * 2 + 97;
        byte[] source = nameBytes;
        int position = 4 - shift * 3;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int index;
        if (source == null) {
            // With no table, the first byte comes from the last index minus the position instead
            // of from start.
            value = last + -position;
            position++;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            if (index == last) {
                // The hibyte constructor sets each char to its byte's low eight bits with a zero
                // high byte, so no charset is involved.
                result[0] = new String(bytes, 0);
                return;
            }
            index++;
            value += -source[position];
            position++;
        }
    }

    /**
     * Called first in the static block so that nameBytes and nameSeed are set before any other
     * static setup.
     */
    static void initStatic() {
        nameBytes = new byte[]{};
        nameSeed = 210;
    }

    /**
     * The unchecked cast to T lets a checked Throwable be thrown from methods that do not declare
     * it; the RuntimeException return type only lets callers write throw rethrow(e), and nothing
     * is ever returned.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
