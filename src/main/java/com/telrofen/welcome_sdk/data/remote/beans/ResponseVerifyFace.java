/*
 * Holds a confidence score read from a JSON response body. parse reads the body, checks for a key
 * decoded by decryptString, and only when that key exists reads a double under a second decoded
 * key; otherwise the score is -1.0. decryptString turns its input into two-character blocks, runs
 * 16 rounds that update each half through a reflectively found helper keyed by four static chars,
 * and passes its progress state to a second helper after each block. toString puts a decoded label
 * before the score. The getter, toString and parse step the shared counters modulo 128, and their
 * parity picks branches.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import android.graphics.Color;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.io.IOException;
import java.lang.reflect.Method;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import com.runtime.crypto.CharDecodeState;
import com.runtime.crypto.ReflectionCache;

public class ResponseVerifyFace {

    /**
     * Set only by the constructor; parse passes -1.0 when the expected key is absent.
     */
    private double confidence;

    public ResponseVerifyFace(double confidence) {
        this.confidence = confidence;
    }

    public double getConfidence() {
        // Stores exprResultCounter plus 29 in methodReturnFlag, then that plus 93 back in
        // exprResultCounter; the field is returned when the second sum is even. From the initial
        // state the sums are 29 and 122, and 122 is even.
        int counter = exprResultCounter + 29;
        int next = methodReturnFlag = counter % 128;
        int parity = counter % 2;
        double result = this.confidence;
        int after = next + 93;
        exprResultCounter = after % 128;
        if ((after % 2 != 0 ? 50 : 10) != 50) {
            return result;
        }
        try {
            throw null;
        } catch (Throwable t) {
            throw t;
        }
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // getScrollBarSize()>>8 is 0 for any bar size under 256, so 32 decoded characters are kept
        // as the label.
        int length = 32 - (ViewConfiguration.getScrollBarSize() >> 8);
        Object[] out = new Object[1];
        decryptString("",
                length, out);
        String text = builder.append(((String) out[0]).intern()).append(confidence).append('}').toString();
        // There is no parity check here; text is returned whichever way the counter sum falls.
        int counter = methodReturnFlag + 33;
        exprResultCounter = counter % 128;
        int parity = counter % 2;
        return text;
    }

    public static ResponseVerifyFace parse(ResponseBody response) throws IOException, JSONException {
        // Reading the body consumes it. A failed read gives IOException, and a body that isn't a
        // JSON object gives JSONException.
        String body = response.string();
        JSONObject jsonObject = new JSONObject(body);
        // resolveSizeAndState with size 0, an unspecified measure spec and no child state returns
        // 0, so the first key is 10 characters long.
        int length = 10 - View.resolveSizeAndState(0, 0, 0);
        Object[] out = new Object[1];
        decryptString("", length, out);
        double confidence;
        // A missing key yields -1.0 instead of an exception. Only when the key exists is the
        // second key decoded and read.
        if ((jsonObject.has(((String) out[0]).intern()) ? 33 : 36) != 33) {
            confidence = -1.0;
        } else {
            // Counter parity picks how the second key's length is computed. From the initial
            // exprResultCounter of 0 the sum is 11, which is odd, so the plus-11 branch runs.
            int counter = exprResultCounter + 11;
            methodReturnFlag = counter % 128;
            Object key;
            if ((counter % 2 == 0 ? 45 : 87) != 87) {
                // The byte cast keeps only the low 8 bits of the modifier mask, sign-extended,
                // before the length is derived.
                int keyLength = (byte) KeyEvent.getModifierMetaStateMask() * 16;
                Object[] keyOut = new Object[1];
                decryptString("", keyLength, keyOut);
                key = keyOut[0];
            } else {
                int keyLength = (byte) KeyEvent.getModifierMetaStateMask() + 11;
                Object[] keyOut = new Object[1];
                decryptString("", keyLength, keyOut);
                key = keyOut[0];
            }
            // getDouble throws JSONException when the value under the second key can't be read as
            // a number.
            confidence = jsonObject.getDouble(((String) key).intern());
            int after = methodReturnFlag + 89;
            exprResultCounter = after % 128;
            int parity = after % 2;
        }
        return new ResponseVerifyFace(confidence);
    }

    public static byte[] keyData = null;
    public static int keySeed = 0;
    static void initStatics() {
        keyData = new byte[]{};
        keySeed = 31;
    }


    private static int statementExtraCounter;
    private static int hrefCounter;
    private static int exprResultCounter;
    private static int methodReturnFlag;
    /**
     * Round keys for decryptString. keyD and keyC feed the mixed terms built from the left and
     * right halves; keyB goes to the helper that updates the right half and keyA to the one that
     * updates the left.
     */
    private static char keyA;
    private static char keyB;
    private static char keyC;
    private static char keyD;
    static {
        initStatics();
        statementExtraCounter = 0;
        hrefCounter = 1;
        exprResultCounter = 0;
        methodReturnFlag = 1;

        keyA = 6414;
        keyB = 33964;
        keyC = 44930;
        keyD = 20159;
    }

    // Builds a method name for a reflective lookup from the key bytes.
    private static void buildLookupName(short kl, short ko, int kr, Object[] out) {
        byte[] f = keyData;
        // ko offsets into keyData, kr sets the output length as 1 minus 4 times kr, and kl sets
        // the starting byte. The single call here passes kr as 0, so one byte is produced and
        // keyData is never indexed.
        int dk = ko + 4;
        int len = 1 - kr * 4;
        int ak = kl * 2 + 122;
        byte[] o = new byte[len];
        int di = -1;
        int gi = len - 1;
        // With keyData null, the start value comes from dk plus the last output index.
        if (f == null) {
            ak = dk + gi;
            di = -1;
        }
        while (true) {
            di++;
            o[di] = (byte) ak;
            if (di == gi) {
                out[0] = new String(o, 0);
                return;
            }
            dk++;
            // Each later byte adds the next keyData byte to the previous value.
            ak += f[dk];
        }
    }

    // Decodes an obfuscated string into out[0], two chars per block over 16 rounds.
    private static void decryptString(String e, int off, Object[] out) {
        try {
            Object source;
            if (e != null) {
                int counter = statementExtraCounter + 75;
                hrefCounter = counter % 128;
                int parity = counter % 2;
                source = e.toCharArray();
            } else {
                source = e;
            }
            // A null e leaves eStream null, so reading its length below throws
            // NullPointerException, which leaves through sneakyThrow.
            char[] eStream = (char[]) source;
            CharDecodeState state = new CharDecodeState();
            // Input is read two chars per block, so eStream.length must be even; with an odd
            // length the read at index plus 1 goes past the end.
            char[] bo = new char[eStream.length];
            state.index = 0;
            char[] block = new char[2];
            while (state.index < eStream.length) {
                int counter = statementExtraCounter + 51;
                hrefCounter = counter % 128;
                int even = counter % 2 == 0 ? 1 : 0;
                // 58224 is 16 times 40503 reduced modulo 65536 (648048 minus 9 times 65536). After
                // the sixteen subtractions of 40503, one per round, sum is therefore a multiple of
                // 65536.
                int sum = 58224;
                if (even != 1) {
                    block[0] = eStream[state.index];
                    block[1] = eStream[state.index + 1];
                } else {
                    block[1] = eStream[state.index];
                    block[1] = eStream[state.index >>> 0];
                }
                for (int round = 0; round < 16; round++) {
                    char right = block[1];
                    char left = block[0];
                    // Java binds + tighter than ^, so this is (left + sum) XOR ((left << 4) + k).
                    // The long XOR is narrowed to int and then to char, so only its low 16 bits
                    // survive.
                    int mixed = left + sum ^ (left << 4) + (char) (int) (keyD ^ 0x3c95ce71e0e828eL);
                    int shifted = left >>> 5;
                    char roundKey = keyB;
                    char newRight;
                    try {
                        Object[] methInv = new Object[4];
                        methInv[3] = (int) roundKey;
                        methInv[2] = shifted;
                        methInv[1] = mixed;
                        methInv[0] = (int) right;
                        // Cached under a fixed key and found through findClass on the first miss.
                        // It receives the old right half, the two mixed terms and the round key,
                        // and its Character result becomes the new right half.
                        Object cachedMethod = ReflectionCache.lookup.cache.get(-1039995665);
                        if (cachedMethod == null) {
                            int classId = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 1506;
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            cachedMethod = ((Class) ReflectionCache.lookup.findClass(classId,
                                    (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)
                                    + 37, (char) (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            ReflectionCache.lookup.cache.put(-1039995665, cachedMethod);
                        }
                        newRight = (Character) ((Method) cachedMethod).invoke(null, methInv);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) throw cause;
                        throw t;
                    }
                    block[1] = newRight;
                    char oldLeft = block[0];
                    // The left half is updated from the new right half, so the halves alternate
                    // within each round.
                    int mixedRight = newRight + sum ^ (newRight << 4) + (char) (int) (keyC ^ 0x3c95ce71e0e828eL);
                    int shiftedRight = newRight >>> 5;
                    char leftKey = keyA;
                    char newLeft;
                    try {
                        Object[] methInv = new Object[4];
                        methInv[3] = (int) leftKey;
                        methInv[2] = shiftedRight;
                        methInv[1] = mixedRight;
                        methInv[0] = (int) oldLeft;
                        Object cachedMethod = ReflectionCache.lookup.cache.get(-1039995665);
                        if (cachedMethod == null) {
                            int classId = 1506 - View.resolveSizeAndState(0, 0, 0);
                            int count = View.MeasureSpec.makeMeasureSpec(0, 0) + 37;
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            cachedMethod = ((Class) ReflectionCache.lookup.findClass(classId, count,
                                    (char) (1
                                    - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1))))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            ReflectionCache.lookup.cache.put(-1039995665, cachedMethod);
                        }
                        newLeft = (Character) ((Method) cachedMethod).invoke(null, methInv);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) throw cause;
                        throw t;
                    }
                    block[0] = newLeft;
                    sum -= 40503;
                }
                // After 16 rounds the block is written back at the position it was read from.
                bo[state.index] = block[0];
                bo[state.index + 1] = block[1];
                try {
                    Object[] methInv = new Object[2];
                    methInv[1] = state;
                    methInv[0] = state;
                    // The state helper receives state as both arguments. The loop never advances
                    // state.index itself, so moving to the next block depends on this call.
                    Object cachedMethod = ReflectionCache.lookup.cache.get(1505494523);
                    if (cachedMethod == null) {
                        int classId = Color.blue(0) + 592;
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        Class cls = (Class) ReflectionCache.lookup.findClass(classId,
                                18
                                - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
                                (char) (ViewConfiguration.getTouchSlop() >> 8));
                        byte key = (byte) 0;
                        byte keyOffset = (byte) (key - 1);
                        Object[] methOut = new Object[1];
                        buildLookupName(key, keyOffset, (byte) (keyOffset + 1), methOut);
                        cachedMethod = cls.getMethod((String) methOut[0], Object.class, Object.class);
                        ReflectionCache.lookup.cache.put(1505494523, cachedMethod);
                    }
                    ((Method) cachedMethod).invoke(null, methInv);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) throw cause;
                    throw t;
                }
            }
            // Only the first off characters are kept, so off is the decoded length. It must not
            // exceed the input length, or String throws StringIndexOutOfBoundsException.
            String result = new String(bo, 0, off);
            int counter = hrefCounter + 55;
            statementExtraCounter = counter % 128;
            // The decoded text goes to out[0] when the counter sum is odd.
            if ((counter % 2 != 0 ? 45 : 65) != 45) {
                out[0] = result;
                return;
            }
            try {
                throw null;
            } catch (Throwable t) {
                throw t;
            }
        } catch (Throwable undeclared) {
            // Checked failures, including unwrapped reflection causes, leave unchecked with their
            // original type.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast throws the original throwable unchanged. The RuntimeException return
        // type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
