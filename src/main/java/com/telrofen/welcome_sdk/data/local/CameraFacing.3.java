package com.telrofen.welcome_sdk.data.local;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.Process;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import com.telrofen.welcome_sdk.commons.utils.CryptoUtils;
import com.telrofen.welcome_sdk.data.local.db.WelcomeDatabase;

import io.reactivex.Maybe;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.List;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import timber.log.Timber;

/**
 * Local data source that keeps face records in WelcomeDatabase and the interview id, external id
 * and token in SharedPreferences.
 */
public final class CameraFacing implements LocalDataSource {

    /**
     * The two static counters are shared by every instance. They are always reduced modulo 128, so
     * they stay in 0..127, and only their parity picks a branch.
     */
    private static int getSpoofThreshold;
    private static int getMaskThreshold;
    private final WelcomeDatabase CameraFacing;
    private final SharedPreferences preferences;
    /**
     * Holds the database subscriptions started by setFaces so they can be disposed together.
     */
    private CompositeDisposable getCameraFacing;

    /**
     * Replaces the stored faces. The old rows are deleted first, and the given list is handed on
     * only after the delete completes. Swapping that order would wipe the new rows. The method
     * returns before any of this work runs.
     */
    @Override
    public void setFaces(List<FaceInfo> faces) {
        getSpoofThreshold = (getMaskThreshold + 9) % 128;
        if ((getSpoofThreshold % 2 != 0 ? '9' : '3') != '3') {
            this.getCameraFacing.add(
                    this.CameraFacing.CameraFacing()
                            .deleteFaceInfos()
                            .subscribeOn(Schedulers.io())
                            .subscribe(
                                    () -> {
                                        getMaskThreshold = (getSpoofThreshold + 39) % 128;
                                        boolean isOdd = getMaskThreshold % 2 != 0;
                                        StringBuilder sb = new StringBuilder();
                                        Object[] objArr = new Object[1];
                                        decodeString((char) (ExpandableListView.getPackedPositionChild(0) + 1), 29 - KeyEvent.keyCodeFromString(""), Process.getGidForName("") + 1557, objArr);
                                        sb.append(((String) objArr[0]).intern());
                                        Timber.d(sb.toString());
                                        // Runs only in the completion callback, so it never sees
                                        // rows left over from before the delete.
                                        getCameraFacing(faces);
                                        getSpoofThreshold = (getMaskThreshold + 7) % 128;
                                        if (!(getSpoofThreshold % 2 != 0)) {
                                        }
                                    },
                                    throwable -> {
                                        getMaskThreshold = (getSpoofThreshold + 37) % 128;
                                        if (getMaskThreshold % 2 == 0) {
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
            this.getCameraFacing.add(
                    this.CameraFacing.CameraFacing()
                            .deleteFaceInfos()
                            .subscribeOn(Schedulers.io())
                            .subscribe(
                                    () -> {
                                        getMaskThreshold = (getSpoofThreshold + 39) % 128;
                                        boolean isOdd = getMaskThreshold % 2 != 0;
                                        StringBuilder sb = new StringBuilder();
                                        Object[] objArr = new Object[1];
                                        decodeString((char) (ExpandableListView.getPackedPositionChild(0) + 1), 29 - KeyEvent.keyCodeFromString(""), Process.getGidForName("") + 1557, objArr);
                                        sb.append(((String) objArr[0]).intern());
                                        Timber.d(sb.toString());
                                        getCameraFacing(faces);
                                        getSpoofThreshold = (getMaskThreshold + 7) % 128;
                                        if (!(getSpoofThreshold % 2 != 0)) {
                                        }
                                    },
                                    throwable -> {
                                        getMaskThreshold = (getSpoofThreshold + 37) % 128;
                                        if (getMaskThreshold % 2 == 0) {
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

    /**
     * Returns a lazy Maybe. The query runs on the io scheduler only when it is subscribed to, not
     * when this method is called.
     */
    @Override
    public Maybe<List<FaceInfo>> getFaces() {
        getSpoofThreshold = (getMaskThreshold + 17) % 128;
        if ((getSpoofThreshold % 2 != 0 ? 'X' : 0) != 'X') {
            Maybe<List<FaceInfo>> faceInfos = this.CameraFacing.CameraFacing()
                    .getFaceInfos()
                    .subscribeOn(Schedulers.io());
            getMaskThreshold = (getSpoofThreshold + 111) % 128;
            return faceInfos;
        }
        this.CameraFacing.CameraFacing()
                .getFaceInfos()
                .subscribeOn(Schedulers.io());
        throw null;
    }

    /**
     * The query is filtered by the given customerId and is likewise deferred to subscription on
     * the io scheduler.
     */
    @Override
    public Maybe<List<FaceInfo>> getFacesByCustomerId(String customerId) {
        getMaskThreshold = (getSpoofThreshold + 125) % 128;
        if (getMaskThreshold % 2 == 0) {
            Maybe<List<FaceInfo>> subscribeOn = this.CameraFacing.CameraFacing().getFaceInfosByCustomerId(customerId).subscribeOn(Schedulers.io());
            throw new ArithmeticException("/ by zero");
        }
        Maybe<List<FaceInfo>> subscribeOn2 = this.CameraFacing.CameraFacing().getFaceInfosByCustomerId(customerId).subscribeOn(Schedulers.io());
        getMaskThreshold = (getSpoofThreshold + 29) % 128;
        boolean isOdd = getMaskThreshold % 2 != 0;
        return subscribeOn2;
    }

    /**
     * Returns null when no interview id has been stored.
     */
    @Override
    public String getInterviewId() {
        getMaskThreshold = (getSpoofThreshold + 111) % 128;
        boolean isOdd = getMaskThreshold % 2 != 0;
        SharedPreferences sharedPreferences = this.preferences;
        StringBuilder sb = new StringBuilder();
        Object[] objArr = new Object[1];
        decodeString((char) (ViewConfiguration.getScrollBarSize() >> 8), 16 + View.getDefaultSize(0, 0), 71 - (ViewConfiguration.getKeyRepeatDelay() >> 16), objArr);
        sb.append(((String) objArr[0]).intern());
        String string = sharedPreferences.getString(sb.toString(), null);
        getSpoofThreshold = (getMaskThreshold + 13) % 128;
        if ((getSpoofThreshold % 2 != 0 ? '0' : 24) != '0') {
            return string;
        }
        throw new ArithmeticException("/ by zero");
    }

    /**
     * apply() updates the in-memory preferences at once and writes to disk in the background. A
     * read right after this call already sees the new value.
     */
    @Override
    public void setInterviewId(String interviewId) {
        getMaskThreshold = (getSpoofThreshold + 117) % 128;
        boolean isOdd = getMaskThreshold % 2 != 0;
        SharedPreferences.Editor edit = this.preferences.edit();
        StringBuilder sb = new StringBuilder();
        Object[] objArr = new Object[1];
        decodeString((char) KeyEvent.getDeadChar(0, 0), 16 + (Process.myPid() >> 22), 71 + (ViewConfiguration.getTouchSlop() >> 8), objArr);
        sb.append(((String) objArr[0]).intern());
        edit.putString(sb.toString(), interviewId).apply();
        getSpoofThreshold = (getMaskThreshold + 105) % 128;
        if (!(getSpoofThreshold % 2 != 0)) {
            return;
        }
        throw null;
    }

    /**
     * Both branches read a preference and return null when it is absent.
     */
    @Override
    public String getExternalId() {
        getMaskThreshold = (getSpoofThreshold + 9) % 128;
        if ((getMaskThreshold % 2 == 0 ? 0 : 1) != 1) {
            SharedPreferences sharedPreferences = this.preferences;
            StringBuilder sb = new StringBuilder();
            Object[] objArr = new Object[1];
            decodeString((char) (ViewConfiguration.getZoomControlsTimeout() < 0 ? -1 : ViewConfiguration.getZoomControlsTimeout() == 0 ? 0 : 1), 103 - MotionEvent.axisFromString(""), 100 - (ViewConfiguration.getKeyRepeatDelay() + 74), objArr);
            sb.append(((String) objArr[0]).intern());
            String string = sharedPreferences.getString(sb.toString(), null);
            getSpoofThreshold = (getMaskThreshold + 41) % 128;
            boolean isOdd = getSpoofThreshold % 2 != 0;
            return string;
        }
        SharedPreferences sharedPreferences2 = this.preferences;
        StringBuilder sb2 = new StringBuilder();
        Object[] objArr2 = new Object[1];
        decodeString((char) (1 - (ViewConfiguration.getZoomControlsTimeout() < 0 ? -1 : ViewConfiguration.getZoomControlsTimeout() == 0 ? 0 : 1)), 14 - MotionEvent.axisFromString(""), (ViewConfiguration.getKeyRepeatDelay() >> 16) + 87, objArr2);
        sb2.append(((String) objArr2[0]).intern());
        String string2 = sharedPreferences2.getString(sb2.toString(), null);
        getSpoofThreshold = (getMaskThreshold + 41) % 128;
        return string2;
    }

    /**
     * Like setInterviewId, this persists the value with apply(), so later reads in this process
     * see it immediately.
     */
    @Override
    public void setExternalId(String externalId) {
        getMaskThreshold = (getSpoofThreshold + 35) % 128;
        SharedPreferences.Editor edit = this.preferences.edit();
        StringBuilder sb = new StringBuilder();
        Object[] objArr = new Object[1];
        decodeString((char) ((-1) - TextUtils.lastIndexOf("", '0', 0)), 15 + (ViewConfiguration.getTouchSlop() >> 8), 87 - TextUtils.indexOf("", "", 0), objArr);
        sb.append(((String) objArr[0]).intern());
        edit.putString(sb.toString(), externalId).apply();
        getMaskThreshold = (getSpoofThreshold + 31) % 128;
        if ((getMaskThreshold % 2 == 0 ? 1 : 0) != 1) {
            return;
        }
        throw null;
    }

    /**
     * Reverses setToken. The stored text is the Arrays.toString form of the encrypted bytes.
     * Returns null when nothing is stored or when decryption throws one of the caught exceptions.
     */
    @Override
    public String getToken() {
        getSpoofThreshold = (getMaskThreshold + 33) % 128;
        char c = getSpoofThreshold % 2 != 0 ? '+' : '`';
        String str = null;
        try {
            SharedPreferences sharedPreferences = this.preferences;
            StringBuilder sb = new StringBuilder();
            Object[] objArr = new Object[1];
            decodeString((char) (Process.myTid() >> 22), 9 - TextUtils.indexOf("", '0', 0), 103 - (ViewConfiguration.getScrollFriction() > 0.0f ? 1 : (ViewConfiguration.getScrollFriction() == 0.0f ? 0 : -1)), objArr);
            sb.append(((String) objArr[0]).intern());
            // The preference name is passed through CryptoUtils.getCameraFacing before lookup, the
            // same way setToken does it. Both sides must change together or stored tokens can no
            // longer be found.
            String string = sharedPreferences.getString(CryptoUtils.getCameraFacing(sb.toString()), null);
            if (string == null) {
                return null;
            }
            // Strips the surrounding brackets. For example, "[12, -3, 45]" becomes "12, -3, 45".
            String substring = string.substring(1, string.length() - 1);
            StringBuilder sb2 = new StringBuilder();
            Object[] objArr2 = new Object[1];
            decodeString((char) (27730 + (PointF.length(0.0f, 0.0f) == 0.0f ? 0 : 1)), 2 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), 112 - ExpandableListView.getPackedPositionType(0), objArr2);
            sb2.append(((String) objArr2[0]).intern());
            // Splits the text into one piece per byte. The separator must match the format
            // Arrays.toString produced when the token was stored.
            String[] split = substring.split(sb2.toString());
            byte[] bArr = new byte[split.length];
            getSpoofThreshold = (getMaskThreshold + 79) % 128;
            boolean isOdd = getSpoofThreshold % 2 != 0;
            // Each piece must parse as a byte in -128..127. For example, "12, -3, 45" gives {12,
            // -3, 45}. Any other text makes Byte.parseByte throw NumberFormatException, which is
            // not caught here.
            for (int i = 0; (i < split.length ? 'c' : 29) == 'c'; i++) {
                bArr[i] = Byte.parseByte(split[i]);
            }
            // Decrypts with the same key source that setToken uses to encrypt.
            return CryptoUtils.valueOf(bArr, CryptoUtils.getKey());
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

    /**
     * A non-empty token is encrypted, and the resulting bytes are stored as text such as "[12, -3,
     * 45]". A null or empty token takes the second path and is written as given, without
     * encryption.
     */
    @Override
    public void setToken(String token) {
        boolean isOdd;
        try {
            if (!TextUtils.isEmpty(token)) {
                getMaskThreshold = (getSpoofThreshold + 117) % 128;
                isOdd = getMaskThreshold % 2 != 0;
                // Arrays.toString gives the bracketed, comma-separated form that getToken later
                // strips and splits.
                String arrays = Arrays.toString(CryptoUtils.valueOf(token, CryptoUtils.getKey()));
                SharedPreferences.Editor edit = this.preferences.edit();
                StringBuilder sb = new StringBuilder();
                Object[] objArr = new Object[1];
                decodeString((char) Color.alpha(0), 10 + KeyEvent.keyCodeFromString(""), 102 + TextUtils.indexOf("", "", 0), objArr);
                sb.append(((String) objArr[0]).intern());
                edit.putString(CryptoUtils.getCameraFacing(sb.toString()), arrays).apply();
                getSpoofThreshold = (getMaskThreshold + 59) % 128;
                if ((getSpoofThreshold % 2 != 0 ? 1 : 0) != 1) {
                    return;
                }
                throw null;
            }
            // Reached only for null or empty input. Writing null here removes the key, so getToken
            // then returns null.
            SharedPreferences.Editor edit2 = this.preferences.edit();
            StringBuilder sb2 = new StringBuilder();
            Object[] objArr2 = new Object[1];
            decodeString((char) Drawable.resolveOpacity(0, 0), 9 - MotionEvent.axisFromString(""), 102 + KeyEvent.getDeadChar(0, 0), objArr2);
            sb2.append(((String) objArr2[0]).intern());
            edit2.putString(CryptoUtils.getCameraFacing(sb2.toString()), token).apply();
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

}
