/*
 * Holds one remote configuration record: an id, an API key, name, description, module list,
 * liveness value, session count, platform list and an active flag. The getters hand back these
 * fields while updating two static counters, guardState and guardCounter, kept in the range 0 to
 * 127; those counters are shared by every instance. toString builds its text from labels produced
 * by decodeString. decodeString calls two helper methods found by reflection, caches them in
 * ReflectionCache, and gets their names from decodeBytes. The static initializer must fill
 * encodedStrings before any of this runs.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.app.crypto.DecodeState;
import com.app.crypto.ReflectionCache;

import java.lang.reflect.Method;
import java.util.List;

public class Configuration {
    /**
     * Byte source read by decodeBytes; assigned in initEncodedStrings during class initialization,
     * so it is non-null once the class is loaded.
     */
    public static byte[] encodedStrings = null;
    public static int encodingSeed = 0;
    /**
     * decodeParity and decodeCounter are rewritten by decodeString on every pass, each reduced
     * modulo 128, and are static, so every decode call sees the values left by the previous one.
     */
    private static int decodeParity;
    private static int decodeCounter;
    /**
     * Shared by all getters and toString across every instance; they are static and
     * unsynchronized, so calls from different threads interleave their updates.
     */
    private static int guardState;
    private static int guardCounter;
    /**
     * XORed with a fixed constant in decodeString for every decoded character, so changing it
     * changes every label that toString produces.
     */
    private static long mask;
    /**
     * Package-private with no setters; in the code here they are set only through the full
     * constructor.
     */
    String id;
    String apiKey;
    String name;
    String description;
    List<String> modules;
    String liveness;
    Integer numberOfSessions;
    List<String> platforms;
    boolean active;

    static {
        // Runs before the counters are set so that encodedStrings is already assigned when
        // anything reads it.
        initEncodedStrings();
        decodeParity = 0;
        decodeCounter = 1;
        guardState = 0;
        guardCounter = 1;
        mask = 1630409938192836981L;
    }

    /**
     * Leaves every reference field null and active false, so each getter then returns null, or
     * false for isActive.
     */
    public Configuration() {
    }

    /**
     * Stores the given lists by reference, so later changes the caller makes to modules or
     * platforms show through the getters.
     */
    public Configuration(String id, String apiKey, String name, String description, List<String> modules, String liveness, Integer numberOfSessions, List<String> platforms, boolean active) {
        this.id = id;
        this.apiKey = apiKey;
        this.name = name;
        this.description = description;
        this.modules = modules;
        this.liveness = liveness;
        this.numberOfSessions = numberOfSessions;
        this.platforms = platforms;
        this.active = active;
    }

    /**
     * Both writes go to guardState and only the second persists. With the initial guardCounter of
     * 1, 1 + 83 = 84 is even, so the field is returned and guardState becomes 84.
     */
    public String getId() {
        int counter = guardCounter;
        int step = counter + 41;
        guardState = step % 128;
        int parity = step % 2;
        String id = this.id;
        int nextStep = counter + 83;
        guardState = nextStep % 128;
        if ((nextStep % 2 != 0 ? 1 : 0) == 0) {
            return id;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns the key when guardCounter + 21 is even. With guardCounter 1 that is 22, so the key
     * is returned and guardState becomes 22.
     */
    public String getApiKey() {
        int step = guardCounter + 21;
        guardState = step % 128;
        if ((step % 2 != 0 ? 14 : 46) != 14) {
            return apiKey;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * With guardCounter 1, step is 74, which is even. The name is returned, guardState becomes 74
     * and guardCounter becomes (74 + 25) % 128 = 99.
     */
    public String getName() {
        int step = guardCounter + 73;
        int state = step % 128;
        guardState = state;
        if ((step % 2 != 0 ? 0 : 1) == 1) {
            String name = this.name;
            state += 25;
            guardCounter = state % 128;
            int parity = state % 2;
            return name;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Reads guardState instead of guardCounter and returns when the step is odd. From guardState
     * 0, step is 89, guardCounter becomes 89 and guardState becomes (89 + 53) % 128 = 14.
     */
    public String getDescription() {
        int step = guardState + 89;
        int counter = step % 128;
        guardCounter = counter;
        if ((step % 2 == 0 ? 1 : 0) == 0) {
            String description = this.description;
            counter += 53;
            guardState = counter % 128;
            int parity = counter % 2;
            return description;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Has no condition and always returns the list. Both writes target guardCounter from the same
     * starting guardState, so only (guardState + 43) % 128 remains.
     */
    public List<String> getModules() {
        int state = guardState;
        int step = state + 33;
        guardCounter = step % 128;
        int parity = step % 2;
        List<String> modules = this.modules;
        int nextStep = state + 43;
        guardCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return modules;
    }

    /**
     * Returns the value when guardCounter + 21 is even and also sets guardState to that step
     * modulo 128.
     */
    public String getLiveness() {
        int step = guardCounter + 21;
        guardState = step % 128;
        if ((step % 2 != 0 ? 0 : 1) == 1) {
            return liveness;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Always returns the field. guardCounter becomes (guardState + 87) % 128, then guardState
     * becomes that result plus 9, modulo 128; from guardState 0 these give 87 and 96.
     */
    public Integer getNumberOfSessions() {
        int step = guardState + 87;
        int counter = guardCounter = step % 128;
        int parity = step % 2;
        Integer numberOfSessions = this.numberOfSessions;
        int nextStep = counter + 9;
        guardState = nextStep % 128;
        int nextParity = nextStep % 2;
        return numberOfSessions;
    }

    /**
     * Both branches read the same field, so any value this method returns is this.platforms. With
     * guardCounter 1, step 36 is even and counter + 9 = 10 is even too, so the method ends at the
     * final return.
     */
    public List<String> getPlatforms() {
        int counter = guardCounter;
        int step = counter + 35;
        guardState = step % 128;
        List<String> platforms;
        if ((step % 2 != 0 ? 1 : 0) != 1) {
            platforms = this.platforms;
        } else {
            platforms = this.platforms;
            try {
                int quotient = 45 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        counter += 9;
        guardState = counter % 128;
        if ((counter % 2 != 0 ? 13 : 58) != 58) {
            try {
                int quotient = 85 / 0;
                return platforms;
            } catch (Throwable e) {
                throw e;
            }
        }
        return platforms;
    }

    public boolean isActive() {
        int state = guardState;
        int step = state + 17;
        guardCounter = step % 128;
        int parity = step % 2;
        boolean active = this.active;
        int nextStep = state + 85;
        guardCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return active;
    }

    @Override
    public String toString() {
        // Each label comes from decodeString with a key computed from a platform call, is
        // interned, and is followed by the field value. Scalar fields are closed with a single
        // quote; the two lists are not.
        StringBuilder builder = new StringBuilder();
        // The shifted timeout is zero for any timeout below 65536, so the key then stays at 50539.
        int idKey = 50539 - (ViewConfiguration.getLongPressTimeout() >> 16);
        Object[] idLabel = new Object[1];
        decodeString("", idKey, idLabel);
        int fallback = 0;
        StringBuilder withId = builder.append(((String) idLabel[0]).intern()).append(id).append('\'');
        float maxVolume = AudioTrack.getMaxVolume();
        // The nested conditional reduces the volume to its sign, -1, 0 or 1, so the key can only
        // be 55811, 55812 or 55813.
        int apiKeyKey = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 55812;
        Object[] apiKeyLabel = new Object[1];
        decodeString("", apiKeyKey, apiKeyLabel);
        StringBuilder withApiKey = withId.append(((String) apiKeyLabel[0]).intern()).append(apiKey).append('\'');
        int nameKey = 42017 - Color.argb(0, 0, 0, 0);
        Object[] nameLabel = new Object[1];
        decodeString("", nameKey, nameLabel);
        StringBuilder withName = withApiKey.append(((String) nameLabel[0]).intern()).append(name).append('\'');
        int descriptionKey = TextUtils.getCapsMode("", 0, 0) + 28643;
        Object[] descriptionLabel = new Object[1];
        decodeString("", descriptionKey, descriptionLabel);
        StringBuilder withDescription = withName.append(((String) descriptionLabel[0]).intern()).append(description).append('\'');
        long uptimeMillis = SystemClock.uptimeMillis();
        int modulesKey = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 25300;
        Object[] modulesLabel = new Object[1];
        decodeString("", modulesKey, modulesLabel);
        // StringBuilder.append(Object) uses the list's toString, and a null list appears as the
        // text null; no quote is added after it.
        StringBuilder withModules = withDescription.append(((String) modulesLabel[0]).intern()).append(modules);
        int livenessKey = KeyEvent.keyCodeFromString("") + 22511;
        Object[] livenessLabel = new Object[1];
        decodeString("", livenessKey, livenessLabel);
        StringBuilder withLiveness = withModules.append(((String) livenessLabel[0]).intern()).append(liveness).append('\'');
        float maxVolume1 = AudioTrack.getMaxVolume();
        int sessionsKey = 64892 - (maxVolume1 > 0.0F ? 1 : maxVolume1 == 0.0F ? 0 : -1);
        Object[] sessionsLabel = new Object[1];
        decodeString("", sessionsKey, sessionsLabel);
        StringBuilder withSessions = withLiveness.append(((String) sessionsLabel[0]).intern()).append(numberOfSessions).append('\'');
        int platformsKey = 62723 - (ViewConfiguration.getScrollBarSize() >> 8);
        Object[] platformsLabel = new Object[1];
        decodeString("", platformsKey, platformsLabel);
        StringBuilder withPlatforms = withSessions.append(((String) platformsLabel[0]).intern()).append(platforms);
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int activeKey = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 17159;
        Object[] activeLabel = new Object[1];
        decodeString("", activeKey, activeLabel);
        String result = withPlatforms.append(((String) activeLabel[0]).intern()).append(active).append('}').toString();
        // The counter is updated only after the whole string is built; the result is returned when
        // guardCounter + 67 is even.
        int step = guardCounter + 67;
        guardState = step % 128;
        if ((step % 2 != 0 ? 1 : fallback) != 1) {
            return result;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Decodes an obfuscated string through reflectively resolved helper methods.
    private static void decodeString(String encoded, int key, Object[] out) {
        try {
            // A null input reaches chars.length and throws NullPointerException, which the outer
            // catch passes on through rethrow.
            char[] chars = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
            DecodeState state = new DecodeState();
            state.key = key;
            // Holds the full long result for each position; it is narrowed to a char only in the
            // second phase.
            int length = chars.length;
            long[] decoded = new long[length];
            state.index = 0;
            while (true) {
                // The first phase transforms one character per pass until state.index reaches the
                // length; then the block below copies the results out and returns.
                if ((state.index < chars.length ? 7 : 83) != 7) {
                    char[] result = new char[length];
                    state.index = 0;
                    int step = decodeCounter + 29;
                    decodeParity = step % 128;
                    int parity = step % 2;
                    // The cast to char keeps only the low 16 bits of each stored long. The
                    // reflective helper is called after each copy, since nothing else here moves
                    // state.index.
                    while ((state.index < chars.length ? 1 : 0) != 0) {
                        result[state.index] = (char) (int) decoded[state.index];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            // The Method is resolved and its name decoded only on a cache miss;
                            // later calls reuse the cached entry under the same integer key.
                            Object method = ReflectionCache.Registry.methodCache.get(-1362531101);
                            if (method == null) {
                                Class target = (Class) ReflectionCache.Registry.resolveClass((KeyEvent.getMaxKeyCode()
                                        >> 16) + 873, (android.os.Process.myPid() >> 22) + 17,
                                        (char) (TextUtils.indexOf("", "") + 64635));
                                byte one = (byte) 1;
                                byte zero = (byte) (one - 1);
                                Object[] methodName = new Object[1];
                                decodeBytes(one, zero, (byte) zero, methodName);
                                method = target.getMethod((String) methodName[0], Object.class, Object.class);
                                ReflectionCache.Registry.methodCache.put(-1362531101, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // Method.invoke wraps exceptions from the target in
                            // InvocationTargetException, so the cause is rethrown to surface the
                            // helper's own exception.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    // out[0] is written only after every position is copied, so a failure partway
                    // through leaves the caller's array untouched.
                    out[0] = new String(result);
                    return;
                }
                int step = decodeParity + 67;
                decodeCounter = step % 128;
                int parity = step % 2;
                // The position is captured before the helper calls so the result is stored where
                // the character was read, even if the helpers move state.index.
                int position = state.index;
                char c = chars[state.index];
                long longValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    args[0] = (int) c;
                    Object method = ReflectionCache.Registry.methodCache.get(-32782552);
                    if (method == null) {
                        Class target = (Class) ReflectionCache.Registry.resolveClass((ViewConfiguration.getJumpTapTimeout()
                                >> 16) + 160, (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 30,
                                (char) (28335 - (ViewConfiguration.getKeyRepeatDelay() >> 16)));
                        byte zero = (byte) 0;
                        byte same = (byte) zero;
                        Object[] methodName = new Object[1];
                        decodeBytes(zero, same, (byte) same, methodName);
                        method = target.getMethod((String) methodName[0], int.class, Object.class, Object.class);
                        ReflectionCache.Registry.methodCache.put(-32782552, method);
                    }
                    // The reflective result is cast to Long and unboxed, so a null return would
                    // throw NullPointerException here.
                    longValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The value is XORed with mask combined with a fixed constant before storing; both
                // operands are the same for every character in a call.
                decoded[position] = longValue ^ (mask ^ 0xcad5a7237598fa90L);
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.Registry.methodCache.get(-1362531101);
                    if (method == null) {
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        Class target = (Class) ReflectionCache.Registry.resolveClass((packedPositionForGroup < 0L ? -1
                                : packedPositionForGroup == 0L ? 0 : 1) + 873, View.MeasureSpec.getSize(0) + 17,
                                (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 64635));
                        byte one = (byte) 1;
                        byte zero = (byte) (one - 1);
                        Object[] methodName = new Object[1];
                        decodeBytes(one, zero, (byte) zero, methodName);
                        method = target.getMethod((String) methodName[0], Object.class, Object.class);
                        ReflectionCache.Registry.methodCache.put(-1362531101, method);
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
        } catch (Throwable undeclared) {
            // rethrow lets checked exceptions from reflection leave a method that declares none,
            // without wrapping them.
            throw rethrow(undeclared);
        }
    }

    /**
     * Builds a string of length 1 - lengthKey * 3 whose first byte is base + 112; each later byte
     * adds the next source byte to the previous value.
     */
    private static void decodeBytes(int base, short lengthKey, short offsetKey, Object[] out) {
        int value = base + 112;
        // Both call sites pass 0 here, so length is 1 and last is 0.
        int length = 1 - lengthKey * 3;
        byte[] source = encodedStrings;
        int offset = offsetKey * 3 + 4;
        byte[] result = new byte[length];
        int index = -1;
        int last = length - 1;
        if (source == null) {
            value += last;
            index = -1;
            offset++;
        }
        while (true) {
            index++;
            // The first byte is stored before source is read; with length 1 the loop returns here
            // without ever indexing source.
            result[index] = (byte) value;
            if (index == last) {
                // The String(byte[], int) constructor makes each char from a high byte of 0 and
                // the stored byte, so each byte maps to one char.
                out[0] = new String(result, 0);
                return;
            }
            value = source[offset] + value;
            offset++;
        }
    }

    /**
     * Called only from the static initializer, before any getter or decode call can run.
     */
    static void initEncodedStrings() {
        encodedStrings = new byte[]{};
        encodingSeed = 42;
    }

    /**
     * T is inferred as RuntimeException at the call site, so the compiler requires no throws
     * clause. The RuntimeException return type lets callers write throw rethrow(e), so the
     * compiler sees that the path ends there.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
