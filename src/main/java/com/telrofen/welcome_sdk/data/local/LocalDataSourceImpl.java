/*
 * Keeps the SDK's local state in three stores: directories under the app's storage, one
 * SharedPreferences instance, and the template and face tables reached through WelcomeDatabase
 * DAOs. Nearly every preference key, log message and default string is built at run time by
 * decodeString from a char table plus a key char, a length and an offset, so a getter and its
 * setter only meet on the same entry when their arguments decode to the same text. Face writes are
 * subscribed on Schedulers.io() and their disposables collect in faceSubscriptions, while template
 * reads and all preference access run on the caller's thread. Static int pairs such as
 * pathState/pathStep are stepped modulo 128 on entry and exit of most methods, and the parity of
 * each new value selects one of two branches.
 */
package com.telrofen.welcome_sdk.data.local;

import android.app.Application;
import android.content.SharedPreferences;
import com.telrofen.welcome_sdk.data.local.db.WelcomeDatabase;
import io.reactivex.disposables.CompositeDisposable;
import java.nio.ByteBuffer;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Environment;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import com.telrofen.welcome_sdk.data.TemplateModel;
import io.reactivex.schedulers.Schedulers;
import java.io.File;
import java.util.List;
import timber.log.Timber;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.Process;
import com.telrofen.welcome_sdk.commons.utils.CryptoUtils;
import io.reactivex.Maybe;
import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import android.text.AndroidCharacter;
import android.graphics.ImageFormat;
import android.view.Gravity;
import com.telrofen.welcome_sdk.SessionConfig;
import com.telrofen.welcome_sdk.data.remote.beans.ServerConfig;
import com.telrofen.welcome_sdk.IdCategory;
import com.telrofen.welcome_sdk.modules.IdScan;
import com.telrofen.welcome_sdk.results.IdScanResult;
import org.json.JSONException;
import org.json.JSONObject;
import com.melrivio.runtime.Guard;
import com.melrivio.runtime.getIdAutoCaptureTimeout;
import java.lang.reflect.Method;
import com.telrofen.welcome_sdk.CommonConfig;
import com.telrofen.welcome_sdk.ThemeConfiguration;
import com.telrofen.welcome_sdk.ThemeConfigurationSerializer;

/**
 * Implements LocalDataSource over what the constructor receives: one Application, one
 * SharedPreferences kept under the names preferences, sharedPreferences and prefs, and one
 * WelcomeDatabase kept as database and welcomeDatabase. Because the three preference fields hold
 * the same object, a value written through one name is visible through the others.
 */
public final class LocalDataSourceImpl implements LocalDataSource {

    public static final byte[] BYTE_TABLE = null;
    /**
     * Assigned 0 in the static block; as a static final field with no initializer it must be
     * assigned exactly once there for the class to compile.
     */
    public static final int BYTE_TABLE_BASE;
    /**
     * These four counters receive their start values, 0 and 1, in the static block. Being static,
     * they are shared by every instance and every thread.
     */
    private static int flowState;
    private static int flowStep;
    private static int dispatchState;
    private static int dispatchStep;
    /**
     * Filled in the static block from the bytes of a string literal, together with charTableSeed.
     * decodeString reads its characters from valueOf, not from this array.
     */
    private static char[] charTable;
    private static long charTableSeed;
    private final Application application;
    /**
     * The store passed to the constructor; sharedPreferences and prefs refer to this same object,
     * so methods using different field names still read and write one set of entries.
     */
    private final SharedPreferences preferences;
    /**
     * Handle used by the template and face methods; welcomeDatabase holds the same reference.
     */
    private final WelcomeDatabase database;
    private CompositeDisposable disposables;

    static {
        // Runs once when the class is initialized, before any instance exists or any static method
        // runs, so NO_BYTES and INIT_MARKER are set before decodeBytes and decodeString first read
        // them.
        try {
            BYTE_TABLE_BASE = 0;
            // Has to come before anything calls decodeString, because decodeString derives bytes
            // from INIT_MARKER and passes them to decodeBytes, which reads NO_BYTES.
            initConstants();
            flowState = 0;
            flowStep = 1;
            dispatchState = 0;
            dispatchStep = 1;
            // Character table packed into a Latin-1 string, two bytes per char
            char[] cs = new char[1814];
            // asCharBuffer views the bytes big-endian by default, so each pair of bytes (high,
            // low) forms one char; filling all 1814 chars takes 3628 bytes from the buffer.
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(cs, 0, 1814);
            charTable = cs;
            charTableSeed = -441040434664910805L;
        } catch (Throwable undeclared$) {
            // Any throwable from the block, checked or not, leaves through rethrow; the JVM then
            // reports a failed static initializer, and later attempts to use the class fail as
            // well.
            throw rethrow(undeclared$);
        }
    }

    // Rolling counters that pick between equivalent code paths.
    private static int pathState;
    private static int pathStep;


    /**
     * Collects the Disposable of every face write started by addFace, saveFaceInfos, removeFace
     * and setFaces. It receives additions from the calling thread and, through setFaces, from
     * io-thread callbacks; RxJava's CompositeDisposable accepts additions from several threads.
     */
    private CompositeDisposable faceSubscriptions;

    /**
     * Only stores its arguments and creates the face disposable container; no storage or database
     * access happens here, so construction is cheap and may run on any thread.
     */
    public LocalDataSourceImpl(Application application,
                               SharedPreferences preferences,
                               WelcomeDatabase database) {
        this.application = application;
        this.preferences = preferences;

        this.database = database;
        // sharedPreferences and prefs are final fields declared further down the class; Java
        // requires each final field to be assigned in every constructor, which is why the same
        // instance is stored three times.
        sharedPreferences = preferences;
        prefs = preferences;
        welcomeDatabase = database;
        // Has to be created here because addFace, saveFaceInfos, removeFace and setFaces call add
        // on it without any null check.
        faceSubscriptions = new CompositeDisposable();
    }

    @Override
    public final File getImagesDirectory() {
        // getExternalFilesDir may return null when shared storage is unavailable; new File(null,
        // child) then yields a path made of the child name alone, relative to the process working
        // directory.
        File externalFilesDir = application.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        char c = (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 48143);
        int i = 6 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        int i1 = android.os.Process.myPid() >> 22;
        int i2 = 1;
        Object[] os = new Object[1];
        // decodeString writes the subdirectory name into os[0]; intern() returns the canonical
        // String instance for that text before it is used as the child path.
        decodeString(c, i, i1, os);
        String s = ((String) os[0]).intern();
        File file = new File(externalFilesDir, s);
        // The ternary maps an existing directory to 36 and a missing one to 19, so the body runs
        // only when the directory is missing. The boolean that mkdirs returns is not checked, so a
        // failed create still returns the path.
        if ((!file.exists() ? 19 : 36) != 36) {
            // Example of the counter step: with pathState at 0, 0 + 115 = 115, pathStep becomes
            // 115 % 128 = 115, and 115 is odd, so i4 is 26 rather than 80.
            int i3 = pathState + 115;
            pathStep = i3 % 128;
            int i4 = i3 % 2 == 0 ? 80 : 26;
            file.mkdirs();
            if (i4 == 80) {
                try {
                    ((Object) null).hashCode();
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }
        // Both counters stay in 0..127 after each % 128, so a sum such as pathStep + 21 is at most
        // 148 and cannot overflow an int.
        int i3 = pathStep + 21;
        pathState = i3 % 128;
        if ((i3 % 2 != 0 ? 0 : i2) != 0) {
            return file;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final File getInternalImagesDirectory() {
        // Same steps as getImagesDirectory, but rooted at getFilesDir, the app's private internal
        // files directory, which does not depend on shared storage being mounted.
        File filesDir = application.getFilesDir();
        char c = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 48143);
        int i = 5 - (byte) KeyEvent.getModifierMetaStateMask();
        int i1 = -1 - ExpandableListView.getPackedPositionChild(0L);
        Object[] os = new Object[1];
        decodeString(c, i, i1, os);
        String s = ((String) os[0]).intern();
        File file = new File(filesDir, s);
        // mkdirs runs only when the directory is missing. It returns false both when creation
        // fails and when the directory appeared between the exists check and this call, and both
        // cases enter the logging path.
        if ((!file.exists() ? 28 : 45) != 45 && !file.mkdirs()) {
            int i2 = pathStep + 101;
            pathState = i2 % 128;
            int i3 = i2 % 2;
            char c1 = (char) ((KeyEvent.getMaxKeyCode() >> 16) + 49998);
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            int i4 = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 43;
            int i5 = 6 - Drawable.resolveOpacity(0, 0);
            Object[] os1 = new Object[1];
            decodeString(c1, i4, i5, os1);
            // The decoded text serves as Timber's format string and the absolute path as its
            // single argument, so the logged line names the directory that could not be created.
            Timber.e(((String) os1[0]).intern(), file.getAbsolutePath());
            int i6 = pathState + 1;
            pathStep = i6 % 128;
            if ((i6 % 2 == 0 ? 27 : 18) != 27) {
                // On this path the method returns null, so callers of getInternalImagesDirectory
                // must handle a null result, unlike the other two directory getters.
                return null;
            }
            try {
                ((Object) null).hashCode();
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        return file;
    }

    @Override
    public final File getDownloadsDirectory() {
        // Downloads counterpart of getImagesDirectory: the subdirectory under the app's external
        // Downloads folder, with its name decoded from its own arguments.
        File externalFilesDir = application.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        char c = (char) (48143 - Drawable.resolveOpacity(0, 0));
        int i = 5 - android.os.Process.getGidForName("");
        float maxVolume = AudioTrack.getMaxVolume();
        int i1 = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1;
        Object[] os = new Object[1];
        decodeString(c, i, i1, os);
        String s = ((String) os[0]).intern();
        File file = new File(externalFilesDir, s);
        if ((!file.exists() ? 89 : 52) != 52) {
            int i2 = pathStep + 123;
            pathState = i2 % 128;
            int i3 = i2 % 2;
            // As in getImagesDirectory, the result of mkdirs is ignored and the File is returned
            // whether or not creation succeeded.
            file.mkdirs();
            int i4 = pathState + 117;
            pathStep = i4 % 128;
            int i5 = i4 % 2;
        }
        return file;
    }

    @Override
    public final String getModelAndLibsPath() {
        // Reads the stored models-and-libraries path; it returns null until setModelAndLibsPath
        // has stored a value under a key that decodes to the same text.
        int i = pathStep + 73;
        pathState = i % 128;
        int i1 = i % 2;
        int i2 = 1;
        SharedPreferences prefs;
        Object o;
        // i1 is the parity of the new counter value: 0 selects the first argument set for the key,
        // 1 the shift-based set in the else branch.
        if ((i1 != 0 ? 1 : 0) != 1) {
            prefs = preferences;
            char c = (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
            long uptimeMillis = SystemClock.uptimeMillis();
            int i3 = 22 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
            int i4 = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 50;
            Object[] os = new Object[1];
            decodeString(c, i3, i4, os);
            o = os[0];
        } else {
            prefs = preferences;
            char c = (char) (-1 >> TextUtils.lastIndexOf("", '&', 0, 0));
            long uptimeMillis = SystemClock.uptimeMillis();
            int i3 = 3 >> (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
            int i4 = 81 << (ViewConfiguration.getScrollBarFadeDuration() >> 84);
            Object[] os = new Object[1];
            decodeString(c, i3, i4, os);
            o = os[0];
        }
        // The default is null, so a missing entry comes back as null rather than as an empty
        // string.
        String string = prefs.getString(((String) o).intern(), null);
        int i3 = pathState + 123;
        pathStep = i3 % 128;
        if ((i3 % 2 == 0 ? 0 : i2) != 0) {
            return string;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final void setModelAndLibsPath(String path) {
        int i = pathState + 25;
        pathStep = i % 128;
        int i1 = i % 2;
        // apply() updates the in-memory preference map at once and writes to disk in the
        // background, so a following getModelAndLibsPath in the same process already sees the new
        // path.
        SharedPreferences.Editor editor = preferences.edit();
        char c = (char) TextUtils.getCapsMode("", 0, 0);
        int i2 = 20 - MotionEvent.axisFromString("");
        int i3 = TextUtils.indexOf("", '0', 0) + 51;
        Object[] os = new Object[1];
        decodeString(c, i2, i3, os);
        // The key decoded here must equal the one getModelAndLibsPath decodes; changing the key
        // arguments on only one side breaks the round trip.
        editor.putString(((String) os[0]).intern(), path).apply();
        int i4 = pathState + 71;
        pathStep = i4 % 128;
        int i5 = i4 % 2;
    }

    @Override
    public final List<TemplateModel> getAllTemplates() {
        // No scheduler is attached to the DAO call below, so the query runs on whichever thread
        // calls getAllTemplates.
        int i = pathStep + 1;
        pathState = i % 128;
        if ((i % 2 != 0 ? 0 : 1) != 0) {
            List<TemplateModel> all = database.templateModelDao().getAll();
            int i1 = pathState + 69;
            pathStep = i1 % 128;
            if ((i1 % 2 == 0 ? 4 : 23) == 23) {
                return all;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        database.templateModelDao().getAll();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final TemplateModel getTemplate() {
        int i = pathState + 99;
        pathStep = i % 128;
        if ((i % 2 == 0 ? 32 : 87) != 32) {
            return database.templateModelDao().getTemplate();
        }
        database.templateModelDao().getTemplate();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final void addFace(FaceInfo face) {
        // Inserts face through the face DAO asynchronously; the method returns once the work is
        // scheduled, so a read issued right afterwards may not yet see the new record.
        int i = pathState + 25;
        pathStep = i % 128;
        if ((i % 2 == 0 ? 98 : 76) != 98) {
            // subscribeOn moves the insert to an RxJava io thread; with no observeOn, both
            // callbacks also run on that io thread. The returned Disposable is added to
            // faceSubscriptions so all face work can be disposed together.
            faceSubscriptions.add(database.faceInfoDao().addFaceInfo(face)
                    .subscribeOn(Schedulers.io())
                    .subscribe(() -> {
                        // Success callback: it steps the counters and writes one debug line whose
                        // text is decoded here; nothing is reported back to the caller.
                        int i1 = pathStep + 87;
                        pathState = i1 % 128;
                        int i2 = i1 % 2;
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        char c = (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                        int i3 = 34 - KeyEvent.keyCodeFromString("");
                        int i4 = 1779 - ExpandableListView.getPackedPositionChild(0L);
                        Object[] os = new Object[1];
                        decodeString(c, i3, i4, os);
                        Timber.d(((String) os[0]).intern());
                        int i5 = pathState + 93;
                        pathStep = i5 % 128;
                        int i6 = i5 % 2;
                    }, throwable -> {
                        // Error callback: the throwable is logged at error level with a decoded
                        // message and not rethrown, so the caller of addFace is not told that the
                        // insert failed.
                        int i1 = pathStep + 69;
                        pathState = i1 % 128;
                        int i2 = i1 % 2;
                        char c = (char) (MotionEvent.axisFromString("") + 1);
                        int i3 = TextUtils.getOffsetBefore("", 0) + 40;
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        int i4 = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 1740;
                        Object[] os = new Object[1];
                        decodeString(c, i3, i4, os);
                        Timber.e(throwable, ((String) os[0]).intern());
                        int i5 = pathState + 79;
                        pathStep = i5 % 128;
                        int i6 = i5 % 2;
                    }));
            return;
        }
        faceSubscriptions.add(database.faceInfoDao().addFaceInfo(face)
                .subscribeOn(Schedulers.io())
                .subscribe(() -> {
                    int i1 = pathStep + 87;
                    pathState = i1 % 128;
                    int i2 = i1 % 2;
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    char c = (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                    int i3 = 34 - KeyEvent.keyCodeFromString("");
                    int i4 = 1779 - ExpandableListView.getPackedPositionChild(0L);
                    Object[] os = new Object[1];
                    decodeString(c, i3, i4, os);
                    Timber.d(((String) os[0]).intern());
                    int i5 = pathState + 93;
                    pathStep = i5 % 128;
                    int i6 = i5 % 2;
                }, throwable -> {
                    int i1 = pathStep + 69;
                    pathState = i1 % 128;
                    int i2 = i1 % 2;
                    char c = (char) (MotionEvent.axisFromString("") + 1);
                    int i3 = TextUtils.getOffsetBefore("", 0) + 40;
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    int i4 = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 1740;
                    Object[] os = new Object[1];
                    decodeString(c, i3, i4, os);
                    Timber.e(throwable, ((String) os[0]).intern());
                    int i5 = pathState + 79;
                    pathStep = i5 % 128;
                    int i6 = i5 % 2;
                }));
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Logs th at error level with the message decoded from the same base arguments (40 and 1740)
     * as the error callbacks of addFace. Its signature, one Throwable and throws Exception,
     * matches RxJava's Consumer<Throwable>.accept.
     */
    private static void logError(Throwable th) throws Exception {
        int i = pathStep + 69;
        pathState = i % 128;
        int i1 = i % 2;
        char c = (char) (MotionEvent.axisFromString("") + 1);
        int i2 = TextUtils.getOffsetBefore("", 0) + 40;
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int i3 = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 1740;
        Object[] os = new Object[1];
        decodeString(c, i2, i3, os);
        Timber.e(th, ((String) os[0]).intern());
        int i4 = pathState + 79;
        pathStep = i4 % 128;
        int i5 = i4 % 2;
    }

    private void saveFaceInfos(List<FaceInfo> faces) {
        // Writes the whole list through setFaceInfos on an io thread; setFaces calls it only from
        // the success callback of deleteFaceInfos, so the write starts after the delete has
        // finished.
        int i = pathStep + 43;
        pathState = i % 128;
        if ((i % 2 != 0 ? 0 : 1) == 1) {
            // The DAO result is subscribed on io and its Disposable kept in faceSubscriptions; the
            // callbacks only log, a debug line on success and an error line with the throwable on
            // failure.
            faceSubscriptions.add(database.faceInfoDao().setFaceInfos(faces)
                    .subscribeOn(Schedulers.io())
                    .subscribe(() -> {
                        int i2 = pathState + 21;
                        pathStep = i2 % 128;
                        int i3 = i2 % 2;
                        char c = (char) (KeyEvent.getMaxKeyCode() >> 16);
                        int i4 = 37 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                        int i5 = View.MeasureSpec.getMode(0) + 1703;
                        Object[] os = new Object[1];
                        decodeString(c, i4, i5, os);
                        Timber.d(((String) os[0]).intern());
                        int i6 = pathStep + 53;
                        pathState = i6 % 128;
                        int i7 = i6 % 2;
                    }, throwable -> {
                        // Error callback: the counter parity picks which argument set builds the
                        // log message; in both branches the throwable is logged and swallowed.
                        int i2 = pathStep + 39;
                        pathState = i2 % 128;
                        if ((i2 % 2 != 0 ? 0 : 1) != 0) {
                            char c = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                            int i3 = (byte) KeyEvent.getModifierMetaStateMask() + 47;
                            int i4 = (ViewConfiguration.getFadingEdgeLength() >> 16) + 1657;
                            Object[] os = new Object[1];
                            decodeString(c, i3, i4, os);
                            Timber.e(throwable, ((String) os[0]).intern());
                        } else {
                            char c = (char) (ViewConfiguration.getMaximumDrawingCacheSize() * 17);
                            int i3 = 101 / (byte) KeyEvent.getModifierMetaStateMask();
                            int i4 = 15562 - (ViewConfiguration.getFadingEdgeLength() + 4);
                            Object[] os = new Object[1];
                            decodeString(c, i3, i4, os);
                            Timber.e(throwable, ((String) os[0]).intern(), new Object[1]);
                        }
                        int i3 = pathState + 1;
                        pathStep = i3 % 128;
                        int i4 = i3 % 2;
                    }));
            int i1 = pathStep + 33;
            pathState = i1 % 128;
            if ((i1 % 2 != 0 ? 17 : 38) == 38) {
                return;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        faceSubscriptions.add(database.faceInfoDao().setFaceInfos(faces)
                .subscribeOn(Schedulers.io())
                .subscribe(() -> {
                    int i2 = pathState + 21;
                    pathStep = i2 % 128;
                    int i3 = i2 % 2;
                    char c = (char) (KeyEvent.getMaxKeyCode() >> 16);
                    int i4 = 37 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                    int i5 = View.MeasureSpec.getMode(0) + 1703;
                    Object[] os = new Object[1];
                    decodeString(c, i4, i5, os);
                    Timber.d(((String) os[0]).intern());
                    int i6 = pathStep + 53;
                    pathState = i6 % 128;
                    int i7 = i6 % 2;
                }, throwable -> {
                    int i2 = pathStep + 39;
                    pathState = i2 % 128;
                    if ((i2 % 2 != 0 ? 0 : 1) != 0) {
                        char c = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                        int i3 = (byte) KeyEvent.getModifierMetaStateMask() + 47;
                        int i4 = (ViewConfiguration.getFadingEdgeLength() >> 16) + 1657;
                        Object[] os = new Object[1];
                        decodeString(c, i3, i4, os);
                        Timber.e(throwable, ((String) os[0]).intern());
                    } else {
                        char c = (char) (ViewConfiguration.getMaximumDrawingCacheSize() * 17);
                        int i3 = 101 / (byte) KeyEvent.getModifierMetaStateMask();
                        int i4 = 15562 - (ViewConfiguration.getFadingEdgeLength() + 4);
                        Object[] os = new Object[1];
                        decodeString(c, i3, i4, os);
                        Timber.e(throwable, ((String) os[0]).intern(), new Object[1]);
                    }
                    int i3 = pathState + 1;
                    pathStep = i3 % 128;
                    int i4 = i3 % 2;
                }));
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final void removeFace(String name) {
        // Deletes the face records matching name through removeFaceInfo, asynchronously on an io
        // thread; the method does not wait for the delete and does not report its outcome.
        int i = pathStep + 69;
        pathState = i % 128;
        int i1 = i % 2;
        faceSubscriptions.add(database.faceInfoDao().removeFaceInfo(name)
                .subscribeOn(Schedulers.io())
                .subscribe(() -> {
                    // Success callback: it logs a decoded debug line; the counter parity chooses
                    // which arguments build the message.
                    int i3 = pathStep + 59;
                    pathState = i3 % 128;
                    if ((i3 % 2 != 0 ? 0 : 1) != 0) {
                        char c = (char) (Drawable.resolveOpacity(0, 0) + 54949);
                        int i4 = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 25;
                        int i5 = (ViewConfiguration.getTouchSlop() >> 8) + 1632;
                        Object[] os = new Object[1];
                        decodeString(c, i4, i5, os);
                        Timber.d(((String) os[0]).intern());
                    } else {
                        char c = (char) (Drawable.resolveOpacity(1, 1) * 54949);
                        int i4 = ViewConfiguration.getMaximumFlingVelocity() % 103 * 64;
                        int i5 = (ViewConfiguration.getTouchSlop() >> 57) + 14046;
                        Object[] os = new Object[1];
                        decodeString(c, i4, i5, os);
                        Timber.d(((String) os[0]).intern());
                    }
                }, throwable -> {
                    // Error callback: the throwable is logged at error level and not passed on, so
                    // a failed delete is visible only in the log.
                    int i3 = pathState + 29;
                    pathStep = i3 % 128;
                    int i4 = i3 % 2 == 0 ? 0 : 1;
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    if (i4 != 0) {
                        int i5 = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 47;
                        int i6 = 1584 - android.os.Process.getGidForName("");
                        Object[] os = new Object[1];
                        decodeString((char) ((convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 37553),
                                i5, i6, os);
                        Timber.e(throwable, ((String) os[0]).intern());
                    } else {
                        int i5 = 56 >>> ViewConfiguration.getMaximumDrawingCacheSize() + 25;
                        int i6 = android.os.Process.getGidForName("") + 12656;
                        Object[] os = new Object[1];
                        decodeString((char) ((convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 37553),
                                i5, i6, os);
                        Timber.e(throwable, ((String) os[0]).intern(), new Object[1]);
                    }
                    int i5 = pathStep + 89;
                    pathState = i5 % 128;
                    int i6 = i5 % 2;
                }));
        int i2 = pathStep + 103;
        pathState = i2 % 128;
        if ((i2 % 2 != 0 ? 0 : 1) == 1) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }



    @Override
    public void setFaces(List<FaceInfo> faces) {
        // Example: with pathStep at 1, (1 + 9) % 128 = 10 is even, so the test yields '3' and the
        // else branch below runs.
        pathState = (pathStep + 9) % 128;
        if ((pathState % 2 != 0 ? '9' : '3') != '3') {
            // Replaces all stored faces in two steps: deleteFaceInfos, then saveFaceInfos from the
            // delete's success callback. If the delete fails, the error is logged and faces is not
            // written.
            this.faceSubscriptions.add(
                    this.database.faceInfoDao()
                            .deleteFaceInfos()
                            .subscribeOn(Schedulers.io())
                            .subscribe(
                                    () -> {
                                        pathStep = (pathState + 39) % 128;
                                        boolean isOdd = pathStep % 2 != 0;
                                        StringBuilder sb = new StringBuilder();
                                        Object[] objArr = new Object[1];
                                        decodeString((char) (ExpandableListView.getPackedPositionChild(0) + 1), 29 - KeyEvent.keyCodeFromString(""), Process.getGidForName("") + 1557, objArr);
                                        sb.append(((String) objArr[0]).intern());
                                        Timber.d(sb.toString());
                                        // Runs on the io thread that completed the delete and
                                        // starts a second subscription, which also goes to io and
                                        // adds its Disposable to faceSubscriptions from that
                                        // thread.
                                        saveFaceInfos(faces);
                                        pathState = (pathStep + 7) % 128;
                                        if (!(pathState % 2 != 0)) {
                                        }
                                    },
                                    throwable -> {
                                        pathStep = (pathState + 37) % 128;
                                        if (pathStep % 2 == 0) {
                                            StringBuilder sb = new StringBuilder();
                                            Object[] objArr = new Object[1];
                                            decodeString((char) (43740 % Color.green(1)), 100 + (ViewConfiguration.getPressedStateDuration() >>> 33), 24178 % (ViewConfiguration.getLongPressTimeout() % 48), objArr);
                                            sb.append(((String) objArr[0]).intern());
                                            Timber.e(throwable, sb.toString());
                                            return;
                                        }
                                        StringBuilder sb2 = new StringBuilder();
                                        Object[] objArr2 = new Object[1];
                                        decodeString((char) (Color.green(0) + 43740), 51 + (ViewConfiguration.getPressedStateDuration() >> 16), 1505 - (ViewConfiguration.getLongPressTimeout() >> 16), objArr2);
                                        sb2.append(((String) objArr2[0]).intern());
                                        Timber.e(throwable, sb2.toString());
                                    }
                            )
            );
            throw new ArithmeticException("/ by zero");
        } else {
            // Same two-step replacement as above: the delete completes first, then saveFaceInfos
            // writes the new list from the success callback.
            this.faceSubscriptions.add(
                    this.database.faceInfoDao()
                            .deleteFaceInfos()
                            .subscribeOn(Schedulers.io())
                            .subscribe(
                                    () -> {
                                        pathStep = (pathState + 39) % 128;
                                        boolean isOdd = pathStep % 2 != 0;
                                        StringBuilder sb = new StringBuilder();
                                        Object[] objArr = new Object[1];
                                        decodeString((char) (ExpandableListView.getPackedPositionChild(0) + 1), 29 - KeyEvent.keyCodeFromString(""), Process.getGidForName("") + 1557, objArr);
                                        sb.append(((String) objArr[0]).intern());
                                        Timber.d(sb.toString());
                                        saveFaceInfos(faces);
                                        pathState = (pathStep + 7) % 128;
                                        if (!(pathState % 2 != 0)) {
                                        }
                                    },
                                    throwable -> {
                                        pathStep = (pathState + 37) % 128;
                                        if (pathStep % 2 == 0) {
                                            StringBuilder sb = new StringBuilder();
                                            Object[] objArr = new Object[1];
                                            decodeString((char) (43740 % Color.green(1)), 100 + (ViewConfiguration.getPressedStateDuration() >>> 33), 24178 % (ViewConfiguration.getLongPressTimeout() % 48), objArr);
                                            sb.append(((String) objArr[0]).intern());
                                            Timber.e(throwable, sb.toString());
                                            return;
                                        }
                                        StringBuilder sb2 = new StringBuilder();
                                        Object[] objArr2 = new Object[1];
                                        decodeString((char) (Color.green(0) + 43740), 51 + (ViewConfiguration.getPressedStateDuration() >> 16), 1505 - (ViewConfiguration.getLongPressTimeout() >> 16), objArr2);
                                        sb2.append(((String) objArr2[0]).intern());
                                        Timber.e(throwable, sb2.toString());
                                    }
                            )
            );
        }
    }

    @Override
    public Maybe<List<FaceInfo>> getFaces() {
        // getFaces hands back the Maybe without subscribing, so no query runs until the caller
        // subscribes; the query then runs on io. Callers that need the result on another thread
        // must add their own observeOn.
        pathState = (pathStep + 17) % 128;
        if ((pathState % 2 != 0 ? 'X' : 0) != 'X') {
            Maybe<List<FaceInfo>> faceInfos = this.database.faceInfoDao()
                    .getFaceInfos()
                    .subscribeOn(Schedulers.io());
            pathStep = (pathState + 111) % 128;
            return faceInfos;
        }
        this.database.faceInfoDao()
                .getFaceInfos()
                .subscribeOn(Schedulers.io());
        throw null;
    }

    @Override
    public Maybe<List<FaceInfo>> getFacesByCustomerId(String customerId) {
        // Same as getFaces but filtered by customerId, which is passed to the DAO unchanged; the
        // query runs on io once the caller subscribes.
        pathStep = (pathState + 125) % 128;
        if (pathStep % 2 == 0) {
            Maybe<List<FaceInfo>> subscribeOn = this.database.faceInfoDao().getFaceInfosByCustomerId(customerId).subscribeOn(Schedulers.io());
            throw new ArithmeticException("/ by zero");
        }
        Maybe<List<FaceInfo>> subscribeOn2 = this.database.faceInfoDao().getFaceInfosByCustomerId(customerId).subscribeOn(Schedulers.io());
        pathStep = (pathState + 29) % 128;
        boolean isOdd = pathStep % 2 != 0;
        return subscribeOn2;
    }

    @Override
    public String getInterviewId() {
        // Reads the interview id stored by setInterviewId, default null. Its key is decoded from
        // offsets near 71, not from the offsets near 391 that persistSessionConfig uses for its
        // interview id.
        pathStep = (pathState + 111) % 128;
        boolean isOdd = pathStep % 2 != 0;
        SharedPreferences sharedPreferences = this.preferences;
        StringBuilder sb = new StringBuilder();
        Object[] objArr = new Object[1];
        decodeString((char) (ViewConfiguration.getScrollBarSize() >> 8), 16 + View.getDefaultSize(0, 0), 71 - (ViewConfiguration.getKeyRepeatDelay() >> 16), objArr);
        sb.append(((String) objArr[0]).intern());
        String string = sharedPreferences.getString(sb.toString(), null);
        pathState = (pathStep + 13) % 128;
        if ((pathState % 2 != 0 ? '0' : 24) != '0') {
            return string;
        }
        throw new ArithmeticException("/ by zero");
    }

    @Override
    public void setInterviewId(String interviewId) {
        // Stores interviewId with apply(); a null value removes the entry, because
        // SharedPreferences treats putString with null as remove.
        pathStep = (pathState + 117) % 128;
        boolean isOdd = pathStep % 2 != 0;
        SharedPreferences.Editor edit = this.preferences.edit();
        StringBuilder sb = new StringBuilder();
        Object[] objArr = new Object[1];
        decodeString((char) KeyEvent.getDeadChar(0, 0), 16 + (Process.myPid() >> 22), 71 + (ViewConfiguration.getTouchSlop() >> 8), objArr);
        sb.append(((String) objArr[0]).intern());
        // The key decoded here must match getInterviewId's key or the stored id will not be found
        // by that getter.
        edit.putString(sb.toString(), interviewId).apply();
        pathState = (pathStep + 105) % 128;
        if (!(pathState % 2 != 0)) {
            return;
        }
        throw null;
    }

    @Override
    public String getExternalId() {
        // Reads the external id written by setExternalId, default null; the counter parity picks
        // which of two argument sets decodes the key.
        pathStep = (pathState + 9) % 128;
        if ((pathStep % 2 == 0 ? 0 : 1) != 1) {
            SharedPreferences sharedPreferences = this.preferences;
            StringBuilder sb = new StringBuilder();
            Object[] objArr = new Object[1];
            decodeString((char) (ViewConfiguration.getZoomControlsTimeout() < 0 ? -1 : ViewConfiguration.getZoomControlsTimeout() == 0 ? 0 : 1), 103 - MotionEvent.axisFromString(""), 100 - (ViewConfiguration.getKeyRepeatDelay() + 74), objArr);
            sb.append(((String) objArr[0]).intern());
            String string = sharedPreferences.getString(sb.toString(), null);
            pathState = (pathStep + 41) % 128;
            boolean isOdd = pathState % 2 != 0;
            return string;
        }
        SharedPreferences sharedPreferences2 = this.preferences;
        StringBuilder sb2 = new StringBuilder();
        Object[] objArr2 = new Object[1];
        decodeString((char) (1 - (ViewConfiguration.getZoomControlsTimeout() < 0 ? -1 : ViewConfiguration.getZoomControlsTimeout() == 0 ? 0 : 1)), 14 - MotionEvent.axisFromString(""), (ViewConfiguration.getKeyRepeatDelay() >> 16) + 87, objArr2);
        sb2.append(((String) objArr2[0]).intern());
        String string2 = sharedPreferences2.getString(sb2.toString(), null);
        pathState = (pathStep + 41) % 128;
        return string2;
    }

    @Override
    public void setExternalId(String externalId) {
        // Stores externalId under a decoded key with apply(); passing null removes the stored
        // value.
        pathStep = (pathState + 35) % 128;
        SharedPreferences.Editor edit = this.preferences.edit();
        StringBuilder sb = new StringBuilder();
        Object[] objArr = new Object[1];
        decodeString((char) ((-1) - TextUtils.lastIndexOf("", '0', 0)), 15 + (ViewConfiguration.getTouchSlop() >> 8), 87 - TextUtils.indexOf("", "", 0), objArr);
        sb.append(((String) objArr[0]).intern());
        edit.putString(sb.toString(), externalId).apply();
        pathStep = (pathState + 31) % 128;
        if ((pathStep % 2 == 0 ? 1 : 0) != 1) {
            return;
        }
        throw null;
    }

    /**
     * Reverses setToken. The stored text is the Arrays.toString form of the encrypted bytes.
     * Returns null when nothing is stored or when decryption throws one of the caught exceptions;
     * an empty token, which setToken stores as given, is returned as stored.
     */
    @Override
    public String getToken() {
        pathState = (pathStep + 33) % 128;
        char c = pathState % 2 != 0 ? '+' : '`';
        String str = null;
        try {
            SharedPreferences sharedPreferences = this.preferences;
            StringBuilder sb = new StringBuilder();
            Object[] objArr = new Object[1];
            decodeString((char) (Process.myTid() >> 22), 9 - TextUtils.indexOf("", '0', 0), 103 - (ViewConfiguration.getScrollFriction() > 0.0f ? 1 : (ViewConfiguration.getScrollFriction() == 0.0f ? 0 : -1)), objArr);
            sb.append(((String) objArr[0]).intern());
            // The preference name is passed through CryptoUtils.sha1Hex before lookup, the
            // same way setToken does it. Both sides must change together or stored tokens can no
            // longer be found.
            String string = sharedPreferences.getString(CryptoUtils.sha1Hex(sb.toString()), null);
            // Both null and "" satisfy TextUtils.isEmpty, so each leaves here unchanged: null when
            // nothing is stored, "" when setToken stored an empty token.
            if (TextUtils.isEmpty(string)) {
                return string;
            }
            // Drops the brackets that Arrays.toString adds. Example: "[12, -7, 0]" becomes "12,
            // -7, 0", which the split below turns into "12", "-7" and "0" and the loop into the
            // bytes 12, -7 and 0.
            String substring = string.substring(1, string.length() - 1);
            StringBuilder sb2 = new StringBuilder();
            Object[] objArr2 = new Object[1];
            decodeString((char) (27730 + (PointF.length(0.0f, 0.0f) == 0.0f ? 0 : 1)), 2 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), 112 - ExpandableListView.getPackedPositionType(0), objArr2);
            sb2.append(((String) objArr2[0]).intern());
            // The decoded separator has to match what Arrays.toString puts between elements, a
            // comma and a space; with any other separator the parts would not parse as bytes.
            String[] split = substring.split(sb2.toString());
            byte[] bArr = new byte[split.length];
            pathState = (pathStep + 79) % 128;
            boolean isOdd = pathState % 2 != 0;
            // Each part goes through Byte.parseByte, whose range -128..127 covers every value
            // Arrays.toString prints for a byte[]. A part that does not parse throws
            // NumberFormatException, which none of the catch clauses below handles.
            for (int i = 0; (i < split.length ? 'c' : 29) == 'c'; i++) {
                bArr[i] = Byte.parseByte(split[i]);
            }
            // Decryption uses the same CryptoUtils.secretKey() that setToken encrypts with; if
            // that key differs from the one used at storage time, stored tokens no longer decrypt.
            return CryptoUtils.decrypt(bArr, CryptoUtils.secretKey());
        } catch (NoSuchAlgorithmException e) {
            Timber.e(e);
            return str;
        } catch (InvalidKeyException invalidKeyException) {
            invalidKeyException.printStackTrace();
            return str;
        } catch (NoSuchPaddingException noSuchPaddingException) {
            noSuchPaddingException.printStackTrace();
            return str;
        } catch (BadPaddingException badPaddingException) {
            badPaddingException.printStackTrace();
            return str;
        } catch (UnsupportedEncodingException unsupportedEncodingException) {
            unsupportedEncodingException.printStackTrace();
            return str;
        } catch (IllegalBlockSizeException illegalBlockSizeException) {
            illegalBlockSizeException.printStackTrace();
            return str;
        }
    }

    @Override
    public void setToken(String token) {
        boolean isOdd;
        try {
            if (!TextUtils.isEmpty(token)) {
                pathStep = (pathState + 117) % 128;
                isOdd = pathStep % 2 != 0;
                // CryptoUtils.encrypt returns bytes that Arrays.toString turns into text such as
                // "[12, -7, 0]": square brackets around elements separated by a comma and a space.
                String arrays = Arrays.toString(CryptoUtils.encrypt(token, CryptoUtils.secretKey()));
                SharedPreferences.Editor edit = this.preferences.edit();
                StringBuilder sb = new StringBuilder();
                Object[] objArr = new Object[1];
                decodeString((char) Color.alpha(0), 10 + KeyEvent.keyCodeFromString(""), 102 + TextUtils.indexOf("", "", 0), objArr);
                sb.append(((String) objArr[0]).intern());
                // The preference name is hashed with CryptoUtils.sha1Hex before use, exactly as
                // getToken hashes it before lookup.
                edit.putString(CryptoUtils.sha1Hex(sb.toString()), arrays).apply();
                pathState = (pathStep + 59) % 128;
                if ((pathState % 2 != 0 ? 1 : 0) != 1) {
                    return;
                }
                throw null;
            }
            // Reached for null or "" tokens. putString with a null value removes the entry, so a
            // null token erases the stored one, while "" is stored and later returned as "".
            SharedPreferences.Editor edit2 = this.preferences.edit();
            StringBuilder sb2 = new StringBuilder();
            Object[] objArr2 = new Object[1];
            decodeString((char) Drawable.resolveOpacity(0, 0), 9 - MotionEvent.axisFromString(""), 102 + KeyEvent.getDeadChar(0, 0), objArr2);
            sb2.append(((String) objArr2[0]).intern());
            edit2.putString(CryptoUtils.sha1Hex(sb2.toString()), token).apply();
        } catch (NoSuchAlgorithmException e) {
            Timber.e(e);
        } catch (NoSuchPaddingException e2) {
            Timber.e(e2);
        } catch (InvalidKeyException e3) {
            Timber.e(e3);
        } catch (IllegalBlockSizeException e4) {
            Timber.e(e4);
        } catch (BadPaddingException e5) {
            Timber.e(e5);
        } catch (UnsupportedEncodingException e6) {
            Timber.e(e6);
        }
    }


    /**
     * Same SharedPreferences instance as preferences, assigned in the constructor; the
     * personal-data getters and setters below go through this name.
     */
    private final SharedPreferences sharedPreferences;


    @Override
    public final String getFirstName() {
        // Reads the first name saved by setFirstName, default null; its key arguments and those in
        // setFirstName must decode to the same text.
        int kt = pathStep + 117;
        pathState = kt % 128;
        int i3 = kt % 2;
        SharedPreferences sharedPreferences = this.sharedPreferences;
        char t = (char) (TextUtils.indexOf("", '0', 0, 0) + 1);
        int u = 14 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
        int u4 = (ViewConfiguration.getTouchSlop() >> 8) + 215;
        Object[] result = new Object[1];
        decodeString(t, u, u4, result);
        String value = sharedPreferences.getString(((String) result[0]).intern(), null);
        kt = pathStep + 1;
        pathState = kt % 128;
        if ((kt % 2 != 0 ? 65 : 10) != 65) {
            return value;
        }
        try {
            int i5 = 89 / 0;
            return value;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final void setFirstName(String firstName) {
        // Stores firstName with apply(); a null value removes the entry. Its key must match the
        // one getFirstName decodes.
        int kt = pathStep + 27;
        pathState = kt % 128;
        int i3 = kt % 2;
        SharedPreferences.Editor editor = this.sharedPreferences.edit();
        char t = (char) (TextUtils.indexOf("", '0') + 1);
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        int u = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 14;
        int u4 = 215 - (ViewConfiguration.getEdgeSlop() >> 16);
        Object[] result = new Object[1];
        decodeString(t, u, u4, result);
        editor.putString(((String) result[0]).intern(), firstName).apply();
        kt = pathStep + 73;
        pathState = kt % 128;
        int i5 = kt % 2;
    }

    @Override
    public final String getMiddleName() {
        // Reads the middle name saved by setMiddleName, default null; the value is returned
        // exactly as stored.
        int kt = pathState + 89;
        pathStep = kt % 128;
        int i3 = kt % 2;
        SharedPreferences sharedPreferences = this.sharedPreferences;
        char t = (char) Color.green(0);
        int u = ExpandableListView.getPackedPositionType(0L) + 15;
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int u4 = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 228;
        Object[] result = new Object[1];
        decodeString(t, u, u4, result);
        String value = sharedPreferences.getString(((String) result[0]).intern(), null);
        kt = pathStep + 53;
        pathState = kt % 128;
        int i5 = kt % 2;
        return value;
    }

    @Override
    public final void setMiddleName(String middleName) {
        // Stores middleName with apply(); the key decoded here must equal getMiddleName's key for
        // the value to be read back.
        int kt = pathStep + 83;
        pathState = kt % 128;
        int i3 = kt % 2;
        SharedPreferences.Editor editor = this.sharedPreferences.edit();
        char t = (char) Color.alpha(0);
        int u = 15 - TextUtils.indexOf("", "", 0);
        int u4 = TextUtils.getOffsetBefore("", 0) + 229;
        Object[] result = new Object[1];
        decodeString(t, u, u4, result);
        editor.putString(((String) result[0]).intern(), middleName).apply();
        kt = pathStep + 43;
        pathState = kt % 128;
        if ((kt % 2 == 0 ? 78 : 0) == 78) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final String getLastName() {
        // Reads the last name; the counter parity picks one of two argument sets for the key, and
        // only a set that decodes the same key as setLastName finds the stored value.
        int kt = pathStep + 29;
        pathState = kt % 128;
        SharedPreferences sharedPreferences;
        Object key;
        if ((kt % 2 != 0 ? 44 : 76) != 44) {
            sharedPreferences = this.sharedPreferences;
            float complexToFloat = TypedValue.complexToFloat(0);
            char t = (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
            int u = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 13;
            int u4 = 244 - View.resolveSize(0, 0);
            Object[] result = new Object[1];
            decodeString(t, u, u4, result);
            key = result[0];
        } else {
            sharedPreferences = this.sharedPreferences;
            float complexToFloat = TypedValue.complexToFloat(0);
            char t2 = (char) (complexToFloat > 2.0F ? 1 : complexToFloat == 2.0F ? 0 : -1);
            int u6 = 66 >> (ViewConfiguration.getScrollDefaultDelay() >>> 50);
            int u7 = 11438 << View.resolveSize(0, 0);
            Object[] result = new Object[1];
            decodeString(t2, u6, u7, result);
            key = result[0];
        }
        return sharedPreferences.getString(((String) key).intern(), null);
    }

    @Override
    public final void setLastName(String lastName) {
        // Stores lastName with apply(); a null value removes the entry. The counter steps here
        // start from pathState, not pathStep.
        int kt = pathState + 27;
        pathStep = kt % 128;
        int i3 = kt % 2;
        SharedPreferences.Editor editor = this.sharedPreferences.edit();
        char t = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
        int u = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 13;
        int u4 = 244 - (KeyEvent.getMaxKeyCode() >> 16);
        Object[] result = new Object[1];
        decodeString(t, u, u4, result);
        editor.putString(((String) result[0]).intern(), lastName).apply();
        kt = pathState + 109;
        pathStep = kt % 128;
        int i5 = kt % 2;
    }

    @Override
    public final String getGender() {
        // Reads the stored gender string, default null; no validation or mapping of the value
        // happens here.
        int kt = pathState + 3;
        pathStep = kt % 128;
        int i3 = kt % 2;
        SharedPreferences sharedPreferences = this.sharedPreferences;
        float scrollFriction = ViewConfiguration.getScrollFriction();
        char t = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1);
        float complexToFloat = TypedValue.complexToFloat(0);
        int u = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 11;
        int u4 = 257 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        Object[] result = new Object[1];
        decodeString(t, u, u4, result);
        String value = sharedPreferences.getString(((String) result[0]).intern(), null);
        kt = pathStep + 67;
        pathState = kt % 128;
        int i5 = kt % 2;
        return value;
    }

    @Override
    public final void setGender(String gender) {
        // Stores gender with apply(), as given; getGender must decode the same key to read it
        // back.
        int kt = pathStep + 21;
        pathState = kt % 128;
        int i3 = kt % 2;
        SharedPreferences.Editor editor = this.sharedPreferences.edit();
        char t = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
        int u = 11 - Drawable.resolveOpacity(0, 0);
        int u4 = 257 - Color.argb(0, 0, 0, 0);
        Object[] result = new Object[1];
        decodeString(t, u, u4, result);
        editor.putString(((String) result[0]).intern(), gender).apply();
        kt = pathState + 97;
        pathStep = kt % 128;
        int i5 = kt % 2;
    }

    @Override
    public final String getIssuingCountry() {
        // Reads the issuing country, default null; the counter parity selects which of two
        // argument sets decodes the key.
        int kt = pathState + 111;
        pathStep = kt % 128;
        int branch = kt % 2 == 0 ? 52 : 53;
        int zero = 0;
        SharedPreferences sharedPreferences;
        Object key;
        if (branch != 52) {
            sharedPreferences = this.sharedPreferences;
            char t = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1);
            int u = (ViewConfiguration.getWindowTouchSlop() >> 8) + 19;
            int u4 = 268 - View.resolveSizeAndState(0, 0, 0);
            Object[] result = new Object[1];
            decodeString(t, u, u4, result);
            key = result[0];
        } else {
            sharedPreferences = this.sharedPreferences;
            char t5 = (char) (0 >>> TextUtils.lastIndexOf("", 'v', 1, 1));
            int u6 = 113 / (ViewConfiguration.getWindowTouchSlop() << 34);
            int u7 = 24290 % View.resolveSizeAndState(1, 1, 1);
            Object[] result = new Object[1];
            decodeString(t5, u6, u7, result);
            key = result[0];
        }
        String value = sharedPreferences.getString(((String) key).intern(), null);
        kt = pathState + 105;
        pathStep = kt % 128;
        if ((kt % 2 == 0 ? 1 : zero) != 1) {
            return value;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final void setIssuingCountry(String str) {
        // Stores the issuing country string str with apply(); null removes the entry.
        int kt = pathState + 121;
        pathStep = kt % 128;
        int i3 = kt % 2;
        SharedPreferences.Editor editor = this.sharedPreferences.edit();
        char t = (char) (ViewConfiguration.getTapTimeout() >> 16);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int u = 20 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
        int u4 = 268 - View.combineMeasuredStates(0, 0);
        Object[] result = new Object[1];
        decodeString(t, u, u4, result);
        editor.putString(((String) result[0]).intern(), str).apply();
        kt = pathStep + 77;
        pathState = kt % 128;
        if ((kt % 2 != 0 ? 1 : 0) != 1) {
            return;
        }
        try {
            int i5 = 69 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final String getCurp() {
        // Reads the stored CURP string, default null; the counter parity selects one of two
        // argument sets for the key.
        int kt = pathStep + 125;
        pathState = kt % 128;
        SharedPreferences sharedPreferences;
        Object key;
        if ((kt % 2 != 0 ? 1 : 0) != 0) {
            sharedPreferences = this.sharedPreferences;
            char t = (char) (ViewConfiguration.getWindowTouchSlop() / 65);
            float maxVolume = AudioTrack.getMaxVolume();
            int u = 34 / (maxVolume > 2.0F ? 1 : maxVolume == 2.0F ? 0 : -1);
            int u4 = 28705 % TextUtils.getOffsetAfter("", 0);
            Object[] result = new Object[1];
            decodeString(t, u, u4, result);
            key = result[0];
        } else {
            sharedPreferences = this.sharedPreferences;
            char t5 = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
            float maxVolume = AudioTrack.getMaxVolume();
            int u6 = 10 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
            int u7 = 287 - TextUtils.getOffsetAfter("", 0);
            Object[] result = new Object[1];
            decodeString(t5, u6, u7, result);
            key = result[0];
        }
        return sharedPreferences.getString(((String) key).intern(), null);
    }

    @Override
    public final void setCurp(String curp) {
        // Stores curp with apply(); the key decoded here must match getCurp's key.
        int kt = pathState + 41;
        pathStep = kt % 128;
        int i3 = kt % 2;
        SharedPreferences.Editor editor = this.sharedPreferences.edit();
        char t = (char) (-1 - ExpandableListView.getPackedPositionChild(0L));
        int u = 9 - (ViewConfiguration.getEdgeSlop() >> 16);
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        int u4 = 287 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
        Object[] result = new Object[1];
        decodeString(t, u, u4, result);
        editor.putString(((String) result[0]).intern(), curp).apply();
        kt = pathStep + 85;
        pathState = kt % 128;
        int i5 = kt % 2;
    }

    @Override
    public final String getAddress() {
        // Reads the stored address, default null, through the shared sharedPreferences instance.
        int kt = pathState + 9;
        pathStep = kt % 128;
        int i3 = kt % 2;
        SharedPreferences sharedPreferences = this.sharedPreferences;
        char t = (char) (28657 - View.resolveSizeAndState(0, 0, 0));
        int u = 11 - TextUtils.indexOf("", '0');
        int u4 = 296 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
        Object[] result = new Object[1];
        decodeString(t, u, u4, result);
        String value = sharedPreferences.getString(((String) result[0]).intern(), null);
        kt = pathState + 9;
        pathStep = kt % 128;
        if ((kt % 2 == 0 ? 85 : 45) != 85) {
            return value;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final void setAddress(String address) {
        // Stores address with apply(); a null value removes the entry.
        int kt = pathState + 69;
        pathStep = kt % 128;
        int i3 = kt % 2;
        SharedPreferences.Editor editor = this.sharedPreferences.edit();
        char t = (char) (AndroidCharacter.getMirror('0') + 28609);
        int u = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 12;
        int u4 = 296 - (android.os.Process.myTid() >> 22);
        Object[] result = new Object[1];
        decodeString(t, u, u4, result);
        editor.putString(((String) result[0]).intern(), address).apply();
        kt = pathState + 95;
        pathStep = kt % 128;
        int i5 = kt % 2;
    }

    @Override
    public final String getBirthDate() {
        // Reads the birth date exactly as stored; no parsing or format check happens here, so the
        // caller decides the format.
        int kt = pathState + 97;
        pathStep = kt % 128;
        SharedPreferences sharedPreferences;
        Object key;
        if ((kt % 2 == 0 ? 58 : 32) != 32) {
            sharedPreferences = this.sharedPreferences;
            char t = (char) View.combineMeasuredStates(1, 1);
            int u = 9 % (ViewConfiguration.getEdgeSlop() >> 35);
            float complexToFraction = TypedValue.complexToFraction(0, 1.0F, 0.0F);
            int u4 = 21518 % (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
            Object[] result = new Object[1];
            decodeString(t, u, u4, result);
            key = result[0];
        } else {
            sharedPreferences = this.sharedPreferences;
            char t5 = (char) View.combineMeasuredStates(0, 0);
            int u6 = (ViewConfiguration.getEdgeSlop() >> 16) + 14;
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            int u7 = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 308;
            Object[] result = new Object[1];
            decodeString(t5, u6, u7, result);
            key = result[0];
        }
        return sharedPreferences.getString(((String) key).intern(), null);
    }

    @Override
    public final void setBirthDate(String date) {
        // Stores date as an opaque string with apply(); getBirthDate returns the same text.
        int kt = pathStep + 99;
        pathState = kt % 128;
        int i3 = kt % 2;
        SharedPreferences.Editor editor = this.sharedPreferences.edit();
        float maxVolume = AudioTrack.getMaxVolume();
        char t = (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
        int u = 14 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        int u4 = TextUtils.getOffsetBefore("", 0) + 308;
        Object[] result = new Object[1];
        decodeString(t, u, u4, result);
        editor.putString(((String) result[0]).intern(), date).apply();
        kt = pathStep + 123;
        pathState = kt % 128;
        if ((kt % 2 != 0 ? 67 : 33) == 33) {
            return;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final String getDocumentNumber() {
        // Reads the document number, default null; the counter parity selects one of two argument
        // sets for the key.
        int kt = pathStep + 51;
        pathState = kt % 128;
        SharedPreferences sharedPreferences;
        Object key;
        if ((kt % 2 != 0 ? 1 : 0) != 1) {
            sharedPreferences = this.sharedPreferences;
            char t = (char) TextUtils.getTrimmedLength("");
            int u = 19 - (ViewConfiguration.getFadingEdgeLength() >> 16);
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            int u4 = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 323;
            Object[] result = new Object[1];
            decodeString(t, u, u4, result);
            key = result[0];
        } else {
            sharedPreferences = this.sharedPreferences;
            char t5 = (char) TextUtils.getTrimmedLength("");
            int u6 = 124 >> ViewConfiguration.getFadingEdgeLength() + 75;
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 1);
            int u7 = (packedPositionForChild < 1L ? -1 : packedPositionForChild == 1L ? 0 : 1) * 8592;
            Object[] result = new Object[1];
            decodeString(t5, u6, u7, result);
            key = result[0];
        }
        String value = sharedPreferences.getString(((String) key).intern(), null);
        kt = pathStep + 69;
        pathState = kt % 128;
        int i5 = kt % 2;
        return value;
    }

    @Override
    public final void setDocumentNumber(String documentNumber) {
        // Stores documentNumber with apply(); null removes the entry.
        int kt = pathStep + 49;
        pathState = kt % 128;
        int i3 = kt % 2;
        SharedPreferences.Editor editor = this.sharedPreferences.edit();
        char t = (char) (-1 - TextUtils.lastIndexOf("", '0', 0));
        int u = (android.os.Process.myPid() >> 22) + 19;
        int u4 = 321 - TextUtils.lastIndexOf("", '0', 0, 0);
        Object[] result = new Object[1];
        decodeString(t, u, u4, result);
        editor.putString(((String) result[0]).intern(), documentNumber).apply();
        kt = pathState + 97;
        pathStep = kt % 128;
        if ((kt % 2 == 0 ? 73 : 76) != 76) {
            try {
                int i5 = 71 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    @Override
    public final String getExpireAt() {
        // Reads the expiry value as a plain string, default null, without parsing it.
        int kt = pathStep + 69;
        pathState = kt % 128;
        SharedPreferences sharedPreferences;
        Object key;
        if ((kt % 2 != 0 ? 1 : 0) != 1) {
            sharedPreferences = this.sharedPreferences;
            char t = (char) (View.MeasureSpec.getSize(0) + 42173);
            int u = 13 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
            int u4 = 341 - ExpandableListView.getPackedPositionGroup(0L);
            Object[] result = new Object[1];
            decodeString(t, u, u4, result);
            key = result[0];
        } else {
            sharedPreferences = this.sharedPreferences;
            char t5 = (char) (42173 << View.MeasureSpec.getSize(1));
            int u6 = android.os.Process.getThreadPriority(1) * 110 * 5 * 121;
            int u7 = 5302 >> ExpandableListView.getPackedPositionGroup(0L);
            Object[] result = new Object[1];
            decodeString(t5, u6, u7, result);
            key = result[0];
        }
        return sharedPreferences.getString(((String) key).intern(), null);
    }

    @Override
    public final void setExpireAt(String str) {
        // Stores the expiry string str with apply(); getExpireAt must decode the same key to read
        // it.
        int kt = pathStep + 117;
        pathState = kt % 128;
        int i3 = kt % 2;
        SharedPreferences.Editor editor = this.sharedPreferences.edit();
        char t = (char) (View.resolveSize(0, 0) + 42173);
        int u = 13 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        int u4 = (KeyEvent.getMaxKeyCode() >> 16) + 341;
        Object[] result = new Object[1];
        decodeString(t, u, u4, result);
        editor.putString(((String) result[0]).intern(), str).apply();
        kt = pathStep + 19;
        pathState = kt % 128;
        if ((kt % 2 != 0 ? 85 : 90) != 85) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final String getCurrentLocation() {
        // Reads the current location string, default null. It reads through sharedPreferences
        // while setCurrentLocation writes through preferences, which is the same object, so the
        // pair still meets.
        int kt = pathStep + 67;
        pathState = kt % 128;
        SharedPreferences sharedPreferences;
        Object key;
        if ((kt % 2 != 0 ? 1 : 0) != 0) {
            sharedPreferences = this.sharedPreferences;
            char t = (char) (48444 >> View.MeasureSpec.getSize(1));
            int u = 8 % TextUtils.indexOf("", "");
            int u4 = 18800 / (ViewConfiguration.getFadingEdgeLength() >>> 40);
            Object[] result = new Object[1];
            decodeString(t, u, u4, result);
            key = result[0];
        } else {
            sharedPreferences = this.sharedPreferences;
            char t6 = (char) (48444 - View.MeasureSpec.getSize(0));
            int u7 = 20 - TextUtils.indexOf("", "");
            int u8 = 354 - (ViewConfiguration.getFadingEdgeLength() >> 16);
            Object[] result = new Object[1];
            decodeString(t6, u7, u8, result);
            key = result[0];
        }
        return sharedPreferences.getString(((String) key).intern(), null);
    }


    // Counters that are stepped on every call; their values only steer dead branches.


    @Override
    public final void setCurrentLocation(String location) {
        // Stores location with apply(); the counter step here starts from pathState.
        int next = pathState + 57;
        pathStep = next % 128;
        int parity = next % 2;
        SharedPreferences.Editor editor = preferences.edit();
        // Preference keys are decoded at runtime.
        char seed = (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 48444);
        int count = View.MeasureSpec.getMode(0) + 20;
        int start = TextUtils.lastIndexOf("", '0', 0) + 355;
        Object[] result = new Object[1];
        decodeString(seed, count, start, result);
        editor.putString(((String) result[0]).intern(), location).apply();
        int after = pathState + 53;
        pathStep = after % 128;
        if ((after % 2 == 0 ? 4 : 40) == 40) {
            return;
        }
        throw null;
    }

    @Override
    public final String getCustomerUUID() {
        // Reads the customer UUID, default null; the value is returned as stored, with no format
        // check.
        int next = pathStep + 97;
        pathState = next % 128;
        int parity = next % 2;
        SharedPreferences prefs = preferences;
        char seed = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        int count = 17 - (KeyEvent.getMaxKeyCode() >> 16);
        int start = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 374;
        Object[] result = new Object[1];
        decodeString(seed, count, start, result);
        String string = prefs.getString(((String) result[0]).intern(), null);
        int after = pathState + 9;
        pathStep = after % 128;
        int afterParity = after % 2;
        return string;
    }

    @Override
    public final void setCustomerUUID(String uuid) {
        // Stores uuid with apply(); null removes the entry. The key decoded here must match
        // getCustomerUUID's key.
        int next = pathStep + 77;
        pathState = next % 128;
        int parity = next % 2;
        SharedPreferences.Editor editor = preferences.edit();
        char seed = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
        int count = View.MeasureSpec.makeMeasureSpec(0, 0) + 17;
        int start = 373 - MotionEvent.axisFromString("");
        Object[] result = new Object[1];
        decodeString(seed, count, start, result);
        editor.putString(((String) result[0]).intern(), uuid).apply();
        int after = pathState + 89;
        pathStep = after % 128;
        if ((after % 2 != 0 ? 1 : 0) != 0) {
            return;
        }
        throw null;
    }

    @Override
    public final void persistSessionConfig(SessionConfig config) {
        int counter = pathState;
        int next = counter + 5;
        pathStep = next % 128;
        // Falls through to clearing the stored values when config is null.
        clear: {
            // A null config leaves the labeled block clear and runs the removals below it; a
            // non-null config falls through to the four writes and returns.
            if (next % 2 == 0) {
                int marker;
                int unused = 72 / 0;
                marker = config == null ? 85 : 5;
                if (marker != 5) {
                    break clear;
                }
            } else if ((config == null ? 82 : 14) == 82) {
                break clear;
            }
            // The putString calls return the same Editor and are chained, and one apply at the end
            // commits all four values together.
            SharedPreferences.Editor editor = preferences.edit();
            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            char interviewSeed = (char) (65513 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1));
            int interviewCount = View.resolveSize(0, 0) + 23;
            int interviewStart = android.os.Process.getGidForName("") + 392;
            Object[] interviewKey = new Object[1];
            decodeString(interviewSeed, interviewCount, interviewStart, interviewKey);
            // Each config getter's result is stored as given; a null value from any getter removes
            // just that one key in the same commit.
            SharedPreferences.Editor withInterview = editor.putString(((String) interviewKey[0]).intern(),
                    config.getInterviewId());
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            char configurationSeed = (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 55565);
            int configurationCount = 27 - TextUtils.getCapsMode("", 0, 0);
            int configurationStart = 413 - MotionEvent.axisFromString("");
            Object[] configurationKey = new Object[1];
            decodeString(configurationSeed, configurationCount, configurationStart, configurationKey);
            SharedPreferences.Editor withConfiguration = withInterview.putString(((String) configurationKey[0]).intern(),
                    config.getConfigurationId());
            char regionSeed = (char) View.getDefaultSize(0, 0);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            int regionCount = 26 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
            int regionStart = 484 - ImageFormat.getBitsPerPixel(0);
            Object[] regionKey = new Object[1];
            decodeString(regionSeed, regionCount, regionStart, regionKey);
            SharedPreferences.Editor withRegion = withConfiguration.putString(((String) regionKey[0]).intern(),
                    config.getRegionIsoCode());
            char queueSeed = (char) (7812 - (ViewConfiguration.getFadingEdgeLength() >> 16));
            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            int queueCount = 21 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
            int queueStart = 510 - TextUtils.getOffsetBefore("", 0);
            Object[] queueKey = new Object[1];
            decodeString(queueSeed, queueCount, queueStart, queueKey);
            withRegion.putString(((String) queueKey[0]).intern(), config.getQueueName()).apply();
            return;
        }
        // Reached only with a null config; the counter is stepped from its entry value before the
        // removals.
        counter += 33;
        pathStep = counter % 128;
        int parity = counter % 2;
        SharedPreferences.Editor editor = preferences.edit();
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        char interviewSeed = (char) (65514 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
        int interviewCount = 23 - Drawable.resolveOpacity(0, 0);
        int interviewStart = View.MeasureSpec.makeMeasureSpec(0, 0) + 391;
        Object[] interviewKey = new Object[1];
        decodeString(interviewSeed, interviewCount, interviewStart, interviewKey);
        // Removes the session keys one by one on a single Editor; besides the four keys the write
        // branch sets, a fifth key is removed as well.
        SharedPreferences.Editor withoutInterview = editor.remove(((String) interviewKey[0]).intern());
        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        char configurationSeed = (char) ((fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 55566);
        int configurationCount = 27 - (android.os.Process.myPid() >> 22);
        int configurationStart = TextUtils.getOffsetBefore("", 0) + 414;
        Object[] configurationKey = new Object[1];
        decodeString(configurationSeed, configurationCount, configurationStart, configurationKey);
        SharedPreferences.Editor withoutConfiguration = withoutInterview.remove(((String) configurationKey[0]).intern());
        char extraSeed = (char) View.MeasureSpec.getSize(0);
        int extraCount = 44 - View.MeasureSpec.getSize(0);
        int extraStart = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 441;
        Object[] extraKey = new Object[1];
        decodeString(extraSeed, extraCount, extraStart, extraKey);
        SharedPreferences.Editor withoutExtra = withoutConfiguration.remove(((String) extraKey[0]).intern());
        long uptimeMillis = SystemClock.uptimeMillis();
        char regionSeed = (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
        int regionCount = TextUtils.indexOf("", '0', 0, 0) + 26;
        int regionStart = 485 - Gravity.getAbsoluteGravity(0, 0);
        Object[] regionKey = new Object[1];
        decodeString(regionSeed, regionCount, regionStart, regionKey);
        SharedPreferences.Editor withoutRegion = withoutExtra.remove(((String) regionKey[0]).intern());
        char queueSeed = (char) (View.MeasureSpec.getMode(0) + 7812);
        int queueCount = 21 - (ViewConfiguration.getWindowTouchSlop() >> 8);
        int queueStart = 510 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        Object[] queueKey = new Object[1];
        decodeString(queueSeed, queueCount, queueStart, queueKey);
        // One apply commits all five removals together.
        withoutRegion.remove(((String) queueKey[0]).intern()).apply();
    }

    @Override
    public final SessionConfig getPersistedSessionConfig() {
        // Rebuilds a SessionConfig from four stored strings: interview id, configuration id and
        // queue name fall back to "", the region ISO code to a decoded default.
        SessionConfig.Builder builder = new SessionConfig.Builder();
        SharedPreferences interviewPrefs = preferences;
        char interviewSeed = (char) (65513 - TextUtils.indexOf("", "", 0, 0));
        int interviewCount = (ViewConfiguration.getScrollBarSize() >> 8) + 23;
        int interviewStart = 390 - MotionEvent.axisFromString("");
        Object[] interviewKey = new Object[1];
        decodeString(interviewSeed, interviewCount, interviewStart, interviewKey);
        SessionConfig.Builder withInterview = builder.setInterviewId(interviewPrefs.getString(((String) interviewKey[0]).intern(), ""));
        SharedPreferences configurationPrefs = preferences;
        char configurationSeed = (char) (55566 - Color.blue(0));
        int configurationCount = (android.os.Process.myTid() >> 22) + 27;
        int configurationStart = TextUtils.indexOf("", '0', 0, 0) + 415;
        Object[] configurationKey = new Object[1];
        decodeString(configurationSeed, configurationCount, configurationStart, configurationKey);
        SessionConfig.Builder withConfiguration = withInterview.setConfigurationId(configurationPrefs.getString(((String) configurationKey[0]).intern(),
                ""));
        SharedPreferences regionPrefs = preferences;
        char regionSeed = (char) (-1 - android.os.Process.getGidForName(""));
        int regionCount = MotionEvent.axisFromString("") + 26;
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int regionStart = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 484;
        Object[] regionKey = new Object[1];
        decodeString(regionSeed, regionCount, regionStart, regionKey);
        String regionKeyName = ((String) regionKey[0]).intern();
        char defaultRegionSeed = (char) (6704 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
        int defaultRegionCount = 3 - (ViewConfiguration.getEdgeSlop() >> 16);
        int defaultRegionStart = 531 - Color.argb(0, 0, 0, 0);
        Object[] defaultRegion = new Object[1];
        decodeString(defaultRegionSeed, defaultRegionCount, defaultRegionStart, defaultRegion);
        // The region falls back to a decoded default string rather than "", unlike the other three
        // fields.
        SessionConfig.Builder withRegion = withConfiguration.setRegionIsoCode(regionPrefs.getString(regionKeyName, ((String) defaultRegion[0]).intern()));
        SharedPreferences queuePrefs = preferences;
        char queueSeed = (char) (7812 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
        int queueCount = 20 - TextUtils.indexOf("", '0');
        int queueStart = Gravity.getAbsoluteGravity(0, 0) + 510;
        Object[] queueKey = new Object[1];
        decodeString(queueSeed, queueCount, queueStart, queueKey);
        SessionConfig config = withRegion.setQueueName(queuePrefs.getString(((String) queueKey[0]).intern(), "")).build();
        int next = pathStep + 119;
        pathState = next % 128;
        int parity = next % 2;
        return config;
    }

    // Control-flow counters, updated on entry and exit of most members.
    private static int accessState;
    private static int accessStep;

    @Override
    public final String getFrModelVersion() {
        // Reads the FR model version, default null, while the SD, MD and FD getters fall back to a
        // decoded default string.
        int counter = accessState + 95;
        accessStep = counter % 128;
        SharedPreferences preferences;
        Object key;
        if ((counter % 2 == 0 ? 9 : 11) != 9) {
            preferences = sharedPreferences;
            char seed = (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 31751);
            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            int length = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 19;
            int offset = Color.argb(0, 0, 0, 0) + 877;
            Object[] result = new Object[1];
            decodeString(seed, length, offset, result);
            key = result[0];
        } else {
            preferences = sharedPreferences;
            char seed = (char) ((ViewConfiguration.getJumpTapTimeout() << 109) * 4134);
            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            int length = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 118;
            int offset = 23871 << Color.argb(1, 0, 1, 0);
            Object[] result = new Object[1];
            decodeString(seed, length, offset, result);
            key = result[0];
        }
        return preferences.getString(((String) key).intern(), null);
    }

    @Override
    public final String getSdModelVersion() {
        // Reads the SD model version. Its default is decoded from seed 2536 and length 2, the same
        // base constants getMdModelVersion and getFdModelVersion use for their defaults.
        int counter = accessStep + 89;
        accessState = counter % 128;
        int parity = counter % 2;
        SharedPreferences preferences = sharedPreferences;
        char seed = (char) (50791 - KeyEvent.getDeadChar(0, 0));
        float maxVolume = AudioTrack.getMaxVolume();
        int length = 20 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        int offset = 897 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
        Object[] result = new Object[1];
        decodeString(seed, length, offset, result);
        String key = ((String) result[0]).intern();
        char defaultSeed = (char) (2536 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
        int defaultLength = (ViewConfiguration.getScrollBarSize() >> 8) + 2;
        int defaultOffset = 915 - (android.os.Process.myPid() >> 22);
        Object[] defaultResult = new Object[1];
        decodeString(defaultSeed, defaultLength, defaultOffset, defaultResult);
        String value = preferences.getString(key, ((String) defaultResult[0]).intern());
        int exitCounter = accessState + 87;
        accessStep = exitCounter % 128;
        if ((exitCounter % 2 == 0 ? 10 : 13) != 10) {
            return value;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final String getMdModelVersion() {
        // Reads the MD model version, with the same decoded default as the SD and FD getters when
        // nothing is stored.
        int counter = accessState + 73;
        accessStep = counter % 128;
        int parity = counter % 2;
        SharedPreferences preferences = sharedPreferences;
        char seed = (char) (ExpandableListView.getPackedPositionChild(0L) + 1065);
        int length = 19 - KeyEvent.keyCodeFromString("");
        int offset = 916 - TextUtils.lastIndexOf("", '0', 0);
        Object[] result = new Object[1];
        decodeString(seed, length, offset, result);
        String key = ((String) result[0]).intern();
        char defaultSeed = (char) (2536 - Gravity.getAbsoluteGravity(0, 0));
        int defaultLength = 2 - TextUtils.getCapsMode("", 0, 0);
        int defaultOffset = 914 - TextUtils.indexOf("", '0', 0, 0);
        Object[] defaultResult = new Object[1];
        decodeString(defaultSeed, defaultLength, defaultOffset, defaultResult);
        String value = preferences.getString(key, ((String) defaultResult[0]).intern());
        int exitCounter = accessStep + 121;
        accessState = exitCounter % 128;
        if ((exitCounter % 2 != 0 ? 59 : 27) == 27) {
            return value;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final String getFdModelVersion() {
        // Reads the FD model version, with the same decoded default as the SD and MD getters.
        int counter = accessStep + 57;
        accessState = counter % 128;
        int parity = counter % 2;
        SharedPreferences preferences = sharedPreferences;
        int zero = 0;
        char seed = (char) (ImageFormat.getBitsPerPixel(0) + 58452);
        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int length = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 19;
        int offset = View.MeasureSpec.getMode(0) + 936;
        Object[] result = new Object[1];
        decodeString(seed, length, offset, result);
        String key = ((String) result[0]).intern();
        char defaultSeed = (char) (2536 - (ViewConfiguration.getTouchSlop() >> 8));
        int defaultLength = KeyEvent.keyCodeFromString("") + 2;
        int defaultOffset = KeyEvent.normalizeMetaState(0) + 915;
        Object[] defaultResult = new Object[1];
        decodeString(defaultSeed, defaultLength, defaultOffset, defaultResult);
        String value = preferences.getString(key, ((String) defaultResult[0]).intern());
        int exitCounter = accessStep + 117;
        accessState = exitCounter % 128;
        if ((exitCounter % 2 == 0 ? 1 : zero) == 1) {
            return value;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final void setRecogKitVersion(String version) {
        // Stores the recognition kit version with apply(); getRecogKitVersion reads it back,
        // default null.
        int counter = accessState + 77;
        accessStep = counter % 128;
        int parity = counter % 2;
        SharedPreferences.Editor editor = sharedPreferences.edit();
        char seed = (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 58954);
        int length = (ViewConfiguration.getTouchSlop() >> 8) + 20;
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int offset = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 856;
        Object[] result = new Object[1];
        decodeString(seed, length, offset, result);
        editor.putString(((String) result[0]).intern(), version).apply();
        int exitCounter = accessStep + 27;
        accessState = exitCounter % 128;
        int exitParity = exitCounter % 2;
    }

    @Override
    public final void setFrModelVersion(String version) {
        // Stores the FR model version with apply(); getFrModelVersion must decode the same key.
        int counter = accessState + 93;
        accessStep = counter % 128;
        int parity = counter % 2;
        SharedPreferences.Editor editor = sharedPreferences.edit();
        char seed = (char) (31751 - TextUtils.getOffsetAfter("", 0));
        int length = 19 - Color.red(0);
        long threadTime = SystemClock.currentThreadTimeMillis();
        int offset = 878 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
        Object[] result = new Object[1];
        decodeString(seed, length, offset, result);
        editor.putString(((String) result[0]).intern(), version).apply();
        int exitCounter = accessStep + 113;
        accessState = exitCounter % 128;
        if ((exitCounter % 2 != 0 ? 1 : 0) == 0) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final void setSdModelVersion(String version) {
        // Stores the SD model version with apply(); a null version removes the entry.
        int counter = accessStep + 65;
        accessState = counter % 128;
        int parity = counter % 2;
        SharedPreferences.Editor editor = sharedPreferences.edit();
        char seed = (char) (50791 - Drawable.resolveOpacity(0, 0));
        int length = 19 - (KeyEvent.getMaxKeyCode() >> 16);
        int offset = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 896;
        Object[] result = new Object[1];
        decodeString(seed, length, offset, result);
        editor.putString(((String) result[0]).intern(), version).apply();
        int exitCounter = accessState + 53;
        accessStep = exitCounter % 128;
        if ((exitCounter % 2 != 0 ? 1 : 0) == 1) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final void setMdModelVersion(String version) {
        // Stores the MD model version with apply(); a null version removes the entry.
        int counter = accessStep + 15;
        accessState = counter % 128;
        int parity = counter % 2;
        SharedPreferences.Editor editor = sharedPreferences.edit();
        char seed = (char) (Color.rgb(0, 0, 0) + 16778280);
        int length = 19 - Drawable.resolveOpacity(0, 0);
        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int offset = 917 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
        Object[] result = new Object[1];
        decodeString(seed, length, offset, result);
        editor.putString(((String) result[0]).intern(), version).apply();
        int exitCounter = accessState + 39;
        accessStep = exitCounter % 128;
        int exitParity = exitCounter % 2;
    }

    @Override
    public final void setFdModelVersion(String version) {
        // Stores the FD model version with apply(); a null version removes the entry.
        int counter = accessState + 91;
        accessStep = counter % 128;
        int parity = counter % 2;
        SharedPreferences.Editor editor = sharedPreferences.edit();
        char seed = (char) (58451 - TextUtils.indexOf("", "", 0, 0));
        int length = Drawable.resolveOpacity(0, 0) + 19;
        float maxVolume = AudioTrack.getMaxVolume();
        int offset = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 935;
        Object[] result = new Object[1];
        decodeString(seed, length, offset, result);
        editor.putString(((String) result[0]).intern(), version).apply();
        int exitCounter = accessState + 53;
        accessStep = exitCounter % 128;
        int exitParity = exitCounter % 2;
    }

    @Override
    public final void persistRegion(Region region) {
        // Writes the region's label, code and emoji through one chained Editor and a single apply.
        // region must not be null: getLabel on null throws NullPointerException before anything is
        // written.
        int counter = accessState + 123;
        accessStep = counter % 128;
        int parity = counter % 2;
        SharedPreferences.Editor editor = sharedPreferences.edit();
        char labelSeed = (char) (-1 - ExpandableListView.getPackedPositionChild(0L));
        int labelLength = (android.os.Process.myTid() >> 22) + 23;
        float pointLength = PointF.length(0.0F, 0.0F);
        int labelOffset = 955 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
        Object[] labelKey = new Object[1];
        decodeString(labelSeed, labelLength, labelOffset, labelKey);
        SharedPreferences.Editor withLabel = editor.putString(((String) labelKey[0]).intern(), region.getLabel());
        char codeSeed = (char) TextUtils.indexOf("", "");
        int codeLength = 25 - TextUtils.getOffsetBefore("", 0);
        int codeOffset = TextUtils.getOffsetBefore("", 0) + 485;
        Object[] codeKey = new Object[1];
        decodeString(codeSeed, codeLength, codeOffset, codeKey);
        SharedPreferences.Editor withCode = withLabel.putString(((String) codeKey[0]).intern(), region.getCode());
        char emojiSeed = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
        int emojiLength = 22 - TextUtils.lastIndexOf("", '0');
        int emojiOffset = TextUtils.indexOf("", "", 0) + 978;
        Object[] emojiKey = new Object[1];
        decodeString(emojiSeed, emojiLength, emojiOffset, emojiKey);
        withCode.putString(((String) emojiKey[0]).intern(), region.getEmoji()).apply();
        int exitCounter = accessState + 59;
        accessStep = exitCounter % 128;
        if ((exitCounter % 2 == 0 ? 43 : 98) != 98) {
            try {
                int unused = 83 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    @Override
    public final Region getPersistedRegion() {
        // Reads label, code and emoji, each with its own decoded default, and always returns a new
        // Region, even when nothing was ever persisted.
        SharedPreferences preferences = sharedPreferences;
        char labelSeed = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
        int labelLength = ImageFormat.getBitsPerPixel(0) + 24;
        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int labelOffset = 955 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
        Object[] labelKey = new Object[1];
        decodeString(labelSeed, labelLength, labelOffset, labelKey);
        String labelName = ((String) labelKey[0]).intern();
        char labelDefaultSeed = (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 55186);
        int labelDefaultLength = (ViewConfiguration.getLongPressTimeout() >> 16) + 6;
        int labelDefaultOffset = Color.green(0) + 1001;
        Object[] labelDefault = new Object[1];
        decodeString(labelDefaultSeed, labelDefaultLength, labelDefaultOffset, labelDefault);
        String label = preferences.getString(labelName, ((String) labelDefault[0]).intern());
        SharedPreferences codePreferences = sharedPreferences;
        char codeSeed = (char) (-16777216 - Color.rgb(0, 0, 0));
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        int codeLength = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 25;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int codeOffset = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 484;
        Object[] codeKey = new Object[1];
        decodeString(codeSeed, codeLength, codeOffset, codeKey);
        String codeName = ((String) codeKey[0]).intern();
        char codeDefaultSeed = (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 6704);
        int codeDefaultLength = 51 - AndroidCharacter.getMirror('0');
        int codeDefaultOffset = -16776685 - Color.rgb(0, 0, 0);
        Object[] codeDefault = new Object[1];
        decodeString(codeDefaultSeed, codeDefaultLength, codeDefaultOffset, codeDefault);
        String code = codePreferences.getString(codeName, ((String) codeDefault[0]).intern());
        SharedPreferences emojiPreferences = sharedPreferences;
        char emojiSeed = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
        int emojiLength = (ViewConfiguration.getLongPressTimeout() >> 16) + 23;
        float complexToFloat = TypedValue.complexToFloat(0);
        int emojiOffset = 978 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
        Object[] emojiKey = new Object[1];
        decodeString(emojiSeed, emojiLength, emojiOffset, emojiKey);
        String emojiName = ((String) emojiKey[0]).intern();
        char emojiDefaultSeed = (char) Color.argb(0, 0, 0, 0);
        int emojiDefaultLength = 2 - TextUtils.indexOf("", "", 0, 0);
        int emojiDefaultOffset = View.getDefaultSize(0, 0) + 1007;
        Object[] emojiDefault = new Object[1];
        decodeString(emojiDefaultSeed, emojiDefaultLength, emojiDefaultOffset, emojiDefault);
        String emoji = emojiPreferences.getString(emojiName, ((String) emojiDefault[0]).intern());
        Region region = new Region(label, code, emoji);
        int exitCounter = accessStep + 37;
        accessState = exitCounter % 128;
        int exitParity = exitCounter % 2;
        return region;
    }

    @Override
    public final void persistServerConfig(ServerConfig config) {
        // Stores the four ServerConfig ints with putInt in one chained Editor and one apply;
        // config must not be null.
        int counter = accessState + 7;
        accessStep = counter % 128;
        int parity = counter % 2;
        SharedPreferences.Editor editor = sharedPreferences.edit();
        char firstSeed = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 48630);
        int firstLength = TextUtils.lastIndexOf("", '0') + 29;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int firstOffset = 1010 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
        Object[] firstKey = new Object[1];
        decodeString(firstSeed, firstLength, firstOffset, firstKey);
        SharedPreferences.Editor withFirst = editor.putInt(((String) firstKey[0]).intern(), config.getPrimaryValue());
        char secondSeed = (char) TextUtils.getTrimmedLength("");
        int secondLength = View.combineMeasuredStates(0, 0) + 32;
        int secondOffset = 1036 - TextUtils.lastIndexOf("", '0');
        Object[] secondKey = new Object[1];
        decodeString(secondSeed, secondLength, secondOffset, secondKey);
        SharedPreferences.Editor withSecond = withFirst.putInt(((String) secondKey[0]).intern(), config.getSecondaryValue());
        char maskSeed = (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 50935);
        int maskLength = View.resolveSizeAndState(0, 0, 0) + 28;
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        int maskOffset = 1069 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
        Object[] maskKey = new Object[1];
        decodeString(maskSeed, maskLength, maskOffset, maskKey);
        SharedPreferences.Editor withMask = withSecond.putInt(((String) maskKey[0]).intern(), config.getMaskThreshold());
        char spoofSeed = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
        int spoofLength = View.getDefaultSize(0, 0) + 32;
        long threadTime = SystemClock.currentThreadTimeMillis();
        int spoofOffset = 1098 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
        Object[] spoofKey = new Object[1];
        decodeString(spoofSeed, spoofLength, spoofOffset, spoofKey);
        withMask.putInt(((String) spoofKey[0]).intern(), config.getSpoofThreshold()).apply();
        int exitCounter = accessStep + 117;
        accessState = exitCounter % 128;
        int exitParity = exitCounter % 2;
    }

    @Override
    public final ServerConfig getPersistedServerConfig() {
        // Reads the four ints with defaults 25, 25, 3 and 3. They were written with putInt, so
        // they must be read with getInt; another type under these keys makes SharedPreferences
        // throw ClassCastException.
        SharedPreferences preferences = sharedPreferences;
        char firstSeed = (char) (48629 - Color.blue(0));
        long uptimeMillis = SystemClock.uptimeMillis();
        int firstLength = 29 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
        int firstOffset = 1009 - (ViewConfiguration.getTouchSlop() >> 8);
        Object[] firstKey = new Object[1];
        decodeString(firstSeed, firstLength, firstOffset, firstKey);
        int primaryValue = preferences.getInt(((String) firstKey[0]).intern(), 25);
        SharedPreferences secondPreferences = sharedPreferences;
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        char secondSeed = (char) (-1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
        int secondLength = 32 - (ViewConfiguration.getEdgeSlop() >> 16);
        int secondOffset = TextUtils.indexOf("", "", 0, 0) + 1037;
        Object[] secondKey = new Object[1];
        decodeString(secondSeed, secondLength, secondOffset, secondKey);
        int secondaryValue = secondPreferences.getInt(((String) secondKey[0]).intern(), 25);
        SharedPreferences maskPreferences = sharedPreferences;
        long maskPackedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        char maskSeed = (char) ((maskPackedPosition < 0L ? -1 : maskPackedPosition == 0L ? 0 : 1) + 50936);
        int maskLength = 28 - View.MeasureSpec.getMode(0);
        int maskOffset = ExpandableListView.getPackedPositionChild(0L) + 1070;
        Object[] maskKey = new Object[1];
        decodeString(maskSeed, maskLength, maskOffset, maskKey);
        int maskThresholdValue = maskPreferences.getInt(((String) maskKey[0]).intern(), 3);
        SharedPreferences spoofPreferences = sharedPreferences;
        char spoofSeed = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        long threadTime = SystemClock.currentThreadTimeMillis();
        int spoofLength = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 31;
        int spoofOffset = ExpandableListView.getPackedPositionType(0L) + 1097;
        Object[] spoofKey = new Object[1];
        decodeString(spoofSeed, spoofLength, spoofOffset, spoofKey);
        int spoofThresholdValue = spoofPreferences.getInt(((String) spoofKey[0]).intern(), 3);
        // Arguments go in the order persistServerConfig writes them: primary value, secondary
        // value, mask threshold, spoof threshold.
        ServerConfig config = new ServerConfig(primaryValue,
                secondaryValue, maskThresholdValue, spoofThresholdValue);
        int exitCounter = accessState + 125;
        accessStep = exitCounter % 128;
        int exitParity = exitCounter % 2;
        return config;
    }

    /**
     * spoofCounter and maskCounter are stepped modulo 128 by the ID-result methods below, as
     * pathState and pathStep are elsewhere.
     */
    private static int spoofCounter;
    private static int maskCounter;
    private static char[] charBuffer;

    @Override
    public final void persistIdFrontResult(IdScanResult result) {
        // Stores the front-side scan result as JSON under its own decoded key through
        // persistResult; a null result removes that key.
        int i = maskCounter + 25;
        spoofCounter = i % 128;
        int i1 = i % 2;
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        char c = (char) ((convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 9795);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int i2 = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 16;
        int i3 = (ViewConfiguration.getLongPressTimeout() >> 16) + 1129;
        Object[] os = new Object[1];
        decodeString(c, i2, i3, os);
        persistResult(((String) os[0]).intern(), result);
        int i4 = spoofCounter + 29;
        maskCounter = i4 % 128;
        int i5 = i4 % 2;
    }

    @Override
    public final void persistIdBackResult(IdScanResult result) {
        // Same as persistIdFrontResult for the back side; the two sides use different decoded
        // keys, so one does not overwrite the other.
        int i = maskCounter + 25;
        spoofCounter = i % 128;
        int i1 = i % 2;
        char c = (char) (48 - AndroidCharacter.getMirror('0'));
        int i2 = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 16;
        int i3 = 1145 - TextUtils.indexOf("", '0', 0);
        Object[] os = new Object[1];
        decodeString(c, i2, i3, os);
        persistResult(((String) os[0]).intern(), result);
        int i4 = maskCounter + 29;
        spoofCounter = i4 % 128;
        if ((i4 % 2 != 0 ? 0 : 1) != 0) {
            return;
        }
        try {
            int i5 = 7 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final IdScanResult getIdFrontResult() {
        // Loads the front-side result through loadResult; null when nothing is stored or the
        // stored JSON does not parse.
        int i = spoofCounter + 19;
        maskCounter = i % 128;
        int i1 = i % 2;
        char c = (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 9795);
        int i2 = (ViewConfiguration.getTouchSlop() >> 8) + 17;
        int i3 = 1128 - ImageFormat.getBitsPerPixel(0);
        Object[] os = new Object[1];
        decodeString(c, i2, i3, os);
        IdScanResult result = loadResult(((String) os[0]).intern());
        int i4 = maskCounter + 43;
        spoofCounter = i4 % 128;
        int i5 = i4 % 2;
        return result;
    }

    @Override
    public final IdScanResult getIdBackResult() {
        // Loads the back-side result; the counter parity selects one of two argument sets for the
        // key.
        int i = maskCounter + 23;
        spoofCounter = i % 128;
        Object o;
        if ((i % 2 != 0 ? 40 : 55) != 40) {
            char c = (char) (-1 - TextUtils.indexOf("", '0'));
            int i1 = 15 - (byte) KeyEvent.getModifierMetaStateMask();
            long elapsedRealtime = SystemClock.elapsedRealtime();
            int i2 = 1147 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
            Object[] os = new Object[1];
            decodeString(c, i1, i2, os);
            o = os[0];
        } else {
            char c = (char) (-1 >>> TextUtils.indexOf("", '('));
            int i1 = (byte) KeyEvent.getModifierMetaStateMask() * 44;
            long elapsedRealtime = SystemClock.elapsedRealtime();
            int i2 = (elapsedRealtime < 1L ? -1 : elapsedRealtime == 1L ? 0 : 1) * 6241;
            Object[] os = new Object[1];
            decodeString(c, i1, i2, os);
            o = os[0];
        }
        return loadResult(((String) o).intern());
    }

    // Serializes the scan result as JSON under the given key; a null result clears the key.
    private void persistResult(String s, IdScanResult result) {
        // A null result stores null, which SharedPreferences treats as removing the key, so a
        // later load returns null.
        if ((result == null ? 40 : 45) != 45) {
            preferences.edit().putString(s, null).apply();
            return;
        }
        JSONObject object = new JSONObject();
        Throwable e;
        // Leaving l2 skips the idCategory put, l3 the issueName put and l4 the issueYear put; any
        // JSONException jumps to the end of l1, where it is printed and nothing is written.
        l1: {
            l2: {
                try {
                    char c = (char) (TextUtils.indexOf("", '0', 0) + 1);
                    int i = TextUtils.indexOf("", "", 0) + 11;
                    int i1 = 1162 - TextUtils.getOffsetAfter("", 0);
                    Object[] os = new Object[1];
                    decodeString(c, i, i1, os);
                    // Android's JSONObject.put removes the name when the value is null, so a null
                    // image path or base64 string is absent from the JSON, and loadResult's
                    // optString then yields "".
                    object.put(((String) os[0]).intern(), result.idImagePath);
                    char c1 = (char) (Color.green(0) + 13242);
                    int i2 = (ViewConfiguration.getLongPressTimeout() >> 16) + 13;
                    long uptimeMillis = SystemClock.uptimeMillis();
                    int i3 = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 1172;
                    Object[] os1 = new Object[1];
                    decodeString(c1, i2, i3, os1);
                    object.put(((String) os1[0]).intern(), result.idImageBase64);
                    char c2 = (char) ((KeyEvent.getMaxKeyCode() >> 16) + 42733);
                    int i4 = 10 - Color.argb(0, 0, 0, 0);
                    int i5 = 1185 - ImageFormat.getBitsPerPixel(0);
                    Object[] os2 = new Object[1];
                    decodeString(c2, i4, i5, os2);
                    object.put(((String) os2[0]).intern(), result.scanStatus);
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    char c3 = (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1);
                    int i6 = (ViewConfiguration.getFadingEdgeLength() >> 16) + 16;
                    int i7 = 1195 - ImageFormat.getBitsPerPixel(0);
                    Object[] os3 = new Object[1];
                    decodeString(c3, i6, i7, os3);
                    object.put(((String) os3[0]).intern(), result.classifiedIdType);
                    // chosenIdType is written only when present; when left out, loadResult's
                    // default of 0 gives the first IdScan.IdType constant instead of null.
                    if (result.chosenIdType != null) {
                        char c4 = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                        int i8 = 12 - View.resolveSize(0, 0);
                        int i9 = ExpandableListView.getPackedPositionChild(0L) + 1213;
                        Object[] os4 = new Object[1];
                        decodeString(c4, i8, i9, os4);
                        // The enum's ordinal is stored, so adding, removing or reordering
                        // IdScan.IdType constants changes which type an already stored number maps
                        // back to.
                        object.put(((String) os4[0]).intern(), result.chosenIdType.ordinal());
                    }
                    // Example: with idCategory null the ternary gives 99, which is not 2, so
                    // control leaves l2 and the category put below is skipped.
                    if ((result.idCategory != null ? 2 : 99) != 2) {
                        break l2;
                    }
                } catch (JSONException e1) {
                    e = e1;
                    break l1;
                }
                // Reached only when idCategory is present; its ordinal is stored, with the same
                // reordering rule as chosenIdType.
                int i = maskCounter + 55;
                spoofCounter = i % 128;
                int i1 = i % 2;
                try {
                    char c = (char) (ViewConfiguration.getTapTimeout() >> 16);
                    int i2 = TextUtils.indexOf("", "", 0, 0) + 10;
                    int i3 = 1224 - (ViewConfiguration.getTapTimeout() >> 16);
                    Object[] os = new Object[1];
                    decodeString(c, i2, i3, os);
                    object.put(((String) os[0]).intern(), result.idCategory.ordinal());
                } catch (JSONException e1) {
                    e = e1;
                    break l1;
                }
            }
            l3: {
                try {
                    // croppedFacePath is written only when non-null; loadResult reads a missing
                    // path back as "".
                    if ((result.croppedFacePath != null ? 10 : 72) != 72) {
                        char c = (char) (40499 - MotionEvent.axisFromString(""));
                        int i = 15 - View.MeasureSpec.getMode(0);
                        int i1 = 1234 - TextUtils.getTrimmedLength("");
                        Object[] os = new Object[1];
                        decodeString(c, i, i1, os);
                        object.put(((String) os[0]).intern(), result.croppedFacePath);
                    }
                    if (result.issueName == null) {
                        break l3;
                    }
                } catch (JSONException e1) {
                    e = e1;
                    break l1;
                }
                int i = maskCounter + 99;
                spoofCounter = i % 128;
                int i1 = i % 2;
                try {
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    char c = (char) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 1379);
                    int i2 = ExpandableListView.getPackedPositionChild(0L) + 10;
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    int i3 = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1250;
                    Object[] os = new Object[1];
                    decodeString(c, i2, i3, os);
                    object.put(((String) os[0]).intern(), result.issueName);
                } catch (JSONException e1) {
                    e = e1;
                    break l1;
                }
            }
            l4: {
                try {
                    if (false) {
                        throw (JSONException) null;
                    }
                    // Example: a null issueYear gives 39, which is not 52, so control leaves l4
                    // and the year is not written; loadResult then reads it as 0.
                    if ((result.issueYear != null ? 52 : 39) != 52) {
                        break l4;
                    }
                } catch (JSONException e1) {
                    e = e1;
                    break l1;
                }
                int i = spoofCounter + 7;
                maskCounter = i % 128;
                int i1 = i % 2;
                try {
                    char c = (char) ((android.os.Process.myPid() >> 22) + 38320);
                    int i2 = 8 - android.os.Process.getGidForName("");
                    int i3 = TextUtils.lastIndexOf("", '0', 0, 0) + 1259;
                    Object[] os = new Object[1];
                    decodeString(c, i2, i3, os);
                    object.put(((String) os[0]).intern(), result.issueYear);
                } catch (JSONException e1) {
                    e = e1;
                    break l1;
                }
            }
            try {
                if (result.countryCode != null) {
                    char c = (char) (android.os.Process.myPid() >> 22);
                    int i = 11 - Color.green(0);
                    int i1 = 1266 - ImageFormat.getBitsPerPixel(0);
                    Object[] os = new Object[1];
                    decodeString(c, i, i1, os);
                    object.put(((String) os[0]).intern(), result.countryCode);
                }
                if (result.failReason != null) {
                    char c = (char) (765 - TextUtils.getCapsMode("", 0, 0));
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    int i = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 9;
                    int i1 = (byte) KeyEvent.getModifierMetaStateMask() + 1279;
                    Object[] os = new Object[1];
                    decodeString(c, i, i1, os);
                    object.put(((String) os[0]).intern(), result.failReason);
                }
                // The whole JSON text replaces any previous value under s in one apply.
                preferences.edit().putString(s, object.toString()).apply();
                return;
            } catch (JSONException e1) {
                e = e1;
            }
        }
        // Reached only after a JSONException; nothing was written, so the value stored earlier
        // under s stays as it was.
        e.printStackTrace();
    }

    // Reads back a scan result stored as JSON under the given key; null if absent or unparsable.
    private IdScanResult loadResult(String s) {
        String string = preferences.getString(s, null);
        // A missing entry skips parsing and ends in the null return at the bottom of the method.
        if ((string == null ? 1 : 0) != 1) {
            IdScanResult result;
            try {
                // Malformed stored text makes the JSONObject constructor throw JSONException,
                // which the catch below turns into a null result.
                JSONObject object = new JSONObject(string);
                char c = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                int i = 10 - TextUtils.lastIndexOf("", '0');
                int i1 = TextUtils.lastIndexOf("", '0', 0) + 1163;
                Object[] os = new Object[1];
                decodeString(c, i, i1, os);
                // optString returns "" for a missing name, so absent string fields come back as ""
                // rather than null.
                String s1 = object.optString(((String) os[0]).intern());
                char c1 = (char) (13242 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                int i2 = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 13;
                int i3 = 1173 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                Object[] os1 = new Object[1];
                decodeString(c1, i2, i3, os1);
                String s2 = object.optString(((String) os1[0]).intern());
                char c2 = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 42733);
                int i4 = 10 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                int i5 = 1186 - TextUtils.indexOf("", "", 0, 0);
                Object[] os2 = new Object[1];
                decodeString(c2, i4, i5, os2);
                // The scan status falls back to -1 when absent and is boxed into an Integer for
                // the constructor.
                Integer integer = object.optInt(((String) os2[0]).intern(), -1);
                IdScan.IdType[] types = IdScan.IdType.values();
                char c3 = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                int i6 = TextUtils.indexOf("", '0') + 13;
                int i7 = (ViewConfiguration.getEdgeSlop() >> 16) + 1212;
                Object[] os3 = new Object[1];
                decodeString(c3, i6, i7, os3);
                // The stored ordinal indexes values() directly; absent gives 0, and a number
                // outside the enum's range throws ArrayIndexOutOfBoundsException, which the
                // JSONException catch does not handle.
                IdScan.IdType type = types[object.optInt(((String) os3[0]).intern(), 0)];
                char c4 = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                int i8 = 15 - android.os.Process.getGidForName("");
                long uptimeMillis = SystemClock.uptimeMillis();
                int i9 = 1197 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                Object[] os4 = new Object[1];
                decodeString(c4, i8, i9, os4);
                String s3 = object.optString(((String) os4[0]).intern());
                IdCategory[] categorys = IdCategory.values();
                char c5 = (char) (TextUtils.lastIndexOf("", '0', 0) + 1);
                int i10 = 10 - (ViewConfiguration.getScrollBarSize() >> 8);
                int i11 = Color.alpha(0) + 1224;
                Object[] os5 = new Object[1];
                decodeString(c5, i10, i11, os5);
                // Same ordinal lookup for IdCategory, with 0 when absent and the same range rule.
                IdCategory category = categorys[object.optInt(((String) os5[0]).intern(), 0)];
                float scrollFriction = ViewConfiguration.getScrollFriction();
                char c6 = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 40499);
                float length = PointF.length(0.0F, 0.0F);
                int i12 = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 15;
                int i13 = 1233 - TextUtils.lastIndexOf("", '0', 0, 0);
                Object[] os6 = new Object[1];
                decodeString(c6, i12, i13, os6);
                String s4 = object.optString(((String) os6[0]).intern());
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                char c7 = (char) (1380 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                int i14 = View.resolveSizeAndState(0, 0, 0) + 9;
                int i15 = TextUtils.indexOf("", '0', 0) + 1250;
                Object[] os7 = new Object[1];
                decodeString(c7, i14, i15, os7);
                String s5 = object.optString(((String) os7[0]).intern());
                char c8 = (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 38320);
                int i16 = 8 - (byte) KeyEvent.getModifierMetaStateMask();
                int i17 = TextUtils.indexOf("", "", 0, 0) + 1258;
                Object[] os8 = new Object[1];
                decodeString(c8, i16, i17, os8);
                // optInt without a default returns 0 for a missing name, so a result stored
                // without an issue year comes back with year 0.
                Integer integer1 = object.optInt(((String) os8[0]).intern());
                char c9 = (char) Color.argb(0, 0, 0, 0);
                int i18 = ExpandableListView.getPackedPositionChild(0L) + 12;
                int i19 = android.os.Process.getGidForName("") + 1268;
                Object[] os9 = new Object[1];
                decodeString(c9, i18, i19, os9);
                String s6 = object.optString(((String) os9[0]).intern());
                char c10 = (char) (765 - Gravity.getAbsoluteGravity(0, 0));
                int i20 = 10 - Color.blue(0);
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                Object[] os10 = new Object[1];
                decodeString(c10, i20, (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 1277, os10);
                String s7 = object.optString(((String) os10[0]).intern());
                // Arguments follow the order read above: image path, base64 image, scan status,
                // chosen type, classified type, category, cropped face path, issue name, issue
                // year, country code, fail reason.
                result = new IdScanResult(s1, s2, integer, type, s3, category, s4, s5, integer1, s6, s7);
            } catch (JSONException e) {
                e.printStackTrace();
                return null;
            }
            int i = spoofCounter + 25;
            maskCounter = i % 128;
            int i1 = i % 2;
            return result;
        }
        // Reached when nothing is stored under s; with an odd counter the method returns null.
        int i = maskCounter + 81;
        spoofCounter = i % 128;
        if ((i % 2 != 0 ? 89 : 68) != 89) {
            return null;
        }
        try {
            int i1 = 98 / 0;
            return null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final IdScan.IdType getUserChosenIdType(IdCategory category) {
        // Reads the ordinal stored for category, -1 when absent; a non-negative value indexes
        // IdScan.IdType.values(), so it must still be in range.
        int i = spoofCounter + 77;
        maskCounter = i % 128;
        int i1 = i % 2;
        int i2 = 0;
        int i3;
        if (i1 == 0) {
            i3 = preferences.getInt(chosenIdTypeKey(category), -1);
            try {
                int i4 = 47 / 0;
            } catch (Throwable e) {
                throw e;
            }
            if (i3 >= 0) {
                return IdScan.IdType.values()[i3];
            }
        } else {
            // -1 means no choice is stored and leads to a null result below; any value from 0 up
            // picks that IdType constant.
            i3 = preferences.getInt(chosenIdTypeKey(category), -1);
            if ((i3 >= 0 ? 1 : i2) != 0) {
                return IdScan.IdType.values()[i3];
            }
        }
        int i4 = spoofCounter + 17;
        maskCounter = i4 % 128;
        if ((i4 % 2 == 0 ? 55 : 19) != 55) {
            return null;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final void persistUserChosenIdType(IdScan.IdType type, IdCategory category) {
        // Stores type's ordinal under a key built from category; a null type removes that
        // category's entry instead.
        int i = maskCounter + 93;
        spoofCounter = i % 128;
        int i1 = i % 2;
        // Example: a null type gives 0, which is not 1, so the key is removed and the method
        // returns without storing anything.
        if ((type == null ? 0 : 1) != 1) {
            preferences.edit().remove(chosenIdTypeKey(category)).apply();
            return;
        }
        preferences.edit().putInt(chosenIdTypeKey(category), type.ordinal()).apply();
        int i2 = maskCounter + 89;
        spoofCounter = i2 % 128;
        int i3 = i2 % 2;
    }

    // Builds the preference key for the id type chosen in the given category.
    private static String chosenIdTypeKey(IdCategory category) {
        int i = spoofCounter + 105;
        int i1 = i % 128;
        maskCounter = i1;
        int i2 = i % 2;
        int i3 = 1;
        // A null category gives 66, which is not 99, so the method returns a null key instead of
        // building one.
        if ((category == null ? 66 : 99) != 99) {
            i1 += 37;
            spoofCounter = i1 % 128;
            if ((i1 % 2 == 0 ? 0 : i3) != 0) {
                try {
                    int i4 = 23 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return null;
        }
        CharSequence[] sequences = new CharSequence[2];
        float length = PointF.length(0.0F, 0.0F);
        char c = (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int i4 = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 20;
        int i5 = 1288 - View.MeasureSpec.makeMeasureSpec(0, 0);
        Object[] os = new Object[1];
        decodeString(c, i4, i5, os);
        sequences[0] = ((String) os[0]).intern();
        sequences[1] = category.toString();
        // TextUtils.concat joins the decoded prefix with category.toString(); each category gets
        // its own key, and if toString returns the constant's name, renaming a constant leaves its
        // stored value unreachable.
        return TextUtils.concat(sequences).toString();
    }

    @Override
    public final void persistExternalTokenUsage(boolean z) {
        // Stores the external-token flag z as a boolean with apply(); isExternalTokenUsed reads it
        // back.
        int i = spoofCounter + 79;
        maskCounter = i % 128;
        int i1 = i % 2;
        SharedPreferences.Editor editor = preferences.edit();
        char c = (char) (Gravity.getAbsoluteGravity(0, 0) + 6544);
        int i2 = 23 - (ViewConfiguration.getWindowTouchSlop() >> 8);
        int i3 = MotionEvent.axisFromString("") + 1309;
        Object[] os = new Object[1];
        decodeString(c, i2, i3, os);
        editor.putBoolean(((String) os[0]).intern(), z).apply();
        int i4 = maskCounter + 69;
        spoofCounter = i4 % 128;
        if ((i4 % 2 != 0 ? 4 : 76) != 76) {
            try {
                int i5 = 28 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    @Override
    public final boolean isExternalTokenUsed() {
        // Reads the flag with default false, so it reports false until persistExternalTokenUsage
        // has stored true.
        int i = spoofCounter + 55;
        maskCounter = i % 128;
        int i1 = i % 2;
        SharedPreferences preferences = this.preferences;
        char c = (char) (6544 - Drawable.resolveOpacity(0, 0));
        int i2 = View.getDefaultSize(0, 0) + 23;
        int i3 = 1308 - TextUtils.indexOf("", "");
        Object[] os = new Object[1];
        decodeString(c, i2, i3, os);
        boolean z = preferences.getBoolean(((String) os[0]).intern(), false);
        int i4 = spoofCounter + 55;
        maskCounter = i4 % 128;
        int i5 = i4 % 2;
        return z;
    }

    /**
     * Set to an empty array by initConstants; decodeBytes reads it as its table of differences.
     */
    public static byte[] NO_BYTES;
    /**
     * Set to 1 by initConstants; decodeString derives the first and second byte arguments for
     * decodeBytes from it.
     */
    public static int INIT_MARKER;
    /**
     * Stepped modulo 128 inside decodeString's loops, in the same way as the other counter pairs.
     */
    private static int stringDecodeCount;
    private static int stringDecodeState;
    /**
     * Char table that decodeString reads at offset + i; it must hold at least offset + length
     * chars for each call.
     */
    private static char[] valueOf;
    /**
     * Passed unchanged as the third argument of the second reflected call in decodeString, once
     * per character.
     */
    private static long getRecognitionThreshold;
    /**
     * Third name for the constructor's SharedPreferences; the capture and NFC settings below go
     * through it.
     */
    private final SharedPreferences prefs;

    @Override
    public final void persistShowRetakeScreenForManualCapture(
            boolean showRetakeScreenForManualCapture) {
        // Stores the manual-capture retake-screen flag as a boolean with apply();
        // isShowRetakeScreenForManualCapture reads it.
        int step = pathStep + 43;
        pathState = step % 128;
        int parity = step % 2;
        SharedPreferences.Editor editor = prefs.edit();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int length = TextUtils.indexOf("", "", 0) + 44;
        long uptimeMillis = SystemClock.uptimeMillis();
        int offset = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 440;
        Object[] out = new Object[1];
        decodeString((char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)), length, offset, out);
        editor.putBoolean(((String) out[0]).intern(), showRetakeScreenForManualCapture).apply();
        int nextStep = pathStep + 111;
        pathState = nextStep % 128;
        if ((nextStep % 2 != 0 ? 0 : 1) != 0) {
            return;
        }
        try {
            int trap = 9 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final boolean isShowRetakeScreenForManualCapture() {
        // Reads the manual-capture retake-screen flag; the counter parity selects both the
        // argument set for the key and the default passed to getBoolean.
        int step = pathState + 81;
        pathStep = step % 128;
        boolean value;
        if ((step % 2 == 0 ? 43 : 35) != 35) {
            SharedPreferences preferences = prefs;
            char key = (char) (ViewConfiguration.getJumpTapTimeout() % 67);
            float maxVolume = AudioTrack.getMaxVolume();
            int length = 67 - (maxVolume > 1.0F ? 1 : maxVolume == 1.0F ? 0 : -1);
            int offset = 27540 << Color.alpha(0);
            Object[] out = new Object[1];
            decodeString(key, length, offset, out);
            value = preferences.getBoolean(((String) out[0]).intern(), false);
        } else {
            SharedPreferences preferences = prefs;
            char key = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
            float maxVolume = AudioTrack.getMaxVolume();
            int length = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 43;
            int offset = 441 - Color.alpha(0);
            Object[] out = new Object[1];
            decodeString(key, length, offset, out);
            value = preferences.getBoolean(((String) out[0]).intern(), true);
        }
        int nextStep = pathState + 91;
        pathStep = nextStep % 128;
        int parity = nextStep % 2;
        return value;
    }

    @Override
    public final void persistShowRetakeScreenForAutoCapture(boolean showRetakeScreenForAutoCapture) {
        // Stores the auto-capture retake-screen flag with apply().
        int step = pathStep + 101;
        pathState = step % 128;
        int parity = step % 2;
        SharedPreferences.Editor editor = prefs.edit();
        char key = (char) (Color.green(0) + 65473);
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        int length = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 41;
        int offset = (ViewConfiguration.getWindowTouchSlop() >> 8) + 1331;
        Object[] out = new Object[1];
        decodeString(key, length, offset, out);
        editor.putBoolean(((String) out[0]).intern(), showRetakeScreenForAutoCapture).apply();
        int nextStep = pathState + 77;
        pathStep = nextStep % 128;
        if ((nextStep % 2 == 0 ? 72 : 89) != 72) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final boolean isShowRetakeScreenForAutoCapture() {
        // Reads the auto-capture retake-screen flag with default false.
        int step = pathState + 65;
        pathStep = step % 128;
        int parity = step % 2;
        SharedPreferences preferences = prefs;
        char key = (char) (65473 - (ViewConfiguration.getEdgeSlop() >> 16));
        int length = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 42;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int offset = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 1330;
        Object[] out = new Object[1];
        decodeString(key, length, offset, out);
        boolean value = preferences.getBoolean(((String) out[0]).intern(), false);
        int nextStep = pathState + 41;
        pathStep = nextStep % 128;
        if ((nextStep % 2 == 0 ? 35 : 83) == 83) {
            return value;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final void persistEnableRotationOnRetakeScreen(boolean rotationOnRetakeScreen) {
        // Stores the rotation-on-retake-screen flag with apply().
        int step = pathStep + 53;
        pathState = step % 128;
        int parity = step % 2;
        SharedPreferences.Editor editor = prefs.edit();
        char key = (char) TextUtils.indexOf("", "", 0, 0);
        int length = TextUtils.lastIndexOf("", '0', 0, 0) + 41;
        int offset = 1373 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        Object[] out = new Object[1];
        decodeString(key, length, offset, out);
        editor.putBoolean(((String) out[0]).intern(), rotationOnRetakeScreen).apply();
        int nextStep = pathStep + 51;
        pathState = nextStep % 128;
        if ((nextStep % 2 != 0 ? 1 : 0) == 0) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final boolean isEnabledRotationOnRetakeScreen() {
        // Reads the rotation flag with default true, so rotation counts as enabled until false is
        // persisted.
        int step = pathStep + 47;
        pathState = step % 128;
        int parity = step % 2;
        SharedPreferences preferences = prefs;
        char key = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1);
        int length = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 40;
        int offset = 1373 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        Object[] out = new Object[1];
        decodeString(key, length, offset, out);
        boolean value = preferences.getBoolean(((String) out[0]).intern(), true);
        int nextStep = pathStep + 7;
        pathState = nextStep % 128;
        int nextParity = nextStep % 2;
        return value;
    }

    @Override
    public final void persistShowNfcSymbolConfirmationScreen(boolean showNfcSymbolConfirmationScreen) {
        // Stores whether the NFC symbol confirmation screen is shown, with apply().
        int step = pathState + 35;
        pathStep = step % 128;
        int parity = step % 2;
        SharedPreferences.Editor editor = prefs.edit();
        char key = (char) (ViewConfiguration.getEdgeSlop() >> 16);
        long uptimeMillis = SystemClock.uptimeMillis();
        int length = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 44;
        int offset = (ViewConfiguration.getWindowTouchSlop() >> 8) + 1413;
        Object[] out = new Object[1];
        decodeString(key, length, offset, out);
        editor.putBoolean(((String) out[0]).intern(), showNfcSymbolConfirmationScreen).apply();
        int nextStep = pathStep + 117;
        pathState = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    @Override
    public final boolean isShowNfcSymbolConfirmationScreen() {
        // Reads that flag with default true.
        int step = pathState + 39;
        pathStep = step % 128;
        int parity = step % 2;
        SharedPreferences preferences = prefs;
        char key = (char) ExpandableListView.getPackedPositionType(0L);
        int length = 45 - (ViewConfiguration.getTouchSlop() >> 8);
        int offset = 1413 - Gravity.getAbsoluteGravity(0, 0);
        Object[] out = new Object[1];
        decodeString(key, length, offset, out);
        boolean value = preferences.getBoolean(((String) out[0]).intern(), true);
        int nextStep = pathState + 39;
        pathStep = nextStep % 128;
        if ((nextStep % 2 == 0 ? 5 : 51) == 51) {
            return value;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final void persistProcessNfcData(boolean processNfcData) {
        // Stores whether NFC data is processed, as a boolean with apply().
        int step = pathState + 75;
        pathStep = step % 128;
        int parity = step % 2;
        SharedPreferences.Editor editor = prefs.edit();
        char key = (char) (TextUtils.indexOf("", '0') + 1);
        int length = TextUtils.getCapsMode("", 0, 0) + 26;
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        int offset = 1459 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
        Object[] out = new Object[1];
        decodeString(key, length, offset, out);
        editor.putBoolean(((String) out[0]).intern(), processNfcData).apply();
        int nextStep = pathState + 43;
        pathStep = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    @Override
    public final boolean isProcessNfcData() {
        // Reads the NFC processing flag with default true.
        int step = pathStep + 21;
        pathState = step % 128;
        int parity = step % 2;
        SharedPreferences preferences = prefs;
        char key = (char) TextUtils.indexOf("", "");
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int length = 26 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
        int offset = 1458 - Color.argb(0, 0, 0, 0);
        Object[] out = new Object[1];
        decodeString(key, length, offset, out);
        boolean value = preferences.getBoolean(((String) out[0]).intern(), true);
        int nextStep = pathStep + 57;
        pathState = nextStep % 128;
        int nextParity = nextStep % 2;
        return value;
    }

    @Override
    public final void persistNfcIdType(IdScan.IdType idType) {
        int spoofThreshold = pathState;
        int step = spoofThreshold + 81;
        pathStep = step % 128;
        int parity = step % 2;
        // Example: a null idType gives 21, which is not 58, so the branch removes the stored type
        // and returns.
        if ((idType == null ? 21 : 58) != 58) {
            // A null type clears the stored value
            spoofThreshold += 81;
            pathStep = spoofThreshold % 128;
            int nextParity = spoofThreshold % 2;
            SharedPreferences.Editor editor = prefs.edit();
            char key = (char) (260 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
            int length = 21 - ExpandableListView.getPackedPositionGroup(0L);
            int offset = 1484 - ExpandableListView.getPackedPositionType(0L);
            Object[] out = new Object[1];
            decodeString(key, length, offset, out);
            editor.remove(((String) out[0]).intern()).apply();
            return;
        }
        SharedPreferences.Editor editor = prefs.edit();
        char key = (char) (AndroidCharacter.getMirror('0') + 212);
        long uptimeMillis = SystemClock.uptimeMillis();
        int length = 22 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
        int offset = ExpandableListView.getPackedPositionGroup(0L) + 1484;
        Object[] out = new Object[1];
        decodeString(key, length, offset, out);
        // Stores the enum's ordinal, so reordering IdScan.IdType constants changes what a stored
        // value means when getNfcIdType reads it.
        editor.putInt(((String) out[0]).intern(), idType.ordinal()).apply();
    }

    @Override
    public final IdScan.IdType getNfcIdType() {
        // Reads the stored NFC id-type ordinal, -1 when absent, and maps it through
        // IdScan.IdType.values().
        SharedPreferences preferences = prefs;
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int one = 1;
        int length = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 21;
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        int offset = 1483 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
        Object[] out = new Object[1];
        decodeString((char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 259), length, offset, out);
        int ordinal = preferences.getInt(((String) out[0]).intern(), -1);
        // A negative ordinal, including the -1 default, gives 81, which is not 23, so the method
        // returns null.
        if ((ordinal >= 0 ? 23 : 81) != 23) {
            return null;
        }
        int step = pathState + 37;
        pathStep = step % 128;
        int branch = step % 2 != 0 ? 0 : one;
        // The stored ordinal indexes values() directly, so it must lie between 0 and the number of
        // constants minus 1.
        IdScan.IdType[] types = IdScan.IdType.values();
        if (branch == 0) {
            IdScan.IdType type = types[ordinal];
            int nextStep = pathState + 27;
            pathStep = nextStep % 128;
            if (nextStep % 2 != 0) {
                return type;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        IdScan.IdType type = types[ordinal];
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Decodes {@code length} characters of the character table starting at {@code offset}
     * with {@code key}; the resulting string is stored in {@code out[0]}.
     */
    private static void decodeString(char key, int length, int offset, Object[] out) {
        try {
            getIdAutoCaptureTimeout index = new getIdAutoCaptureTimeout();
            // decoded holds one long per output char; a length of 0 skips both loops and yields an
            // empty string.
            long[] decoded = new long[length];
            index.getCameraFacing = 0;
            // index.getCameraFacing is changed only by the third reflected call at the end of each
            // pass, so that call has to advance it or the loop does not end.
            while ((index.getCameraFacing < length ? 1 : 0) != 0) {
                int step = stringDecodeCount + 7;
                stringDecodeState = step % 128;
                int parity = step % 2;
                int position = index.getCameraFacing;
                // Reads position offset + i of valueOf, so offset + length must not exceed the
                // table's length.
                char encoded = valueOf[offset + index.getCameraFacing];
                long mixed;
                try {
                    Object[] args = {(int) encoded};
                    // Methods are looked up once by integer id and kept in
                    // Guard.ReflectionCache.methodCache; later calls reuse the cached Method
                    // without reflection lookup.
                    Object method = Guard.ReflectionCache.methodCache.get(-133930281);
                    if (method == null) {
                        int classIndex = 984 - KeyEvent.getDeadChar(0, 0);
                        int classLength = 44 - TextUtils.lastIndexOf("", '0');
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        Class decoderClass = (Class) Guard.ReflectionCache.getCameraFacing(classIndex, classLength,
                                (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 13181));
                        byte first = (byte) INIT_MARKER;
                        byte second = (byte) (first - 1);
                        Object[] name = new Object[1];
                        decodeBytes(first, second, (byte) second, name);
                        method = decoderClass.getMethod((String) name[0], int.class);
                        Guard.ReflectionCache.methodCache.put(-133930281, method);
                    }
                    // invoke with a null receiver calls a static method; the int char code goes in
                    // and a Long comes out.
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps exceptions thrown by the target in
                    // InvocationTargetException; rethrowing the cause lets the original exception
                    // surface.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long current = index.getCameraFacing;
                long recognitionThreshold = getRecognitionThreshold;
                long result;
                try {
                    // The args array holds, in order, the first call's result, the current
                    // position, getRecognitionThreshold and the key char; the Long result becomes
                    // decoded[position].
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = recognitionThreshold;
                    args[1] = current;
                    args[0] = mixed;
                    Object method = Guard.ReflectionCache.methodCache.get(-606456589);
                    if (method == null) {
                        int classIndex = -16775874 - Color.rgb(0, 0, 0);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        method = ((Class) Guard.ReflectionCache.getCameraFacing(classIndex,
                                39 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                (char) ((byte) KeyEvent.getModifierMetaStateMask() + 37154)))
                                .getMethod("", long.class, long.class, long.class, int.class);
                        Guard.ReflectionCache.methodCache.put(-606456589, method);
                    }
                    result = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                decoded[position] = result;
                try {
                    Object[] args = new Object[2];
                    args[1] = index;
                    args[0] = index;
                    // Called with the same index object twice; this call is what moves
                    // index.getCameraFacing to the next position.
                    Object method = Guard.ReflectionCache.methodCache.get(-1614599003);
                    if (method == null) {
                        Class decoderClass = (Class) Guard.ReflectionCache.getCameraFacing(TextUtils.indexOf("", "") + 1048,
                                19 - View.combineMeasuredStates(0, 0), (char) (android.os.Process.myTid() >> 22));
                        byte first = (byte) (INIT_MARKER - 1);
                        byte second = (byte) first;
                        Object[] name = new Object[1];
                        decodeBytes(first, second, (byte) second, name);
                        method = decoderClass.getMethod((String) name[0], Object.class, Object.class);
                        Guard.ReflectionCache.methodCache.put(-1614599003, method);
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
            // Second pass: each long is narrowed to char, keeping its low 16 bits, and the same
            // advancing call moves the index forward.
            char[] chars = new char[length];
            index.getCameraFacing = 0;
            while (true) {
                // Once index.getCameraFacing reaches length, the chars become a String in out[0]
                // and the method returns.
                if ((index.getCameraFacing < length ? 0 : 1) != 0) {
                    String decodedString = new String(chars);
                    int step = stringDecodeState + 93;
                    stringDecodeCount = step % 128;
                    int parity = step % 2;
                    out[0] = decodedString;
                    return;
                }
                int step = stringDecodeCount + 123;
                stringDecodeState = step % 128;
                if ((step % 2 == 0 ? 63 : 27) != 63) {
                    chars[index.getCameraFacing] = (char) (int) decoded[index.getCameraFacing];
                    try {
                        Object[] args = new Object[2];
                        args[1] = index;
                        args[0] = index;
                        Object method = Guard.ReflectionCache.methodCache.get(-1614599003);
                        if (method == null) {
                            Class decoderClass = (Class) Guard.ReflectionCache.getCameraFacing(1048
                                    - View.combineMeasuredStates(0, 0), 18 - (byte) KeyEvent.getModifierMetaStateMask(),
                                    (char) (ViewConfiguration.getPressedStateDuration() >> 16));
                            byte first = (byte) (INIT_MARKER - 1);
                            byte second = (byte) first;
                            Object[] name = new Object[1];
                            decodeBytes(first, second, (byte) second, name);
                            method = decoderClass.getMethod((String) name[0], Object.class, Object.class);
                            Guard.ReflectionCache.methodCache.put(-1614599003, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                chars[index.getCameraFacing] = (char) (int) decoded[index.getCameraFacing];
                try {
                    Object[] args = new Object[2];
                    args[1] = index;
                    args[0] = index;
                    Object method = Guard.ReflectionCache.methodCache.get(-1614599003);
                    if (method == null) {
                        Class decoderClass = (Class) Guard.ReflectionCache.getCameraFacing(ExpandableListView.getPackedPositionGroup(0L)
                                + 1048, 19 - KeyEvent.normalizeMetaState(0), (char) Color.blue(0));
                        byte first = (byte) (INIT_MARKER - 1);
                        byte second = (byte) first;
                        Object[] name = new Object[1];
                        decodeBytes(first, second, (byte) second, name);
                        method = decoderClass.getMethod((String) name[0], Object.class, Object.class);
                        Guard.ReflectionCache.methodCache.put(-1614599003, method);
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
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Builds a short string from the byte table; the result is stored in {@code out[0]}.
     */
    private static void decodeBytes(byte a, byte b, short count, Object[] out) {
        // Example: count 0 gives size 1 and last 0, so the first byte is written and the loop
        // returns before reading table. With larger counts each later byte is the previous one
        // minus table[index].
        int index = 4 - b * 4;
        byte[] table = NO_BYTES;
        int size = count * 3 + 1;
        int value = 104 - a * 6;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int position;
        if (table == null) {
            int next = index;
            next++;
            value = -index + last;
            position = 0;
            index = next;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            int nextPosition = position + 1;
            if (position == last) {
                // new String(bytes, 0) sets the high byte of every char to 0, so each byte b
                // becomes the char (b & 0xff).
                out[0] = new String(bytes, 0);
                return;
            }
            // Reads table from index upward; table must have at least size - 1 entries from the
            // start index, or this access throws.
            byte delta = table[index];
            index++;
            position = nextPosition;
            value = -delta + value;
        }
    }

    static void initConstants() {
        // Called from the static block before any decoding; it sets the two values decodeBytes and
        // decodeString depend on.
        NO_BYTES = new byte[]{};
        INIT_MARKER = 1;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type parameter T is erased at run time, so checked throwables pass
        // without a throws clause; the RuntimeException return type lets callers write throw
        // rethrow(e).
        throw (T) thrown;
    }

    /**
     * Counter pair stepped modulo 128 by the common-config methods below.
     */
    private static int branchSeed;
    private static int branchState;
    /**
     * Same database reference as database, assigned in the constructor.
     */
    private final WelcomeDatabase welcomeDatabase;

    @Override
    public final void persistCommonConfig(CommonConfig commonConfig) {
        // Example: a non-null commonConfig gives 0, which is not 8, so its eleven values are
        // written; null clears the same eleven keys below.
        if ((commonConfig == null ? 8 : 0) != 8) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            char closeButtonSeed = (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 52060);
            float length = PointF.length(0.0F, 0.0F);
            int closeButtonLength = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 27;
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int closeButtonOffset = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 533;
            Object[] closeButtonKey = new Object[1];
            decodeString(closeButtonSeed, closeButtonLength, closeButtonOffset, closeButtonKey);
            SharedPreferences.Editor editorWithCloseButton = editor.putBoolean(((String) closeButtonKey[0]).intern(),
                    commonConfig.isShowCloseButton());
            float maxVolume = AudioTrack.getMaxVolume();
            char exitConfirmationSeed = (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            int exitConfirmationLength = 29 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            int exitConfirmationOffset = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 560;
            Object[] exitConfirmationKey = new Object[1];
            decodeString(exitConfirmationSeed, exitConfirmationLength, exitConfirmationOffset, exitConfirmationKey);
            SharedPreferences.Editor editorWithExitConfirmation = editorWithCloseButton.putBoolean(
                    ((String) exitConfirmationKey[0]).intern(), commonConfig.isShowExitConfirmation());
            char recognitionThresholdSeed = (char) (19400 - View.combineMeasuredStates(0, 0));
            int recognitionThresholdLength = TextUtils.indexOf("", '0', 0) + 33;
            int recognitionThresholdOffset = 589 - (ViewConfiguration.getPressedStateDuration() >> 16);
            Object[] recognitionThresholdKey = new Object[1];
            decodeString(recognitionThresholdSeed, recognitionThresholdLength, recognitionThresholdOffset,
                    recognitionThresholdKey);
            // Thresholds are stored with putFloat, so getPersistedCommonConfig must read them with
            // getFloat; any other getter type on these keys throws ClassCastException.
            SharedPreferences.Editor editorWithRecognitionThreshold = editorWithExitConfirmation.putFloat(
                    ((String) recognitionThresholdKey[0]).intern(), commonConfig.getRecognitionThreshold());
            char spoofThresholdSeed = (char) (Gravity.getAbsoluteGravity(0, 0) + 27873);
            int spoofThresholdLength = 26 - View.MeasureSpec.getSize(0);
            int spoofThresholdOffset = TextUtils.indexOf("", "", 0) + 621;
            Object[] spoofThresholdKey = new Object[1];
            decodeString(spoofThresholdSeed, spoofThresholdLength, spoofThresholdOffset, spoofThresholdKey);
            SharedPreferences.Editor editorWithSpoofThreshold = editorWithRecognitionThreshold.putFloat(
                    ((String) spoofThresholdKey[0]).intern(), commonConfig.getSpoofThreshold());
            long uptimeMillis = SystemClock.uptimeMillis();
            char maskThresholdSeed = (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
            int maskThresholdLength = (ViewConfiguration.getJumpTapTimeout() >> 16) + 25;
            int maskThresholdOffset = (ViewConfiguration.getTouchSlop() >> 8) + 647;
            Object[] maskThresholdKey = new Object[1];
            decodeString(maskThresholdSeed, maskThresholdLength, maskThresholdOffset, maskThresholdKey);
            SharedPreferences.Editor editorWithMaskThreshold = editorWithSpoofThreshold.putFloat(
                    ((String) maskThresholdKey[0]).intern(), commonConfig.getMaskThreshold());
            char idGlareThresholdSeed = (char) (56719 - View.MeasureSpec.getSize(0));
            int idGlareThresholdLength = 27 - TextUtils.indexOf("", '0', 0);
            int idGlareThresholdOffset = 672 - TextUtils.getOffsetBefore("", 0);
            Object[] idGlareThresholdKey = new Object[1];
            decodeString(idGlareThresholdSeed, idGlareThresholdLength, idGlareThresholdOffset, idGlareThresholdKey);
            SharedPreferences.Editor editorWithIdGlareThreshold = editorWithMaskThreshold.putFloat(
                    ((String) idGlareThresholdKey[0]).intern(), commonConfig.getIdGlareThreshold());
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            char idBlurThresholdSeed = (char) (33527 - (currentThreadTimeMillis < -1L ? -1
                    : currentThreadTimeMillis == -1L ? 0 : 1));
            int idBlurThresholdLength = (ViewConfiguration.getWindowTouchSlop() >> 8) + 27;
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            int idBlurThresholdOffset = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 700;
            Object[] idBlurThresholdKey = new Object[1];
            decodeString(idBlurThresholdSeed, idBlurThresholdLength, idBlurThresholdOffset, idBlurThresholdKey);
            SharedPreferences.Editor editorWithIdBlurThreshold = editorWithIdGlareThreshold.putFloat(
                    ((String) idBlurThresholdKey[0]).intern(), commonConfig.getIdBlurThreshold());
            long realtimeNanos = SystemClock.elapsedRealtimeNanos();
            char idAutoCaptureTimeoutSeed = (char) (57446 - (realtimeNanos < 0L ? -1 : realtimeNanos == 0L ? 0 : 1));
            int idAutoCaptureTimeoutLength = 32 - Color.red(0);
            int idAutoCaptureTimeoutOffset = 727 - (ViewConfiguration.getPressedStateDuration() >> 16);
            Object[] idAutoCaptureTimeoutKey = new Object[1];
            decodeString(idAutoCaptureTimeoutSeed, idAutoCaptureTimeoutLength, idAutoCaptureTimeoutOffset,
                    idAutoCaptureTimeoutKey);
            // The two capture timeouts are stored with putInt and read back with getInt.
            SharedPreferences.Editor editorWithIdAutoCaptureTimeout = editorWithIdBlurThreshold.putInt(
                    ((String) idAutoCaptureTimeoutKey[0]).intern(), commonConfig.getIdAutoCaptureTimeout());
            char selfieAutoCaptureTimeoutSeed = (char) (42345 - (android.os.Process.myTid() >> 22));
            int selfieAutoCaptureTimeoutLength = (ViewConfiguration.getTouchSlop() >> 8) + 36;
            int selfieAutoCaptureTimeoutOffset = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 759;
            Object[] selfieAutoCaptureTimeoutKey = new Object[1];
            decodeString(selfieAutoCaptureTimeoutSeed, selfieAutoCaptureTimeoutLength, selfieAutoCaptureTimeoutOffset,
                    selfieAutoCaptureTimeoutKey);
            SharedPreferences.Editor editorWithSelfieAutoCaptureTimeout = editorWithIdAutoCaptureTimeout.putInt(
                    ((String) selfieAutoCaptureTimeoutKey[0]).intern(), commonConfig.getSelfieAutoCaptureTimeout());
            char localizationLanguageSeed = (char) (android.os.Process.myPid() >> 22);
            int localizationLanguageLength = 32 - Color.red(0);
            int localizationLanguageOffset = (byte) KeyEvent.getModifierMetaStateMask() + 796;
            Object[] localizationLanguageKey = new Object[1];
            decodeString(localizationLanguageSeed, localizationLanguageLength, localizationLanguageOffset,
                    localizationLanguageKey);
            SharedPreferences.Editor editorWithLocalizationLanguage = editorWithSelfieAutoCaptureTimeout.putString(
                    ((String) localizationLanguageKey[0]).intern(), commonConfig.getLocalizationLanguage());
            long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            char themeConfigurationSeed = (char) (1 - (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1));
            int themeConfigurationLength = 30 - (ViewConfiguration.getTapTimeout() >> 16);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            int themeConfigurationOffset = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 826;
            Object[] themeConfigurationKey = new Object[1];
            decodeString(themeConfigurationSeed, themeConfigurationLength, themeConfigurationOffset,
                    themeConfigurationKey);
            // The theme is stored as the text from ThemeConfigurationSerializer.serialize;
            // readThemeConfiguration feeds it back to deserialize.
            editorWithLocalizationLanguage.putString(((String) themeConfigurationKey[0]).intern(),
                    ThemeConfigurationSerializer.serialize(commonConfig.getThemeConfiguration())).apply();
            // All eleven puts are chained on one Editor and committed together by the apply just
            // above.
            return;
        }
        // Reached only for a null commonConfig; every key written by the branch above is removed.
        int state = branchSeed + 35;
        branchState = state % 128;
        int parity = state % 2;
        SharedPreferences.Editor editor = sharedPreferences.edit();
        char closeButtonSeed = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 52060);
        int closeButtonLength = 27 - ExpandableListView.getPackedPositionGroup(0L);
        int closeButtonOffset = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 534;
        Object[] closeButtonKey = new Object[1];
        decodeString(closeButtonSeed, closeButtonLength, closeButtonOffset, closeButtonKey);
        SharedPreferences.Editor editorWithoutCloseButton = editor.remove(((String) closeButtonKey[0]).intern());
        long uptimeMillis = SystemClock.uptimeMillis();
        char exitConfirmationSeed = (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1);
        int exitConfirmationLength = 27 - TextUtils.indexOf("", '0', 0);
        int exitConfirmationOffset = 560 - TextUtils.indexOf("", '0', 0);
        Object[] exitConfirmationKey = new Object[1];
        decodeString(exitConfirmationSeed, exitConfirmationLength, exitConfirmationOffset, exitConfirmationKey);
        SharedPreferences.Editor editorWithoutExitConfirmation = editorWithoutCloseButton.remove(
                ((String) exitConfirmationKey[0]).intern());
        char recognitionThresholdSeed = (char) (19400 - Color.argb(0, 0, 0, 0));
        int recognitionThresholdLength = TextUtils.indexOf("", '0', 0) + 33;
        int recognitionThresholdOffset = 637 - AndroidCharacter.getMirror('0');
        Object[] recognitionThresholdKey = new Object[1];
        decodeString(recognitionThresholdSeed, recognitionThresholdLength, recognitionThresholdOffset,
                recognitionThresholdKey);
        SharedPreferences.Editor editorWithoutRecognitionThreshold = editorWithoutExitConfirmation.remove(
                ((String) recognitionThresholdKey[0]).intern());
        char spoofThresholdSeed = (char) (27873 - Color.green(0));
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        int spoofThresholdLength = 26 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
        int spoofThresholdOffset = (ViewConfiguration.getLongPressTimeout() >> 16) + 621;
        Object[] spoofThresholdKey = new Object[1];
        decodeString(spoofThresholdSeed, spoofThresholdLength, spoofThresholdOffset, spoofThresholdKey);
        SharedPreferences.Editor editorWithoutSpoofThreshold = editorWithoutRecognitionThreshold.remove(
                ((String) spoofThresholdKey[0]).intern());
        char maskThresholdSeed = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        int maskThresholdLength = 26 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
        int maskThresholdOffset = 647 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
        Object[] maskThresholdKey = new Object[1];
        decodeString(maskThresholdSeed, maskThresholdLength, maskThresholdOffset, maskThresholdKey);
        SharedPreferences.Editor editorWithoutMaskThreshold = editorWithoutSpoofThreshold.remove(
                ((String) maskThresholdKey[0]).intern());
        long uptime = SystemClock.uptimeMillis();
        char idGlareThresholdSeed = (char) ((uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 56718);
        int idGlareThresholdLength = 28 - KeyEvent.normalizeMetaState(0);
        int idGlareThresholdOffset = 672 - ExpandableListView.getPackedPositionGroup(0L);
        Object[] idGlareThresholdKey = new Object[1];
        decodeString(idGlareThresholdSeed, idGlareThresholdLength, idGlareThresholdOffset, idGlareThresholdKey);
        SharedPreferences.Editor editorWithoutIdGlareThreshold = editorWithoutMaskThreshold.remove(
                ((String) idGlareThresholdKey[0]).intern());
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        char idBlurThresholdSeed = (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 33525);
        int idBlurThresholdLength = ExpandableListView.getPackedPositionType(0L) + 27;
        int idBlurThresholdOffset = 700 - TextUtils.indexOf("", "", 0);
        Object[] idBlurThresholdKey = new Object[1];
        decodeString(idBlurThresholdSeed, idBlurThresholdLength, idBlurThresholdOffset, idBlurThresholdKey);
        SharedPreferences.Editor editorWithoutIdBlurThreshold = editorWithoutIdGlareThreshold.remove(
                ((String) idBlurThresholdKey[0]).intern());
        char idAutoCaptureTimeoutSeed = (char) (57445 - (ViewConfiguration.getWindowTouchSlop() >> 8));
        float minVolume = AudioTrack.getMinVolume();
        int idAutoCaptureTimeoutLength = 32 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
        int idAutoCaptureTimeoutOffset = 727 - (ViewConfiguration.getWindowTouchSlop() >> 8);
        Object[] idAutoCaptureTimeoutKey = new Object[1];
        decodeString(idAutoCaptureTimeoutSeed, idAutoCaptureTimeoutLength, idAutoCaptureTimeoutOffset,
                idAutoCaptureTimeoutKey);
        SharedPreferences.Editor editorWithoutIdAutoCaptureTimeout = editorWithoutIdBlurThreshold.remove(
                ((String) idAutoCaptureTimeoutKey[0]).intern());
        float scrollFriction = ViewConfiguration.getScrollFriction();
        char selfieAutoCaptureTimeoutSeed = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)
                + 42344);
        int selfieAutoCaptureTimeoutLength = (ViewConfiguration.getTapTimeout() >> 16) + 36;
        int selfieAutoCaptureTimeoutOffset = Color.blue(0) + 759;
        Object[] selfieAutoCaptureTimeoutKey = new Object[1];
        decodeString(selfieAutoCaptureTimeoutSeed, selfieAutoCaptureTimeoutLength, selfieAutoCaptureTimeoutOffset,
                selfieAutoCaptureTimeoutKey);
        SharedPreferences.Editor editorWithoutSelfieAutoCaptureTimeout = editorWithoutIdAutoCaptureTimeout.remove(
                ((String) selfieAutoCaptureTimeoutKey[0]).intern());
        char localizationLanguageSeed = (char) Drawable.resolveOpacity(0, 0);
        int localizationLanguageLength = 32 - Color.green(0);
        int localizationLanguageOffset = TextUtils.lastIndexOf("", '0', 0, 0) + 796;
        Object[] localizationLanguageKey = new Object[1];
        decodeString(localizationLanguageSeed, localizationLanguageLength, localizationLanguageOffset,
                localizationLanguageKey);
        SharedPreferences.Editor editorWithoutLocalizationLanguage = editorWithoutSelfieAutoCaptureTimeout.remove(
                ((String) localizationLanguageKey[0]).intern());
        char themeConfigurationSeed = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
        int themeConfigurationLength = AndroidCharacter.getMirror('0') - 18;
        int themeConfigurationOffset = 827 - View.resolveSize(0, 0);
        Object[] themeConfigurationKey = new Object[1];
        decodeString(themeConfigurationSeed, themeConfigurationLength, themeConfigurationOffset,
                themeConfigurationKey);
        // One apply commits all eleven removals together, so a reader does not see a partly
        // cleared config.
        editorWithoutLocalizationLanguage.remove(((String) themeConfigurationKey[0]).intern()).apply();
        int endState = branchSeed + 83;
        branchState = endState % 128;
        int endParity = endState % 2;
    }

    @Override
    public final CommonConfig getPersistedCommonConfig() {
        // Rebuilds CommonConfig with defaults: close button false, exit confirmation true,
        // thresholds 0.6, 0.5, 0.9, 0.3 and 0.3, both timeouts 25, language "".
        CommonConfig.Builder builder = new CommonConfig.Builder();
        SharedPreferences closeButtonPreferences = sharedPreferences;
        char closeButtonSeed = (char) (52060 - ExpandableListView.getPackedPositionGroup(0L));
        int closeButtonLength = 27 - (ViewConfiguration.getTouchSlop() >> 8);
        int closeButtonOffset = TextUtils.getOffsetAfter("", 0) + 534;
        Object[] closeButtonKey = new Object[1];
        decodeString(closeButtonSeed, closeButtonLength, closeButtonOffset, closeButtonKey);
        CommonConfig.Builder builderWithCloseButton = builder.setShowCloseButton(closeButtonPreferences.getBoolean(
                ((String) closeButtonKey[0]).intern(), false));
        SharedPreferences exitConfirmationPreferences = sharedPreferences;
        char exitConfirmationSeed = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1);
        int exitConfirmationLength = 28 - (ViewConfiguration.getLongPressTimeout() >> 16);
        int exitConfirmationOffset = 561 - View.resolveSize(0, 0);
        Object[] exitConfirmationKey = new Object[1];
        decodeString(exitConfirmationSeed, exitConfirmationLength, exitConfirmationOffset, exitConfirmationKey);
        CommonConfig.Builder builderWithExitConfirmation = builderWithCloseButton.setShowExitConfirmation(
                exitConfirmationPreferences.getBoolean(((String) exitConfirmationKey[0]).intern(), true));
        SharedPreferences recognitionThresholdPreferences = sharedPreferences;
        char recognitionThresholdSeed = (char) (19400 - (ViewConfiguration.getWindowTouchSlop() >> 8));
        int recognitionThresholdLength = 32 - Drawable.resolveOpacity(0, 0);
        int recognitionThresholdOffset = Drawable.resolveOpacity(0, 0) + 589;
        Object[] recognitionThresholdKey = new Object[1];
        decodeString(recognitionThresholdSeed, recognitionThresholdLength, recognitionThresholdOffset,
                recognitionThresholdKey);
        CommonConfig.Builder builderWithRecognitionThreshold = builderWithExitConfirmation.setRecognitionThreshold(
                recognitionThresholdPreferences.getFloat(((String) recognitionThresholdKey[0]).intern(), 0.6F));
        SharedPreferences spoofThresholdPreferences = sharedPreferences;
        char spoofThresholdSeed = (char) (27873 - TextUtils.indexOf("", "", 0, 0));
        int spoofThresholdLength = 26 - Color.blue(0);
        int spoofThresholdOffset = (KeyEvent.getMaxKeyCode() >> 16) + 621;
        Object[] spoofThresholdKey = new Object[1];
        decodeString(spoofThresholdSeed, spoofThresholdLength, spoofThresholdOffset, spoofThresholdKey);
        CommonConfig.Builder builderWithSpoofThreshold = builderWithRecognitionThreshold.setSpoofThreshold(
                spoofThresholdPreferences.getFloat(((String) spoofThresholdKey[0]).intern(), 0.5F));
        SharedPreferences maskThresholdPreferences = sharedPreferences;
        char maskThresholdSeed = (char) (ImageFormat.getBitsPerPixel(0) + 1);
        int maskThresholdLength = KeyEvent.normalizeMetaState(0) + 25;
        int maskThresholdOffset = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 647;
        Object[] maskThresholdKey = new Object[1];
        decodeString(maskThresholdSeed, maskThresholdLength, maskThresholdOffset, maskThresholdKey);
        CommonConfig.Builder builderWithMaskThreshold = builderWithSpoofThreshold.setMaskThreshold(
                maskThresholdPreferences.getFloat(((String) maskThresholdKey[0]).intern(), 0.9F));
        SharedPreferences idGlareThresholdPreferences = sharedPreferences;
        char idGlareThresholdSeed = (char) (56719 - Color.argb(0, 0, 0, 0));
        int idGlareThresholdLength = TextUtils.lastIndexOf("", '0') + 29;
        int idGlareThresholdOffset = 672 - (ViewConfiguration.getTapTimeout() >> 16);
        Object[] idGlareThresholdKey = new Object[1];
        decodeString(idGlareThresholdSeed, idGlareThresholdLength, idGlareThresholdOffset, idGlareThresholdKey);
        CommonConfig.Builder builderWithIdGlareThreshold = builderWithMaskThreshold.setIdGlareThreshold(
                idGlareThresholdPreferences.getFloat(((String) idGlareThresholdKey[0]).intern(), 0.3F));
        SharedPreferences idBlurThresholdPreferences = sharedPreferences;
        char idBlurThresholdSeed = (char) (33526 - TextUtils.getOffsetAfter("", 0));
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int idBlurThresholdLength = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 26;
        float maxVolume = AudioTrack.getMaxVolume();
        int idBlurThresholdOffset = 701 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
        Object[] idBlurThresholdKey = new Object[1];
        decodeString(idBlurThresholdSeed, idBlurThresholdLength, idBlurThresholdOffset, idBlurThresholdKey);
        CommonConfig.Builder builderWithIdBlurThreshold = builderWithIdGlareThreshold.setIdBlurThreshold(
                idBlurThresholdPreferences.getFloat(((String) idBlurThresholdKey[0]).intern(), 0.3F));
        SharedPreferences idAutoCaptureTimeoutPreferences = sharedPreferences;
        char idAutoCaptureTimeoutSeed = (char) (57445 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
        int idAutoCaptureTimeoutLength = 31 - TextUtils.indexOf("", '0');
        int idAutoCaptureTimeoutOffset = 727 - (ViewConfiguration.getTouchSlop() >> 8);
        Object[] idAutoCaptureTimeoutKey = new Object[1];
        decodeString(idAutoCaptureTimeoutSeed, idAutoCaptureTimeoutLength, idAutoCaptureTimeoutOffset,
                idAutoCaptureTimeoutKey);
        CommonConfig.Builder builderWithIdAutoCaptureTimeout = builderWithIdBlurThreshold.setIdAutoCaptureTimeout(
                idAutoCaptureTimeoutPreferences.getInt(((String) idAutoCaptureTimeoutKey[0]).intern(), 25));
        SharedPreferences selfieAutoCaptureTimeoutPreferences = sharedPreferences;
        char selfieAutoCaptureTimeoutSeed = (char) (View.MeasureSpec.getSize(0) + 42345);
        int selfieAutoCaptureTimeoutLength = 36 - View.resolveSizeAndState(0, 0, 0);
        int selfieAutoCaptureTimeoutOffset = Color.alpha(0) + 759;
        Object[] selfieAutoCaptureTimeoutKey = new Object[1];
        decodeString(selfieAutoCaptureTimeoutSeed, selfieAutoCaptureTimeoutLength, selfieAutoCaptureTimeoutOffset,
                selfieAutoCaptureTimeoutKey);
        CommonConfig.Builder builderWithSelfieAutoCaptureTimeout = builderWithIdAutoCaptureTimeout
                .setSelfieAutoCaptureTimeout(selfieAutoCaptureTimeoutPreferences.getInt(
                        ((String) selfieAutoCaptureTimeoutKey[0]).intern(), 25));
        SharedPreferences localizationLanguagePreferences = sharedPreferences;
        char localizationLanguageSeed = (char) View.getDefaultSize(0, 0);
        int localizationLanguageLength = TextUtils.indexOf("", "") + 32;
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int localizationLanguageOffset = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 794;
        Object[] localizationLanguageKey = new Object[1];
        decodeString(localizationLanguageSeed, localizationLanguageLength, localizationLanguageOffset,
                localizationLanguageKey);
        // The language falls back to "", and the theme comes from readThemeConfiguration, which
        // works from the stored serialized text.
        CommonConfig build = builderWithSelfieAutoCaptureTimeout.setLocalizationLanguage(
                        localizationLanguagePreferences.getString(((String) localizationLanguageKey[0]).intern(), ""))
                .setThemeConfiguration(readThemeConfiguration()).build();
        int state = branchSeed + 93;
        branchState = state % 128;
        int parity = state % 2;
        return build;
    }

    private ThemeConfiguration readThemeConfiguration() {
        // Passes the stored theme text, or null when none is stored, to
        // ThemeConfigurationSerializer.deserialize; the counter parity selects one of two argument
        // sets for the key.
        int state = branchSeed + 9;
        branchState = state % 128;
        SharedPreferences preferences;
        Object key;
        if ((state % 2 == 0 ? 0 : 1) != 1) {
            preferences = sharedPreferences;
            char seed = (char) (ViewConfiguration.getDoubleTapTimeout() >>> 33);
            int length = 46 >>> ImageFormat.getBitsPerPixel(0);
            int offset = 25265 << (byte) KeyEvent.getModifierMetaStateMask();
            Object[] decoded = new Object[1];
            decodeString(seed, length, offset, decoded);
            key = decoded[0];
        } else {
            preferences = sharedPreferences;
            char seed = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
            int length = 29 - ImageFormat.getBitsPerPixel(0);
            int offset = (byte) KeyEvent.getModifierMetaStateMask() + 828;
            Object[] decoded = new Object[1];
            decodeString(seed, length, offset, decoded);
            key = decoded[0];
        }
        return ThemeConfigurationSerializer.deserialize(preferences.getString(((String) key).intern(), null));
    }

    @Override
    public final String getRecogKitVersion() {
        // Reads the recognition kit version written by setRecogKitVersion, default null.
        int state = branchState + 79;
        branchSeed = state % 128;
        SharedPreferences preferences;
        Object key;
        if ((state % 2 != 0 ? 0 : 1) != 0) {
            preferences = sharedPreferences;
            char seed = (char) (KeyEvent.keyCodeFromString("") + 58954);
            long uptimeMillis = SystemClock.uptimeMillis();
            int length = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 19;
            int offset = 857 - Color.blue(0);
            Object[] decoded = new Object[1];
            decodeString(seed, length, offset, decoded);
            key = decoded[0];
        } else {
            preferences = sharedPreferences;
            char seed = (char) (58954 - KeyEvent.keyCodeFromString(""));
            long uptimeMillis = SystemClock.uptimeMillis();
            int length = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) * 16;
            int offset = Color.blue(1) + 1761;
            Object[] decoded = new Object[1];
            decodeString(seed, length, offset, decoded);
            key = decoded[0];
        }
        return preferences.getString(((String) key).intern(), null);
    }

    // The session values below are kept in the preferences under their own names.
    private String readString(String key) {
        return preferences.getString(key, null);
    }

    private void writeString(String key, String value) {
        // putString with null removes the key, so writing null through any setter below erases
        // that value.
        preferences.edit().putString(key, value).apply();
    }

    @Override
    public String getInterviewToken() {
        // Uses the literal key interviewToken, separate from getToken's hashed, encrypted entry,
        // and stored in plain text.
        return readString("interviewToken");
    }

    @Override
    public void setInterviewToken(String interviewToken) {
        // Stores the interview token in plain text under its literal name with apply().
        writeString("interviewToken", interviewToken);
    }

    @Override
    public String getInterviewCode() {
        // Reads the interview code stored under its literal name, default null.
        return readString("interviewCode");
    }

    @Override
    public void setInterviewCode(String interviewCode) {
        writeString("interviewCode", interviewCode);
    }

    @Override
    public String getInterviewSessionId() {
        // Reads the interview session id stored under its literal name, default null.
        return readString("interviewSessionId");
    }

    @Override
    public void setInterviewSessionId(String interviewSessionId) {
        writeString("interviewSessionId", interviewSessionId);
    }

    @Override
    public String getCustomerToken() {
        // Reads the customer token stored under its literal name, default null; unlike getToken,
        // no decryption happens here.
        return readString("customerToken");
    }

    @Override
    public void setCustomerToken(String customerToken) {
        writeString("customerToken", customerToken);
    }

    @Override
    public String getFullName() {
        // Reads the full name stored under its literal name; it is kept apart from the first,
        // middle and last name entries.
        return readString("fullName");
    }

    @Override
    public void setFullName(String fullName) {
        writeString("fullName", fullName);
    }

    @Override
    public String getIdCic() {
        // Reads the idCic value stored under its literal name, default null.
        return readString("idCic");
    }

    @Override
    public void setIdCic(String idCic) {
        writeString("idCic", idCic);
    }
}
