/*
 * Draws two half-transparent boxes, one red and one green. Each is outlined with four lines and
 * labelled at its top-left and bottom-right corners, using coordinate and text fields held on the
 * view. setSize runs once: it stores the ratio between the view's size and a given source size,
 * and logs the two dimensions through Timber with a format string that decodeText builds at
 * runtime. decodeText runs a 16-round block transform over packed int pairs. Its round keys come
 * from the static encodedData table, passed through helpers that are loaded by reflection and
 * cached in a shared method map. decodeString builds the helper names from the stringData table.
 */
package com.telrofen.welcome_sdk.commons.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.protect.runtime.BlockCipher;
import com.protect.runtime.ClassVault;

import java.lang.reflect.Method;

import timber.log.Timber;

/**
 * Every constructor calls initFields, so the paints and label texts exist before the first onDraw.
 */
public class DebugRectView extends View {
    static {
        // initStringTables runs first so stringData and stringKey are set before any decode call
        // reads them.
        initStringTables();
        encodedData = new int[]{};
    }

    /**
     * Edges of the red box in view pixels; onDraw reads them as they are, so while unassigned they
     * stay 0 and the box collapses to the origin.
     */
    private float redTop;
    private float redBottom;
    private float redLeft;
    private float redRight;
    private float greenTop;
    private float greenBottom;
    private float greenLeft;
    private float greenRight;
    /**
     * Ratios of the view's current size to the size given to setSize; a 1080-pixel-wide view with
     * width 540 gives scaleX 2.0.
     */
    private float scaleX;
    private float scaleY;

    private Paint redPaint;
    private Paint greenPaint;

    /**
     * initFields starts these as empty strings, so drawText has a non-null text from the first
     * frame.
     */
    private String redTextTop;
    private String redTextBottom;
    private String greenTextTop;
    private String greenTextBottom;

    /**
     * Makes setSize act only on its first call; later calls with other sizes change nothing.
     */
    private boolean sizeInitialized;

    public DebugRectView(Context context) {
        super(context);
        initFields();
    }

    public DebugRectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initFields();
    }

    public DebugRectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initFields();
    }

    /**
     * The two paints differ only in colour, and alpha 128 lets the content underneath show
     * through.
     */
    private void initFields() {
        redTextTop = "";
        redTextBottom = "";
        greenTextTop = "";
        greenTextBottom = "";

        redPaint = new Paint();
        redPaint.setColor(Color.RED);
        // setAlpha must follow setColor, because setColor replaces the whole ARGB value and would
        // reset alpha to 255.
        redPaint.setAlpha(128);
        redPaint.setStrokeWidth(8f);
        redPaint.setTextSize(48f);

        greenPaint = new Paint();
        greenPaint.setColor(Color.GREEN);
        greenPaint.setAlpha(128);
        greenPaint.setStrokeWidth(8f);
        greenPaint.setTextSize(48f);
    }

    @Override
    protected void onSizeChanged(int xNew, int yNew, int xOld, int yOld) {
        // Only delegates, so a resize does not recompute the scale; scaleX and scaleY keep the
        // values from setSize's first call.
        super.onSizeChanged(xNew, yNew, xOld, yOld);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // drawText places the left end of the text's baseline at the given point, so the top label
        // sits just above the top-left corner and the bottom label runs rightward from the
        // bottom-right corner.
        canvas.drawText(redTextTop, redLeft, redTop, redPaint);
        canvas.drawText(redTextBottom, redRight, redBottom, redPaint);

        canvas.drawLine(redLeft, redTop, redRight, redTop, redPaint);
        canvas.drawLine(redLeft, redBottom, redRight, redBottom, redPaint);
        canvas.drawLine(redLeft, redTop, redLeft, redBottom, redPaint);
        canvas.drawLine(redRight, redTop, redRight, redBottom, redPaint);

        // The green box is drawn after the red one, so it paints over red wherever the two
        // overlap.
        canvas.drawText(greenTextTop, greenLeft, greenTop, greenPaint);
        canvas.drawText(greenTextBottom, greenRight, greenBottom, greenPaint);

        canvas.drawLine(greenLeft, greenTop, greenRight, greenTop, greenPaint);
        canvas.drawLine(greenLeft, greenBottom, greenRight, greenBottom, greenPaint);
        canvas.drawLine(greenLeft, greenTop, greenLeft, greenBottom, greenPaint);
        canvas.drawLine(greenRight, greenTop, greenRight, greenBottom, greenPaint);
    }

    /**
     * width and height are the source dimensions; because this is float division, a zero width
     * gives Infinity or NaN rather than an exception.
     */
    public void setSize(float width, float height) {
        if (!sizeInitialized) {
            Object[] objArr = new Object[1];
            // Gravity.getAbsoluteGravity(0, 0) returns 0, so the requested result length is 16
            // characters.
            decodeText(new int[]{}, Gravity.getAbsoluteGravity(0, 0) + 16, objArr);
            Timber.d(((String) objArr[0]).intern(), Float.valueOf(width), Float.valueOf(height));
            sizeInitialized = true;
            // getWidth and getHeight are 0 before the first layout, so a call made before layout
            // fixes both scales at 0 for good.
            scaleX = getWidth() / width;
            scaleY = getHeight() / height;
        }
    }

    /**
     * The byte table that decodeString walks; the low four bits of stringKey choose the base for
     * one helper name.
     */
    public static byte[] stringData;
    public static int stringKey;
    private static int[] encodedData;

    // Decodes an obfuscated string with a 16-round Feistel cipher whose round keys are derived from encodedData.
    private static void decodeText(int[] encoded, int length, Object[] result) {
        // Any Throwable from the helpers, checked or not, is rethrown unchanged through
        // sneakyThrow.
        try {
            BlockCipher cipher = new BlockCipher();
            char[] chars = new char[4];
            // Each input int carries two 16-bit chars, so the output holds twice as many chars as
            // there are ints.
            char[] out = new char[encoded.length * 2];
            int[] key = encodedData;
            // Each key entry goes through a one-int helper fetched by reflection; the Method is
            // cached under a fixed id, so the class load and name lookup happen only on a cache
            // miss.
            if (key != null) {
                int keyLength = key.length;
                int[] transformed = new int[keyLength];
                for (int i = 0; i < keyLength; i++) {
                    int value;
                    try {
                        Object[] args = {key[i]};
                        Object method = ClassVault.instance.methodCache.get(1847172405);
                        if (method == null) {
                            Class<?> owner = (Class<?>) ClassVault.instance.loadClass(522
                                    - View.resolveSizeAndState(0, 0, 0), 17 - TextUtils.indexOf("", '0'),
                                    (char) (android.os.Process.myTid() >> 22));
                            Object[] name = new Object[1];
                            decodeString((short) 1, (byte) 0, 0, name);
                            method = owner.getMethod((String) name[0], int.class);
                            ClassVault.instance.methodCache.put(1847172405, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps a helper's exception in InvocationTargetException;
                        // throwing getCause surfaces the helper's own error, and a Throwable with
                        // no cause passes through as it is.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    transformed[i] = value;
                }
                key = transformed;
            }
            int[] roundKeys = new int[key.length];
            // encodedData is transformed a second time here, and this result supplies the round
            // key values; the first pass only sets how many there are.
            int[] source = encodedData;
            if (source != null) {
                int sourceLength = source.length;
                int[] transformed = new int[sourceLength];
                for (int i = 0; i < sourceLength; i++) {
                    int value;
                    try {
                        Object[] args = {source[i]};
                        Object method = ClassVault.instance.methodCache.get(1847172405);
                        if (method == null) {
                            Class<?> owner = (Class<?>) ClassVault.instance.loadClass(521
                                    - ImageFormat.getBitsPerPixel(0),
                                    18 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                    (char) (ViewConfiguration.getDoubleTapTimeout() >> 16));
                            Object[] name = new Object[1];
                            decodeString((short) 1, (byte) 0, 0, name);
                            method = owner.getMethod((String) name[0], int.class);
                            ClassVault.instance.methodCache.put(1847172405, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    transformed[i] = value;
                }
                source = transformed;
            }
            System.arraycopy(source, 0, roundKeys, 0, key.length);
            // position is an int index into encoded, and each block reads the ints at position and
            // position+1.
            cipher.position = 0;
            while (cipher.position < encoded.length) {
                chars[0] = (char) (encoded[cipher.position] >> 16);
                chars[1] = (char) encoded[cipher.position];
                chars[2] = (char) (encoded[cipher.position + 1] >> 16);
                chars[3] = (char) encoded[cipher.position + 1];
                // Rebuilds each 32-bit half from two 16-bit chars, high char first.
                cipher.left = (chars[0] << 16) + chars[1];
                cipher.right = (chars[2] << 16) + chars[3];
                BlockCipher.toggleKeyOrder(roundKeys);
                // In each round, left is XORed with the round key and mixed, a reflective helper
                // turns the mixed value and the cipher state into the new right half, and the
                // halves swap.
                for (int i = 0; i < 16; ++i) {
                    cipher.left ^= roundKeys[i];
                    int f = BlockCipher.mix(cipher.left);
                    int next;
                    try {
                        Object[] args = new Object[4];
                        args[3] = cipher;
                        args[2] = cipher;
                        args[1] = f;
                        args[0] = cipher;
                        Object method = ClassVault.instance.methodCache.get(-908287010);
                        if (method == null) {
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            Class<?> owner = (Class<?>) ClassVault.instance.loadClass(
                                    1233 - TextUtils.lastIndexOf("", '0'), Color.blue(0) + 17,
                                    (char) (1 - Long.signum(elapsedCpuTime)));
                            byte base = (byte) (stringKey & 0xf);
                            byte lengthFactor = (byte) (base - 2);
                            Object[] name = new Object[1];
                            decodeString(base, lengthFactor, lengthFactor, name);
                            method = owner.getMethod((String) name[0], Object.class, int.class, Object.class,
                                    Object.class);
                            ClassVault.instance.methodCache.put(-908287010, method);
                        }
                        next = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    cipher.left = cipher.right;
                    cipher.right = next;
                }

                // Undoes the last round's swap, then XORs the halves with keys 16 and 17, so
                // roundKeys needs at least 18 entries.
                int tmp = cipher.left;
                cipher.left = cipher.right;
                cipher.right = tmp;
                cipher.right ^= roundKeys[16];
                cipher.left ^= roundKeys[17];
                // The unsigned shift keeps the high chars free of sign bits when the halves are
                // split back into chars.
                chars[0] = (char) (cipher.left >>> 16);
                chars[1] = (char) cipher.left;
                chars[2] = (char) (cipher.right >>> 16);
                chars[3] = (char) cipher.right;
                BlockCipher.toggleKeyOrder(roundKeys);
                // The block at position p fills out[2p] to out[2p+3]; position 2, for example,
                // writes chars 4 to 7.
                out[cipher.position * 2] = chars[0];
                out[cipher.position * 2 + 1] = chars[1];
                out[cipher.position * 2 + 2] = chars[2];
                out[cipher.position * 2 + 3] = chars[3];

                // Advances the cipher to the next block.
                try {
                    Object[] args = new Object[2];
                    args[1] = cipher;
                    args[0] = cipher;
                    Object method = ClassVault.instance.methodCache.get(-1004191036);
                    if (method == null) {
                        Class<?> owner = (Class<?>) ClassVault.instance.loadClass(825 - View.MeasureSpec.getMode(0),
                                47 - ExpandableListView.getPackedPositionChild(0L),
                                (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 35585));
                        Object[] name = new Object[1];
                        decodeString((short) 0, (byte) 0, 0, name);
                        method = owner.getMethod((String) name[0], Object.class, Object.class);
                        ClassVault.instance.methodCache.put(-1004191036, method);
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
            // Only the first length chars are kept, and String throws if length is larger than
            // out.length.
            result[0] = new String(out, 0, length);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Starts at offset 111 - base and makes each byte the previous value minus the next table
     * byte; len is 1 - 3*lengthFactor, so 0 gives one byte and -1 gives four.
     */
    private static void decodeString(short base, byte lengthFactor, int start, Object[] result) {
        int keyIndex = 3 - start * 3;
        int offset = 111 - base;
        byte[] keyBytes = stringData;
        int len = 1 - lengthFactor * 3;
        byte[] out = new byte[len];
        int i = 0;
        if (keyBytes == null) {
            offset = len + -keyIndex;
        }

        while (true) {
            int next = i + 1;
            out[i] = (byte) offset;
            keyIndex++;
            // The exit check follows the store, so at least one byte is always written.
            if (next == len) break;
            offset += -keyBytes[keyIndex];
            i = next;
        }

        // The hibyte constructor with 0 turns each byte into the char of the same unsigned value,
        // from 0 to 255.
        result[0] = new String(out, 0);
    }

    private static void initStringTables() {
        stringData = new byte[]{};
        stringKey = 210;
    }

    /**
     * The unchecked cast lets a checked Throwable leave without a throws clause; the method never
     * returns, and its RuntimeException return type only allows callers to write throw
     * sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
