/*
 * Static file helpers for an Android SDK. They check the external storage state, resolve files and
 * fill them from raw resources, write byte arrays, download a stream into a folder through a
 * temporary file, read a stream into memory, and delete files or directory trees. Log messages and
 * the storage-state name are built at run time by decodeString and decodeLookup. These draw on the
 * static key fields and on helper methods that are found by reflection once and kept in
 * ReflectionCache.methodCache. The static initializer sets the key fields before any helper can
 * run. Most helpers also update the shared unsynchronized counters guardStateA and guardStateB,
 * and the decoders update rollingIndexA and rollingIndexB.
 */
package com.telrofen.welcome_sdk.commons.utils;

import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.Environment;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.nio.channels.FileChannel;
import java.util.Date;

import com.cipher.runtime.DecodeContext;
import com.cipher.runtime.DecodeState;
import com.cipher.runtime.reflect.ReflectionCache;
import timber.log.Timber;

/**
 * Holds only static members and shared static state. The file helpers do not depend on one
 * another's results, except downloadToFile, which relies on copyFile.
 */
public final class FileUtils {

    /**
     * Compares the current external storage state with a decoded state name.
     */
    public static boolean checkExternalStorageState() {
        int counter = guardStateB + 87;
        guardStateA = counter % 128;
        // The value comes straight from Environment. The decoded name it is compared with is
        // produced fresh on every call.
        String state = Environment.getExternalStorageState();
        long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        Object[] decoded = new Object[1];
        // The offset argument is a constant shifted by the sign (-1, 0 or 1) of the global action
        // key timeout. For example, a positive timeout gives 1 - 410103994 = -410103993.
        // decodeString writes its result into decoded[0], which is read just below.
        decodeString((char) Color.red(0), "", "", "\0\0\0\0",
                (actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1) - 410103994, decoded);
        // The decoded string is interned and compared by equals. Any difference in the reported
        // state, including case, gives false.
        if (!((String) decoded[0]).intern().equals(state)) {
            return false;
        }
        counter = guardStateA + 121;
        guardStateB = counter % 128;
        return true;
    }

    /** The file of that name in the directory (one the SDK saved there: nothing is copied). */
    public static File resolveFile(File parentDirectory, String filename) {
        return new File(parentDirectory, filename);
    }

    /**
     * Copies the raw resource to parentDirectory/filename when the file is absent, or when it
     * exists and shouldOverwrite is true. For example, an existing file with shouldOverwrite false
     * is left as it is and only its File object is handed back. The copy goes through
     * copyRawResource, which reports no failure, so a copy that failed is not visible to the
     * caller.
     */
    public static File resolveFile(Application application, File parentDirectory,
                                   String filename, int rawFileResId,
                                   boolean shouldOverwrite) {
        File file = new File(parentDirectory, filename);
        String absolutePath = file.getPath();
        boolean copy = true;
        if (file.exists()) {
            int counter = guardStateA + 103;
            guardStateB = counter % 128;
            if (counter % 2 == 0) {
                throw null;
            }
            copy = shouldOverwrite;
        }
        if (copy) {
            // getPackedPositionForChild(0, 0) feeds only the sign term of the offset. The offset
            // is -1 minus that sign.
            long childPosition = ExpandableListView.getPackedPositionForChild(0, 0);
            Object[] decoded = new Object[1];
            decodeString((char) ((ViewConfiguration.getEdgeSlop() >> 16) + 55602), "", "", "\0\0\0\0",
                    -1 - (childPosition < 0L ? -1 : childPosition == 0L ? 0 : 1), decoded);
            // The decoded string is used as a Timber format with filename as its single argument,
            // so the log line is written before the copy starts.
            Timber.d(((String) decoded[0]).intern(), filename);
            copyRawResource(application, rawFileResId, absolutePath);
        }
        int counter = guardStateB + 49;
        guardStateA = counter % 128;
        if (counter % 2 == 0) {
            return file;
        }
        throw null;
    }

    /**
     * Streams the raw resource into targetFilePath in 1024-byte chunks, replacing any existing
     * content because FileOutputStream truncates. Every Exception is logged and swallowed, so
     * callers never learn of a failure. Bytes written before a failure stay in the target file.
     */
    private static void copyRawResource(Context application, int rawFileResId, String targetFilePath) {
        InputStream inputStream = application.getResources().openRawResource(rawFileResId);
        OutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(targetFilePath);

            byte[] buffer = new byte[1024];
            int length;
            // The loop ends when read returns 0 or -1. A blocking InputStream returns -1 at end of
            // stream.
            while ((length = inputStream.read(buffer)) > 0) {
                int counter = guardStateB + 27;
                guardStateA = counter % 128;
                outputStream.write(buffer, 0, length);
            }
        } catch (Exception e) {
            Timber.e(e);
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (outputStream == null) {
                    return;
                }
                outputStream.close();
            } catch (IOException closeError) {
                Timber.e(closeError);
                return;
            }
            int counter = guardStateB + 71;
            guardStateA = counter % 128;
            return;
        } catch (Throwable throwable) {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (outputStream != null) {
                    int counter = guardStateB + 71;
                    guardStateA = counter % 128;
                    outputStream.close();
                }
            } catch (IOException closeError) {
                Timber.e(closeError);
            }
            throw throwable;
        }
        // Reached only after the copy loop finished without throwing, so outputStream was opened
        // and is non-null here.
        try {
            if (inputStream != null) {
                int counter = guardStateB + 21;
                guardStateA = counter % 128;
                inputStream.close();
                if (counter % 2 != 0) {
                    throw null;
                }
                counter = guardStateB + 33;
                guardStateA = counter % 128;
            }
            outputStream.close();
        } catch (IOException e) {
            Timber.e(e);
        }
    }

    /**
     * Builds the File object only. Nothing is created on disk, and the path is not checked.
     */
    public static File newFile(File parentDirectory, String filename) {
        File file = new File(parentDirectory, filename);
        int counter = guardStateA + 83;
        guardStateB = counter % 128;
        return file;
    }

    /**
     * Returns a decoded prefix, then the current time in milliseconds divided by 10000, then a
     * decoded suffix. The middle part therefore changes once every ten seconds, and two calls
     * inside the same ten-second window give the same tag.
     */
    public static String decodeTag() {
        StringBuilder builder = new StringBuilder();
        long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
        long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
        Object[] prefix = new Object[1];
        // Each argument is a constant adjusted by a framework value that is normally zero, or by
        // the sign of one. For example, getPackedPositionForGroup(0) has sign 0 when it returns 0,
        // which leaves the seed at 207356303.
        decodeLookup((byte) (View.MeasureSpec.getSize(0) - 96),
                207356303 - (groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1),
                (short) (ViewConfiguration.getTapTimeout() >> 16),
                Color.red(0) - 44,
                -145282611 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1),
                prefix);
        // Integer division truncates. For example, getTime() of 123456789 appends 12345.
        builder.append(((String) prefix[0]).intern()).append((new Date()).getTime() / 10000L);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        long childPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        long cpuTime = android.os.Process.getElapsedCpuTime();
        float pointLength = PointF.length(0.0F, 0.0F);
        Object[] suffix = new Object[1];
        decodeLookup((byte) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 36),
                207356275 - TextUtils.getCapsMode("", 0, 0),
                (short) ((childPosition < 0L ? -1 : childPosition == 0L ? 0 : 1) + 1),
                -43 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1),
                -145282608 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                suffix);
        String tag = builder.append(((String) suffix[0]).intern()).toString();
        int counter = guardStateB + 109;
        guardStateA = counter % 128;
        return tag;
    }

    /**
     * Removes any existing file, then writes all of bytes in one call. FileNotFoundException and
     * IOException are logged at ERROR level and not rethrown. destinationFile is returned whether
     * or not the write succeeded, so the return value says nothing about success.
     */
    public static File writeBytes(byte[] bytes, File destinationFile) {
        int counter = guardStateA + 119;
        guardStateB = counter % 128;
        if (destinationFile.exists()) {
            // The result of delete is ignored. The FileOutputStream below would truncate an
            // existing file anyway.
            destinationFile.delete();
        }

        try {
            FileOutputStream fileOutputStream = new FileOutputStream(destinationFile.getPath());
            fileOutputStream.write(bytes);
            fileOutputStream.close();
        } catch (FileNotFoundException e) {
            Timber.log(Log.ERROR, e);
        } catch (IOException e) {
            Timber.log(Log.ERROR, e);
        }

        counter = guardStateA + 55;
        guardStateB = counter % 128;
        return destinationFile;
    }

    /**
     * Copies the whole source file with FileChannel.transferTo from position 0 for src.size()
     * bytes. The finally block flushes and closes both streams on every path through the try. It
     * returns false only when an IOException is thrown, including one from opening either file,
     * and true otherwise.
     */
    private static boolean copyFile(File fileToCopy, File destinationFile) {
        try {
            FileInputStream inputStream = new FileInputStream(fileToCopy);
            FileOutputStream outputStream = new FileOutputStream(destinationFile);
            try {
                FileChannel src = inputStream.getChannel();
                FileChannel dst = outputStream.getChannel();
                src.transferTo(0, src.size(), dst);
            } finally {
                outputStream.flush();
                outputStream.close();
                inputStream.close();
            }
        } catch (IOException exception) {
            Timber.e(exception);
            return false;
        }
        int counter = guardStateA + 63;
        guardStateB = counter % 128;
        return true;
    }

    /**
     * Returns false without touching the disk when parentFile/filename does not exist. Otherwise
     * it returns the result of File.delete, which is false, for example, for a directory that is
     * not empty.
     */
    public static boolean deleteFile(File parentFile, String filename) {
        File file = new File(parentFile, filename);
        if (!file.exists()) {
            return false;
        }
        int counter = guardStateA + 45;
        guardStateB = counter % 128;
        boolean deleted = file.delete();
        counter = guardStateA + 89;
        guardStateB = counter % 128;
        if (counter % 2 == 0) {
            int trap = 73 / 0;
        }
        return deleted;
    }

    /**
     * Deletes depth-first: children are removed before their parent, because File.delete only
     * removes empty directories. A plain file skips the branch and is deleted directly. Delete
     * results are ignored.
     */
    private static void deleteRecursively(File file) {
        if (file.isDirectory()) {
            int counter = guardStateA + 1;
            guardStateB = counter % 128;
            File[] children = file.listFiles();
            int start = counter % 2 == 0 ? 1 : 0;
            for (int i = start; i < children.length; i++) {
                int step = guardStateB + 63;
                guardStateA = step % 128;
                deleteRecursively(children[i]);
            }
        }
        file.delete();
    }

    /**
     * Empties root but keeps root itself. listFiles returns null when root is not a directory or
     * cannot be read, and then nothing is deleted.
     */
    public static void deleteContents(File root) {
        File[] files = root.listFiles();
        if (files != null) {
            int counter = guardStateB + 121;
            guardStateA = counter % 128;
            for (File file : files) {
                int step = guardStateB + 87;
                guardStateA = step % 128;
                deleteRecursively(file);
            }
        }
    }

    /**
     * Writes inputStream into destinationFolder/filename through a temporary file in the same
     * folder, whose name is filename plus a decoded suffix. Each chunk's length goes to
     * progressListener. The temporary file is then copied onto the destination with copyFile.
     * Returns the copy result, or false on an IOException while streaming. The method closes the
     * caller's inputStream on every path, and it always deletes the temporary file.
     */
    public static boolean downloadToFile(
            String filename, String destinationFolder, InputStream inputStream,
            ProgressListener progressListener
    ) {
        StringBuilder message = new StringBuilder();
        Object[] prefix = new Object[1];
        // The logged message is a decoded prefix, the file name, a decoded separator and the
        // destination folder. It is written before any file is opened.
        decodeLookup((byte) (51 - TextUtils.indexOf("", '0')),
                207356311 - (byte) KeyEvent.getModifierMetaStateMask(),
                (short) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                (ViewConfiguration.getJumpTapTimeout() >> 16) - 27,
                -145282604 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                prefix);
        message.append(((String) prefix[0]).intern()).append(filename);
        long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
        Object[] separator = new Object[1];
        decodeLookup((byte) ((groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1) - 113),
                Color.red(0) + 207356261,
                (short) Color.argb(0, 0, 0, 0),
                TextUtils.lastIndexOf("", '0') - 43,
                TextUtils.lastIndexOf("", '0') - 145282582,
                separator);
        Timber.d(message.append(((String) separator[0]).intern()).append(destinationFolder).toString());
        File destinationFile = new File(destinationFolder, filename);
        long uptime = SystemClock.uptimeMillis();
        Object[] suffix = new Object[1];
        decodeString((char) (KeyEvent.normalizeMetaState(0) + 1461), "", "", "\0\0\0\0",
                (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 978556316, suffix);
        // The temporary name extends filename, so the temporary and final files share a folder.
        // They do not clash as long as the suffix is not empty.
        String temporaryName = new StringBuilder().append(filename).append(((String) suffix[0]).intern()).toString();
        File temporaryFile = new File(destinationFolder, temporaryName);
        OutputStream outputStream = null;
        boolean copied;
        try {
            outputStream = new FileOutputStream(temporaryFile);

            byte[] buffer = new byte[1024];
            int length;
            // Unlike copyRawResource, this loop stops only at -1, so a read that returns 0 bytes
            // keeps the loop going.
            while ((length = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, length);
                // These framework values only feed the sign terms of the decodeLookup arguments.
                // The resulting per-chunk debug line is a decoded prefix, the chunk length and a
                // decoded suffix.
                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                Object[] readPrefix = new Object[1];
                decodeLookup((byte) (73 - View.resolveSize(0, 0)),
                        (KeyEvent.getMaxKeyCode() >> 16) + 207356297,
                        (short) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                        (android.os.Process.myTid() >> 22) - 31,
                        -145282579 - View.MeasureSpec.makeMeasureSpec(0, 0),
                        readPrefix);
                StringBuilder readMessage = new StringBuilder()
                        .append(((String) readPrefix[0]).intern())
                        .append(length);
                long realtime = SystemClock.elapsedRealtimeNanos();
                float pointLength = PointF.length(0.0F, 0.0F);
                Object[] readSuffix = new Object[1];
                decodeLookup((byte) (17 - (realtime < 0L ? -1 : realtime == 0L ? 0 : 1)),
                        (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 207356239,
                        (short) (KeyEvent.getMaxKeyCode() >> 16),
                        ExpandableListView.getPackedPositionChild(0L) - 47,
                        -145282562 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                        readSuffix);
                Timber.d(readMessage.append(((String) readSuffix[0]).intern()).toString());
                // The listener receives the size of this chunk, at most 1024, not a running total.
                // A listener that wants progress must add the values up. progressListener must be
                // non-null, since it is called unconditionally.
                progressListener.onBytesDownloaded(length);
            }

            // The copy starts only after the whole stream has been written to the temporary file.
            // If it fails, the partly written destination is removed, so the folder never keeps a
            // half-copied final file from this step.
            copied = copyFile(temporaryFile, destinationFile);
            if (!copied) {
                destinationFile.delete();
                int counter = guardStateB + 29;
                guardStateA = counter % 128;
            }
        } catch (IOException exception) {
            long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            Object[] errorPrefix = new Object[1];
            // These decodeLookup arguments build the prefix of the error log line, which is
            // followed by the exception's toString.
            decodeLookup((byte) ((actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1) + 40),
                    View.MeasureSpec.getSize(0) + 207356296,
                    (short) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                    -27 - KeyEvent.keyCodeFromString(""),
                    (ViewConfiguration.getJumpTapTimeout() >> 16) - 145282562,
                    errorPrefix);
            Timber.e(
                    new StringBuilder().append(((String) errorPrefix[0]).intern())
                            .append(exception).toString()
            );
            try {
                if (outputStream != null) {
                    outputStream.close();
                    int counter = guardStateA + 31;
                    guardStateB = counter % 128;
                }
                inputStream.close();
            } catch (IOException closeError) {
                Timber.e(closeError);
            }
            temporaryFile.delete();
            int counter = guardStateA + 37;
            guardStateB = counter % 128;
            if (counter % 2 == 0) {
                int trap = 72 / 0;
            }
            return false;
        } catch (Throwable throwable) {
            try {
                if (outputStream != null) {
                    outputStream.close();
                }
                inputStream.close();
            } catch (IOException closeError) {
                Timber.e(closeError);
            }
            temporaryFile.delete();
            throw throwable;
        }
        // Normal path. outputStream was opened above, so it is non-null here. Errors while closing
        // are logged and do not change the result.
        try {
            outputStream.close();
            inputStream.close();
        } catch (IOException exception) {
            Timber.e(exception);
        }
        // The temporary file is removed on success and on copy failure alike. Only destinationFile
        // can remain.
        temporaryFile.delete();
        return copied;
    }

    /**
     * Returns null for a null stream. Otherwise it reads to end of stream and returns every byte
     * read, or an empty array if there were none. The stream is not closed here, and IOException
     * from read propagates to the caller.
     */
    public static byte[] readBytes(InputStream inputStream) throws IOException {
        if (inputStream == null) {
            int counter = guardStateA + 65;
            guardStateB = counter % 128;
            return null;
        }

        ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();

        int bufferSize = 1024;
        byte[] buffer = new byte[bufferSize];
        int counter = guardStateA + 61;
        guardStateB = counter % 128;

        int len;
        while ((len = inputStream.read(buffer)) != -1) {
            int step = guardStateA + 65;
            guardStateB = step % 128;
            byteBuffer.write(buffer, 0, len);
        }
        return byteBuffer.toByteArray();
    }

    /**
     * Callback that downloadToFile invokes once per chunk written to the temporary file, on the
     * calling thread.
     */
    public interface ProgressListener {
        /**
         * bytes is the length of one chunk, between 1 and 1024 in downloadToFile.
         */
        void onBytesDownloaded(long bytes);
    }


    /**
     * Key bytes read by decodeBytes and invokeDecodeSliceB. They are assigned in initKeys during
     * static initialization.
     */
    public static byte[] decodeKey;
    public static int decodeSeed;
    /**
     * Table that decodeLookup reads entries from when the byte table is null.
     */
    private static short[] shortTable;
    /**
     * Byte table that decodeLookup uses in table mode. It is assigned in the static initializer.
     */
    private static byte[] byteTable;
    /**
     * Passed as the third argument to the reflective call that produces the first character in
     * decodeLookup.
     */
    private static int tagSeed;
    // Counters mutated by the decoders' integrity checks.
    private static int rollingIndexA = 0;
    /**
     * Each decoder step adds a fixed amount to one of these and stores the sum modulo 128 in the
     * other. Both therefore stay within 0..127.
     */
    private static int rollingIndexB = 1;
    /**
     * keyMaskA, keyMaskChar and keyMaskLong are each XORed with the same 64-bit constant in
     * decodeString to form the per-character masks.
     */
    private static int keyMaskA;
    private static char keyMaskChar;
    private static long keyMaskLong;
    /**
     * offsetSeed and keyShift are combined with a 64-bit constant in decodeLookup to shift table
     * positions and lengths.
     */
    private static int offsetSeed;
    private static int keyShift;
    // Counters mutated by the file helpers' integrity checks.
    private static int guardStateA = 0;
    /**
     * Updated like the rolling indices: a fixed step is added to one counter and the sum modulo
     * 128 goes into the other, so both stay within 0..127.
     */
    private static int guardStateB = 1;

    static {
        // Runs first in class initialization. The field initializers above it have already run in
        // textual order, and Java finishes this block before any static method of the class can
        // execute.
        initKeys();
        keyMaskA = 120914366;
        keyMaskChar = '\u997a';
        keyMaskLong = 5279885296609329598L;
        offsetSeed = -1549281036;
        keyShift = -1425076495;
        tagSeed = 1487728763;
        byteTable = new byte[]{};
    }

    /**
     * Builds a string from the key bytes and stores it in {@code args[0]}.
     */
    private static void decodeBytes(short lengthSeed, short valueSeed, short indexSeed, Object[] args) {
        // All shown callers pass lengthSeed 0, which gives an array of length 1 - 0 * 4 = 1. In
        // that case last is 0, the loop stores value once and returns at once, and the key bytes
        // are never read. With longer lengths, each further byte equals the previous one minus the
        // next decodeKey byte.
        int value = valueSeed + 105;
        int keyIndex = 4 - indexSeed * 3;
        int length = 1 - lengthSeed * 4;
        byte[] tempBytes = FileUtils.decodeKey;
        byte[] array = new byte[length];
        int last = length - 1;
        int position = 0;
        // When the key array is absent, the start index and value are shifted instead. The loop
        // would still index tempBytes for lengths above 1.
        if (tempBytes == null) {
            keyIndex++;
            value = -last + value;
        }
        while (true) {
            array[position] = (byte) value;
            int next = position + 1;
            if (position == last) {
                // The String(byte[], int hibyte) constructor makes each char from hibyte 0 and the
                // byte's low eight bits.
                args[0] = new String(array, 0);
                return;
            }
            byte delta = tempBytes[keyIndex];
            keyIndex++;
            position = next;
            value = -delta + value;
        }
    }

    /**
     * Decodes {@code array2} with the given key material and stores the result in {@code out[0]}.
     */
    private static void decodeString(char mask, String post, String array2, String key, int offset, Object[] out) {
        // Produces one output char per char of array2. A four-char state is seeded from post, with
        // its first char XORed with mask, and a key buffer is seeded from key, with offset added
        // to its third char. The four invokeDecodeSlice methods then advance both buffers through
        // a DecodeContext for each position.
        int counter = rollingIndexB + 83;
        rollingIndexA = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
        char[] keyDec;
        if (key != null) {
            keyDec = key.toCharArray();
            counter = rollingIndexA + 123;
            rollingIndexB = counter % 128;
        } else {
            keyDec = null;
        }
        char[] array2Dec = array2 != null ? array2.toCharArray() : null;
        char[] postDec;
        if (post != null) {
            counter = rollingIndexB + 99;
            rollingIndexA = counter % 128;
            postDec = post.toCharArray();
            if (counter % 2 != 0) {
                int trap = 92 / 0;
            }
        } else {
            postDec = null;
        }
        DecodeContext decodeHolder = new DecodeContext();
        char[] encBuffer = new char[postDec.length];
        // key must have at least three chars, because index 2 is adjusted below.
        char[] securedKeyBuffer = new char[keyDec.length];
        System.arraycopy(postDec, 0, encBuffer, 0, encBuffer.length);
        System.arraycopy(keyDec, 0, securedKeyBuffer, 0, securedKeyBuffer.length);
        encBuffer[0] ^= mask;
        securedKeyBuffer[2] += (char) offset;
        char[] mapped = new char[array2Dec.length];
        decodeHolder.index = 0;
        counter = rollingIndexA + 29;
        rollingIndexB = counter % 128;
        while (decodeHolder.index < array2Dec.length) {
            // The slice calls choose which key slot to read and which buffer slot to overwrite.
            // decodeString reads decodeHolder.nextChar right after invokeDecodeSliceD and stores
            // it in the buffer.
            int keyIndex = invokeDecodeSliceA(decodeHolder);
            int bufferIndex = invokeDecodeSliceB(decodeHolder);
            invokeDecodeSliceD(decodeHolder, encBuffer[decodeHolder.index % 4] * 32718, securedKeyBuffer[keyIndex]);
            securedKeyBuffer[bufferIndex] = invokeDecodeSliceC(encBuffer[bufferIndex] * 32718, securedKeyBuffer[keyIndex]);
            encBuffer[bufferIndex] = decodeHolder.nextChar;
            int position = decodeHolder.index;
            // The output char is the updated buffer char XORed with the input char and with three
            // masks derived from the keyMask fields. Only the low 16 bits remain after the char
            // casts.
            long mixed = encBuffer[bufferIndex] ^ array2Dec[decodeHolder.index] ^ (keyMaskLong ^ 0x4945ebb4073501beL);
            mapped[position] = (char) (int) ((int) (keyMaskA ^ 0x4945ebb4073501beL) ^ mixed
                    ^ (char) (int) (keyMaskChar ^ 0x4945ebb4073501beL));
            decodeHolder.index++;
        }
        out[0] = new String(mapped);
    }

    /**
     * Looks up a cached Method under a fixed key. On a miss, it loads the class through
     * ReflectionCache.loadClass, finds a public method named by decodeBytes that takes one Object,
     * and caches it so later calls skip the lookup. The method is invoked as a static method on
     * the context and its Integer result is unboxed.
     */
    private static int invokeDecodeSliceA(DecodeContext context) {
        try {
            Object sliceMethod = ReflectionCache.methodCache.get(1778797213);
            if (sliceMethod == null) {
                // The sign terms are 0 here, because convertQuartSecToDecDegrees(0) and
                // PointF.length(0, 0) both return 0. The loadClass arguments are therefore 1251
                // and 19.
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                float pointLength = PointF.length(0.0F, 0.0F);
                Class<?> type = (Class<?>) ReflectionCache.loadClass(
                        (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 1251,
                        (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 19,
                        (char) (ViewConfiguration.getScrollBarSize() >> 8));
                byte zero = 0;
                Object[] name = new Object[1];
                decodeBytes(zero, (byte) (zero | 0xa), zero, name);
                sliceMethod = type.getMethod((String) name[0], Object.class);
                ReflectionCache.methodCache.put(1778797213, sliceMethod);
            }
            return (Integer) ((Method) sliceMethod).invoke(null, context);
        } catch (Throwable err) {
            Throwable cause = err.getCause();
            if (cause != null) {
                throw rethrow(cause);
            }
            throw rethrow(err);
        }
    }

    /**
     * Same lookup, cache and invoke pattern as invokeDecodeSliceA, under its own cache key. The
     * method name's value seed comes from the first decodeKey byte instead of a constant.
     */
    private static int invokeDecodeSliceB(DecodeContext context) {
        try {
            Object sliceMethod = ReflectionCache.methodCache.get(319711181);
            if (sliceMethod == null) {
                Class<?> type = (Class<?>) ReflectionCache.loadClass(
                        1215 - (ViewConfiguration.getEdgeSlop() >> 16),
                        TextUtils.indexOf("", '0') + 20,
                        (char) (ViewConfiguration.getTapTimeout() >> 16));
                byte zero = 0;
                byte first = decodeKey[0];
                Object[] name = new Object[1];
                decodeBytes(zero, first, zero, name);
                sliceMethod = type.getMethod((String) name[0], Object.class);
                ReflectionCache.methodCache.put(319711181, sliceMethod);
            }
            return (Integer) ((Method) sliceMethod).invoke(null, context);
        } catch (Throwable err) {
            Throwable cause = err.getCause();
            if (cause != null) {
                throw rethrow(cause);
            }
            throw rethrow(err);
        }
    }

    /**
     * Same pattern with a method taking two ints. The op and key values from decodeString are
     * boxed for invoke, and the result is unboxed as a Character.
     */
    private static char invokeDecodeSliceC(int op, int key) {
        try {
            Object sliceMethod = ReflectionCache.methodCache.get(1023029907);
            if (sliceMethod == null) {
                float maxVolume = AudioTrack.getMaxVolume();
                Class<?> type = (Class<?>) ReflectionCache.loadClass(
                        (android.os.Process.myTid() >> 22) + 965,
                        Color.red(0) + 19,
                        (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 46193));
                byte zero = 0;
                Object[] name = new Object[1];
                decodeBytes(zero, (byte) (zero | 0xd), zero, name);
                sliceMethod = type.getMethod((String) name[0], int.class, int.class);
                ReflectionCache.methodCache.put(1023029907, sliceMethod);
            }
            return (Character) ((Method) sliceMethod).invoke(null, op, key);
        } catch (Throwable err) {
            Throwable cause = err.getCause();
            if (cause != null) {
                throw rethrow(cause);
            }
            throw rethrow(err);
        }
    }

    /**
     * Same pattern with a method taking (Object, int, int) and returning nothing. The result is
     * ignored, and decodeString reads the context's nextChar field after this call.
     */
    private static void invokeDecodeSliceD(DecodeContext context, int op, int key) {
        try {
            Object sliceMethod = ReflectionCache.methodCache.get(1851941350);
            if (sliceMethod == null) {
                long cpuTime = android.os.Process.getElapsedCpuTime();
                Class<?> type = (Class<?>) ReflectionCache.loadClass(
                        (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 447,
                        25 - TextUtils.getOffsetAfter("", 0),
                        (char) (ViewConfiguration.getTouchSlop() >> 8));
                byte zero = 0;
                Object[] name = new Object[1];
                decodeBytes(zero, (byte) (zero | 0xb), zero, name);
                sliceMethod = type.getMethod((String) name[0], Object.class, int.class, int.class);
                ReflectionCache.methodCache.put(1851941350, sliceMethod);
            }
            ((Method) sliceMethod).invoke(null, context, op, key);
        } catch (Throwable err) {
            Throwable cause = err.getCause();
            if (cause != null) {
                throw rethrow(cause);
            }
            throw rethrow(err);
        }
    }

    /**
     * Decodes a string from the lookup tables and stores it in {@code out[0]}.
     */
    private static void decodeLookup(byte xorMask, int seed, short shift, int lengthIndex, int tableIndex, Object[] out) {
        // Decodes a string by running deltas. A reflective call first yields a length, where -1
        // selects table mode and reads the length from the byte or short table. A second
        // reflective call then sets the first character, and each later character is the previous
        // one plus a table entry adjusted by shift and XORed with xorMask. The entries are read at
        // decreasing positions. A length of zero or less leaves out[0] as an empty string.
        DecodeState state = new DecodeState();
        StringBuilder builder = new StringBuilder();
        int shiftKey = keyShift;
        int length;
        try {
            Object method = ReflectionCache.methodCache.get(-1340065474);
            if (method == null) {
                int classId = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 825;
                long realtime = SystemClock.elapsedRealtimeNanos();
                Class<?> type = (Class<?>) ReflectionCache.loadClass(classId,
                        49 - (realtime < 0L ? -1 : realtime == 0L ? 0 : 1),
                        (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 35585));
                byte zero = 0;
                Object[] name = new Object[1];
                decodeBytes(zero, zero, zero, name);
                // This cache key is shared with the position lookup below. Both places resolve a
                // method with the same name source and (int, int) parameters, so whichever runs
                // first fills the entry for both.
                method = type.getMethod((String) name[0], int.class, int.class);
                ReflectionCache.methodCache.put(-1340065474, method);
            }
            length = (Integer) ((Method) method).invoke(null, lengthIndex, shiftKey);
        } catch (Throwable err) {
            Throwable cause = err.getCause();
            if (cause != null) {
                throw rethrow(cause);
            }
            throw rethrow(err);
        }

        boolean fromTable;
        // -1 is the only result that switches to table mode. Any other value is used directly as
        // the number of characters.
        if (length == -1) {
            int counter = rollingIndexA + 113;
            rollingIndexB = counter % 128;
            fromTable = true;
        } else {
            int counter = rollingIndexB + 107;
            rollingIndexA = counter % 128;
            fromTable = false;
        }

        // Table mode copies byteTable through a reflectively found one-int method into a working
        // array. Then it takes the length either from one entry of the raw table or, when no byte
        // table exists, from shortTable.
        if (fromTable) {
            byte[] table = byteTable;
            if (table != null) {
                int counter = rollingIndexB + 85;
                rollingIndexA = counter % 128;
                int tableLength = table.length;
                byte[] decoded = new byte[tableLength];
                int i = 0;
                while (i < tableLength) {
                    int step = rollingIndexA + 101;
                    rollingIndexB = step % 128;
                    if (step % 2 == 0) {
                        byte entry = table[i];
                        byte transformed;
                        try {
                            Object method = ReflectionCache.methodCache.get(931066196);
                            if (method == null) {
                                Class<?> type = (Class<?>) ReflectionCache.loadClass(
                                        TextUtils.indexOf("", "", 0, 0) + 228,
                                        View.resolveSize(0, 0) + 37,
                                        (char) (android.os.Process.getGidForName("") + 30921));
                                byte zero = 0;
                                byte one = (byte) (zero + 1);
                                Object[] name = new Object[1];
                                decodeBytes(zero, one, (byte) (one - 1), name);
                                method = type.getMethod((String) name[0], int.class);
                                ReflectionCache.methodCache.put(931066196, method);
                            }
                            transformed = (Byte) ((Method) method).invoke(null, (int) entry);
                        } catch (Throwable err) {
                            Throwable cause = err.getCause();
                            if (cause != null) {
                                throw rethrow(cause);
                            }
                            throw rethrow(err);
                        }
                        decoded[i] = transformed;
                        i--;
                        continue;
                    }
                    byte entry = table[i];
                    byte transformed;
                    try {
                        Object method = ReflectionCache.methodCache.get(931066196);
                        if (method == null) {
                            Class<?> type = (Class<?>) ReflectionCache.loadClass(
                                    TextUtils.getOffsetBefore("", 0) + 228,
                                    (ViewConfiguration.getScrollDefaultDelay() >> 16) + 37,
                                    (char) (30920 - (ViewConfiguration.getEdgeSlop() >> 16)));
                            byte zero = 0;
                            byte one = (byte) (zero + 1);
                            Object[] name = new Object[1];
                            decodeBytes(zero, one, (byte) (one - 1), name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectionCache.methodCache.put(931066196, method);
                        }
                        transformed = (Byte) ((Method) method).invoke(null, (int) entry);
                    } catch (Throwable err) {
                        Throwable cause = err.getCause();
                        if (cause != null) {
                            throw rethrow(cause);
                        }
                        throw rethrow(err);
                    }
                    decoded[i] = transformed;
                    i++;
                }
                table = decoded;
            }
            if (table != null) {
                byte[] rawTable = byteTable;
                int offset = offsetSeed;
                int position;
                try {
                    Object method = ReflectionCache.methodCache.get(-1340065474);
                    if (method == null) {
                        Class<?> type = (Class<?>) ReflectionCache.loadClass(
                                TextUtils.indexOf("", '0') + 826,
                                48 - View.combineMeasuredStates(0, 0),
                                (char) (35585 - Color.argb(0, 0, 0, 0)));
                        byte zero = 0;
                        Object[] name = new Object[1];
                        decodeBytes(zero, zero, zero, name);
                        method = type.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methodCache.put(-1340065474, method);
                    }
                    // The position inside the raw table comes from tableIndex and offsetSeed
                    // through the same cached (int, int) method used for the length.
                    position = (Integer) ((Method) method).invoke(null, tableIndex, offset);
                } catch (Throwable err) {
                    Throwable cause = err.getCause();
                    if (cause != null) {
                        throw rethrow(cause);
                    }
                    throw rethrow(err);
                }
                length = (byte) ((byte) (int) (rawTable[position] ^ 0x25b44a50ab0f0ec0L)
                        + (int) (keyShift ^ 0x25b44a50ab0f0ec0L));
            } else {
                // Without a byte table, the length is read from shortTable at tableIndex plus the
                // XOR-adjusted offsetSeed, with keyShift added.
                length = (short) ((short) (int) (shortTable[tableIndex
                        + (int) (offsetSeed ^ 0x25b44a50ab0f0ec0L)] ^ 0x25b44a50ab0f0ec0L)
                        + (int) (keyShift ^ 0x25b44a50ab0f0ec0L));
            }
        }

        if (length > 0) {
            // The start position is tableIndex + length - 2 plus the adjusted offsetSeed, and
            // table mode adds one more. Because entries are read at decreasing positions, the last
            // table entry used is length - 2 slots below the start.
            int start = tableIndex + length - 2 + (int) (offsetSeed ^ 0x25b44a50ab0f0ec0L);
            int extra;
            if (fromTable) {
                int counter = rollingIndexB + 121;
                rollingIndexA = counter % 128;
                extra = 1;
            } else {
                int counter = rollingIndexA + 53;
                rollingIndexB = counter % 128;
                extra = 0;
            }
            state.position = start + extra;
            int tagKey = tagSeed;
            Object appended;
            try {
                Object method = ReflectionCache.methodCache.get(54129100);
                if (method == null) {
                    method = ((Class<?>) ReflectionCache.loadClass(
                            (ViewConfiguration.getEdgeSlop() >> 16) + 1576,
                            KeyEvent.normalizeMetaState(0) + 43,
                            (char) TextUtils.getTrimmedLength("")))
                            .getMethod("", Object.class, int.class, int.class, Object.class);
                    ReflectionCache.methodCache.put(54129100, method);
                }
                // Supplies the first character. The reflective method receives the state, seed,
                // tagSeed and builder, and returns a builder to which state.currentChar is
                // appended.
                appended = ((Method) method).invoke(null, state, seed, tagKey, builder);
            } catch (Throwable err) {
                Throwable cause = err.getCause();
                if (cause != null) {
                    throw rethrow(cause);
                }
                throw rethrow(err);
            }
            ((StringBuilder) appended).append(state.currentChar);
            state.previousChar = state.currentChar;
            byte[] table = byteTable;
            if (table != null) {
                int tableLength = table.length;
                byte[] decoded = new byte[tableLength];
                for (int i = 0; i < tableLength; i++) {
                    decoded[i] = (byte) (int) (table[i] ^ 0x25b44a50ab0f0ec0L);
                }
                table = decoded;
            }
            // Chooses the source for the remaining characters: byteTable when it exists,
            // shortTable otherwise.
            boolean hasTable = table != null;
            state.counter = 1;
            // The counter starts at 1 because the first character has already been appended. For
            // example, a length of 3 adds two more characters, read at state.position and then one
            // slot lower.
            while (state.counter < length) {
                if (hasTable) {
                    int counter = rollingIndexB + 67;
                    rollingIndexA = counter % 128;
                    byte entry = (byte) (int) (byteTable[state.position--] ^ 0x25b44a50ab0f0ec0L);
                    // Each character is a delta on the previous one. The table entry is
                    // XOR-adjusted, shift is added, the sum is narrowed to byte or short, and it
                    // is XORed with xorMask.
                    state.currentChar = (char) (state.previousChar + ((byte) (entry + shift) ^ xorMask));
                } else {
                    short entry = (short) (int) (shortTable[state.position--] ^ 0x25b44a50ab0f0ec0L);
                    state.currentChar = (char) (state.previousChar + ((short) (entry + shift) ^ xorMask));
                }
                builder.append(state.currentChar);
                state.previousChar = state.currentChar;
                state.counter++;
            }
        }
        out[0] = builder.toString();
    }

    /**
     * Package-private, so code in the same package can call it again, which would reset decodeKey
     * and decodeSeed after class initialization.
     */
    static void initKeys() {
        decodeKey = new byte[]{};
        decodeSeed = 138;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
