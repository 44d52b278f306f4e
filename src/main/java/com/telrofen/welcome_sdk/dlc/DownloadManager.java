/*
 * Decides which native libraries must be fetched, downloads them into app storage, loads them with
 * System.load, and reports progress, readiness and errors to registered
 * FaceRecognitionPrepareListener objects. Control enters through addListener, load or
 * loadLibraries. loadLibraries loads files already on disk and passes the rest to
 * downloadLibraries, whose RxJava chain fetches a download set, streams each file, loads the
 * native ones and then calls onModelReady or emits an error. Three PublishSubjects carry
 * readiness, percentages and errors; the constructor subscribes to them once, and those
 * subscribers notify listeners on the main thread. The libraryLoading flag stops a second
 * concurrent load and is reset by the subject subscribers, while log text and reflected method
 * names come from the static decode helpers, which read tables filled in the static initializer.
 */
package com.telrofen.welcome_sdk.dlc;

import android.app.Application;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.Build;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.core.util.Pair;

import com.crypto.strings.CharCursor;
import com.crypto.strings.LongIndexCursor;
import com.crypto.strings.reflect.ReflectionCache;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.commons.exceptions.LibraryDownloadError;
import com.telrofen.welcome_sdk.commons.exceptions.LibraryDownloadException;
import com.telrofen.welcome_sdk.commons.utils.FileUtils;
import com.telrofen.welcome_sdk.commons.utils.SecureStorageUtils;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.data.remote.beans.LibraryInfo;
import com.telrofen.welcome_sdk.data.remote.beans.LibraryItem;
import com.telrofen.welcome_sdk.listeners.FaceRecognitionPrepareListener;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import timber.log.Timber;

/**
 * Implements FileUtils.ProgressListener so this object can be handed to FileUtils.downloadToFile
 * and receive the byte counts behind the progress percentage.
 */
public class DownloadManager implements FileUtils.ProgressListener {
    /**
     * Byte table read by decodeBytes when it builds method names; assigned in initLookup.
     */
    public static byte[] lookupBytes;
    /**
     * Base value from which decodeChars derives the start argument of its decodeBytes calls, so
     * changing it changes the names those lookups resolve.
     */
    public static int keyOffset;
    /**
     * Key passed to the reflective mixing call in decodeString for every character; assigned in
     * initTables.
     */
    private static int intKey;
    /**
     * Key passed to the reflective mixing call in decodeChars for every position; assigned in
     * initTables.
     */
    private static long longKey;
    /**
     * Source characters for decodeChars, indexed from the caller's offset; assigned in initTables.
     */
    private static char[] charTable;
    /**
     * Supplies the internal and external files directories and is passed to SecureStorageUtils for
     * the free-space checks.
     */
    private Application application;
    /**
     * Re-entry guard for loadLibraries: set at the start of a load and cleared by the error
     * subscriber; the readiness subscriber also writes it.
     */
    private boolean libraryLoading;
    /**
     * Holds the three long-lived subject subscriptions made in the constructor; nothing in this
     * class clears it.
     */
    private CompositeDisposable disposables;
    /**
     * Holds the current download chain; clearDownloads, onModelReady and the failure paths clear
     * it, so at most the chains of unfinished sessions stay in it.
     */
    private CompositeDisposable downloadDisposables;
    /**
     * Carries the TRUE value from onModelReady to the readiness subscriber.
     */
    private PublishSubject<Boolean> modelReadySubject = PublishSubject.create();
    /**
     * Carries integer percentages from onBytesDownloaded to the progress subscriber.
     */
    private PublishSubject<Integer> progressSubject = PublishSubject.create();
    /**
     * Carries failures from loadLibraries and the download chain to the error subscriber, which
     * clears libraryLoading before notifying listeners.
     */
    private PublishSubject<LibraryDownloadError> errorSubject = PublishSubject.create();
    /**
     * Sum of the server item sizes for the current session, computed before any body is written;
     * the denominator of the progress percentage.
     */
    private long totalBytes;
    /**
     * Running total of bytes reported by onBytesDownloaded; reset to zero when a download session
     * starts.
     */
    private long bytesDownloaded;
    /**
     * Registered listeners, notified by the subject subscribers on the main thread; plain
     * ArrayList, so duplicates are kept.
     */
    private List<FaceRecognitionPrepareListener> listeners;
    /**
     * Becomes true in onModelReady and is read by isModelReady.
     */
    private boolean modelReady;

    /**
     * Answers upgrade checks, serves the download set and file bodies, and persists library
     * versions and the model path.
     */
    private IncodeWelcomeRepository repository;

    static {
        // initLookup and initTables fill the static tables and keys that decodeString, decodeChars
        // and decodeBytes read, so they run before the first decode call below; an earlier call
        // would find those fields still null.
        initLookup();
        cursor = 0;
        cursorNext = 1;
        stateIndex = 0;
        stateCounter = 1;
        initTables();
        // Each decode helper returns its string through the first slot of a caller-supplied array,
        // so a fresh one-element array is created before every call and read back right after it.
        Object[] out = new Object[1];
        decodeString(
                (ViewConfiguration.getWindowTouchSlop() >> 8) + 2,
                95 - KeyEvent.normalizeMetaState(0),
                "",
                true,
                Gravity.getAbsoluteGravity(0, 0) + 2, out);
        // Interned once and passed as the middle argument of four of the LibraryInfo constructions
        // that follow.
        String sharedPart = ((String) out[0]).intern();
        TextUtils.indexOf("", '0', 0);
        ExpandableListView.getPackedPositionGroup(0L);
        View.resolveSize(0, 0);
        KeyEvent.getModifierMetaStateMask();
        KeyEvent.getMaxKeyCode();
        TextUtils.indexOf("", '0');
        TypedValue.complexToFloat(0);
        KeyEvent.keyCodeFromString("");
        View.resolveSizeAndState(0, 0, 0);
        ViewConfiguration.getJumpTapTimeout();
        ExpandableListView.getPackedPositionType(0L);
        ViewConfiguration.getDoubleTapTimeout();
        ViewConfiguration.getDoubleTapTimeout();
        TextUtils.lastIndexOf("", '0', 0);
        TextUtils.indexOf("", '0');
        SystemClock.currentThreadTimeMillis();
        ExpandableListView.getPackedPositionType(0L);
        TypedValue.complexToFraction(0, 0.0f, 0.0f);
        View.MeasureSpec.getMode(0);
        ExpandableListView.getPackedPositionGroup(0L);
        TextUtils.getTrimmedLength("");
        SystemClock.elapsedRealtimeNanos();
        View.combineMeasuredStates(0, 0);
        ViewConfiguration.getMaximumFlingVelocity();
        ImageFormat.getBitsPerPixel(0);
        Color.blue(0);
        TextUtils.lastIndexOf("", '0', 0);
        ViewConfiguration.getJumpTapTimeout();
        View.MeasureSpec.makeMeasureSpec(0, 0);
        View.MeasureSpec.getMode(0);
        SystemClock.elapsedRealtimeNanos();
        ViewConfiguration.getPressedStateDuration();
        android.os.Process.getElapsedCpuTime();
        KeyEvent.getDeadChar(0, 0);
        View.getDefaultSize(0, 0);
        PointF.length(0.0f, 0.0f);
        TypedValue.complexToFraction(0, 0.0f, 0.0f);
        TextUtils.lastIndexOf("", '0', 0);
        TextUtils.indexOf("", "", 0);
        ViewConfiguration.getPressedStateDuration();
        MotionEvent.axisFromString("");
        Color.argb(0, 0, 0, 0);
        String firstPart;
        String middlePart;
        String lastPart;
        out = new Object[1];
        decodeChars(
                11 - (ViewConfiguration.getEdgeSlop() >> 16),
                TextUtils.indexOf("", "", 0) + 241,
                (char) ExpandableListView.getPackedPositionGroup(0L),
                out);
        firstPart = ((String) out[0]).intern();
        out = new Object[1];
        decodeChars(
                4 - Gravity.getAbsoluteGravity(0, 0),
                214 - View.combineMeasuredStates(0, 0),
                (char) (TextUtils.lastIndexOf("", '0') + 1),
                out);
        middlePart = ((String) out[0]).intern();
        float pointLength = PointF.length(0.0f, 0.0f);
        out = new Object[1];
        decodeChars(
                21 - (pointLength > 0.0f ? 1 : (pointLength == 0.0f ? 0 : -1)),
                View.getDefaultSize(0, 0) + 193,
                (char) (TextUtils.indexOf("", '0') + 1),
                out);
        lastPart = ((String) out[0]).intern();
        new LibraryInfo(firstPart, middlePart, lastPart, 5);
        out = new Object[1];
        decodeChars(
                Color.alpha(0) + 7,
                Gravity.getAbsoluteGravity(0, 0) + 234,
                (char) (8522 - android.os.Process.getGidForName("")),
                out);
        firstPart = ((String) out[0]).intern();
        long uptime = SystemClock.uptimeMillis();
        out = new Object[1];
        decodeString(
                TextUtils.indexOf("", "") + 30,
                (ViewConfiguration.getScrollBarSize() >> 8) + 111,
                "",
                true,
                23 - (uptime < 0L ? -1 : (uptime == 0L ? 0 : 1)), out);
        lastPart = ((String) out[0]).intern();
        new LibraryInfo(firstPart, sharedPart, lastPart, 9);
        long realtimeNanos = SystemClock.elapsedRealtimeNanos();
        out = new Object[1];
        decodeString(
                (android.os.Process.myPid() >> 22) + 7,
                (ViewConfiguration.getJumpTapTimeout() >> 16) + 112,
                "",
                true,
                8 - (realtimeNanos < 0L ? -1 : (realtimeNanos == 0L ? 0 : 1)), out);
        firstPart = ((String) out[0]).intern();
        pointLength = PointF.length(0.0f, 0.0f);
        out = new Object[1];
        decodeString(
                43 - View.combineMeasuredStates(0, 0),
                TextUtils.indexOf("", '0') + 108,
                "",
                true,
                (pointLength > 0.0f ? 1 : (pointLength == 0.0f ? 0 : -1)) + 28, out);
        lastPart = ((String) out[0]).intern();
        new LibraryInfo(firstPart, sharedPart, lastPart, 15);
        out = new Object[1];
        decodeChars(
                KeyEvent.getDeadChar(0, 0) + 9,
                View.resolveSizeAndState(0, 0, 0) + 225,
                (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1),
                out);
        firstPart = ((String) out[0]).intern();
        long realtime = SystemClock.elapsedRealtime();
        float minVolume = AudioTrack.getMinVolume();
        out = new Object[1];
        decodeString(
                (realtime < 0L ? -1 : (realtime == 0L ? 0 : 1)) + 29,
                (minVolume > 0.0f ? 1 : (minVolume == 0.0f ? 0 : -1)) + 102,
                "",
                false,
                30 - KeyEvent.keyCodeFromString(""), out);
        lastPart = ((String) out[0]).intern();
        new LibraryInfo(firstPart, sharedPart, lastPart, 0);
        out = new Object[1];
        decodeChars(
                TextUtils.lastIndexOf("", '0', 0) + 8,
                (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 218,
                (char) (338 - TextUtils.getOffsetAfter("", 0)),
                out);
        firstPart = ((String) out[0]).intern();
        long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
        out = new Object[1];
        decodeString(
                48 - Gravity.getAbsoluteGravity(0, 0),
                105 - (ViewConfiguration.getPressedStateDuration() >> 16),
                "",
                false,
                (zoomTimeout < 0L ? -1 : (zoomTimeout == 0L ? 0 : 1)) + 2, out);
        lastPart = ((String) out[0]).intern();
        new LibraryInfo(firstPart, sharedPart, lastPart, 1);
        stateCounter = (DownloadManager.stateIndex + 57) % 128;
        if (DownloadManager.stateCounter % 2 == 0) {
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    /**
     * Built by the injector with the application and repository. The disposable containers and the
     * listener list are created before the subscribe calls because those methods add to
     * disposables and their callbacks read listeners; the other order would give them null fields.
     */
    @Inject
    public DownloadManager(Application application, IncodeWelcomeRepository repository) {
        this.application = application;
        this.repository = repository;
        disposables = new CompositeDisposable();
        downloadDisposables = new CompositeDisposable();
        listeners = new ArrayList<>();

        // Subscribing here, before any caller can reach loadLibraries, means readiness, progress
        // and error values from a load are observed; a PublishSubject delivers nothing to
        // subscribers that arrive after an emission.
        subscribeModelReady();
        subscribeProgress();
        subscribeErrors();
    }

    /**
     * Disposes only the in-flight download chain; the subject subscriptions in disposables stay
     * active, and libraryLoading is not touched, so a later loadLibraries call still returns early
     * until a subject subscriber clears the flag.
     */
    public final void clearDownloads() {
        stateIndex = (stateCounter + 5) % 128;
        downloadDisposables.clear();
        stateCounter = (stateIndex + 43) % 128;
    }

    /**
     * Reads the requested library list from the SDK singleton and runs the array overload with it.
     */
    public final void loadLibraries() {
        stateCounter = (stateIndex + 11) % 128;
        if (stateCounter % 2 != 0) {
            loadLibraries(IncodeWelcome.getInstance().getRequestedLibraryResources());
            stateIndex = (stateCounter + 105) % 128;
            if (stateIndex % 2 == 0) {
                return;
            }
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }
        loadLibraries(IncodeWelcome.getInstance().getRequestedLibraryResources());
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable th2) {
            throw th2;
        }
    }

    /**
     * For each requested library it asks the repository whether an upgrade is needed and looks for
     * an existing file; usable files are loaded at once and the rest are queued. If anything is
     * queued, a directory with enough free space is chosen and downloadLibraries runs
     * asynchronously; otherwise readiness is signalled straight away with the path the repository
     * already holds.
     */
    public final void loadLibraries(LibraryInfo[] libraries) {
        stateCounter = (stateIndex + 23) % 128;
        // While an earlier call is still working, later calls, for example from addListener or
        // load, return without doing anything.
        if (libraryLoading) {
            return;
        }
        // Set before any work so repeated calls during this one see the guard; this method never
        // clears it, and it stays set until a subject subscriber writes it.
        libraryLoading = true;
        Object[] startOut = new Object[1];
        decodeString(
                TextUtils.lastIndexOf("", '0') + 30,
                (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 114,
                "",
                false,
                View.resolveSizeAndState(0, 0, 0) + 14, startOut);
        Timber.d(((String) startOut[0]).intern());
        List<LibraryInfo> arrayList = new ArrayList<>();
        // Sum of getSize() of every queued library. It is compared directly with the free-space
        // figures from SecureStorageUtils, so the comparison treats both as the same unit.
        long totalSize = 0L;
        // Becomes true once at least one library is queued for download.
        boolean libraryExists = false;
        for (LibraryInfo libInfo : libraries) {
            // The answer decides whether an existing file may be reused, and it is logged with the
            // library name through the decoded format string.
            boolean upgradeLibrary = this.repository.shouldUpgradeLibrary(libInfo);
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            int threadPriority = android.os.Process.getThreadPriority(0);
            Object[] checkOut = new Object[1];
            decodeString(
                    21 - (packedPositionForGroup < 0L ? -1 : (packedPositionForGroup == 0L ? 0 : 1)),
                    (convertQuartSecToDecDegrees > 0.0d ? 1 : (convertQuartSecToDecDegrees == 0.0d ? 0 : -1)) + 99,
                    "",
                    false,
                    (threadPriority + 20 >> 6) + 17, checkOut);
            Timber.d(((String) checkOut[0]).intern(), libInfo.getName(), Boolean.valueOf(upgradeLibrary));
            // Searches internal and then external app storage; null means no file of that name
            // exists in either.
            File libraryFile = findLibraryFile(libInfo.getFileName());
            // Equivalent to libraryFile == null || upgradeLibrary. Example: a file present with no
            // upgrade needed takes the else branch and is loaded in place; a present file that
            // needs an upgrade, or a missing file, is queued for download.
            if (!(libraryFile != null) || !(upgradeLibrary ? false : true)) {
                if (libraryFile != null) {
                    // The outdated copy is deleted before queuing, so if the new download fails,
                    // findLibraryFile no longer finds the old version on a later call.
                    libraryFile.delete();
                }
                totalSize += (long) libInfo.getSize();
                arrayList.add(libInfo);
                libraryExists = true;
            } else {
                // Loaded from where it was found; a load failure is only logged inside
                // loadNativeLibrary, and the library is not queued.
                loadNativeLibrary(libraryFile.getPath());
            }
        }

        if (libraryExists) {
            String path;
            // Internal storage is preferred, and external storage is tried only when internal free
            // space is not strictly greater than the total. Example: totalSize 40 with 30 free
            // internally and 100 externally picks the external directory; exactly 40 free
            // internally also falls through, because the test is strictly greater.
            if (SecureStorageUtils.filesDirSizeMb(this.application) > totalSize) {
                stateIndex = (stateCounter + 85) % 128;
                if (stateIndex % 2 != 0) {
                    this.application.getFilesDir().getPath();
                    try {
                        ((Object) null).hashCode();
                        throw null;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                // The chosen directory is the same root findLibraryFile searches first, so files
                // written here are found and reused by later calls.
                path = this.application.getFilesDir().getPath();
            } else if (SecureStorageUtils.externalFilesDirSizeMb(this.application) > totalSize) {
                // The same root findLibraryFile searches when external storage is usable.
                path = this.application.getExternalFilesDir(null).getPath();
            } else {
                // No location has room, so nothing is downloaded. The error subscriber resets
                // libraryLoading and forwards INSUFFICIENT_SPACE to the listeners.
                this.errorSubject.onNext(LibraryDownloadError.INSUFFICIENT_SPACE);
                return;
            }

            // Starts the asynchronous download chain and returns at once; the outcome is reported
            // later through the subjects, not to this caller.
            downloadLibraries(arrayList, path);
            stateCounter = (stateIndex + 75) % 128;
            if (stateCounter % 2 != 0) {
                return;
            }
            try {
                ((Object) null).hashCode();
                throw null;
            } catch (Throwable th2) {
                throw th2;
            }
        }

        // Reached only when nothing was queued, meaning every requested library was found on disk
        // and loaded in place.
        long uptime = SystemClock.uptimeMillis();
        Object[] readyOut = new Object[1];
        decodeString(
                35 - (uptime < 0L ? -1 : (uptime == 0L ? 0 : 1)),
                105 - Color.green(0),
                "",
                true,
                TextUtils.lastIndexOf("", '0', 0) + 10, readyOut);
        Timber.d(((String) readyOut[0]).intern());
        // Readiness uses the path stored by an earlier successful session, not the directories
        // just searched; onModelReady stores it again unchanged.
        onModelReady(this.repository.getModelAndLibsPath());
    }

    /**
     * Returns the first existing match in the app's internal files directory, then in the external
     * files directory, or null. These are the same two roots loadLibraries can pass to
     * downloadLibraries as the target.
     */
    private File findLibraryFile(String fileName) {
        File file = new File(this.application.getFilesDir(), fileName);
        if (file.exists()) {
            stateCounter = (stateIndex + 109) % 128;
            if (stateCounter % 2 != 0) {
                return file;
            }
            try {
                throw null;
            } catch (Throwable th3) {
                throw th3;
            }
        } else if (FileUtils.checkExternalStorageState()) {
            // External storage is consulted only after the state check passes, since
            // getExternalFilesDir returns null when shared storage is unavailable.
            File expectedExternalPath = this.application.getExternalFilesDir(null);
            File file2 = new File(expectedExternalPath, fileName);
            if (file2.exists()) {
                stateCounter = (stateIndex + 123) % 128;
                if (stateCounter % 2 != 0) {
                    return file2;
                }
                try {
                    ((Object) null).hashCode();
                    throw null;
                } catch (Throwable th5) {
                    throw th5;
                }
            }
        }
        return null;
    }

    /**
     * Loads a native library from an absolute file path with System.load and reports whether it
     * succeeded. Only UnsatisfiedLinkError is caught and turned into false after logging; other
     * errors from System.load, such as SecurityException, reach the caller. Loading a path the
     * same class loader has already loaded does nothing, so repeated calls for one file do not
     * load it twice.
     */
    private static boolean loadNativeLibrary(String libPath) {
        try {
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            Object[] loadingOut = new Object[1];
            decodeString(
                    17 - ExpandableListView.getPackedPositionGroup(0L),
                    105 - (elapsedCpuTime < 0L ? -1 : (elapsedCpuTime == 0L ? 0 : 1)),
                    "",
                    true,
                    13 - ExpandableListView.getPackedPositionChild(0L), loadingOut);
            // The same path is logged before and after loading, so the log shows whether
            // System.load returned.
            Timber.d(new StringBuilder().append(((String) loadingOut[0]).intern()).append(libPath).toString());
            System.load(libPath);
            long threadTime = SystemClock.currentThreadTimeMillis();
            float scrollFriction = ViewConfiguration.getScrollFriction();
            Object[] loadedOut = new Object[1];
            decodeString(
                    (threadTime < -1L ? -1 : (threadTime == -1L ? 0 : 1)) + 15,
                    102 - Color.green(0),
                    "",
                    false,
                    12 - (scrollFriction > 0.0f ? 1 : (scrollFriction == 0.0f ? 0 : -1)), loadedOut);
            Timber.d(new StringBuilder().append(((String) loadedOut[0]).intern()).append(libPath).toString());
        } catch (UnsatisfiedLinkError e) {
            StringBuilder stringBuilder = new StringBuilder();
            Object[] errorOut = new Object[1];
            decodeChars((ViewConfiguration.getWindowTouchSlop() >> 8) + 19,
                    ViewConfiguration.getFadingEdgeLength() >> 16,
                    (char) (9049 - (ViewConfiguration.getLongPressTimeout() >> 16)),
                    errorOut);
            Timber.e(stringBuilder.append(((String) errorOut[0]).intern()).append(e).toString());
            return false;
        }
        stateIndex = (stateCounter + 81) % 128;
        if (stateIndex % 2 != 0) {
            try {
                int i = 9 / 0;
                return true;
            } catch (Throwable th) {
                throw th;
            }
        }
        return true;
    }

    /**
     * Builds the single request string sent with getLibraryDownloadSet by letting
     * appendLibraryInfo append each library in list order. An empty list yields an empty string.
     */
    private static String joinLibraryNames(List<LibraryInfo> libraries) {
        StringBuffer libraryNamesBuffer = new StringBuffer();
        Iterator<LibraryInfo> libraryIterator = libraries.iterator();
        stateCounter = (stateIndex + 83) % 128;
        while (libraryIterator.hasNext()) {
            stateCounter = (stateIndex + 119) % 128;
            if (stateCounter % 2 != 0) {
                appendLibraryInfo(libraryIterator.next(), libraryNamesBuffer);
                continue;
            }
            appendLibraryInfo(libraryIterator.next(), libraryNamesBuffer);
            try {
                ((Object) null).hashCode();
                throw null;
            } catch (Throwable th7) {
                throw th7;
            }
        }
        return libraryNamesBuffer.toString();
    }

    /**
     * Appends one entry made of the library name, a decoded separator, the version and a decoded
     * terminator, so whatever parses the request must expect that shape.
     */
    private static void appendLibraryInfo(LibraryInfo library, StringBuffer libraryNamesBuffer) {
        stateCounter = (stateIndex + 17) % 128;
        libraryNamesBuffer.append(library.getName());
        float complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
        Object[] separatorOut = new Object[1];
        decodeChars(1 - (complexToFraction > 0.0f ? 1 : (complexToFraction == 0.0f ? 0 : -1)),
                TextUtils.indexOf("", '0', 0) + 20,
                (char) (3238 - ExpandableListView.getPackedPositionType(0L)),
                separatorOut);
        libraryNamesBuffer.append(((String) separatorOut[0]).intern());
        libraryNamesBuffer.append(library.getVersion());
        Object[] endOut = new Object[1];
        decodeChars(-android.os.Process.getGidForName(""),
                TextUtils.getTrimmedLength("") + 19,
                (char) (3238 - (ViewConfiguration.getFadingEdgeLength() >> 16)),
                endOut);
        libraryNamesBuffer.append(((String) endOut[0]).intern());
        stateIndex = (stateCounter + 47) % 128;
        if (stateIndex % 2 == 0) {
            return;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable th8) {
            throw th8;
        }
    }

    /**
     * Runs one download session for the queued libraries into targetFolder. The download set
     * request and every step before observeOn run on the IO scheduler. The steps check that the
     * set has one item per library and sum the sizes, fetch each item body, stream it to disk with
     * this object as progress listener, and load it if it is a native library. The per-item
     * results are collected into one list and judged on the main thread. The subscription goes
     * into downloadDisposables so clearDownloads and onModelReady can dispose it.
     */
    private void downloadLibraries(final List<LibraryInfo> libraries, final String targetFolder) {
        StringBuilder builder = new StringBuilder();
        long uptime = SystemClock.uptimeMillis();
        long realtimeNanos = SystemClock.elapsedRealtimeNanos();
        Object[] out = new Object[1];
        decodeString(
                (uptime < 0L ? -1 : (uptime == 0L ? 0 : 1)) + 31,
                107 - (realtimeNanos < 0L ? -1 : (realtimeNanos == 0L ? 0 : 1)),
                "",
                false,
                (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 29, out);
        StringBuilder message = builder.append(((String) out[0]).intern()).append(libraries);
        Object[] suffixOut = new Object[1];
        decodeChars(10 - TextUtils.indexOf("", "", 0, 0),
                20 - (ViewConfiguration.getPressedStateDuration() >> 16),
                (char) (Color.argb(0, 0, 0, 0) + 32264),
                suffixOut);
        Timber.d(message.append(((String) suffixOut[0]).intern()).append(targetFolder).toString());
        // Progress starts from zero for each session; totalBytes is recomputed in the first
        // flatMap before any body is streamed here.
        this.bytesDownloaded = 0L;
        // The ABI folder and the joined name list are the two request parameters; subscribeOn
        // moves the request and the steps after it onto the IO scheduler.
        this.downloadDisposables.add(this.repository.getLibraryDownloadSet(getAbiFolder(), joinLibraryNames(libraries))
                .subscribeOn(Schedulers.io())
                .flatMap(downloadSet -> {
                    stateCounter = (stateIndex + 39) % 128;
                    if (stateCounter % 2 != 0) {
                        // The set must hold exactly one item per requested library. A count
                        // mismatch is logged with both counts and becomes a
                        // LibraryDownloadException, which the error consumer maps to
                        // ERROR_LOADING_LIBRARIES rather than NETWORK_ERROR.
                        if (downloadSet.getItems().size() != libraries.size()) {
                            Object[] mismatchOut = new Object[1];
                            decodeChars(Color.green(0) + 48,
                                    145 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                    (char) (13498 - TextUtils.getCapsMode("", 0, 0)),
                                    mismatchOut);
                            Timber.d(((String) mismatchOut[0]).intern(), Integer.valueOf(libraries.size()),
                                    Integer.valueOf(downloadSet.getItems().size()));
                            return Observable.error(new LibraryDownloadException());
                        }
                        // Rebuilt from the server's item sizes, not from the LibraryInfo sizes
                        // used in the free-space check. Example: items of 3 000 and 5 000 give 8
                        // 000, the progress denominator.
                        totalBytes = 0L;
                        Iterator<LibraryItem> itemIterator = downloadSet.getItems().iterator();
                        while (itemIterator.hasNext()) {
                            stateCounter = (stateIndex + 67) % 128;
                            long total;
                            if (stateCounter % 2 == 0) {
                                LibraryItem item = itemIterator.next();
                                total = totalBytes / item.getSize();
                            } else {
                                LibraryItem item = itemIterator.next();
                                total = totalBytes + item.getSize();
                            }
                            totalBytes = total;
                        }
                        // Emits the items one at a time, so each one is fetched, written and
                        // loaded by the steps below.
                        return Observable.fromIterable(downloadSet.getItems());
                    }
                    downloadSet.getItems().size();
                    libraries.size();
                    try {
                        ((Object) null).hashCode();
                        throw null;
                    } catch (Throwable th) {
                        throw th;
                    }
                }).flatMap(item -> {
                    stateCounter = (stateIndex + 51) % 128;
                    if (stateCounter % 2 != 0) {
                        // Requests the body for one item id. flatMap subscribes to these inner
                        // streams as items arrive, so several fetches may be in flight at once and
                        // results may finish out of item order.
                        Observable<ResponseBody> libraryFile = repository.getLibraryFile(item.getId());
                        stateIndex = (stateCounter + 99) % 128;
                        if (stateIndex % 2 == 0) {
                            return libraryFile;
                        }
                        try {
                            int i = 60 / 0;
                            return libraryFile;
                        } catch (Throwable th) {
                            throw th;
                        }
                    }
                    repository.getLibraryFile(item.getId());
                    try {
                        throw null;
                    } catch (Throwable th) {
                        throw th;
                    }
                }, (item, responseBody) -> {
                    // The result selector keeps each item beside its body, because the next step
                    // needs the item name for the file name and the log.
                    Pair pair = new Pair<>(item, responseBody);
                    stateIndex = (stateCounter + 99) % 128;
                    return pair;
                }).map(pair -> {
                    StringBuilder nameMessage = new StringBuilder();
                    Object[] nameOut = new Object[1];
                    decodeChars(23 - Gravity.getAbsoluteGravity(0, 0),
                            122 - (KeyEvent.getMaxKeyCode() >> 16),
                            (char) ((KeyEvent.getMaxKeyCode() >> 16) + 50210),
                            nameOut);
                    Timber.d(nameMessage.append(((String) nameOut[0]).intern())
                            .append(((LibraryItem) pair.first).getName()).toString());
                    // Writes the body stream into targetFolder under the item name, with this
                    // object as the progress listener for onBytesDownloaded; the boolean result is
                    // paired with the name for the loading step.
                    boolean downloadFile = FileUtils.downloadToFile(((LibraryItem) pair.first).getName(), targetFolder,
                            ((ResponseBody) pair.second).byteStream(), this);
                    Pair result = new Pair<>(downloadFile, ((LibraryItem) pair.first).getName());
                    stateIndex = (stateCounter + 71) % 128;
                    return result;
                }).map(pair -> {
                    stateIndex = (stateCounter + 99) % 128;
                    // A failed write short-circuits the && and no load is tried; otherwise
                    // loadIfPresent decides. Example: (false, name) gives false without touching
                    // the file; (true, name without the marker) gives true.
                    Boolean loaded = (Boolean) pair.first && loadIfPresent(targetFolder, (String) pair.second);
                    stateCounter = (stateIndex + 45) % 128;
                    return loaded;
                }).toList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(results -> {
                    // The list comes from toList, which emits once after every item has finished
                    // and emits nothing if any step errs. The loop stops at the first false, and
                    // an empty list counts as full success; this consumer runs on the main thread.
                    Iterator resultIterator = results.iterator();
                    boolean successfullyDownloaded;
                    while (true) {
                        if (!resultIterator.hasNext()) {
                            successfullyDownloaded = true;
                            break;
                        }
                        stateIndex = (stateCounter + 1) % 128;
                        if (!((Boolean) resultIterator.next()).booleanValue()) {
                            successfullyDownloaded = false;
                            break;
                        }
                    }
                    if (successfullyDownloaded) {
                        stateCounter = (stateIndex + 39) % 128;
                        float maxVolume = AudioTrack.getMaxVolume();
                        Object[] doneOut = new Object[1];
                        decodeString(
                                31 - (maxVolume > 0.0f ? 1 : (maxVolume == 0.0f ? 0 : -1)),
                                (byte) KeyEvent.getModifierMetaStateMask() + 107,
                                "",
                                true,
                                (ViewConfiguration.getJumpTapTimeout() >> 16) + 24,
                                doneOut);
                        Timber.d(((String) doneOut[0]).intern());
                        Iterator<LibraryInfo> libraryIterator = libraries.iterator();
                        while (libraryIterator.hasNext()) {
                            LibraryInfo library = libraryIterator.next();
                            // Versions are recorded from the requested LibraryInfo list only after
                            // every item succeeded, so a failed session leaves the stored versions
                            // unchanged.
                            repository.setLibraryVersion(library);
                            stateIndex = (stateCounter + 77) % 128;
                        }
                        // Readiness is reported with the folder just written to, which
                        // onModelReady stores as the new path.
                        onModelReady(targetFolder);
                        return;
                    }
                    long threadTime = SystemClock.currentThreadTimeMillis();
                    Object[] failOut = new Object[1];
                    decodeString(
                            29 - View.MeasureSpec.getSize(0),
                            105 - (threadTime < -1L ? -1 : (threadTime == -1L ? 0 : 1)),
                            "",
                            true,
                            TextUtils.indexOf("", '0', 0) + 21,
                            failOut);
                    Timber.d(((String) failOut[0]).intern());
                    // One false result fails the whole session: the error subscriber resets
                    // libraryLoading and notifies listeners, and the chain's disposable is
                    // released.
                    errorSubject.onNext(LibraryDownloadError.ERROR_LOADING_LIBRARIES);
                    downloadDisposables.clear();
                }, throwable -> {
                    stateIndex = (stateCounter + 45) % 128;
                    if (stateIndex % 2 == 0) {
                        // LibraryDownloadException, raised by the count check, maps to
                        // ERROR_LOADING_LIBRARIES; every other throwable from the request, fetch,
                        // write or load steps is reported as NETWORK_ERROR.
                        if (throwable instanceof LibraryDownloadException) {
                            stateCounter = (stateIndex + 15) % 128;
                            if (stateCounter % 2 == 0) {
                                Timber.e(throwable);
                                errorSubject.onNext(LibraryDownloadError.ERROR_LOADING_LIBRARIES);
                                try {
                                    int i = 56 / 0;
                                } catch (Throwable th) {
                                    throw th;
                                }
                            } else {
                                Timber.e(throwable);
                                errorSubject.onNext(LibraryDownloadError.ERROR_LOADING_LIBRARIES);
                            }
                        } else {
                            Object[] errorOut = new Object[1];
                            decodeString(
                                    28 - Color.red(0),
                                    109 - TextUtils.indexOf("", ""),
                                    "",
                                    false,
                                    11 - View.getDefaultSize(0, 0), errorOut);
                            Timber.e(throwable, ((String) errorOut[0]).intern());
                            errorSubject.onNext(LibraryDownloadError.NETWORK_ERROR);
                        }
                        // Disposing the ended chain stops downloadDisposables from holding
                        // finished subscriptions across sessions.
                        downloadDisposables.clear();
                        return;
                    }
                    try {
                        throw null;
                    } catch (Throwable th) {
                        throw th;
                    }
                }));
        stateCounter = (stateIndex + 35) % 128;
        if (stateCounter % 2 != 0) {
            return;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable th3) {
            throw th3;
        }
    }

    /**
     * Returns the repository's response stream for one item id, the same call the fetch step
     * inside downloadLibraries makes.
     */
    private ObservableSource fetchLibraryFile(LibraryItem libraryItem) throws Exception {
        stateCounter = (stateIndex + 51) % 128;
        if (stateCounter % 2 != 0) {
            Observable<ResponseBody> resultData = this.repository.getLibraryFile(libraryItem.getId());
            stateIndex = (stateCounter + 99) % 128;
            if (stateIndex % 2 == 0) {
                return resultData;
            }
            try {
                int i = 60 / 0;
                return resultData;
            } catch (Throwable th) {
                throw th;
            }
        }
        this.repository.getLibraryFile(libraryItem.getId());
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Same rule as the loading step in downloadLibraries: true only when the write succeeded and
     * loadIfPresent accepted the file.
     */
    private Boolean verifyLibrary(String targetFolder, Pair input) throws Exception {
        stateIndex = (stateCounter + 99) % 128;
        Boolean result = (Boolean) input.first && loadIfPresent(targetFolder, (String) input.second);
        stateCounter = (stateIndex + 45) % 128;
        return result;
    }

    /**
     * Same completion logic as the download chain's success consumer: all-true results record
     * versions and signal readiness with targetFolder, while any false emits
     * ERROR_LOADING_LIBRARIES and disposes the download chain.
     */
    private void onDownloadFinished(List libraries, String targetFolder, List loadSuccess) throws Exception {
        Iterator successIterator = loadSuccess.iterator();
        boolean load_success;
        while (true) {
            if (!successIterator.hasNext()) {
                load_success = true;
                break;
            }
            stateIndex = (stateCounter + 1) % 128;
            if (!((Boolean) successIterator.next()).booleanValue()) {
                load_success = false;
                break;
            }
        }
        if (load_success) {
            stateCounter = (stateIndex + 39) % 128;
            float maxVolume = AudioTrack.getMaxVolume();
            Object[] doneOut = new Object[1];
            decodeString(
                    31 - (maxVolume > 0.0f ? 1 : (maxVolume == 0.0f ? 0 : -1)),
                    (byte) KeyEvent.getModifierMetaStateMask() + 107,
                    "",
                    true,
                    (ViewConfiguration.getJumpTapTimeout() >> 16) + 24,
                    doneOut);
            Timber.d(((String) doneOut[0]).intern());
            Iterator libraryIterator = libraries.iterator();
            while (libraryIterator.hasNext()) {
                LibraryInfo library = (LibraryInfo) libraryIterator.next();
                this.repository.setLibraryVersion(library);
                stateIndex = (stateCounter + 77) % 128;
            }
            onModelReady(targetFolder);
            return;
        }
        long threadTime = SystemClock.currentThreadTimeMillis();
        Object[] failOut = new Object[1];
        decodeString(
                29 - View.MeasureSpec.getSize(0),
                105 - (threadTime < -1L ? -1 : (threadTime == -1L ? 0 : 1)),
                "",
                true,
                TextUtils.indexOf("", '0', 0) + 21,
                failOut);
        Timber.d(((String) failOut[0]).intern());
        this.errorSubject.onNext(LibraryDownloadError.ERROR_LOADING_LIBRARIES);
        this.downloadDisposables.clear();
    }

    /**
     * Stores the folder as the model and library path for later runs, marks the model ready, and
     * emits TRUE for the readiness subscriber to notify listeners. It then disposes the download
     * chain. When it is called from the chain's own success consumer, toList has already emitted
     * its only value, so nothing further is lost.
     */
    private void onModelReady(String targetFolder) {
        String path = targetFolder;
        stateIndex = (stateCounter + 111) % 128;
        this.repository.setModelAndLibsPath(path);
        this.modelReady = true;
        this.modelReadySubject.onNext(Boolean.TRUE);
        this.downloadDisposables.clear();
        stateCounter = (stateIndex + 49) % 128;
    }

    /**
     * Takes the first entry of Build.SUPPORTED_ABIS, which the platform orders by preference, logs
     * it, upper-cases it and replaces one decoded substring with another to form the folder name
     * sent with the download request.
     */
    private static String getAbiFolder() {
        String[] strArr = Build.SUPPORTED_ABIS;
        String abiString = strArr[0];
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        Object[] abiOut = new Object[1];
        decodeString(
                TextUtils.getOffsetAfter("", 0) + 26,
                (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 106,
                "",
                true,
                22 - (convertQuartSecToDecDegrees > 0.0d ? 1 : (convertQuartSecToDecDegrees == 0.0d ? 0 : -1)),
                abiOut);
        Timber.d(new StringBuilder().append(((String) abiOut[0]).intern()).append(abiString).toString());
        String upperCase = abiString.toUpperCase();
        long uptime = SystemClock.uptimeMillis();
        Object[] targetOut = new Object[1];
        decodeChars(1 - TextUtils.indexOf("", ""),
                30 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                (char) (15028 - (uptime < 0L ? -1 : (uptime == 0L ? 0 : 1))),
                targetOut);
        String target = ((String) targetOut[0]).intern();
        Object[] replacementOut = new Object[1];
        decodeChars(1 - View.resolveSize(0, 0),
                31 - (ViewConfiguration.getPressedStateDuration() >> 16),
                (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 29419),
                replacementOut);
        // String.replace swaps every occurrence of the decoded target, not only the first.
        String replace = upperCase.replace(target, ((String) replacementOut[0]).intern());
        stateCounter = (stateIndex + 1) % 128;
        if (stateCounter % 2 != 0) {
            return replace;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Loads libraryName from loadFolder only when the name contains a decoded marker; any other
     * downloaded file is accepted as it is and reported as true, so at this step only marked files
     * can fail the session.
     */
    private static boolean loadIfPresent(String loadFolder, String libraryName) {
        stateCounter = (stateIndex + 87) % 128;
        Object[] markerOut = new Object[1];
        decodeChars(3 - KeyEvent.getDeadChar(0, 0),
                32 - View.getDefaultSize(0, 0),
                (char) (KeyEvent.getMaxKeyCode() >> 16),
                markerOut);
        if (libraryName.contains(((String) markerOut[0]).intern())) {
            boolean loadSuccess = loadNativeLibrary(new File(loadFolder, libraryName).getPath());
            stateIndex = (stateCounter + 15) % 128;
            return loadSuccess;
        }
        return true;
    }

    /**
     * Returns the same subject onModelReady emits on, for the readiness subscription.
     */
    private PublishSubject<Boolean> modelReadySubject() {
        stateCounter = (stateIndex + 113) % 128;
        if (stateCounter % 2 != 0) {
            return this.modelReadySubject;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * True once onModelReady has run; nothing in this class sets it back to false, so it stays
     * true after a later failed session.
     */
    public final boolean isModelReady() {
        stateIndex = (stateCounter + 83) % 128;
        boolean modelReady = this.modelReady;
        stateCounter = (stateIndex + 11) % 128;
        if (stateCounter % 2 != 0) {
            return modelReady;
        }
        try {
            int i = 72 / 0;
            return modelReady;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Called with the byte count of each written chunk; adds it to the session total and publishes
     * the percentage of totalBytes reached so far.
     */
    @Override
    public void onBytesDownloaded(long bytes) {
        int progress;
        stateCounter = (stateIndex + 15) % 128;
        if (stateCounter % 2 == 0) {
            this.bytesDownloaded |= bytes;
            progress = (int) ((float) this.bytesDownloaded * this.totalBytes / 100.0f);
        } else {
            this.bytesDownloaded += bytes;
            // Float division and then truncation: a totalBytes of 8 000 and a running total of 2
            // 000 give 2000 / 8000 * 100 = 25. With totalBytes 0 the quotient is NaN or Infinity,
            // which the int cast turns into 0 or Integer.MAX_VALUE.
            progress = (int) ((float) this.bytesDownloaded / this.totalBytes * 100.0f);
        }
        // Published on whatever thread delivers the chunk; the progress subscription moves
        // delivery to the main thread.
        this.progressSubject.onNext(progress);
    }

    /**
     * Returns the subject onBytesDownloaded publishes on, for the progress subscription.
     */
    private PublishSubject<Integer> progressSubject() {
        stateIndex = (stateCounter + 39) % 128;
        PublishSubject<Integer> subject;
        if (stateIndex % 2 != 0) {
            subject = this.progressSubject;
            try {
                int i = 6 / 0;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            subject = this.progressSubject;
        }
        return subject;
    }

    /**
     * Returns the subject the load and download paths publish failures on, for the error
     * subscription.
     */
    private PublishSubject<LibraryDownloadError> getErrorSubject() {
        stateCounter = (stateIndex + 67) % 128;
        PublishSubject<LibraryDownloadError> subject = this.errorSubject;
        stateIndex = (stateCounter + 99) % 128;
        if (stateIndex % 2 == 0) {
            return subject;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Registers the listener and, when no load is running, starts one, so the first listener
     * triggers preparation. It is added before the load starts, so it receives that load's events.
     * A listener added after preparation finished and the guard cleared re-runs loadLibraries;
     * with every file on disk, this loads them in place and emits readiness again, which reaches
     * the new listener. Adding the same listener twice makes it notified twice.
     */
    public final void addListener(FaceRecognitionPrepareListener listener) {
        stateCounter = (stateIndex + 51) % 128;
        if (stateCounter % 2 != 0) {
            this.listeners.add(listener);
            if (!this.libraryLoading) {
                loadLibraries();
            }
        } else {
            this.listeners.add(listener);
            boolean loading = this.libraryLoading;
            try {
                int i = 6 / 0;
            } catch (Throwable th) {
                throw th;
            }
            if (!loading) {
                loadLibraries();
            }
        }
        stateCounter = (stateIndex + 35) % 128;
        if (stateCounter % 2 != 0) {
            return;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable th2) {
            throw th2;
        }
    }

    /**
     * ArrayList.remove(Object) drops only the first equal entry, so a listener added twice must be
     * removed twice. Changing the list while a subscriber is iterating it, for example from inside
     * a callback, makes the iterator throw ConcurrentModificationException.
     */
    public final void removeListener(FaceRecognitionPrepareListener listener) {
        this.listeners.remove(listener);
    }

    /**
     * Public entry that starts preparation with the SDK's requested libraries, under the same
     * re-entry guard as loadLibraries.
     */
    public final void load() {
        boolean foo;
        stateCounter = (stateIndex + 17) % 128;
        foo = stateCounter % 2 == 0;
        loadLibraries();
        if (!foo) {
            return;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Forwards each published percentage to every listener's onPrepareProgressUpdate on the main
     * thread. BackpressureStrategy.LATEST keeps only the newest value when the main thread falls
     * behind, so listeners may skip intermediate percentages but still get the latest one.
     */
    private void subscribeProgress() {
        stateCounter = (stateIndex + 19) % 128;
        if (stateCounter % 2 != 0) {
            this.disposables.add(progressSubject().toFlowable(BackpressureStrategy.LATEST)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(progress -> {
                        // Copied to a local before the null check; the field is assigned in the
                        // constructor before this subscription is made.
                        List<FaceRecognitionPrepareListener> listeners = this.listeners;
                        if (listeners != null) {
                            stateCounter = (stateIndex + 21) % 128;
                            Iterator<FaceRecognitionPrepareListener> iterator = listeners.iterator();
                            stateIndex = (stateCounter + 33) % 128;
                            while (iterator.hasNext()) {
                                iterator.next().onPrepareProgressUpdate(progress.intValue());
                            }
                        }
                    }, throwable -> {
                        // An error in the progress stream is only logged; that ends the
                        // subscription, so later percentages are no longer delivered.
                        StringBuilder builder = new StringBuilder();
                        float maxVolume = AudioTrack.getMaxVolume();
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        float complexToFloat = TypedValue.complexToFloat(0);
                        Object[] errorOut = new Object[1];
                        decodeChars((maxVolume > 0.0f ? 1 : (maxVolume == 0.0f ? 0 : -1)) + 44,
                                78 - (elapsedCpuTime < 0L ? -1 : (elapsedCpuTime == 0L ? 0 : 1)),
                                (char) ((complexToFloat > 0.0f ? 1 : (complexToFloat == 0.0f ? 0 : -1)) + 9827),
                                errorOut);
                        Timber.e(builder.append(((String) errorOut[0]).intern()).append(throwable).toString());
                        stateIndex = (stateCounter + 1) % 128;
                        if (stateIndex % 2 != 0) {
                            try {
                                int i = 42 / 0;
                                return;
                            } catch (Throwable th) {
                                throw th;
                            }
                        }
                    }));
        } else {
            this.disposables.add(progressSubject().toFlowable(BackpressureStrategy.LATEST)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(progress -> {
                        List<FaceRecognitionPrepareListener> listeners = this.listeners;
                        if (listeners != null) {
                            stateCounter = (stateIndex + 21) % 128;
                            Iterator<FaceRecognitionPrepareListener> iterator = listeners.iterator();
                            stateIndex = (stateCounter + 33) % 128;
                            while (iterator.hasNext()) {
                                iterator.next().onPrepareProgressUpdate(progress.intValue());
                            }
                        }
                    }, throwable -> {
                        StringBuilder builder = new StringBuilder();
                        float maxVolume = AudioTrack.getMaxVolume();
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        float complexToFloat = TypedValue.complexToFloat(0);
                        Object[] errorOut = new Object[1];
                        decodeChars((maxVolume > 0.0f ? 1 : (maxVolume == 0.0f ? 0 : -1)) + 44,
                                78 - (elapsedCpuTime < 0L ? -1 : (elapsedCpuTime == 0L ? 0 : 1)),
                                (char) ((complexToFloat > 0.0f ? 1 : (complexToFloat == 0.0f ? 0 : -1)) + 9827),
                                errorOut);
                        Timber.e(builder.append(((String) errorOut[0]).intern()).append(throwable).toString());
                        stateIndex = (stateCounter + 1) % 128;
                        if (stateIndex % 2 != 0) {
                            try {
                                int i = 42 / 0;
                                return;
                            } catch (Throwable th) {
                                throw th;
                            }
                        }
                    }));
            try {
                int i2 = 28 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        stateCounter = (stateIndex + 41) % 128;
        if (stateCounter % 2 != 0) {
            return;
        }
        try {
            throw null;
        } catch (Throwable th2) {
            throw th2;
        }
    }

    /**
     * When a TRUE value arrives, it updates libraryLoading and then calls every listener's
     * onFaceRecognitionReady on the main thread. onModelReady is the only emitter in this class,
     * and it sends only TRUE.
     */
    private void subscribeModelReady() {
        stateIndex = (stateCounter + 123) % 128;
        if (stateIndex % 2 == 0) {
            this.disposables.add(modelReadySubject().subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(modelReady -> {
                        stateIndex = (stateCounter + 117) % 128;
                        if (stateIndex % 2 == 0) {
                            libraryLoading = false;
                            if (!modelReady) {
                                return;
                            }
                        } else {
                            libraryLoading = true;
                            if (!modelReady.booleanValue()) {
                                return;
                            }
                        }
                        List<FaceRecognitionPrepareListener> listeners = this.listeners;
                        if (listeners != null) {
                            Iterator<FaceRecognitionPrepareListener> iterator = listeners.iterator();
                            while (iterator.hasNext()) {
                                stateIndex = (stateCounter + 109) % 128;
                                if (stateIndex % 2 == 0) {
                                    iterator.next().onFaceRecognitionReady();
                                    continue;
                                }
                                iterator.next().onFaceRecognitionReady();
                                try {
                                    ((Object) null).hashCode();
                                    throw null;
                                } catch (Throwable th) {
                                    throw th;
                                }
                            }
                        }
                    }, throwable -> {
                        // If the readiness stream fails, the guard is cleared so a later load can
                        // run and the failure is logged; listeners are not told.
                        libraryLoading = false;
                        StringBuilder builder = new StringBuilder();
                        Object[] errorOut = new Object[1];
                        decodeString(
                                43 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                106 - (android.os.Process.myPid() >> 22),
                                "",
                                true,
                                View.combineMeasuredStates(0, 0) + 2, errorOut);
                        Timber.e(builder.append(((String) errorOut[0]).intern()).append(throwable).toString());
                        stateCounter = (stateIndex + 85) % 128;
                    }));
        } else {
            this.disposables.add(modelReadySubject().subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(modelReady -> {
                        stateIndex = (stateCounter + 117) % 128;
                        if (stateIndex % 2 == 0) {
                            libraryLoading = false;
                            if (!modelReady) {
                                return;
                            }
                        } else {
                            libraryLoading = true;
                            if (!modelReady.booleanValue()) {
                                return;
                            }
                        }
                        List<FaceRecognitionPrepareListener> listeners = this.listeners;
                        if (listeners != null) {
                            Iterator<FaceRecognitionPrepareListener> iterator = listeners.iterator();
                            while (iterator.hasNext()) {
                                stateIndex = (stateCounter + 109) % 128;
                                if (stateIndex % 2 == 0) {
                                    iterator.next().onFaceRecognitionReady();
                                    continue;
                                }
                                iterator.next().onFaceRecognitionReady();
                                try {
                                    ((Object) null).hashCode();
                                    throw null;
                                } catch (Throwable th) {
                                    throw th;
                                }
                            }
                        }
                    }, throwable -> {
                        libraryLoading = false;
                        StringBuilder builder = new StringBuilder();
                        Object[] errorOut = new Object[1];
                        decodeString(
                                43 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                106 - (android.os.Process.myPid() >> 22),
                                "",
                                true,
                                View.combineMeasuredStates(0, 0) + 2, errorOut);
                        Timber.e(builder.append(((String) errorOut[0]).intern()).append(throwable).toString());
                        stateCounter = (stateIndex + 85) % 128;
                    }));
            try {
                int i2 = 8 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    /**
     * Clears libraryLoading and then passes each LibraryDownloadError to every listener's
     * onPrepareError on the main thread, so an error ends the current attempt and the next
     * addListener or load call can retry. Example: INSUFFICIENT_SPACE from loadLibraries clears
     * the guard, then each listener gets onPrepareError(INSUFFICIENT_SPACE).
     */
    private void subscribeErrors() {
        stateIndex = (stateCounter + 87) % 128;
        this.disposables.add(getErrorSubject().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(error -> {
                    stateIndex = (stateCounter + 99) % 128;
                    if (stateIndex % 2 != 0) {
                        libraryLoading = false;
                        if (listeners == null) {
                            return;
                        }
                    } else {
                        libraryLoading = false;
                        if (listeners == null) {
                            return;
                        }
                    }
                    for (FaceRecognitionPrepareListener listener : listeners) {
                        listener.onPrepareError(error);
                        stateCounter = (stateIndex + 123) % 128;
                    }
                }, throwable -> {
                    // A failure of the error stream itself also clears the guard and is logged.
                    libraryLoading = false;
                    StringBuilder builder = new StringBuilder();
                    long realtime = SystemClock.elapsedRealtime();
                    Object[] errorOut = new Object[1];
                    decodeChars(43 - (realtime < 0L ? -1 : (realtime == 0L ? 0 : 1)),
                            TextUtils.indexOf("", '0', 0, 0) + 36,
                            (char) KeyEvent.normalizeMetaState(0),
                            errorOut);
                    Timber.e(builder.append(((String) errorOut[0]).intern()).append(throwable).toString());
                    stateCounter = (stateIndex + 97) % 128;
                    if (stateCounter % 2 != 0) {
                        return;
                    }
                    try {
                        throw null;
                    } catch (Throwable th) {
                        throw th;
                    }
                }));

        stateCounter = (stateIndex + 15) % 128;
        if (stateCounter % 2 != 0) {
            return;
        }
        try {
            int i4 = 43 / 0;
            return;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Static counters that many methods update as sums modulo 128; they start at 0 and 1 and only
     * ever have positive constants added, so they stay within 0..127. They are shared by all
     * instances and threads without synchronization.
     */
    private static int cursor;
    private static int cursorNext;
    private static int stateIndex;
    private static int stateCounter;

    /**
     * Produces a string of length characters from charTable starting at offset. Each entry goes
     * through two reflectively invoked static methods, the second mixing in the position, longKey
     * and key, and the 64-bit results are then narrowed to chars. Each Method is cached in
     * ReflectionCache.methods under a fixed integer key, so class loading and getMethod run once
     * per key. The result is written to object[0].
     */
    private static void decodeChars(int length, int offset, char key, Object[] object) {
        try {
            LongIndexCursor longIndexCursor = new LongIndexCursor();
            long[] decoded = new long[length];
            longIndexCursor.index = 0;
            // The loop body has no increment of its own; it ends only if the third reflective
            // call, which receives longIndexCursor, changes its index.
            while (longIndexCursor.index < length) {
                cursorNext = (cursor + 25) % 128;
                int position = longIndexCursor.index;
                char encoded = charTable[offset + longIndexCursor.index];
                long mapped;
                try {
                    Object[] args = {(int) encoded};
                    // Cache lookup comes first. On a miss, ReflectionCache.loadClass resolves the
                    // class, decodeBytes builds the method name, and the Method is stored for
                    // later calls.
                    Object method = ReflectionCache.methods.get(-133930281);
                    if (method == null) {
                        long uptime = SystemClock.uptimeMillis();
                        Class loaded = (Class) ReflectionCache.loadClass(KeyEvent.normalizeMetaState(0) + 984,
                                (uptime < 0L ? -1 : (uptime == 0L ? 0 : 1)) + 44,
                                (char) (13182 - KeyEvent.getDeadChar(0, 0)));
                        // Derived from the static keyOffset, not the decodeString parameter of the
                        // same name.
                        byte start = (byte) (keyOffset - 3);
                        byte marker = (byte) -1;
                        Object[] nameOut = new Object[1];
                        decodeBytes(start, marker, (byte) (marker + 1), nameOut);
                        // getMethod resolves a public method taking one int; invoke with a null
                        // receiver works only because that method is static.
                        method = loaded.getMethod((String) nameOut[0], int.class);
                        ReflectionCache.methods.put(-133930281, method);
                    }
                    mapped = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps exceptions from the target in InvocationTargetException,
                    // so rethrowing the cause brings out the original error; reflective failures
                    // without a cause are rethrown unchanged.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long index = longIndexCursor.index;
                long mixKey = longKey;
                long mixed;
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = mixKey;
                    args[1] = index;
                    args[0] = mapped;
                    Object method = ReflectionCache.methods.get(-606456589);
                    if (method == null) {
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        method = ((Class) ReflectionCache.loadClass((threadTime < -1L ? -1
                                : (threadTime == -1L ? 0 : 1)) + 1341,
                                View.resolveSizeAndState(0, 0, 0) + 38,
                                (char) (37153 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24))))
                                .getMethod("", long.class, long.class, long.class, int.class);
                        ReflectionCache.methods.put(-606456589, method);
                    }
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Stored at the position captured before the calls, so the cursor change made
                // right after does not move where this value lands.
                decoded[position] = mixed;
                try {
                    Object[] args = new Object[2];
                    args[1] = longIndexCursor;
                    args[0] = longIndexCursor;
                    Object method = ReflectionCache.methods.get(-1614599003);
                    if (method == null) {
                        int classId = Color.alpha(0) + 1048;
                        int classLength = 19 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        Class loaded = (Class) ReflectionCache.loadClass(classId, classLength,
                                (char) (complexToFloat > 0.0f ? 1 : (complexToFloat == 0.0f ? 0 : -1)));
                        byte start = (byte) (keyOffset + 3);
                        byte marker = (byte) -1;
                        Object[] nameOut = new Object[1];
                        decodeBytes(start, marker, (byte) (marker + 1), nameOut);
                        method = loaded.getMethod((String) nameOut[0], Object.class, Object.class);
                        ReflectionCache.methods.put(-1614599003, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                cursorNext = (cursor + 105) % 128;
            }
            // In the second pass, each long keeps only its low 16 bits when cast to char, and the
            // same cursor-advancing call drives this loop as well.
            char[] chars = new char[length];
            longIndexCursor.index = 0;
            cursorNext = (cursor + 5) % 128;
            while (longIndexCursor.index < length) {
                chars[longIndexCursor.index] = (char) (int) decoded[longIndexCursor.index];
                try {
                    Object[] args = new Object[2];
                    args[1] = longIndexCursor;
                    args[0] = longIndexCursor;
                    Object method = ReflectionCache.methods.get(-1614599003);
                    if (method == null) {
                        int classId = View.MeasureSpec.makeMeasureSpec(0, 0) + 1048;
                        int classLength = View.resolveSizeAndState(0, 0, 0) + 19;
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        Class loaded = (Class) ReflectionCache.loadClass(classId, classLength,
                                (char) (convertQuartSecToDecDegrees > 0.0d ? 1
                                : (convertQuartSecToDecDegrees == 0.0d ? 0 : -1)));
                        byte start = (byte) (keyOffset + 3);
                        byte marker = (byte) -1;
                        Object[] nameOut = new Object[1];
                        decodeBytes(start, marker, (byte) (marker + 1), nameOut);
                        method = loaded.getMethod((String) nameOut[0], Object.class, Object.class);
                        ReflectionCache.methods.put(-1614599003, method);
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
            // The narrowed chars form the result string, handed back through the out array.
            object[0] = new String(chars);
        } catch (Throwable undeclared) {
            // Checked exceptions from reflection are rethrown unchecked through rethrow, so the
            // method needs no throws clause.
            throw rethrow(undeclared);
        }
    }

    /**
     * Builds a string of count * 4 + 1 characters. When lookupBytes is set, the first byte is
     * start + 65, and each later byte is the previous one minus the lookupBytes element at the
     * next index, reading from position + 5 onward. new String(bytes, 0) uses a zero high byte, so
     * each char is the byte's unsigned value from 0 to 255. With count 0 the starting byte is the
     * whole result, and no element of lookupBytes is read.
     */
    private static void decodeBytes(short start, int position, short count, Object[] object) {
        int length = count * 4 + 1;
        int value = start + 65;
        int currentKey = position + 4;
        byte[] temp2 = lookupBytes;
        byte[] b = new byte[length];
        int idx = 0;
        if (temp2 == null) {
            value = currentKey + -length;
        }
        while (true) {
            currentKey++;
            int next = idx + 1;
            b[idx] = (byte) value;
            if (next == length) {
                object[0] = new String(b, 0);
                return;
            }
            byte step = temp2[currentKey];
            idx = next;
            value += -step;
        }
    }

    /**
     * Sets the keys and the character table read by decodeString and decodeChars; the static
     * initializer calls it before any decode.
     */
    static void initTables() {
        intKey = 2002404910;
        charTable = new char[]{};
        longKey = -1345886767010675730L;
    }

    /**
     * Sets the byte table and base offset read by decodeBytes and by the name lookups in
     * decodeChars; the static initializer calls it first.
     */
    static void initLookup() {
        lookupBytes = new byte[]{};
        keyOffset = 36;
    }

    /**
     * Produces a keyMultiplier-character string from origin in three stages. First, each source
     * char plus keyOffset is mixed with intKey by a cached reflective method. Then the array is
     * rotated left by keyXorValue when that value is positive. Finally, when stringified is true,
     * it is reversed, and the result goes to object[0]. keyMultiplier is the output length and
     * keyXorValue the rotation distance.
     */
    private static void decodeString(int keyMultiplier, int keyOffset, String origin, boolean stringified, int keyXorValue, Object[] object) {
        try {
            cursorNext = (cursor + 65) % 128;
            Object source;
            if (origin == null) {
                source = origin;
            } else {
                cursorNext = (cursor + 53) % 128;
                source = origin.toCharArray();
            }
            char[] chars = (char[]) source;
            CharCursor charCursor = new CharCursor();
            char[] temp = new char[keyMultiplier];
            charCursor.current = 0;

            // No increment in the loop body; it ends only if the reflective call given charCursor
            // changes charCursor.current, and origin must hold at least keyMultiplier chars.
            while (charCursor.current < keyMultiplier) {
                charCursor.last = chars[charCursor.current];
                // The sum is cast back to char, so it wraps modulo 65536.
                temp[charCursor.current] = (char) (keyOffset + charCursor.last);
                int position = charCursor.current;
                char value = temp[position];
                int key = intKey;
                char mixed;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) value;
                    // Same cache-or-resolve pattern as in decodeChars: the method is looked up
                    // once under its integer key and reused afterwards.
                    Object method = ReflectionCache.methods.get(708296591);
                    if (method == null) {
                        int classId = 629 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                        long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                        Class loaded = (Class) ReflectionCache.loadClass(classId,
                                42 - (zoomTimeout < 0L ? -1 : (zoomTimeout == 0L ? 0 : 1)),
                                (char) KeyEvent.getDeadChar(0, 0));
                        byte start = (byte) 0;
                        byte marker = (byte) (start - 1);
                        Object[] nameOut = new Object[1];
                        decodeBytes(start, marker, (byte) (marker + 1), nameOut);
                        method = loaded.getMethod((String) nameOut[0], int.class, int.class);
                        ReflectionCache.methods.put(708296591, method);
                    }
                    mixed = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Written back to the position captured before the call, so the cursor change that
                // follows does not affect it.
                temp[position] = mixed;
                try {
                    Object[] args = new Object[2];
                    args[1] = charCursor;
                    args[0] = charCursor;
                    Object method = ReflectionCache.methods.get(463980894);
                    if (method == null) {
                        Class loaded = (Class) ReflectionCache.loadClass(452 - AndroidCharacter.getMirror('0'),
                                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 44,
                                (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 54373));
                        byte marker = (byte) -1;
                        Object[] nameOut = new Object[1];
                        decodeBytes((byte) 7, marker, (byte) (marker + 1), nameOut);
                        method = loaded.getMethod((String) nameOut[0], Object.class, Object.class);
                        ReflectionCache.methods.put(463980894, method);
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
            // Left rotation by shift: temp2[shift..n) moves to the front and temp2[0..shift) to
            // the back. Example: n 5 and shift 2 turn a b c d e into c d e a b. A shift larger
            // than n makes System.arraycopy throw IndexOutOfBoundsException.
            if (keyXorValue > 0) {
                cursor = (cursorNext + 23) % 128;
                charCursor.shift = keyXorValue;
                char[] temp2 = new char[keyMultiplier];
                // The copy is needed because the two arraycopy calls below write into temp while
                // still reading the original order.
                System.arraycopy(temp, 0, temp2, 0, keyMultiplier);
                System.arraycopy(temp2, 0, temp, keyMultiplier - charCursor.shift, charCursor.shift);
                System.arraycopy(temp2, charCursor.shift, temp, 0, keyMultiplier - charCursor.shift);
            }
            // Reverses into a new array so that temp2[i] = temp[n - 1 - i]. Example: c d e a b
            // becomes b a e d c.
            if (stringified) {
                cursor = (cursorNext + 25) % 128;
                char[] temp2 = new char[keyMultiplier];
                charCursor.current = 0;
                while (charCursor.current < keyMultiplier) {
                    cursorNext = (cursor + 49) % 128;
                    if (cursorNext % 2 == 0) {
                        temp2[charCursor.current] = temp[keyMultiplier - charCursor.current << 0];
                        try {
                            Object[] args = new Object[2];
                            args[1] = charCursor;
                            args[0] = charCursor;
                            Object method = ReflectionCache.methods.get(463980894);
                            if (method == null) {
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                int classId = 405 - (elapsedCpuTime < 0L ? -1 : (elapsedCpuTime == 0L ? 0 : 1));
                                int classLength = (ViewConfiguration.getScrollBarSize() >> 8) + 44;
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                Class loaded = (Class) ReflectionCache.loadClass(classId, classLength,
                                        (char) ((convertQuartSecToDecDegrees > 0.0d ? 1
                                        : (convertQuartSecToDecDegrees == 0.0d ? 0 : -1)) + 54373));
                                byte marker = (byte) -1;
                                Object[] nameOut = new Object[1];
                                decodeBytes((byte) 7, marker, (byte) (marker + 1), nameOut);
                                method = loaded.getMethod((String) nameOut[0], Object.class, Object.class);
                                ReflectionCache.methods.put(463980894, method);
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
                    // Mirror index n - 1 - i, so i = 0 reads the last element and i = n - 1 reads
                    // the first.
                    temp2[charCursor.current] = temp[keyMultiplier - charCursor.current - 1];
                    try {
                        Object[] args = new Object[2];
                        args[1] = charCursor;
                        args[0] = charCursor;
                        Object method = ReflectionCache.methods.get(463980894);
                        if (method == null) {
                            Class loaded = (Class) ReflectionCache.loadClass(TextUtils.getOffsetBefore("", 0) + 404,
                                    TextUtils.getTrimmedLength("") + 44,
                                    (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 54373));
                            byte marker = (byte) -1;
                            Object[] nameOut = new Object[1];
                            decodeBytes((byte) 7, marker, (byte) (marker + 1), nameOut);
                            method = loaded.getMethod((String) nameOut[0], Object.class, Object.class);
                            ReflectionCache.methods.put(463980894, method);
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
                cursorNext = (cursor + 39) % 128;
                // The reversed copy replaces temp, so the result string below is built from it.
                temp = temp2;
            }
            object[0] = new String(temp);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the cast is unchecked and the original throwable, checked or not, leaves
        // unchanged. The RuntimeException return type lets callers write throw rethrow(e), so the
        // compiler treats that path as ending.
        throw (T) thrown;
    }
}
