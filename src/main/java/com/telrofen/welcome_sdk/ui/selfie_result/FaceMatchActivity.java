/*
 * Shows the result of comparing the user's selfie with an ID or NFC photo, then reports a
 * FaceMatchResult to the injected presenter. onCreate reads options from the launching Intent,
 * loads both images from repository paths and starts repository.processFace. Its success and
 * failure callbacks both end in onLoadError, which hides the headers and calls animateAndFinish.
 * That animation is skipped in submit-only mode and hands off to scheduleResult, a timed
 * main-thread chain that shows the match state, then the liveness state, then publishes a result
 * or an error. Score, flag and detail fields are written by the processing callbacks and read by
 * the display and publish methods, and every subscription goes into disposables so onDestroy can
 * cancel it.
 */
package com.telrofen.welcome_sdk.ui.selfie_result;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.guard.cipher.CharCipher;
import com.guard.cipher.CipherState;
import com.guard.cipher.reflect.ReflectionCache;
import com.telrofen.welcome_sdk.IdCategory;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.R2;
import com.telrofen.welcome_sdk.ScreenName;
import com.telrofen.welcome_sdk.commons.ui.RoundedCornersFixedWidthSquareImage;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.data.remote.beans.ProcessFaceResponse;
import com.telrofen.welcome_sdk.modules.FaceMatch;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.results.FaceMatchResult;
import com.telrofen.welcome_sdk.results.ResultCode;
import com.telrofen.welcome_sdk.ui.BaseActivity;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Method;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import timber.log.Timber;

public class FaceMatchActivity extends BaseActivity implements FaceMatchContract.View {
    @BindView(R2.id.progressBar)
    View progressBar;
     @BindView(R2.id.stateImage)
    ImageView stateImage;
     @BindView(R2.id.ivSubmitOnlyState)
    ImageView ivSubmitOnlyState;
     @BindView(R2.id.stateImageContainer)
    RoundedCornersFixedWidthSquareImage stateImageContainer;
     @BindView(R2.id.txtTitle)
     TextView headerTextView;
     @BindView(R2.id.selfieImage)
     RoundedCornersFixedWidthSquareImage selfieImage;
     @BindView(R2.id.cardImage)
     RoundedCornersFixedWidthSquareImage cardImage;
     @BindView(R2.id.txtSpoofWarning)
     TextView txtSpoofWarning;
     @BindView(R2.id.txtIdUnknown)
     TextView txtIdUnknown;
     @BindView(R2.id.txtSelfieUnknown)
     TextView txtSelfieUnknown;
     @BindView(R2.id.bgSpoofWarning)
     View bgSpoofWarning;

     @BindView(R2.id.selfieHeaderView)
    View selfieHeaderView;
     @BindView(R2.id.idHeaderView)
    View idHeaderView;
     @BindView(R2.id.selfieImageContainer)
    View selfieImageContainer;
     @BindView(R2.id.cardImageContainer)
    View cardImageContainer;
     @BindView(R2.id.bgUserAlreadyExists)
     View bgUserAlreadyExists;
     @BindView(R2.id.containerMatchingImages)
     View containerMatchingImages;
     @BindView(R2.id.containerUserAlreadyExists)
     Group containerUserAlreadyExists;

    /**
     * Filled from ProcessFaceResponse on success, or set to -1 on failure; -1 is below the 0.6
     * threshold, so after a failure isMatched returns false.
     */
    private double matchScore;
    private double idScore;
    private double selfieScore;
    /**
     * Read from the Intent in onCreate; it picks which card image is shown, which score isMatched
     * checks and which failure header appears, and it is sent to processFace.
     */
    private FaceMatch.MatchType matchType;
    private IncodeWelcomeRepository repository;
    private IdCategory idCategory;
    /**
     * Set from the response; showResult uses it to reveal the user-already-exists group, and
     * publishResult reports it.
     */
    private boolean matchPassed;
    private boolean selfieVerified;
    private String matchDetail;
    /**
     * Holds both the processing subscription and the timed result chain so onDestroy can dispose
     * them together.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Defaults to true and is overwritten from the Intent; together with selfieUnknown it decides
     * whether scheduleResult shows the liveness banner.
     */
    private boolean showSelfieResult = true;
    private boolean selfieUnknown = false;
    /**
     * Gates the user-already-exists group in showResult; defaults to true when the extra is
     * absent.
     */
    private boolean showIdResult = true;
    /**
     * Cached from IncodeWelcome in onCreate; when set, the layout changes, the slide animation is
     * skipped and the last delay before publishing grows from 1 to 3 seconds.
     */
    private boolean submitOnlyMode;

    /**
     * Null until the Dagger component in onCreate injects it; every published result, error or
     * cancellation goes through it.
     */
    @Inject FaceMatchPresenter faceMatchPresenter;

    /**
     * Sets the seed decodeString mixes into its buffer and the key decodeWithKey passes with each
     * char; the static block runs this before any decode call can happen.
     */
    static void initCipherKeys() {
        cipherSeed = 7310159700291959882L;
        recognitionKey = 2002404942;
    }

    /**
     * Supplies the table decodeMethodName steps through, which it reads only when building names
     * longer than one byte.
     */
    static void initEncodedData() {
        encodedData = new byte[]{};
        encodedKeyIndex = 169;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout must be inflated before ButterKnife.bind, because bind looks up every
        // @BindView id in it.
        super.onCreate(savedInstanceState);
        setContentView( R.layout.onboard_sdk_activity_selfie_result);
        ButterKnife.bind(this);
        // Injection must finish before any result is published, since publishResult, publishError
        // and onBackPressed all call faceMatchPresenter.
        DaggerFaceMatchComponent.builder()
                .incodeWelcomeRepositoryComponent(IncodeWelcome.getInstance().getIncodeWelcomeRepositoryComponent())
                .faceMatchPresenterModule(new FaceMatchPresenterModule(this)).build().inject(this);
        submitOnlyMode = IncodeWelcome.getInstance().isSubmitOnlyMode();
        // In submit-only mode the spinner shows while processing, the image pair is hidden and the
        // already-exists banner is anchored below ivSubmitOnlyState instead.
        if (submitOnlyMode) {
            progressBar.setVisibility(View.VISIBLE);
            containerMatchingImages.setVisibility(View.INVISIBLE);
            ((ConstraintLayout.LayoutParams)bgUserAlreadyExists.getLayoutParams()).topToBottom = ivSubmitOnlyState.getId();
            // Changing a field of the existing LayoutParams does not relayout the view by itself,
            // so requestLayout is needed for the new constraint to apply.
            bgUserAlreadyExists.requestLayout();
        }

        // Must be assigned before startProcessing, which calls repository.processFace.
        repository = IncodeWelcome.getInstance().getIncodeWelcomeRepositoryComponent().getIncodeRepository();
        Intent intent = getIntent();
        // The extra keys are built at run time by the decode helpers; both boolean extras default
        // to true, so the selfie and ID results show unless the caller turns them off.
        idCategory = (IdCategory) intent.getSerializableExtra(decodeString("", (ViewConfiguration.getLongPressTimeout() >> 16) + 1).intern());
        showSelfieResult = intent.getBooleanExtra(decodeString("", TextUtils.getTrimmedLength("") + 1).intern(), true);
        float pointLength = PointF.length(0.0F, 0.0F);
        showIdResult = intent.getBooleanExtra(decodeWithKey(true, (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 11, "",
                213 - Color.alpha(0), View.MeasureSpec.makeMeasureSpec(0, 0) + 19).intern(), true);
        matchType = (FaceMatch.MatchType) intent.getSerializableExtra(decodeWithKey(false, View.MeasureSpec.getSize(0) + 2, "",
                211 - (ViewConfiguration.getLongPressTimeout() >> 16), TextUtils.getTrimmedLength("") + 14).intern());

        final String selfieImagePath = repository.getCroppedSelfiePath();
        final String idImagePath = repository.getNfcSelfiePath();
        // A SECOND id category uses the second ID's face crop; any other category, including null,
        // uses the front ID crop.
        final String idFaceImagePath = idCategory == IdCategory.SECOND ? repository.getFrontSecondIdFaceCropPath() : repository.getFrontIdFaceCropPath();

        // Callbacks are delivered through observeOn(mainThread), so none can run until onCreate
        // returns; the images loaded below are therefore in place before the slide animation
        // starts.
        startProcessing();
        String cardPath;
        // NFC compares against the NFC photo and relabels the ID header; every other type uses the
        // ID face crop.
        if (matchType == FaceMatch.MatchType.NFC){
            ((IncodeTextView) idHeaderView).setText(R.string.onboard_sdk_recognition_result_nfc);
            cardPath = idImagePath;
        } else {
            cardPath = idFaceImagePath;
        }

        // decodeFile returns null when the file is missing or cannot be decoded; the card then
        // stays empty and txtIdUnknown is shown instead.
        Bitmap cardImage = BitmapFactory.decodeFile(cardPath);
        if (cardImage != null) {
            this.cardImage.setImageBitmap(cardImage);
        } else {
            long uptimeMillis = SystemClock.uptimeMillis();
            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            // The log argument names which image was missing, with a different label chosen for
            // NFC.
            String missingSource = decodeWithKey(false, (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 12, "",
                    200 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1), TextUtils.getOffsetBefore("", 0) + 18).intern();
            if (matchType == FaceMatch.MatchType.NFC) {
                long nfcUptimeMillis = SystemClock.uptimeMillis();
                missingSource = decodeWithKey(false, (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 6, "",
                        (nfcUptimeMillis < 0L ? -1 : nfcUptimeMillis == 0L ? 0 : 1) + 199,
                        (ViewConfiguration.getTapTimeout() >> 16) + 19).intern();
            }
            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
            Timber.w(decodeWithKey(false, Drawable.resolveOpacity(0, 0) + 6, "", 194 - View.MeasureSpec.getSize(0),
                    16 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)).intern(), missingSource);
            txtIdUnknown.setVisibility(View.VISIBLE);
        }

        // A missing selfie sets selfieUnknown, which later stops scheduleResult from showing the
        // liveness banner, because there is no selfie beside it.
        Bitmap selfie = BitmapFactory.decodeFile(selfieImagePath);
        if (selfie != null) {
            selfieImage.setImageBitmap(selfie);
        } else {
            Timber.w(decodeString("", TextUtils.indexOf("", "") + 1).intern());
            txtSelfieUnknown.setVisibility(View.VISIBLE);
            selfieUnknown = true;
        }
    }

    @Override
    public ScreenName getScreenName() {
        return ScreenName.FACE_MATCH;
    }

    @Override
    public Modules getModule() {
        return Modules.FACE_MATCH;
    }

    @Override
    public boolean isScreenCloseable() {
        // Returning false tells BaseActivity this screen has no close action; leaving goes through
        // onBackPressed instead.
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // clear disposes a pending processFace call or result chain, so nothing is published after
        // the activity is gone, and it leaves the container usable.
        disposables.clear();
    }

    private void animateAndFinish(Throwable throwable) {
        // In submit-only mode the images are hidden, so there is nothing to slide and the result
        // is scheduled at once.
        if (submitOnlyMode) {
            scheduleResult(throwable);
            return;
        }

        // Half the selfie container's width plus half the gap to the card, in integer arithmetic;
        // for selfie left 0, right 200 and card left 260 this is 100 + 30 = 130, so the selfie
        // moves right 130 and the card left 130, meeting halfway when both are 200 wide.
        float fromValue = ((selfieImageContainer.getRight() - selfieImageContainer.getLeft()) / 2) + ((cardImageContainer.getLeft() - selfieImageContainer.getRight()) / 2);
        // With a single value, ofFloat animates from the property's current value to fromValue.
        ObjectAnimator selfieTranslateAnimator = ObjectAnimator.ofFloat(selfieImageContainer, decodeString("", -android.os.Process.getGidForName("")).intern(), fromValue);
        ObjectAnimator imageTranslateAnimator = ObjectAnimator.ofFloat(cardImageContainer, decodeString("", View.MeasureSpec.getSize(0) + 1).intern(), -fromValue);
        // The card is animated from 1 to 0.5 while the two images slide together.
        ObjectAnimator imageFadeAnimator = ObjectAnimator.ofFloat(cardImageContainer, decodeString("",
                1 - (ViewConfiguration.getTouchSlop() >> 8)).intern(), 1f, 0.5f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(selfieTranslateAnimator, imageTranslateAnimator, imageFadeAnimator);
        animatorSet.setDuration(1000);
        // Android also calls onAnimationEnd after a cancel, so the result is scheduled whether the
        // set finishes or is cancelled.
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                scheduleResult(throwable);
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
        animatorSet.start();
    }

    /**
     * ID uses idScore; every other type, NFC included, uses matchScore. ID_AND_NFC is handled
     * earlier in isMatched and never reaches this switch there.
     */
    private double getScoreFor(FaceMatch.MatchType matchType) {
        switch (matchType) {
            case ID:
                return idScore;

            default:
                return matchScore;
        }
    }

    /**
     * The threshold is the float 0.6 widened to double. ID_AND_NFC needs all three scores to reach
     * it, so 0.7, 0.65 and 0.59 give false; other types check one score through getScoreFor.
     */
    private boolean isMatched() {
        if (matchType == FaceMatch.MatchType.ID_AND_NFC) {
            boolean isNfc = (matchScore >= 0.6000000238418579) &&
                    (idScore >= 0.6000000238418579) &&
                    (selfieScore >= 0.6000000238418579);
            return isNfc;
        }

        double score = getScoreFor(matchType);
        return score >= 0.6000000238418579;
    }

    /**
     * Completable.delay holds back the completion, not the action, so showResult runs at
     * subscription. Timeline: t=0 match state, t=1s liveness banner, then publish at t=2s, or t=4s
     * in submit-only mode. A processing error still shows the failed state before publishError; an
     * exception thrown inside the chain goes to the second consumer.
     */
    private void scheduleResult(Throwable throwable) {
        disposables.add(Completable.fromAction(() -> showResult(isMatched(), matchPassed)).delay(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .andThen(Completable.fromAction(() -> {
                    if (showSelfieResult && !selfieUnknown) {
                        showLivenessResult(selfieVerified);
                    }
                }))
                .delay(submitOnlyMode ? 3L : 1L, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    if (throwable == null) {
                        publishResult();
                    } else {
                        publishError(throwable);
                    }
                }, this::publishError));
    }

    /**
     * The second argument is matchPassed; together with showIdResult it decides whether the
     * user-already-exists group appears.
     */
    private void showResult(boolean success, boolean showSpoofingWarning) {
        if (submitOnlyMode) {
            ivSubmitOnlyState.setVisibility(View.VISIBLE);
        }
        progressBar.setVisibility(View.INVISIBLE);
        stateImageContainer.setVisibility(View.VISIBLE);
        stateImage.setVisibility(View.VISIBLE);
        // Clears the unknown-image labels set in onCreate now that the state badge covers the
        // result area.
        txtIdUnknown.setVisibility(View.INVISIBLE);
        txtSelfieUnknown.setVisibility(View.INVISIBLE);

        if (success) {
            stateImageContainer.setBackgroundColor(getResources().getColor(R.color.onboard_sdk_state_success));
            stateImage.setImageResource(R.drawable.onboard_sdk_check);
            ivSubmitOnlyState.setImageResource(R.drawable.onboard_sdk_check);
            headerTextView.setText(R.string.onboard_sdk_recognition_result_success);
        } else {
            stateImageContainer.setBackgroundColor(getResources().getColor(R.color.onboard_sdk_BackgroundDark));
            stateImage.setImageResource(R.drawable.onboard_sdk_denied);
            ivSubmitOnlyState.setImageResource(R.drawable.onboard_sdk_denied);
            // Only MatchType.ID gets the ID failure text; every other type gets the NFC failure
            // text.
            headerTextView.setText(matchType == FaceMatch.MatchType.ID ? R.string.onboard_sdk_recognition_result_fail_id : R.string.onboard_sdk_recognition_result_fail_nfc);
        }

        if (showSpoofingWarning && showIdResult) {
            containerUserAlreadyExists.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sets text, start icon and background colour together so the banner always reads as one
     * state, green check or red cross.
     */
    private void showLivenessResult(boolean passed) {
        if (passed) {
            txtSpoofWarning.setText(R.string.onboard_sdk_recognition_result_liveness_success);
            txtSpoofWarning.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.onboard_sdk_check_white, 0, 0, 0);
            bgSpoofWarning.setBackgroundResource(R.color.onboard_sdk_state_success);
        } else {
            txtSpoofWarning.setText(R.string.onboard_sdk_recognition_result_liveness_failed);
            txtSpoofWarning.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.onboard_sdk_x_white, 0, 0, 0);
            bgSpoofWarning.setBackgroundResource(R.color.onboard_sdk_state_destructive);
        }

    }

    private void publishResult() {
        FaceMatchResult result;
        // In test mode the scores are withheld: -1 for all three, null matched and
        // EMULATOR_DETECTED instead of SUCCESS.
        if (IncodeWelcome.getInstance().isTestMode()) {
            result = new FaceMatchResult(ResultCode.EMULATOR_DETECTED, null, -1, -1, -1, null, idCategory, false, null, false);
        } else {
            // isMatched is evaluated again here, so the reported flag always agrees with the state
            // showResult drew.
            result = new FaceMatchResult(ResultCode.SUCCESS, null, matchScore, idScore, selfieScore, isMatched(),
                    idCategory, matchPassed, matchDetail, selfieVerified);
        }
        faceMatchPresenter.publishResult(result);
    }

    private void publishError(Throwable throwable) {
        // Error results carry only the code and the cause; no scores or flags are filled.
        FaceMatchResult result = new FaceMatchResult(ResultCode.ERROR, throwable);
        faceMatchPresenter.publishResult(result);
    }

    private void hideHeaders() {
        // Both header labels are hidden before the images slide toward each other, on success and
        // on failure alike.
        selfieHeaderView.setVisibility(View.INVISIBLE);
        idHeaderView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onBackPressed() {
        // The lambda runs only when handleExit calls its listener, and then reports USER_CANCELLED
        // with scores of -1 and no match data.
        handleExit((di, i) -> {
            FaceMatchResult result = new FaceMatchResult(ResultCode.USER_CANCELLED, null, -1, -1, -1, null, idCategory, false, null, false);
            faceMatchPresenter.publishResult(result);
        });
    }

    private void startProcessing() {
        // The boolean asks for the second ID only when idCategory is SECOND. The work runs on the
        // io scheduler; on failure every response field is reset so stale values cannot reach the
        // result.
        disposables.add(repository.processFace(matchType, idCategory == IdCategory.SECOND ? true : false)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::applyRelease, throwable -> {
                    matchPassed = false;
                    selfieVerified = false;
                    matchDetail = null;
                    matchScore = -1;
                    idScore = -1;
                    selfieScore = -1;
                    onLoadError(throwable);
                }));
    }

    /**
     * Declared to throw Exception so it fits the RxJava Consumer used by the method reference in
     * startProcessing; all six fields are stored before the shared finish path reads them.
     */
    private void applyRelease(ProcessFaceResponse response) throws Exception {
        matchPassed = response.isMatchPassed();
        selfieVerified = response.isSelfieVerified();
        matchDetail = response.getMatchDetail();
        matchScore = response.getMatchScore();
        idScore = response.getIdScore();
        selfieScore = response.getSelfieScore();
        applyCachedState();
    }

    private void applyCachedState() {
        // Passing null makes scheduleResult publish a result rather than an error.
        onLoadError(null);
    }

    private void onLoadError(Throwable throwable) {
        // Shared end point of the success and failure paths: hide labels, then animate or go
        // straight to scheduling the result.
        hideHeaders();
        animateAndFinish(throwable);
    }

    /**
     * Byte table read by decodeMethodName; assigned by initEncodedData from the static block.
     */
    public static byte[] encodedData;

    public static int encodedKeyIndex;

    /**
     * Read by decodeString both to prepare the buffer and as an argument to each per-character
     * call.
     */
    private static long cipherSeed;

    /**
     * Passed with every character to the cipher method in decodeWithKey.
     */
    private static int recognitionKey;

    static {
        // These fields have no initializers, so the values set here stay; both run at class load,
        // before onCreate makes the first decode call.
        initEncodedData();
        initCipherKeys();
    }

    // Restores a protected string literal: the first four decoded chars act as the key.
    private static String decodeString(String encoded, int length) {
        try {
            char[] chars = encoded != null ? encoded.toCharArray() : null;
            CipherState state = new CipherState();
            // The prepared buffer starts with four key chars; only the chars after them are
            // returned at the end.
            char[] buffer = CipherState.prepareBuffer(cipherSeed ^ 0x89d2dc9547494d05L, chars, length);
            state.index = 4;
            // Each char from index 4 on is mixed with key char index % 4, so index 9 pairs with
            // buffer[1]. The reflective call on state is the only thing in the loop that can move
            // state.index forward.
            while (state.index < buffer.length) {
                state.offset = state.index - 4;
                int position = state.index;
                long mixed = buffer[state.index] ^ buffer[state.index % 4];
                long offset = state.offset;
                long seed = cipherSeed;
                char value;
                try {
                    Object[] args = new Object[3];
                    args[2] = seed;
                    args[1] = offset;
                    args[0] = mixed;
                    // The Method is cached in ReflectionCache under a fixed key, so the class is
                    // loaded and the name built only on the first use.
                    Object method = ReflectionCache.methods.get(-2025521385);
                    if (method == null) {
                        Class cipherClass = (Class) ReflectionCache.loadClass(1124
                                - (ViewConfiguration.getPressedStateDuration() >> 16),
                                TextUtils.indexOf("", "", 0, 0) + 19, (char) (TextUtils.indexOf("", "", 0) + 27357));
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        decodeMethodName(zero, zero, zero, name);
                        method = cipherClass.getMethod((String) name[0], long.class, long.class, long.class);
                        ReflectionCache.methods.put(-2025521385, method);
                    }
                    value = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Reflective calls wrap failures; the cause is rethrown when present so the
                    // underlying exception is what escapes.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                buffer[position] = value;
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methods.get(436163777);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(KeyEvent.keyCodeFromString("") + 1440,
                                AndroidCharacter.getMirror('0') - 16, (char) (TextUtils.indexOf("", '0', 0) + 4587)))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(436163777, method);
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
            return new String(buffer, 4, buffer.length - 4);
        } catch (Throwable thrown) {
            // Checked exceptions from reflection leave unwrapped through sneakyThrow, so callers
            // see the original type.
            throw sneakyThrow(thrown);
        }
    }

    // Restores a protected string literal by shifting, keying, rotating and optionally reversing its chars.
    private static String decodeWithKey(boolean reverse, int rotation, String encoded, int base, int length) {
        try {
            // Each output char starts as base plus the encoded char, is then replaced by the
            // reflective cipher's result with recognitionKey, and state is advanced by a second
            // reflective call.
            char[] chars = encoded != null ? encoded.toCharArray() : null;
            CharCipher state = new CharCipher();
            char[] decoded = new char[length];
            state.index = 0;
            while (state.index < length) {
                state.current = chars[state.index];
                decoded[state.index] = (char) (base + state.current);
                int position = state.index;
                char current = decoded[position];
                int key = recognitionKey;
                char value;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) current;
                    // Same caching as in decodeString: the Method is looked up once and stored
                    // under its key.
                    Object method = ReflectionCache.methods.get(708296591);
                    if (method == null) {
                        int classKey = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 629;
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        Class cipherClass = (Class) ReflectionCache.loadClass(classKey,
                                (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 40,
                                (char) TextUtils.getOffsetAfter("", 0));
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        decodeMethodName(zero, zero, (byte) (zero | 0x34), name);
                        method = cipherClass.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methods.put(708296591, method);
                    }
                    value = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                decoded[position] = value;
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methods.get(463980894);
                    if (method == null) {
                        int classKey = -16776812 - Color.rgb(0, 0, 0);
                        int classLength = 44 - TextUtils.indexOf("", "", 0, 0);
                        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                        Class cipherClass = (Class) ReflectionCache.loadClass(classKey, classLength,
                                (char) (54373
                                - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)));
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        decodeMethodName(zero, zero, (byte) (zero | 0x2d), name);
                        method = cipherClass.getMethod((String) name[0], Object.class, Object.class);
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
            // Rotates left by rotation: for length 5 and rotation 2, "abcde" becomes "cdeab".
            // rotation must not exceed length, or arraycopy throws.
            if (rotation > 0) {
                state.rotation = rotation;
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                System.arraycopy(copy, 0, decoded, length - state.rotation, state.rotation);
                System.arraycopy(copy, state.rotation, decoded, 0, length - state.rotation);
            }
            if (reverse) {
                // Copies back to front, reversed[i] = decoded[length - 1 - i], with the reflective
                // call on state as the only step that advances the index.
                char[] reversed = new char[length];
                state.index = 0;
                while (state.index < length) {
                    reversed[state.index] = decoded[length - state.index - 1];
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.methods.get(463980894);
                        if (method == null) {
                            Class cipherClass = (Class) ReflectionCache.loadClass(android.os.Process.getGidForName("")
                                    + 405, 44 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                    (char) (Color.alpha(0) + 54373));
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decodeMethodName(zero, zero, (byte) (zero | 0x2d), name);
                            method = cipherClass.getMethod((String) name[0], Object.class, Object.class);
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
                decoded = reversed;
            }
            return new String(decoded);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Builds the name of a reflectively invoked method from the encoded byte table.
    private static void decodeMethodName(byte b, int lengthKey, byte valueKey, Object[] out) {
        // length is 1 - 3 * lengthKey, so every call here, passing lengthKey 0, asks for a
        // one-byte name; index starts at b * 3 + 4 and value at 117 - valueKey.
        int length = 1 - lengthKey * 3;
        int index = b * 3 + 4;
        int value = 117 - valueKey;
        byte[] data = encodedData;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int position;
        // Without a table, the start index is moved one step on and the first value becomes last +
        // start.
        if (data == null) {
            int start = index;
            index++;
            position = 0;
            value = last + start;
        } else {
            position = 0;
        }
        // Each pass writes the current value and stops once position reaches last; otherwise it
        // adds the next table byte to value. With length 1 it returns on the first pass and never
        // reads data.
        while (true) {
            bytes[position] = (byte) value;
            int next = position + 1;
            if (position == last) {
                // The hibyte form of the String constructor with 0 turns each byte into a char in
                // the range 0 to 255.
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = data[index];
            index++;
            position = next;
            value += delta;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
