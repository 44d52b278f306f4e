/*
 * Shows a screen that waits for the SDK's shared DownloadManager to prepare face-recognition
 * libraries, shows progress text, and reports the result. onCreate binds the views, takes the
 * manager from the SDK singleton and registers an anonymous FaceRecognitionPrepareListener.
 * Progress callbacks rewrite the progress text. Readiness goes through onLibrariesReady to
 * finishWithSuccess, which posts SUCCESS on the prepare-libs bus and finishes. Errors go through
 * onLibrariesError to showError, which swaps the progress views for a retry button and a dialog;
 * retry calls load() again, and a confirmed back press posts USER_CANCELLED. Display and log texts
 * are built at runtime by decoder helpers that call reflectively loaded methods held in
 * ReflectionCache.
 */
package com.telrofen.welcome_sdk.ui.prepare_libs;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.runtime.crypto.CharState;
import com.runtime.crypto.IndexHolder;
import com.runtime.crypto.ReflectionCache;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.R2;
import com.telrofen.welcome_sdk.ScreenName;
import com.telrofen.welcome_sdk.commons.exceptions.LibraryDownloadError;
import com.telrofen.welcome_sdk.dlc.DownloadManager;
import com.telrofen.welcome_sdk.listeners.FaceRecognitionPrepareListener;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.results.ResultCode;
import com.telrofen.welcome_sdk.ui.BaseActivity;

import java.lang.reflect.Method;
import java.util.Locale;

import timber.log.Timber;

/**
 * Overrides getScreenName and getModule from BaseActivity, and uses the inherited handleExit to
 * confirm leaving; the static counters declared at the bottom are shared by every instance and by
 * the listener's static helpers.
 */
public class PrepareLibsActivity extends BaseActivity {
    /**
     * ButterKnife fills the three view fields during ButterKnife.bind(this) in onCreate, so any
     * code touching them must run after that call or it will see null.
     */
    @BindView(R2.id.progress_bar)
    View progressBar;

    @BindView(R2.id.tv_progress)
    TextView tvProgress;

    @BindView(R2.id.btn_retry)
    View btnRetry;

    /**
     * Taken from the SDK singleton in onCreate; onDestroy uses it again, so it must be set before
     * the activity can be destroyed.
     */
    private DownloadManager downloadManager;

    /**
     * Holds the exact listener instance that was registered, so onDestroy can unregister that same
     * object.
     */
    private FaceRecognitionPrepareListener prepareListener;

    static {
        // Static blocks and field initializers run in source order, so this runs before the field
        // declarations at the end of the class; encodedKeyBytes and keyOffset have no initializers
        // there, so the values set by initKeyData are kept.
        initKeyData();
    }

    /**
     * Called by the listener when the libraries are ready; it only forwards to the private
     * finishWithSuccess, and the stateA/stateB writes around it do not change what happens to the
     * activity.
     */
    static void onLibrariesReady(PrepareLibsActivity activity) {
        int i = stateA + 33;
        stateB = i % 128;
        activity.finishWithSuccess();
        int i2 = stateA + 115;
        stateB = i2 % 128;
    }

    /**
     * Called by the listener with a string resource id chosen from the error kind, and forwards it
     * to showError so the view changes happen in one place.
     */
    static void onLibrariesError(PrepareLibsActivity activity, int messageId) {
        int i = stateB + 31;
        stateA = i % 128;
        activity.showError(messageId);
        int i2 = stateB + 27;
        stateA = i2 % 128;
        if (i2 % 2 != 0) {
            throw new NullPointerException();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // PointF.length(0, 0) is 0, so the sign expression below yields 0 and the seed char is
        // 25029; getPackedPositionGroup(0L) is 0, so the offset passed is 375232877.
        float length = PointF.length(0.0F, 0.0F);
        Object[] objArr = new Object[1];
        decryptString(ExpandableListView.getPackedPositionGroup(0L) + 375232877, "", "\0\0\0\0", "",
                (char) (25029 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)), objArr);
        // The decoded text goes to the debug log through Timber; intern() returns the canonical
        // pooled instance of the same content.
        Timber.d(((String) objArr[0]).intern());
        // The layout must be set before ButterKnife.bind, because binding looks the annotated ids
        // up in the current content view.
        setContentView(R.layout.onboard_sdk_activity_prepare_libs);
        ButterKnife.bind(this);
        // A final local alias lets the anonymous listener reach the views and the static bridges
        // through this activity instance.
        final PrepareLibsActivity activity = this;
        downloadManager = IncodeWelcome.getInstance().getDownloadManager();
        // The listener is created, stored in prepareListener and registered in one expression, so
        // the field always matches what the manager holds.
        downloadManager.addListener(prepareListener = new FaceRecognitionPrepareListener() {
            // nameKeyBytes feeds buildName; charTable and charKey feed decodeChars; the counter
            // and state ints are rewritten on callbacks but do not pick any returned value.
            public static byte[] nameKeyBytes;
            public static int nameKeyOffset;
            private static int listenerCounterA;
            private static int listenerCounterB;
            private static int listenerStateA;
            private static int listenerStateB;
            private static char[] charTable;
            private static long charKey;

            static {
                // initNameData is called before the counters and tables below are assigned, so the
                // listener's static state is complete before any callback can run.
                initNameData();
                listenerCounterA = 0;
                listenerCounterB = 1;
                listenerStateA = 0;
                listenerStateB = 1;
                charTable = new char[]{};
                charKey = -226151072337746783L;
            }

            @Override
            public void onPrepareProgressUpdate(int progress) {
                int i = listenerStateA + 5;
                listenerStateB = i % 128;
                Object[] formatOut = new Object[1];
                // TextUtils.indexOf on an empty string returns -1, so length is 4; the other two
                // arguments are the edge slop and pressed-state duration shifted right by 16.
                decodeChars((char) (ViewConfiguration.getEdgeSlop() >> 16), TextUtils.indexOf("", '0', 0) + 5,
                        ViewConfiguration.getPressedStateDuration() >> 16, formatOut);
                // The decoded text is used as a format pattern with progress as its only argument;
                // Locale.US keeps the digits in ASCII whatever the device locale.
                String text = String.format(Locale.US, ((String) formatOut[0]).intern(), progress);
                activity.tvProgress.setText(text);
                int i2 = listenerStateA + 111;
                listenerStateB = i2 % 128;
                if (i2 % 2 == 0) {
                    throw new NullPointerException();
                }
            }

            @Override
            public void onFaceRecognitionReady() {
                int i = listenerStateB + 93;
                listenerStateA = i % 128;
                onLibrariesReady(activity);
                int i2 = listenerStateB + 67;
                listenerStateA = i2 % 128;
                if (i2 % 2 != 0) {
                    throw new NullPointerException();
                }
            }

            @Override
            public void onPrepareError(LibraryDownloadError libraryDownloadError) {
                int i = listenerStateB + 1;
                listenerStateA = i % 128;
                // INSUFFICIENT_SPACE and NETWORK_ERROR each get their own message, and every other
                // LibraryDownloadError value falls to the generic loading message.
                switch (libraryDownloadError) {
                    case INSUFFICIENT_SPACE:
                        onLibrariesError(activity, R.string.onboard_sdk_download_error_space);
                        return;
                    case NETWORK_ERROR:
                        onLibrariesError(activity, R.string.onboard_sdk_download_error_network);
                        return;
                    default:
                        onLibrariesError(activity, R.string.onboard_sdk_download_error_loading);
                        int i2 = listenerStateA + 21;
                        listenerStateB = i2 % 128;
                        if (i2 % 2 == 0) {
                            throw new NullPointerException();
                        }
                }
            }

            // Decodes length chars of charTable starting at offset into out[0]
            private static void decodeChars(char c, int length, int offset, Object[] out) {
                // Makes two passes over length positions. The first pass reads charTable[offset +
                // i], turns it into a long through one reflective call, and mixes that long with
                // the position, charKey and c through a second call. The second pass narrows each
                // long to a char. Both loops advance holder.index only through a third reflective
                // call that takes the holder twice, so that call alone ends each loop. With length
                // 4 and offset 0, entries 0 to 3 of charTable produce a four-char string in
                // out[0].
                IndexHolder holder = new IndexHolder();
                long[] values = new long[length];
                holder.index = 0;
                while (holder.index < length) {
                    int current = holder.index;
                    char ch = charTable[offset + holder.index];
                    long decoded;
                    try {
                        Object[] args = {(int) ch};
                        // Each reflective Method is looked up once, stored in methodCache under a
                        // fixed int key, and reused later; the class comes from
                        // ReflectionCache.loadClass given an id, a length and a char.
                        Object method = ReflectionCache.cache.methodCache.get(-133930281);
                        if (method == null) {
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            int classId = 985 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                            int classLength = 45 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            Class<?> cls = (Class<?>) ReflectionCache.cache.loadClass(classId, classLength,
                                    (char) (13183
                                    - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)));
                            Object[] nameOut = new Object[1];
                            buildName((byte) 0, (byte) 0, (byte) 0, nameOut);
                            method = cls.getMethod((String) nameOut[0], int.class);
                            ReflectionCache.cache.methodCache.put(-133930281, method);
                        }
                        decoded = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps an exception thrown by the target in an
                        // InvocationTargetException; rethrowing the cause when present passes on
                        // the original exception instead of the wrapper.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw handle(cause);
                        }
                        throw handle(e);
                    }
                    long position = holder.index;
                    long key = charKey;
                    long mixed;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) c;
                        args[2] = key;
                        args[1] = position;
                        args[0] = decoded;
                        Object method = ReflectionCache.cache.methodCache.get(-606456589);
                        if (method == null) {
                            // TextUtils.indexOf("", '0') is -1, so classId is 1342;
                            // resolveSizeAndState(0, 0, 0) returns 0, so classLength is 38.
                            int classId = 1341 - TextUtils.indexOf("", '0');
                            int classLength = View.resolveSizeAndState(0, 0, 0) + 38;
                            float maxVolume = AudioTrack.getMaxVolume();
                            method = ((Class<?>) ReflectionCache.cache.loadClass(classId, classLength,
                                    (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 37152)))
                                    .getMethod("", long.class, long.class, long.class, int.class);
                            ReflectionCache.cache.methodCache.put(-606456589, method);
                        }
                        mixed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw handle(cause);
                        }
                        throw handle(e);
                    }
                    // values is indexed with the index saved before the reflective calls, because
                    // the advancing call changes holder.index during the same iteration.
                    values[current] = mixed;
                    try {
                        Object[] args = new Object[2];
                        args[1] = holder;
                        args[0] = holder;
                        Object method = ReflectionCache.cache.methodCache.get(-1614599003);
                        if (method == null) {
                            int classId = 1048 - (ViewConfiguration.getPressedStateDuration() >> 16);
                            int classLength = 19 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                            float pointLength = PointF.length(0.0F, 0.0F);
                            Class<?> cls = (Class<?>) ReflectionCache.cache.loadClass(classId, classLength,
                                    (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1));
                            Object[] nameOut = new Object[1];
                            buildName((byte) 0, (byte) 0, (byte) 1, nameOut);
                            method = cls.getMethod((String) nameOut[0], Object.class, Object.class);
                            ReflectionCache.cache.methodCache.put(-1614599003, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw handle(cause);
                        }
                        throw handle(e);
                    }
                    int i = listenerCounterB + 53;
                    listenerCounterA = i % 128;
                }
                // The second pass resets the shared holder to 0, because the first pass left it at
                // length.
                char[] chars = new char[length];
                holder.index = 0;
                while (holder.index < length) {
                    int i = listenerCounterA + 79;
                    listenerCounterB = i % 128;
                    if (i % 2 == 0) {
                        chars[holder.index] = (char) (int) values[holder.index];
                        try {
                            Object[] args = new Object[2];
                            args[1] = holder;
                            args[0] = holder;
                            Object method = ReflectionCache.cache.methodCache.get(-1614599003);
                            if (method == null) {
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                Class<?> cls = (Class<?>) ReflectionCache.cache.loadClass(1049
                                        - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                                        (ViewConfiguration.getKeyRepeatDelay() >> 16) + 19,
                                        (char) TextUtils.getOffsetAfter("", 0));
                                Object[] nameOut = new Object[1];
                                buildName((byte) 0, (byte) 0, (byte) 1, nameOut);
                                method = cls.getMethod((String) nameOut[0], Object.class, Object.class);
                                ReflectionCache.cache.methodCache.put(-1614599003, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw handle(cause);
                            }
                            throw handle(e);
                        }
                        int i2 = 50 / 0;
                        continue;
                    }
                    chars[holder.index] = (char) (int) values[holder.index];
                    try {
                        Object[] args = new Object[2];
                        args[1] = holder;
                        args[0] = holder;
                        Object method = ReflectionCache.cache.methodCache.get(-1614599003);
                        if (method == null) {
                            Class<?> cls = (Class<?>) ReflectionCache.cache.loadClass((ViewConfiguration.getKeyRepeatDelay()
                                    >> 16) + 1048, 67 - AndroidCharacter.getMirror('0'),
                                    (char) TextUtils.indexOf("", "", 0));
                            Object[] nameOut = new Object[1];
                            buildName((byte) 0, (byte) 0, (byte) 1, nameOut);
                            method = cls.getMethod((String) nameOut[0], Object.class, Object.class);
                            ReflectionCache.cache.methodCache.put(-1614599003, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw handle(cause);
                        }
                        throw handle(e);
                    }
                }
                // The chars collected in order become the result; callers read it from out[0].
                out[0] = new String(chars);
            }

            // Builds a reflective method name from nameKeyBytes into out[0]
            private static void buildName(byte startSeed, byte sizeSeed, int valueSeed, Object[] out) {
                // Starts at position 3 - 2*startSeed with size 1 - 2*sizeSeed bytes. With sizeSeed
                // 0, size is 1, so the loop stores the starting value once and returns before it
                // reads keyBytes. Longer names step position forward and subtract each key byte
                // from the running value. new String(bytes, 0) maps each byte to a char whose high
                // byte is zero.
                int position = 3 - startSeed * 2;
                int value = valueSeed * 6 + 98;
                byte[] keyBytes = nameKeyBytes;
                int size = 1 - sizeSeed * 2;
                byte[] result = new byte[size];
                int last = size - 1;
                int i = 0;
                // With no key bytes, the starting value is shifted down by position instead.
                if (keyBytes == null) {
                    value = -position + value;
                }
                while (true) {
                    result[i] = (byte) value;
                    int next = i + 1;
                    if (i == last) {
                        out[0] = new String(result, 0);
                        return;
                    }
                    position++;
                    byte keyByte = keyBytes[position];
                    i = next;
                    value = -keyByte + value;
                }
            }

            // Called first from the listener's static block, so buildName reads these values
            // rather than null.
            static void initNameData() {
                nameKeyBytes = new byte[]{};
                nameKeyOffset = 41;
            }
        });
        int i2 = stateB + 119;
        stateA = i2 % 128;
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy so the shared manager, which outlives this screen,
        // stops calling back into a destroyed activity and no longer holds it.
        downloadManager.removeListener(prepareListener);
        super.onDestroy();
    }

    @Override
    public ScreenName getScreenName() {
        int i = stateA + 19;
        stateB = i % 128;
        if (i % 2 != 0) {
            ScreenName screenName = ScreenName.PREPARE_LIBS;
            int i2 = stateB + 61;
            stateA = i2 % 128;
            if (i2 % 2 == 0) {
                return screenName;
            }
        }
        throw new NullPointerException();
    }

    @Override
    public Modules getModule() {
        int i = stateA + 35;
        stateB = i % 128;
        if (i % 2 != 0) {
            Modules modules = Modules.UNDEFINED;
            int i2 = stateB + 109;
            stateA = i2 % 128;
            if (i2 % 2 == 0) {
                return modules;
            }
        }
        throw new NullPointerException();
    }

    private void finishWithSuccess() {
        int i = stateA + 3;
        stateB = i % 128;
        // SUCCESS is posted before finish(), so whoever listens on the prepare-libs bus gets the
        // result while the activity is still finishing.
        IncodeWelcome.getInstance().getPrepareLibsBus().onNext(ResultCode.SUCCESS);
        finish();
        int i2 = stateB + 123;
        stateA = i2 % 128;
        if (i2 % 2 != 0) {
            throw new NullPointerException();
        }
    }

    /**
     * Hides the progress bar and text and shows the retry button, so the user can start the
     * download again after closing the dialog.
     */
    private void showError(int messageId) {
        progressBar.setVisibility(View.GONE);
        tvProgress.setVisibility(View.GONE);
        btnRetry.setVisibility(View.VISIBLE);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(messageId);
        // The OK button only dismisses the dialog; the retry button stays visible as the way
        // forward.
        builder.setPositiveButton(R.string.onboard_sdk_ok, (dialog, which) -> {
            int i2 = stateA + 99;
            stateB = i2 % 128;
            boolean odd = i2 % 2 != 0;
            dialog.dismiss();
            if (odd) {
                int i3 = stateA + 57;
                stateB = i3 % 128;
                if (i3 % 2 != 0) {
                    return;
                }
            }
            throw new NullPointerException();
        });
        builder.show();
        int i = stateA + 19;
        stateB = i % 128;
        if (i % 2 == 0) {
            throw new NullPointerException();
        }
    }

    @OnClick(R2.id.btn_retry)
    public void onRetryClicked() {
        int i = stateA + 107;
        stateB = i % 128;
        int visibility;
        if (i % 2 == 0) {
            progressBar.setVisibility(View.VISIBLE);
            tvProgress.setText(R.string.onboard_sdk_download_preparing);
            tvProgress.setVisibility(View.VISIBLE);
            visibility = 66;
        } else {
            progressBar.setVisibility(View.VISIBLE);
            tvProgress.setText(R.string.onboard_sdk_download_preparing);
            tvProgress.setVisibility(View.VISIBLE);
            visibility = View.GONE;
        }
        btnRetry.setVisibility(visibility);
        // Reuses the same manager and listener; no new registration is made, so callbacks are not
        // duplicated.
        downloadManager.load();
        int i2 = stateB + 15;
        stateA = i2 % 128;
        if (i2 % 2 != 0) {
            throw new NullPointerException();
        }
    }

    @Override
    public void onBackPressed() {
        int i = stateB + 23;
        stateA = i % 128;
        if (i % 2 == 0) {
            handleExit((dialog, which) -> {
                int i2 = stateA + 19;
                stateB = i2 % 128;
                if (i2 % 2 != 0) {
                    IncodeWelcome.getInstance().getPrepareLibsBus().onNext(ResultCode.USER_CANCELLED);
                    finish();
                    return;
                }
                IncodeWelcome.getInstance().getPrepareLibsBus().onNext(ResultCode.USER_CANCELLED);
                finish();
                throw new NullPointerException();
            });
            return;
        }
        handleExit((dialog, which) -> {
            int i2 = stateA + 19;
            stateB = i2 % 128;
            if (i2 % 2 != 0) {
                IncodeWelcome.getInstance().getPrepareLibsBus().onNext(ResultCode.USER_CANCELLED);
                finish();
                return;
            }
            IncodeWelcome.getInstance().getPrepareLibsBus().onNext(ResultCode.USER_CANCELLED);
            finish();
            throw new NullPointerException();
        });
        int i2 = 27 / 0;
    }

    // Decodes an obfuscated string into out[0]
    private static void decryptString(int offset, String key, String state, String encoded, char seed, Object[] out) {
        // Copies the key and state chars, then seeds them: key char 0 is XORed with seed and state
        // char 2 is raised by offset. For each position, two reflective calls read indices first
        // and second from charState, a third updates charState from a key product and a state
        // char, and a fourth yields a char stored back into the state. The output char is
        // keyCopy[second] XOR the encoded char XOR the three static key constants. In the call
        // from onCreate, seed 25029 and offset 375232877 are the values traced there.
        try {
            char[] encodedChars = encoded != null ? encoded.toCharArray() : null;
            char[] stateChars;
            if (state != null) {
                stateChars = state.toCharArray();
                // The counterA/counterB writes only rotate shared counters modulo 128; they do not
                // affect the chars produced.
                int i1 = counterA + 5;
                counterB = i1 % 128;
            } else {
                stateChars = null;
            }
            char[] keyChars;
            if (key != null) {
                keyChars = key.toCharArray();
                int i1 = counterA + 19;
                counterB = i1 % 128;
            } else {
                keyChars = null;
            }
            CharState charState = new CharState();
            int keyLength = keyChars.length;
            char[] keyCopy = new char[keyLength];
            int stateLength = stateChars.length;
            char[] stateCopy = new char[stateLength];
            System.arraycopy(keyChars, 0, keyCopy, 0, keyLength);
            System.arraycopy(stateChars, 0, stateCopy, 0, stateLength);
            keyCopy[0] ^= seed;
            stateCopy[2] += (char) offset;
            int length = encodedChars.length;
            char[] result = new char[length];
            charState.index = 0;
            while (charState.index < length) {
                int i1 = counterB + 29;
                counterA = i1 % 128;
                int first;
                try {
                    Object[] args = {charState};
                    Object method = ReflectionCache.cache.methodCache.get(1778797213);
                    if (method == null) {
                        Class<?> cls = (Class<?>) ReflectionCache.cache.loadClass(ExpandableListView.getPackedPositionChild(0L)
                                + 1252, 19 - ExpandableListView.getPackedPositionGroup(0L),
                                (char) TextUtils.indexOf("", ""));
                        Object[] nameOut = new Object[1];
                        decodeName((byte) 0, (byte) 0, (byte) 3, nameOut);
                        method = cls.getMethod((String) nameOut[0], Object.class);
                        ReflectionCache.cache.methodCache.put(1778797213, method);
                    }
                    first = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int second;
                try {
                    Object[] args = {charState};
                    Object method = ReflectionCache.cache.methodCache.get(319711181);
                    if (method == null) {
                        Class<?> cls = (Class<?>) ReflectionCache.cache.loadClass(1215
                                - (android.os.Process.getThreadPriority(0) + 20 >> 6), Color.red(0) + 19,
                                (char) (ViewConfiguration.getFadingEdgeLength() >> 16));
                        Object[] nameOut = new Object[1];
                        decodeName((byte) 0, (byte) 0, (byte) encodedKeyBytes.length, nameOut);
                        method = cls.getMethod((String) nameOut[0], Object.class);
                        ReflectionCache.cache.methodCache.put(319711181, method);
                    }
                    second = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The key char is chosen by index modulo 4, so the key must have at least four
                // chars; the product with 32718 is passed on as an int.
                int keyProduct = keyCopy[charState.index % 4] * 32718;
                char stateChar = stateCopy[first];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) stateChar;
                    args[1] = keyProduct;
                    args[0] = charState;
                    Object method = ReflectionCache.cache.methodCache.get(1851941350);
                    if (method == null) {
                        int classId = TextUtils.getOffsetAfter("", 0) + 448;
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        Class<?> cls = (Class<?>) ReflectionCache.cache.loadClass(classId,
                                26 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                (char) (KeyEvent.getMaxKeyCode() >> 16));
                        Object[] nameOut = new Object[1];
                        decodeName((byte) 0, (byte) 0, (byte) 2, nameOut);
                        method = cls.getMethod((String) nameOut[0], Object.class, int.class, int.class);
                        ReflectionCache.cache.methodCache.put(1851941350, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int secondProduct = keyCopy[second] * 32718;
                char secondStateChar = stateCopy[first];
                char mixed;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) secondStateChar;
                    args[0] = secondProduct;
                    Object method = ReflectionCache.cache.methodCache.get(1023029907);
                    if (method == null) {
                        int classId = 965 - TextUtils.indexOf("", "", 0, 0);
                        int classLength = TextUtils.getCapsMode("", 0, 0) + 19;
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        Class<?> cls = (Class<?>) ReflectionCache.cache.loadClass(classId, classLength,
                                (char) (46195 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)));
                        Object[] nameOut = new Object[1];
                        decodeName((byte) 0, (byte) 0, (byte) 0, nameOut);
                        method = cls.getMethod((String) nameOut[0], int.class, int.class);
                        ReflectionCache.cache.methodCache.put(1023029907, method);
                    }
                    mixed = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Writing the mixed char back into stateCopy and charState.value into keyCopy
                // makes each output char depend on every position before it, so chars must be
                // decoded in order from index 0.
                stateCopy[second] = mixed;
                keyCopy[second] = charState.value;
                int index = charState.index;
                char encodedChar = encodedChars[charState.index];
                // keyLong, keyInt and keyChar are each XORed with the same 64-bit mask before
                // being folded into the char; the cast to char keeps only the low 16 bits.
                result[index] = (char) (int) (keyCopy[second] ^ encodedChar ^ (keyLong ^ 0x4945ebb4073501beL)
                        ^ (int) (keyInt ^ 0x4945ebb4073501beL) ^ (char) (int) (keyChar ^ 0x4945ebb4073501beL));
                charState.index++;
            }
            out[0] = new String(result);
        } catch (Throwable throwable) {
            // Any failure, checked or not, leaves through handle as an unchecked throw, so the
            // method needs no throws clause.
            throw handle(throwable);
        }
    }

    // Builds a reflective method name from encodedKeyBytes into out[0]
    private static void decodeName(byte sizeSeed, int startSeed, byte valueSeed, Object[] out) {
        // Starts at value 118 - valueSeed with size 1 - 3*sizeSeed bytes. position is incremented
        // before each store, so later bytes subtract keyBytes from index position+1 onward. Every
        // call shown passes sizeSeed 0, so size is 1 and a single byte is written before any key
        // byte is read. The byte becomes a one-char string through the zero-high-byte String
        // constructor.
        byte[] keyBytes = encodedKeyBytes;
        int position = 3 - startSeed * 2;
        int size = 1 - sizeSeed * 3;
        int value = 118 - valueSeed;
        byte[] result = new byte[size];
        int i = 0;
        // Without key bytes the start value becomes size minus position, replacing the
        // valueSeed-based value.
        if (keyBytes == null) {
            value = size + -position;
        }
        while (true) {
            position++;
            result[i] = (byte) value;
            if (++i == size) {
                out[0] = new String(result, 0);
                return;
            }
            value += -keyBytes[position];
        }
    }

    static void initKeyData() {
        // Sets encodedKeyBytes to an empty array, so the length passed to decodeName in
        // decryptString is 0 unless the array is replaced later.
        encodedKeyBytes = new byte[]{};
        keyOffset = 69;
    }

    /**
     * counterA and counterB are rotated by decryptString; stateA and stateB are rotated by the
     * activity methods; all are kept modulo 128 by the code that writes them.
     */
    private static int counterA = 0;
    private static int counterB = 1;
    private static int stateA = 0;
    /**
     * (1 << 1) - 1 evaluates to 1.
     */
    private static int stateB = (1 << 1) - 1;
    /**
     * keyInt, keyChar and keyLong are read only in the output step of decryptString, each after
     * being XORed with the same mask.
     */
    private static int keyInt = 120914366;
    public static byte[] encodedKeyBytes;
    private static char keyChar = '\uf9f2';
    public static int keyOffset;
    private static long keyLong = 5279885296609329598L;

    /**
     * T is erased at runtime, so the cast never fails and any Throwable, checked or not, is
     * rethrown without being declared; the RuntimeException return type lets callers write throw
     * handle(e) so the compiler sees that the branch ends, though the method never returns
     * normally.
     */
    private static <T extends Throwable> RuntimeException handle(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
