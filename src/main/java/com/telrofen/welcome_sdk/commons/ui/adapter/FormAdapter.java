/*
 * Supplies a spinner with text rows from a list whose first slot holds a hint and whose remaining
 * slots hold the given entries. The constructor fills that list and fetches the layout inflater,
 * whose service name comes from transformChars. getCount, getItem and getItemId read the list, and
 * getView and getDropDownView both go through bindView, which reuses or inflates a row and fills
 * its TextView. transformChars builds strings by shifting characters, mapping each one through a
 * method found by reflection and cached, then rotating and reversing; buildName supplies those
 * method names from keyBytes. Static counters, shared by every instance, advance on each call, and
 * their parity picks a code path.
 */
package com.telrofen.welcome_sdk.commons.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.telrofen.welcome_sdk.R;
import com.melrivio.runtime.CharState;
import com.melrivio.runtime.ReflectionBridge;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Passes no objects to ArrayAdapter, so the base class holds nothing; the overrides of getCount,
 * getItem and getView serve the data from items instead.
 */
public class FormAdapter extends ArrayAdapter {

    /**
     * Byte table read by buildName; initConstants sets it in the static initializer, so it is
     * non-null once the class is loaded.
     */
    public static byte[] keyBytes = null;
    public static int keyOffset = 0;
    /**
     * Counters stepped by transformChars, each kept in 0..127 by % 128; the parity of a step
     * selects a branch.
     */
    private static int decodeCounter;
    private static int decodeCounterNext;
    /**
     * Same scheme for the adapter methods; these are static, so all instances and all calls
     * advance the same values.
     */
    private static int adapterCounter;
    private static int adapterCounterNext;
    /**
     * Second argument passed to the reflected character-mapping method in transformChars.
     */
    private static int charKey;
    private final LayoutInflater inflater;
    /**
     * Index 0 is the hint and indexes 1 onward are the entries in order, so the list is one longer
     * than the entries.
     */
    private final List<String> items;

    @Override
    public Object getItem(int position) {
        // Advances the shared counters, e.g. from adapterCounter 0 this sets adapterCounterNext to
        // (0 + 107) % 128 = 107.
        int step = adapterCounter + 107;
        adapterCounterNext = step % 128;
        int parity = step % 2;
        // Delegates to getItemText, so getItem(0) returns the hint string rather than an entry.
        String itemText = getItemText(position);
        int nextStep = adapterCounterNext + 45;
        adapterCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return itemText;
    }

    static {
        // Runs before the counters are set, so keyBytes and keyOffset are ready before any method
        // of the class can call buildName.
        initConstants();
        decodeCounter = 0;
        decodeCounterNext = 1;
        adapterCounter = 0;
        adapterCounterNext = 1;
        charKey = 2002404972;
    }

    /**
     * Puts the hint first and then every entry, so entry i ends up at position i + 1; with three
     * entries, items has four elements. The layout given to super is only the base class default,
     * since rows are inflated in bindView.
     */
    private FormAdapter(Context context, List<String> entries, String hint) {
        super(context, R.layout.onboard_sdk_spinner_view);
        int keyCode = KeyEvent.keyCodeFromString("");
        Object[] result = new Object[1];
        // Writes the service name into result[0]; the arguments are the length, the amount added
        // to each character, the source text, the reverse flag and the rotation amount.
        transformChars(15 - keyCode, 180 - TextUtils.getTrimmedLength(""), "", false, 10 - View.MeasureSpec.makeMeasureSpec(0, 0), result);
        // intern() gives the canonical String instance for the name passed to getSystemService.
        this.inflater = (LayoutInflater) context.getSystemService(((String) result[0]).intern());
        this.items = new ArrayList();
        this.items.add(hint);
        this.items.addAll(entries);
    }

    public FormAdapter(Context context, String[] entries, String hint) {
        // Arrays.asList wraps the array, but addAll in the other constructor copies its elements
        // into items, so later changes to the array do not reach the adapter.
        this(context, Arrays.asList(entries), hint);
    }

    @Override
    public int getCount() {
        int step = adapterCounterNext + 121;
        adapterCounter = step % 128;
        if (step % 2 != 0) {
            this.items.size();
            try {
                Object obj = null;
                obj.hashCode();
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            // Counts the hint too, so a spinner given two entries shows three rows.
            int size = this.items.size();
            int nextStep = adapterCounter + 67;
            adapterCounterNext = nextStep % 128;
            int parity = nextStep % 2;
            return size;
        }
    }

    private String getItemText(int position) {
        int step = adapterCounterNext + 37;
        adapterCounter = step % 128;
        if (step % 2 == 0) {
            // The position indexes items directly; a value outside 0 to getCount() - 1 makes get
            // throw IndexOutOfBoundsException.
            String text = this.items.get(position);
            int nextStep = adapterCounterNext + 87;
            adapterCounter = nextStep % 128;
            int parity = nextStep % 2;
            return text;
        } else {
            String text = this.items.get(position);
            try {
                Object obj = null;
                obj.hashCode();
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    @Override
    public long getItemId(int position) {
        int step = adapterCounterNext + 27;
        adapterCounter = step % 128;
        if ((step % 2 != 0 ? (char) 0 : 7) != 7) {
            try {
                Object obj = null;
                obj.hashCode();
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            int nextStep = adapterCounter + 67;
            adapterCounterNext = nextStep % 128;
            int parity = nextStep % 2;
            // items is only filled in the constructor, so using the position as id stays
            // consistent for an instance.
            return (long) position;
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int step = adapterCounter + 11;
        adapterCounterNext = step % 128;
        if (step % 2 != 0) {
            // The collapsed spinner row uses the same layout that the constructor passes to super.
            return bindView(position, convertView, parent, R.layout.onboard_sdk_spinner_view);
        }
        bindView(position, convertView, parent, R.layout.onboard_sdk_spinner_view);
        try {
            Object obj = null;
            obj.hashCode();
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        int step = adapterCounter + 89;
        adapterCounterNext = step % 128;
        int parity = step % 2;
        // Drop-down rows use their own layout but the same binding, so that layout must also
        // contain a TextView with id text.
        View bindView = bindView(position, convertView, parent, R.layout.onboard_sdk_spinner_drop_down_view);
        int nextStep = adapterCounterNext + 69;
        adapterCounter = nextStep % 128;
        if (!(nextStep % 2 != 0)) {
            return bindView;
        }
        int trap = 98 / 0;
        return bindView;
    }

    /**
     * Reuses convertView when one is given, reading its ViewHolder from the tag; otherwise it
     * inflates the layout without attaching it to parent, as adapter rows must be, and stores a
     * new holder in the tag. Position 0 then shows the hint as placeholder text with empty
     * content, and every other position shows its entry with the hint cleared.
     */
    private View bindView(int position, View convertView, ViewGroup parent, int layout) {
        int counter = adapterCounterNext;
        int step = counter + 101;
        adapterCounter = step % 128;
        int parity = step % 2;
        View view;
        ViewHolder holder;
        if (convertView != null) {
            counter += 81;
            adapterCounter = counter % 128;
            int reuseParity = counter % 2;
            // Assumes convertView was created by this method, since only then is its tag a
            // ViewHolder; any other view gives a ClassCastException, or a null holder if it has no
            // tag.
            holder = (ViewHolder) convertView.getTag();
            view = convertView;
        } else {
            view = this.inflater.inflate(layout, parent, false);
            ViewHolder newHolder = new ViewHolder();
            newHolder.text = (TextView) view.findViewById(R.id.text);
            view.setTag(newHolder);
            int inflateStep = adapterCounterNext + 27;
            adapterCounter = inflateStep % 128;
            int inflateParity = inflateStep % 2;
            holder = newHolder;
        }
        String text = getItemText(position);
        // Position 0 holds the hint, shown as placeholder text.
        if (position != 0) {
            // Clearing the hint is needed because a recycled row may have shown position 0 before.
            holder.text.setHint("");
            holder.text.setText(text);
        } else {
            holder.text.setHint(text);
            // The text is emptied for the same reason, since a recycled row may still hold an
            // entry.
            holder.text.setText("");
        }
        return view;
    }

    /**
     * Caches the row's TextView so a reused row skips findViewById.
     */
    static class ViewHolder {
        TextView text;
    }

    // Builds a string from the given characters: each one is shifted, mapped through a
    // runtime-loaded method, then the result is optionally rotated and reversed.
    private static void transformChars(int length, int chars, String key, boolean reverse, int factor, Object[] out) {
        // Every Throwable, checked or not, leaves this method unchanged through sneakyThrow in the
        // outer catch.
        try {
            int step = decodeCounterNext + 39;
            int counter = step % 128;
            decodeCounter = counter;
            Object source;
            resolve: {
                if (step % 2 == 0) {
                    if (key == null) {
                        source = key;
                        break resolve;
                    }
                } else {
                    boolean present;
                    try {
                        int trap = 94 / 0;
                        present = key != null;
                    } catch (Throwable th) {
                        throw th;
                    }
                    if (!present) {
                        source = key;
                        break resolve;
                    }
                }
                counter += 41;
                decodeCounterNext = counter % 128;
                if (counter % 2 == 0) {
                    key.toCharArray();
                    try {
                        Object obj = null;
                        obj.hashCode();
                        throw null;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                source = key.toCharArray();
            }
            // The key's characters; an index must exist here for every position below length, or
            // the loop throws ArrayIndexOutOfBoundsException.
            char[] sourceChars = (char[]) source;
            CharState s = new CharState();
            char[] result = new char[length];
            s.index = 0;
            // Nothing in the loop body sets s.index directly; it changes only through the second
            // reflected call, which receives s.
            while (s.index < length) {
                int loopStep = decodeCounter + 17;
                decodeCounterNext = loopStep % 128;
                int loopParity = loopStep % 2;
                s.ch = sourceChars[s.index];
                // Adds chars to the source character and narrows the sum to char, so it wraps
                // modulo 65536.
                result[s.index] = (char) (chars + s.ch);
                int position = s.index;
                char shifted = result[position];
                int mask = charKey;
                char mapped;
                try {
                    Object[] args = new Object[2];
                    args[1] = mask;
                    args[0] = (int) shifted;
                    // The Method is cached under a fixed integer id, so the class is loaded and
                    // the method looked up only on the first call; later calls invoke the cached
                    // Method.
                    Object method = ReflectionBridge.Lookup.methodCache.get(708296591);
                    if (method == null) {
                        Class target = (Class) ReflectionBridge.Lookup.loadClass(629
                                - (ViewConfiguration.getTapTimeout() >> 16), 41 - TextUtils.getOffsetBefore("", 0),
                                (char) (android.os.Process.myPid() >> 22));
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        Object[] name = new Object[1];
                        buildName(zero, zeroCopy, (byte) zeroCopy, name);
                        method = target.getMethod((String) name[0], int.class, int.class);
                        ReflectionBridge.Lookup.methodCache.put(708296591, method);
                    }
                    // The target is static, so invoke gets null as receiver, and the returned
                    // boxed Character is unboxed into mapped.
                    mapped = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    // Method.invoke wraps exceptions from the target in InvocationTargetException;
                    // rethrowing the cause hands the caller the original exception.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                result[position] = mapped;
                try {
                    Object[] args = new Object[2];
                    args[1] = s;
                    args[0] = s;
                    Object method = ReflectionBridge.Lookup.methodCache.get(463980894);
                    if (method == null) {
                        Class target = (Class) ReflectionBridge.Lookup.loadClass(404
                                - ExpandableListView.getPackedPositionGroup(0L), Color.alpha(0) + 44,
                                (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 54373));
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        Object[] name = new Object[1];
                        buildName(zero, zeroCopy, (byte) (zeroCopy + 1), name);
                        method = target.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionBridge.Lookup.methodCache.put(463980894, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            // Rotates left by factor, moving the first factor characters to the end: with length
            // 5, factor 2 and abcde, the result becomes cdeab. A factor above length gives a
            // negative copy length, and arraycopy then throws.
            if (factor > 0) {
                s.shift = factor;
                // A copy is needed because both arraycopy calls write into result while reading
                // the old order.
                char[] copy = new char[length];
                System.arraycopy(result, 0, copy, 0, length);
                System.arraycopy(copy, 0, result, length - s.shift, s.shift);
                System.arraycopy(copy, s.shift, result, 0, length - s.shift);
            }
            if (reverse) {
                int reverseStep = decodeCounter + 41;
                decodeCounterNext = reverseStep % 128;
                char[] reversed;
                if (reverseStep % 2 == 0) {
                    reversed = new char[length];
                    s.index = 1;
                } else {
                    reversed = new char[length];
                    s.index = 0;
                }
                while (s.index < length) {
                    int reverseLoopStep = decodeCounter + 97;
                    decodeCounterNext = reverseLoopStep % 128;
                    if (reverseLoopStep % 2 == 0) {
                        reversed[s.index] = result[(length - s.index) * 0];
                        try {
                            Object[] args = new Object[2];
                            args[1] = s;
                            args[0] = s;
                            Object method = ReflectionBridge.Lookup.methodCache.get(463980894);
                            if (method == null) {
                                int classId = TextUtils.lastIndexOf("", '0', 0) + 405;
                                int nameLength = 44 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                                long threadTime = SystemClock.currentThreadTimeMillis();
                                Class target = (Class) ReflectionBridge.Lookup.loadClass(classId, nameLength,
                                        (char) ((threadTime < -1L ? -1
                                        : threadTime == -1L ? 0 : 1) + 54372));
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                Object[] name = new Object[1];
                                buildName(zero, zeroCopy, (byte) (zeroCopy + 1), name);
                                method = target.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionBridge.Lookup.methodCache.put(463980894, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                    }
                    // Mirrors the index, so for length 3 the order abc becomes cba.
                    reversed[s.index] = result[length - s.index - 1];
                    try {
                        Object[] args = new Object[2];
                        args[1] = s;
                        args[0] = s;
                        Object method = ReflectionBridge.Lookup.methodCache.get(463980894);
                        if (method == null) {
                            Class target = (Class) ReflectionBridge.Lookup.loadClass(View.resolveSize(0, 0) + 404,
                                    View.resolveSize(0, 0) + 44, (char) (54373 - TextUtils.indexOf("", "")));
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            Object[] name = new Object[1];
                            buildName(zero, zeroCopy, (byte) (zeroCopy + 1), name);
                            method = target.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionBridge.Lookup.methodCache.put(463980894, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                }
                result = reversed;
            }
            out[0] = new String(result);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Builds a method name from the key table, starting from a seed derived from the arguments.
    private static void buildName(short first, short second, byte key, Object[] out) {
        int size = 1 - second * 3;
        int keyIndex = 3 - first * 4;
        byte[] table = keyBytes;
        int value = key * 7 + 65;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int index;
        // initConstants sets keyBytes, so this branch runs only if that public field is later set
        // to null.
        if (table == null) {
            index = 0;
            value = last + -value;
        } else {
            index = 0;
        }
        while (true) {
            keyIndex++;
            bytes[index] = (byte) value;
            if (index == last) {
                // Uses the String(byte[], int hibyte) constructor, so each byte becomes a char
                // whose high byte is 0.
                out[0] = new String(bytes, 0);
                return;
            }
            index++;
            value += -table[keyIndex];
        }
    }

    /**
     * Sets the table read by buildName and keyOffset; the static initializer calls it before
     * anything else in the class runs.
     */
    static void initConstants() {
        keyBytes = new byte[]{};
        keyOffset = 85;
    }

    /**
     * The cast to the type parameter is erased, so this is a plain throw that lets checked
     * Throwables leave transformChars without a throws clause. The RuntimeException return type is
     * never produced and only lets callers write throw sneakyThrow(th).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
}
