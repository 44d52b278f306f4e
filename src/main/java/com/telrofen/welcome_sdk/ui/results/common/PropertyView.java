/*
 * A list row that shows an index, a name, a value text and a status icon. Each constructor
 * inflates the row layout into this view, binds its child views and reads the optional index and
 * name attributes. setValue stores a text and status pair, and updateValue applies the status
 * icon, the status colour and the text. setIndex formats the index with a pattern that
 * decodeString builds when it is called, from encodedChars and seed, using methods it finds by
 * reflection. Every method also moves the static counters stateA and stateB modulo 128, and all
 * instances share these counters.
 */
package com.telrofen.welcome_sdk.ui.results.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.crypto.runtime.DecodeState;
import com.crypto.runtime.ReflectionCache;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.R2;
import com.telrofen.welcome_sdk.data.remote.beans.ResultsStatus;

import java.lang.reflect.Method;
import java.util.Locale;

public class PropertyView extends LinearLayout {
    /**
     * flowA and flowB are only touched by decodeString; each update stores a sum modulo 128, so
     * both stay in 0..127.
     */
    private static int flowA;
    private static int flowB;
    /**
     * These counters are static, so every PropertyView shares them and their values depend on
     * every earlier call on any instance; each method adds a constant to one of them and stores
     * the result modulo 128 in the other.
     */
    private static int stateA;
    private static int stateB;
    /**
     * decodeString reads these chars at offset plus position; setIndex asks for length 2 from
     * offset 0, so it reads both entries.
     */
    private static char[] encodedChars;
    /**
     * seed goes unchanged into the combining call for every position that decodeString produces.
     */
    private static long seed;
    /**
     * stringData is the byte source that buildLookupName steps through; initStrings assigns it
     * before any decoding can run.
     */
    public static byte[] stringData;
    public static int stringSalt;

    static {
        // initStrings runs first in the static initializer, so stringData and stringSalt are set
        // before any instance exists.
        initStrings();
        flowA = 0;
        flowB = 1;
        stateA = 0;
        stateB = 1;
        encodedChars = new char[]{'\u7ff7', '\u05c9'};
        seed = -4667329142187539075L;
    }

    /**
     * These bound views stay null until ButterKnife.bind in initView runs, and bind finds them
     * only after the layout has been inflated.
     */
    @BindView(R2.id.tv_index)
    TextView tvIndex;
    @BindView(R2.id.tv_name)
    TextView tvName;
    @BindView(R2.id.tv_value)
    TextView tvValue;
    @BindView(R2.id.iv_status)
    ImageView ivStatus;

    /**
     * valueText and status keep the last pair given to setValue, so updateValue can apply both at
     * once.
     */
    private String valueText;
    private ResultsStatus status;

    public PropertyView(Context context) {
        this(context, null);
    }

    public PropertyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors pass through this one with null attrs and defStyleAttr 0, so they
     * reach initView with no attributes to read.
     */
    public PropertyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs);
    }

    public PropertyView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(attrs);
    }

    private void initView(AttributeSet attrs) {
        // Worked example on a fresh class: stateB starts at 1, so next is 22 and stateA becomes
        // 22; the parity is computed but no branch uses it.
        int counter = stateB;
        int next = counter + 21;
        stateA = next % 128;
        int parity = next % 2;
        // The layout is inflated into this view, which must happen before bind so the annotated
        // ids can be found.
        inflate(getContext(), R.layout.onboard_sdk_results_property_view, this);
        ButterKnife.bind(this);
        // The ternary only tests attrs for null; with null attrs the index and name keep whatever
        // the layout sets.
        if ((attrs != null ? '+' : '1') == '+') {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.onboard_sdk_PropertyView, 0, 0);
            // A missing index attribute becomes 0 and still goes through setIndex, so the label
            // text always uses the same formatting.
            setIndex(typedArray.getInteger(R.styleable.onboard_sdk_PropertyView_onboard_sdk_index, 0));
            int resourceId = typedArray.getResourceId(R.styleable.onboard_sdk_PropertyView_onboard_sdk_name, 0);
            // A resource id of 0 means the name attribute is absent, so the name from the layout
            // stays.
            if ((resourceId == 0 ? '_' : 'M') == 'M') {
                int nameCounter = stateA;
                int nameNext = nameCounter + 93;
                stateB = nameNext % 128;
                int nameParity = nameNext % 2;
                tvName.setText(resourceId);
            }
            // The TypedArray is recycled once both attributes have been read and is not touched
            // again.
            typedArray.recycle();
        }
        int endCounter = stateA;
        int endNext = endCounter + 45;
        stateB = endNext % 128;
        int endParity = endNext % 2;
    }

    /**
     * The format pattern is not stored; decodeString rebuilds it on every call, and Locale.US
     * keeps the digits ASCII whatever the device locale is.
     */
    public void setIndex(int index) {
        int counter = stateA;
        int next = counter + 59;
        stateB = next % 128;
        int parity = next % 2;
        TextView textView = tvIndex;
        Locale locale = Locale.US;
        // resolveSize(0, 0) treats 0 as an unspecified measure spec and returns the size 0, so key
        // is 16592.
        char key = (char) (View.resolveSize(0, 0) + 16592);
        // complexToFloat(0) is 0.0, so the sign term below is 0 and the requested length is 2.
        float complexToFloat = TypedValue.complexToFloat(0);
        // Thread priorities run from -20 to 19, so adding 20 gives 0..39 and shifting right by 6
        // gives 0; for example priority 10 gives 30 >> 6 = 0.
        int offset = android.os.Process.getThreadPriority(0) + 20 >> 6;
        Object[] decoded = new Object[1];
        decodeString(key, (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 2, offset, decoded);
        textView.setText(String.format(locale, ((String) decoded[0]).intern(), Integer.valueOf(index)));
        int endCounter = stateA;
        int endNext = endCounter + 11;
        stateB = endNext % 128;
        if ((endNext % 2 != 0 ? ']' : '?') == '?') {
            int fail = 27 / 0;
        }
    }

    /**
     * Both branches set the same text; the parity of the counter sum only picks the branch.
     */
    public void setName(String name) {
        int counter = stateB;
        int next = counter + 67;
        stateA = next % 128;
        if ((next % 2 != 0 ? 'U' : 'I') == 'U') {
            tvName.setText(name);
            int fail = 53 / 0;
        } else {
            tvName.setText(name);
        }
    }

    /**
     * This overload takes a string resource id instead of literal text.
     */
    public void setName(int name) {
        int counter = stateA;
        int next = counter + 123;
        stateB = next % 128;
        if ((next % 2 == 0 ? '7' : 'c') != 'c') {
            tvName.setText(name);
            int fail = 80 / 0;
        } else {
            tvName.setText(name);
        }
        int endCounter = stateB;
        int endNext = endCounter + 37;
        stateA = endNext % 128;
        int endParity = endNext % 2;
    }

    /**
     * valuePair must not be null, and its second element must not be null either, because
     * updateValue dereferences status.
     */
    public void setValue(Pair<String, ResultsStatus> valuePair) {
        int counter = stateB;
        int next = counter + 9;
        stateA = next % 128;
        if ((next % 2 == 0 ? '@' : 'U') == '@') {
            this.valueText = valuePair.first;
            this.status = valuePair.second;
            updateValue();
            int endCounter = stateA;
            int endNext = endCounter + 99;
            stateB = endNext % 128;
            if (endNext % 2 != 0) {
                return;
            }
            throw new NullPointerException();
        }
        this.valueText = valuePair.first;
        this.status = valuePair.second;
        updateValue();
        throw new NullPointerException();
    }

    /**
     * The icon and the colour resource both come from status; ContextCompat.getColor turns the
     * colour id into a colour value for this view's context.
     */
    private void updateValue() {
        int counter = stateA;
        int next = counter + 111;
        stateB = next % 128;
        int parity = next % 2;
        ivStatus.setImageResource(status.getIconResId());
        tvValue.setTextColor(ContextCompat.getColor(getContext(), status.getColorResId()));
        tvValue.setText(valueText);
        int endCounter = stateA;
        int endNext = endCounter + 35;
        stateB = endNext % 128;
        if ((endNext % 2 == 0 ? '.' : '2') != '.') {
            return;
        }
        throw new NullPointerException();
    }

    /**
     * The work runs in two phases: it first fills one long per position from encodedChars, key and
     * seed, then narrows each long to a char and builds the string. Because the method returns
     * void, the result goes back through out[0].
     */
    private static void decodeString(char key, int length, int offset, Object[] out) {
        try {
            // DecodeState.index is the shared cursor; no line in this method increments it, so
            // both loops end only when the reflective advance call moves it forward.
            DecodeState state = new DecodeState();
            long[] decoded = new long[length];
            state.index = 0;
            int entry = flowB + 111;
            flowA = entry % 128;
            int entryParity = entry % 2;
            while (true) {
                // Once the cursor reaches length, every slot of decoded is filled and the second
                // phase starts.
                if ((state.index < length ? '\'' : '\\') == '\\') {
                    char[] chars = new char[length];
                    // The cursor is reset so the same advance call can step through the second
                    // phase.
                    state.index = 0;
                    while (state.index < length) {
                        int step = flowA + 81;
                        flowB = step % 128;
                        if (step % 2 == 0) {
                            // Casting through int to char keeps only the low 16 bits of each long.
                            chars[state.index] = (char) (int) decoded[state.index];
                            try {
                                Object[] advanceArgs = new Object[2];
                                advanceArgs[1] = state;
                                advanceArgs[0] = state;
                                // methodCache is keyed by integer ids, so the class and method are
                                // resolved only on the first use of an id, and every later call
                                // takes the cached Method.
                                Object method = ReflectionCache.instance.methodCache.get(-1614599003);
                                if (method == null) {
                                    Class holder = (Class) ReflectionCache.instance.resolveClass(Color.alpha(0) + 1048,
                                            ImageFormat.getBitsPerPixel(0) + 20,
                                            (char) (ViewConfiguration.getScrollDefaultDelay() >> 16));
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    Object[] name = new Object[1];
                                    buildLookupName(zero, zeroCopy, (byte) zeroCopy, name);
                                    // The method is looked up with two Object parameters, and
                                    // state is passed as both arguments.
                                    method = holder.getMethod((String) name[0], Object.class, Object.class);
                                    ReflectionCache.instance.methodCache.put(-1614599003, method);
                                }
                                ((Method) method).invoke(null, advanceArgs);
                            } catch (Throwable e) {
                                // Method.invoke wraps an exception thrown by the target in one
                                // whose cause is the original, so the cause is rethrown; an
                                // exception without a cause, such as a failed lookup, is rethrown
                                // as it is.
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            int fail = 29 / 0;
                        } else {
                            chars[state.index] = (char) (int) decoded[state.index];
                            try {
                                Object[] advanceArgs = new Object[2];
                                advanceArgs[1] = state;
                                advanceArgs[0] = state;
                                Object method = ReflectionCache.instance.methodCache.get(-1614599003);
                                if (method == null) {
                                    int classId = TextUtils.lastIndexOf("", '0', 0) + 1049;
                                    int classSize = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 19;
                                    float pointLength = PointF.length(0.0F, 0.0F);
                                    Class holder = (Class) ReflectionCache.instance.resolveClass(classId, classSize,
                                            (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1));
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    Object[] name = new Object[1];
                                    buildLookupName(zero, zeroCopy, (byte) zeroCopy, name);
                                    method = holder.getMethod((String) name[0], Object.class, Object.class);
                                    ReflectionCache.instance.methodCache.put(-1614599003, method);
                                }
                                ((Method) method).invoke(null, advanceArgs);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                        int after = flowA + 59;
                        flowB = after % 128;
                        int afterParity = after % 2;
                    }
                    // Every char has been taken from decoded before the String is built from the
                    // array.
                    out[0] = new String(chars);
                    return;
                }
                int position = state.index;
                // offset plus position must stay inside encodedChars; with offset 0 and length 2
                // it reads indexes 0 and 1.
                char encoded = encodedChars[offset + state.index];
                long mixed;
                try {
                    Object[] mixArgs = {(int) encoded};
                    Object method = ReflectionCache.instance.methodCache.get(-133930281);
                    if (method == null) {
                        int classId = 984 - (ViewConfiguration.getPressedStateDuration() >> 16);
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        Class holder = (Class) ReflectionCache.instance.resolveClass(classId,
                                (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 45,
                                (char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 13182));
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        Object[] name = new Object[1];
                        buildLookupName(zero, zeroCopy, (byte) (zeroCopy + 1), name);
                        method = holder.getMethod((String) name[0], int.class);
                        ReflectionCache.instance.methodCache.put(-133930281, method);
                    }
                    // The invoked method must return a long, because the boxed result is cast to
                    // Long.
                    mixed = (Long) ((Method) method).invoke(null, mixArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long index = state.index;
                long seedValue = seed;
                long result;
                try {
                    // The arguments go in the order mixed value, position, seed and key, matching
                    // the parameter types long, long, long and int looked up below.
                    Object[] combineArgs = new Object[4];
                    combineArgs[3] = (int) key;
                    combineArgs[2] = seedValue;
                    combineArgs[1] = index;
                    combineArgs[0] = mixed;
                    Object method = ReflectionCache.instance.methodCache.get(-606456589);
                    if (method == null) {
                        method = ((Class) ReflectionCache.instance.resolveClass(1342 - View.getDefaultSize(0, 0),
                                (android.os.Process.myPid() >> 22) + 38, (char) (TextUtils.indexOf("", "") + 37153)))
                                .getMethod("", long.class, long.class, long.class, int.class);
                        ReflectionCache.instance.methodCache.put(-606456589, method);
                    }
                    result = (Long) ((Method) method).invoke(null, combineArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // position was captured before the advance call, so the result lands in the
                // current slot, not the next one.
                decoded[position] = result;
                try {
                    Object[] advanceArgs = new Object[2];
                    advanceArgs[1] = state;
                    advanceArgs[0] = state;
                    Object method = ReflectionCache.instance.methodCache.get(-1614599003);
                    if (method == null) {
                        Class holder = (Class) ReflectionCache.instance.resolveClass((ViewConfiguration.getDoubleTapTimeout()
                                >> 16) + 1048, Gravity.getAbsoluteGravity(0, 0) + 19,
                                (char) (android.os.Process.myPid() >> 22));
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        Object[] name = new Object[1];
                        buildLookupName(zero, zeroCopy, (byte) zeroCopy, name);
                        method = holder.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.instance.methodCache.put(-1614599003, method);
                    }
                    ((Method) method).invoke(null, advanceArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow lets checked throwables from the reflective calls leave this method even
            // though it declares no throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The length is 1 minus twice lengthSeed, the start position is 4 minus four times
     * positionSeed, and the first byte is 104 minus six times valueSeed. Each caller passes zero
     * for the first two seeds, so the length is 1 and the loop stores one byte and returns without
     * reading source. A valueSeed of 1 gives a starting value of 98.
     */
    private static void buildLookupName(int lengthSeed, int positionSeed, short valueSeed, Object[] out) {
        int position = 4 - (positionSeed * 4);
        int length = 1 - (lengthSeed * 2);
        int value = 104 - (valueSeed * 6);
        byte[] source = stringData;
        byte[] bytes = new byte[length];
        int current = -1;
        int last = length - 1;
        // This branch runs only when stringData is null; initStrings assigns an array, so here it
        // is skipped.
        if (source == null) {
            int previous = position;
            position++;
            value = last + (-previous);
        }
        while (true) {
            current++;
            bytes[current] = (byte) value;
            if (current == last) {
                // The String(byte[], int) constructor uses each byte as the low 8 bits of a char
                // whose high byte is the given 0.
                out[0] = new String(bytes, 0);
                return;
            } else {
                // Each later byte is the previous value minus the next source byte, so the source
                // must hold at least length - 1 bytes from position onward.
                value += -source[position];
                position++;
            }
        }
    }

    /**
     * Both fields are reassigned on every call; the static initializer calls this once.
     */
    static void initStrings() {
        stringData = new byte[]{};
        stringSalt = 100;
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the same throwable object is rethrown; the
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
