/*
 * Supplies shared defaults for the SDK: an autocapture mode fixed to HoldStill, plus two strings
 * that are built once at class load. The static initializer fills the byte and char tables first,
 * then calls decryptString twice with a key, a length and an offset into the char table, and
 * interns each result. For each character, decryptString calls three static methods that it looks
 * up by reflection and caches in ReflectionCache.instance.methodCache under fixed integer ids. One
 * turns the encoded char into a long, one mixes that long with the index, charKey and the key, and
 * one advances a DecoderState that is shared across the loop. decodeBytes builds the short method
 * names passed to getMethod, and rethrow lets any Throwable escape unchecked.
 */
package com.telrofen.welcome_sdk.commons;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.crypto.runtime.DecoderState;
import com.crypto.runtime.ReflectionCache;
import com.telrofen.welcome_sdk.modules.IdScan;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;

public final class CommonDefaults {
    /**
     * Byte table read by decodeBytes; whether it is null changes the starting index and value
     * there.
     */
    public static byte[] encodedBytes = null;
    public static int keyOffset = 0;
    public static String sharedText;
    /**
     * Seed passed to the reflective mixing method for every character; it is set by
     * loadEncodedChars, so that must run before any decryptString call.
     */
    private static long charKey;
    /**
     * Char table of 1481 entries; each string is a slice starting at its offset, so offset plus
     * length must stay within the table.
     */
    private static char[] encodedChars;
    public static String sharedLabel;
    public static String sharedValue;
    /**
     * counterA is overwritten in every loop pass with a value derived from counterB; it is never
     * read to decide anything.
     */
    private static int counterA;
    /**
     * counterB picks the loop branches; it is assigned only in the static block, so the branch
     * taken never changes.
     */
    private static int counterB;
    /**
     * initCounter is written once at the end of the static block from initSeed.
     */
    private static int initCounter;
    private static int initSeed;
    /**
     * Assigned once, in the static initializer, from the first decoded slice; it stays null only
     * if class initialization fails.
     */
    public static String primaryText;
    public static String secondaryText;
    /**
     * Being static final, this is assigned exactly once in the static block, and every reader
     * shares the same HoldStill instance.
     */
    public static final IdScan.AutocaptureUXMode DEFAULT_AUTOCAPTURE_MODE;

    static {
        // The tables must be loaded before the two decryptString calls below, since those calls
        // index encodedChars and read charKey.
        initEncodedBytes();
        // counterB = 1 makes the loop tests in decryptString come out the same on every pass, as
        // traced there.
        counterA = 0;
        counterB = 1;
        initCounter = 0;
        initSeed = 1;
        loadEncodedChars();
        ExpandableListView.getPackedPositionType(0L);
        ExpandableListView.getPackedPositionForGroup(0);
        ViewConfiguration.getKeyRepeatDelay();
        ExpandableListView.getPackedPositionChild(0L);
        ViewConfiguration.getScrollBarFadeDuration();
        TextUtils.indexOf("", "", 0);
        ViewConfiguration.getDoubleTapTimeout();
        ExpandableListView.getPackedPositionGroup(0L);
        ViewConfiguration.getGlobalActionKeyTimeout();
        ViewConfiguration.getScrollDefaultDelay();
        ViewConfiguration.getScrollDefaultDelay();
        AndroidCharacter.getMirror('0');
        AudioTrack.getMinVolume();
        ViewConfiguration.getPressedStateDuration();
        AndroidCharacter.getMirror('0');
        Color.blue(0);
        MotionEvent.axisFromString("");
        ViewConfiguration.getZoomControlsTimeout();
        TextUtils.lastIndexOf("", '0', 0);
        ViewConfiguration.getMaximumDrawingCacheSize();
        Gravity.getAbsoluteGravity(0, 0);
        ViewConfiguration.getScrollBarFadeDuration();
        TextUtils.getTrimmedLength("");
        ViewConfiguration.getTapTimeout();
        SystemClock.uptimeMillis();
        ViewConfiguration.getWindowTouchSlop();
        ViewConfiguration.getScrollDefaultDelay();
        ImageFormat.getBitsPerPixel(0);
        View.resolveSize(0, 0);
        View.MeasureSpec.getSize(0);
        ViewConfiguration.getGlobalActionKeyTimeout();
        TextUtils.getOffsetBefore("", 0);
        TextUtils.getOffsetAfter("", 0);
        TextUtils.indexOf("", "", 0, 0);
        ExpandableListView.getPackedPositionForChild(0, 0);
        TextUtils.indexOf("", '0', 0);
        SystemClock.elapsedRealtime();
        View.MeasureSpec.getMode(0);
        ViewConfiguration.getDoubleTapTimeout();
        Color.alpha(0);
        TextUtils.lastIndexOf("", '0', 0);
        SystemClock.elapsedRealtime();
        ViewConfiguration.getGlobalActionKeyTimeout();
        SystemClock.elapsedRealtime();
        ViewConfiguration.getScrollFriction();
        android.os.Process.getElapsedCpuTime();
        ViewConfiguration.getScrollBarSize();
        Color.red(0);
        ExpandableListView.getPackedPositionForGroup(0);
        TextUtils.lastIndexOf("", '0');
        SystemClock.elapsedRealtime();
        ViewConfiguration.getScrollBarFadeDuration();
        TextUtils.indexOf("", "", 0, 0);
        TextUtils.getOffsetBefore("", 0);
        View.MeasureSpec.makeMeasureSpec(0, 0);
        ExpandableListView.getPackedPositionType(0L);
        android.os.Process.getThreadPriority(0);
        CdmaCellLocation.convertQuartSecToDecDegrees(0);
        CdmaCellLocation.convertQuartSecToDecDegrees(0);
        android.os.Process.getElapsedCpuTime();
        ViewConfiguration.getScrollBarFadeDuration();
        AndroidCharacter.getMirror('0');
        Color.green(0);
        View.getDefaultSize(0, 0);
        ImageFormat.getBitsPerPixel(0);
        android.os.Process.myTid();
        View.resolveSizeAndState(0, 0, 0);
        ExpandableListView.getPackedPositionChild(0L);
        ExpandableListView.getPackedPositionChild(0L);
        ViewConfiguration.getMaximumDrawingCacheSize();
        ViewConfiguration.getGlobalActionKeyTimeout();
        KeyEvent.normalizeMetaState(0);
        android.os.Process.getThreadPriority(0);
        ViewConfiguration.getMinimumFlingVelocity();
        Drawable.resolveOpacity(0, 0);
        TextUtils.lastIndexOf("", '0', 0, 0);
        ImageFormat.getBitsPerPixel(0);
        ViewConfiguration.getTapTimeout();
        android.os.Process.getElapsedCpuTime();
        CdmaCellLocation.convertQuartSecToDecDegrees(0);
        ViewConfiguration.getGlobalActionKeyTimeout();
        TextUtils.indexOf("", '0');
        SystemClock.elapsedRealtime();
        Color.rgb(0, 0, 0);
        Color.blue(0);
        AudioTrack.getMaxVolume();
        ViewConfiguration.getEdgeSlop();
        ExpandableListView.getPackedPositionForChild(0, 0);
        ExpandableListView.getPackedPositionGroup(0L);
        ExpandableListView.getPackedPositionChild(0L);
        TextUtils.getOffsetBefore("", 0);
        ViewConfiguration.getEdgeSlop();
        KeyEvent.getMaxKeyCode();
        View.combineMeasuredStates(0, 0);
        KeyEvent.getDeadChar(0, 0);
        ViewConfiguration.getScrollDefaultDelay();
        View.MeasureSpec.getMode(0);
        TextUtils.indexOf("", '0', 0);
        ViewConfiguration.getGlobalActionKeyTimeout();
        KeyEvent.getDeadChar(0, 0);
        ViewConfiguration.getTouchSlop();
        ImageFormat.getBitsPerPixel(0);
        ViewConfiguration.getMinimumFlingVelocity();
        ViewConfiguration.getScrollBarSize();
        View.MeasureSpec.makeMeasureSpec(0, 0);
        AudioTrack.getMinVolume();
        ViewConfiguration.getScrollBarFadeDuration();
        ViewConfiguration.getPressedStateDuration();
        TextUtils.indexOf("", '0');
        TextUtils.getOffsetBefore("", 0);
        AudioTrack.getMinVolume();
        Color.green(0);
        ViewConfiguration.getTapTimeout();
        android.os.Process.getElapsedCpuTime();
        TypedValue.complexToFloat(0);
        KeyEvent.normalizeMetaState(0);
        ViewConfiguration.getScrollBarFadeDuration();
        ExpandableListView.getPackedPositionForGroup(0);
        android.os.Process.getElapsedCpuTime();
        TypedValue.complexToFloat(0);
        ImageFormat.getBitsPerPixel(0);
        ViewConfiguration.getTouchSlop();
        View.resolveSize(0, 0);
        View.MeasureSpec.getMode(0);
        KeyEvent.normalizeMetaState(0);
        TextUtils.getTrimmedLength("");
        android.os.Process.getThreadPriority(0);
        ExpandableListView.getPackedPositionForGroup(0);
        Gravity.getAbsoluteGravity(0, 0);
        KeyEvent.getModifierMetaStateMask();
        View.resolveSizeAndState(0, 0, 0);
        ViewConfiguration.getKeyRepeatDelay();
        TextUtils.getOffsetAfter("", 0);
        View.MeasureSpec.makeMeasureSpec(0, 0);
        ViewConfiguration.getGlobalActionKeyTimeout();
        ViewConfiguration.getScrollBarSize();
        ViewConfiguration.getPressedStateDuration();
        KeyEvent.getModifierMetaStateMask();
        ViewConfiguration.getZoomControlsTimeout();
        TypedValue.complexToFraction(0, 0.0F, 0.0F);
        ViewConfiguration.getJumpTapTimeout();
        AndroidCharacter.getMirror('0');
        ViewConfiguration.getScrollBarSize();
        KeyEvent.normalizeMetaState(0);
        TextUtils.lastIndexOf("", '0');
        KeyEvent.normalizeMetaState(0);
        ViewConfiguration.getFadingEdgeLength();
        ExpandableListView.getPackedPositionGroup(0L);
        AndroidCharacter.getMirror('0');
        android.os.Process.getThreadPriority(0);
        ViewConfiguration.getScrollFriction();
        ExpandableListView.getPackedPositionForGroup(0);
        TextUtils.indexOf("", "");
        SystemClock.uptimeMillis();
        TextUtils.getOffsetBefore("", 0);
        View.combineMeasuredStates(0, 0);
        TextUtils.indexOf("", "", 0, 0);
        View.MeasureSpec.getSize(0);
        android.os.Process.myPid();
        View.getDefaultSize(0, 0);
        ExpandableListView.getPackedPositionForChild(0, 0);
        TextUtils.indexOf("", "", 0, 0);
        TextUtils.indexOf("", '0', 0, 0);
        TextUtils.lastIndexOf("", '0', 0, 0);
        SystemClock.uptimeMillis();
        TextUtils.indexOf("", "", 0);
        ViewConfiguration.getFadingEdgeLength();
        KeyEvent.getDeadChar(0, 0);
        ViewConfiguration.getTouchSlop();
        KeyEvent.getModifierMetaStateMask();
        android.os.Process.myPid();
        ViewConfiguration.getLongPressTimeout();
        Color.rgb(0, 0, 0);
        ViewConfiguration.getEdgeSlop();
        TextUtils.indexOf("", '0', 0, 0);
        View.MeasureSpec.getMode(0);
        TextUtils.getTrimmedLength("");
        android.os.Process.getThreadPriority(0);
        android.os.Process.myPid();
        Color.rgb(0, 0, 0);
        SystemClock.elapsedRealtimeNanos();
        TextUtils.indexOf("", "", 0);
        ViewConfiguration.getFadingEdgeLength();
        TextUtils.getOffsetAfter("", 0);
        View.getDefaultSize(0, 0);
        Color.red(0);
        SystemClock.elapsedRealtimeNanos();
        android.os.Process.getThreadPriority(0);
        TextUtils.indexOf("", '0', 0);
        View.MeasureSpec.getMode(0);
        AndroidCharacter.getMirror('0');
        TypedValue.complexToFraction(0, 0.0F, 0.0F);
        char firstKey = (char) (1132 - TextUtils.indexOf("", ""));
        int firstLength = 3 - TextUtils.getTrimmedLength("");
        int firstOffset = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1460;
        Object[] firstResult = new Object[1];
        decryptString(firstKey, firstLength, firstOffset, firstResult);
        // The cast requires decryptString to have stored a String in slot 0; intern makes equal
        // text share one instance.
        primaryText = ((String) firstResult[0]).intern();
        char secondKey = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1);
        int secondLength = Color.red(0) + 18;
        int secondOffset = (ViewConfiguration.getWindowTouchSlop() >> 8) + 1463;
        Object[] secondResult = new Object[1];
        // The second string is decoded by the same path, so every method found during the first
        // call is already cached and is reused here without being resolved again.
        decryptString(secondKey, secondLength, secondOffset, secondResult);
        secondaryText = ((String) secondResult[0]).intern();
        // HoldStill is the autocapture UX mode handed out as the default.
        DEFAULT_AUTOCAPTURE_MODE = new IdScan.AutocaptureUXMode.HoldStill();
        // With initSeed set to 1 above, next is 78 and initCounter becomes 78 % 128 = 78.
        int next = initSeed + 77;
        initCounter = next % 128;
        int parity = next % 2;
    }

    // Decodes `length` chars starting at `offset` of the encoded char table; the per-char work is done by
    // methods that are looked up reflectively and cached.
    private static void decryptString(char key, int length, int offset, Object[] out) {
        // Every Throwable, checked ones included, leaves through rethrow with its original type,
        // even though this method declares none.
        try {
            // The index lives in this object, not in a local, because the reflective advance
            // method receives the state and the loop depends on it to move the index.
            DecoderState state = new DecoderState();
            // Holds one long per output character; these are narrowed to chars in the second pass.
            long[] values = new long[length];
            state.index = 0;
            // This test is just state.index < length, written as a flag compared with 1.
            while ((state.index < length ? 0 : 1) != 1) {
                // With counterB fixed at 1, flow is 22, which is even, so the flag is 0 and this
                // first branch runs on every pass.
                int flow = counterB + 21;
                counterA = flow % 128;
                if ((flow % 2 != 0 ? 1 : 0) != 1) {
                    // The slot is taken before the advance call, so the decoded value goes to the
                    // current position even after the index moves.
                    int slot = state.index;
                    // Reads the character at offset plus index, walking the slice of the char
                    // table that belongs to this string.
                    char encodedChar = encodedChars[offset + state.index];
                    long mixed;
                    try {
                        Object[] args = {(int) encodedChar};
                        // A cache hit skips class resolution and the name building, so the lookup
                        // cost is paid only for the first character loaded.
                        Object method = ReflectionCache.instance.methodCache.get(-133930281);
                        if (method == null) {
                            Class owner = (Class) ReflectionCache.instance.resolveClass(TextUtils.getCapsMode("", 0,
                                    0) + 984, 44 - TextUtils.lastIndexOf("", '0', 0, 0),
                                    (char) (13181 - ImageFormat.getBitsPerPixel(0)));
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] nameOut = new Object[1];
                            decodeBytes(first, second, (byte) second, nameOut);
                            // getMethod finds only public methods with a single int parameter,
                            // declared or inherited; if none matches it throws
                            // NoSuchMethodException, which escapes through the outer catch.
                            method = owner.getMethod((String) nameOut[0], int.class);
                            ReflectionCache.instance.methodCache.put(-133930281, method);
                        }
                        // A null receiver means the method is static; the result is unboxed as a
                        // Long, so any other return type throws ClassCastException.
                        mixed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps whatever the called method throws in
                        // InvocationTargetException; throwing the cause re-raises the called
                        // method's own exception, while a throwable with no cause is rethrown
                        // unchanged.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The mixing call receives the transformed char, its position, charKey and the
                    // string's key, in that argument order, so each output depends on both the
                    // global seed and the per-string key.
                    long index = state.index;
                    long seed = charKey;
                    long decoded;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = seed;
                        args[1] = index;
                        args[0] = mixed;
                        Object method = ReflectionCache.instance.methodCache.get(-606456589);
                        if (method == null) {
                            // This method is looked up by its parameter types long, long, long and
                            // int; the result is cached under its own id, separate from the first
                            // method.
                            method = ((Class) ReflectionCache.instance.resolveClass(Color.green(0) + 1342,
                                    MotionEvent.axisFromString("") + 39,
                                    (char) (37153 - (ViewConfiguration.getLongPressTimeout() >> 16))))
                                    .getMethod("", long.class, long.class, long.class, int.class);
                            ReflectionCache.instance.methodCache.put(-606456589, method);
                        }
                        decoded = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Stores the mixed value at the slot captured before any advance.
                    values[slot] = decoded;
                    try {
                        Object[] args = new Object[2];
                        // The same DecoderState is passed as both arguments. Nothing else in the
                        // loop changes state.index, so the loop ends only if this call moves it
                        // forward.
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.instance.methodCache.get(-1614599003);
                        if (method == null) {
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            Class owner = (Class) ReflectionCache.instance.resolveClass(1049
                                    - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                    Color.argb(0, 0, 0, 0) + 19, (char) (ViewConfiguration.getJumpTapTimeout() >> 16));
                            byte first = (byte) 0;
                            byte second = (byte) (first + 1);
                            Object[] nameOut = new Object[1];
                            // Seeds 0, 1, 0 give decodeBytes a one-byte name that differs from the
                            // one built for the first method, because valueSeed differs.
                            decodeBytes(first, second, (byte) (second - 1), nameOut);
                            method = owner.getMethod((String) nameOut[0], Object.class, Object.class);
                            ReflectionCache.instance.methodCache.put(-1614599003, method);
                        }
                        ((Method) method).invoke(null, args);
                        // Returns straight to the loop test, so the second block below is skipped
                        // whenever this branch has run.
                        continue;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                int slot = state.index;
                char encodedChar = encodedChars[offset >> state.index];
                long mixed;
                try {
                    Object[] args = {(int) encodedChar};
                    Object method = ReflectionCache.instance.methodCache.get(-133930281);
                    if (method == null) {
                        int classIndex = Color.rgb(0, 0, 0) + 16778200;
                        int classLength = ExpandableListView.getPackedPositionChild(0L) + 46;
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        Class owner = (Class) ReflectionCache.instance.resolveClass(classIndex, classLength,
                                (char) (13183 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)));
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] nameOut = new Object[1];
                        decodeBytes(first, second, (byte) second, nameOut);
                        method = owner.getMethod((String) nameOut[0], int.class);
                        ReflectionCache.instance.methodCache.put(-133930281, method);
                    }
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long index = state.index;
                long seed = charKey;
                long decoded;
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = seed;
                    args[1] = index;
                    args[0] = mixed;
                    Object method = ReflectionCache.instance.methodCache.get(-606456589);
                    if (method == null) {
                        method = ((Class) ReflectionCache.instance.resolveClass(KeyEvent.keyCodeFromString("") + 1342,
                                37 - (byte) KeyEvent.getModifierMetaStateMask(),
                                (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 37153)))
                                .getMethod("", long.class, long.class, long.class, int.class);
                        ReflectionCache.instance.methodCache.put(-606456589, method);
                    }
                    decoded = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                values[slot] = decoded;
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.instance.methodCache.get(-1614599003);
                    if (method == null) {
                        Class owner = (Class) ReflectionCache.instance.resolveClass(1048
                                - (ViewConfiguration.getTapTimeout() >> 16),
                                19 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                (char) (-1 - TextUtils.indexOf("", '0', 0, 0)));
                        byte first = (byte) 0;
                        byte second = (byte) (first + 1);
                        Object[] nameOut = new Object[1];
                        decodeBytes(first, second, (byte) (second - 1), nameOut);
                        method = owner.getMethod((String) nameOut[0], Object.class, Object.class);
                        ReflectionCache.instance.methodCache.put(-1614599003, method);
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
            // The second pass starts the index at 0 again and walks the same positions, using the
            // same cached advance method.
            char[] chars = new char[length];
            state.index = 0;
            while (state.index < length) {
                // With counterB at 1, flow is 90, which is even, so the test yields 26 and the
                // plain copy below runs instead of this branch.
                int flow = counterB + 89;
                counterA = flow % 128;
                if ((flow % 2 != 0 ? 30 : 26) != 26) {
                    chars[state.index] = (char) (int) values[state.index];
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.instance.methodCache.get(-1614599003);
                        if (method == null) {
                            int classIndex = TextUtils.getCapsMode("", 0, 0) + 1048;
                            int classLength = 19 - View.combineMeasuredStates(0, 0);
                            float distance = PointF.length(0.0F, 0.0F);
                            Class owner = (Class) ReflectionCache.instance.resolveClass(classIndex, classLength,
                                    (char) (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1));
                            byte first = (byte) 0;
                            byte second = (byte) (first + 1);
                            Object[] nameOut = new Object[1];
                            decodeBytes(first, second, (byte) (second - 1), nameOut);
                            method = owner.getMethod((String) nameOut[0], Object.class, Object.class);
                            ReflectionCache.instance.methodCache.put(-1614599003, method);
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
                        int crash = 52 / 0;
                        continue;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                // The cast keeps only the low 16 bits of the long, so a value such as 0x10041
                // becomes the char 0x0041.
                chars[state.index] = (char) (int) values[state.index];
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.instance.methodCache.get(-1614599003);
                    if (method == null) {
                        float minVolume = AudioTrack.getMinVolume();
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        Class owner = (Class) ReflectionCache.instance.resolveClass(1048
                                - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                20 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                (char) (ViewConfiguration.getTouchSlop() >> 8));
                        byte first = (byte) 0;
                        byte second = (byte) (first + 1);
                        Object[] nameOut = new Object[1];
                        decodeBytes(first, second, (byte) (second - 1), nameOut);
                        method = owner.getMethod((String) nameOut[0], Object.class, Object.class);
                        ReflectionCache.instance.methodCache.put(-1614599003, method);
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
            // The result is returned through slot 0 of the caller's array, because the method
            // itself is void.
            out[0] = new String(chars);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Builds a short method name from the encoded byte table.
    private static void decodeBytes(short lengthSeed, byte valueSeed, int indexSeed, Object[] out) {
        // A null table takes the first branch below. Otherwise bytes are read from index
        // sourceIndex onward, but only when more than one byte is produced.
        byte[] source = encodedBytes;
        // lengthSeed 0 gives a size of 1, while any positive lengthSeed gives a negative size, and
        // new byte[] then throws NegativeArraySizeException.
        int size = 1 - lengthSeed * 3;
        // valueSeed sets the first byte: each step of 1 in valueSeed adds 6 to it.
        int value = valueSeed * 6 + 98;
        int sourceIndex = 4 - indexSeed * 3;
        byte[] result = new byte[size];
        int last = size - 1;
        int position;
        // The null case moves the start index on by one and lowers the first value by last; with
        // size 1, last is 0, so only the index shifts.
        if (source == null) {
            sourceIndex++;
            position = 0;
            value = -last + value;
        } else {
            position = 0;
        }
        // Writes the current value and then stops at the last position, so a one-byte result
        // returns before source is ever indexed.
        while (true) {
            result[position] = (byte) value;
            if (position == last) {
                // The String(byte[], int hibyte) constructor with hibyte 0 maps each byte b to the
                // char b & 0xff, with no charset decoding.
                out[0] = new String(result, 0);
                return;
            }
            // Each later byte equals the previous value minus the next table byte, so the table
            // stores differences, not the bytes themselves.
            byte step = source[sourceIndex];
            position++;
            sourceIndex++;
            value = -step + value;
        }
    }

    static void initEncodedBytes() {
        // An empty but non-null array means decodeBytes takes its non-null branch.
        encodedBytes = new byte[]{};
        keyOffset = 48;
    }

    static void loadEncodedChars() {
        try {
            char[] chars = new char[1481];
            // ByteBuffer defaults to big-endian order, so each char is built from two consecutive
            // ISO-8859-1 bytes, high byte first. get needs 1481 chars available, otherwise it
            // throws BufferUnderflowException, which is passed on through rethrow.
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 1481);
            encodedChars = chars;
            // charKey is set alongside the char table, so both are ready before the static block
            // starts decoding.
            charKey = 8951373142049057109L;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * The unchecked cast to T is erased at run time, so the original Throwable is thrown
     * unchanged. The method never returns normally: its RuntimeException return type only lets
     * callers write throw rethrow(e) so the compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
