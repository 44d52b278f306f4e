/*
 * Builds and injects one application-wide ID capture kit from a model file, plus an Observable
 * that creates it lazily on an IO thread and delivers it on the main thread. The kit provider
 * picks external or internal storage and asks SharedPreferences whether the stored model version
 * differs from the current one. It then resolves the model file, constructs the kit and, after a
 * successful build, deletes the file of the previous version and records the new version. Every
 * log message, file name, preference key and version string is produced at runtime by decodeKeyed
 * or decodeTable into slot 0 of a one-element array. Those decoders call static methods found by
 * reflection and cached in ReflectionCache, whose names come from decodeMethodName reading the
 * static name table.
 */
package com.telrofen.welcome_sdk.commons.modules;

import android.app.Application;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.guard.decoder.DecodeCursor;
import com.app.crypto.DecodeState;
import com.app.crypto.ReflectionCache;
import com.telrofen.core_light.R;
import com.telrofen.recogkitandroid.IdCaptureKitAndroid;
import com.telrofen.recogkitandroid.RecogKitInitException;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.commons.utils.FileUtils;

import dagger.Lazy;
import dagger.Module;
import dagger.Provides;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.lang.reflect.Method;

import timber.log.Timber;

@Module
public class IdDetectorModule {
    /**
     * Byte table read by decodeMethodName when it builds names longer than one byte; filled by
     * initNameBytes during class initialisation.
     */
    public static byte[] nameBytes = null;
    public static int nameSeed = 0;
    /**
     * Folded, after an XOR with a fixed constant, into every value produced in decodeKeyed's first
     * pass.
     */
    private static long decodeKey;
    /**
     * Shared source table for decodeTable; each call decodes the whole table character by
     * character before slicing out its own range.
     */
    private static char[] encodedChars;

    static {
        // Runs once when the class is loaded, so the name table is set before any decoder can read
        // it.
        initNameBytes();
        decodeKey = 3716429523188459300L;
        encodedChars = new char[]{};
    }

    /**
     * Returns null, with no exception, when the model file does not exist or when the kit's
     * constructor throws RecogKitInitException. Callers must handle a null kit.
     */
    @ApplicationScope
    @Provides
    IdCaptureKitAndroid providesIdCaptureKit(Application context, SharedPreferences sharedPreferences) {
        // Leaves four cores free but never drops below two threads. For example, 8 cores gives 4
        // threads, while 4 cores gives max(0, 2) = 2.
        int threadCount = Math.max(Runtime.getRuntime().availableProcessors() - 4, 2);
        Object[] threadMessage = new Object[1];
        // A double-tap timeout below 65536 ms shifts to 0, so the key is 44131. The decoded text
        // is a format string that receives threadCount.
        decodeKeyed("", 44131 - (ViewConfiguration.getDoubleTapTimeout() >> 16), threadMessage);
        Timber.d(((String) threadMessage[0]).intern(), threadCount);

        IdCaptureKitAndroid idCaptureKitAndroid = null;
        // Uses the app's external files directory when FileUtils reports usable external storage,
        // otherwise internal storage. Every later file lookup and deletion uses this same
        // directory.
        File fileDir = FileUtils.checkExternalStorageState() ? context.getExternalFilesDir(null) : context.getFilesDir();

        // Computed before the file is resolved, so resolveFile can be told to replace an outdated
        // copy of the bundled model.
        boolean needsUpdate = isIdCaptureModelUpdateNeeded(sharedPreferences);

        Object[] modelName = new Object[1];
        decodeTable(false, new int[]{}, "", modelName);
        // FileUtils.resolveFile receives the bundled raw resource and the update flag and returns
        // the file the kit will load.
        File modelFile = FileUtils.resolveFile(context, fileDir, ((String) modelName[0]).intern(),
                R.raw.id_segmentation_v1_0_2_f16, needsUpdate);
        // Gives up before construction, which also leaves the stored version untouched for the
        // next launch.
        if (!modelFile.exists()) {
            return idCaptureKitAndroid;
        }

        try {
            idCaptureKitAndroid = new IdCaptureKitAndroid(modelFile.getPath());
            idCaptureKitAndroid.setNumThreads(threadCount, 0);
            // Version bookkeeping runs only after construction succeeds. A failed build keeps the
            // old stored version, so the next launch again reports an update as needed.
            if (needsUpdate) {
                onIdCaptureModelUpdated(sharedPreferences, fileDir);
            }
            // Without install-size optimisation, the kit is returned here and the extra file below
            // is kept.
            if (!IncodeWelcome.getInstance().isEnabledInstallSizeOptimization()) {
                return idCaptureKitAndroid;
            }

            Object[] removedName = new Object[1];
            decodeTable(false, new int[]{}, "", removedName);
            // The deletion result is only logged. A failed delete does not affect the returned
            // kit.
            boolean deleted = FileUtils.deleteFile(fileDir, ((String) removedName[0]).intern());

            Object[] deletedMessage = new Object[1];
            decodeTable(false, new int[]{}, "", deletedMessage);
            Timber.d(((String) deletedMessage[0]).intern(), deleted);

            return idCaptureKitAndroid;
        } catch (RecogKitInitException e) {
            Object[] errorMessage = new Object[1];
            decodeTable(true, new int[]{}, "", errorMessage);
            Timber.e(e, ((String) errorMessage[0]).intern());
        }

        return idCaptureKitAndroid;
    }

    /**
     * Returns true unless the current version equals, ignoring case, the value stored under the
     * version key. A missing key is read as the decoded default, so a first run normally reports
     * an update.
     */
    private boolean isIdCaptureModelUpdateNeeded(SharedPreferences sharedPreferences) {
        Object[] currentVersion = new Object[1];
        decodeTable(true, new int[]{}, "", currentVersion);
        String newVersion = ((String) currentVersion[0]).intern();

        Object[] versionKey = new Object[1];
        decodeTable(false, new int[]{}, "", versionKey);

        Object[] defaultVersion = new Object[1];
        // Any scroll bar size below 256 shifts to 0, giving key 32507. The same key is used for
        // the default in onIdCaptureModelUpdated, so both methods read the preference with the
        // same fallback.
        decodeKeyed("", (ViewConfiguration.getScrollBarSize() >> 8) + 32507, defaultVersion);

        if (newVersion.equalsIgnoreCase(
                sharedPreferences.getString(((String) versionKey[0]).intern(),
                        ((String) defaultVersion[0]).intern()))) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Reads the stored version, deletes the model file belonging to that older version, then
     * overwrites the stored version. The read must come before the write, or the old file could
     * not be identified.
     */
    private void onIdCaptureModelUpdated(SharedPreferences sharedPreferences, File fileDir) {
        Object[] versionKey = new Object[1];
        decodeTable(false, new int[]{}, "", versionKey);
        Object[] defaultVersion = new Object[1];
        // resolveSizeAndState(0, 0, 0) yields 0 here, so this is the same key 32507 used by
        // isIdCaptureModelUpdateNeeded.
        decodeKeyed("", 32507 - View.resolveSizeAndState(0, 0, 0), defaultVersion);
        String storedVersion = sharedPreferences.getString(((String) versionKey[0]).intern(),
                ((String) defaultVersion[0]).intern());

        // Picks the model file of the previously stored version
        int previousModel = -1;
        // String-switch pattern. The hash code selects a case, and equals then confirms the match,
        // so a hash collision with some other string leaves previousModel at -1.
        switch (storedVersion.hashCode()) {
            case -869133439: {
                Object[] version = new Object[1];
                decodeTable(true, new int[]{}, "", version);
                if (storedVersion.equals(((String) version[0]).intern())) {
                    previousModel = 2;
                }
                break;
            }
            case 3707: {
                Object[] version = new Object[1];
                // TextUtils.getOffsetAfter on an empty string at offset 0 returns 0, so the key is
                // 32507, the same one that produced the default value.
                decodeKeyed("", TextUtils.getOffsetAfter("", 0) + 32507, version);
                if (storedVersion.equals(((String) version[0]).intern())) {
                    previousModel = 0;
                }
                break;
            }
            case 3708: {
                Object[] version = new Object[1];
                decodeKeyed("", (android.os.Process.myPid() >> 22) + 22073, version);
                if (storedVersion.equals(((String) version[0]).intern())) {
                    previousModel = 1;
                }
                break;
            }
            default:
                break;
        }

        // -1, meaning no recognised version or the default, deletes nothing, but the new version
        // is still recorded below.
        switch (previousModel) {
            case 0: {
                Object[] oldModelName = new Object[1];
                decodeTable(false, new int[]{}, "", oldModelName);
                FileUtils.deleteFile(fileDir, ((String) oldModelName[0]).intern());
                break;
            }
            case 1: {
                float scrollFriction = ViewConfiguration.getScrollFriction();
                Object[] oldModelName = new Object[1];
                // The sign of the scroll friction adjusts the key by one: positive friction gives
                // 62983, zero gives 62984.
                decodeKeyed("", 62984 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                        oldModelName);
                FileUtils.deleteFile(fileDir, ((String) oldModelName[0]).intern());
                break;
            }
            case 2: {
                Object[] oldModelName = new Object[1];
                decodeTable(false, new int[]{}, "", oldModelName);
                FileUtils.deleteFile(fileDir, ((String) oldModelName[0]).intern());
                break;
            }
            default:
                break;
        }

        SharedPreferences.Editor editor = sharedPreferences.edit();
        Object[] newVersionKey = new Object[1];
        decodeTable(false, new int[]{}, "", newVersionKey);
        Object[] newVersion = new Object[1];
        decodeTable(true, new int[]{}, "", newVersion);
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a later read in this process already sees the new version.
        editor.putString(((String) newVersionKey[0]).intern(), ((String) newVersion[0]).intern()).apply();
    }

    @ApplicationScope
    @Provides
    Observable<IdCaptureKitAndroid> providesIdCaptureKitObservable(Lazy<IdCaptureKitAndroid> lazyDocumentDetector) {
        // Lazy.get() runs inside the callable, so the first, expensive construction happens on an
        // IO thread. Later subscriptions get the same scoped instance. RxJava 2's fromCallable
        // signals onError with a NullPointerException if the provider returned null.
        return Observable.fromCallable(() -> lazyDocumentDetector.get())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    // Decodes a string whose characters are transformed with a numeric key
    private static void decodeKeyed(String encoded, int key, Object[] out) {
        // Two passes. The first turns each input character into a long through a reflective call
        // and stores it. The second narrows each stored long to a char. Any failure is rethrown
        // unchanged through rethrow.
        try {
            // A null input leaves chars null, so reading its length throws a NullPointerException,
            // which surfaces through rethrow.
            char[] chars = encoded != null ? encoded.toCharArray() : null;
            DecodeCursor cursor = new DecodeCursor();
            cursor.key = key;
            int length = chars.length;
            long[] values = new long[length];
            cursor.index = 0;
            while (cursor.index < chars.length) {
                // The slot is captured before the reflective calls, because those calls receive
                // the cursor and may change its index.
                int index = cursor.index;
                char c = chars[cursor.index];
                long value;
                try {
                    Object[] args = {(int) c, cursor, cursor};
                    // The Method is looked up once per cache key. On a miss, the class comes from
                    // ReflectionCache.loadClass and the name from decodeMethodName, and the result
                    // is stored for all later calls.
                    Object method = ReflectionCache.methods.get(-32782552);
                    if (method == null) {
                        Class<?> type = (Class<?>) ReflectionCache.loadClass(
                                ExpandableListView.getPackedPositionType(0L) + 160,
                                View.getDefaultSize(0, 0) + 30,
                                (char) (28335 - (ViewConfiguration.getTouchSlop() >> 8)));
                        Object[] name = new Object[1];
                        decodeMethodName((byte) 0, (byte) 0x2d, (byte) -1, name);
                        method = type.getMethod((String) name[0], int.class, Object.class, Object.class);
                        ReflectionCache.methods.put(-32782552, method);
                    }
                    value = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps exceptions from the invoked method. Rethrowing the cause
                    // lets callers see the original exception instead of the wrapper.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Mixes every value with the static key.
                values[index] = value ^ (decodeKey ^ 0xcad5a7237598fa90L);
                try {
                    Object[] args = {cursor, cursor};
                    Object method = ReflectionCache.methods.get(-1362531101);
                    if (method == null) {
                        float minVolume = AudioTrack.getMinVolume();
                        Class<?> type = (Class<?>) ReflectionCache.loadClass(
                                ExpandableListView.getPackedPositionChild(0L) + 874,
                                17 - TextUtils.indexOf("", "", 0, 0),
                                (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 64635));
                        Object[] name = new Object[1];
                        decodeMethodName((byte) 0, (byte) 0x2e, (byte) -1, name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methods.put(-1362531101, method);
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

            char[] decoded = new char[length];
            cursor.index = 0;
            while (cursor.index < chars.length) {
                // The cast keeps the low 16 bits of each long as the output character.
                decoded[cursor.index] = (char) (int) values[cursor.index];
                try {
                    Object[] args = {cursor, cursor};
                    Object method = ReflectionCache.methods.get(-1362531101);
                    if (method == null) {
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        Class<?> type = (Class<?>) ReflectionCache.loadClass(
                                (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 873,
                                17 - Color.alpha(0),
                                (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 64635));
                        Object[] name = new Object[1];
                        decodeMethodName((byte) 0, (byte) 0x2e, (byte) -1, name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methods.put(-1362531101, method);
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
        } catch (Throwable thrown) {
            // Lets checked exceptions escape this method without being declared or wrapped.
            throw rethrow(thrown);
        }
    }

    // Decodes a slice of the shared character table: {offset, length, shift, rotation}
    private static void decodeTable(boolean reverse, int[] params, String mask, Object[] out) {
        // Pipeline in fixed order: decode the whole table, copy the slice params[0..1], apply the
        // optional mask, rotate by params[3], optionally reverse, then subtract params[2] from
        // every character. Changing the order changes the output.
        try {
            byte[] maskBytes = mask != null ? mask.getBytes("") : null;
            DecodeState state = new DecodeState();
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];

            char[] table = encodedChars;
            if (table != null) {
                int tableLength = table.length;
                // Each character of the shared table goes through a reflective single-argument
                // method. The source array itself is never modified.
                char[] decodedTable = new char[tableLength];
                for (int i = 0; i < tableLength; i++) {
                    char c = table[i];
                    char value;
                    try {
                        Object[] args = {(int) c};
                        Object method = ReflectionCache.methods.get(1810493880);
                        if (method == null) {
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            Class<?> type = (Class<?>) ReflectionCache.loadClass(
                                    KeyEvent.keyCodeFromString("") + 928,
                                    37 - View.resolveSizeAndState(0, 0, 0),
                                    (char) (1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)));
                            Object[] name = new Object[1];
                            decodeMethodName((byte) 0, (byte) 0x36, (byte) -1, name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectionCache.methods.put(1810493880, method);
                        }
                        value = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decodedTable[i] = value;
                }
                table = decodedTable;
            }

            char[] chars = new char[length];
            // The offset plus the length must lie within the table, or arraycopy throws an
            // IndexOutOfBoundsException, which is rethrown.
            System.arraycopy(table, offset, chars, 0, length);

            if (maskBytes != null) {
                char[] masked = new char[length];
                state.index = 0;
                char previous = '\0';
                while (state.index < length) {
                    int index = state.index;
                    char c = chars[state.index];
                    char value;
                    // A mask byte equal to 1 selects one reflective transform, and any other value
                    // selects the other. The mask must hold at least length bytes.
                    if (maskBytes[state.index] == 1) {
                        try {
                            Object[] args = {(int) c, (int) previous};
                            Object method = ReflectionCache.methods.get(1060317447);
                            if (method == null) {
                                float maxVolume = AudioTrack.getMaxVolume();
                                Class<?> type = (Class<?>) ReflectionCache.loadClass(
                                        AndroidCharacter.getMirror('0') + 142,
                                        39 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                        (char) (ViewConfiguration.getTapTimeout() >> 16));
                                Object[] name = new Object[1];
                                decodeMethodName((byte) 0, (byte) 0x34, (byte) -1, name);
                                method = type.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.methods.put(1060317447, method);
                            }
                            value = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else {
                        try {
                            Object[] args = {(int) c, (int) previous};
                            Object method = ReflectionCache.methods.get(-1587784126);
                            if (method == null) {
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                Class<?> type = (Class<?>) ReflectionCache.loadClass(
                                        (ViewConfiguration.getKeyRepeatDelay() >> 16) + 317,
                                        43 - android.os.Process.getGidForName(""),
                                        (char) (24827 - (globalActionKeyTimeout < 0L ? -1
                                                : globalActionKeyTimeout == 0L ? 0 : 1)));
                                Object[] name = new Object[1];
                                decodeMethodName((byte) 0, (byte) 0, (byte) -1, name);
                                method = type.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.methods.put(-1587784126, method);
                            }
                            value = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    masked[index] = value;
                    // Chains the output. Each character's transform receives the previously
                    // produced character, and the first receives '\0'.
                    previous = masked[state.index];
                    try {
                        Object[] args = {state, state};
                        Object method = ReflectionCache.methods.get(-2059926071);
                        if (method == null) {
                            Class<?> type = (Class<?>) ReflectionCache.loadClass(
                                    142 - TextUtils.indexOf("", ""),
                                    TextUtils.indexOf("", "") + 18,
                                    (char) (8228 - KeyEvent.getDeadChar(0, 0)));
                            Object[] name = new Object[1];
                            decodeMethodName((byte) 0, (byte) 1, (byte) -1, name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methods.put(-2059926071, method);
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
                chars = masked;
            }

            // Rotates left by rotation. For "abcde" with rotation 2, tail is 3, the first two
            // characters move to the end, and the result is "cdeab". A rotation larger than the
            // length makes tail negative, and arraycopy then throws.
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                int tail = length - rotation;
                System.arraycopy(copy, 0, chars, tail, rotation);
                System.arraycopy(copy, rotation, chars, 0, tail);
            }

            // Applied after rotation, so "cdeab" from the example above becomes "baedc".
            if (reverse) {
                char[] reversed = new char[length];
                for (state.index = 0; state.index < length; state.index++) {
                    reversed[state.index] = chars[length - state.index - 1];
                }
                chars = reversed;
            }

            // Subtracts the same amount from every character, so 'b' with shift 1 becomes 'a'.
            // Values below zero wrap around through the char cast.
            if (shift > 0) {
                for (state.index = 0; state.index < length; state.index++) {
                    chars[state.index] = (char) (chars[state.index] - shift);
                }
            }

            out[0] = new String(chars);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Builds a reflective method name from the name byte table
    private static void decodeMethodName(short lengthSeed, short valueSeed, short indexSeed, Object[] out) {
        // The length comes from the first argument: 0 gives 1 and -1 gives 4. With a length of 1,
        // the loop returns after storing only the first byte and never reads the name table.
        int length = 1 - lengthSeed * 3;
        int index = indexSeed + 4;
        byte[] bytes = nameBytes;
        // Each following byte is the previous one minus the next table entry. Reading starts one
        // past indexSeed + 4, because the index is incremented before each read.
        int value = valueSeed + 67;
        byte[] result = new byte[length];
        int last = length - 1;
        int position = 0;
        if (bytes == null) {
            // Only when the table is absent is the start value lowered by the current index.
            value += -index;
        }
        while (true) {
            index++;
            result[position] = (byte) value;
            if (position == last) {
                // This deprecated constructor sets each char's high byte from the second argument,
                // so 0 maps each byte (taken as unsigned) straight to a char.
                out[0] = new String(result, 0);
                return;
            }
            byte b = bytes[index];
            position++;
            value += -b;
        }
    }

    /**
     * Assigns the name table and seed. It is called from the static initializer, before any
     * decoding runs.
     */
    static void initNameBytes() {
        nameBytes = new byte[]{};
        nameSeed = 29;
    }

    /**
     * An unchecked cast to an inferred RuntimeException lets any Throwable be thrown without a
     * throws clause. Callers write "throw rethrow(...)" so the compiler knows the statement does
     * not complete.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
