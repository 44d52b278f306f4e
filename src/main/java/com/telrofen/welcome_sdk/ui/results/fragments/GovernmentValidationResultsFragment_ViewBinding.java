/*
 * Binds the nine view fields of a GovernmentValidationResultsFragment to views found under a root
 * view, and clears them again in unbind. The constructor makes each field's description string
 * with one of two static decoders, which write into a one-element Object array. It then passes
 * that string, the view id and the expected class to Utils.findRequiredViewAsType. Both decoders
 * run helper methods found by reflection; each Method is cached in ReflectionCache.methodCache
 * under a fixed int key, and its name comes from buildLookupName. The decoders share the static
 * counter fields, so each call's state depends on the calls before it.
 */
package com.telrofen.welcome_sdk.ui.results.fragments;

import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrivio.crypto.DecodeCursor;
import com.melrivio.crypto.CipherState;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.ui.RoundedCornersFixedWidthSquareImage;
import com.telrofen.welcome_sdk.ui.results.common.PropertyViewBold;
import com.melrivio.crypto.cache.ReflectionCache;

import java.lang.reflect.Method;

public class GovernmentValidationResultsFragment_ViewBinding implements Unbinder {
    /**
     * Bytes that buildLookupName reads after the first generated byte; initStrings sets them.
     */
    public static byte[] lookupNameBytes = null;
    public static int lookupNameSeed;
    /**
     * Parity state shared by both decoders. Every write keeps decodeCounter even and decodeToggle
     * odd, so the entry sums decodeToggle + 85 and decodeToggle + 69 always come out even.
     */
    private static int decodeCounter;
    private static int decodeToggle;
    private static int unbindCounter;
    private static int unbindToggle;
    /**
     * Encoded source chars for decodeFirstString, indexed from each call's offset.
     */
    private static char[] initialData;
    /**
     * Passed unchanged to the reflective mix step of decodeFirstString for every char.
     */
    private static long firstStringKey;
    /**
     * These three keys are folded into every char of decodeSecondString, each first XORed with the
     * same 64-bit literal.
     */
    private static int secondStringIntKey;
    private static char secondStringCharKey;
    private static long secondStringLongKey;
    /**
     * Set by the constructor and nulled by unbind; null means the bindings are already cleared.
     */
    private GovernmentValidationResultsFragment target;

    /**
     * Runs first in the static initializer, so lookupNameBytes exists before any decoder can call
     * buildLookupName.
     */
    static void initStrings() {
        lookupNameBytes = new byte[]{};
        lookupNameSeed = 71;
    }

    static {
        initStrings();
        decodeCounter = 0;
        // Starting decodeToggle at 1 makes the first decodeFirstString entry sum 1 + 85 = 86,
        // which is even, so that call stores its result.
        decodeToggle = 1;
        unbindCounter = 0;
        unbindToggle = 1;
        initialData = new char[]{};
        firstStringKey = -1655366900239786813L;
        secondStringIntKey = -1872293941;
        secondStringCharKey = '\u01be';
        secondStringLongKey = 5279885296609329598L;
    }

    /**
     * Binds the fields in order. A missing view or one of the wrong class makes
     * findRequiredViewAsType throw, which leaves target and the fields bound so far already set.
     */
    public GovernmentValidationResultsFragment_ViewBinding(GovernmentValidationResultsFragment governmentValidationResultsFragment, View view) {
        this.target = governmentValidationResultsFragment;
        // Each decoder writes its string into slot 0 of a fresh one-element array; the numeric
        // arguments combine literals with platform calls on fixed inputs.
        Object[] ivOverallStatusDesc = new Object[1];
        decodeFirstString((char) Drawable.resolveOpacity(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0) + 23, ViewConfiguration.getDoubleTapTimeout() >> 16, ivOverallStatusDesc);
        // The decoded string is interned and passed as the description that findRequiredViewAsType
        // puts in its exception message when the view is missing.
        governmentValidationResultsFragment.ivOverallStatus = Utils.findRequiredViewAsType(view, R.id.ivOverallStatus, ((String) ivOverallStatusDesc[0]).intern(), ImageView.class);
        Object[] tvOverallStatusDesc = new Object[1];
        // Every decodeSecondString call in this constructor passes the same table, block and data
        // literals; only shift and blockKey vary. decodeToggle is still 1 here, because
        // decodeFirstString never writes it, so the entry sum is 70. The call then leaves
        // decodeToggle at (70 + 111) % 128 = 53 for the next call.
        decodeSecondString(Long.compare(ViewConfiguration.getZoomControlsTimeout(), 0L) - 1641985858, "\0\0\0\0", (char) (ViewConfiguration.getTouchSlop() >> 8), "", "", tvOverallStatusDesc);
        governmentValidationResultsFragment.tvOverallStatus = Utils.findRequiredViewAsType(view, R.id.tvOverallStatus, ((String) tvOverallStatusDesc[0]).intern(), TextView.class);
        Object[] ivSelfieDesc = new Object[1];
        decodeSecondString(ExpandableListView.getPackedPositionGroup(0L), "\0\0\0\0", (char) (31871 - Long.compare(ViewConfiguration.getGlobalActionKeyTimeout(), 0L)), "", "", ivSelfieDesc);
        governmentValidationResultsFragment.ivSelfie = Utils.findRequiredViewAsType(view, R.id.ivSelfie, ((String) ivSelfieDesc[0]).intern(), RoundedCornersFixedWidthSquareImage.class);
        Object[] tvLabelMatchingResultsDesc = new Object[1];
        decodeSecondString(-1 - TextUtils.lastIndexOf("", '0', 0, 0), "\0\0\0\0", (char) (Long.compare(SystemClock.currentThreadTimeMillis(), -1L) + 51015), "", "", tvLabelMatchingResultsDesc);
        governmentValidationResultsFragment.tvLabelMatchingResults = Utils.findRequiredViewAsType(view, R.id.tvLabelMatchingResults, ((String) tvLabelMatchingResultsDesc[0]).intern(), TextView.class);
        Object[] pvRecognitionConfidenceDesc = new Object[1];
        decodeSecondString(TextUtils.indexOf("", '0', 0, 0) + 1199288236, "\0\0\0\0", (char) (26446 - Long.compare(ViewConfiguration.getGlobalActionKeyTimeout(), 0L)), "", "", pvRecognitionConfidenceDesc);
        governmentValidationResultsFragment.pvRecognitionConfidence = Utils.findRequiredViewAsType(view, R.id.pvRecognitionConfidence, ((String) pvRecognitionConfidenceDesc[0]).intern(), PropertyViewBold.class);
        float complexToFloat = TypedValue.complexToFloat(0);
        Object[] tvTitleOcrValidationDesc = new Object[1];
        // The sign of complexToFloat compared with zero, as -1, 0 or 1, becomes the shift
        // argument.
        decodeSecondString(complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1, "\0\0\0\0", (char) (ExpandableListView.getPackedPositionType(0L) + 3575), "", "", tvTitleOcrValidationDesc);
        governmentValidationResultsFragment.tvTitleOcrValidation = Utils.findRequiredViewAsType(view, R.id.tvTitleOcrValidation, ((String) tvTitleOcrValidationDesc[0]).intern(), TextView.class);
        float pointLength = PointF.length(0.0F, 0.0F);
        Object[] containerOcrValidationDesc = new Object[1];
        // This key, length and offset select a different span of initialData than the first
        // decodeFirstString call.
        decodeFirstString((char) (49270 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1)), 30 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), 23 - KeyEvent.normalizeMetaState(0), containerOcrValidationDesc);
        governmentValidationResultsFragment.containerOcrValidation = Utils.findRequiredViewAsType(view, R.id.containerOcrValidation, ((String) containerOcrValidationDesc[0]).intern(), ViewGroup.class);
        Object[] containerDataDesc = new Object[1];
        decodeFirstString((char) (ViewConfiguration.getDoubleTapTimeout() >> 16), (android.os.Process.myPid() >> 22) + 21, Drawable.resolveOpacity(0, 0) + 53, containerDataDesc);
        governmentValidationResultsFragment.containerData = Utils.findRequiredViewAsType(view, R.id.containerData, ((String) containerDataDesc[0]).intern(), ViewGroup.class);
        Object[] tvErrorDesc = new Object[1];
        decodeFirstString((char) (9598 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)), Long.compare(SystemClock.currentThreadTimeMillis(), -1L) + 14, TextUtils.indexOf("", "", 0) + 74, tvErrorDesc);
        governmentValidationResultsFragment.tvError = Utils.findRequiredViewAsType(view, R.id.tvError, ((String) tvErrorDesc[0]).intern(), TextView.class);
    }

    // Decodes length chars of initialData starting at offset and stores the string in out[0].
    private static void decodeFirstString(char key, int length, int offset, Object[] out) {
        // Makes two passes with one DecodeCursor. The first fills decoded with one long per char,
        // through a transform helper and then a mix helper. The second narrows each long to a
        // char. A throwable of any kind, checked or not, leaves through rethrowUnchecked.
        try {
            DecodeCursor cursor = new DecodeCursor();
            long[] decoded = new long[length];
            cursor.index = 0;
            while (true) {
                // The outer loop switches to the conversion pass once cursor.index reaches length.
                // Nothing here moves the index except the reflective step call, so the loop relies
                // on that call to end.
                if ((cursor.index < length ? 0 : 1) != 0) {
                    char[] chars = new char[length];
                    // Resets the cursor for the second pass, which runs while index < length; the
                    // 13 and 16 only encode that test.
                    cursor.index = 0;
                    while ((cursor.index < length ? 13 : 16) != 16) {
                        chars[cursor.index] = (char) (int) decoded[cursor.index];
                        try {
                            Object[] stepArgs = new Object[2];
                            stepArgs[1] = cursor;
                            stepArgs[0] = cursor;
                            // The Method is looked up once and cached under its int key, so later
                            // calls skip class resolution and name building. The step call gets
                            // the cursor in both argument slots.
                            Object method = ReflectionCache.methodCache.get(-1614599003);
                            if (method == null) {
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                int classIndex = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 1047;
                                int classLength = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 19;
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                Class helperClass = (Class) ReflectionCache.resolveClass(classIndex, classLength,
                                        (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1));
                                byte zero = (byte) 0;
                                Object[] methodName = new Object[1];
                                buildLookupName(zero, (byte) (zero | 6), zero, methodName);
                                // getMethod finds only public methods, and invoke passes null as
                                // the receiver, so the helper must be public and static.
                                method = helperClass.getMethod((String) methodName[0], Object.class, Object.class);
                                ReflectionCache.methodCache.put(-1614599003, method);
                            }
                            ((Method) method).invoke(null, stepArgs);
                        } catch (Throwable e) {
                            // Unwraps the cause so the helper's own exception propagates rather
                            // than the InvocationTargetException wrapper; a throwable without a
                            // cause is rethrown as is.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    // The entry sum is even for an odd decodeToggle, for example 53 + 85 = 138, so
                    // out[0] is set and the method returns.
                    String result = new String(chars);
                    int counter = decodeToggle + 85;
                    decodeCounter = counter % 128;
                    if (counter % 2 == 0) {
                        out[0] = result;
                        return;
                    }
                    try {
                        ((Object) null).hashCode();
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                // The slot is captured before the calls below, so the mixed value lands at this
                // char's position.
                int position = cursor.index;
                // Reads at offset + index, so offset + length must not exceed initialData.length
                // or this throws ArrayIndexOutOfBoundsException.
                char encoded = initialData[offset + cursor.index];
                long transformed;
                try {
                    // The char is widened to an int and passed to a helper whose boxed Long result
                    // is unboxed.
                    Object[] transformArgs = {(int) encoded};
                    Object method = ReflectionCache.methodCache.get(-133930281);
                    if (method == null) {
                        Class helperClass = (Class) ReflectionCache.resolveClass(View.resolveSizeAndState(0, 0, 0)
                                + 984, 44 - ImageFormat.getBitsPerPixel(0),
                                (char) (android.os.Process.getGidForName("") + 13183));
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        Object[] methodName = new Object[1];
                        buildLookupName(zero, zeroCopy, (byte) zeroCopy, methodName);
                        method = helperClass.getMethod((String) methodName[0], int.class);
                        ReflectionCache.methodCache.put(-133930281, method);
                    }
                    transformed = (Long) ((Method) method).invoke(null, transformArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long index = cursor.index;
                long cipherKey = firstStringKey;
                long mixed;
                try {
                    // Mix inputs in slot order are the transformed value, this char's index,
                    // firstStringKey and the call's key as an int; the returned long is what the
                    // second pass narrows.
                    Object[] mixArgs = new Object[4];
                    mixArgs[3] = (int) key;
                    mixArgs[2] = cipherKey;
                    mixArgs[1] = index;
                    mixArgs[0] = transformed;
                    Object method = ReflectionCache.methodCache.get(-606456589);
                    if (method == null) {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        method = ((Class) ReflectionCache.resolveClass(1343
                                - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 38,
                                (char) (37154
                                - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1))))
                                .getMethod("", long.class, long.class, long.class, int.class);
                        ReflectionCache.methodCache.put(-606456589, method);
                    }
                    mixed = (Long) ((Method) method).invoke(null, mixArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                decoded[position] = mixed;
                try {
                    Object[] stepArgs = new Object[2];
                    stepArgs[1] = cursor;
                    stepArgs[0] = cursor;
                    // This uses the same cache key as the step lookup in the second pass.
                    // Whichever lookup runs first stores the Method that both reuse, even though
                    // they compute the resolveClass arguments differently.
                    Object method = ReflectionCache.methodCache.get(-1614599003);
                    if (method == null) {
                        Class helperClass = (Class) ReflectionCache.resolveClass(KeyEvent.getDeadChar(0, 0) + 1048,
                                TextUtils.lastIndexOf("", '0', 0) + 20,
                                (char) (ViewConfiguration.getDoubleTapTimeout() >> 16));
                        byte zero = (byte) 0;
                        Object[] methodName = new Object[1];
                        buildLookupName(zero, (byte) (zero | 6), zero, methodName);
                        method = helperClass.getMethod((String) methodName[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(-1614599003, method);
                    }
                    ((Method) method).invoke(null, stepArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Sets decodeCounter per char to decodeToggle + 11, which stays even.
                int counter = decodeToggle + 11;
                decodeCounter = counter % 128;
                int parity = counter % 2;
            }
        } catch (Throwable thrown) {
            // Rethrows without wrapping, so checked exceptions from the helpers reach the
            // constructor's caller unchanged.
            throw rethrowUnchecked(thrown);
        }
    }

    // Decodes data using the key block and table and stores the string in out[0].
    private static void decodeSecondString(int shift, String table, char blockKey, String block, String data, Object[] out) {
        // Makes working copies of the key block and key table and adjusts one slot of each. Then,
        // for each data char, it runs four reflective helpers on a CipherState that pick indices
        // and update the key material before the char is XORed out. An odd decodeToggle makes the
        // entry sum even (1 + 69 = 70), so data is converted with toCharArray.
        try {
            int counter = decodeToggle + 69;
            decodeCounter = counter % 128;
            Object dataChars;
            if ((counter % 2 != 0 ? 0 : 1) != 0) {
                if (data != null) {
                    dataChars = data.toCharArray();
                } else {
                    dataChars = data;
                }
            } else {
                int isNull;
                try {
                    int trap = 74 / 0;
                    isNull = data != null ? 0 : 1;
                } catch (Throwable e) {
                    throw e;
                }
                if (isNull == 0) {
                    dataChars = data.toCharArray();
                } else {
                    dataChars = data;
                }
            }
            char[] source = (char[]) dataChars;
            // A null block or table passes through as null and then throws NullPointerException at
            // its length read below.
            char[] blockChars = (char[]) (block != null ? block.toCharArray() : block);
            Object tableChars;
            if (table != null) {
                // Moves decodeToggle before the loop: the even decodeCounter plus 119 is odd, for
                // example (70 + 119) % 128 = 61.
                int tableCounter = decodeCounter + 119;
                decodeToggle = tableCounter % 128;
                int tableParity = tableCounter % 2;
                tableChars = table.toCharArray();
            } else {
                tableChars = table;
            }
            char[] tableSource = (char[]) tableChars;
            CipherState state = new CipherState();
            int blockLength = blockChars.length;
            char[] keyBlock = new char[blockLength];
            int tableLength = tableSource.length;
            char[] keyTable = new char[tableLength];
            // Only these copies are changed below, so key material altered in the loop is never
            // carried into another call.
            System.arraycopy(blockChars, 0, keyBlock, 0, blockLength);
            System.arraycopy(tableSource, 0, keyTable, 0, tableLength);
            // XORs keyBlock[0] with blockKey and raises keyTable[2] by shift, wrapping mod 65536.
            // The table must therefore hold at least three chars and the block at least one.
            keyBlock[0] ^= blockKey;
            keyTable[2] += (char) shift;
            int dataLength = source.length;
            char[] result = new char[dataLength];
            state.index = 0;
            while (state.index < dataLength) {
                int tableIndex;
                try {
                    // The first two helpers take only the state and return indices into keyTable
                    // and keyBlock; both must be in range for the reads that follow.
                    Object[] stateArgs = {state};
                    Object method = ReflectionCache.methodCache.get(1778797213);
                    if (method == null) {
                        int classIndex = 1251 - TextUtils.getOffsetBefore("", 0);
                        int classLength = 18 - ExpandableListView.getPackedPositionChild(0L);
                        float minVolume = AudioTrack.getMinVolume();
                        Class helperClass = (Class) ReflectionCache.resolveClass(classIndex, classLength,
                                (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                        byte zero = (byte) 0;
                        Object[] methodName = new Object[1];
                        buildLookupName(zero, (byte) (zero | 0x11), zero, methodName);
                        method = helperClass.getMethod((String) methodName[0], Object.class);
                        ReflectionCache.methodCache.put(1778797213, method);
                    }
                    tableIndex = (Integer) ((Method) method).invoke(null, stateArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int blockIndex;
                try {
                    Object[] stateArgs = {state};
                    Object method = ReflectionCache.methodCache.get(319711181);
                    if (method == null) {
                        Class helperClass = (Class) ReflectionCache.resolveClass(1215
                                - (ViewConfiguration.getTapTimeout() >> 16), TextUtils.getOffsetBefore("", 0) + 19,
                                (char) (ViewConfiguration.getScrollDefaultDelay() >> 16));
                        byte zero = (byte) 0;
                        Object[] methodName = new Object[1];
                        buildLookupName(zero, (byte) (zero | 0x10), zero, methodName);
                        method = helperClass.getMethod((String) methodName[0], Object.class);
                        ReflectionCache.methodCache.put(319711181, method);
                    }
                    blockIndex = (Integer) ((Method) method).invoke(null, stateArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // keyBlock[index % 4] cycles through the first four block slots, so data longer
                // than three chars needs a block of at least four. That char times 32718 goes to
                // the update helper.
                int scaledKey = keyBlock[state.index % 4] * 32718;
                char tableChar = keyTable[tableIndex];
                try {
                    Object[] updateArgs = new Object[3];
                    updateArgs[2] = (int) tableChar;
                    updateArgs[1] = scaledKey;
                    // The update helper takes the state, the scaled key and the table char;
                    // state.value is read after it, at the keyBlock write.
                    updateArgs[0] = state;
                    Object method = ReflectionCache.methodCache.get(1851941350);
                    if (method == null) {
                        Class helperClass = (Class) ReflectionCache.resolveClass((byte) KeyEvent.getModifierMetaStateMask()
                                + 449, Drawable.resolveOpacity(0, 0) + 25,
                                (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0)));
                        byte zero = (byte) 0;
                        Object[] methodName = new Object[1];
                        buildLookupName(zero, (byte) (zero | 0x12), zero, methodName);
                        method = helperClass.getMethod((String) methodName[0], Object.class, int.class, int.class);
                        ReflectionCache.methodCache.put(1851941350, method);
                    }
                    ((Method) method).invoke(null, updateArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Combines the scaled char at blockIndex with the table char through a helper that
                // returns a Character; the result replaces keyTable[blockIndex].
                int scaledBlock = keyBlock[blockIndex] * 32718;
                char nextTableChar = keyTable[tableIndex];
                char mixedChar;
                try {
                    Object[] mixArgs = new Object[2];
                    mixArgs[1] = (int) nextTableChar;
                    mixArgs[0] = scaledBlock;
                    Object method = ReflectionCache.methodCache.get(1023029907);
                    if (method == null) {
                        int classIndex = 965 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        Class helperClass = (Class) ReflectionCache.resolveClass(classIndex,
                                19
                                - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                (char) (46195 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)));
                        byte zero = (byte) 0;
                        Object[] methodName = new Object[1];
                        buildLookupName(zero, (byte) (zero | 0x14), zero, methodName);
                        method = helperClass.getMethod((String) methodName[0], int.class, int.class);
                        ReflectionCache.methodCache.put(1023029907, method);
                    }
                    mixedChar = (Character) ((Method) method).invoke(null, mixArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Feeds this step's results back into both key arrays, so each later char depends
                // on the ones before it and chars must be processed in order.
                keyTable[blockIndex] = mixedChar;
                keyBlock[blockIndex] = state.value;
                int position = state.index;
                char encoded = source[state.index];
                // XORs the refreshed key char, the encoded char and the three adjusted static
                // keys. The long expression is cast to int and then char, so only its low 16 bits
                // remain.
                result[position] = (char) (int) (keyBlock[blockIndex] ^ encoded ^ (secondStringLongKey ^ 0x4945ebb4073501beL)
                        ^ (int) (secondStringIntKey ^ 0x4945ebb4073501beL)
                        ^ (char) (int) (secondStringCharKey ^ 0x4945ebb4073501beL));
                state.index++;
            }
            String decoded = new String(result);
            // decodeCounter is even, so adding 111 gives an odd sum and the result is stored; for
            // example 70 + 111 = 181 leaves decodeToggle at 181 % 128 = 53.
            int exitCounter = decodeCounter + 111;
            decodeToggle = exitCounter % 128;
            if (exitCounter % 2 != 0) {
                out[0] = decoded;
                return;
            }
            try {
                ((Object) null).hashCode();
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        } catch (Throwable thrown) {
            // Same unwrapped rethrow as in decodeFirstString.
            throw rethrowUnchecked(thrown);
        }
    }

    // Builds a reflective method name from lookupNameBytes and stores it in out[0].
    private static void buildLookupName(int offsetSeed, byte delta, int lengthSeed, Object[] out) {
        // Writes 1 - 3 * lengthSeed bytes. The first is delta + 98, and each later byte adds
        // lookupNameBytes[sourceIndex] to the previous one, with reads starting at 4 - 3 *
        // offsetSeed. Every caller here passes zero for both seeds, so the length is one. The
        // single byte delta + 98 is stored and the method returns before reading lookupNameBytes.
        int sourceIndex = 3 - offsetSeed * 3;
        int current = delta + 98;
        int length = 1 - lengthSeed * 3;
        byte[] source = lookupNameBytes;
        byte[] nameBytes = new byte[length];
        int position = -1;
        int last = length - 1;
        // Only when lookupNameBytes is null does the first byte also gain the starting
        // sourceIndex; a name longer than one byte would then fail at the source read.
        if (source == null) {
            position = -1;
            current = sourceIndex + current;
        }
        while (true) {
            sourceIndex++;
            position++;
            nameBytes[position] = (byte) current;
            if (position == last) {
                // The String(byte[], int hibyte) constructor with hibyte 0 maps each byte to the
                // char of its unsigned value, so bytes above 127 become chars 128 to 255.
                out[0] = new String(nameBytes, 0);
                return;
            }
            current = source[sourceIndex] + current;
        }
    }

    /**
     * Clears target first and then every field the constructor bound, so a second call finds
     * target null. That call throws IllegalStateException with a message decoded by
     * decodeSecondString.
     */
    @Override
    public void unbind() {
        int counter = unbindCounter + 123;
        unbindToggle = counter % 128;
        int parity = counter % 2;
        GovernmentValidationResultsFragment governmentValidationResultsFragment = this.target;
        if (governmentValidationResultsFragment != null) {
            this.target = null;
            governmentValidationResultsFragment.ivOverallStatus = null;
            governmentValidationResultsFragment.tvOverallStatus = null;
            governmentValidationResultsFragment.ivSelfie = null;
            governmentValidationResultsFragment.tvLabelMatchingResults = null;
            governmentValidationResultsFragment.pvRecognitionConfidence = null;
            governmentValidationResultsFragment.tvTitleOcrValidation = null;
            governmentValidationResultsFragment.containerOcrValidation = null;
            governmentValidationResultsFragment.containerData = null;
            governmentValidationResultsFragment.tvError = null;
            int exitCounter = unbindCounter + 103;
            unbindToggle = exitCounter % 128;
            int exitParity = exitCounter % 2;
            return;
        }
        Object[] message = new Object[1];
        // Uses the same table, block and data arguments as the constructor's decodeSecondString
        // calls, with its own shift and blockKey, and moves the shared parity state like any other
        // call.
        decodeSecondString((ViewConfiguration.getFadingEdgeLength() >> 16) - 85444604, "\0\0\0\0", (char) (android.os.Process.myTid() >> 22), "", "", message);
        throw new IllegalStateException(((String) message[0]).intern());
    }

    /**
     * Throws its argument unchanged. T is inferred as RuntimeException at each call and the cast
     * is erased, so checked throwables escape without a throws clause. The declared return type
     * only lets callers write throw, since the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
