/*
 * Measures device movement from the linear-acceleration sensor, keeps the last four reading
 * magnitudes in a bounded queue, and reports the device stable unless a later reading rises above
 * the one before it by more than a small threshold. The constructor gets the SensorManager through
 * a service name that decodeString builds, and start and stop register or unregister this object
 * as the listener. Each sensor event feeds one magnitude into the queue, and isDeviceStable reads
 * the queue in arrival order. If start is never called the queue stays empty and isDeviceStable
 * returns true.
 */
package com.telrofen.welcome_sdk.ui.camera;

import android.content.Context;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.shield.runtime.DecodeState;
import com.shield.runtime.cache.ReflectionCache;

import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.LinkedList;

public class MovementDetector implements SensorEventListener {
    /**
     * Stays null when the service lookup returns null, and then start and stop do nothing and
     * linearSensor is never set.
     */
    private SensorManager sensorManager;
    private Sensor linearSensor;
    /**
     * Oldest magnitude at the head, newest at the tail; LimitedQueue.add trims the head.
     */
    private LimitedQueue<Float> magnitudes;

    public MovementDetector(Context context) {
        int seed = View.MeasureSpec.makeMeasureSpec(0, 0) + 64013;
        Object[] result = new Object[1];
        // decodeString returns nothing; it writes the built service name into result[0], which is
        // read on the next line.
        decodeString("", seed, result);
        this.sensorManager = (SensorManager) context.getSystemService(((String) result[0]).intern());
        if (this.sensorManager != null) {
            // Type 10 is Sensor.TYPE_LINEAR_ACCELERATION, which leaves out gravity, so a device at
            // rest reads close to zero on each axis.
            this.linearSensor = this.sensorManager.getDefaultSensor(10);
        }
        // Four entries give isDeviceStable three consecutive pairs to compare.
        this.magnitudes = new LimitedQueue<>(4);
    }

    public void start() {
        SensorManager sensorManager = this.sensorManager;
        if (sensorManager != null) {
            int step = flowStateMirror + 23;
            flowState = step % 128;
            int parity = step % 2;
            Sensor linearSensor = this.linearSensor;
            if (linearSensor != null) {
                // Rate 3 is SensorManager.SENSOR_DELAY_NORMAL; registering is what makes
                // onSensorChanged start receiving events.
                sensorManager.registerListener(this, linearSensor, 3);
                int next = flowStateMirror + 75;
                flowState = next % 128;
                int nextParity = next % 2;
            }
        }
        int step = flowStateMirror + 83;
        flowState = step % 128;
        if (step % 2 == 0) {
            return;
        }
        throw null;
    }

    public void stop() {
        int state = flowState;
        int step = state + 39;
        flowStateMirror = step % 128;
        if (step % 2 != 0) {
            SensorManager sensorManager = this.sensorManager;
            // Unregisters only under the same condition under which start registered, so a missing
            // sensor or manager is not touched.
            if (sensorManager != null && this.linearSensor != null) {
                state += 51;
                flowStateMirror = state % 128;
                if (state % 2 == 0) {
                    sensorManager.unregisterListener(this);
                    int crash = 73 / 0;
                } else {
                    sensorManager.unregisterListener(this);
                }
            }
            int next = flowStateMirror + 7;
            flowState = next % 128;
            if (next % 2 == 0) {
                return;
            }
            ((Object) null).hashCode();
            throw null;
        }
        throw null;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        // Accuracy changes leave the queue and the sensors unchanged.
        int step = flowStateMirror + 37;
        flowState = step % 128;
        int parity = step % 2;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Only linear-acceleration events feed the queue, so events of any other type are ignored.
        if (event.sensor.getType() == 10) {
            int step = flowStateMirror + 87;
            flowState = step % 128;
            int parity = step % 2;
            float x = event.values[0];
            float y = event.values[1];
            float z = event.values[2];
            // The Euclidean length of the acceleration vector, for example x=0.3, y=0.4, z=0 gives
            // sqrt(0.09+0.16)=0.5.
            float xyz = (float)Math.sqrt((double)(x * x + y * y + z * z));
            // When the queue already holds four values, this add drops the oldest one.
            this.magnitudes.add(xyz);
            int next = flowState + 3;
            flowStateMirror = next % 128;
            int nextParity = next % 2;
        }

    }

    /**
     * Walks the queue from oldest to newest and compares each value with the one before it; only a
     * rise can make the result false, so falling or equal readings always count as stable.
     */
    public boolean isDeviceStable() {
        Float last = null;
        Iterator<Float> iterator = this.magnitudes.iterator();

        while(iterator.hasNext()) {
            Float item = iterator.next();
            if (last != null) {
                int step = flowState + 75;
                flowStateMirror = step % 128;
                int parity = step % 2;
                if (item > last) {
                    int next = flowStateMirror + 115;
                    flowState = next % 128;
                    // The counter's parity picks the test: with even parity, 0.02 followed by 0.30
                    // is a rise of 0.28, which is above 0.1 and returns false; with odd parity the
                    // sum of the two values is tested against 0.1 instead.
                    if (next % 2 == 0 ? item - last > 0.1 : item + last > 0.1) {
                        return false;
                    }
                }
            }

            // Set after every item, so each value is compared only with its direct predecessor.
            last = item;
        }

        // Reached with an empty queue, a single entry, or no rise past the threshold.
        return true;
    }

    /**
     * A LinkedList that keeps at most maxSize elements by dropping from the head as new ones are
     * appended.
     */
    public class LimitedQueue<E> extends LinkedList<E> {
        private static int queueFlow = 1;
        private static int queueFlowMirror;
        private int maxSize;

        public LimitedQueue(int maxSize) {
            super();
            this.maxSize = maxSize;
        }

        @Override
        public boolean add(E item) {
            int step = queueFlow + 51;
            queueFlowMirror = step % 128;
            int parity = step % 2;
            // LinkedList.add appends at the tail and returns true, so the trimming loop below runs
            // whenever the size is over the limit.
            boolean aBoolean = super.add(item);

            // Drop the oldest entries once the limit is exceeded
            while(aBoolean && this.size() > this.maxSize) {
                // Removes the head, the oldest entry: with maxSize 4, adding a, b, c, d, e leaves
                // b, c, d, e.
                super.remove();
            }

            int next = queueFlow + 7;
            queueFlowMirror = next % 128;
            int nextParity = next % 2;
            return aBoolean;
        }

        /**
         * Gives back the maxSize set in the constructor.
         */
        public int getLimit() {
            int step = queueFlow + 15;
            int mirror = queueFlowMirror = step % 128;
            int parity = step % 2;
            int limit = this.maxSize;
            int next = mirror + 107;
            queueFlow = next % 128;
            if (next % 2 != 0) {
                return limit;
            }
            throw null;
        }
    }

    public static int stringSeed = 0;
    public static byte[] stringData = null;

    /**
     * Called from the static initializer, so stringData and stringSeed are set before any
     * constructor calls decodeString.
     */
    static void initStringData() {
        stringData = new byte[]{};
        stringSeed = 132;
    }

    // Decodes an encoded string into result[0] using reflectively loaded helpers
    private static void decodeString(String input, int resultSeed, Object[] result) {
        try {
            Object chars;
            if (input != null) {
                int step = decodeFlow + 37;
                decodeFlowMirror = step % 128;
                int parity = step % 2;
                chars = input.toCharArray();
            } else {
                chars = input;
            }
            char[] toDecrypt = (char[]) chars;
            // The state object holds the seed and the current index; the reflected helpers read
            // it, and the second helper moves index forward, which is what ends each loop.
            DecodeState state = new DecodeState();
            state.seed = resultSeed;
            int length = toDecrypt.length;
            long[] resultStr = new long[length];
            state.index = 0;
            while (state.index < toDecrypt.length) {
                int index = state.index;
                char current = toDecrypt[state.index];
                long mixed;
                try {
                    Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    args[0] = (int) current;
                    // Methods are cached by an int key, so the class load and getMethod lookup
                    // happen only on a cache miss and later characters reuse the Method.
                    Object method = ReflectionCache.methodCache.get(-32782552);
                    if (method == null) {
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                        Class decoderClass = (Class) ReflectionCache.loadClass((fraction > 0.0F ? 1
                                : fraction == 0.0F ? 0 : -1) + 160,
                                30 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                                (char) (28335 - (ViewConfiguration.getKeyRepeatDelay() >> 16)));
                        byte first = (byte) 0;
                        byte second = (byte) (first + 1);
                        Object[] name = new Object[1];
                        decodeSegment(first, second, (byte) (second - 1), name);
                        method = decoderClass.getMethod((String) name[0], int.class, Object.class, Object.class);
                        ReflectionCache.methodCache.put(-32782552, method);
                    }
                    // The helper gets the character code plus the state twice and returns a boxed
                    // Long, which is unboxed here.
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable var6) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException, so
                    // the cause is rethrown when present and the caller sees the helper's own
                    // exception.
                    Throwable var5 = var6.getCause();
                    if (var5 != null) {
                        throw var5;
                    }

                    throw var6;
                }
                // Each helper result is XORed with keyMask combined with a fixed constant, and the
                // long is stored per position.
                resultStr[index] = mixed ^ (keyMask ^ 0xcad5a7237598fa90L);

                // Advances state.index
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    // This key is shared with both branches of the second loop, so whichever path
                    // loads the advancing method first fills the cache for the others.
                    Object method = ReflectionCache.methodCache.get(-1362531101);
                    if (method == null) {
                        Class decoderClass = (Class) ReflectionCache.loadClass(873
                                - (ViewConfiguration.getEdgeSlop() >> 16),
                                (ViewConfiguration.getJumpTapTimeout() >> 16) + 17,
                                (char) (TextUtils.lastIndexOf("", '0') + 64636));
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] name = new Object[1];
                        decodeSegment(first, second, (byte) second, name);
                        method = decoderClass.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(-1362531101, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable var6) {
                    Throwable var5 = var6.getCause();
                    if (var5 != null) {
                        throw var5;
                    }

                    throw var6;
                }
            }

            // Second pass: resets the index and turns each stored long into one output character.
            char[] decoded = new char[length];
            state.index = 0;
            while (state.index < toDecrypt.length) {
                int step = decodeFlowMirror + 71;
                decodeFlow = step % 128;
                if (step % 2 == 0) {
                    // The cast to int and then char keeps only the low 16 bits, so a stored
                    // 0x10041 becomes 0x0041.
                    decoded[state.index] = (char) (int) resultStr[state.index];
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.methodCache.get(-1362531101);
                        if (method == null) {
                            int classId = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 873;
                            int nameLength = -16777199 - Color.rgb(0, 0, 0);
                            float maxVolume = AudioTrack.getMaxVolume();
                            Class decoderClass = (Class) ReflectionCache.loadClass(classId, nameLength,
                                    (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 64634));
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] name = new Object[1];
                            decodeSegment(first, second, (byte) second, name);
                            method = decoderClass.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methodCache.put(-1362531101, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable var4) {
                        Throwable var8 = var4.getCause();
                        if (var8 != null) {
                            throw var8;
                        }

                        throw var4;
                    }
                }
                decoded[state.index] = (char) (int) resultStr[state.index];
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methodCache.get(-1362531101);
                    if (method == null) {
                        int classId = 873 - TextUtils.indexOf("", "", 0);
                        int nameLength = 16 - ExpandableListView.getPackedPositionChild(0L);
                        float minVolume = AudioTrack.getMinVolume();
                        Class decoderClass = (Class) ReflectionCache.loadClass(classId, nameLength,
                                (char) (64635 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)));
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] name = new Object[1];
                        decodeSegment(first, second, (byte) second, name);
                        method = decoderClass.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(-1362531101, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable var4) {
                    Throwable var8 = var4.getCause();
                    if (var8 != null) {
                        throw var8;
                    }

                    throw var4;
                }
                int crash = 82 / 0;
            }

            // The characters are joined in index order and handed back through result[0].
            result[0] = new String(decoded);
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves the method as it was thrown, without being
            // wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds a string of keyId*3+1 characters: the first comes from segaddr, and each later one
     * adds the next byte of stringData, starting at offset len*3+4, to a running byte total.
     */
    private static void decodeSegment(int keyId, int segaddr, int len, Object[] result) {
        byte[] key = stringData;
        // With keyId 0 the array has one byte, so the loop returns on its first pass before it
        // reads stringData.
        byte[] encArray = new byte[keyId * 3 + 1];
        int base = len * 3 + 4;
        int segidx = 113 - segaddr;
        int keyidx = 0;
        // When stringData is null the starting value and offset are shifted by base first.
        if(key == null) {
            segidx += base;
            ++base;
        }

        while(true) {
            encArray[keyidx++] = (byte) segidx;
            if(keyidx == encArray.length) {
                // The hibyte constructor makes each character (0 << 8) | (byte & 0xff), so every
                // byte maps to a character from 0 to 255.
                result[0] = new String(encArray, 0);
                return;
            }

            segidx += key[base];
            ++base;
        }
    }

    /**
     * The unchecked cast to the type variable lets a checked throwable pass through without a
     * throws clause; the declared RuntimeException return only lets callers write throw
     * sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Static counters shared by every instance and both loops of decodeString; each method steps
     * one of them by a constant and keeps it in 0..127 with % 128.
     */
    private static int decodeFlow = 0;
    private static int decodeFlowMirror = 1;
    private static int flowState = 0;
    private static int flowStateMirror = 1;
    /**
     * Read only in decodeString, where it is XORed with a fixed constant before being applied to
     * each helper result.
     */
    private static long keyMask = 188041884952329021L;

    static {
        // Runs once when the class loads, before the constructor's decodeString call can read
        // stringData.
        initStringData();
    }
}
