/*
 * Runs the selfie step of a video selfie flow. Each camera frame goes through find, which rejects
 * it with a FaceProcessingState unless the first detected face passes position, angle, landmark,
 * lens, mask, eye, light and blur checks. showRealtimeFeedback turns that state into an on-screen
 * prompt. An accepted frame goes to process, which saves the bitmap, uploads it as base64 and
 * blocks until handleResult maps the server answer to SUCCESS, SUCCESS_WITH_FLAGS, RETRY or
 * FAILED. attemptCount, networkOk and pendingResult carry state between upload attempts, and log
 * and file-name strings are rebuilt by decode through reflectively cached methods.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.guard.strings.DecodeCursor;
import com.guard.strings.reflect.ReflectionCache;
import com.telrofen.recogkitandroid.Face;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.FeatureFlags;
import com.telrofen.welcome_sdk.commons.RecogManager;
import com.telrofen.welcome_sdk.commons.exceptions.NoConnectivityException;
import com.telrofen.welcome_sdk.commons.exceptions.video_selfie.SelfieNotMatchedException;
import com.telrofen.welcome_sdk.commons.face_detection.impl.IncodeSelfieFaceDetector;
import com.telrofen.welcome_sdk.commons.utils.CommonConfig;
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils.DetectionData;
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils.FaceLandmarksState;
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils.FaceProcessingState;
import com.telrofen.welcome_sdk.commons.utils.FaceUtils;
import com.telrofen.welcome_sdk.commons.utils.FaceCropper;
import com.telrofen.welcome_sdk.data.Event;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.data.EventKeys;
import com.telrofen.welcome_sdk.data.remote.beans.SelfieValidationResult;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.modules.VideoSelfie;
import com.telrofen.welcome_sdk.ui.camera.CameraPresenter;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.FacePositionConstraint;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.ScanResult;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.ScanStepResult;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.UiState;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.VideoSelfieScanState;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording.VideoRecordingContract;

import io.reactivex.Observable;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

import static com.telrofen.welcome_sdk.commons.utils.BitmapUtils.getBase64FromBitmap;
import static com.telrofen.welcome_sdk.commons.utils.BitmapUtils.saveBitmapToFile;
import static com.telrofen.welcome_sdk.commons.utils.EventUtils.faceProcessingStateToEvent;
import static com.telrofen.welcome_sdk.commons.utils.EventUtils.sendEvent;
import static com.telrofen.welcome_sdk.commons.utils.EventUtils.sendVideoSelfieProcessingEvent;
import static com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils.FaceProcessingState.*;

/**
 * DetectionData is the per-frame payload and FaceProcessingState the per-frame verdict; find
 * returns both inside a ScanStepResult.
 */
public class Selfie extends IScanStep<DetectionData, FaceProcessingState> {

    /**
     * Byte table read by decodeName, filled by initNameTable from the static initializer.
     */
    public static byte[] nameTable;
    public static int nameTableSeed;
    /**
     * Source characters for decode, read starting at its offset argument.
     */
    private static char[] encodedChars;
    /**
     * Mixed into every character decode produces, together with the per-call key.
     */
    private static long cipherKey;

    private final VideoRecordingContract.View view;
    private final CameraPresenter presenter;
    private final IncodeWelcomeRepository repository;
    private final IncodeSelfieFaceDetector faceDetector;
    /**
     * When false, handleResult overwrites the received value with 0.0 before any check reads it.
     */
    private final boolean useDefaultScore;
    /**
     * Derived once from the selfie mode; it selects the face-match upload and processing calls and
     * the extra saved file.
     */
    private final boolean isFaceMatch;
    /**
     * Gates the lens check in find and the lens flag handling in handleResult.
     */
    private final boolean recognitionEnabled;
    /**
     * Gates the mask check in find and the mask flag handling in handleResult.
     */
    private final boolean extraCheckEnabled;
    private final RecogManager recogManager;
    /**
     * Computed once at construction from recogManager; find skips the mask check whenever it is
     * false.
     */
    private final boolean hasMaskDetector;

    /**
     * Counts handled results only while the feature flag is on; reaching exactly 3 lets canFinish
     * end the step.
     */
    private int attemptCount = 0;
    /**
     * Set to true at the start of each process call and cleared by toThreshold on a connectivity
     * error, which makes handleResult fail at once.
     */
    private boolean networkOk = true;

    /**
     * Event names gathered by addProcessingErrorState and sent by logProcessingEvents; nothing in
     * this class clears the list.
     */
    private ArrayList<String> processingStates;

    /**
     * Last recorded state, compared against so that consecutive repeats are dropped.
     */
    private FaceProcessingState lastState;

    /**
     * Same object handleResult receives, so its later setValue calls show here; read by
     * showDoneStateWithError.
     */
    private SelfieValidationResult pendingResult;

    static {
        // Runs before the assignments below, so the table exists before any decodeName call.
        initNameTable();
        encodedChars = new char[]{};
        cipherKey = 795881515834035144L;
    }

    public Selfie(VideoRecordingContract.View view,
                  CameraPresenter cameraPresenter,
                  IncodeWelcomeRepository repository,
                  IncodeSelfieFaceDetector faceDetector,
                  boolean useDefaultScore,
                  boolean recognitionEnabled,
                  boolean extraCheckEnabled,
                  VideoSelfie.SelfieMode selfieMode,
                  int index,
                  RecogManager recogManager) {

        // The step index goes to IScanStep, while the selfie mode is reduced to the isFaceMatch
        // flag.
        super(index);
        this.view = view;
        this.presenter = cameraPresenter;
        this.repository = repository;
        this.faceDetector = faceDetector;
        this.useDefaultScore = useDefaultScore;
        this.isFaceMatch = selfieMode == VideoSelfie.SelfieMode.FACE_MATCH;
        this.recognitionEnabled = recognitionEnabled;
        this.extraCheckEnabled = extraCheckEnabled;
        this.recogManager = recogManager;
        // A null mask detector leaves hasMaskDetector false for the life of this step.
        this.hasMaskDetector = recogManager.getMaskDetectorKitAndroid() != null;

        processingStates = new ArrayList<>();
    }

    @Override
    public Point getDesiredPreviewSize(boolean isPortrait) {
        // Portrait asks for 720x960 (width/height 0.75) and landscape for 720x1280 (0.5625).
        int width = 720;
        int height = isPortrait ? 960 : 1280;
        return new Point(width, height);
    }

    @Override
    public void start() {
        // Shows the bottom feedback and the normal selfie prompt, then clears any result from a
        // previous run so showDoneStateWithError cannot report stale flags.
        view.setFeedbackBottomVisible(true);

        view.setSelfieUiState(UiState.NORMAL, R.string.onboard_sdk_video_selfie_feedback_selfie);

        view.setSelfieUiVisible(true, null);

        this.pendingResult = null;
    }

    @Override
    public boolean processesFrames() {
        // Always true, so this step is handed camera frames through find.
        return true;
    }

    @Override
    public ScanStepResult<DetectionData, FaceProcessingState> find(Bitmap original, FacePositionConstraint constraintRect) {
        // Returns NOT_READY without detecting, which showRealtimeFeedback turns into the
        // not-operational message.
        if (!faceDetector.isOperational()) {
            return ScanStepResult.empty(FaceProcessingState.NOT_READY);
        }

        DetectionData detectionData = new DetectionData(original);

        // face detection
        detectionData.detectedFaces = faceDetector.detect(detectionData.bitmap);
        // The NO_FACE state is also written into detectionData, although the returned result is
        // empty.
        if (detectionData.detectedFaces.size() == 0) {
            detectionData.detectionResultState = NO_FACE;
            return ScanStepResult.empty(NO_FACE);
        }

        // face rotations
        Face detectedFace = detectionData.detectedFaces.get(0);
        // Only the first face in the list is checked; yaw drives the left/right rotation check and
        // roll the tilt check.
        float angleY = detectedFace.yaw;
        float angleZ = detectedFace.roll;

        // constraints
        Rect boundingBox = new Rect((int) detectedFace.rect.x, (int) detectedFace.rect.y,
                                    (int) detectedFace.rect.x + (int) detectedFace.rect.width,
                                    (int) detectedFace.rect.y + (int) detectedFace.rect.height);

        // Each float is cast to int on its own, so x 10.7 and width 100.6 give left 10 and right
        // 110; isWithinConstraints is inherited, and a box outside the constraint stops the checks
        // here.
        if (!isWithinConstraints(boundingBox, constraintRect)) {
            return ScanStepResult.empty(FACE_NOT_IN_CONSTRAINT);
        }

        // Yaw is tested before roll, so yaw 20 with roll 20 reports a rotation; the bound is
        // strict, so exactly 15 passes. Positive yaw gives FACE_ROTATED_RIGHT and negative gives
        // FACE_ROTATED_LEFT.
        if (Math.abs(angleY) > 15) {
            long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
            // Verbose log of the yaw; the format text comes from decode and intern returns its
            // pooled copy.
            Timber.v(decode((char) (18789 - (ViewConfiguration.getDoubleTapTimeout() >> 16)),
                    (groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1) + 17,
                    -1 - (byte) KeyEvent.getModifierMetaStateMask()).intern(), angleY);

            if (angleY > 0)
                return ScanStepResult.empty(FACE_ROTATED_RIGHT);
            else
                return ScanStepResult.empty(FACE_ROTATED_LEFT);
        } else if (Math.abs(angleZ) > 15) {
            // Roll beyond 15 either way fails here; positive roll maps to FACE_TILTED_LEFT and
            // negative to FACE_TILTED_RIGHT, the reverse of the yaw naming.
            Timber.v(decode((char) ((ViewConfiguration.getScrollBarSize() >> 8) + 61431),
                    View.MeasureSpec.makeMeasureSpec(0, 0) + 13,
                    View.getDefaultSize(0, 0) + 17).intern(), angleZ);

            if (angleZ > 0)
                return ScanStepResult.empty(FACE_TILTED_LEFT);
            else
                return ScanStepResult.empty(FACE_TILTED_RIGHT);
        }

        // crop face
        FaceLandmarksState faceLandmarksState = FaceUtils.getLandmarkState(detectedFace);
        // Recognition landmarks are needed before a cropper can be built from them.
        if (!faceLandmarksState.recognitionLandmarksDetected()) {
            return ScanStepResult.empty(NO_LANDMARKS);
        }
        // This first cropper works on detectionData.bitmap and serves the mask check and the
        // cropper state check below.
        FaceCropper cropper = new FaceCropper(faceLandmarksState, detectionData.bitmap);

        // lenses
        if (recognitionEnabled && presenter.detectLenses(detectionData.bitmap, faceLandmarksState)) {
            return ScanStepResult.empty(LENSES_DETECTED);
        }

        // The mask check needs the flag and a detector; cropper.getFaceCrop supplies the face
        // region.
        if (extraCheckEnabled && hasMaskDetector && presenter.detectMask(recogManager, cropper.getFaceCrop())) {
            return ScanStepResult.empty(FACE_MASK_DETECTED);
        }

        // Checked after lenses and mask, so a covered face reports those states before
        // EYES_CLOSED.
        if (!faceLandmarksState.eyesOpen())
            return ScanStepResult.empty(EYES_CLOSED);

        float complexValue = TypedValue.complexToFloat(0);
        // Debug log of the face box width and height, with the format text from decode.
        Timber.d(decode((char) (android.os.Process.getThreadPriority(0) + 20 >> 6),
                (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1) + 40,
                Color.alpha(0) + 30).intern(), detectedFace.rect.width, detectedFace.rect.height);

        // Any cropper state other than FACE_DETECTED is passed straight back for feedback.
        FaceProcessingState state = cropper.getState();
        if (state != FACE_DETECTED) {
            return ScanStepResult.empty(state);
        }

        // Rebuilt on original, so the light and blur checks and the crop result handed on all use
        // the frame passed in.
        cropper = new FaceCropper(faceLandmarksState, original);

        // Dark frames are rejected before blur, so a dark and blurred face reports LIGHT_TOO_DARK.
        if (presenter.isTooDark(cropper.getFaceCrop(), 0.0F)) {
            return ScanStepResult.empty(LIGHT_TOO_DARK);
        }

        if (presenter.isBlurred(cropper.getFaceCrop())) {
            return ScanStepResult.empty(BLURRED_CROP);
        }

        // finish
        detectionData.face = detectedFace;
        // Face and landmarks are stored only on success, so process receives a fully filled
        // DetectionData.
        detectionData.faceLandmarksState = faceLandmarksState;
        return ScanStepResult.from(detectionData, cropper.getCropResult(), FACE_DETECTED);
    }

    @Override
    public void showRealtimeFeedback(FaceProcessingState state) {
        // States with no case, such as FACE_NOT_IN_CONSTRAINT and NO_LANDMARKS, leave the current
        // prompt unchanged; both tilt directions share one message.
        switch (state) {
            case FACE_TILTED_LEFT:
            case FACE_TILTED_RIGHT:
                view.setSelfieUiState(UiState.NORMAL, R.string.onboard_sdk_feedback_face_tilted);
                break;
            case FACE_ROTATED_LEFT:
                view.setSelfieUiState(UiState.NORMAL, R.string.onboard_sdk_feedback_face_rotated_left);
                break;
            case FACE_ROTATED_RIGHT:
                view.setSelfieUiState(UiState.NORMAL, R.string.onboard_sdk_feedback_face_rotated_right);
                break;
            case FACE_TOO_FAR:
                view.setSelfieUiState(UiState.NORMAL, R.string.onboard_sdk_feedback_face_too_far);
                break;
            case FACE_TOO_CLOSE:
                view.setSelfieUiState(UiState.NORMAL, R.string.onboard_sdk_feedback_face_too_close);
                break;
            case BLURRED_CROP:
                view.setSelfieUiState(UiState.NORMAL, R.string.onboard_sdk_feedback_blurred_crop);
                break;
            case NO_FACE:
                view.setSelfieUiState(UiState.NORMAL, R.string.onboard_sdk_feedback_align_face);
                break;
            case LENSES_DETECTED:
                view.setSelfieUiState(UiState.NORMAL, R.string.onboard_sdk_feedback_remove_lenses);
                break;
            case FACE_MASK_DETECTED:
                view.setSelfieUiState(UiState.NORMAL, R.string.onboard_sdk_feedback_face_mask_detected);
                break;
            case MULTIPLE_FACES_DETECTED:
                view.setSelfieUiState(UiState.NORMAL, R.string.onboard_sdk_feedback_multiple_faces_detected);
                break;
            case EYES_CLOSED:
                view.setSelfieUiState(UiState.NORMAL, R.string.onboard_sdk_feedback_open_eyes);
                break;
            case LIGHT_TOO_DARK:
                view.setSelfieUiState(UiState.NORMAL, R.string.onboard_sdk_face_scan_warn_selfie_too_dark);
                break;
            case FACE_DETECTED:
                view.setSelfieUiState(UiState.NORMAL, R.string.onboard_sdk_feedback_position_your_face);
                break;
            case NOT_READY:
                view.setSelfieUiState(UiState.NORMAL, R.string.onboard_sdk_face_scan_not_operational);
                break;
        }
    }

    @Override
    public ScanResult process(DetectionData detectionData) {
        // Cleared for each attempt so that a previous connectivity failure does not fail this one.
        networkOk = true;

        // Capture-only mode hides the circle outline instead of showing the processing prompt.
        if (IncodeWelcome.getInstance().isCaptureOnlyMode()) {
            view.hideCircleCameraOutline();
        } else {
            view.setSelfieUiState(UiState.PROCESSING, R.string.onboard_sdk_video_selfie_feedback_selfie_processing);
        }

        // save bitmap
        if (isFaceMatch)
            saveBitmapToFile(detectionData.bitmap, repository.getImagesDirectory(),
                    decode((char) (36028 - View.combineMeasuredStates(0, 0)),
                            6 - View.resolveSizeAndState(0, 0, 0),
                            ExpandableListView.getPackedPositionChild(0L) + 71).intern());
        // The face-match save above is extra; the save below runs in every mode, capture-only
        // included, before any upload.
        float zero = PointF.length(0.0F, 0.0F);
        saveBitmapToFile(detectionData.bitmap, repository.getImagesDirectory(),
                decode((char) KeyEvent.normalizeMetaState(0),
                        9 - (zero > 0.0F ? 1 : zero == 0.0F ? 0 : -1),
                        (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 76).intern());

        // send to api
        if (IncodeWelcome.getInstance().isCaptureOnlyMode()) {
            // Capture-only mode ends after saving, with no upload, scoring or retry.
            return ScanResult.SUCCESS;
        } else {
            // The full bitmap is uploaded, not the face crop produced by find.
            String base64 = getBase64FromBitmap(detectionData.bitmap);
            // toThreshold turns an upload error into a result so handleResult still runs; later
            // errors, including ones from processFaceVideoSelfie, reach the final onErrorReturn.
            // blockingFirst blocks the calling thread until the first value, which for a retry
            // arrives about 1000 ms later because of retryAfterDelay.
            return repository.addFaceVideoSelfie(base64, isFaceMatch, FaceProcessingUtils.getFaceInfo(detectionData))
                    .onErrorReturn(this::toThreshold)
                    .flatMap(this::handleResult)
                    .onErrorReturn(e -> {
                        // Logs the error, shows the error prompt and passes the throwable to
                        // view.onError before returning FAILED.
                        Timber.e(e, decode((char) View.MeasureSpec.getMode(0),
                                ImageFormat.getBitsPerPixel(0) + 23,
                                (ViewConfiguration.getWindowTouchSlop() >> 8) + 116).intern());
                        view.setSelfieUiState(UiState.ERROR, R.string.onboard_sdk_video_selfie_feedback_selfie_error_continue);
                        view.onError(e);
                        return ScanResult.FAILED;
                    })
                    .blockingFirst();
        }
    }

    private SelfieValidationResult toThreshold(Throwable throwable) throws Exception {
        // Handle no connections
        if (throwable instanceof NoConnectivityException) {
            // Only a connectivity error clears networkOk and shows the no-network UI; other errors
            // just get a status below.
            long childPosition = ExpandableListView.getPackedPositionForChild(0, 0);
            long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            Timber.e(throwable, decode((char) (50049 - (childPosition < 0L ? -1 : childPosition == 0L ? 0 : 1)),
                    (keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1) + 32,
                    138 - (ViewConfiguration.getPressedStateDuration() >> 16)).intern());
            // handleResult checks this flag first and returns FAILED without touching attemptCount
            // or pendingResult.
            networkOk = false;
            view.showNoNetworkMessage(VideoSelfieScanState.SELFIE);
            view.setSelfieUiState(UiState.WARNING, R.string.onboard_sdk_video_selfie_feedback_no_network);
        }

        // For every error the value comes from CommonConfig.getStatusForError, so handleResult can
        // read it like a server value.
        SelfieValidationResult threshold = new SelfieValidationResult();
        threshold.setValue(CommonConfig.getStatusForError(throwable));
        return threshold;
    }

    private Observable<ScanResult> handleResult(SelfieValidationResult score) {
        // A connectivity failure recorded by toThreshold ends the attempt here with FAILED.
        if (!networkOk)
            return Observable.just(ScanResult.FAILED);

        // Stored before the adjustments below; being the same object, it still reflects them when
        // read later.
        this.pendingResult = score;

        // With default scoring off, the value becomes 0.0 and only the flag checks below can
        // replace it.
        if (!useDefaultScore)
            score.setValue(0.0);

        // attemptCount rises only while the feature flag is on, including attempts that came from
        // errors.
        if (FeatureFlags.isEnabled(view.getContext()))
            attemptCount++;

        // The lens flag wins when both flags are set; the substituted statuses are what
        // isScoreDefault and hasMaxScore compare against.
        if (recognitionEnabled && score.hasLensesFlag())
            score.setValue(CommonConfig.getLensesStatus());
        else if (extraCheckEnabled && score.hasMaskFlag())
            score.setValue(CommonConfig.getMaskStatus());

        // Only a result that canFinish accepts triggers the processing call; any other result goes
        // to a warning and a delayed retry.
        if (canFinish(score)) {
            return repository.processFaceVideoSelfie(isFaceMatch).flatMap(response -> {
                // Confidence of exactly 0.6 counts as a match, 0.59 does not.
                if (response.getConfidence() >= 0.6f) {
                    // When canFinish passed without the attempt limit, all three checks were false
                    // at that point; they can be true here only when the limit forced the finish.
                    boolean lensesFlagged = recognitionEnabled && isScoreDefault(score);
                    boolean maskFlagged = extraCheckEnabled && hasMaxScore(score);
                    boolean scoreFlagged = isScoreBelowHalf(score);

                    // Any flag still set downgrades the match to SUCCESS_WITH_FLAGS instead of
                    // SUCCESS.
                    return Observable.just(!lensesFlagged && !maskFlagged && !scoreFlagged
                            ? ScanResult.SUCCESS : ScanResult.SUCCESS_WITH_FLAGS);
                } else {
                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    // Error log for a confidence below 0.6, with its text from decode.
                    Timber.e(decode((char) ((fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 32608),
                            31 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                            Color.alpha(0) + 85).intern());

                    // attempt limit reached: show the no-match error instead of retrying
                    if (isAttemptLimitReached()) {
                        view.setSelfieUiState(UiState.ERROR, R.string.onboard_sdk_video_selfie_feedback_selfie_no_match);
                        // view.onError receives a SelfieNotMatchedException and FAILED ends the
                        // step without another retry.
                        view.onError(new SelfieNotMatchedException());
                        return Observable.just(ScanResult.FAILED);
                    }

                    // Uses the message for the stored value when isScoreBelowHalf holds, otherwise
                    // the generic no-match text.
                    int stateStringId = isScoreBelowHalf(score)
                            ? CommonConfig.getMessageRes(score.getValue())
                            : R.string.onboard_sdk_video_selfie_feedback_selfie_no_match;

                    view.setSelfieUiState(UiState.WARNING, stateStringId);

                    // A low confidence below the attempt limit becomes a warning followed by
                    // RETRY.
                    return retryAfterDelay();
                }
            });
        } else {
            // A value that blocks canFinish gets its own message from CommonConfig before the
            // delayed retry.
            view.setSelfieUiState(UiState.WARNING, CommonConfig.getMessageRes(score.getValue()));
            return retryAfterDelay();
        }
    }

    private Observable<ScanResult> retryAfterDelay() {
        // Emits once after 1000 ms, puts back the normal selfie prompt and yields RETRY.
        return Observable.timer(1000, TimeUnit.MILLISECONDS).map(l -> {
            view.setSelfieUiState(UiState.NORMAL, R.string.onboard_sdk_video_selfie_feedback_selfie);

            return ScanResult.RETRY;
        });
    }

    private boolean canFinish(SelfieValidationResult score) {
        // With attemptCount at 3 this is true whatever the score; otherwise the value must differ
        // from both the lens and mask statuses and isScoreBelowHalf must be false.
        return isAttemptLimitReached()
                || (!isScoreDefault(score)
                && !hasMaxScore(score)
                && !isScoreBelowHalf(score));
    }

    private boolean isAttemptLimitReached() {
        // Exact equality; attemptCount starts at 0 and rises only while FeatureFlags is enabled,
        // so with the flag off the limit is never reached.
        return attemptCount == 3;
    }

    private static boolean isScoreDefault(SelfieValidationResult score) {
        // A null score gives false, which showDoneStateWithError depends on after start or cleanup
        // clears pendingResult.
        return score != null && score.getValue() == CommonConfig.getLensesStatus();
    }

    private static boolean hasMaxScore(SelfieValidationResult score) {
        // Like isScoreDefault, null gives false, here against the mask status.
        return score != null && score.getValue() == CommonConfig.getMaskStatus();
    }

    // true when no score is set (-1) or the score is at least 0.5
    private static boolean isScoreBelowHalf(SelfieValidationResult score) {
        // This reads getScore rather than getValue: 0.49 gives false, while 0.5 or -1.0 give true.
        return score.getScore() == -1.0 || score.getScore() >= 0.5;
    }

    @Override
    public boolean isComplete() {
        // Always false; this step never reports completion through this method.
        return false;
    }

    @Override
    public void addProcessingErrorState(FaceProcessingState faceProcessingState) {
        // Null and consecutive repeats are ignored: NO_FACE, NO_FACE, BLURRED_CROP, NO_FACE
        // records three events if each one maps to an event.
        if (faceProcessingState != null && faceProcessingState != lastState) {
            String event = faceProcessingStateToEvent(faceProcessingState);
            // A state with no event mapping is skipped and does not update lastState, so it cannot
            // break a run of repeats.
            if (event != null) {
                lastState = faceProcessingState;
                processingStates.add(event);
            }
        }
    }

    @Override
    public void logServerEvent(IncodeWelcomeRepository repository) {
        // The event carries the repository's current screen name under the SCREEN key.
        HashMap<String, Object> data = new HashMap<>();
        data.put(EventKeys.SCREEN.getKey(), repository.getCurrentScreenName());
        sendEvent(repository, Event.VIDEO_SELFIE_SELFIE_MATCHED, Modules.VIDEO_ONBOARDING, data);
    }

    @Override
    public void logProcessingEvents(IncodeWelcomeRepository repository) {
        Event processingEvent = Event.VIDEO_SELFIE_FACE_PROCESSING_STATES;
        // Sends every state gathered by addProcessingErrorState so far as one processing event.
        sendVideoSelfieProcessingEvent(repository, processingEvent, Modules.VIDEO_ONBOARDING, processingStates);
    }

    @Override
    public void showWinState() {
        // Shows the success state with its message.
        view.setSelfieUiState(UiState.SUCCESS, R.string.onboard_sdk_video_selfie_feedback_selfie_success);
    }

    @Override
    public void showDoneStateWithError() {
        // Top feedback shows the lens and mask indicators from the last handled result; both are
        // false when pendingResult is null.
        view.setFeedbackTopVisible(isScoreDefault(pendingResult), hasMaxScore(pendingResult));
        view.setSelfieUiState(UiState.DONE_WITH_ERROR, R.string.onboard_sdk_video_selfie_feedback_selfie_error_continue);
    }

    @Override
    public void cleanup(Runnable onAnimationComplete) {
        // Hides both feedback areas and the selfie UI, and onAnimationComplete is passed to the
        // last of these calls.
        view.setFeedbackBottomVisible(false);
        view.setFeedbackTopVisible(false, false);
        view.setSelfieUiVisible(false, onAnimationComplete);
        // Cleared so that a later showDoneStateWithError does not see this run's flags.
        this.pendingResult = null;
    }

    // Decodes a string from the encoded character table; the cipher steps are resolved and invoked reflectively
    private static String decode(char key, int count, int offset) {
        // For each of count characters starting at encodedChars[offset], one cached method expands
        // the char to a long, a second mixes it with the position, cipherKey and key, and a third
        // advances cursor.index; a second pass narrows each long to a char.
        try {
            DecodeCursor cursor = new DecodeCursor();
            long[] mixed = new long[count];
            cursor.index = 0;
            while (cursor.index < count) {
                int position = cursor.index;
                char encoded = encodedChars[offset + cursor.index];
                long expanded;
                try {
                    Object[] args = {(int) encoded};
                    // Looked up once by reflection and cached in ReflectionCache.methods under
                    // this key, so later calls skip loadClass and getMethod.
                    Object method = ReflectionCache.methods.get(-133930281);
                    if (method == null) {
                        int classId = 984 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                        int classSize = 45 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                        float zero = PointF.length(0.0F, 0.0F);
                        Class<?> type = (Class<?>) ReflectionCache.loadClass(classId, classSize,
                                (char) (13182 - (zero > 0.0F ? 1 : zero == 0.0F ? 0 : -1)));
                        method = type.getMethod(decodeName((byte) 0, (byte) 1, (short) 0), int.class);
                        ReflectionCache.methods.put(-133930281, method);
                    }
                    expanded = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long index = cursor.index;
                long cipher = cipherKey;
                long value;
                try {
                    // Argument order is expanded char, position, cipherKey, then key as an int,
                    // matching the long, long, long, int signature looked up below.
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = cipher;
                    args[1] = index;
                    args[0] = expanded;
                    Object method = ReflectionCache.methods.get(-606456589);
                    if (method == null) {
                        int classId = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 1342;
                        int classSize = 38 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                        long nanos = SystemClock.elapsedRealtimeNanos();
                        method = ((Class<?>) ReflectionCache.loadClass(classId, classSize,
                                (char) ((nanos < 0L ? -1 : nanos == 0L ? 0 : 1) + 37152)))
                                .getMethod("", long.class, long.class, long.class, int.class);
                        ReflectionCache.methods.put(-606456589, method);
                    }
                    value = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Stored at the position read before the cursor moves, so each slot matches its
                // source character.
                mixed[position] = value;
                // advance the cursor
                try {
                    // Both arguments are the same cursor; the loop relies on this call to move
                    // cursor.index forward.
                    Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    Object method = ReflectionCache.methods.get(-1614599003);
                    if (method == null) {
                        float zero = PointF.length(0.0F, 0.0F);
                        Class<?> type = (Class<?>) ReflectionCache.loadClass(
                                1048 - (zero > 0.0F ? 1 : zero == 0.0F ? 0 : -1),
                                19 - (ViewConfiguration.getFadingEdgeLength() >> 16), (char) Color.green(0));
                        method = type.getMethod(decodeName((byte) 0, (byte) 0, (short) 0), Object.class, Object.class);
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
            // Second pass, reusing the same cursor after resetting its index to 0.
            char[] chars = new char[count];
            cursor.index = 0;
            while (cursor.index < count) {
                // The casts keep only the low 16 bits of each mixed long.
                chars[cursor.index] = (char) (int) mixed[cursor.index];
                // advance the cursor
                try {
                    Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    // Same cache key as in the first loop, so this lookup runs only if that entry
                    // is still missing.
                    Object method = ReflectionCache.methods.get(-1614599003);
                    if (method == null) {
                        int classId = 1048 - (ViewConfiguration.getTouchSlop() >> 8);
                        int classSize = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 19;
                        long uptime = SystemClock.uptimeMillis();
                        Class<?> type = (Class<?>) ReflectionCache.loadClass(classId, classSize,
                                (char) ((uptime < 0L ? -1 : uptime == 0L ? 0 : 1) - 1));
                        method = type.getMethod(decodeName((byte) 0, (byte) 0, (short) 0), Object.class, Object.class);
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
            return new String(chars);
        } catch (Throwable undeclared) {
            // sneakyThrow never returns; the throw keyword only makes this path end in a throw as
            // Java requires.
            throw sneakyThrow(undeclared);
        }
    }

    // Builds a reflective method name from the name byte table
    private static String decodeName(byte first, byte second, short size) {
        // With size 0 the output length is 1, so the loop stores value once and returns before it
        // reads the table; first sets the start position and second lowers the starting value by 6
        // per unit.
        int position = 3 - first * 2;
        byte[] table = nameTable;
        int value = 104 - second * 6;
        int length = 1 - size * 3;
        byte[] out = new byte[length];
        int last = length - 1;
        int written;
        if (table == null) {
            value += last;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            position++;
            // Only the low 8 bits of the running value are kept.
            out[written] = (byte) value;
            if (written == last) {
                // This constructor uses 0 as the high byte, so each byte becomes one char from 0
                // to 255.
                return new String(out, 0);
            }
            written++;
            // Each later byte adds the next table entry to the running value.
            value = table[position] + value;
        }
    }

    static void initNameTable() {
        // Called from the static initializer before encodedChars and cipherKey are set.
        nameTable = new byte[]{};
        nameTableSeed = 139;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so a checked throwable leaves decode
        // without a throws clause.
        throw (T) thrown;
    }
}
