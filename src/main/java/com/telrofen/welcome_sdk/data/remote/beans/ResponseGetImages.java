/*
 * Holds a map from ImageType to an image string and builds it from an HTTP response body whose
 * JSON object is keyed by each constant's toString. parse fills the map, getImages and getImage
 * read it, and toString prefixes it with text produced by decodeString. decodeString maps encoded
 * input through a character table and a numeric key, calling helper methods that ClassResolver
 * finds by reflection, with buildName supplying the method names. Static counters shared by every
 * call and every instance advance on each call, and their parity chooses the branch taken. The
 * static block runs initStatics first, so nameBytes is set before any other static value.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telrofen.welcome_sdk.data.ImageType;
import com.melrivio.strings.DecodeState;
import com.melrivio.strings.runtime.ClassResolver;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("unused")
public class ResponseGetImages {
    /**
     * Source of the byte deltas that buildName adds to its running value; initStatics sets it to
     * an empty array.
     */
    public static byte[] nameBytes = null;
    public static int nameSeed = 0;
    /**
     * The decodeStep and flowStep counters start at 0 and 1 and are only ever reassigned to a sum
     * of non-negative values taken mod 128, so they stay in 0..127.
     */
    private static int decodeStepA;
    private static int decodeStepB;
    private static int flowStepA;
    private static int flowStepB;
    /**
     * useByteInput is tested first, so with both flags true decodeString takes the byte path. The
     * char path runs only when useByteInput is false, and the int-code path only when both are
     * false.
     */
    private static boolean useCharInput;
    private static boolean useByteInput;
    /**
     * Not used directly: decodeString passes it through a reflectively resolved int-to-int helper
     * and subtracts the result from every table character.
     */
    private static int alphabetKey;
    /**
     * Lookup table indexed by an input code plus or minus the offset. decodeString maps it into a
     * local copy and leaves this field unchanged.
     */
    private static char[] alphabet;

    /**
     * Stays null after the no-argument constructor, which is why getImage checks for null.
     */
    private Map<ImageType, String> images;

    static {
        initStatics();
        decodeStepA = 0;
        decodeStepB = 1;
        flowStepA = 0;
        flowStepB = 1;
        useCharInput = true;
        useByteInput = true;
        alphabetKey = -281996699;
        alphabet = new char[]{};
    }

    /**
     * Returns the field itself, possibly null, and advances both flow counters as a side effect.
     * Starting from flowStepA 0, step is 77, flowStepB becomes 77, and flowStepA becomes (77 + 59)
     * % 128 = 8.
     */
    public Map<ImageType, String> getImages() {
        int step = flowStepA + 77;
        int next = flowStepB = step % 128;
        int parity = step % 2;
        Map<ImageType, String> images = this.images;
        int nextStep = next + 59;
        flowStepA = nextStep % 128;
        int nextParity = nextStep % 2;
        return images;
    }

    /**
     * With a non-null map, an odd flowStepA + 29 returns images.get(type), which is null for a
     * type with no entry. Example: flowStepA 0 gives step 29, which is odd, so the lookup is
     * returned and flowStepB ends at 117.
     */
    public String getImage(ImageType type) {
        Map<ImageType, String> images = this.images;
        // The expression is 0 exactly when images is non-null, so this block handles the populated
        // case.
        if ((images != null ? 0 : 1) != 1) {
            int step = flowStepA + 29;
            flowStepB = step % 128;
            if (step % 2 != 0) {
                String image = images.get(type);
                int nextStep = flowStepA + 117;
                flowStepB = nextStep % 128;
                int parity = nextStep % 2;
                return image;
            }
            String image = images.get(type);
            try {
                ((Object) null).hashCode();
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        // With no map, null is returned when flowStepB + 87 is even.
        int step = flowStepB + 87;
        flowStepA = step % 128;
        if ((step % 2 != 0 ? 46 : 12) != 46) {
            return null;
        }
        try {
            int quotient = 69 / 0;
            return null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Keeps the caller's map reference as is, so later changes the caller makes to that map show
     * through getImage.
     */
    public ResponseGetImages(Map<ImageType, String> images) {
        this.images = images;
    }

    public ResponseGetImages() {
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // For any scroll delay below 65536 the shift gives 0, so the offset is 127.
        int offset = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 127;
        Object[] decoded = new Object[1];
        // Both codes and chars are null, so only the byte path of decodeString can produce the
        // result. The result comes back in decoded[0].
        decodeString(null, null, offset,
                "",
                decoded);
        String text = builder.append(((String) decoded[0]).intern()).append(images).append('}').toString();
        int step = flowStepA + 47;
        flowStepB = step % 128;
        if ((step % 2 == 0 ? 74 : 17) == 17) {
            return text;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Reads the whole body as a string, so the body cannot be read again afterwards. Malformed
     * JSON throws JSONException before any map entry is made.
     */
    public static ResponseGetImages parse(ResponseBody body) throws IOException, JSONException {
        Map<ImageType, String> images = new HashMap<>();
        JSONObject jsonObject = new JSONObject(body.string());
        ImageType[] types = ImageType.values();
        int length = types.length;
        int zero = 0;
        int index = 0;
        // flowStepB is not changed inside the loop, so step, and therefore the branch, is the same
        // on every iteration of one call. The entry path runs when flowStepB + 69 is even; from
        // flowStepB 1, step is 70.
        while ((index < length ? 57 : 85) != 85) {
            int step = flowStepB + 69;
            flowStepA = step % 128;
            int parity = step % 2;
            int marker = 6;
            if ((parity != 0 ? 52 : 6) != 52) {
                ImageType type = types[index];
                // The null fallback marks a key that is absent from the JSON object.
                String image = jsonObject.optString(type.toString(), null);
                // marker becomes 92 only for a found string, so absent types get no entry. The map
                // can therefore be empty but is never null.
                if (image != null) {
                    marker = 92;
                }
                if (marker == 92) {
                    images.put(type, image);
                }
                index++;
                continue;
            }
            jsonObject.optString(types[index].toString(), null);
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        ResponseGetImages response = new ResponseGetImages(images);
        // The response is returned when flowStepB + 35 is even; from flowStepB 1, step is 36.
        int step = flowStepB + 35;
        flowStepA = step % 128;
        if ((step % 2 != 0 ? 1 : zero) == 0) {
            return response;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Decodes an encoded string through helper methods resolved by reflection; the result goes to out[0].
    private static void decodeString(int[] codes, String chars, int offset, String bytes, Object[] out) {
        try {
            Object input = bytes;
            int step = decodeStepA + 95;
            decodeStepB = step % 128;
            // Decoding proceeds when decodeStepA + 95 is odd, which holds from the starting value
            // 0.
            if (step % 2 != 0) {
                // ISO-8859-1 turns each char up to 0xFF into exactly one byte. Java bytes are
                // signed, so values above 0x7F become negative indexes before the offset is
                // applied.
                byte[] byteCodes = (byte[]) (bytes != null ? bytes.getBytes("ISO-8859-1") : input);
                char[] charCodes = (char[]) (chars != null ? chars.toCharArray() : chars);
                DecodeState state = new DecodeState();
                char[] alphabet = ResponseGetImages.alphabet;
                // Each table char is passed through a cached int-to-char helper into a new array,
                // which then replaces the local table for the rest of this call.
                if (alphabet != null) {
                    int step2 = decodeStepA + 57;
                    decodeStepB = step2 % 128;
                    int length;
                    char[] decoded;
                    int index;
                    if (step2 % 2 == 0) {
                        length = alphabet.length;
                        decoded = new char[length];
                        index = 1;
                    } else {
                        length = alphabet.length;
                        decoded = new char[length];
                        index = 0;
                    }
                    while (true) {
                        if ((index < length ? 75 : 72) != 75) {
                            alphabet = decoded;
                            break;
                        }
                        char c = alphabet[index];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            // The Method is resolved once, from ClassResolver.resolveClass and a
                            // name from buildName, and stored in methodCache under this key. Later
                            // calls skip the resolution.
                            Object method = ClassResolver.methodCache.get(-356544116);
                            if (method == null) {
                                long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                Class loaded = (Class) ClassResolver.resolveClass(874
                                        - (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1),
                                        View.resolveSizeAndState(0, 0, 0) + 17,
                                        (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 64635));
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                Object[] name = new Object[1];
                                buildName(zero, zeroCopy, (byte) (zeroCopy + 5), name);
                                method = loaded.getMethod((String) name[0], int.class);
                                ClassResolver.methodCache.put(-356544116, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // Method.invoke wraps the helper's own exception, so the cause is
                            // rethrown to surface the helper's error instead of the reflection
                            // wrapper.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decoded[index] = charValue;
                        index++;
                    }
                }
                int key = ResponseGetImages.alphabetKey;
                int keyValue;
                try {
                    Object[] args = {key};
                    Object method = ClassResolver.methodCache.get(-958951840);
                    if (method == null) {
                        int classId = 1251 - TextUtils.getTrimmedLength("");
                        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                        Class loaded = (Class) ClassResolver.resolveClass(classId,
                                19 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                                (char) KeyEvent.keyCodeFromString(""));
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        Object[] name = new Object[1];
                        buildName(zero, zeroCopy, (byte) (zeroCopy + 1), name);
                        method = loaded.getMethod((String) name[0], int.class);
                        ClassResolver.methodCache.put(-958951840, method);
                    }
                    keyValue = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Reads the bytes from last to first, so output position 0 comes from the final
                // input byte. Each value is looked up at byte plus offset, and keyValue is
                // subtracted from the table character.
                if (useByteInput) {
                    state.length = byteCodes.length;
                    char[] decoded = new char[state.length];
                    state.position = 0;
                    // The loop body never increments state.position itself. The helper called with
                    // state as both arguments is what must move it forward, or the loop would not
                    // end.
                    while (state.position < state.length) {
                        decoded[state.position] = (char) (alphabet[byteCodes[state.length - 1 - state.position] + offset]
                                - keyValue);
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = ClassResolver.methodCache.get(1349624526);
                            if (method == null) {
                                int classId = TextUtils.getTrimmedLength("") + 522;
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                Class loaded = (Class) ClassResolver.resolveClass(classId,
                                        (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 17,
                                        (char) (ViewConfiguration.getWindowTouchSlop() >> 8));
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                Object[] name = new Object[1];
                                buildName(zero, zeroCopy, (byte) zeroCopy, name);
                                method = loaded.getMethod((String) name[0], Object.class, Object.class);
                                ClassResolver.methodCache.put(1349624526, method);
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
                    String result = new String(decoded);
                    // The decoded string is stored when decodeStepB + 109 is even.
                    int step2 = decodeStepB + 109;
                    decodeStepA = step2 % 128;
                    if ((step2 % 2 != 0 ? 36 : 46) != 36) {
                        out[0] = result;
                        return;
                    }
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                if (useCharInput) {
                    state.length = charCodes.length;
                    char[] decoded = new char[state.length];
                    state.position = 0;
                    while (state.position < state.length) {
                        int step2 = decodeStepB + 15;
                        decodeStepA = step2 % 128;
                        if (step2 % 2 != 0) {
                            decoded[state.position] = (char) (alphabet[charCodes[state.length << 1 >> state.position] >> offset]
                                    * keyValue);
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                Object method = ClassResolver.methodCache.get(1349624526);
                                if (method == null) {
                                    float minVolume = AudioTrack.getMinVolume();
                                    long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                                    Class loaded = (Class) ClassResolver.resolveClass(522
                                            - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                            (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)
                                            + 18, (char) TextUtils.getTrimmedLength(""));
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    Object[] name = new Object[1];
                                    buildName(zero, zeroCopy, (byte) zeroCopy, name);
                                    method = loaded.getMethod((String) name[0], Object.class, Object.class);
                                    ClassResolver.methodCache.put(1349624526, method);
                                }
                                ((Method) method).invoke(null, args);
                                continue;
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                        // Unlike the byte path, this path and the int-code path subtract the
                        // offset from the code before indexing the table, and they also read the
                        // input in reverse.
                        decoded[state.position] = (char) (alphabet[charCodes[state.length - 1 - state.position] - offset]
                                - keyValue);
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = ClassResolver.methodCache.get(1349624526);
                            if (method == null) {
                                int classId = Color.argb(0, 0, 0, 0) + 522;
                                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                Class loaded = (Class) ClassResolver.resolveClass(classId,
                                        17 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                                        (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1));
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                Object[] name = new Object[1];
                                buildName(zero, zeroCopy, (byte) zeroCopy, name);
                                method = loaded.getMethod((String) name[0], Object.class, Object.class);
                                ClassResolver.methodCache.put(1349624526, method);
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
                    out[0] = new String(decoded);
                    return;
                }
                // Reached only with both flags false; it uses codes, steps state.position directly
                // and calls no reflective helper.
                state.length = codes.length;
                char[] decoded = new char[state.length];
                state.position = 0;
                while ((state.position < state.length ? 75 : 20) == 75) {
                    decoded[state.position] = (char) (alphabet[codes[state.length - 1 - state.position] - offset] - keyValue);
                    state.position++;
                    int step2 = decodeStepA + 33;
                    decodeStepB = step2 % 128;
                    int parity = step2 % 2;
                }
                out[0] = new String(decoded);
                return;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        } catch (Throwable undeclared) {
            // rethrow lets checked throwables from the helpers pass out of a method that declares
            // none.
            throw rethrow(undeclared);
        }
    }

    // Builds a method name from the running sums over nameBytes.
    private static void buildName(short lengthSeed, byte startSeed, short valueSeed, Object[] out) {
        int index = startSeed * 2 + 4;
        byte[] source = nameBytes;
        int value = 108 - valueSeed;
        int length = lengthSeed * 4 + 1;
        byte[] result = new byte[length];
        int last = length - 1;
        int position;
        // With no source, the start index is folded into the value and the read position moves on
        // by one.
        if (source == null) {
            int nextIndex = index;
            nextIndex++;
            position = 0;
            value = index + value;
            index = nextIndex;
        } else {
            position = 0;
        }
        while (true) {
            result[position] = (byte) value;
            int nextPosition = position + 1;
            if (position == last) {
                // This String constructor uses a high byte of 0, so each byte becomes the char
                // with the same unsigned value, 0 to 255.
                out[0] = new String(result, 0);
                return;
            }
            byte delta = source[index];
            index++;
            position = nextPosition;
            // The running sum is an int; the store into result keeps only its low 8 bits.
            value = delta + value;
        }
    }

    /**
     * Sets the values buildName reads; the static block calls it before setting any other static
     * field.
     */
    static void initStatics() {
        nameBytes = new byte[]{};
        nameSeed = 28;
    }

    /**
     * The cast to T is erased, so the original throwable is thrown unchanged without being
     * wrapped. The RuntimeException return type lets callers write throw rethrow(e) so the
     * compiler treats that path as ending.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
