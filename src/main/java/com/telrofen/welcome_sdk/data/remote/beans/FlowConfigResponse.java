/*
 * Holds one flow configuration read from an HTTP response body: parse reads the whole body as
 * JSON, looks up each field under a key string decoded at run time, and builds an instance through
 * the private all-fields constructor. The key and label strings come from two decoders.
 * decodeInline works from a supplied string and an int key, and decodeFromTable works from a slice
 * of the shared encodedChars array. Both decoders reach their per-character helpers by reflection:
 * each helper is resolved once, named through decryptBytes, and kept in
 * ReflectionCache.methodCache under a fixed id. The getters and toString return stored fields
 * while stepping one pair of static counters shared by every instance, and the decoders step a
 * second pair the same way.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.guard.strings.DecodeCursor;
import com.guard.strings.DecodeState;
import com.guard.strings.reflect.ReflectionCache;
import com.telrofen.welcome_sdk.data.FlowType;

import java.io.IOException;
import java.lang.reflect.Method;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fields are assigned only in the two constructors and there are no setters, so an instance does
 * not change after it is built.
 */
public class FlowConfigResponse {

    /**
     * Public and mutable; decryptBytes copies this reference into a local at the start of each
     * call, so replacing the array affects only later calls.
     */
    public static byte[] stringTable = null;
    public static int seed = 0;

    // Rolling counters that drive the opaque branch checks in the decoders.
    private static int decodeTick;
    /**
     * Every write to this pair is a non-negative sum taken modulo 128, and the pair starts at 0
     * and 1, so both counters stay within 0..127 and the sums cannot overflow.
     */
    private static int decodeTock;

    // Rolling counters that drive the opaque branch checks in the accessors.
    private static int accessTick;
    /**
     * Same rule as the decoder pair: each update is a small positive sum reduced modulo 128, so
     * the values stay within 0..127.
     */
    private static int accessTock;

    /**
     * decodeInline combines this value with a second 64-bit constant and applies the result to
     * each long returned by its per-character helper.
     */
    private static long inlineKey;
    /**
     * decodeFromTable reads chars offset through offset + length - 1 from this array. The slices
     * requested by toString start at 0, 19, 42 and 61, and those requested by parse start at 72,
     * 77, 88, 101 and 117.
     */
    private static char[] encodedChars;
    /**
     * Passed unchanged as the third argument of the four-argument mixing helper in
     * decodeFromTable.
     */
    private static long tableKey;

    /**
     * Required in parse: it is read with getString, so a body without this key makes parse throw
     * JSONException.
     */
    private String name;

    /**
     * Read with optString in parse, so it becomes the empty string when the key is absent. It
     * stays null only when the public constructor is used.
     */
    private String label;

    /**
     * Filled the same way as label: empty string from parse when the key is absent, and null from
     * the public constructor.
     */
    private String tag;

    /**
     * Defaults to 25 in parse when the key is missing or not convertible to an int.
     */
    private int width;

    /**
     * Also defaults to 25 in parse.
     */
    private int height;

    /**
     * Defaults to 3 in parse.
     */
    private int depth;

    /**
     * Also defaults to 3 in parse.
     */
    private int level;

    /**
     * optBoolean in parse falls back to false; the public constructor leaves it at the Java
     * default of false as well.
     */
    private boolean enabled;

    /**
     * Produced by FlowType.fromName from a string that parse reads with a decoded fallback value.
     */
    private FlowType flowType;

    static {
        // Runs first, so stringTable and seed are set before any decoder or getter in this class
        // can execute.
        initTables();
        // These are the starting values; every later update to either pair is an addition reduced
        // modulo 128.
        decodeTick = 0;
        decodeTock = 1;
        accessTick = 0;
        accessTock = 1;
        inlineKey = -5208326431418469461L;
        encodedChars = new char[]{};
        tableKey = -1945798468758643005L;
    }

    /**
     * Sets only the four numbers. name, label, tag and flowType stay null, so toString prints them
     * as "null" through StringBuilder.append.
     */
    public FlowConfigResponse(int width, int height, int depth, int level) {
        this.width = width;
        this.height = height;
        this.depth = depth;
        this.level = level;
    }

    /**
     * Used only by parse, which supplies every field after applying its defaults.
     */
    private FlowConfigResponse(String name, String label, String tag, int width, int height, int depth, int level, boolean enabled, FlowType flowType) {
        this.name = name;
        this.label = label;
        this.tag = tag;
        this.width = width;
        this.height = height;
        this.depth = depth;
        this.level = level;
        this.enabled = enabled;
        this.flowType = flowType;
    }

    /**
     * Steps accessTock from accessTick before returning the name. For example, on a first call
     * with accessTick at 0, next is 49, so accessTock becomes 49.
     */
    public final String getName() {
        int next = accessTick + 49;
        accessTock = next % 128;
        String name;
        if ((next % 2 == 0 ? 0 : 1) != 0) {
            name = this.name;
        } else {
            name = this.name;
            try {
                int unused = 18 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return name;
    }

    /**
     * Returns the label field. With accessTick at 0, accessTock becomes 21; the later step of 101
     * gives 122, which is written to accessTick.
     */
    public final String getValue() {
        int next = accessTick + 21;
        int state = next % 128;
        accessTock = state;
        int parity = next % 2;
        int zero = 0;
        if ((parity == 0 ? 0 : 1) == 1) {
            String label = this.label;
            state += 101;
            accessTick = state % 128;
            if ((state % 2 == 0 ? 1 : zero) == 1) {
                return label;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Reads accessTock once and writes accessTick from it twice; the second write, (tock + 35) %
     * 128, is the value that remains. With tock at 1, tick ends at 36.
     */
    public final String getTag() {
        int state = accessTock;
        int next = state + 17;
        accessTick = next % 128;
        int parity = next % 2;
        String tag = this.tag;
        int check = state + 35;
        accessTick = check % 128;
        if ((check % 2 != 0 ? 28 : 5) != 28) {
            return tag;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Both writes to accessTock derive from one accessTick snapshot, and the later one, (tick +
     * 95) % 128, remains; tick 0 leaves tock at 95.
     */
    public final int getWidth() {
        int state = accessTick;
        int next = state + 31;
        accessTock = next % 128;
        int parity = next % 2;
        int width = this.width;
        int check = state + 95;
        accessTock = check % 128;
        if ((check % 2 == 0 ? 1 : 0) != 1) {
            return width;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * accessTick ends at (accessTock + 81) % 128; with tock at 1 that is 82.
     */
    public final int getHeight() {
        int state = accessTock;
        int next = state + 75;
        accessTick = next % 128;
        int parity = next % 2;
        int height = this.height;
        int check = state + 81;
        accessTick = check % 128;
        if ((check % 2 != 0 ? 22 : 93) != 22) {
            return height;
        }
        try {
            int unused = 71 / 0;
            return height;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Steps accessTock twice from one accessTick snapshot, first by 31 and then by 41, before
     * returning depth.
     */
    public final int getDepth() {
        int state = accessTick;
        int next = state + 31;
        accessTock = next % 128;
        if ((next % 2 == 0 ? 28 : 44) != 28) {
            int depth = this.depth;
            state += 41;
            accessTock = state % 128;
            if ((state % 2 == 0 ? 92 : 10) != 92) {
                return depth;
            }
            try {
                int unused = 9 / 0;
                return depth;
            } catch (Throwable e) {
                throw e;
            }
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Has no parity branch and always returns level. Starting from tick 0 and tock 1: next is 19,
     * so tock becomes 19; check is 68, so tick becomes 68.
     */
    public final int getLevel() {
        int next = accessTick + 19;
        int state = accessTock = next % 128;
        int parity = next % 2;
        int level = this.level;
        int check = state + 49;
        accessTick = check % 128;
        int checkParity = check % 2;
        return level;
    }

    /**
     * Like getLevel, this returns directly. With tock at 1: next is 80, so tick becomes 80; check
     * is 133, so tock becomes 5.
     */
    public final boolean isEnabled() {
        int next = accessTock + 79;
        int state = accessTick = next % 128;
        int parity = next % 2;
        boolean enabled = this.enabled;
        int check = state + 53;
        accessTock = check % 128;
        int checkParity = check % 2;
        return enabled;
    }

    /**
     * Appends a decoded label before each field, interning it, and closes each string field with a
     * single quote. Decoding runs on every call, and a final '}' ends the text.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Color.alpha(0) is 0, so the key is 46337.
        int nameKey = 46337 - Color.alpha(0);
        Object[] nameOut = new Object[1];
        decodeInline("",
                nameKey, nameOut);
        StringBuilder afterName = builder.append(((String) nameOut[0]).intern()).append(name).append('\'');
        // indexOf on an empty string finds nothing and returns -1, giving the key 27397.
        int labelKey = TextUtils.indexOf("", '0', 0) + 27398;
        Object[] labelOut = new Object[1];
        decodeInline("", labelKey, labelOut);
        StringBuilder afterLabel = afterName.append(((String) labelOut[0]).intern()).append(label).append('\'');
        int tagKey = KeyEvent.getDeadChar(0, 0) + 7547;
        Object[] tagOut = new Object[1];
        decodeInline("", tagKey,
                tagOut);
        StringBuilder afterTag = afterLabel.append(((String) tagOut[0]).intern()).append(tag).append('\'');
        // For any fade duration below 65536 the shift is 0, so 19 chars are read.
        // resolveSizeAndState(0, 0, 0) returns 0, so the slice starts at index 0 with key 60789.
        int widthLength = 19 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        int widthOffset = View.resolveSizeAndState(0, 0, 0);
        char widthKey = (char) (60789 - View.resolveSizeAndState(0, 0, 0));
        Object[] widthOut = new Object[1];
        decodeFromTable(widthLength, widthOffset, widthKey, widthOut);
        StringBuilder afterWidth = afterTag.append(((String) widthOut[0]).intern()).append(width);
        // This slice follows the width label: complexToFraction(0, 0, 0) is 0, so it starts at
        // offset 19.
        int heightLength = TextUtils.indexOf("", "", 0, 0) + 23;
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int heightOffset = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 19;
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        // A positive timeout has sign 1, which makes this key 0.
        char heightKey = (char) (1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
        Object[] heightOut = new Object[1];
        decodeFromTable(heightLength, heightOffset, heightKey, heightOut);
        StringBuilder afterHeight = afterWidth.append(((String) heightOut[0]).intern()).append(height);
        // This slice has 19 chars starting at 42 for any pid below 2^22, so it ends at 60 and
        // meets the flow slice.
        int depthLength = 19 - View.resolveSizeAndState(0, 0, 0);
        int depthOffset = 42 - (android.os.Process.myPid() >> 22);
        char depthKey = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 22842);
        Object[] depthOut = new Object[1];
        decodeFromTable(depthLength, depthOffset, depthKey, depthOut);
        StringBuilder afterDepth = afterHeight.append(((String) depthOut[0]).intern()).append(depth);
        // A jump-tap timeout below 65536 shifts to 0, which keeps the key at 53927.
        int levelKey = 53927 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        Object[] levelOut = new Object[1];
        decodeInline("",
                levelKey, levelOut);
        StringBuilder afterLevel = afterDepth.append(((String) levelOut[0]).intern()).append(level);
        int enabledKey = 34057 - TextUtils.indexOf("", "", 0, 0);
        Object[] enabledOut = new Object[1];
        decodeInline("",
                enabledKey, enabledOut);
        StringBuilder afterEnabled = afterLevel.append(((String) enabledOut[0]).intern()).append(enabled);
        int flowLength = 11 - TextUtils.indexOf("", "", 0, 0);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        // A positive zoom timeout adds 1, so the slice starts at 61. Gravity.getAbsoluteGravity(0,
        // 0) is 0, so the key is 0.
        int flowOffset = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 60;
        char flowKey = (char) Gravity.getAbsoluteGravity(0, 0);
        Object[] flowOut = new Object[1];
        decodeFromTable(flowLength, flowOffset, flowKey, flowOut);
        // flowType is appended through its toString, or as "null" when unset.
        String result = afterEnabled.append(((String) flowOut[0]).intern()).append(flowType).append('}').toString();
        // Steps accessTick from accessTock by 75 after the text is built.
        int check = accessTock + 75;
        accessTick = check % 128;
        if ((check % 2 != 0 ? 1 : 0) != 1) {
            return result;
        }
        try {
            int unused = 49 / 0;
            return result;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Builds an instance from a JSON object body: name is required, and every other field falls
     * back to a default. Each JSON key is decoded just before it is used, so the decoders run on
     * every parse.
     */
    public static FlowConfigResponse parse(ResponseBody responseBody) throws IOException, JSONException {
        // ResponseBody.string reads the entire body into memory and closes it, so the caller
        // cannot read the same body again. A read failure surfaces as IOException, and malformed
        // JSON as JSONException.
        String body = responseBody.string();
        JSONObject json = new JSONObject(body);
        // The shift is 0 for a jump-tap timeout under 65536, so the name key is 5 chars at offset
        // 72. getDefaultSize(0, 0) returns 0, so the char key is 0.
        int nameLength = (ViewConfiguration.getJumpTapTimeout() >> 16) + 5;
        int nameOffset = 72 - View.resolveSizeAndState(0, 0, 0);
        char nameKey = (char) View.getDefaultSize(0, 0);
        Object[] nameOut = new Object[1];
        decodeFromTable(nameLength, nameOffset, nameKey, nameOut);
        // getString throws when the key is absent, which stops parse before any optional field is
        // read.
        String name = json.getString(((String) nameOut[0]).intern());
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // elapsedRealtime counts up from boot, so its sign is 1 and the label key is 11 chars,
        // starting at 77, just after the name key's 72..76.
        int labelLength = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 10;
        int labelOffset = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 77;
        // A touch slop below 256 shifts to 0, leaving the key at 61700.
        char labelKey = (char) (61700 - (ViewConfiguration.getWindowTouchSlop() >> 8));
        Object[] labelOut = new Object[1];
        decodeFromTable(labelLength, labelOffset, labelKey, labelOut);
        String label = json.optString(((String) labelOut[0]).intern());
        // Tag key: 13 chars at 88, the slot right after the label key's 77..87, provided both
        // timeouts are below 65536.
        int tagLength = 13 - (ViewConfiguration.getLongPressTimeout() >> 16);
        int tagOffset = 88 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        char tagKey = (char) (21781 - Color.blue(0));
        Object[] tagOut = new Object[1];
        decodeFromTable(tagLength, tagOffset, tagKey, tagOut);
        String tag = json.optString(((String) tagOut[0]).intern());
        float complexToFloat = TypedValue.complexToFloat(0);
        // complexToFloat(0) is 0, so the width key is 16 chars read from offset 101.
        int widthLength = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 16;
        int widthOffset = 101 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        char widthKey = (char) (android.os.Process.myPid() >> 22);
        Object[] widthOut = new Object[1];
        decodeFromTable(widthLength, widthOffset, widthKey, widthOut);
        // optInt also converts numeric strings and doubles; anything else falls back to 25.
        int width = json.optInt(((String) widthOut[0]).intern(), 25);
        // Color.alpha(0) is 0, so the key is 6277.
        int heightKey = 6277 - Color.alpha(0);
        Object[] heightOut = new Object[1];
        decodeInline("",
                heightKey, heightOut);
        int height = json.optInt(((String) heightOut[0]).intern(), 25);
        // lastIndexOf on an empty string returns -1, so this key is 20219.
        int depthKey = 20218 - TextUtils.lastIndexOf("", '0');
        Object[] depthOut = new Object[1];
        decodeInline("", depthKey, depthOut);
        int depth = json.optInt(((String) depthOut[0]).intern(), 3);
        // The group of packed position 0 is 0, so the key is 61091.
        int levelKey = ExpandableListView.getPackedPositionGroup(0L) + 61091;
        Object[] levelOut = new Object[1];
        decodeInline("",
                levelKey, levelOut);
        int level = json.optInt(((String) levelOut[0]).intern(), 3);
        int enabledLength = TextUtils.getOffsetAfter("", 0) + 15;
        // makeMeasureSpec(0, 0) is 0, so the enabled key starts at 117, the slot after the width
        // key's 101..116.
        int enabledOffset = 117 - View.MeasureSpec.makeMeasureSpec(0, 0);
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        char enabledKey = (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
        Object[] enabledOut = new Object[1];
        decodeFromTable(enabledLength, enabledOffset, enabledKey, enabledOut);
        boolean enabled = json.optBoolean(((String) enabledOut[0]).intern(), false);
        // For any thread id below 2^22 the shift is 0, leaving the key at 48407.
        int flowKeyKey = 48407 - (android.os.Process.myTid() >> 22);
        Object[] flowKeyOut = new Object[1];
        decodeInline("", flowKeyKey, flowKeyOut);
        String flowKey = ((String) flowKeyOut[0]).intern();
        // Decodes the fallback string handed to optString, so a body without the flow key still
        // passes a value to FlowType.fromName.
        int flowDefaultKey = View.MeasureSpec.makeMeasureSpec(0, 0) + 24317;
        Object[] flowDefaultOut = new Object[1];
        decodeInline("", flowDefaultKey, flowDefaultOut);
        FlowType flowType = FlowType.fromName(json.optString(flowKey, ((String) flowDefaultOut[0]).intern()));
        // All nine values are resolved by this point, and the private constructor stores them
        // without further checks.
        FlowConfigResponse response = new FlowConfigResponse(name,
                label, tag, width, height, depth, level, enabled, flowType);
        // Steps accessTick from accessTock by 27 before the new instance is returned.
        int check = accessTock + 27;
        accessTick = check % 128;
        if ((check % 2 != 0 ? 35 : 73) == 73) {
            return response;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Decodes an obfuscated inline string with the given key; the result is stored in out[0].
    private static void decodeInline(String encoded, int key, Object[] out) {
        // The outer try collects every throwable, including checked ones raised by the reflective
        // helpers, and passes it through rethrow so this method needs no throws clause.
        try {
            int next = decodeTock + 1;
            decodeTick = next % 128;
            if ((next % 2 != 0 ? 0 : 1) == 1) {
                char[] chars = (char[]) ((encoded != null ? 1 : 0) != 1 ? encoded : encoded.toCharArray());
                // DecodeState carries the key and the current index. Each helper receives the same
                // state object in two argument slots, which is how the helpers share their
                // progress with this loop.
                DecodeState state = new DecodeState();
                state.key = key;
                int length = chars.length;
                long[] decoded = new long[length];
                state.index = 0;
                // The loop body never increments state.index itself, so progress depends entirely
                // on the two-argument helper called after each char.
                while (state.index < chars.length) {
                    int step = decodeTick + 23;
                    decodeTock = step % 128;
                    if ((step % 2 == 0 ? 0 : 1) != 0) {
                        int index = state.index;
                        char current = chars[state.index];
                        long value;
                        try {
                            Object[] args = new Object[3];
                            args[2] = state;
                            args[1] = state;
                            args[0] = (int) current;
                            // The first use looks up the class through loadClass with three
                            // computed arguments. It then builds the method name with
                            // decryptBytes, whose size 0 gives a one-char name, and caches the
                            // Method under this id so later chars skip the lookup.
                            Object method = ReflectionCache.methodCache.get(-32782552);
                            if (method == null) {
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                float minVolume = AudioTrack.getMinVolume();
                                Class owner = (Class) ReflectionCache.loadClass((elapsedRealtimeNanos
                                        < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 159,
                                        30 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                        (char) (28335 - (android.os.Process.getThreadPriority(0) + 20 >> 6)));
                                byte zero = (byte) 0;
                                Object[] methodName = new Object[1];
                                decryptBytes((byte) 14, zero, (byte) zero, methodName);
                                method = owner.getMethod((String) methodName[0], int.class, Object.class, Object.class);
                                ReflectionCache.methodCache.put(-32782552, method);
                            }
                            // A null receiver means the helper is invoked as a static method; its
                            // Long result is unboxed here.
                            value = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // Method.invoke wraps a helper's own exception in
                            // InvocationTargetException. Throwing the cause lets callers see the
                            // helper's original exception type, and throwables without a cause are
                            // rethrown as they are.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // The per-char value is XORed with inlineKey XOR a fixed 64-bit constant
                        // and stored at the index captured before the helper call.
                        decoded[index] = value ^ (inlineKey ^ 0xcad5a7237598fa90L);
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            // The advance helper takes the state twice and returns nothing this
                            // method uses; it is cached under its own id, separate from the
                            // per-char helper.
                            Object method = ReflectionCache.methodCache.get(-1362531101);
                            if (method == null) {
                                int classId = 873 - KeyEvent.normalizeMetaState(0);
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                Class owner = (Class) ReflectionCache.loadClass(classId,
                                        18 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                        (char) (64635 - ExpandableListView.getPackedPositionGroup(0L)));
                                byte zero = (byte) 0;
                                Object[] methodName = new Object[1];
                                decryptBytes((byte) 15, zero, (byte) zero, methodName);
                                method = owner.getMethod((String) methodName[0], Object.class, Object.class);
                                ReflectionCache.methodCache.put(-1362531101, method);
                            }
                            ((Method) method).invoke(null, args);
                            // Skips the second copy of the step below, so each char goes through
                            // exactly one helper call and one advance call.
                            continue;
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    int index = state.index;
                    char current = chars[state.index];
                    long value;
                    try {
                        Object[] args = new Object[3];
                        args[2] = state;
                        args[1] = state;
                        args[0] = (int) current;
                        Object method = ReflectionCache.methodCache.get(-32782552);
                        if (method == null) {
                            float minVolume = AudioTrack.getMinVolume();
                            Class owner = (Class) ReflectionCache.loadClass(160
                                    - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                    30 - View.MeasureSpec.getMode(0), (char) ((KeyEvent.getMaxKeyCode() >> 16) + 28335));
                            byte zero = (byte) 0;
                            Object[] methodName = new Object[1];
                            decryptBytes((byte) 14, zero, (byte) zero, methodName);
                            method = owner.getMethod((String) methodName[0], int.class, Object.class, Object.class);
                            ReflectionCache.methodCache.put(-32782552, method);
                        }
                        value = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decoded[index] = value | (inlineKey | 0xcad5a7237598fa90L);
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.methodCache.get(-1362531101);
                        if (method == null) {
                            Class owner = (Class) ReflectionCache.loadClass(View.combineMeasuredStates(0,
                                    0) + 873, TextUtils.indexOf("", '0', 0, 0) + 18,
                                    (char) (64634 - MotionEvent.axisFromString("")));
                            byte zero = (byte) 0;
                            Object[] methodName = new Object[1];
                            decryptBytes((byte) 15, zero, (byte) zero, methodName);
                            method = owner.getMethod((String) methodName[0], Object.class, Object.class);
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
                // The second pass starts over at index 0 and keeps only the low 16 bits of each
                // long, through the (char)(int) cast.
                char[] result = new char[length];
                // Resetting the index is required because the first pass left it at the array
                // length, which would make this loop run zero times.
                state.index = 0;
                while (state.index < chars.length) {
                    int step = decodeTick + 105;
                    decodeTock = step % 128;
                    if ((step % 2 == 0 ? 55 : 79) != 55) {
                        result[state.index] = (char) (int) decoded[state.index];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = ReflectionCache.methodCache.get(-1362531101);
                            if (method == null) {
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                Class owner = (Class) ReflectionCache.loadClass((elapsedRealtimeNanos
                                        < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 872,
                                        17 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                        (char) (-16712581 - Color.rgb(0, 0, 0)));
                                byte zero = (byte) 0;
                                Object[] methodName = new Object[1];
                                decryptBytes((byte) 15, zero, (byte) zero, methodName);
                                method = owner.getMethod((String) methodName[0], Object.class, Object.class);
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
                        int after = decodeTock + 33;
                        decodeTick = after % 128;
                        int afterParity = after % 2;
                        continue;
                    }
                    result[state.index] = (char) (int) decoded[state.index];
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.methodCache.get(-1362531101);
                        if (method == null) {
                            Class owner = (Class) ReflectionCache.loadClass(873
                                    - TextUtils.indexOf("", ""), 65 - AndroidCharacter.getMirror('0'),
                                    (char) (64635 - (ViewConfiguration.getScrollDefaultDelay() >> 16)));
                            byte zero = (byte) 0;
                            Object[] methodName = new Object[1];
                            decryptBytes((byte) 15, zero, (byte) zero, methodName);
                            method = owner.getMethod((String) methodName[0], Object.class, Object.class);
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
                // The result travels through out[0] because the method returns void.
                out[0] = new String(result);
                return;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        } catch (Throwable undeclared) {
            // rethrow never returns normally. The throw keyword only satisfies the compiler that
            // this path ends.
            throw rethrow(undeclared);
        }
    }

    // Decodes a string of the given length from the shared character table; the result is stored in out[0].
    private static void decodeFromTable(int length, int offset, char key, Object[] out) {
        // Works in two passes over one cursor: first it turns each encoded char into a mixed long,
        // and then it truncates the longs into chars. Every reflective failure is funneled through
        // rethrow.
        try {
            DecodeCursor cursor = new DecodeCursor();
            long[] decoded = new long[length];
            cursor.index = 0;
            while (true) {
                // Once the cursor reaches length, the method moves to assembly. A length of 0 goes
                // straight there and yields a zero-length char array.
                if ((cursor.index < length ? 1 : 0) != 1) {
                    char[] chars = new char[length];
                    cursor.index = 0;
                    int step = decodeTock + 13;
                    decodeTick = step % 128;
                    int parity = step % 2;
                    while ((cursor.index < length ? 1 : 0) != 0) {
                        int inner = decodeTock + 87;
                        decodeTick = inner % 128;
                        if (inner % 2 != 0) {
                            // The (char)(int) cast keeps the low 16 bits of the mixed long.
                            chars[cursor.index] = (char) (int) decoded[cursor.index];
                            try {
                                Object[] args = new Object[2];
                                args[1] = cursor;
                                args[0] = cursor;
                                Object method = ReflectionCache.methodCache.get(-1614599003);
                                if (method == null) {
                                    Class owner = (Class) ReflectionCache.loadClass(View.MeasureSpec.getSize(0)
                                            + 1048, (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 19,
                                            (char) Color.red(0));
                                    byte zero = (byte) 0;
                                    Object[] methodName = new Object[1];
                                    decryptBytes((byte) 6, zero, (byte) zero, methodName);
                                    method = owner.getMethod((String) methodName[0], Object.class, Object.class);
                                    ReflectionCache.methodCache.put(-1614599003, method);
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
                                ((Object) null).hashCode();
                                throw null;
                            } catch (Throwable e) {
                                throw e;
                            }
                        }
                        chars[cursor.index] = (char) (int) decoded[cursor.index];
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Object method = ReflectionCache.methodCache.get(-1614599003);
                            if (method == null) {
                                int classId = 1048 - TextUtils.indexOf("", "", 0);
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                Class owner = (Class) ReflectionCache.loadClass(classId,
                                        18 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                        (char) View.MeasureSpec.getMode(0));
                                byte zero = (byte) 0;
                                Object[] methodName = new Object[1];
                                decryptBytes((byte) 6, zero, (byte) zero, methodName);
                                method = owner.getMethod((String) methodName[0], Object.class, Object.class);
                                ReflectionCache.methodCache.put(-1614599003, method);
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
                    // out[0] receives a new String over the assembled chars; this is the only
                    // normal exit.
                    out[0] = new String(chars);
                    return;
                }
                int index = cursor.index;
                // The offset is added only here, so the cursor and the decoded array both count
                // from 0 within the slice.
                char encoded = encodedChars[offset + cursor.index];
                long value;
                try {
                    // The one-argument helper turns the raw char, widened to int, into a long; it
                    // is cached under its own id, separate from the advance and mix helpers.
                    Object[] args = {(int) encoded};
                    Object method = ReflectionCache.methodCache.get(-133930281);
                    if (method == null) {
                        Class owner = (Class) ReflectionCache.loadClass(AndroidCharacter.getMirror('0')
                                + 936, 45 - KeyEvent.getDeadChar(0, 0), (char) (13182 - TextUtils.indexOf("", "", 0)));
                        byte zero = (byte) 0;
                        byte zeroSize = (byte) zero;
                        Object[] methodName = new Object[1];
                        decryptBytes(zero, zeroSize, (byte) zeroSize, methodName);
                        method = owner.getMethod((String) methodName[0], int.class);
                        ReflectionCache.methodCache.put(-133930281, method);
                    }
                    value = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The slice-relative index, not offset + index, is what the mixing helper receives
                // as the position.
                long position = cursor.index;
                long mixKey = FlowConfigResponse.tableKey;
                long mixed;
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = mixKey;
                    args[1] = position;
                    // The argument order is value, position, tableKey and then the char key
                    // widened to int, matching the parameter types long, long, long, int requested
                    // from getMethod.
                    args[0] = value;
                    Object method = ReflectionCache.methodCache.get(-606456589);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((ViewConfiguration.getFadingEdgeLength() >> 16)
                                + 1342, Color.red(0) + 38, (char) (37153 - View.combineMeasuredStates(0, 0))))
                                .getMethod("", long.class, long.class, long.class, int.class);
                        ReflectionCache.methodCache.put(-606456589, method);
                    }
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Stored at the index read before the helper calls, so the cursor's later advance
                // does not shift where the value lands.
                decoded[index] = mixed;
                // This call is the only thing that moves the cursor forward in the first pass;
                // without it the loop would keep reading the same char.
                try {
                    Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    Object method = ReflectionCache.methodCache.get(-1614599003);
                    if (method == null) {
                        Class owner = (Class) ReflectionCache.loadClass(1048
                                - View.MeasureSpec.makeMeasureSpec(0, 0), 19 - View.combineMeasuredStates(0, 0),
                                (char) View.combineMeasuredStates(0, 0));
                        byte zero = (byte) 0;
                        Object[] methodName = new Object[1];
                        decryptBytes((byte) 6, zero, (byte) zero, methodName);
                        method = owner.getMethod((String) methodName[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(-1614599003, method);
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
            throw rethrow(undeclared);
        }
    }

    // Rebuilds a method name from the byte table; the result is stored in out[0].
    private static void decryptBytes(short base, int offset, short size, Object[] out) {
        byte[] table = stringTable;
        int length = size * 4 + 1;
        int value = base + 98;
        int position = 4 - offset * 3;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int index;
        if (table == null) {
            value = -value + position;
            position++;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            // The cast to byte keeps only the low 8 bits, so the running difference wraps around
            // instead of growing.
            bytes[index] = (byte) value;
            if (index == last) {
                // The deprecated String(byte[], int hibyte) constructor with hibyte 0 maps each
                // byte b to the char b & 0xff, without any charset.
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = table[position];
            index++;
            value = -delta + value;
            position++;
        }
    }

    /**
     * Package-private; calling it again replaces stringTable with a new array and resets seed to
     * 131.
     */
    static void initTables() {
        stringTable = new byte[]{};
        seed = 131;
    }

    /**
     * T is erased at run time, so the cast performs no check and any Throwable, checked or not,
     * leaves this method unchanged. The RuntimeException return type lets callers write throw
     * rethrow(e) so the compiler treats that path as ending.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
