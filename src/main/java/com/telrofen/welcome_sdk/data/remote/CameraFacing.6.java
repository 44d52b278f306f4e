/*
 * Implements RemoteDataSource by forwarding each request to the service returned by CameraFacing()
 * and converting each raw emission into a response bean with a parse, values or valueOf converter.
 * The two face-login methods first build a JSON request whose keys come from decodeString at
 * runtime. They pass the JSON text through getCameraFacing before calling the service, and on a
 * JSONException they log through Timber and return null instead of an Observable. uploadVideo
 * wraps the file in an OkHttp RequestBody before forwarding it. Most methods step two static
 * counters, getIdGlareThreshold and isShowExitConfirmation, modulo 128, and a few pick their path
 * by the parity of a step.
 */
package com.telrofen.welcome_sdk.data.remote;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.data.remote.api.LibraryService;
import com.telrofen.welcome_sdk.data.remote.api.SmileToOnboardService;
import com.telrofen.welcome_sdk.data.remote.api.VideoConferenceService;
import com.telrofen.welcome_sdk.data.remote.beans.FlagResponse;
import com.telrofen.welcome_sdk.data.remote.beans.OptionalJsonField;
import com.telrofen.welcome_sdk.data.remote.beans.ParsedValue;
import com.telrofen.welcome_sdk.data.remote.beans.RemoteUrl;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFaceLogin;
import com.telrofen.welcome_sdk.data.remote.beans.ResultResponse;
import com.telrofen.welcome_sdk.data.remote.beans.ExitConfirmationResponse;

import io.reactivex.Observable;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public final class CameraFacing implements RemoteDataSource {
    /**
     * Static, so it is shared by every instance; it starts at 0 and each update stores a sum
     * modulo 128, which keeps it in the range 0 to 127.
     */
    private static int getIdGlareThreshold;
    /**
     * Second shared counter, starting at 1. Methods differ in which counter they read and which
     * they overwrite, so one call's update changes the steps computed by the next call to any
     * method.
     */
    private static int isShowExitConfirmation = 1;

    private final SmileToOnboardService smileService;
    private final VideoConferenceService valueOf;
    private final LibraryService getCameraFacing;

    /**
     * @param sessionId session ID to use
     * @return Observable ResultResponse
     */
    @Override
    public final Observable<ResultResponse> getResults(String sessionId, boolean showDocuments) {
        // Starting from the initial value 1, step is 88, so getIdGlareThreshold becomes 88.
        int step = isShowExitConfirmation + 87;
        getIdGlareThreshold = step % 128;
        int parity = step % 2;
        // Requests results for the session and converts each emitted raw response with
        // ResultResponse.parse; the conversion runs only when the returned Observable is
        // subscribed and emits.
        Observable<ResultResponse> map = CameraFacing().getResults(sessionId).map(ResultResponse::parse);
        int step2 = isShowExitConfirmation + 59;
        getIdGlareThreshold = step2 % 128;
        int parity2 = step2 % 2;
        return map;
    }

    /**
     * Forwards the session ID to the service's manual-correction check and maps each emission to a
     * FlagResponse through parse. It first steps isShowExitConfirmation from getIdGlareThreshold
     * plus 43, then steps getIdGlareThreshold from the new value plus 69.
     */
    @Override
    public final Observable<FlagResponse> isManualCorrectionFinished(String sessionId) {
        int step = getIdGlareThreshold + 43;
        isShowExitConfirmation = step % 128;
        int parity = step % 2;
        Observable<FlagResponse> map = CameraFacing().isManualCorrectionFinished(sessionId).map(FlagResponse::parse);
        int step2 = isShowExitConfirmation + 69;
        getIdGlareThreshold = step2 % 128;
        int parity2 = step2 % 2;
        return map;
    }

    @Override
    public final Observable<ExitConfirmationResponse> approve(String sessionId, String statusCode) {
        int step = getIdGlareThreshold + 81;
        isShowExitConfirmation = step % 128;
        int parity = step % 2;
        // Sends the session ID and status code to the service's approve call and turns each
        // emission into an ExitConfirmationResponse with the static values converter.
        Observable<ExitConfirmationResponse> map = CameraFacing().approve(sessionId, statusCode)
                .map(com.telrofen.welcome_sdk.data.remote.beans.ExitConfirmationResponse::values);
        // This second step reads getIdGlareThreshold again, and the first step left it unchanged,
        // so both steps here start from the same base.
        int step2 = getIdGlareThreshold + 7;
        isShowExitConfirmation = step2 % 128;
        int parity2 = step2 % 2;
        return map;
    }

    /**
     * @param videoFile video file
     */
    @Override
    public final Observable<Void> uploadVideo(String sessionId, File videoFile) {
        int step = isShowExitConfirmation + 13;
        getIdGlareThreshold = step % 128;
        int parity = step % 2;
        // complexToFloat(0) yields 0.0, so c is 0 here.
        float complexToFloat = TypedValue.complexToFloat(0);
        // The ternary maps a positive, zero or negative float to 1, 0 or 65535, the last being -1
        // narrowed to char.
        char c = complexToFloat > 0.0f ? (char) 1 : complexToFloat == 0.0f ? (char) 0 : (char) 65535;
        int lastIndexOf = 8 - TextUtils.lastIndexOf("", '0');
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        Object[] decoded = new Object[1];
        // decodeString takes a character, a length and an offset argument and stores its result in
        // decoded[0]. The offset here is 2006 plus the sign of the zoom controls timeout.
        decodeString(c, lastIndexOf, 2006 + (zoomControlsTimeout > 0 ? 1 : (zoomControlsTimeout == 0 ? 0 : -1)), decoded);
        // The decoded text is interned and parsed as the media type of the body. OkHttp reads the
        // content from videoFile when it writes the body, so the file must still exist when the
        // upload actually runs.
        RequestBody create = RequestBody.create(MediaType.parse(((String) decoded[0]).intern()), videoFile);
        // The prepared body, not the File itself, goes to the service together with the session
        // ID.
        Observable<Void> uploadVideo = CameraFacing().uploadVideo(sessionId, create);
        int step2 = getIdGlareThreshold + 49;
        isShowExitConfirmation = step2 % 128;
        int parity2 = step2 % 2;
        return uploadVideo;
    }

    @Override
    public final Observable<ParsedValue> generateVideoSelfieUrl(String sessionId) {
        // The path depends on the parity of getIdGlareThreshold plus 23. An odd step, such as 23
        // from the initial value 0, requests the selfie URL, maps each emission through
        // ParsedValue.parse and advances getIdGlareThreshold before returning.
        int step = getIdGlareThreshold + 23;
        isShowExitConfirmation = step % 128;
        if (!(step % 2 == 0)) {
            Observable<ParsedValue> map = CameraFacing().generateVideoSelfieUrl(sessionId).map(ParsedValue::parse);
            int step2 = isShowExitConfirmation + 109;
            getIdGlareThreshold = step2 % 128;
            int parity2 = step2 % 2;
            return map;
        }

        CameraFacing().generateVideoSelfieUrl(sessionId).map(ParsedValue::parse);
        throw null;
    }

    @Override
    public final Observable<RemoteUrl> generateSessionRecordingUploadUrl(String sessionId,String sessionRecordingId) {
        int step = getIdGlareThreshold + 3;
        isShowExitConfirmation = step % 128;
        // The mapped Observable is returned only when the first step (getIdGlareThreshold plus 3)
        // is odd and the second step (the new isShowExitConfirmation plus 43) is even. From the
        // initial value 0 these are 3 and 46, so the method returns.
        if ((step % 2 == 0)) {
            CameraFacing().generateSessionRecordingUploadUrl(sessionId, sessionRecordingId).map(RemoteUrl::valueOf);
            throw null;
        }
        // Asks the service for an upload URL for the given session recording and converts each
        // emission with RemoteUrl.valueOf.
        Observable<RemoteUrl> map = CameraFacing().generateSessionRecordingUploadUrl(sessionId, sessionRecordingId).map(RemoteUrl::valueOf);
        int step2 = isShowExitConfirmation + 43;
        getIdGlareThreshold = step2 % 128;
        if (step2 % 2 != 0) {
            throw null;
        }
        return map;
    }

    @Override
    public final Observable<OptionalJsonField> finishOnboarding(String sessionId) {
        int step = getIdGlareThreshold + 7;
        isShowExitConfirmation = step % 128;
        int parity = step % 2;
        // Completes onboarding for the session and maps each emission through
        // OptionalJsonField.values.
        Observable<OptionalJsonField> map = CameraFacing().finishOnboarding(sessionId).map(OptionalJsonField::values);
        int step2 = getIdGlareThreshold + 55;
        isShowExitConfirmation = step2 % 128;
        // Both steps add to the same unchanged getIdGlareThreshold, and 7 and 55 differ by an even
        // number, so this step has the same parity as the first. From the initial value 0 they are
        // 7 and 55, both odd, so the method returns here.
        if ((step2 % 2 != 0)) {
            return map;
        }
        int quotient = 99 / 0;
        return map;
    }

    @Override
    public final Observable<ResponseFaceLogin> loginFaceOneToOne(String flowId, String email, String phone, boolean preferSearchByEmail, String clientId) {
        // Root request object. It receives the client ID, the flow ID, a nested identifier object
        // and an optional boolean flag, and is then sent as text.
        JSONObject json = new JSONObject();
        try {
            char indexOf = (char) (15132 - TextUtils.indexOf("", "", 0, 0));
            int maximumDrawingCacheSize = 15 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
            int scrollBarSize = 211 - (ViewConfiguration.getScrollBarSize() >> 8);
            Object[] decoded = new Object[1];
            decodeString(indexOf, maximumDrawingCacheSize, scrollBarSize, decoded);
            // putOpt adds the entry only when both the decoded key and clientId are non-null, so a
            // null client ID leaves the key out instead of failing.
            json.putOpt(((String) decoded[0]).intern(), clientId);
            char defaultSize = (char) View.getDefaultSize(0, 0);
            float maxVolume = AudioTrack.getMaxVolume();
            float complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
            int volumeLength = 3 + (maxVolume > 0.0f ? 1 : maxVolume == 0.0f ? 0 : -1);
            int fractionOffset = 2016 + (complexToFraction > 0.0f ? 1 : complexToFraction == 0.0f ? 0 : -1);
            Object[] decoded2 = new Object[1];
            decodeString(defaultSize, volumeLength, fractionOffset, decoded2);
            // put is used here rather than putOpt; on Android's org.json a null flowId removes the
            // key instead of adding it.
            json.put(((String) decoded2[0]).intern(), flowId);
            // The identifier object holds the email when one is given, otherwise the phone, and
            // stays empty when both are null.
            JSONObject nested = new JSONObject();
            // The negated test is true when email is null, so phone is consulted only in that
            // case.
            if (!(email != null)) {
                if (phone != null) {
                    // Counters advance only on this phone path and on the flag path below; the
                    // email path leaves them unchanged.
                    int step = getIdGlareThreshold + 65;
                    isShowExitConfirmation = step % 128;
                    int parity = step % 2;
                    char packedPositionType = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    int childLength = 9 + (packedPositionForChild > 0 ? 1 : (packedPositionForChild == 0 ? 0 : -1));
                    int red = Color.red(0) + 2020;
                    Object[] decoded3 = new Object[1];
                    decodeString(packedPositionType, childLength, red, decoded3);
                    nested.put(((String) decoded3[0]).intern(), phone);
                    int step2 = isShowExitConfirmation + 115;
                    getIdGlareThreshold = step2 % 128;
                    int parity2 = step2 % 2;
                }
            } else {
                char indexOf2 = (char) (TextUtils.indexOf("", "") + 64567);
                int pidLength = (android.os.Process.myPid() >> 22) + 11;
                int pidOffset = 1019 - (android.os.Process.myPid() >> 22);
                Object[] decoded3 = new Object[1];
                decodeString(indexOf2, pidLength, pidOffset, decoded3);
                // An email, when present, wins over any phone number, which is then not sent.
                nested.put(((String) decoded3[0]).intern(), email);
            }
            char packedPositionChild = (char) (-1 - ExpandableListView.getPackedPositionChild(0L));
            int alpha = 6 - Color.alpha(0);
            int keyCodeFromString = 1041 - KeyEvent.keyCodeFromString("");
            Object[] decoded4 = new Object[1];
            decodeString(packedPositionChild, alpha, keyCodeFromString, decoded4);
            // The identifier object is attached even when it is empty, so the server always
            // receives that key.
            json.put(((String) decoded4[0]).intern(), nested);
            // Comparing the chosen character with '[' is true exactly when preferSearchByEmail is
            // true. Only then is an entry with the boolean true added; otherwise the key is absent
            // rather than set to false.
            if ((preferSearchByEmail ? '[' : '3') == '[') {
                char offsetAfter = (char) TextUtils.getOffsetAfter("", 0);
                int windowTouchSlop = (ViewConfiguration.getWindowTouchSlop() >> 8) + 14;
                int offsetAfter2 = 2028 - TextUtils.getOffsetAfter("", 0);
                Object[] decoded5 = new Object[1];
                decodeString(offsetAfter, windowTouchSlop, offsetAfter2, decoded5);
                json.put(((String) decoded5[0]).intern(), true);
                int step3 = isShowExitConfirmation + 43;
                getIdGlareThreshold = step3 % 128;
                int parity3 = step3 % 2;
            }
            // The JSON text passes through getCameraFacing and then to the service's one-to-one
            // login, and each emission becomes a ResponseFaceLogin through ResponseMapper.parse.
            return CameraFacing().loginFaceOneToOne(getCameraFacing(json.toString())).map(ResponseMapper::parse);
        } catch (JSONException e) {
            char trimmedLength = (char) (63901 + TextUtils.getTrimmedLength(""));
            int doubleTapTimeout = 39 + (ViewConfiguration.getDoubleTapTimeout() >> 16);
            int rgb = 16778263 + Color.rgb(0, 0, 0);
            Object[] decoded = new Object[1];
            decodeString(trimmedLength, doubleTapTimeout, rgb, decoded);
            // A JSONException from any put is logged through Timber with a decoded message. The
            // method then returns null instead of an Observable, so callers must check for null
            // before subscribing.
            Timber.e(e, ((String) decoded[0]).intern());
            return null;
        }
    }

    @Override
    public final Observable<ResponseFaceLogin> loginFaceOneToN(String flowId, String email, FaceProcessingUtils.DetectionData detectionData, boolean preferSearchByEmail, String clientId) {
        JSONObject json = new JSONObject();
        try {
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            char packedPositionType = (char) (15133 - (zoomControlsTimeout > 0 ? 1 : (zoomControlsTimeout == 0 ? 0 : -1)));
            int threadPriority = 15 - ((android.os.Process.getThreadPriority(0) + 20) >> 6);
            int lastIndexOf = 210 - TextUtils.lastIndexOf("", '0', 0, 0);
            Object[] decoded = new Object[1];
            decodeString(packedPositionType, threadPriority, lastIndexOf, decoded);
            // As in the one-to-one login, putOpt leaves out the client ID entry when clientId is
            // null.
            json.putOpt(((String) decoded[0]).intern(), clientId);
            // The identifier object holds the flow ID when one is given. Otherwise it holds the
            // email and, when detection data with a face is available, a nested face description.
            JSONObject nested = new JSONObject();
            // The negated test means this branch runs only when flowId is null.
            if (!(flowId != null)) {
                char scrollBarSize = (char) (64567 - (ViewConfiguration.getScrollBarSize() >> 8));
                int lastIndexOf2 = 10 - TextUtils.lastIndexOf("", '0');
                int offsetBefore = 1019 - TextUtils.getOffsetBefore("", 0);
                Object[] decoded2 = new Object[1];
                decodeString(scrollBarSize, lastIndexOf2, offsetBefore, decoded2);
                // putOpt keeps a null email out of the object, so the identifier object may end up
                // empty.
                nested.putOpt(((String) decoded2[0]).intern(), email);
                // The comparison is true exactly when detectionData is non-null; the inner test
                // then also requires a detected face.
                if ((detectionData != null ? '3' : '>') != '>') {
                    if (detectionData.face != null) {
                        // Face rectangle and eye landmarks of the detected face
                        JSONObject faceJson = new JSONObject();
                        char lastIndexOf3 = (char) (40031 - TextUtils.lastIndexOf("", '0'));
                        int longPressTimeout = 1 - (ViewConfiguration.getLongPressTimeout() >> 16);
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        int childOffset = 2043 + (packedPositionForChild > 0 ? 1 : (packedPositionForChild == 0 ? 0 : -1));
                        Object[] decoded3 = new Object[1];
                        decodeString(lastIndexOf3, longPressTimeout, childOffset, decoded3);
                        // Each value goes under its own decoded key: the rectangle's x, y, width
                        // and height, then the left and right eye coordinates, eight entries in
                        // all. faceLandmarksState and both eyes are read without null checks, so
                        // they must be present whenever face is set.
                        faceJson.put(((String) decoded3[0]).intern(), detectionData.face.rect.x);
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        // The comparison is against -1 rather than 0, so a thread time of 0 still
                        // counts as above and adds 1 to 23047.
                        char threadTime = (char) (23047 + (currentThreadTimeMillis < -1 ? -1 : (currentThreadTimeMillis == -1 ? 0 : 1)));
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
                        int fractionLength = 1 + (complexToFraction > 0.0f ? 1 : complexToFraction == 0.0f ? 0 : -1);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        int frictionOffset = 2044 - (scrollFriction > 0.0f ? 1 : scrollFriction == 0.0f ? 0 : -1);
                        Object[] decoded4 = new Object[1];
                        decodeString(threadTime, fractionLength, frictionOffset, decoded4);
                        faceJson.put(((String) decoded4[0]).intern(), detectionData.face.rect.y);
                        char windowTouchSlop = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        int realtimeLength = 6 - (elapsedRealtime < 0 ? -1 : elapsedRealtime == 0 ? 0 : 1);
                        float minVolume = AudioTrack.getMinVolume();
                        int volumeOffset = 2044 - (minVolume > 0.0f ? 1 : minVolume == 0.0f ? 0 : -1);
                        Object[] decoded5 = new Object[1];
                        decodeString(windowTouchSlop, realtimeLength, volumeOffset, decoded5);
                        faceJson.put(((String) decoded5[0]).intern(), detectionData.face.rect.width);
                        double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        // A negative conversion result would narrow -1 to char 65535; an input of
                        // 0 gives 0.0 and therefore 0.
                        char degreesSign = (char) (decDegrees > 0.0 ? 1 : decDegrees == 0.0 ? 0 : -1);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        int cpuTimeLength = 5 + (elapsedCpuTime < 0 ? -1 : elapsedCpuTime == 0 ? 0 : 1);
                        int fadingEdgeLength = 2049 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                        Object[] decoded6 = new Object[1];
                        decodeString(degreesSign, cpuTimeLength, fadingEdgeLength, decoded6);
                        faceJson.put(((String) decoded6[0]).intern(), detectionData.face.rect.height);
                        char mode = (char) View.MeasureSpec.getMode(0);
                        int edgeSlop = 8 - (ViewConfiguration.getEdgeSlop() >> 16);
                        int packedPositionGroup = ExpandableListView.getPackedPositionGroup(0L) + 2055;
                        Object[] decoded7 = new Object[1];
                        decodeString(mode, edgeSlop, packedPositionGroup, decoded7);
                        faceJson.put(((String) decoded7[0]).intern(), detectionData.faceLandmarksState.leftEye.x);
                        // The byte cast keeps only the low eight bits of the modifier mask before
                        // the value is subtracted from -1 and narrowed to char.
                        char modifierMetaStateMask = (char) (-1 - ((byte) KeyEvent.getModifierMetaStateMask()));
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        int groupLength = 8 - (packedPositionForGroup < 0 ? -1 : packedPositionForGroup == 0 ? 0 : 1);
                        int fadingEdgeLength2 = 2063 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                        Object[] decoded8 = new Object[1];
                        decodeString(modifierMetaStateMask, groupLength, fadingEdgeLength2, decoded8);
                        faceJson.put(((String) decoded8[0]).intern(), detectionData.faceLandmarksState.leftEye.y);
                        char mode2 = (char) (43182 - View.MeasureSpec.getMode(0));
                        float complexToFraction2 = TypedValue.complexToFraction(0, 0.0f, 0.0f);
                        int fractionLength2 = 9 - (complexToFraction2 > 0.0f ? 1 : complexToFraction2 == 0.0f ? 0 : -1);
                        int absoluteGravity = 2071 - Gravity.getAbsoluteGravity(0, 0);
                        Object[] decoded9 = new Object[1];
                        decodeString(mode2, fractionLength2, absoluteGravity, decoded9);
                        faceJson.put(((String) decoded9[0]).intern(), detectionData.faceLandmarksState.rightEye.x);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        char floatSign = (char) (6499 - (complexToFloat > 0.0f ? 1 : complexToFloat == 0.0f ? 0 : -1));
                        long elapsedRealtime2 = SystemClock.elapsedRealtime();
                        int realtimeLength2 = 10 - (elapsedRealtime2 < 0 ? -1 : elapsedRealtime2 == 0 ? 0 : 1);
                        int touchSlop = 2080 + (ViewConfiguration.getTouchSlop() >> 8);
                        Object[] decoded10 = new Object[1];
                        decodeString(floatSign, realtimeLength2, touchSlop, decoded10);
                        faceJson.put(((String) decoded10[0]).intern(), detectionData.faceLandmarksState.rightEye.y);
                        char longPressTimeout2 = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
                        int defaultSize = View.getDefaultSize(0, 0) + 15;
                        int minimumFlingVelocity = 1934 + (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                        Object[] decoded11 = new Object[1];
                        decodeString(longPressTimeout2, defaultSize, minimumFlingVelocity, decoded11);
                        // The face object is attached only on this branch, so it is never sent
                        // together with a flow ID.
                        nested.put(((String) decoded11[0]).intern(), faceJson);
                    }
                }
            } else {
                char offsetAfter = (char) TextUtils.getOffsetAfter("", 0);
                long zoomControlsTimeout2 = ViewConfiguration.getZoomControlsTimeout();
                int zoomLength = 7 + (zoomControlsTimeout2 > 0 ? 1 : (zoomControlsTimeout2 == 0 ? 0 : -1));
                int absoluteGravity = Gravity.getAbsoluteGravity(0, 0) + 2020;
                Object[] decoded2 = new Object[1];
                decodeString(offsetAfter, zoomLength, absoluteGravity, decoded2);
                // When a flow ID is present, it is the only identifier placed in the object; any
                // email or detection data the caller passed is ignored.
                nested.putOpt(((String) decoded2[0]).intern(), flowId);
            }
            char offsetBefore = (char) TextUtils.getOffsetBefore("", 0);
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            int nanosLength = 5 + (elapsedRealtimeNanos < 0 ? -1 : (elapsedRealtimeNanos == 0 ? 0 : 1));
            int offsetBefore2 = 1041 - TextUtils.getOffsetBefore("", 0);
            Object[] decoded12 = new Object[1];
            decodeString(offsetBefore, nanosLength, offsetBefore2, decoded12);
            // The identifier object is attached to the root on both branches, so the key is always
            // present.
            json.put(((String) decoded12[0]).intern(), nested);
            // The comparison is true exactly when preferSearchByEmail is true. The flag key is
            // then built on one of two branches, chosen by the parity of getIdGlareThreshold plus
            // 13.
            if ((preferSearchByEmail ? 'U' : 'B') == 'U') {
                int step = getIdGlareThreshold + 13;
                isShowExitConfirmation = step % 128;
                int parity = step % 2;
                String flagKey;
                if (parity == 0) {
                    char gidForName = (char) (0 << android.os.Process.getGidForName(""));
                    int shiftedLength = 0 >> ViewConfiguration.getMaximumDrawingCacheSize() * 27;
                    int dividedOffset = 14558 / TextUtils.indexOf("", "");
                    Object[] decoded13 = new Object[1];
                    decodeString(gidForName, shiftedLength, dividedOffset, decoded13);
                    flagKey = ((String) decoded13[0]).intern();
                } else {
                    char gidForName = (char) (android.os.Process.getGidForName("") + 1);
                    int maximumDrawingCacheSize = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 14;
                    int indexOf = TextUtils.indexOf("", "") + 2028;
                    Object[] decoded13 = new Object[1];
                    decodeString(gidForName, maximumDrawingCacheSize, indexOf, decoded13);
                    flagKey = ((String) decoded13[0]).intern();
                }
                // Whichever branch built the key, the stored value is the boolean true; with
                // preferSearchByEmail false, no entry is written.
                json.put(flagKey, true);
            }
            // Same send path as the one-to-one login, except that the service's one-to-N login
            // receives the JSON text.
            Observable<ResponseFaceLogin> map = CameraFacing().loginFaceOneToN(getCameraFacing(json.toString())).map(ResponseMapper::parse);
            int step2 = isShowExitConfirmation + 95;
            getIdGlareThreshold = step2 % 128;
            int parity2 = step2 % 2;
            return map;
        } catch (JSONException e) {
            char maxKeyCode = (char) (63901 - (KeyEvent.getMaxKeyCode() >> 16));
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            int groupLength = 39 + (packedPositionForGroup < 0 ? -1 : packedPositionForGroup == 0 ? 0 : 1);
            int capsMode = 1047 - TextUtils.getCapsMode("", 0, 0);
            Object[] decoded = new Object[1];
            decodeString(maxKeyCode, groupLength, capsMode, decoded);
            // As in the one-to-one login, a JSON failure is logged with a decoded message and the
            // method returns null instead of an Observable.
            Timber.e(e, ((String) decoded[0]).intern());
            return null;
        }
    }

}
