package com.telrofen.welcome_sdk.data.local;

import android.app.Application;
import android.content.SharedPreferences;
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
import com.telrofen.welcome_sdk.data.local.db.WelcomeDatabase;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

import timber.log.Timber;

/**
 * Local data source backed by the Application, SharedPreferences and a WelcomeDatabase. Database
 * writes run on the io scheduler, and their subscriptions are collected in one
 * CompositeDisposable.
 */
public final class CameraFacing implements LocalDataSource {
    // Rolling counters that pick between equivalent code paths.
    private static int getSpoofThreshold;
    /**
     * Both counters are reduced with % 128 after every addition, so they always stay in 0..127.
     * They are static, so every instance shares and advances the same pair.
     */
    private static int getMaskThreshold;

    private final Application application;
    private final SharedPreferences preferences;

    /**
     * This field has the same name as the class. Calls such as CameraFacing.values() and
     * CameraFacing.CameraFacing() go through this database instance, not through static members.
     */
    private final WelcomeDatabase CameraFacing;

    /**
     * Holds the subscriptions created by addFace, removeFace and the face-list setter, so they can
     * be disposed together.
     */
    private CompositeDisposable getCameraFacing;

    public CameraFacing(Application application,
                        SharedPreferences preferences,
                        WelcomeDatabase database) {
        this.application = application;
        this.preferences = preferences;

        CameraFacing = database;
        getCameraFacing = new CompositeDisposable();
    }

    @Override
    public final File getImagesDirectory() {
        // getExternalFilesDir can return null when external storage is unavailable. new File(null,
        // child) then resolves the child name on its own, as a relative path.
        File externalFilesDir = application.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        char c = (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 48143);
        int i = 6 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        int i1 = android.os.Process.myPid() >> 22;
        int i2 = 1;
        Object[] os = new Object[1];
        // decodeString returns its result through os[0]. The one-element array is an
        // out-parameter, so it must be allocated before the call.
        decodeString(c, i, i1, os);
        String s = ((String) os[0]).intern();
        File file = new File(externalFilesDir, s);
        // The ternary yields 36 only when the file exists, so the directory is created only when
        // it is missing.
        if ((!file.exists() ? 19 : 36) != 36) {
            int i3 = getSpoofThreshold + 115;
            getMaskThreshold = i3 % 128;
            int i4 = i3 % 2 == 0 ? 80 : 26;
            // The mkdirs result is ignored here. The directory is returned whether or not creation
            // succeeded.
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
        // This advances the shared counter before the parity check that selects the return path.
        int i3 = getMaskThreshold + 21;
        getSpoofThreshold = i3 % 128;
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
        // Internal app storage, unlike the external directories in the sibling methods, which can
        // be null.
        File filesDir = application.getFilesDir();
        char c = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 48143);
        int i = 5 - (byte) KeyEvent.getModifierMetaStateMask();
        int i1 = -1 - ExpandableListView.getPackedPositionChild(0L);
        Object[] os = new Object[1];
        decodeString(c, i, i1, os);
        String s = ((String) os[0]).intern();
        File file = new File(filesDir, s);
        // Logging happens only when the directory is missing and mkdirs also fails. A directory
        // that already exists is returned as is.
        if ((!file.exists() ? 28 : 45) != 45 && !file.mkdirs()) {
            int i2 = getMaskThreshold + 101;
            getSpoofThreshold = i2 % 128;
            int i3 = i2 % 2;
            char c1 = (char) ((KeyEvent.getMaxKeyCode() >> 16) + 49998);
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            // This is the sign of elapsedRealtimeNanos, mapped to -1, 0 or 1. On a running device
            // it is positive, which adds 1 to 43 for a value of 44.
            int i4 = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 43;
            int i5 = 6 - Drawable.resolveOpacity(0, 0);
            Object[] os1 = new Object[1];
            decodeString(c1, i4, i5, os1);
            // The absolute path is passed as a format argument to the decoded message.
            Timber.e(((String) os1[0]).intern(), file.getAbsolutePath());
            int i6 = getSpoofThreshold + 1;
            getMaskThreshold = i6 % 128;
            if ((i6 % 2 == 0 ? 27 : 18) != 27) {
                // When the directory cannot be created, this path returns null, so callers must
                // handle a null directory.
                return null;
            }
            try {
                ((Object) null).hashCode();
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        // Reached when the directory already existed or mkdirs succeeded.
        return file;
    }

    @Override
    public final File getDownloadsDirectory() {
        File externalFilesDir = application.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        // resolveOpacity(0, 0) returns 0 here, so the char comes from the constant alone.
        char c = (char) (48143 - Drawable.resolveOpacity(0, 0));
        int i = 5 - android.os.Process.getGidForName("");
        float maxVolume = AudioTrack.getMaxVolume();
        // The sign of the maximum volume, minus one. A positive maximum volume gives 1 - 1 = 0.
        int i1 = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1;
        Object[] os = new Object[1];
        decodeString(c, i, i1, os);
        String s = ((String) os[0]).intern();
        File file = new File(externalFilesDir, s);
        // The directory is created only when missing, as in getImagesDirectory, and the mkdirs
        // result is again ignored.
        if ((!file.exists() ? 89 : 52) != 52) {
            int i2 = getMaskThreshold + 123;
            getSpoofThreshold = i2 % 128;
            int i3 = i2 % 2;
            file.mkdirs();
            int i4 = getSpoofThreshold + 117;
            getMaskThreshold = i4 % 128;
            int i5 = i4 % 2;
        }
        // The file is returned even if mkdirs failed, so callers should check that it exists
        // before writing.
        return file;
    }

    @Override
    public final String getModelAndLibsPath() {
        int i = getMaskThreshold + 73;
        getSpoofThreshold = i % 128;
        int i1 = i % 2;
        int i2 = 1;
        SharedPreferences prefs;
        Object o;
        // Both branches read the same preferences. Only the arguments used to derive the key
        // differ.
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
        // The default is null, so this returns null when no path has been stored yet.
        String string = prefs.getString(((String) o).intern(), null);
        int i3 = getSpoofThreshold + 123;
        getMaskThreshold = i3 % 128;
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
        int i = getSpoofThreshold + 25;
        getMaskThreshold = i % 128;
        int i1 = i % 2;
        SharedPreferences.Editor editor = preferences.edit();
        char c = (char) TextUtils.getCapsMode("", 0, 0);
        // axisFromString("") returns -1 for an unknown label, which gives 20 + 1 = 21.
        int i2 = 20 - MotionEvent.axisFromString("");
        int i3 = TextUtils.indexOf("", '0', 0) + 51;
        Object[] os = new Object[1];
        decodeString(c, i2, i3, os);
        // apply() commits to memory at once and to disk in the background. A later
        // getModelAndLibsPath on the same preferences sees the new value straight away.
        editor.putString(((String) os[0]).intern(), path).apply();
        int i4 = getSpoofThreshold + 71;
        getMaskThreshold = i4 % 128;
        int i5 = i4 % 2;
    }

    @Override
    public final List<TemplateModel> getAllTemplates() {
        int i = getMaskThreshold + 1;
        getSpoofThreshold = i % 128;
        if ((i % 2 != 0 ? 0 : 1) != 0) {
            // This DAO read runs synchronously on the calling thread, not on the io scheduler used
            // for writes.
            List<TemplateModel> all = CameraFacing.values().getAll();
            int i1 = getSpoofThreshold + 69;
            getMaskThreshold = i1 % 128;
            if ((i1 % 2 == 0 ? 4 : 23) == 23) {
                return all;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        CameraFacing.values().getAll();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final TemplateModel getTemplate() {
        int i = getSpoofThreshold + 99;
        getMaskThreshold = i % 128;
        if ((i % 2 == 0 ? 32 : 87) != 32) {
            // A synchronous DAO read on the calling thread.
            return CameraFacing.values().getTemplate();
        }
        CameraFacing.values().getTemplate();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final void addFace(FaceInfo face) {
        int i = getSpoofThreshold + 25;
        getMaskThreshold = i % 128;
        if ((i % 2 == 0 ? 98 : 76) != 98) {
            // subscribeOn(io) moves the insert off the caller's thread. Completion and errors are
            // only logged, so the caller gets no signal of whether the face was stored.
            getCameraFacing.add(CameraFacing.CameraFacing().addFaceInfo(face)
                    .subscribeOn(Schedulers.io())
                    .subscribe(() -> {
                        // The success handler advances the shared counters on the io thread, while
                        // other methods advance them on the caller's thread.
                        int i1 = getMaskThreshold + 87;
                        getSpoofThreshold = i1 % 128;
                        int i2 = i1 % 2;
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        char c = (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                        int i3 = 34 - KeyEvent.keyCodeFromString("");
                        int i4 = 1779 - ExpandableListView.getPackedPositionChild(0L);
                        Object[] os = new Object[1];
                        decodeString(c, i3, i4, os);
                        Timber.d(((String) os[0]).intern());
                        int i5 = getSpoofThreshold + 93;
                        getMaskThreshold = i5 % 128;
                        int i6 = i5 % 2;
                    }, throwable -> {
                        int i1 = getMaskThreshold + 69;
                        getSpoofThreshold = i1 % 128;
                        int i2 = i1 % 2;
                        // axisFromString("") returns -1 for an unknown label, so the char is 0.
                        char c = (char) (MotionEvent.axisFromString("") + 1);
                        int i3 = TextUtils.getOffsetBefore("", 0) + 40;
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        int i4 = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 1740;
                        Object[] os = new Object[1];
                        decodeString(c, i3, i4, os);
                        // The throwable is logged together with the decoded message and then
                        // dropped; it is not rethrown.
                        Timber.e(throwable, ((String) os[0]).intern());
                        int i5 = getSpoofThreshold + 79;
                        getMaskThreshold = i5 % 128;
                        int i6 = i5 % 2;
                    }));
            return;
        }
        getCameraFacing.add(CameraFacing.CameraFacing().addFaceInfo(face)
                .subscribeOn(Schedulers.io())
                .subscribe(() -> {
                    int i1 = getMaskThreshold + 87;
                    getSpoofThreshold = i1 % 128;
                    int i2 = i1 % 2;
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    char c = (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                    int i3 = 34 - KeyEvent.keyCodeFromString("");
                    int i4 = 1779 - ExpandableListView.getPackedPositionChild(0L);
                    Object[] os = new Object[1];
                    decodeString(c, i3, i4, os);
                    Timber.d(((String) os[0]).intern());
                    int i5 = getSpoofThreshold + 93;
                    getMaskThreshold = i5 % 128;
                    int i6 = i5 % 2;
                }, throwable -> {
                    int i1 = getMaskThreshold + 69;
                    getSpoofThreshold = i1 % 128;
                    int i2 = i1 % 2;
                    char c = (char) (MotionEvent.axisFromString("") + 1);
                    int i3 = TextUtils.getOffsetBefore("", 0) + 40;
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    int i4 = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 1740;
                    Object[] os = new Object[1];
                    decodeString(c, i3, i4, os);
                    Timber.e(throwable, ((String) os[0]).intern());
                    int i5 = getSpoofThreshold + 79;
                    getMaskThreshold = i5 % 128;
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
     * Same logging steps as the error handler in addFace: the counter update, the message
     * derivation and Timber.e with the throwable.
     */
    private static void logError(Throwable th) throws Exception {
        int i = getMaskThreshold + 69;
        getSpoofThreshold = i % 128;
        int i1 = i % 2;
        char c = (char) (MotionEvent.axisFromString("") + 1);
        int i2 = TextUtils.getOffsetBefore("", 0) + 40;
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int i3 = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 1740;
        Object[] os = new Object[1];
        decodeString(c, i2, i3, os);
        Timber.e(th, ((String) os[0]).intern());
        int i4 = getSpoofThreshold + 79;
        getMaskThreshold = i4 % 128;
        int i5 = i4 % 2;
    }

    /**
     * Passes the whole list to setFaceInfos in a single write on the io scheduler. As with
     * addFace, the outcome is only logged.
     */
    private void getCameraFacing(List<FaceInfo> faces) {
        int i = getMaskThreshold + 43;
        getSpoofThreshold = i % 128;
        if ((i % 2 != 0 ? 0 : 1) == 1) {
            getCameraFacing.add(CameraFacing.CameraFacing().setFaceInfos(faces)
                    .subscribeOn(Schedulers.io())
                    .subscribe(() -> {
                        // The success handler runs on the io thread and touches the same static
                        // counters as the calling thread.
                        int i2 = getSpoofThreshold + 21;
                        getMaskThreshold = i2 % 128;
                        int i3 = i2 % 2;
                        char c = (char) (KeyEvent.getMaxKeyCode() >> 16);
                        int i4 = 37 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                        int i5 = View.MeasureSpec.getMode(0) + 1703;
                        Object[] os = new Object[1];
                        decodeString(c, i4, i5, os);
                        Timber.d(((String) os[0]).intern());
                        int i6 = getMaskThreshold + 53;
                        getSpoofThreshold = i6 % 128;
                        int i7 = i6 % 2;
                    }, throwable -> {
                        int i2 = getMaskThreshold + 39;
                        getSpoofThreshold = i2 % 128;
                        if ((i2 % 2 != 0 ? 0 : 1) != 0) {
                            char c = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                            int i3 = (byte) KeyEvent.getModifierMetaStateMask() + 47;
                            int i4 = (ViewConfiguration.getFadingEdgeLength() >> 16) + 1657;
                            Object[] os = new Object[1];
                            decodeString(c, i3, i4, os);
                            Timber.e(throwable, ((String) os[0]).intern());
                        } else {
                            char c = (char) (ViewConfiguration.getMaximumDrawingCacheSize() * 17);
                            // getModifierMetaStateMask cast to byte is the divisor. If it is 0,
                            // this throws ArithmeticException inside the error handler.
                            int i3 = 101 / (byte) KeyEvent.getModifierMetaStateMask();
                            int i4 = 15562 - (ViewConfiguration.getFadingEdgeLength() + 4);
                            Object[] os = new Object[1];
                            decodeString(c, i3, i4, os);
                            // This overload passes a one-element array of null as the format
                            // arguments.
                            Timber.e(throwable, ((String) os[0]).intern(), new Object[1]);
                        }
                        int i3 = getSpoofThreshold + 1;
                        getMaskThreshold = i3 % 128;
                        int i4 = i3 % 2;
                    }));
            int i1 = getMaskThreshold + 33;
            getSpoofThreshold = i1 % 128;
            if ((i1 % 2 != 0 ? 17 : 38) == 38) {
                return;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        getCameraFacing.add(CameraFacing.CameraFacing().setFaceInfos(faces)
                .subscribeOn(Schedulers.io())
                .subscribe(() -> {
                    int i2 = getSpoofThreshold + 21;
                    getMaskThreshold = i2 % 128;
                    int i3 = i2 % 2;
                    char c = (char) (KeyEvent.getMaxKeyCode() >> 16);
                    int i4 = 37 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                    int i5 = View.MeasureSpec.getMode(0) + 1703;
                    Object[] os = new Object[1];
                    decodeString(c, i4, i5, os);
                    Timber.d(((String) os[0]).intern());
                    int i6 = getMaskThreshold + 53;
                    getSpoofThreshold = i6 % 128;
                    int i7 = i6 % 2;
                }, throwable -> {
                    int i2 = getMaskThreshold + 39;
                    getSpoofThreshold = i2 % 128;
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
                    int i3 = getSpoofThreshold + 1;
                    getMaskThreshold = i3 % 128;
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
        int i = getMaskThreshold + 69;
        getSpoofThreshold = i % 128;
        int i1 = i % 2;
        // Removal is keyed by name. The delete runs on the io scheduler, so the face may still be
        // present when this method returns.
        getCameraFacing.add(CameraFacing.CameraFacing().removeFaceInfo(name)
                .subscribeOn(Schedulers.io())
                .subscribe(() -> {
                    int i3 = getMaskThreshold + 59;
                    getSpoofThreshold = i3 % 128;
                    // The two branches differ only in the arguments used to derive the logged
                    // message; both log at debug level.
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
                    int i3 = getSpoofThreshold + 29;
                    getMaskThreshold = i3 % 128;
                    int i4 = i3 % 2 == 0 ? 0 : 1;
                    // convertQuartSecToDecDegrees(0) gives 0.0, so the sign term is 0 and the char
                    // is 37553.
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    if (i4 != 0) {
                        int i5 = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 47;
                        int i6 = 1584 - android.os.Process.getGidForName("");
                        Object[] os = new Object[1];
                        decodeString((char) ((convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 37553),
                                i5, i6, os);
                        Timber.e(throwable, ((String) os[0]).intern());
                    } else {
                        // Operator precedence makes the shift distance
                        // getMaximumDrawingCacheSize() + 25. Java uses only the low five bits of
                        // an int shift distance.
                        int i5 = 56 >>> ViewConfiguration.getMaximumDrawingCacheSize() + 25;
                        int i6 = android.os.Process.getGidForName("") + 12656;
                        Object[] os = new Object[1];
                        decodeString((char) ((convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 37553),
                                i5, i6, os);
                        Timber.e(throwable, ((String) os[0]).intern(), new Object[1]);
                    }
                    int i5 = getMaskThreshold + 89;
                    getSpoofThreshold = i5 % 128;
                    int i6 = i5 % 2;
                }));
        // The counter update runs right after the subscription is added, before the delete has
        // necessarily finished.
        int i2 = getMaskThreshold + 103;
        getSpoofThreshold = i2 % 128;
        if ((i2 % 2 != 0 ? 0 : 1) == 1) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
