/*
 * Runs the document capture step of a video selfie flow: it shows the document overlay, keeps the
 * latest camera frame, and on continue saves that frame to the repository's images directory and
 * marks the step complete. start() and cleanup() switch the document UI on and off, and find()
 * stores each frame without producing a result. The saved file name is built at run time by
 * decodeString, which reads charTable and calls methods that are looked up by reflection and kept
 * in ClassResolver.methodCache. Every instance method also advances the static pathCounter and
 * pathStep counters modulo 128, and some of them branch on their parity.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.stringcodec.crypto.CipherState;
import com.stringcodec.crypto.reflect.ClassResolver;
import com.telrofen.welcome_sdk.commons.utils.BitmapUtils;
import com.telrofen.welcome_sdk.commons.utils.EventUtils;
import com.telrofen.welcome_sdk.data.Event;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.data.EventPayloadKey;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.FacePositionConstraint;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.ScanStepResult;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording.VideoRecordingContract;

import java.io.File;
import java.lang.reflect.Method;
import java.util.HashMap;

public class Document extends IScanStep<Void, Void> {

    /**
     * Byte source read by decodeBytes when it builds reflective method names; it is filled by
     * initKeys during class initialisation.
     */
    public static byte[] keyBytes = null;
    public static int keyValue = 0;
    /**
     * Counters advanced only inside decodeString and kept below 128 by the modulo; they are
     * static, so every call shares them.
     */
    private static int sequenceA;
    private static int sequenceB;
    /**
     * Static, so all Document instances advance the same two counters from every overridden
     * method.
     */
    private static int pathCounter;
    private static int pathStep;

    /**
     * Encoded source characters for decodeString, which copies its output slice from this table
     * after mapping each entry.
     */
    private static char[] charTable;

    /**
     * Used to show the document overlay in start() and to hide it in cleanup().
     */
    private final VideoRecordingContract.View view;
    private final IncodeWelcomeRepository repository;
    /**
     * Set only by onContinueClicked and returned by isComplete, so the step stays incomplete until
     * the user continues.
     */
    private boolean complete;

    /**
     * The most recent frame passed to find(); it is null until the first frame arrives.
     */
    private Bitmap bitmap;

    public Document(VideoRecordingContract.View view, IncodeWelcomeRepository repository, int retryCount) {
        super(retryCount);
        this.view = view;
        this.repository = repository;
    }

    static {
        // initKeys runs before the counters are set, so keyBytes is ready before any decodeBytes
        // call.
        initKeys();
        sequenceA = 0;
        sequenceB = 1;
        pathCounter = 0;
        pathStep = 1;
        charTable = new char[]{};
    }

    @Override
    public void start() {
        int counter = pathCounter + 111;
        pathStep = counter % 128;
        VideoRecordingContract.View view;
        boolean visible;
        // The visibility flag follows the parity of pathCounter + 111: with pathCounter 0 the sum
        // is 111, which is odd, so the overlay is shown and pathStep becomes 111.
        if ((counter % 2 == 0 ? 84 : 28) != 84) {
            view = this.view;
            visible = true;
        } else {
            view = this.view;
            visible = false;
        }
        view.setDocumentUiVisible(visible);
        int nextCounter = pathCounter + 101;
        pathStep = nextCounter % 128;
        if ((nextCounter % 2 == 0 ? 55 : 34) == 34) {
            return;
        }
        throw null;
    }

    @Override
    public boolean processesFrames() {
        // The counter updates do not change the answer; frames are always requested.
        int spoof = pathStep;
        int counter = spoof + 25;
        pathCounter = counter % 128;
        int parity = counter % 2;
        int nextCounter = spoof + 117;
        pathCounter = nextCounter % 128;
        int nextParity = nextCounter % 2;
        return true;
    }

    @Override
    public ScanStepResult<Void, Void> find(Bitmap cameraFrame, FacePositionConstraint facePositionConstraint) {
        int counter = pathCounter + 47;
        pathStep = counter % 128;
        int parity = counter % 2;
        // Each frame overwrites the previous one, so onContinueClicked saves whichever frame came
        // last.
        this.bitmap = cameraFrame;
        // An empty result means this step never finishes from frame analysis; completion comes
        // only from the continue action.
        ScanStepResult something = ScanStepResult.empty();
        int nextCounter = pathStep + 111;
        pathCounter = nextCounter % 128;
        int nextParity = nextCounter % 2;
        return something;
    }

    @Override
    public boolean isComplete() {
        int counter = pathCounter + 27;
        int spoof = pathStep = counter % 128;
        int parity = counter % 2;
        // Reads the flag set by onContinueClicked; the counter updates around it do not affect the
        // returned value.
        boolean result = complete;
        int nextCounter = spoof + 79;
        pathCounter = nextCounter % 128;
        int nextParity = nextCounter % 2;
        return result;
    }

    @Override
    public void logServerEvent(IncodeWelcomeRepository repository) {
        HashMap<String, Object> event = new HashMap<>();
        // The payload carries only the current screen name, read from the repository passed in
        // rather than the field.
        event.put(EventPayloadKey.SCREEN_NAME.key(), repository.getCurrentScreenName());
        EventUtils.sendEvent(repository, Event.VIDEO_SELFIE_POA_SCANNED, Modules.VIDEO_ONBOARDING, event);
        int counter = pathCounter + 1;
        pathStep = counter % 128;
        if ((counter % 2 != 0 ? 0 : 1) != 0) {
            // always throws ArithmeticException
            int divideByZero = 54 / 0;
        }
    }

    @Override
    public void cleanup(Runnable onCleanUpFinished) {
        int counter = pathCounter + 109;
        pathStep = counter % 128;
        int parity = counter % 2;
        // Hides the overlay before the callback runs, so the next step starts with the document UI
        // gone.
        view.setDocumentUiVisible(false);
        // The callback is run synchronously on the calling thread before this method returns.
        onCleanUpFinished.run();
        int nextCounter = pathStep + 31;
        pathCounter = nextCounter % 128;
        int nextParity = nextCounter % 2;
    }

    @Override
    public void onContinueClicked() {
        int counter = pathCounter + 117;
        pathStep = counter % 128;
        int parity = counter % 2;
        // Copied to a local first, so a frame arriving during the save does not change which
        // bitmap is written.
        Bitmap bitmap = this.bitmap;
        File imagesDirectory = repository.getImagesDirectory();
        int[] params = {};
        Object[] fileName = new Object[1];
        // The file name is produced into fileName[0] and interned before the save.
        decodeString("", true, params, fileName);
        BitmapUtils.saveBitmapToFile(bitmap, imagesDirectory, ((String) fileName[0]).intern());
        // Set only after saveBitmapToFile returns, so an exception during the save leaves the step
        // incomplete.
        complete = true;
        int nextCounter = pathStep + 67;
        pathCounter = nextCounter % 128;
        int nextParity = nextCounter % 2;
    }

    // Decodes an obfuscated string from the character table into res[0].
    private static void decodeString(String value, boolean decodeInWardDirection, int[] params, Object[] res) {
        // Any throwable, checked or not, is passed out unchanged through rethrow, since the method
        // declares no exceptions.
        try {
            Object input = value;
            int counter = sequenceB + 65;
            sequenceA = counter % 128;
            if (counter % 2 != 0) {
                int marker;
                try {
                    int divideByZero = 55 / 0;
                    marker = value != null ? 87 : 13;
                } catch (Throwable e) {
                    throw e;
                }
                if (marker == 87) {
                    input = value.getBytes("ISO-8859-1");
                }
            } else if (value != null) {
                // The value is turned into one byte per character; a null value leaves stringBytes
                // null, which skips the chaining pass below.
                input = value.getBytes("ISO-8859-1");
            }
            byte[] stringBytes = (byte[]) input;
            CipherState state = new CipherState();
            // params holds four ints read in order: start offset in the table, output length, a
            // value subtracted from every character, and a rotation amount.
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] table = charTable;
            // Each table character is mapped through a one-argument static method resolved once by
            // reflection and cached in ClassResolver.methodCache under a fixed key, so later
            // characters reuse the cached Method.
            if ((table != null ? 0 : 1) != 1) {
                int tableLength = table.length;
                char[] decodedTable = new char[tableLength];
                int position = 0;
                while (true) {
                    if ((position < tableLength ? 1 : 0) != 1) {
                        table = decodedTable;
                        break;
                    }
                    char current = table[position];
                    char charValue;
                    try {
                        Object[] args = {(int) current};
                        Object method = ClassResolver.methodCache.get(1810493880);
                        if (method == null) {
                            float minVolume = AudioTrack.getMinVolume();
                            int classOffset = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 928;
                            int classLength = 36 - TextUtils.indexOf("", '0', 0);
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            Class resolvedClass = (Class) ClassResolver.resolveClass(classOffset, classLength,
                                    (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)));
                            byte zero = (byte) 0;
                            byte nameSeed = (byte) zero;
                            Object[] methodName = new Object[1];
                            decodeBytes(zero, nameSeed, (byte) nameSeed, methodName);
                            method = resolvedClass.getMethod((String) methodName[0], int.class);
                            ClassResolver.methodCache.put(1810493880, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflection wraps errors from the invoked method, so the underlying cause
                        // is thrown when present to keep the original exception type.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decodedTable[position] = charValue;
                    position++;
                }
            }
            char[] selected = new char[length];
            // Only the slice table[offset .. offset + length) is decoded; offset and length must
            // lie inside the mapped table.
            System.arraycopy(table, offset, selected, 0, length);
            if ((stringBytes != null ? 0 : 1) == 0) {
                char[] chained = new char[length];
                state.index = 0;
                char previous = '\0';
                while (state.index < length) {
                    // Each position is combined with the previous output character; a flag byte of
                    // 1 picks one cached two-argument method and any other byte picks the other,
                    // and the first position uses '\0' as its previous character.
                    if ((stringBytes[state.index] == 1 ? 60 : 75) != 75) {
                        int branchCounter = sequenceA + 43;
                        sequenceB = branchCounter % 128;
                        int branchParity = branchCounter % 2;
                        int targetIndex = state.index;
                        char current = selected[state.index];
                        char charValue;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) current;
                            Object method = ClassResolver.methodCache.get(1060317447);
                            if (method == null) {
                                Class resolvedClass = (Class) ClassResolver.resolveClass(190
                                        - (ViewConfiguration.getScrollBarSize() >> 8),
                                        KeyEvent.normalizeMetaState(0) + 38,
                                        (char) (ViewConfiguration.getScrollDefaultDelay() >> 16));
                                byte zero = (byte) 0;
                                byte nameSeed = (byte) (zero + 2);
                                Object[] methodName = new Object[1];
                                decodeBytes(zero, nameSeed, (byte) (nameSeed - 2), methodName);
                                method = resolvedClass.getMethod((String) methodName[0], int.class, int.class);
                                ClassResolver.methodCache.put(1060317447, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        chained[targetIndex] = charValue;
                    } else {
                        int targetIndex = state.index;
                        char current = selected[state.index];
                        char charValue;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) current;
                            Object method = ClassResolver.methodCache.get(-1587784126);
                            if (method == null) {
                                Class resolvedClass = (Class) ClassResolver.resolveClass((ViewConfiguration.getMinimumFlingVelocity()
                                        >> 16) + 317, KeyEvent.getDeadChar(0, 0) + 44,
                                        (char) (Color.rgb(0, 0, 0) + 16802042));
                                byte zero = (byte) 0;
                                Object[] methodName = new Object[1];
                                decodeBytes(zero, (byte) (zero | 0x36), zero, methodName);
                                method = resolvedClass.getMethod((String) methodName[0], int.class, int.class);
                                ClassResolver.methodCache.put(-1587784126, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        chained[targetIndex] = charValue;
                    }
                    // The output just written becomes the previous value for the next position,
                    // chaining every character to the one before it.
                    previous = chained[state.index];
                    try {
                        Object[] args = new Object[2];
                        // The same CipherState is passed as both arguments to a third cached
                        // method, which is what moves state.index forward and ends the loop.
                        args[1] = state;
                        args[0] = state;
                        Object method = ClassResolver.methodCache.get(-2059926071);
                        if (method == null) {
                            int classOffset = (ViewConfiguration.getEdgeSlop() >> 16) + 142;
                            int classLength = ExpandableListView.getPackedPositionType(0L) + 18;
                            float minVolume = AudioTrack.getMinVolume();
                            Class resolvedClass = (Class) ClassResolver.resolveClass(classOffset, classLength,
                                    (char) (8228 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)));
                            byte zero = (byte) 0;
                            Object[] methodName = new Object[1];
                            decodeBytes(zero, (byte) (zero | 0x35), zero, methodName);
                            method = resolvedClass.getMethod((String) methodName[0], Object.class, Object.class);
                            ClassResolver.methodCache.put(-2059926071, method);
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
                // The chained characters replace the plain slice for all later steps.
                selected = chained;
            }
            int incrementCounter;
            // Rotates left by rotation places: with length 5 and rotation 2, leftShift is 3, so
            // "abcde" becomes "cdeab"; rotation must not exceed length.
            if ((rotation > 0 ? 1 : 0) != 0) {
                char[] digit = new char[length];
                incrementCounter = 0;
                System.arraycopy(selected, 0, digit, 0, length);
                int leftShift = length - rotation;
                System.arraycopy(digit, 0, selected, leftShift, rotation);
                System.arraycopy(digit, rotation, selected, 0, leftShift);
            } else {
                incrementCounter = 0;
            }
            if (decodeInWardDirection) {
                char[] reversed = new char[length];
                while (true) {
                    state.index = incrementCounter;
                    if ((state.index < length ? 62 : 40) != 62) {
                        selected = reversed;
                        break;
                    }
                    int reverseCounter = sequenceA + 5;
                    sequenceB = reverseCounter % 128;
                    if (reverseCounter % 2 == 0) {
                        reversed[state.index] = selected[(length >> state.index) - 1];
                        incrementCounter = state.index * 0;
                        continue;
                    }
                    // Fills the output from the end: with length 3, "abc" yields "cba".
                    reversed[state.index] = selected[length - state.index - 1];
                    incrementCounter = state.index + 1;
                }
            }
            if (shift > 0) {
                int shiftCounter = sequenceA + 81;
                sequenceB = shiftCounter % 128;
                if (shiftCounter % 2 == 0) {}
                int decrementCounter = 0;
                while (true) {
                    state.index = decrementCounter;
                    if ((state.index < length ? 29 : 64) == 64) {
                        break;
                    }
                    // Subtracts params[2] from every character, so 'd' with a shift of 3 becomes
                    // 'a'.
                    selected[state.index] = (char) (selected[state.index] - params[2]);
                    decrementCounter = state.index + 1;
                }
            }
            // The result goes into the caller's array because the method returns void.
            res[0] = new String(selected);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Decodes a reflective method name from keyBytes into out[0].
    private static void decodeBytes(short offsetSeed, int valueSeed, byte lengthSeed, Object[] out) {
        // Reads keyBytes from index offsetSeed * 2 + 4, and the length is 1 - lengthSeed * 2, so
        // lengthSeed 0 gives one byte and -1 gives three.
        int index = offsetSeed * 2 + 4;
        int length = 1 - lengthSeed * 2;
        byte[] source = keyBytes;
        // The first output byte is 121 - valueSeed; each later byte is the previous one minus the
        // next keyBytes entry, so the name is a running difference.
        int value = 121 - valueSeed;
        byte[] dest = new byte[length];
        int lastIndex = length - 1;
        int destCount;
        if (source == null) {
            value += -lastIndex;
            index++;
            destCount = 0;
        } else {
            destCount = 0;
        }
        while (true) {
            dest[destCount] = (byte) value;
            int nextCount = destCount + 1;
            // The loop ends right after writing the last byte, so with length 1 no keyBytes entry
            // is read.
            if (destCount == lastIndex) {
                // This String constructor uses 0 as the high byte, turning each byte into a
                // character from 0 to 255.
                out[0] = new String(dest, 0);
                return;
            }
            value += -source[index];
            index++;
            destCount = nextCount;
        }
    }

    static void initKeys() {
        // Sets both static keys; the static initializer calls it before anything else in the
        // class.
        keyBytes = new byte[]{};
        keyValue = 87;
    }

    @Override
    public void showWinState() {
        int counter = pathCounter + 87;
        pathStep = counter % 128;
        // Does nothing visible; it returns when pathCounter + 87 is odd, for example 87 when
        // pathCounter is 0.
        if ((counter % 2 == 0 ? 0 : 1) == 1) {
            return;
        }
        throw null;
    }

    /**
     * The unchecked cast to T lets a checked throwable escape without a throws clause, and the
     * RuntimeException return type lets callers write throw rethrow(e) so the compiler sees the
     * path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
