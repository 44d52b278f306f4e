/*
 * Holds the parsed result of a biometric check response and builds it from an HTTP body. parse
 * reads the body as one JSON object and looks up a status section and four result sections under
 * names produced by decodeString. It hands each section that is present to its own parser, keeps
 * the whole object as a map of extras, and passes everything to the private constructor. The
 * accessors read the stored fields. decodeString turns a key into text through helper methods
 * found by reflection and cached in ReflectionCache, and decodeName builds those method names from
 * nameTable, so the static initializer must set up nameTable and the decode state before any
 * decoding runs.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import android.content.Context;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.core.util.Pair;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.utils.JsonUtils;
import com.strings.decoder.DecoderState;
import com.strings.decoder.reflect.ReflectionCache;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * No method here reassigns the instance fields after construction, so an instance keeps whatever
 * parse or the no-argument constructor gave it.
 */
public class BiometricCheckResults {
    /**
     * Byte deltas read by decodeName. initDecodeTable sets it to an empty, non-null array, and
     * decodeName shifts its start index and value only when this is null.
     */
    public static byte[] nameTable = null;
    public static int nameSeed = 0;
    /**
     * Shared counters that the accessors, parse and decodeString advance by fixed steps. Every
     * write takes the sum modulo 128, which keeps each value in 0..127.
     */
    private static int decodeCounter;
    private static int decodeState;
    private static int callCounter;
    private static int callState;
    /**
     * Combined by XOR with a fixed constant and then with each helper result in decodeString.
     */
    private static long decodeKey;
    /**
     * The first element is the text that statusText formats, and the second is the ResultsStatus.
     * It is null when the response had no status section.
     */
    private Pair<String, ResultsStatus> status;
    private IdVerificationResults idVerification;
    private LivenessCheckResults liveness;
    private FacialRecognitionResults facialRecognition;
    private GovernmentValidationResults governmentValidation;
    /**
     * The entire top-level response object as a map, including the sections that were also parsed
     * into the typed fields.
     */
    private Map<String, Object> extras;

    static {
        // Runs before the counters and key are assigned, so nameTable is non-null before any
        // decodeString call can reach decodeName.
        initDecodeTable();
        decodeCounter = 0;
        decodeState = 1;
        callCounter = 0;
        callState = 1;
        decodeKey = 7924480050138009583L;
    }

    /**
     * Leaves every field null, so statusText on such an instance returns null.
     */
    public BiometricCheckResults() {
    }

    /**
     * Only parse calls this, and it stores each reference exactly as given.
     */
    private BiometricCheckResults(Pair<String, ResultsStatus> pair, IdVerificationResults idVerification, LivenessCheckResults liveness, FacialRecognitionResults facialRecognition, GovernmentValidationResults governmentValidation, Map<String, Object> extras) {
        this.status = pair;
        this.idVerification = idVerification;
        this.liveness = liveness;
        this.facialRecognition = facialRecognition;
        this.governmentValidation = governmentValidation;
        this.extras = extras;
    }

    /**
     * Picks its result from the status pair. A null pair gives null, MANUAL gives the localized
     * needs-review resource, and any other status formats the pair's text into a pattern decoded
     * under formatKey.
     */
    public final String statusText(Context context) {
        int next = callCounter + 63;
        int state = next % 128;
        callState = state;
        int parity = next % 2;
        Pair<String, ResultsStatus> status = this.status;
        if ((status != null ? 18 : 80) != 80) {
            if ((status.second == ResultsStatus.MANUAL ? 76 : 60) != 76) {
                int formatKey = ImageFormat.getBitsPerPixel(0) + 51170;
                Object[] format = new Object[1];
                // decodeString writes the decoded pattern into format[0], and intern returns the
                // pooled copy of that string.
                decodeString("", formatKey, format);
                return String.format(((String) format[0]).intern(), this.status.first);
            }
            // For MANUAL results only this resource string is returned, and the pair's own text is
            // not used.
            String needsReview = context.getString(R.string.onboard_sdk_results_needs_review);
            int reviewNext = callCounter + 63;
            callState = reviewNext % 128;
            int reviewParity = reviewNext % 2;
            return needsReview;
        }
        // Reached only when no status pair was stored, for example after the no-argument
        // constructor or a response without a status section.
        state += 63;
        callCounter = state % 128;
        int nullParity = state % 2;
        return null;
    }

    /**
     * Returns the ResultsStatus half of the stored pair, or null when no status section was
     * parsed.
     */
    public final ResultsStatus status() {
        int next = callState + 95;
        int state = next % 128;
        callCounter = state;
        if (next % 2 == 0) {
            Pair<String, ResultsStatus> status = this.status;
            if ((status != null ? 96 : 93) != 96) {
                state += 65;
                callState = state % 128;
                int parity = state % 2;
                return null;
            }
            return status.second;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns the ID verification section as parsed, or null when the response lacked it.
     */
    public final IdVerificationResults idVerification() {
        int next = callState + 39;
        int state = callCounter = next % 128;
        int parity = next % 2;
        IdVerificationResults idVerification = this.idVerification;
        int after = state + 53;
        callState = after % 128;
        if ((after % 2 == 0 ? 0 : 1) != 0) {
            return idVerification;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns the liveness section, or null when the response lacked it.
     */
    public final LivenessCheckResults liveness() {
        int counter = callCounter;
        int next = counter + 125;
        callState = next % 128;
        LivenessCheckResults liveness;
        if ((next % 2 == 0 ? 1 : 0) != 1) {
            liveness = this.liveness;
        } else {
            liveness = this.liveness;
            try {
                int unused = 65 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        counter += 9;
        callState = counter % 128;
        int parity = counter % 2;
        return liveness;
    }

    /**
     * Returns the facial recognition section, or null when the response lacked it.
     */
    public final FacialRecognitionResults facialRecognition() {
        int next = callCounter + 59;
        callState = next % 128;
        if ((next % 2 == 0 ? 77 : 52) != 77) {
            return facialRecognition;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns the government validation section, or null when the response lacked it or it was not
     * a JSON object.
     */
    public final GovernmentValidationResults governmentValidation() {
        int state = callState;
        int next = state + 61;
        callCounter = next % 128;
        int parity = next % 2;
        GovernmentValidationResults governmentValidation = this.governmentValidation;
        int after = state + 55;
        callCounter = after % 128;
        if ((after % 2 != 0 ? 84 : 60) != 84) {
            return governmentValidation;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns the map built from the whole response by parse.
     */
    public final Map<String, Object> extras() {
        int next = callState + 35;
        callCounter = next % 128;
        if ((next % 2 != 0 ? 0 : 1) == 1) {
            return extras;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Parses the response from the server.
     *
     * @param body from the API.
     * @return a BiometricCheckResults object.
     * @throws IOException on network error.
     * @throws JSONException on bad JSON response.
     */
    public static BiometricCheckResults parse(ResponseBody body) throws IOException, JSONException {
        // ResponseBody.string reads the entire body and closes it, so the body cannot be read
        // again after this call.
        String string = body.string();
        // Throws JSONException when the body text is not a JSON object.
        JSONObject jSONObject = new JSONObject(string);
        // Any touch slop below 256 shifts to 0, which leaves the key at 15641.
        int statusKey = 15641 - (ViewConfiguration.getTouchSlop() >> 8);
        Object[] statusName = new Object[1];
        decodeString("", statusKey, statusName);
        // optJSONObject returns null when the name is missing or maps to a non-object value, and
        // that null is how an absent section becomes a null field.
        JSONObject statusJson = jSONObject.optJSONObject(((String) statusName[0]).intern());
        GovernmentValidationResults governmentValidation = null;
        Pair<String, ResultsStatus> status;
        if (statusJson != null) {
            int next = callState + 7;
            callCounter = next % 128;
            if (next % 2 != 0) {
                JsonUtils.parseSingle(statusJson);
                try {
                    ((Object) null).hashCode();
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            // parseSingle turns the status object into the pair of text and ResultsStatus that
            // statusText and status read.
            status = JsonUtils.parseSingle(statusJson);
        } else {
            status = null;
        }
        int idKey = TextUtils.lastIndexOf("", '0') + 15288;
        Object[] idName = new Object[1];
        decodeString("", idKey, idName);
        JSONObject idJson = jSONObject.optJSONObject(((String) idName[0]).intern());
        IdVerificationResults idVerification;
        // A missing ID section skips IdVerificationResults.parse and leaves the field null.
        if (idJson != null) {
            int next = callState + 47;
            callCounter = next % 128;
            int parity = next % 2;
            idVerification = IdVerificationResults.parse(idJson);
            int after = callState + 113;
            callCounter = after % 128;
            int afterParity = after % 2;
        } else {
            idVerification = null;
        }
        double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        // Converting 0 quarter-seconds gives 0.0 degrees, so the sign term is 0 and the key is
        // 10343.
        int livenessKey = (decDegrees > 0.0 ? 1 : decDegrees == 0.0 ? 0 : -1) + 10343;
        Object[] livenessName = new Object[1];
        decodeString("", livenessKey, livenessName);
        JSONObject livenessJson = jSONObject.optJSONObject(((String) livenessName[0]).intern());
        // An absent liveness section leaves the field null without calling its parser.
        LivenessCheckResults liveness = livenessJson != null ? LivenessCheckResults.parse(livenessJson) : null;
        int facialKey = 19207 - TextUtils.indexOf("", "", 0, 0);
        Object[] facialName = new Object[1];
        decodeString("", facialKey, facialName);
        JSONObject facialJson = jSONObject.optJSONObject(((String) facialName[0]).intern());
        FacialRecognitionResults facialRecognition;
        // The parser runs only when the facial section exists as an object.
        if ((facialJson != null ? 64 : 90) != 90) {
            facialRecognition = FacialRecognitionResults.parse(facialJson);
            int next = callState + 121;
            callCounter = next % 128;
            int parity = next % 2;
        } else {
            facialRecognition = null;
        }
        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        // A child position sets the top bit of the packed long, so the value is negative and the
        // key becomes 4420 - (-1) = 4421.
        int governmentKey = 4420 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
        Object[] governmentName = new Object[1];
        decodeString("", governmentKey, governmentName);
        JSONObject governmentJson = jSONObject.optJSONObject(((String) governmentName[0]).intern());
        // When the section is missing, governmentValidation keeps its null initializer.
        if (governmentJson != null) {
            int next = callCounter + 117;
            callState = next % 128;
            if ((next % 2 == 0 ? 12 : 78) != 78) {
                governmentValidation = GovernmentValidationResults.parse(governmentJson);
                try {
                    int unused = 25 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                governmentValidation = GovernmentValidationResults.parse(governmentJson);
            }
        }
        // jsonToMap receives the whole top-level object, so the extras map repeats the sections
        // already parsed above.
        return new BiometricCheckResults(status, idVerification, liveness, facialRecognition,
                governmentValidation, JsonUtils.jsonToMap(jSONObject));
    }

    // Decodes an obfuscated string through reflectively resolved helper methods.
    private static void decodeString(String encoded, int key, Object[] result) {
        // Any failure, including a checked exception from a reflected helper, leaves through
        // sneakyThrow, so callers need no throws clause for it.
        try {
            int next = decodeCounter + 87;
            decodeState = next % 128;
            if (next % 2 != 0) {
                Object source;
                if ((encoded != null ? 58 : 46) != 46) {
                    source = encoded.toCharArray();
                    int after = decodeState + 51;
                    decodeCounter = after % 128;
                    int parity = after % 2;
                } else {
                    source = encoded;
                }
                char[] chars = (char[]) source;
                // One DecoderState carries the key and the current index through every helper
                // call, so both loops and the helpers share one position.
                DecoderState state = new DecoderState();
                state.key = key;
                int length = chars.length;
                // Holds one long per input char, filled by the first pass and read by the second.
                long[] decoded = new long[length];
                state.index = 0;
                // Nothing in this loop assigns state.index after the reset, so the loop ends only
                // through the second helper's change to the shared state.
                while (state.index < chars.length) {
                    int index = state.index;
                    char c = chars[state.index];
                    long value;
                    try {
                        Object[] args = new Object[3];
                        args[2] = state;
                        args[1] = state;
                        args[0] = (int) c;
                        // The helper that takes the char code and the state twice is looked up
                        // once under this cache key and then reused by later calls.
                        Object method = ReflectionCache.methodCache.get(-32782552);
                        if (method == null) {
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            // Elapsed realtime is positive on a running device, so the first
                            // argument is 160. normalizeMetaState(0) is 0, which makes the second
                            // argument 30.
                            Class helperClass = (Class) ReflectionCache.resolveClass((elapsedRealtime < 0L ? -1
                                    : elapsedRealtime == 0L ? 0 : 1) + 159, 30 - KeyEvent.normalizeMetaState(0),
                                    (char) (28383 - AndroidCharacter.getMirror('0')));
                            byte lengthUnits = (byte) 1;
                            byte offsetUnits = (byte) (lengthUnits - 1);
                            Object[] methodName = new Object[1];
                            // The name built here is a single byte, so decodeName returns before
                            // reading any table entry.
                            decodeName(lengthUnits, offsetUnits, (byte) offsetUnits, methodName);
                            method = helperClass.getMethod((String) methodName[0], int.class, Object.class, Object.class);
                            ReflectionCache.methodCache.put(-32782552, method);
                        }
                        // A null receiver requires the helper to be static, and its Long result is
                        // unboxed into value.
                        value = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflective invocation wraps exceptions thrown by the helper, and
                        // getCause unwraps them so the helper's own exception is rethrown.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Each stored value is the helper result XORed with decodeKey, which is itself
                    // XORed with the fixed constant.
                    decoded[index] = value ^ (decodeKey ^ 0xcad5a7237598fa90L);
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        // This cached helper takes the state twice, and its return value is
                        // ignored. It runs once per input char after the value is stored.
                        Object method = ReflectionCache.methodCache.get(-1362531101);
                        if (method == null) {
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            Class helperClass = (Class) ReflectionCache.resolveClass(874
                                    - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                    17 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                    (char) (64635 - (ViewConfiguration.getJumpTapTimeout() >> 16)));
                            byte lengthUnits = (byte) 0;
                            byte offsetUnits = (byte) lengthUnits;
                            Object[] methodName = new Object[1];
                            decodeName(lengthUnits, offsetUnits, (byte) offsetUnits, methodName);
                            method = helperClass.getMethod((String) methodName[0], Object.class, Object.class);
                            ReflectionCache.methodCache.put(-1362531101, method);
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
                // The second pass narrows each long to a char, keeping only its low 16 bits.
                char[] decodedChars = new char[length];
                state.index = 0;
                while ((state.index < chars.length ? 65 : 38) != 38) {
                    int step = decodeState + 11;
                    decodeCounter = step % 128;
                    if (step % 2 != 0) {
                        decodedChars[state.index] = (char) (int) decoded[state.index];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = ReflectionCache.methodCache.get(-1362531101);
                            if (method == null) {
                                // With configuration values below 65536 these arguments reduce to
                                // 873, 17 and 64635, the same values the first loop's lookup
                                // reaches when CPU time is positive. Both lookups fill the same
                                // cache entry.
                                int classIndex = 873 - (ViewConfiguration.getEdgeSlop() >> 16);
                                int classLength = 17 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                Class helperClass = (Class) ReflectionCache.resolveClass(classIndex, classLength,
                                        (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 64634));
                                byte lengthUnits = (byte) 0;
                                byte offsetUnits = (byte) lengthUnits;
                                Object[] methodName = new Object[1];
                                decodeName(lengthUnits, offsetUnits, (byte) offsetUnits, methodName);
                                method = helperClass.getMethod((String) methodName[0], Object.class, Object.class);
                                ReflectionCache.methodCache.put(-1362531101, method);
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
                            throw null;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    decodedChars[state.index] = (char) (int) decoded[state.index];
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.methodCache.get(-1362531101);
                        if (method == null) {
                            // Uses the same cache key as the two lookups above, so it resolves
                            // only if neither of them has filled the entry yet.
                            Class helperClass = (Class) ReflectionCache.resolveClass((ViewConfiguration.getKeyRepeatDelay()
                                    >> 16) + 873, android.os.Process.getGidForName("") + 18,
                                    (char) (TextUtils.indexOf("", "", 0) + 64635));
                            byte lengthUnits = (byte) 0;
                            byte offsetUnits = (byte) lengthUnits;
                            Object[] methodName = new Object[1];
                            decodeName(lengthUnits, offsetUnits, (byte) offsetUnits, methodName);
                            method = helperClass.getMethod((String) methodName[0], Object.class, Object.class);
                            ReflectionCache.methodCache.put(-1362531101, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int after = decodeCounter + 93;
                    decodeState = after % 128;
                    int parity = after % 2;
                }
                // An input of n chars yields an n-char string in result[0].
                result[0] = new String(decodedChars);
                return;
            }
            try {
                ((Object) null).hashCode();
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Builds a method name from running sums over the name table.
    private static void decodeName(int base, byte lengthUnits, int offsetUnits, Object[] result) {
        // In both calls from decodeString, lengthUnits and offsetUnits are 0, which gives
        // tableIndex 4 and a one-byte name.
        int tableIndex = 4 - offsetUnits * 2;
        // Each lengthUnits step adds four bytes to the name.
        int length = lengthUnits * 4 + 1;
        byte[] table = nameTable;
        int value = 113 - base;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int position;
        // A null table shifts the start index by one and raises the first byte by last. A non-null
        // table, even an empty one, skips this adjustment.
        if (table == null) {
            tableIndex++;
            value += last;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            // Each byte is the starting value plus the deltas read so far, truncated to 8 bits.
            bytes[position] = (byte) value;
            if (position == last) {
                // The hibyte constructor with 0 maps each byte to the char with the same low 8
                // bits, so bytes above 127 become chars 128..255 rather than negative values.
                result[0] = new String(bytes, 0);
                return;
            }
            position++;
            // A name longer than one byte needs at least tableIndex + length - 1 table entries, or
            // this read goes out of bounds.
            byte delta = table[tableIndex];
            tableIndex++;
            value += delta;
        }
    }

    /**
     * Called from the static initializer. It replaces nameTable with an empty array and sets
     * nameSeed to 60.
     */
    static void initDecodeTable() {
        nameTable = new byte[]{};
        nameSeed = 60;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is rethrown unchanged
        // whether checked or not. The declared RuntimeException return lets callers write throw
        // sneakyThrow(e).
        throw (T) thrown;
    }
}
