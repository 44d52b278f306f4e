/*
 * Lays out the camera preview at the full available width and a height scaled to the preview's
 * aspect ratio, centred vertically. It then tells each registered layout listener, the size
 * listener and the layout listener about the sizes. Its log formats come from decodeString.
 * decodeString keeps per-character state in a DecodeState and calls helper methods found by
 * reflection, whose Method objects are cached in Library. decodeName builds those method names
 * from decodeTable, which the static initializer assigns when the class loads.
 */
package com.telrofen.welcome_sdk.ui.camera;

import android.graphics.Color;
import android.graphics.Point;
import android.hardware.Camera;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.melrivio.crypto.DecodeState;
import com.melrivio.crypto.Library;
import com.telrofen.welcome_sdk.commons.utils.CameraFacing;
import com.telrofen.welcome_sdk.commons.utils.CameraInfoUtils;

import io.reactivex.Scheduler;

import java.lang.reflect.Method;
import java.util.Iterator;

import timber.log.Timber;

public class FixedWidthCameraPreview extends CameraPreview {
    private static int decodeCounter = 0;
    private static int decodeCounterNext = 1;
    private static int layoutCounter = 0;
    private static int layoutCounterNext = 1;
    /**
     * Both are assigned by initDecodeTable during class loading, and decodeName reads decodeTable
     * as its step table.
     */
    public static byte[] decodeTable;
    public static int decodeSeed;
    /**
     * Combined with a fixed 64-bit constant to form the mask applied to every decoded character
     * value.
     */
    private static long decodeKey = 8316357396089879083L;

    public FixedWidthCameraPreview(CameraContract.View cameraView, CameraContract.Presenter presenter, Camera camera, Scheduler listeningScheduler, int mainThreadFrameSafetyGapSize, int hdLimit, int fourKLimit, int extendedLimitBy, int recordingFrameRate, boolean isFlashAutoSupported, int extCameraSelection, int extCameraColorEffect, boolean shouldLayoutUnderSystemBars) {
        // All camera, scheduling and limit settings go unchanged to CameraPreview.
        super(cameraView, presenter, camera, listeningScheduler, mainThreadFrameSafetyGapSize, hdLimit, fourKLimit, extendedLimitBy, recordingFrameRate, isFlashAutoSupported, extCameraSelection, extCameraColorEffect, shouldLayoutUnderSystemBars);
    }

    static {
        // Runs before any static method can be called, so decodeName never sees decodeTable before
        // it is assigned.
        initDecodeTable();
    }

    @Override
    protected void layoutCameraPreview(int maxWidth, int maxHeight) {
        boolean fail = false;
        boolean proceed = true;
        // layoutCounterNext is never written in this class and stays 1, so counter is 46. It is
        // even, so proceed stays true and the throw below is not reached.
        int counter = layoutCounterNext + 45;
        layoutCounter = counter % 128;
        if (counter % 2 != 0) {
            proceed = false;
        }
        if (!proceed) {
            fail = true;
        }
        if (fail) {
            // Odd counter values fail deliberately.
            getChildCount();
            throw null;
        }
        // With no child view there is nothing to position, and no listener is notified.
        if (getChildCount() > 0) {
            int messageKey = 19991 - Color.blue(0);
            Object[] message = new Object[1];
            // The decoded format is returned through message[0], and its two placeholders receive
            // maxWidth and maxHeight.
            decodeString("", messageKey, message);
            Timber.d(((String) message[0]).intern(), maxWidth, maxHeight);
            int previewWidth = this.previewSize.width;
            int previewHeight = this.previewSize.height;
            // When the camera info is reported empty, width and height trade places, and every
            // later step, listeners included, uses the swapped pair.
            if (CameraInfoUtils.isEmpty(this.cameraInfo)) {
                previewWidth = this.previewSize.height;
                previewHeight = this.previewSize.width;
                counter = layoutCounterNext + 21;
                layoutCounter = counter % 128;
            }
            // Height that keeps the aspect ratio at full width. For a 1920x1080 preview and
            // maxWidth 1080 it is 1080*1080/1920 = 607, rounded down by integer division.
            // previewWidth must be non-zero.
            int previewHeightAfter = (previewHeight * maxWidth) / previewWidth;
            int sizeMessageKey = 48589 - TextUtils.getOffsetAfter("", 0);
            Object[] sizeMessage = new Object[1];
            decodeString("", sizeMessageKey, sizeMessage);
            Timber.d(((String) sizeMessage[0]).intern(), maxWidth, previewHeightAfter, (float) maxWidth / previewHeightAfter);
            // Splits the leftover height evenly above and below. For maxHeight 1920 and a height
            // of 607, the top is 656 and the bottom is 1263.
            int viewHeight = (maxHeight - previewHeightAfter) / 2;
            int viewBottom = (maxHeight + previewHeightAfter) / 2;
            float minVolume = AudioTrack.getMinVolume();
            int boundsMessageKey = 25733 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
            Object[] boundsMessage = new Object[1];
            decodeString("", boundsMessageKey, boundsMessage);
            Timber.d(((String) boundsMessage[0]).intern(), 0, viewHeight, maxWidth, viewBottom);
            // The preview always spans the full width from x = 0. Its height may exceed maxHeight,
            // which makes viewHeight negative, so the preview overflows the container at top and
            // bottom.
            this.previewView.layout(0, viewHeight, maxWidth, viewBottom);
            Iterator<CameraPreview.OnLayoutCameraPreviewListener> it;
            // proceed is reused here: a null list skips the notification loop rather than failing.
            if (this.layoutListeners == null) {
                proceed = false;
            }
            if (proceed) {
                it = this.layoutListeners.iterator();
                while (true) {
                    if ((it.hasNext() ? 1 : null) == null) {
                        break;
                    }
                    // Each listener gets the container bounds plus the width and height after any
                    // swap.
                    it.next().layoutCameraPreview(maxWidth, maxHeight, previewWidth, previewHeight);
                }
            }
            // Unlike layoutListeners, sizeListener and layoutListener are not null-checked, so
            // both must be set before layout runs. This call gets both the raw preview size and
            // the swapped pair.
            this.sizeListener.onCameraSizeParamsChanged(this.previewSize.width, this.previewSize.height, previewWidth, previewHeight, CameraFacing.settings.params, this.previewConfig);
            Point viewSize = CameraFacing.computeLayoutPoint(previewWidth, previewHeight, maxWidth, maxHeight, CameraFacing.settings.params);
            this.layoutListener.onPreviewLayoutChanged(viewSize.x, viewSize.y, previewWidth, previewHeight);
        }
    }

    static void initDecodeTable() {
        // An empty table means decodeName can only build one-byte names, since it reads the table
        // only from the second byte onward.
        decodeTable = new byte[]{};
        decodeSeed = 109;
    }

    // Decodes an obfuscated string with the given key through reflectively loaded helpers.
    private static void decodeString(String encoded, int key, Object[] out) {
        try {
            // decodeCounter is never written in this class and stays 0, so counter is 75. That is
            // odd, so the else branch below turns a non-null input into a char array.
            int counter = decodeCounter + 75;
            decodeCounterNext = counter % 128;
            Object source;
            if (counter % 2 == 0) {
                int marker;
                int trap = 32 / 0;
                marker = encoded != null ? 84 : 39;
                if (marker == 84) {
                    source = encoded.toCharArray();
                } else {
                    source = encoded;
                }
            } else if ((encoded != null ? 28 : 63) == 28) {
                source = encoded.toCharArray();
            } else {
                source = encoded;
            }
            char[] chars = (char[]) source;
            // The state holds the key and the shared index. Both reflective helpers receive it, so
            // whatever they change is seen by the loops here.
            DecodeState state = new DecodeState();
            state.key = key;
            int length = chars.length;
            // Holds one masked long per input character until every character has been processed.
            long[] values = new long[length];
            state.index = 0;
            while (true) {
                // Once the index reaches the input length, the second pass turns values into
                // characters and returns.
                if ((state.index < chars.length ? 16 : 44) != 16) {
                    char[] decoded = new char[length];
                    state.index = 0;
                    while (state.index < chars.length) {
                        // Narrowing to char keeps only the low 16 bits of each masked long.
                        decoded[state.index] = (char) (int) values[state.index];
                        try {
                            Object[] args = new Object[2];
                            // The helper takes the state in both slots. Nothing else in this loop
                            // changes state.index, so the loop ends only through this call.
                            args[1] = state;
                            args[0] = state;
                            // The Method is resolved only when the cache lacks it, and then stored
                            // under the same key, so later characters skip the reflective lookup.
                            Object method = Library.INSTANCE.methodCache.get(-1362531101);
                            if (method == null) {
                                Class decoderClass = (Class) Library.INSTANCE.resolveClass(873
                                        - View.resolveSize(0, 0),
                                        17 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                        (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 64635));
                                byte nameStart = (byte) 0;
                                byte nameOffset = (byte) (nameStart + 1);
                                Object[] name = new Object[1];
                                decodeName(nameStart, nameOffset, (byte) (nameOffset - 1), name);
                                // The helper is found as a public method taking two Object
                                // parameters and is called statically with a null receiver.
                                method = decoderClass.getMethod((String) name[0], Object.class, Object.class);
                                Library.INSTANCE.methodCache.put(-1362531101, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // A Method.invoke failure arrives wrapped. Rethrowing the cause
                            // surfaces the helper's own exception, and a throwable with no cause
                            // is rethrown as is.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        int loopCounter = decodeCounter + 65;
                        decodeCounterNext = loopCounter % 128;
                    }
                    out[0] = new String(decoded);
                    return;
                }
                // With decodeCounter at 0, branch is 121, which is odd. So the subtraction path
                // below is skipped and the XOR path after it handles each character.
                int branch = decodeCounter + 121;
                decodeCounterNext = branch % 128;
                if (branch % 2 == 0) {
                    int position = state.index;
                    char current = chars[state.index];
                    long mixed;
                    try {
                        Object[] args = new Object[3];
                        args[2] = state;
                        args[1] = state;
                        args[0] = (int) current;
                        Object method = Library.INSTANCE.methodCache.get(-32782552);
                        if (method == null) {
                            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                            Class decoderClass = (Class) Library.INSTANCE.resolveClass((packedPosition < 0L
                                    ? -1 : packedPosition == 0L ? 0 : 1) + 161,
                                    30 - (ViewConfiguration.getEdgeSlop() >> 16),
                                    (char) (KeyEvent.getDeadChar(0, 0) + 28335));
                            byte nameStart = (byte) 0;
                            byte nameOffset = (byte) nameStart;
                            Object[] name = new Object[1];
                            decodeName(nameStart, nameOffset, (byte) nameOffset, name);
                            method = decoderClass.getMethod((String) name[0], int.class, Object.class, Object.class);
                            Library.INSTANCE.methodCache.put(-32782552, method);
                        }
                        // The helper receives the character code and the state and returns a long,
                        // which is unboxed here.
                        mixed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    values[position] = mixed - (decodeKey | 0xcad5a7237598fa90L);
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = Library.INSTANCE.methodCache.get(-1362531101);
                        if (method == null) {
                            int classId = 873 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                            long uptime = SystemClock.uptimeMillis();
                            Class decoderClass = (Class) Library.INSTANCE.resolveClass(classId,
                                    (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 16,
                                    (char) (TextUtils.indexOf("", "") + 64635));
                            byte nameStart = (byte) 0;
                            byte nameOffset = (byte) (nameStart + 1);
                            Object[] name = new Object[1];
                            decodeName(nameStart, nameOffset, (byte) (nameOffset - 1), name);
                            method = decoderClass.getMethod((String) name[0], Object.class, Object.class);
                            Library.INSTANCE.methodCache.put(-1362531101, method);
                        }
                        ((Method) method).invoke(null, args);
                        // Goes back to the index check so the next character is processed.
                        continue;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                int position = state.index;
                char current = chars[state.index];
                long mixed;
                try {
                    Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    // Passing the char as an int matches the int.class parameter the helper is
                    // looked up with.
                    args[0] = (int) current;
                    Object method = Library.INSTANCE.methodCache.get(-32782552);
                    if (method == null) {
                        Class decoderClass = (Class) Library.INSTANCE.resolveClass(TextUtils.getOffsetAfter("", 0)
                                + 160, 29 - TextUtils.indexOf("", '0', 0, 0),
                                (char) (28335 - (ViewConfiguration.getEdgeSlop() >> 16)));
                        byte nameStart = (byte) 0;
                        byte nameOffset = (byte) nameStart;
                        Object[] name = new Object[1];
                        decodeName(nameStart, nameOffset, (byte) nameOffset, name);
                        method = decoderClass.getMethod((String) name[0], int.class, Object.class, Object.class);
                        Library.INSTANCE.methodCache.put(-32782552, method);
                    }
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // XOR with decodeKey ^ constant masks the helper's result. The same mask is used
                // for every character of one call.
                values[position] = mixed ^ (decodeKey ^ 0xcad5a7237598fa90L);
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = Library.INSTANCE.methodCache.get(-1362531101);
                    if (method == null) {
                        Class decoderClass = (Class) Library.INSTANCE.resolveClass(AndroidCharacter.getMirror('0')
                                + 825, 17 - TextUtils.indexOf("", "", 0),
                                (char) (64634 - android.os.Process.getGidForName("")));
                        byte nameStart = (byte) 0;
                        byte nameOffset = (byte) (nameStart + 1);
                        Object[] name = new Object[1];
                        decodeName(nameStart, nameOffset, (byte) (nameOffset - 1), name);
                        method = decoderClass.getMethod((String) name[0], Object.class, Object.class);
                        Library.INSTANCE.methodCache.put(-1362531101, method);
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
            // Lets the checked exceptions from reflection and the helpers escape without a throws
            // clause.
            throw sneakyThrow(undeclared);
        }
    }

    private static void decodeName(int lengthFactor, byte base, short offset, Object[] out) {
        // A lengthFactor of 0 gives a one-byte name. Each unit of lengthFactor shortens the name
        // by four bytes.
        int length = 1 - lengthFactor * 4;
        int position = 3 - offset * 2;
        // The first byte is base + 112, truncated to a byte.
        int value = base + 112;
        byte[] table = decodeTable;
        byte[] bytes = new byte[length];
        int index = -1;
        int last = length - 1;
        if (table == null) {
            index = -1;
            value = last + value;
        }
        while (true) {
            index++;
            // The cast keeps the low 8 bits, so running sums above 127 wrap into the signed byte
            // range.
            bytes[index] = (byte) value;
            position++;
            if (index == last) {
                // With a high byte of 0, each byte becomes a char whose upper eight bits are zero.
                out[0] = new String(bytes, 0);
                return;
            }
            // Each further byte adds the next table entry to the running value, starting the reads
            // at table index 4 when offset is 0.
            value = table[position] + value;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is to an erased type variable, so it performs no check, and the throwable
        // propagates unchanged whatever its type.
        throw (T) thrown;
    }
}
