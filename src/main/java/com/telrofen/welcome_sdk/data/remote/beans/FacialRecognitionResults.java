/*
 * Holds the parsed outcome of a facial-recognition response: an overall result pair handed to
 * BaseResults and a flag telling whether the user already exists. parse reads two keys from a
 * JSONObject, but the key names are not literals; each one is produced at runtime by decodeString,
 * which writes its String into a one-element array. decodeString walks the encoded characters and,
 * on each step, calls four helper methods looked up by reflection through ReflectionCache and
 * cached by integer id, with their names built by decodeBytes from encodedData. Every method also
 * advances the shared static counters modulo 128, so all instances and calls share that state.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.core.util.Pair;

import com.cipher.core.DecodeState;
import com.app.crypto.ReflectionCache;
import com.telrofen.welcome_sdk.commons.utils.JsonUtils;

import java.lang.reflect.Method;

import org.json.JSONObject;

public class FacialRecognitionResults extends BaseResults {
    /**
     * Byte table that decodeBytes reads as a sequence of deltas; initStatics sets it before any
     * decoding runs.
     */
    public static byte[] encodedData;
    public static int seedValue;
    // Counters driving the opaque branch checks below
    private static int decoderState;
    private static int decoderCounter;
    private static int guardCounter;
    private static int guardState;
    // Key material mixed into every decoded character
    private static int keyInt;
    private static char keyChar;
    private static long keyLong;
    /**
     * Set once in the constructor from the parsed JSON; returned by isExistingUser and printed by
     * toString.
     */
    private boolean mExistingUser;

    static {
        // Runs first so encodedData exists before the counters and keys are set and before any
        // decode call.
        initStatics();
        decoderState = 0;
        decoderCounter = 1;
        guardCounter = 0;
        guardState = 1;
        keyInt = 120914366;
        keyChar = '\u01be';
        keyLong = 2126425931198341169L;
    }

    /**
     * Private, so instances are only created by parse.
     */
    private FacialRecognitionResults(Pair<String, ResultsStatus> overallResults, boolean existingUser) {
        super(overallResults);
        mExistingUser = existingUser;
    }

    public boolean isExistingUser() {
        // The counter arithmetic only advances guardState and guardCounter, keeping both in
        // 0..127; it has no bearing on the returned flag.
        int step = guardCounter + 7;
        int state = guardState = step % 128;
        int parity = step % 2;
        boolean existingUser = this.mExistingUser;
        int nextStep = state + 41;
        guardCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return existingUser;
    }

    /**
     * With guardState at 0, step is 67, guardCounter becomes 67 and parity is 1.
     */
    public static FacialRecognitionResults parse(JSONObject source) {
        int step = guardState + 67;
        guardCounter = step % 128;
        int parity = step % 2;
        float length = PointF.length(0.0F, 0.0F);
        // PointF.length(0, 0) is 0, so the sign expression yields 0 and the offset is 319512103.
        int rootOffset = 319512103 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
        // Any fade duration below 65536 shifts to 0, so the mask is 0 in that case.
        char rootMask = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        Object[] rootKey = new Object[1];
        decodeString(rootOffset, "", rootMask, "", "",
                rootKey);
        // optJSONObject gives null when the key is missing or its value is not an object; intern
        // returns the canonical copy of the decoded key.
        JSONObject root = source.optJSONObject(((String) rootKey[0]).intern());
        Pair<String, ResultsStatus> overall;
        // The 13/88 ternary is just a test for root being non-null; a missing root leaves overall
        // null, and that null is passed to the superclass.
        if ((root != null ? 13 : 88) != 13) {
            overall = null;
        } else {
            int branchStep = guardCounter + 57;
            guardState = branchStep % 128;
            // Both parity branches parse root with JsonUtils.parseSingle.
            if (branchStep % 2 == 0) {
                overall = JsonUtils.parseSingle(root);
                try {
                    int unreachable = 41 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                overall = JsonUtils.parseSingle(root);
            }
        }
        // Any maximum key code below 65536 shifts to 0.
        int userOffset = KeyEvent.getMaxKeyCode() >> 16;
        char userMask = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
        Object[] userKey = new Object[1];
        decodeString(userOffset, "", userMask, "",
                "", userKey);
        // optBoolean returns false when the key is missing or the value cannot be read as a
        // boolean, so absent data means not an existing user.
        boolean existingUser = source.optBoolean(((String) userKey[0]).intern());
        FacialRecognitionResults results = new FacialRecognitionResults(overall, existingUser);
        int endStep = guardCounter + 53;
        guardState = endStep % 128;
        // The 8/36 ternary equals 36 exactly when endStep is odd, and that is the case that
        // returns the new instance.
        if ((endStep % 2 == 0 ? 8 : 36) == 36) {
            return results;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public String toString() {
        // The text is built as a decoded prefix, the user flag, a decoded label, the overall score
        // and a closing brace.
        StringBuilder builder = new StringBuilder();
        int fallback = 0;
        int prefixOffset = -1355847096 - TextUtils.getCapsMode("", 0, 0);
        char prefixMask = (char) (ImageFormat.getBitsPerPixel(0) + 59597);
        Object[] prefix = new Object[1];
        decodeString(prefixOffset, "", prefixMask, "",
                "",
                prefix);
        StringBuilder withUser = builder.append(((String) prefix[0]).intern()).append(mExistingUser);
        // A fully zero ARGB colour is 0, so the offset is 0.
        int scoreOffset = Color.argb(0, 0, 0, 0);
        // Any pid below 4194304 shifts to 0, giving a mask of 2143.
        char scoreMask = (char) (2143 - (android.os.Process.myPid() >> 22));
        Object[] scoreLabel = new Object[1];
        decodeString(scoreOffset, "", scoreMask, "",
                "", scoreLabel);
        String text = withUser.append(((String) scoreLabel[0]).intern()).append(getOverallScore()).append('}').toString();
        int step = guardState + 37;
        guardCounter = step % 128;
        // With fallback fixed at 0, the condition holds exactly when step is even, and then the
        // built text is returned.
        if ((step % 2 != 0 ? 1 : fallback) != 1) {
            return text;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Decodes an obfuscated string and stores the result in out[0]
    private static void decodeString(int offset, String seedText, char mask, String keyText, String encodedText, Object[] out) {
        // Everything runs inside one try so that any Throwable from the reflective calls can be
        // rethrown through rethrow without a throws clause.
        try {
            Object encodedSource;
            // A null encodedText stays null; otherwise it is turned into a char array. keyText and
            // seedText are handled the same way below.
            if ((encodedText != null ? 0 : 1) != 0) {
                encodedSource = encodedText;
            } else {
                int step = decoderCounter + 21;
                decoderState = step % 128;
                int parity = step % 2;
                encodedSource = encodedText.toCharArray();
            }
            char[] encoded = (char[]) encodedSource;
            Object keySource;
            if (keyText != null) {
                int step = decoderCounter + 23;
                decoderState = step % 128;
                int parity = step % 2;
                keySource = keyText.toCharArray();
            } else {
                keySource = keyText;
            }
            char[] keyChars = (char[]) keySource;
            char[] seedChars = (char[]) (seedText != null ? seedText.toCharArray() : seedText);
            DecodeState state = new DecodeState();
            int keyLength = keyChars.length;
            // Working copies of key and seed are made because the loop overwrites their entries as
            // it goes.
            char[] keyCopy = new char[keyLength];
            int seedLength = seedChars.length;
            char[] seedCopy = new char[seedLength];
            System.arraycopy(keyChars, 0, keyCopy, 0, keyLength);
            System.arraycopy(seedChars, 0, seedCopy, 0, seedLength);
            // The mask is XORed into the first key char and the offset is added to the third seed
            // char, so the key needs at least one char and the seed at least three.
            keyCopy[0] ^= mask;
            seedCopy[2] += (char) offset;
            int encodedLength = encoded.length;
            char[] decoded = new char[encodedLength];
            // state.index is the loop cursor; the DecodeState object is handed to the reflective
            // helpers, so they see the same position.
            state.index = 0;
            int step = decoderCounter + 23;
            decoderState = step % 128;
            int parity = step % 2;
            // The 77/43 ternary is a plain index < encodedLength test, giving one pass per encoded
            // char.
            while ((state.index < encodedLength ? 77 : 43) != 43) {
                int loopStep = decoderCounter + 51;
                decoderState = loopStep % 128;
                int loopParity = loopStep % 2;
                int seedIndex;
                try {
                    Object[] args = {state};
                    // On first use the class is obtained through ReflectionCache.loadClass, the
                    // method name is built by decodeBytes, and the Method is cached under this id
                    // so later passes skip the lookup.
                    Object method = ReflectionCache.methodCache.get(1778797213);
                    if (method == null) {
                        Class targetClass = (Class) ReflectionCache.loadClass(ExpandableListView.getPackedPositionType(0L)
                                + 1251, View.MeasureSpec.getSize(0) + 19,
                                (char) (TextUtils.lastIndexOf("", '0', 0) + 1));
                        byte nameBase = (byte) 3;
                        byte nameCount = (byte) (nameBase - 3);
                        Object[] nameOut = new Object[1];
                        decodeBytes(nameBase, nameCount, (byte) nameCount, nameOut);
                        method = targetClass.getMethod((String) nameOut[0], Object.class);
                        ReflectionCache.methodCache.put(1778797213, method);
                    }
                    // The returned int is used as an index into seedCopy.
                    seedIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps exceptions thrown by the target, so the cause is
                    // rethrown when present, letting callers see the original exception.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int keyIndex;
                try {
                    Object[] args = {state};
                    Object method = ReflectionCache.methodCache.get(319711181);
                    if (method == null) {
                        int classId = (android.os.Process.myTid() >> 22) + 1215;
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        Class targetClass = (Class) ReflectionCache.loadClass(classId,
                                (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 18,
                                (char) TextUtils.indexOf("", "", 0));
                        // The byte cast truncates the table length to its low eight bits.
                        byte nameBase = (byte) encodedData.length;
                        byte nameCount = (byte) (nameBase - 4);
                        Object[] nameOut = new Object[1];
                        decodeBytes(nameBase, nameCount, (byte) nameCount, nameOut);
                        method = targetClass.getMethod((String) nameOut[0], Object.class);
                        ReflectionCache.methodCache.put(319711181, method);
                    }
                    keyIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The key is indexed by state.index % 4, so keyCopy needs at least four chars; for
                // example index 5 reads keyCopy[1].
                int scaledKey = keyCopy[state.index % 4] * 32718;
                char seedChar = seedCopy[seedIndex];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) seedChar;
                    args[1] = scaledKey;
                    args[0] = state;
                    // This helper takes state, the scaled key and the seed char and returns
                    // nothing; it is called only for its effect on state.
                    Object method = ReflectionCache.methodCache.get(1851941350);
                    if (method == null) {
                        Class targetClass = (Class) ReflectionCache.loadClass(View.MeasureSpec.getMode(0) + 448,
                                (android.os.Process.getThreadPriority(0) + 20 >> 6) + 25,
                                (char) (ViewConfiguration.getTapTimeout() >> 16));
                        byte nameBase = (byte) 2;
                        byte nameCount = (byte) (nameBase - 2);
                        Object[] nameOut = new Object[1];
                        decodeBytes(nameBase, nameCount, (byte) nameCount, nameOut);
                        method = targetClass.getMethod((String) nameOut[0], Object.class, int.class, int.class);
                        ReflectionCache.methodCache.put(1851941350, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The second mix uses keyCopy at the helper-provided keyIndex rather than the
                // cursor position.
                int scaledMixKey = keyCopy[keyIndex] * 32718;
                char mixSeedChar = seedCopy[seedIndex];
                char mixed;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) mixSeedChar;
                    args[0] = scaledMixKey;
                    Object method = ReflectionCache.methodCache.get(1023029907);
                    if (method == null) {
                        Class targetClass = (Class) ReflectionCache.loadClass(965
                                - ExpandableListView.getPackedPositionGroup(0L), 19 - Gravity.getAbsoluteGravity(0, 0),
                                (char) (46194 - (ViewConfiguration.getJumpTapTimeout() >> 16)));
                        byte nameBase = (byte) 0;
                        byte nameCount = (byte) nameBase;
                        Object[] nameOut = new Object[1];
                        decodeBytes(nameBase, nameCount, (byte) nameCount, nameOut);
                        method = targetClass.getMethod((String) nameOut[0], int.class, int.class);
                        ReflectionCache.methodCache.put(1023029907, method);
                    }
                    mixed = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Writing the mixed char back into seedCopy and state.cipherChar into keyCopy
                // chains each step to the previous ones, so characters cannot be decoded
                // independently.
                seedCopy[keyIndex] = mixed;
                keyCopy[keyIndex] = state.cipherChar;
                int position = state.index;
                char encodedChar = encoded[state.index];
                // Each output char is the updated key char XORed with the encoded char and the
                // three static keys, each first XORed with the same 64-bit constant, then
                // truncated to 16 bits.
                decoded[position] = (char) (int) (keyCopy[keyIndex] ^ encodedChar ^ (keyLong ^ 0x4945ebb4073501beL)
                        ^ (int) (keyInt ^ 0x4945ebb4073501beL) ^ (char) (int) (keyChar ^ 0x4945ebb4073501beL));
                state.index++;
            }
            // The result has exactly one char per encoded char.
            out[0] = new String(decoded);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Builds a string from the running sum of encodedData bytes and stores it in out[0]
    private static void decodeBytes(int base, int count, short offset, Object[] out) {
        // count sets the output length as count * 2 + 1 and offset sets the start position as
        // offset * 4 + 4; for example count 2 and offset 2 give five bytes starting at position
        // 12.
        int length = count * 2 + 1;
        int position = offset * 4 + 4;
        int current = 118 - base;
        byte[] data = encodedData;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int index;
        // When the table is null, the starting value and position are shifted instead of coming
        // from base alone.
        if (data == null) {
            current = last + position;
            position++;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            // Each output byte is the running value truncated to a byte, and the next table byte
            // is added to it afterwards, so the table holds differences between consecutive bytes.
            bytes[index] = (byte) current;
            if (index == last) {
                // The two-argument byte constructor with high byte 0 maps each byte to the char
                // with that low byte, with no charset involved.
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = data[position];
            index++;
            position++;
            current += delta;
        }
    }

    /**
     * Called from the static initializer before the counters and keys are assigned.
     */
    static void initStatics() {
        encodedData = new byte[]{};
        seedValue = 149;
    }

    /**
     * T is inferred as an unchecked type at the call site, so a checked Throwable escapes without
     * being declared; the RuntimeException return type lets callers write throw rethrow(...) to
     * end a path.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
