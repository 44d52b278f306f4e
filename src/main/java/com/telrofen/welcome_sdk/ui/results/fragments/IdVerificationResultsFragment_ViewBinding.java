/*
 * Binds the nine views of IdVerificationResultsFragment from a root View through ButterKnife's
 * Utils.findRequiredViewAsType, reads one dimension resource, and clears those references again in
 * unbind. Each view's descriptive name is produced at run time by decodeString or
 * decodeCipherText. Both write their result into a one-element Object array and call helper
 * methods found through ReflectionCache, which are cached under integer ids after the first
 * lookup. The decoders share the static counters cipherState and cipherStep, whose parity selects
 * branches, so results can depend on the order of calls. decodeName builds the reflective method
 * names from encodedData, which init fills from the static initializer.
 */
package com.telrofen.welcome_sdk.ui.results.fragments;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.stringguard.cipher.CharCipher;
import com.stringguard.cipher.CipherState;
import com.stringguard.cipher.loader.ReflectionCache;
import com.telrofen.welcome_sdk.R;

import java.lang.reflect.Method;

/**
 * Implements ButterKnife's Unbinder so the fragment can drop its view references; one instance
 * holds one target from construction until unbind.
 */
public class IdVerificationResultsFragment_ViewBinding implements Unbinder {
    /**
     * Byte source read by decodeName; this field initializer runs before the static block, so the
     * empty array set by init replaces the null.
     */
    public static byte[] encodedData = null;
    /**
     * Set to 0 and then overwritten by init to 253; its low three bits (253 & 7 = 5) become the
     * first argument to decodeName when the step method is resolved.
     */
    public static int key;
    /**
     * Shared counters that every update keeps in 0..127 with % 128; the parity of cipherState + 13
     * decides whether decodeCipherText decodes.
     */
    private static int cipherState;
    private static int cipherStep;
    /**
     * Counter for unbind: it starts at 0 and each successful unbind maps it to (value + 140) %
     * 128, so it stays even and unbind's first test sees an odd sum.
     */
    private static int unbindState;
    private static int unbindStep;
    /**
     * Branch selectors for decodeString; with useXorOne true, the first branch returns before the
     * useXorTwo or mainKey paths are reached.
     */
    private static boolean useXorTwo;
    private static boolean useXorOne;
    /**
     * Seed passed to a reflective int-to-int method, whose result is the xorKey subtracted from
     * each character taken from the table.
     */
    private static int secretKey;
    /**
     * Lookup table indexed by a data byte plus delta; decodeString maps a copy of it and never
     * assigns this array itself, so every call starts from the same table.
     */
    private static char[] cipherBuffer;
    /**
     * Seed for decodeCipherText: XORed with a constant for CharCipher.unscramble and passed
     * unchanged to the per-character method.
     */
    private static long primaryKey;
    /**
     * Fragment whose fields are filled here; unbind sets it to null, which marks the binding as
     * cleared.
     */
    private IdVerificationResultsFragment target;

    static {
        key = 0;
        // init runs after key = 0, so key ends at 253, and encodedData is filled before any
        // decoder can read it.
        init();
        // The counters start at 0 and 1; both decoders advance them on each call.
        cipherState = 0;
        cipherStep = 1;
        unbindState = 0;
        unbindStep = 1;
        useXorTwo = true;
        useXorOne = true;
        secretKey = -281996526;
        cipherBuffer = new char[]{};
        primaryKey = 9039029529524968867L;
    }

    /**
     * Each view is fetched by its R.id together with a name decoded just before it;
     * findRequiredViewAsType uses that name when it reports a missing view or one of the wrong
     * type, and the result is assigned straight to the target's field.
     */
    public IdVerificationResultsFragment_ViewBinding(IdVerificationResultsFragment target, View source) {
        this.target = target;
        int ivOverallStatus = R.id.ivOverallStatus;
        // TextUtils.indexOf with an empty needle returns the start index 0, which gives the table
        // offset 127 also used by the other decodeString calls.
        int ivOverallStatusOffset = TextUtils.indexOf("", "", 0) + 127;
        Object[] ivOverallStatusName = new Object[1];
        // mainKey and keyString are null because the branch selected by useXorOne reads only
        // dataString.
        decodeString(null, null, ivOverallStatusOffset,
                "",
                ivOverallStatusName);
        // intern returns the canonical String instance for the decoded name.
        target.ivOverallStatus = Utils.findRequiredViewAsType(source, ivOverallStatus,
                ((String) ivOverallStatusName[0]).intern(), ImageView.class);
        int tvOverallStatus = R.id.tvOverallStatus;
        // Color.argb(0, 0, 0, 0) packs to 0, so decodeCipherText receives seed offset 0.
        int argb = Color.argb(0, 0, 0, 0);
        Object[] tvOverallStatusName = new Object[1];
        decodeCipherText("",
                argb, tvOverallStatusName);
        target.tvOverallStatus = Utils.findRequiredViewAsType(source, tvOverallStatus,
                ((String) tvOverallStatusName[0]).intern(), TextView.class);
        int tvManualCheckNeeded = R.id.tvManualCheckNeeded;
        // Shifting the pressed-state duration right by 16 gives 0 for any duration below 65536 ms,
        // so this call also passes 0.
        int pressedDuration = ViewConfiguration.getPressedStateDuration() >> 16;
        Object[] tvManualCheckNeededName = new Object[1];
        decodeCipherText("",
                pressedDuration, tvManualCheckNeededName);
        target.tvManualCheckNeeded = Utils.findRequiredViewAsType(source, tvManualCheckNeeded,
                ((String) tvManualCheckNeededName[0]).intern(), TextView.class);
        int ivIdFront = R.id.ivIdFront;
        float complexToFloat = TypedValue.complexToFloat(0);
        // complexToFloat(0) is 0.0, so the sign term is 0 and the offset is 0 + 127 = 127.
        int ivIdFrontOffset = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 127;
        Object[] ivIdFrontName = new Object[1];
        decodeString(null, null, ivIdFrontOffset,
                "",
                ivIdFrontName);
        target.ivIdFront = Utils.findRequiredViewAsType(source, ivIdFront, ((String) ivIdFrontName[0]).intern(),
                ImageView.class);
        int ivIdBack = R.id.ivIdBack;
        float maxVolume = AudioTrack.getMaxVolume();
        // AudioTrack.getMaxVolume returns 1.0, so the sign term is 1 and 1 + 126 again gives 127.
        int ivIdBackOffset = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 126;
        Object[] ivIdBackName = new Object[1];
        decodeString(null, null, ivIdBackOffset,
                "", ivIdBackName);
        target.ivIdBack = Utils.findRequiredViewAsType(source, ivIdBack, ((String) ivIdBackName[0]).intern(),
                ImageView.class);
        int tvTitlePhotoSecurityAndQuality = R.id.tvTitlePhotoSecurityAndQuality;
        // makeMeasureSpec(0, 0) packs size 0 with mode 0, so the offset is 127 - 0 = 127.
        int titlePhotoOffset = 127 - View.MeasureSpec.makeMeasureSpec(0, 0);
        Object[] titlePhotoName = new Object[1];
        decodeString(null, null, titlePhotoOffset,
                "",
                titlePhotoName);
        target.tvTitlePhotoSecurityAndQuality = Utils.findRequiredViewAsType(source, tvTitlePhotoSecurityAndQuality,
                ((String) titlePhotoName[0]).intern(), TextView.class);
        int containerPhotoSecurityAndQuality = R.id.containerPhotoSecurityAndQuality;
        int containerPhotoOffset = 127 - View.MeasureSpec.makeMeasureSpec(0, 0);
        Object[] containerPhotoName = new Object[1];
        decodeString(null, null, containerPhotoOffset,
                "",
                containerPhotoName);
        target.containerPhotoSecurityAndQuality = Utils.findRequiredViewAsType(source, containerPhotoSecurityAndQuality,
                ((String) containerPhotoName[0]).intern(), ViewGroup.class);
        int tvTitleIdSpecific = R.id.tvTitleIdSpecific;
        // Process ids below 4194304 shift down to 0, which keeps the offset at 127.
        int titleIdSpecificOffset = (android.os.Process.myPid() >> 22) + 127;
        Object[] titleIdSpecificName = new Object[1];
        decodeString(null, null, titleIdSpecificOffset,
                "",
                titleIdSpecificName);
        target.tvTitleIdSpecific = Utils.findRequiredViewAsType(source, tvTitleIdSpecific,
                ((String) titleIdSpecificName[0]).intern(), TextView.class);
        int containerIdSpecific = R.id.containerIdSpecific;
        // indexOf on empty strings with start and end 0 returns 0, the seed offset.
        int indexOf = TextUtils.indexOf("", "", 0, 0);
        Object[] containerIdSpecificName = new Object[1];
        decodeCipherText("",
                indexOf, containerIdSpecificName);
        target.containerIdSpecific = Utils.findRequiredViewAsType(source, containerIdSpecific,
                ((String) containerIdSpecificName[0]).intern(), ViewGroup.class);
        // Not a view: the corner radius is read once from the dimension resources as a whole pixel
        // size.
        target.idCornersRoundingRadius = source.getContext().getResources()
                .getDimensionPixelSize(R.dimen.onboard_sdk_id_corners_rounding_radius);
    }

    /**
     * Nulls every bound view field and the target reference; a second call finds target null and
     * throws IllegalStateException with a decoded message.
     */
    @Override
    public void unbind() {
        // From an even unbindState the sum is odd and the clearing branch runs; for example 0 + 15
        // = 15.
        int state = unbindState + 15;
        unbindStep = state % 128;
        if ((state % 2 == 0 ? 0 : 1) != 0) {
            IdVerificationResultsFragment target = this.target;
            if (target != null) {
                // The target is cleared first, so a repeat call reaches the exception below
                // instead of clearing again.
                this.target = null;
                target.ivOverallStatus = null;
                target.tvOverallStatus = null;
                target.tvManualCheckNeeded = null;
                target.ivIdFront = null;
                target.ivIdBack = null;
                target.tvTitlePhotoSecurityAndQuality = null;
                target.containerPhotoSecurityAndQuality = null;
                target.tvTitleIdSpecific = null;
                target.containerIdSpecific = null;
                // With unbindStep 15 this gives 15 + 125 = 140, and 140 % 128 = 12, which is still
                // even.
                int nextState = unbindStep + 125;
                unbindState = nextState % 128;
                int parity = nextState % 2;
                return;
            }
            // getMaximumDrawingCacheSize shifted right by 24 is 0 for sizes below 16777216, which
            // gives offset 127.
            int messageOffset = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 127;
            Object[] message = new Object[1];
            decodeString(null, null, messageOffset,
                    "",
                    message);
            String text = ((String) message[0]).intern();
            throw new IllegalStateException(text);
        }
        // Reached only for an even sum; dereferencing null raises NullPointerException, which the
        // catch rethrows unchanged.
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Decodes an obfuscated string into output[0]; helper methods are resolved reflectively and cached.
    private static void decodeString(int[] mainKey, String keyString, int delta, String dataString, Object[] output) {
        try {
            // The bytes of dataString are the indices into the table; a null dataString passes
            // through as null.
            byte[] dataBytes = (byte[]) (dataString != null ? dataString.getBytes("") : dataString);
            // keyString is read only by the useXorTwo branch.
            char[] workingKey = (char[]) (keyString != null ? keyString.toCharArray() : keyString);
            // CipherState carries the length and index shared with the reflective step method.
            CipherState cipherChar = new CipherState();
            char[] charBuffer = cipherBuffer;
            // The table is copied character by character through a reflective char mapping into a
            // fresh array.
            if (charBuffer != null) {
                int step = cipherStep + 51;
                int state = cipherState = step % 128;
                int parity = step % 2;
                int length = charBuffer.length;
                char[] workingCharBuffer = new char[length];
                int nextStep = state + 115;
                cipherStep = nextStep % 128;
                int nextParity = nextStep % 2;
                // The 60/46 ternary only expresses index < length.
                for (int index = 0; (index < length ? 60 : 46) != 46; index++) {
                    char current = charBuffer[index];
                    char charValue;
                    try {
                        Object[] args = {(int) current};
                        // The mapping method is resolved once: it is looked up under id -356544116
                        // and, on a miss, found by class and decodeName, then stored so later
                        // characters reuse it.
                        Object method = ReflectionCache.methodCache.get(-356544116);
                        if (method == null) {
                            // lastIndexOf finds no '0' in an empty string, so classId is -1 + 874
                            // = 873; nameLength is -16777216 (0xFF000000 as an int) + 16777233 =
                            // 17.
                            int classId = TextUtils.lastIndexOf("", '0', 0) + 874;
                            int nameLength = Color.rgb(0, 0, 0) + 16777233;
                            float complexToFloat = TypedValue.complexToFloat(0);
                            Class loadedClass = (Class) ReflectionCache.loadClass(classId, nameLength,
                                    (char) (64635 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)));
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] methodName = new Object[1];
                            // With all three arguments 0, decodeName produces a one-character name
                            // without reading encodedData.
                            decodeName(first, second, (byte) second, methodName);
                            method = loadedClass.getMethod((String) methodName[0], int.class);
                            ReflectionCache.methodCache.put(-356544116, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    workingCharBuffer[index] = charValue;
                }
                int endStep = cipherState + 39;
                cipherStep = endStep % 128;
                int endParity = endStep % 2;
                charBuffer = workingCharBuffer;
            }
            // xorKey is derived from secretKey on each call through the cached int-to-int method.
            int seed = secretKey;
            int xorKey;
            try {
                Object[] args = {seed};
                Object method = ReflectionCache.methodCache.get(-958951840);
                if (method == null) {
                    int classId = 1251 - TextUtils.getTrimmedLength("");
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    Class loadedClass = (Class) ReflectionCache.loadClass(classId,
                            19 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                            (char) Color.blue(0));
                    // encodedData.length is 0 after init, so first is 0 and second is -4;
                    // decodeName then allocates 9 bytes and starts reading at index 12.
                    byte first = (byte) encodedData.length;
                    byte second = (byte) (first - 4);
                    Object[] methodName = new Object[1];
                    decodeName(first, second, (byte) second, methodName);
                    method = loadedClass.getMethod((String) methodName[0], int.class);
                    ReflectionCache.methodCache.put(-958951840, method);
                }
                xorKey = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // First branch: each output character is the table entry at the data byte, read back
            // to front, plus delta, minus xorKey.
            if (useXorOne) {
                int step = cipherState + 33;
                cipherStep = step % 128;
                int parity = step % 2;
                cipherChar.length = dataBytes.length;
                char[] outputStep1 = new char[cipherChar.length];
                cipherChar.index = 0;
                while (true) {
                    if ((cipherChar.index < cipherChar.length ? 0 : 1) != 0) {
                        output[0] = new String(outputStep1);
                        return;
                    }
                    // Worked case: for length 3 and index 0 the byte at position 2 is used; with
                    // byte 5 and delta 127 the table slot is 132.
                    outputStep1[cipherChar.index] = (char) (charBuffer[dataBytes[cipherChar.length - 1
                            - cipherChar.index] + delta] - xorKey);
                    // Nothing else changes cipherChar.index in this loop, so the loop ends only
                    // when the step method, called with the state twice, moves the index up to the
                    // length.
                    try {
                        Object[] args = new Object[2];
                        args[1] = cipherChar;
                        args[0] = cipherChar;
                        Object method = ReflectionCache.methodCache.get(1349624526);
                        if (method == null) {
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            Class loadedClass = (Class) ReflectionCache.loadClass((elapsedRealtime < 0L ? -1
                                    : elapsedRealtime == 0L ? 0 : 1) + 521,
                                    19 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                    (char) TextUtils.getOffsetBefore("", 0));
                            // key & 7 is 5 for key 253, so second is 0 and decodeName builds a
                            // one-character name without reading encodedData.
                            byte first = (byte) (key & 7);
                            byte second = (byte) (first - 5);
                            Object[] methodName = new Object[1];
                            decodeName(first, second, (byte) second, methodName);
                            method = loadedClass.getMethod((String) methodName[0], Object.class, Object.class);
                            ReflectionCache.methodCache.put(1349624526, method);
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
            }
            // Second branch, reached only when useXorOne is false: keyString supplies the indices.
            if (useXorTwo) {
                cipherChar.length = workingKey.length;
                char[] outputStep2 = new char[cipherChar.length];
                cipherChar.index = 0;
                while (cipherChar.index < cipherChar.length) {
                    // Each iteration sets cipherState from cipherStep, and its parity chooses
                    // between the two writes below.
                    int step = cipherStep + 11;
                    cipherState = step % 128;
                    if (step % 2 != 0) {
                        outputStep2[cipherChar.index] = (char) (charBuffer[workingKey[cipherChar.length / 1
                                >> cipherChar.index] << delta] % xorKey);
                        try {
                            Object[] args = new Object[2];
                            args[1] = cipherChar;
                            args[0] = cipherChar;
                            Object method = ReflectionCache.methodCache.get(1349624526);
                            if (method == null) {
                                Class loadedClass = (Class) ReflectionCache.loadClass(522
                                        - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                        17 - TextUtils.indexOf("", '0', 0, 0), (char) TextUtils.indexOf("", ""));
                                byte first = (byte) (key & 7);
                                byte second = (byte) (first - 5);
                                Object[] methodName = new Object[1];
                                decodeName(first, second, (byte) second, methodName);
                                method = loadedClass.getMethod((String) methodName[0], Object.class, Object.class);
                                ReflectionCache.methodCache.put(1349624526, method);
                            }
                            ((Method) method).invoke(null, args);
                            // continue skips the even-step write, so on an odd step only the first
                            // formula is stored before the step method runs.
                            continue;
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    // Even step: the same back-to-front lookup as the first branch, but delta is
                    // subtracted from the key character.
                    outputStep2[cipherChar.index] = (char) (charBuffer[workingKey[cipherChar.length - 1
                            - cipherChar.index] - delta] - xorKey);
                    try {
                        Object[] args = new Object[2];
                        args[1] = cipherChar;
                        args[0] = cipherChar;
                        Object method = ReflectionCache.methodCache.get(1349624526);
                        if (method == null) {
                            int classId = (KeyEvent.getMaxKeyCode() >> 16) + 522;
                            int nameLength = 18 - (android.os.Process.myTid() >> 22);
                            long uptimeMillis = SystemClock.uptimeMillis();
                            Class loadedClass = (Class) ReflectionCache.loadClass(classId, nameLength,
                                    (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)));
                            byte first = (byte) (key & 7);
                            byte second = (byte) (first - 5);
                            Object[] methodName = new Object[1];
                            decodeName(first, second, (byte) second, methodName);
                            method = loadedClass.getMethod((String) methodName[0], Object.class, Object.class);
                            ReflectionCache.methodCache.put(1349624526, method);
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
                output[0] = new String(outputStep2);
                return;
            }
            // Last path, used when both flags are false: the mainKey ints are read back to front,
            // and the loop advances its own index instead of calling the step method.
            int nextIndex = 0;
            cipherChar.length = mainKey.length;
            char[] outputStep3 = new char[cipherChar.length];
            while (true) {
                cipherChar.index = nextIndex;
                if (cipherChar.index >= cipherChar.length) {
                    break;
                }
                outputStep3[cipherChar.index] = (char) (charBuffer[mainKey[cipherChar.length - 1
                        - cipherChar.index] - delta] - xorKey);
                nextIndex = cipherChar.index + 1;
            }
            output[0] = new String(outputStep3);
        } catch (Throwable undeclared) {
            // Checked exceptions from reflection leave as they are, through rethrow, so this
            // method needs no throws clause.
            throw rethrow(undeclared);
        }
    }

    // Decodes an obfuscated string with the seeded char cipher into output[0].
    private static void decodeCipherText(String cipherText, int seedOffset, Object[] output) {
        try {
            // Decoding runs only when this sum is odd, that is when cipherState is even; for
            // example 0 gives 13.
            int step = cipherState + 13;
            cipherStep = step % 128;
            if (step % 2 != 0) {
                Object source;
                // The 9/92 ternary is a null test: non-null text becomes a char array, and null is
                // passed on as null.
                if ((cipherText != null ? 9 : 92) != 92) {
                    source = cipherText.toCharArray();
                    int nextStep = cipherState + 117;
                    cipherStep = nextStep % 128;
                    int parity = nextStep % 2;
                } else {
                    source = cipherText;
                }
                char[] chars = (char[]) source;
                CharCipher cipher = new CharCipher();
                // unscramble takes primaryKey XORed with a constant, the chars and seedOffset, and
                // returns the working array whose first four entries serve as key material.
                char[] decoded = CharCipher.unscramble(IdVerificationResultsFragment_ViewBinding.primaryKey
                        ^ 0x89d2dc9547494d05L, chars, seedOffset);
                // Decoding starts at index 4; positions 0 to 3 are never written in this loop, so
                // decoded[index % 4] reads the same four values throughout.
                cipher.index = 4;
                while ((cipher.index < decoded.length ? 89 : 57) != 57) {
                    cipher.offset = cipher.index - 4;
                    int position = cipher.index;
                    // Each character is XORed with one of the first four; for index 7 that is
                    // decoded[3], and offset is 3.
                    long mixed = decoded[cipher.index] ^ decoded[cipher.index % 4];
                    long offset = cipher.offset;
                    long seed = IdVerificationResultsFragment_ViewBinding.primaryKey;
                    char charValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = seed;
                        args[1] = offset;
                        args[0] = mixed;
                        // The per-character method, cached under -2025521385, takes the mixed
                        // value, the offset from 4 and primaryKey and returns the final character.
                        Object method = ReflectionCache.methodCache.get(-2025521385);
                        if (method == null) {
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            Class loadedClass = (Class) ReflectionCache.loadClass(1125
                                    - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                    TextUtils.lastIndexOf("", '0', 0) + 20,
                                    (char) (27357 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)));
                            byte zero = (byte) 0;
                            Object[] methodName = new Object[1];
                            decodeName((byte) 14, zero, (byte) zero, methodName);
                            method = loadedClass.getMethod((String) methodName[0], long.class, long.class, long.class);
                            ReflectionCache.methodCache.put(-2025521385, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decoded[position] = charValue;
                    // Nothing in this loop increments cipher.index, so the second cached method,
                    // called with the cipher twice, must advance it for the loop to stop.
                    try {
                        Object[] args = new Object[2];
                        args[1] = cipher;
                        args[0] = cipher;
                        Object method = ReflectionCache.methodCache.get(436163777);
                        if (method == null) {
                            int classId = 1440 - TextUtils.indexOf("", "", 0);
                            int nameLength = Color.rgb(0, 0, 0) + 16777248;
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            method = ((Class) ReflectionCache.loadClass(classId, nameLength,
                                    (char) (4586 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1))))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(436163777, method);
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
                // The result drops the four leading positions; a 10-element array yields a
                // 6-character string.
                output[0] = new String(decoded, 4, decoded.length - 4);
                return;
            }
            // An even sum ends here: throw null raises NullPointerException, which is rethrown
            // unchanged.
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Builds a reflective member name from encodedData into output[0].
    private static void decodeName(int offset, int length, byte keyData, Object[] output) {
        byte[] buffer = encodedData;
        // keyIndex is the output length: keyData 0 gives 1 byte and keyData -4 gives 9.
        int keyIndex = 1 - keyData * 2;
        // start is the value of the first byte, with offset shifting it from the base 103.
        int start = offset + 103;
        // cursor is the first position read in buffer, 4 - length * 2; length -4 gives 12.
        int cursor = 4 - length * 2;
        byte[] decodedKey = new byte[keyIndex];
        int endIndex = keyIndex - 1;
        int runningIndex;
        // A null buffer negates start and skips one position; only a one-byte result then returns
        // before buffer is read.
        if (buffer == null) {
            start = -start + cursor++;
            runningIndex = 0;
        } else {
            runningIndex = 0;
        }
        while (true) {
            // Each stored byte is the running value, and the next value is this one minus
            // buffer[cursor], so the buffer holds differences between successive bytes.
            decodedKey[runningIndex] = (byte) start;
            if (runningIndex == endIndex) {
                // The String constructor with high byte 0 maps each byte to a char from 0 to 255
                // without using a charset.
                output[0] = new String(decodedKey, 0);
                return;
            }
            runningIndex++;
            byte next = buffer[cursor];
            cursor++;
            start = -next + start;
        }
    }

    /**
     * Fills encodedData and key; the static initializer calls it before any decoder reads them.
     */
    static void init() {
        encodedData = new byte[]{};
        key = 253;
    }

    /**
     * Generic rethrow: the cast to T is erased, so any Throwable, checked or not, leaves
     * unchanged, and the RuntimeException return type lets callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
