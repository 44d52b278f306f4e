/*
 * Reacts to publisher events from the OpenTok PublisherKit during a video conference. When the
 * publisher's stream is created it logs a debug message and sends a CONFERENCE_USER_STREAM_SHOWN
 * event carrying the current screen name from the presenter's repository; when the stream is
 * destroyed it only logs; on error it logs the error message and ends the conference in the
 * presenter's view with an ERROR result. Each log text comes from decode, which turns five integer
 * keys into a String in a one-element array using shared static tables and reflective methods
 * resolved once and kept in ReflectionCache.methodCache. The static counters are class-wide, so
 * every instance updates the same values.
 */
package com.telrofen.welcome_sdk.ui.video_conference;

import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.crypto.decoder.DecodeState;
import com.crypto.decoder.cache.ReflectionCache;
import com.telrofen.welcome_sdk.commons.utils.EventUtils;
import com.telrofen.welcome_sdk.data.Event;
import com.telrofen.welcome_sdk.data.EventPayloadKey;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.results.ResultCode;
import com.telrofen.welcome_sdk.results.VideoConferenceResult;
import com.opentok.android.OpentokError;
import com.opentok.android.PublisherKit;
import com.opentok.android.Stream;

import java.lang.reflect.Method;
import java.util.HashMap;

import timber.log.Timber;

/**
 * Holds the session listener whose presenter supplies both the event repository and the view; only
 * the constructor assigns it.
 */
class VideoConferencePublisherListener implements PublisherKit.PublisherListener {

    /**
     * Byte source that buildName walks to build method names; buildName reads it only when asked
     * for more than one character.
     */
    public static byte[] nameData = null;
    /**
     * Set alongside nameData by initNameData.
     */
    public static int nameSeed = 0;

    /**
     * decode reads characters and lengths from this table in place of byteTable whenever byteTable
     * is null.
     */
    private static short[] shortTable;
    /**
     * evenCounter and oddCounter are updated in alternation inside decode, each new value taken
     * modulo 128, so after any update they lie in 0..127.
     */
    private static int evenCounter;
    private static int oddCounter;
    /**
     * Each callback writes listenerState as listenerSeed plus a constant, modulo 128; listenerSeed
     * itself is only read.
     */
    private static int listenerState;
    private static int listenerSeed;
    /**
     * tableOffset, tableKey and decodeKey are fixed keys combined with each call's own arguments
     * inside decode; they are not changed after the static initializer.
     */
    private static int tableOffset;
    private static int tableKey;
    private static int decodeKey;
    private static byte[] byteTable;
    private VideoConferenceSessionListener sessionListener;

    static {
        // Runs first so nameData is set before any decode call can reach buildName.
        initNameData();
        evenCounter = 0;
        oddCounter = 1;
        listenerState = 0;
        listenerSeed = 1;
        tableOffset = 1836574178;
        tableKey = -1425076506;
        decodeKey = -2124218078;
        // Being non-null, byteTable steers decode onto its byte-table paths rather than onto
        // shortTable.
        byteTable = new byte[]{};
    }

    /**
     * Keeps the session listener so the callbacks can reach its presenter later.
     */
    VideoConferencePublisherListener(VideoConferenceSessionListener sessionListener) {
        this.sessionListener = sessionListener;
    }

    /**
     * Computes the five decode keys from platform queries, logs the decoded text, then reports
     * that the user's stream is shown.
     */
    public void onStreamCreated(PublisherKit publisherKit, Stream stream) {
        short charOffset = (short) ((ViewConfiguration.getTouchSlop() >> 8) - 42);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        // The sign of the zoom controls timeout is subtracted, so a positive timeout gives -16 and
        // a zero timeout gives -15.
        int lookupKey = -15 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
        float complexToFloat = TypedValue.complexToFloat(0);
        // TypedValue.complexToFloat(0) is 0, so the sign term is 0 and tableIndex becomes
        // 965154014.
        int tableIndex = 965154014 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
        int lengthKey = TextUtils.indexOf("", '0') - 711724914;
        byte xorKey = (byte) (-107 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
        Object[] encryptedParams = new Object[1];
        decode(charOffset, lookupKey, tableIndex, lengthKey, xorKey, encryptedParams);
        // decode always writes a String into slot 0 on normal return, so this cast holds; the text
        // is logged at debug level.
        Timber.d(((String) encryptedParams[0]).intern());
        HashMap<String, Object> hashMap = new HashMap<>();
        // The payload carries only the screen name, taken from the presenter's repository at the
        // moment of the callback.
        hashMap.put(EventPayloadKey.SCREEN_NAME.key(),
                VideoConferencePresenter.repositoryOf(this.sessionListener.presenter).getCurrentScreenName());
        // The same repository is passed to EventUtils, so the event and its screen name come from
        // one source.
        EventUtils.sendEvent(VideoConferencePresenter.repositoryOf(this.sessionListener.presenter),
                Event.CONFERENCE_USER_STREAM_SHOWN, Modules.CONFERENCE, hashMap);
        // With listenerSeed at 1 the step is 106, so listenerState becomes 106 and the even step
        // returns here.
        int step = listenerSeed + 105;
        listenerState = step % 128;
        if ((step % 2 != 0 ? 1 : 0) != 1) {
            return;
        }
        try {
            int unused = 38 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Logs that the stream is gone; unlike the other callbacks it sends no event and does not
     * notify the view.
     */
    public void onStreamDestroyed(PublisherKit publisherKit, Stream stream) {
        int step = listenerSeed + 123;
        listenerState = step % 128;
        int parity = step % 2;
        float length = PointF.length(0.0F, 0.0F);
        // PointF.length(0, 0) is 0, so the sign term is 0 and charOffset is 62.
        short charOffset = (short) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 62);
        int lookupKey = -14 - (ViewConfiguration.getScrollBarSize() >> 8);
        int tableIndex = TextUtils.indexOf("", "", 0, 0) + 965154035;
        int lengthKey = TextUtils.getOffsetBefore("", 0) - 711724915;
        byte xorKey = (byte) (-91 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
        Object[] encryptedParams = new Object[1];
        decode(charOffset, lookupKey, tableIndex, lengthKey, xorKey, encryptedParams);
        Timber.d(((String) encryptedParams[0]).intern());
        // With listenerSeed at 1 this step is 46, which is even, so the ternary yields 38 and the
        // method returns.
        int nextStep = listenerSeed + 45;
        listenerState = nextStep % 128;
        if ((nextStep % 2 != 0 ? 13 : 38) != 13) {
            return;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Logs the failure and ends the conference; after this call the view has received the ERROR
     * result.
     */
    public void onError(PublisherKit publisherKit, OpentokError opentokError) {
        short charOffset = (short) (18 - (android.os.Process.myPid() >> 22));
        int lookupKey = 3 - KeyEvent.getDeadChar(0, 0);
        float maxVolume = AudioTrack.getMaxVolume();
        // AudioTrack.getMaxVolume() returns 1.0, so the sign term is 1 and tableIndex becomes
        // 965154058.
        int tableIndex = 965154059 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
        int lengthKey = -711724915 - (ViewConfiguration.getTouchSlop() >> 8);
        byte xorKey = (byte) (KeyEvent.keyCodeFromString("") + 123);
        Object[] objArr = new Object[1];
        decode(charOffset, lookupKey, tableIndex, lengthKey, xorKey, objArr);
        // The decoded text is used as the Timber format string, with the OpenTok error message
        // passed as its argument.
        Timber.e(((String) objArr[0]).intern(), opentokError.getMessage());
        // The exception carried by the OpenTok error travels with ResultCode.ERROR so the view can
        // report the cause.
        VideoConferencePresenter.viewOf(this.sessionListener.presenter)
                .onVideoConferenceEnded(new VideoConferenceResult(ResultCode.ERROR, opentokError.getException()));
        // With listenerSeed at 1 the step is 42, the ternary yields 1, and the method ends
        // normally without entering the block.
        int step = listenerSeed + 41;
        listenerState = step % 128;
        if ((step % 2 != 0 ? 0 : 1) != 1) {
            try {
                int unused = 16 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    // Decodes an obfuscated string and stores it in out[0].
    private static void decode(short charOffset, int lookupKey, int tableIndex, int lengthKey, byte xorKey, Object[] out) {
        // One outer try covers the whole body so any Throwable, including causes unwrapped from
        // reflective calls, leaves through rethrow without a throws clause.
        try {
            // The state object carries the read index, the current and previous characters and the
            // loop counter, and is also handed to the reflective builder below.
            DecodeState state = new DecodeState();
            StringBuilder builder = new StringBuilder();
            int key = VideoConferencePublisherListener.tableKey;
            int length;
            try {
                // A static two-int method, cached under key -1340065474, maps lookupKey and
                // tableKey to a length; the class is loaded and the name built only on a cache
                // miss, after which the Method is reused by every later call.
                Object[] args = new Object[2];
                args[1] = key;
                args[0] = lookupKey;
                Object method = ReflectionCache.methodCache.get(-1340065474);
                if (method == null) {
                    int classId = 825 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                    float maxVolume = AudioTrack.getMaxVolume();
                    Class decoderClass = (Class) ReflectionCache
                            .loadClass(classId, 49 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                            (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 35585));
                    byte zero = (byte) 0;
                    byte zeroCopy = (byte) zero;
                    Object[] name = new Object[1];
                    buildName(zero, zeroCopy, (byte) zeroCopy, name);
                    method = decoderClass.getMethod((String) name[0], int.class, int.class);
                    ReflectionCache.methodCache.put(-1340065474, method);
                }
                length = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                // Method.invoke wraps the target's exception in InvocationTargetException, so the
                // cause is rethrown to surface the real failure; exceptions with no cause, such as
                // a failed lookup, are rethrown as they are.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int computed;
            // A length of -1 sets computed to 1, which sends control into the table lookup below
            // and adds one to the starting index; any other length is kept with computed 0.
            if (length == -1) {
                computed = 1;
            } else {
                int step = oddCounter + 61;
                evenCounter = step % 128;
                int parity = step % 2;
                computed = 0;
            }
            // The ternary yields 50 exactly when computed is nonzero, so this block runs only for
            // a -1 length.
            if ((computed != 0 ? 50 : 98) == 50) {
                int step = evenCounter + 39;
                oddCounter = step % 128;
                byte[] table;
                l1: {
                    if (step % 2 == 0) {
                        table = byteTable;
                        try {
                            int unused = 83 / 0;
                        } catch (Throwable e) {
                            throw e;
                        }
                        if (table == null) {
                            break l1;
                        }
                    } else {
                        // A null byteTable skips the conversion, leaves table null and makes the
                        // length come from shortTable further down.
                        table = byteTable;
                        if (table == null) {
                            break l1;
                        }
                    }
                    // Each byte is converted into a fresh array through a one-int static method
                    // cached under key 931066196, which returns a Byte.
                    int tableLength = table.length;
                    byte[] converted = new byte[tableLength];
                    int i = 0;
                    while (true) {
                        if (i < tableLength) {
                            int loopStep = evenCounter + 105;
                            oddCounter = loopStep % 128;
                            if (loopStep % 2 == 0) {
                                byte value = table[i];
                                byte byteValue;
                                try {
                                    Object[] args = {(int) value};
                                    Object method = ReflectionCache.methodCache.get(931066196);
                                    if (method == null) {
                                        Class decoderClass = (Class) ReflectionCache
                                                .loadClass(228 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                                37 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                                (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 30920));
                                        byte zero = (byte) 0;
                                        byte zeroCopy = (byte) zero;
                                        Object[] name = new Object[1];
                                        buildName(zero, zeroCopy, (byte) (zeroCopy + 1), name);
                                        method = decoderClass.getMethod((String) name[0], int.class);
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
                                converted[i] = byteValue;
                                i %= 0;
                                continue;
                            }
                            byte value = table[i];
                            byte byteValue;
                            try {
                                // The byte is widened to int to match the reflective method's int
                                // parameter.
                                Object[] args = {(int) value};
                                Object method = ReflectionCache.methodCache.get(931066196);
                                if (method == null) {
                                    int classId = 228 - ExpandableListView.getPackedPositionGroup(0L);
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    Class decoderClass = (Class) ReflectionCache
                                            .loadClass(classId,
                                            37 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                            (char) (30920 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)));
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    Object[] name = new Object[1];
                                    buildName(zero, zeroCopy, (byte) (zeroCopy + 1), name);
                                    method = decoderClass.getMethod((String) name[0], int.class);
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
                            converted[i] = byteValue;
                            i++;
                            continue;
                        }
                        // Only the local reference is replaced; the static byteTable keeps its
                        // original contents.
                        table = converted;
                        break;
                    }
                }
                // With a table the length is one byte from byteTable at a position given by the
                // same two-int method, now fed tableIndex and tableOffset; without one it is read
                // straight from shortTable.
                if (table != null) {
                    int branchStep = oddCounter + 111;
                    evenCounter = branchStep % 128;
                    int result;
                    // The parity of branchStep selects one of two formulas; both look up the
                    // position the same way and read source at that position.
                    if ((branchStep % 2 != 0 ? 0 : 1) != 0) {
                        byte[] source = byteTable;
                        int offset = tableOffset;
                        int position;
                        try {
                            Object[] args = new Object[2];
                            args[1] = offset;
                            args[0] = tableIndex;
                            Object method = ReflectionCache.methodCache.get(-1340065474);
                            if (method == null) {
                                long uptimeMillis = SystemClock.uptimeMillis();
                                int classId = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 824;
                                int nameLength = 47 - TextUtils.indexOf("", '0');
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                Class decoderClass = (Class) ReflectionCache
                                        .loadClass(classId, nameLength,
                                        (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)
                                        + 35584));
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                Object[] name = new Object[1];
                                buildName(zero, zeroCopy, (byte) zeroCopy, name);
                                method = decoderClass.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.methodCache.put(-1340065474, method);
                            }
                            position = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        result = (byte) (int) (source[position] ^ 0x25b44a50ab0f0ec0L)
                                + (int) (VideoConferencePublisherListener.tableKey ^ 0x25b44a50ab0f0ec0L);
                    } else {
                        byte[] source = byteTable;
                        int offset = tableOffset;
                        int position;
                        try {
                            Object[] args = new Object[2];
                            args[1] = offset;
                            args[0] = tableIndex;
                            Object method = ReflectionCache.methodCache.get(-1340065474);
                            if (method == null) {
                                int classId = TextUtils.getOffsetAfter("", 0) + 825;
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                Class decoderClass = (Class) ReflectionCache
                                        .loadClass(classId,
                                        (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 47,
                                        (char) (35585 - (android.os.Process.myTid() >> 22)));
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                Object[] name = new Object[1];
                                buildName(zero, zeroCopy, (byte) zeroCopy, name);
                                method = decoderClass.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.methodCache.put(-1340065474, method);
                            }
                            position = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        result = (byte) (int) (source[position] / 2716878185538981568L)
                                >> (int) (VideoConferencePublisherListener.tableKey % 2716878185538981568L);
                    }
                    // Narrowing to byte keeps the length within -128..127, so a negative value
                    // leads to an empty result.
                    length = (byte) result;
                    int endStep = evenCounter + 95;
                    oddCounter = endStep % 128;
                    int parity = endStep % 2;
                } else {
                    // The shortTable slot is tableIndex shifted by tableOffset combined with the
                    // same long constant used elsewhere.
                    length = (short) ((short) (int) (shortTable[tableIndex + (int) (tableOffset ^ 0x25b44a50ab0f0ec0L)]
                            ^ 0x25b44a50ab0f0ec0L) + (int) (VideoConferencePublisherListener.tableKey ^ 0x25b44a50ab0f0ec0L));
                }
            }
            // Only a positive length builds characters; otherwise out[0] receives the empty
            // builder's text.
            if (length > 0) {
                // Characters are read backward from this start: with length 5 and computed 0 it is
                // tableIndex + 3 plus the tableOffset term, and the loop then decrements it once
                // per character.
                state.index = tableIndex + length - 2 + (int) (tableOffset ^ 0x25b44a50ab0f0ec0L) + (computed != 0 ? 1 : 0);
                int seed = VideoConferencePublisherListener.decodeKey;
                Object result;
                try {
                    Object[] args = new Object[4];
                    args[3] = builder;
                    args[2] = seed;
                    args[1] = lengthKey;
                    args[0] = state;
                    // A four-argument static method cached under key 54129100 receives the state,
                    // lengthKey, decodeKey and the builder; its return is used as a StringBuilder
                    // and the state's current character is appended as the first character.
                    Object method = ReflectionCache.methodCache.get(54129100);
                    if (method == null) {
                        float minVolume = AudioTrack.getMinVolume();
                        int classId = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 1576;
                        int nameLength = TextUtils.indexOf("", "", 0, 0) + 43;
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        method = ((Class) ReflectionCache
                                .loadClass(classId, nameLength,
                                (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1))))
                                .getMethod("", Object.class, int.class, int.class, Object.class);
                        ReflectionCache.methodCache.put(54129100, method);
                    }
                    result = ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                ((StringBuilder) result).append(state.current);
                // Each later character is derived from the previous one, so previous must be set
                // before the loop starts.
                state.previous = state.current;
                // This copy is XORed locally and, like the earlier one, leaves the static
                // byteTable untouched.
                byte[] table = byteTable;
                if (table != null) {
                    int tableLength = table.length;
                    byte[] converted = new byte[tableLength];
                    int i = 0;
                    while (i < tableLength) {
                        converted[i] = (byte) (int) (table[i] ^ 0x25b44a50ab0f0ec0L);
                        i++;
                        int loopStep = oddCounter + 11;
                        evenCounter = loopStep % 128;
                        int parity = loopStep % 2;
                    }
                    table = converted;
                }
                // The flag is fixed once, so the loop reads one table throughout and never
                // switches between byte and short sources.
                int hasTable = table != null ? 1 : 0;
                // Counting starts at 1 because the first character is already appended; the loop
                // adds length - 1 more, giving length characters in all.
                state.counter = 1;
                while (state.counter < length) {
                    if ((hasTable != 0 ? 1 : 0) != 0) {
                        byte value = (byte) (int) (byteTable[state.index--] ^ 0x25b44a50ab0f0ec0L);
                        // Each character is the previous one plus (value + charOffset) XOR xorKey,
                        // so charOffset and xorKey shape every character after the first.
                        state.current = (char) (state.previous + ((byte) (value + charOffset) ^ xorKey));
                    } else {
                        short value = (short) (int) (shortTable[state.index--] ^ 0x25b44a50ab0f0ec0L);
                        state.current = (char) (state.previous + ((short) (value + charOffset) ^ xorKey));
                    }
                    // Appending to the local builder keeps the output in order even though the
                    // table is read backward.
                    builder.append(state.current);
                    state.previous = state.current;
                    state.counter++;
                }
            }
            // Reached on every normal return, so callers may cast slot 0 to String.
            out[0] = builder.toString();
        } catch (Throwable undeclared) {
            // rethrow never returns; the throw statement only satisfies the compiler, while the
            // original Throwable propagates unchanged.
            throw rethrow(undeclared);
        }
    }

    // Builds a reflective method name from nameData and stores it in out[0].
    private static void buildName(int count, short offset, int base, Object[] out) {
        // The name has count * 3 + 1 characters: its first byte is base + 105 and each later byte
        // adds the next nameData entry, starting at position 4 - offset * 2.
        byte[] data = nameData;
        int value = base + 105;
        // decode always passes count 0, giving length 1, so the loop returns after one byte
        // without reading nameData.
        int length = count * 3 + 1;
        int position = 4 - offset * 2;
        byte[] chars = new byte[length];
        int index;
        // With no data the starting value is shifted by position and position advances by one.
        if (data == null) {
            value = position++ + value;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            int next = index + 1;
            // The byte is stored before the length check, so a length of 1 still yields one
            // character.
            chars[index] = (byte) value;
            if (next == length) {
                // String(byte[], int hibyte) builds each char from one byte with the given high
                // byte, here 0.
                out[0] = new String(chars, 0);
                return;
            }
            byte delta = data[position];
            position++;
            value += delta;
            index = next;
        }
    }

    /**
     * Called from the static initializer before the counters are set; it replaces whatever
     * nameData and nameSeed held.
     */
    static void initNameData() {
        nameData = new byte[]{};
        nameSeed = 245;
    }

    /**
     * The type parameter is erased, so the unchecked cast lets a checked Throwable be thrown
     * without declaring it; the RuntimeException return type only lets callers write throw
     * rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
