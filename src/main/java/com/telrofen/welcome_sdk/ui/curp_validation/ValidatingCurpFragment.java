/*
 * Shows a spinning icon while a CURP is sent through the repository's addCurp call, then shows a
 * success or failure icon and title and, two seconds later, passes the CURP, its validity and the
 * response data to the host through ValidatingCurpFragmentInterface. newInstance stores the CURP
 * and a flag in the arguments, onCreate reads them back, and onCreateView binds the views, starts
 * the animation and sends the request. The request and the delay timer share one
 * CompositeDisposable, which onDestroyView clears. The bundle keys are built at run time by
 * decodeString, whose steps are Method objects found through decodeName and cached in
 * ReflectionCache.
 */
package com.telrofen.welcome_sdk.ui.curp_validation;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.guard.crypto.CipherState;
import com.guard.crypto.reflect.ReflectionCache;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.ui.BaseListenerFragment;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

/**
 * Validating CURP
 */
public class ValidatingCurpFragment extends BaseListenerFragment<ValidatingCurpFragment.ValidatingCurpFragmentInterface> {
    /**
     * Holds both the addCurp subscription and the two-second timer, so one clear() in
     * onDestroyView cancels whichever is still pending; clear() leaves the container usable for a
     * later onCreateView.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Resolved when the fragment is constructed, including when the system re-creates it, so the
     * IncodeWelcome singleton must already supply its repository component at that point.
     */
    private IncodeWelcomeRepository repository = IncodeWelcome.getInstance().getIncodeWelcomeRepositoryComponent().getIncodeRepository();
    /**
     * Bound by ButterKnife in onCreateView from a raw numeric id; showResult sets its text to the
     * verified or not-verified string.
     */
    @BindView(3773)
    TextView tvTitle;
    /**
     * Spins with the rotate animation while the request runs, then receives the success or failure
     * drawable in showResult.
     */
    @BindView(3389)
    ImageView ivIcon;
    /**
     * Read from the arguments in onCreate; stays null if the fragment was created without
     * arguments, and is then sent to addCurp and to the listener as null.
     */
    private String curp;
    /**
     * When false, an invalid result skips showResult, so the icon keeps spinning and the title is
     * not changed before the listener is called.
     */
    private boolean validationInvalidCurpEnabled;

    // Counters driving the control-flow obfuscation
    private static int branchCounter;
    private static int branchSeed;
    private static int decodeStateB;

    static {
        // The tables read by decodeName and decodeString are filled here, before any static method
        // of the class, such as newInstance, can call decodeString.
        initStrings();
        decodeStateB = 0;
        decodeStateA = 1;
        branchCounter = 0;
        branchSeed = 1;
        initCipherKeys();
        ViewConfiguration.getTapTimeout();
        ViewConfiguration.getLongPressTimeout();
        // With branchSeed at 1, i is 82, so branchCounter becomes 82 and, because 82 is even, the
        // conditional yields 95 and the guarded block is skipped.
        int i = branchSeed + 81;
        branchCounter = i % 128;
        if ((i % 2 != 0 ? 77 : 95) != 95) {
            try {
                ((Object) null).hashCode();
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Sets the key table that decodeString reads twice, passing each entry through a reflected
     * int-to-int method before using it as a round key.
     */
    static void initCipherKeys() {
        cipherKeys = new int[]{};
    }

    /**
     * Builds the fragment with its CURP and flag stored in a Bundle; the keys come from
     * decodeString, and onCreate must produce the same key strings for the values to be found.
     */
    public static ValidatingCurpFragment newInstance(String curp, boolean isValidationInvalidCurpEnabled) {
        ValidatingCurpFragment fragment = new ValidatingCurpFragment();
        Bundle args = new Bundle();
        int[] encoded = {};
        // TextUtils.getOffsetBefore returns 0 for offset 0, so the first key is decoded with
        // length 7; onCreate computes the same 7 with Color.alpha(0) + 7.
        int length = 7 - TextUtils.getOffsetBefore("", 0);
        Object[] obj = new Object[1];
        decodeString(encoded, length, obj);
        args.putString(((String) obj[0]).intern(), curp);
        int[] encoded2 = {};
        // Color.green(0) is 0, so the second key has length 14; onCreate gets 14 when the thread
        // time is positive, because 1 + 13 = 14.
        int length2 = 14 - Color.green(0);
        Object[] obj2 = new Object[1];
        decodeString(encoded2, length2, obj2);
        args.putBoolean(((String) obj2[0]).intern(), isValidationInvalidCurpEnabled);
        fragment.setArguments(args);
        int i2 = branchCounter + 67;
        branchSeed = i2 % 128;
        int i3 = i2 % 2;
        return fragment;
    }

    /**
     * Returns 16 when branchCounter + 1 is odd and 35 when it is even. For example, with
     * branchCounter at 82, i is 83, which is odd, so 16 is returned.
     */
    @Override
    public int getSoftInputMode() {
        int i = branchCounter + 1;
        branchSeed = i % 128;
        return (i % 2 == 0 ? 0 : 1) != 1 ? 35 : 16;
    }

    /**
     * Copies the CURP and flag out of the arguments; if there are none, curp stays null and the
     * flag stays false, and those defaults are what onCreateView sends.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        int i = branchSeed + 43;
        branchCounter = i % 128;
        int i1 = i % 2;
        super.onCreate(savedInstanceState);
        if ((getArguments() != null ? 79 : 90) == 79) {
            int i2 = branchSeed + 125;
            branchCounter = i2 % 128;
            int i3 = i2 % 2;
            Bundle arguments = getArguments();
            int[] encoded = {};
            int length = Color.alpha(0) + 7;
            Object[] obj = new Object[1];
            decodeString(encoded, length, obj);
            // Bundle.getString returns null when the key is absent, so a key string that differs
            // from the one used in newInstance yields a null CURP rather than an exception.
            this.curp = arguments.getString(((String) obj[0]).intern());
            Bundle arguments2 = getArguments();
            int[] encoded2 = {};
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            // The sign of the thread CPU time is added to 13: a positive time gives 14, the length
            // used for this key in newInstance.
            int length2 = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 13;
            Object[] obj2 = new Object[1];
            decodeString(encoded2, length2, obj2);
            // Bundle.getBoolean returns false for an absent key, which disables showing the
            // invalid result.
            this.validationInvalidCurpEnabled = arguments2.getBoolean(((String) obj2[0]).intern());
        }
    }

    /**
     * Each new view inflates the layout, binds the views, starts the spinner and sends a new
     * addCurp request, so re-creating the view sends the CURP again.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int i = branchSeed + 37;
        branchCounter = i % 128;
        View root;
        if ((i % 2 != 0 ? 1 : 0) != 1) {
            root = inflater.inflate(R.layout.onboard_sdk_fragment_validating_curp, container, false);
        } else {
            root = inflater.inflate(R.layout.onboard_sdk_fragment_validating_curp, container, true);
        }
        // Binding has to come first, because startLoadingAnimation and the result callbacks
        // dereference ivIcon and tvTitle.
        ButterKnife.bind(this, root);
        startLoadingAnimation();
        validateCurp(curp, validationInvalidCurpEnabled);
        int i1 = branchCounter + 71;
        branchSeed = i1 % 128;
        if ((i1 % 2 == 0 ? 92 : 40) != 92) {
            return root;
        }
        try {
            int i2 = 26 / 0;
            return root;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Both paths call super.onDestroyView() and then clear the disposables, so no pending request
     * or timer callback runs after the views are gone.
     */
    @Override
    public void onDestroyView() {
        int i = branchCounter + 15;
        branchSeed = i % 128;
        if ((i % 2 == 0 ? 46 : 76) == 76) {
            super.onDestroyView();
            // Clearing cancels the in-flight addCurp subscription and the two-second timer; a
            // cancelled timer means the listener is not called for this view.
            this.disposables.clear();
            int i1 = branchSeed + 43;
            branchCounter = i1 % 128;
            if ((i1 % 2 != 0 ? 1 : 0) != 1) {
                return;
            }
            try {
                int i2 = 27 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
        super.onDestroyView();
        this.disposables.clear();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Loads the rotate animation resource for the icon. fillAfter keeps the final transform after
     * the animation ends, and the linear interpolator gives a constant spin speed. ivIcon must
     * already be bound.
     */
    private void startLoadingAnimation() {
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.onboard_sdk_rotate);
        animation.setFillAfter(true);
        animation.setInterpolator(new LinearInterpolator());
        this.ivIcon.startAnimation(animation);
        int i = branchCounter + 73;
        branchSeed = i % 128;
        int i1 = i % 2;
    }

    /**
     * Clears the icon's animation so the rotation stops before showResult replaces the drawable.
     */
    private void stopLoadingAnimation() {
        int i = branchSeed + 57;
        branchCounter = i % 128;
        int i1 = i % 2;
        this.ivIcon.clearAnimation();
        int i2 = branchSeed + 37;
        branchCounter = i2 % 128;
        if ((i2 % 2 != 0 ? 93 : 60) != 93) {
            return;
        }
        try {
            int i3 = 97 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Stops the spinner and then sets the icon and title from one flag. For example, success =
     * false maps to 1 in the first test, giving the failure icon, and to 2 in the second test,
     * which is not 70, giving the not-verified title.
     */
    private void showResult(boolean success) {
        stopLoadingAnimation();
        ImageView ivIcon = this.ivIcon;
        int iconRes;
        if ((success ? 0 : 1) != 0) {
            iconRes = R.drawable.onboard_sdk_ic_failure;
        } else {
            int i = branchSeed + 69;
            branchCounter = i % 128;
            int i1 = i % 2;
            iconRes = R.drawable.onboard_sdk_ic_success;
        }
        ivIcon.setImageResource(iconRes);
        TextView tvTitle = this.tvTitle;
        int titleRes;
        if ((success ? 70 : 2) != 70) {
            titleRes = R.string.onboard_sdk_curp_not_verified;
        } else {
            titleRes = R.string.onboard_sdk_curp_verified;
            int i = branchSeed + 25;
            branchCounter = i % 128;
            int i1 = i % 2;
        }
        tvTitle.setText(titleRes);
    }

    /**
     * Runs addCurp on the IO scheduler and delivers the result on the Android main thread, so both
     * callbacks can update views. Both arms of the parity test build the same subscription.
     */
    private void validateCurp(String curp, boolean isValidationInvalidCurpEnabled) {
        int i = branchSeed + 61;
        branchCounter = i % 128;
        if ((i % 2 != 0 ? 1 : 0) != 0) {
            this.disposables.add(this.repository.addCurp(curp)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                                int i2 = branchSeed + 111;
                                branchCounter = i2 % 128;
                                int i3 = i2 % 2;
                                // A response passes its own validity flag and data map on,
                                // together with the CURP and flag captured from the caller.
                                onCurpValidated(curp, response.isValid(), response.getData(), isValidationInvalidCurpEnabled);
                                int i4 = branchSeed + 81;
                                branchCounter = i4 % 128;
                                if ((i4 % 2 != 0 ? 80 : 66) != 80) {
                                    return;
                                }
                                try {
                                    ((Object) null).hashCode();
                                    throw null;
                                } catch (Throwable e1) {
                                    throw e1;
                                }
                            },
                            throwable -> {
                                int i2 = branchCounter + 113;
                                branchSeed = i2 % 128;
                                int i3 = i2 % 2;
                                // A failed request is logged and then reported as an invalid
                                // result with null data, so the listener must accept a null map.
                                Timber.e(throwable);
                                onCurpValidated(curp, false, null, isValidationInvalidCurpEnabled);
                                int i4 = branchSeed + 15;
                                branchCounter = i4 % 128;
                                if ((i4 % 2 != 0 ? 1 : 0) != 1) {
                                    return;
                                }
                                try {
                                    ((Object) null).hashCode();
                                    throw null;
                                } catch (Throwable e2) {
                                    throw e2;
                                }
                            }));
            try {
                int i1 = 61 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            this.disposables.add(this.repository.addCurp(curp)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                                int i2 = branchSeed + 111;
                                branchCounter = i2 % 128;
                                int i3 = i2 % 2;
                                onCurpValidated(curp, response.isValid(), response.getData(), isValidationInvalidCurpEnabled);
                                int i4 = branchSeed + 81;
                                branchCounter = i4 % 128;
                                if ((i4 % 2 != 0 ? 80 : 66) != 80) {
                                    return;
                                }
                                try {
                                    ((Object) null).hashCode();
                                    throw null;
                                } catch (Throwable e1) {
                                    throw e1;
                                }
                            },
                            throwable -> {
                                int i2 = branchCounter + 113;
                                branchSeed = i2 % 128;
                                int i3 = i2 % 2;
                                Timber.e(throwable);
                                onCurpValidated(curp, false, null, isValidationInvalidCurpEnabled);
                                int i4 = branchSeed + 15;
                                branchCounter = i4 % 128;
                                if ((i4 % 2 != 0 ? 1 : 0) != 1) {
                                    return;
                                }
                                try {
                                    ((Object) null).hashCode();
                                    throw null;
                                } catch (Throwable e2) {
                                    throw e2;
                                }
                            }));
        }
    }

    /**
     * Updates the views for the result, then waits two seconds before notifying the listener, so
     * the outcome stays on screen for at least that long. An invalid result is shown only when the
     * flag is set, but the listener is called in both cases.
     */
    private void onCurpValidated(final String curp, final boolean isValid, final Map<String, Object> more,
                                 boolean isValidationInvalidCurpEnabled) {
        int i = branchCounter;
        int i1 = i + 81;
        branchSeed = i1 % 128;
        if (i1 % 2 != 0) {
            if ((!isValid ? 1 : 0) == 1) {
                i += 65;
                branchSeed = i % 128;
                if (i % 2 == 0) {
                    try {
                        ((Object) null).hashCode();
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                // The flag selects 81 or 57; only 81 differs from 57, so only an enabled flag
                // shows the failure state.
                if ((isValidationInvalidCurpEnabled ? 81 : 57) != 57) {
                    showResult(isValid);
                }
            } else {
                showResult(isValid);
            }
            // Observable.timer without a scheduler argument runs on RxJava's computation
            // scheduler, and no observeOn follows, so the listener callbacks below run off the
            // main thread.
            this.disposables.add(Observable.timer(2L, TimeUnit.SECONDS)
                    .subscribe(tick -> {
                        int i2 = branchSeed + 81;
                        branchCounter = i2 % 128;
                        int i3 = i2 % 2 != 0 ? 74 : 65;
                        int i4 = 0;
                        if (i3 != 74) {
                            ((ValidatingCurpFragmentInterface) getListener()).validatingCurp_onComplete(curp, isValid, more);
                        } else {
                            ((ValidatingCurpFragmentInterface) getListener()).validatingCurp_onComplete(curp, isValid, more);
                            try {
                                int i5 = 82 / 0;
                            } catch (Throwable e1) {
                                throw e1;
                            }
                        }
                        int i5 = branchSeed + 51;
                        branchCounter = i5 % 128;
                        if ((i5 % 2 != 0 ? 1 : i4) != 1) {
                            return;
                        }
                        try {
                            ((Object) null).hashCode();
                            throw null;
                        } catch (Throwable e1) {
                            throw e1;
                        }
                    }, throwable -> {
                        // If the timer signals an error, the listener still receives the same
                        // CURP, validity and data, so the host is notified either way.
                        int i2 = branchCounter + 73;
                        branchSeed = i2 % 128;
                        int i3 = i2 % 2;
                        ((ValidatingCurpFragmentInterface) getListener()).validatingCurp_onComplete(curp, isValid, more);
                        int i4 = branchSeed + 71;
                        branchCounter = i4 % 128;
                        int i5 = i4 % 2;
                    }));
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Paired with decodeStateB; both are set in the static initializer and stepped inside
     * decodeString with add-then-mod-128 arithmetic, which keeps them between 0 and 127.
     */
    private static int decodeStateA;

    /**
     * Byte table read by decodeName, which adds its entries one after another to build method
     * names; set in initStrings.
     */
    public static byte[] encodedBytes;

    public static int stringKey;

    /**
     * Source table for the round keys in decodeString; set in initCipherKeys and read but never
     * written by decodeString.
     */
    private static int[] cipherKeys;

    /**
     * Callback the host implements; it receives the submitted CURP, whether it was judged valid,
     * and the response data, which is null when the request failed.
     */
    public interface ValidatingCurpFragmentInterface {

        void validatingCurp_onComplete(String curp, boolean isValid, Map<String, Object> data);
    }

    // Decodes an obfuscated string with a 16-round block cipher whose steps are resolved via reflection
    private static void decodeString(int[] encoded, int length, Object[] out) {
        // Any Throwable, including checked exceptions from reflection, is caught at the bottom and
        // rethrown unchecked through sneakyThrow.
        try {
            CipherState state = new CipherState();
            char[] m = new char[4];
            // Each encoded int carries two 16-bit chars. For example, four ints form two blocks
            // and yield eight chars, of which the first length go into the result.
            char[] decoded = new char[encoded.length * 2];
            int[] keys = cipherKeys;
            // First pass: each key is mapped through the reflected method cached under id
            // 1847172405. When the parity is odd, the loop starts at index 1 and transformed[0]
            // stays 0.
            if ((keys != null ? 1 : 0) != 0) {
                int i1 = decodeStateA + 45;
                decodeStateB = i1 % 128;
                int count;
                int[] transformed;
                int start;
                if ((i1 % 2 != 0 ? 9 : 8) != 9) {
                    count = keys.length;
                    transformed = new int[count];
                    start = 0;
                } else {
                    count = keys.length;
                    transformed = new int[count];
                    start = 1;
                }
                for (; start < count; start++) {
                    int key = keys[start];
                    int intValue;
                    try {
                        Object[] args = {key};
                        // The Method is cached by integer id in the shared methodCache, so later
                        // calls skip the class load and the name lookup.
                        Object method = ReflectionCache.methodCache.get(1847172405);
                        if (method == null) {
                            // Linux thread ids stay below 2^22, so the first argument is 522. With
                            // a positive thread time, the second argument is 18, matching the
                            // arguments used in the second pass.
                            int classId = (android.os.Process.myTid() >> 22) + 522;
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            Class cls = (Class) ReflectionCache.loadClass(classId,
                                    19 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                                    (char) (ViewConfiguration.getTouchSlop() >> 8));
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            Object[] name = new Object[1];
                            decodeName(b, b1, (byte) (b1 + 1), name);
                            method = cls.getMethod((String) name[0], int.class);
                            ReflectionCache.methodCache.put(1847172405, method);
                        }
                        // The target is static, so it is invoked with a null receiver and its
                        // Integer result is unboxed.
                        intValue = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflection wraps exceptions thrown by the target, so the cause is
                        // rethrown when present to expose the original exception.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    transformed[start] = intValue;
                }
                // After this line, keys supplies only keyCount; the round keys themselves are
                // copied from the second pass below.
                keys = transformed;
            }
            int keyCount = keys.length;
            int[] roundKeys = new int[keyCount];
            int[] sourceKeys = cipherKeys;
            // Second pass: cipherKeys is mapped through the same cached method again, this time
            // starting at index 0 on both parity paths.
            if (sourceKeys != null) {
                int i1 = decodeStateA + 113;
                decodeStateB = i1 % 128;
                int[] converted;
                int sourceCount;
                if (i1 % 2 != 0) {
                    sourceCount = sourceKeys.length;
                    converted = new int[sourceCount];
                } else {
                    sourceCount = sourceKeys.length;
                    converted = new int[sourceCount];
                }
                for (int i2 = 0; i2 < sourceCount; i2++) {
                    int i3 = decodeStateB + 117;
                    decodeStateA = i3 % 128;
                    int i4 = i3 % 2;
                    int key = sourceKeys[i2];
                    int intValue;
                    try {
                        Object[] args = {key};
                        Object method = ReflectionCache.methodCache.get(1847172405);
                        if (method == null) {
                            Class cls = (Class) ReflectionCache.loadClass(Color.alpha(0) + 522,
                                    Color.alpha(0) + 18, (char) (-1 - android.os.Process.getGidForName("")));
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            Object[] name = new Object[1];
                            decodeName(b, b1, (byte) (b1 + 1), name);
                            method = cls.getMethod((String) name[0], int.class);
                            ReflectionCache.methodCache.put(1847172405, method);
                        }
                        intValue = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    converted[i2] = intValue;
                }
                sourceKeys = converted;
            }
            // Both arrays come from the length of cipherKeys, so exactly keyCount mapped keys are
            // copied into roundKeys.
            System.arraycopy(sourceKeys, 0, roundKeys, 0, keyCount);
            state.index = 0;
            while (true) {
                // When state.index reaches the end of the encoded array, the first length chars of
                // decoded become the result, passed back through out[0].
                if ((state.index < encoded.length ? 1 : 0) != 1) {
                    out[0] = new String(decoded, 0, length);
                    return;
                }
                int i1 = decodeStateA + 105;
                decodeStateB = i1 % 128;
                int i2 = i1 % 2;
                // Splits two ints into four chars and joins them again into two 32-bit halves. For
                // example, 0x00010002 gives m[0] = 1 and m[1] = 2, and left becomes 0x00010002
                // again, because char is unsigned.
                m[0] = (char) (encoded[state.index] >> 16);
                m[1] = (char) encoded[state.index];
                m[2] = (char) (encoded[state.index + 1] >> 16);
                m[3] = (char) encoded[state.index + 1];
                state.left = (m[0] << 16) + m[1];
                state.right = (m[2] << 16) + m[3];
                CipherState.transformKeys(roundKeys);
                // Sixteen rounds: each XORs the left half with roundKeys[round], passes the mixed
                // value to a reflected four-argument step, then moves right into left and the
                // step's result into right. With indexes 16 and 17 used below, roundKeys needs at
                // least 18 entries.
                for (int round = 0; round < 16; round++) {
                    state.left ^= roundKeys[round];
                    int mixed = CipherState.mix(state.left);
                    int intValue;
                    try {
                        Object[] args = new Object[4];
                        args[3] = state;
                        args[2] = state;
                        args[1] = mixed;
                        args[0] = state;
                        Object method = ReflectionCache.methodCache.get(-908287010);
                        if (method == null) {
                            float length1 = PointF.length(0.0F, 0.0F);
                            float length2 = PointF.length(0.0F, 0.0F);
                            Class cls = (Class) ReflectionCache.loadClass((length1 > 0.0F ? 1
                                            : length1 == 0.0F ? 0 : -1) + 1234,
                                    17 - (length2 > 0.0F ? 1 : length2 == 0.0F ? 0 : -1),
                                    (char) TextUtils.indexOf("", "", 0, 0));
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            Object[] name = new Object[1];
                            decodeName(b, b1, (byte) b1, name);
                            method = cls.getMethod((String) name[0], Object.class, int.class, Object.class,
                                    Object.class);
                            ReflectionCache.methodCache.put(-908287010, method);
                        }
                        intValue = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    state.left = state.right;
                    state.right = intValue;
                }
                // Undoes the swap from the last round and XORs each half with the two keys after
                // the sixteen round keys.
                int swap = state.left;
                state.left = state.right;
                state.right = swap;
                state.right ^= roundKeys[16];
                state.left ^= roundKeys[17];
                int left = state.left;
                int right = state.right;
                // The unsigned shift yields the same chars as the signed shift used when
                // unpacking, because the cast keeps only the low 16 bits.
                m[0] = (char) (state.left >>> 16);
                m[1] = (char) state.left;
                m[2] = (char) (state.right >>> 16);
                m[3] = (char) state.right;
                CipherState.transformKeys(roundKeys);
                // Writes the block's four chars starting at index * 2. For example, index 2 fills
                // decoded[4] to decoded[7].
                decoded[state.index * 2] = m[0];
                decoded[state.index * 2 + 1] = m[1];
                decoded[state.index * 2 + 2] = m[2];
                decoded[state.index * 2 + 3] = m[3];
                // A two-argument reflected step receives state after each block; its return value
                // is ignored.
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methodCache.get(-1004191036);
                    if (method == null) {
                        Class cls = (Class) ReflectionCache.loadClass(View.resolveSizeAndState(0, 0, 0)
                                        + 825, (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 48,
                                (char) (35584 - TextUtils.indexOf("", '0', 0)));
                        byte b = (byte) 0;
                        byte b1 = (byte) b;
                        Object[] name = new Object[1];
                        decodeName(b, b1, (byte) (b1 + 2), name);
                        method = cls.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(-1004191036, method);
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
            // Rethrows checked and unchecked throwables alike without a throws clause on
            // decodeString.
            throw sneakyThrow(undeclared);
        }
    }

    // Builds a reflected method name from the encoded byte table
    private static void decodeName(byte offsetFactor, byte lengthFactor, byte base, Object[] out) {
        // Produces a name of lengthFactor * 2 + 1 bytes. The first byte is base + 109, and each
        // later byte adds the next table entry to the previous one, reading from index 3 -
        // offsetFactor * 3 + 1 onward. For example, offsetFactor 1 and lengthFactor 2 read entries
        // 1 to 4 into five bytes.
        byte[] source = encodedBytes;
        int nameLength = lengthFactor * 2 + 1;
        int value = base + 109;
        int position = 3 - offsetFactor * 3;
        byte[] decryptedBytes = new byte[nameLength];
        int last = nameLength - 1;
        int i;
        if (source == null) {
            i = 0;
            value = last + value;
        } else {
            i = 0;
        }
        while (true) {
            decryptedBytes[i] = (byte) value;
            if (i == last) {
                // The hibyte constructor with hibyte 0 maps each byte to the char with the same
                // low eight bits.
                out[0] = new String(decryptedBytes, 0);
                return;
            }
            i++;
            position++;
            value += source[position];
        }
    }

    /**
     * Called first in the static initializer, so the byte table exists before decodeName is used.
     */
    static void initStrings() {
        encodedBytes = new byte[]{};
        stringKey = 196;
    }

    /**
     * Type erasure makes the cast to T unchecked, so any Throwable escapes undeclared; the
     * RuntimeException return type lets callers write throw sneakyThrow(e), so the compiler treats
     * the call site as exiting.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
