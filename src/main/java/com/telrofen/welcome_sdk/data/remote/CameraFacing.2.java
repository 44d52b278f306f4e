/*
 * Implements RemoteDataSource by turning each call's arguments into a JSON request body or plain
 * service arguments, sending it through an onboarding service picked at call time, and mapping the
 * raw reply into a typed bean with a parse or fromResponse function. The secured or plain service
 * is chosen afresh on every request from NetworkUtils.hasToUseSecuredNetwork(), not once at
 * construction. The static counters branchSeed and branchState are rewritten by nearly every
 * method and shared by all instances. When building a JSON body throws JSONException, the error is
 * logged through Timber and the method returns null instead of an Observable, so callers must
 * check for null.
 */
package com.telrofen.welcome_sdk.data.remote;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import com.telrofen.welcome_sdk.commons.utils.NetworkUtils;
import com.telrofen.welcome_sdk.data.remote.api.LibraryService;
import com.telrofen.welcome_sdk.data.remote.api.SmileToOnboardService;
import com.telrofen.welcome_sdk.data.remote.api.VideoConferenceService;
import com.telrofen.welcome_sdk.data.remote.beans.OnboardResponse;
import com.telrofen.welcome_sdk.data.remote.beans.OpenTokSession;
import com.telrofen.welcome_sdk.data.remote.beans.RemoteUrl;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAttachFlow;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;

import io.reactivex.Observable;
import java.util.List;
import java.util.Map;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

// Remote data source that routes each request to the secured or the plain service set.
public final class CameraFacing implements RemoteDataSource {
    /**
     * Static counters kept modulo 128, each method deriving one from the other; for example, from
     * the initial branchState of 1, pickOnboardService sets branchSeed to (1 + 39) % 128 = 40.
     */
    private static int branchSeed;
    private static int branchState = 1;
    /**
     * Secured service set, returned by the pickers when NetworkUtils reports that the secured
     * network is required.
     */
    private final SmileToOnboardService onboardSecure;
    private final VideoConferenceService videoSecure;
    private final LibraryService libSecure;
    /**
     * Plain service set, filled from the constructor's OfflineSecured parameters and used whenever
     * the secured network is not required.
     */
    private final SmileToOnboardService onboardPlain;
    private final VideoConferenceService videoPlain;
    private final LibraryService libPlain;
    /**
     * Handed to each UploadProgressRequestBody that wrapWithProgress builds.
     */
    private final boolean spoofEnabled;

    public CameraFacing(SmileToOnboardService onboardApiSecure,
                      VideoConferenceService videoConferenceApiSecure,
                      LibraryService libraryApiSecure,
                      SmileToOnboardService onboardApiOfflineSecured,
                      VideoConferenceService videoConferenceApiOfflineSecured,
                      LibraryService libraryApiOfflineSecured,
                      boolean useSpoof) {
        // Both service sets are stored without null checks, so a null service only fails later,
        // when a request is routed to it.
        this.onboardSecure = onboardApiSecure;
        this.videoSecure = videoConferenceApiSecure;
        this.libSecure = libraryApiSecure;
        this.onboardPlain = onboardApiOfflineSecured;
        this.videoPlain = videoConferenceApiOfflineSecured;
        this.libPlain = libraryApiOfflineSecured;
        this.spoofEnabled = useSpoof;
    }

    // The secured service is used only when the secured network is required.
    private SmileToOnboardService pickOnboardService() {
        // branchSeed is updated before the network check, but the returned service depends only on
        // hasToUseSecuredNetwork.
        int next = branchState + 39;
        branchSeed = next % 128;
        int parity = next % 2;
        // The boolean is mapped to 1 or 0, so any answer other than true routes the request to the
        // plain service.
        if ((NetworkUtils.hasToUseSecuredNetwork() ? 1 : 0) != 1) {
            return onboardPlain;
        }
        SmileToOnboardService service = onboardSecure;
        // Only the secured path writes branchState: starting from branchState 1, branchSeed
        // becomes 40 and branchState becomes (40 + 33) % 128 = 73.
        int after = branchSeed + 33;
        branchState = after % 128;
        int afterParity = after % 2;
        return service;
    }

    private VideoConferenceService pickVideoConferenceService() {
        int next = branchState + 27;
        branchSeed = next % 128;
        int parity = next % 2;
        // Same rule as pickOnboardService; on the plain path only branchSeed changes, while on the
        // secured path branchState is set first and branchSeed is then derived from that new
        // value.
        if ((NetworkUtils.hasToUseSecuredNetwork() ? 1 : 0) != 1) {
            VideoConferenceService service = videoPlain;
            int after = branchState + 21;
            branchSeed = after % 128;
            int afterParity = after % 2;
            return service;
        }
        // Traced from branchState 1: branchSeed is 28, branchState becomes (28 + 85) % 128 = 113,
        // then branchSeed becomes (113 + 103) % 128 = 88.
        int after = branchSeed + 85;
        int state = branchState = after % 128;
        int afterParity = after % 2;
        VideoConferenceService service = videoSecure;
        int last = state + 103;
        branchSeed = last % 128;
        int lastParity = last % 2;
        return service;
    }

    private LibraryService pickLibraryService() {
        // Unlike the other pickers, this one branches on the parity of branchSeed + 107 before
        // asking NetworkUtils; from branchSeed 0 the sum is 107, which is odd, so the else-if path
        // runs.
        int next = branchSeed + 107;
        branchState = next % 128;
        if (next % 2 == 0) {
            boolean secured = NetworkUtils.hasToUseSecuredNetwork();
            int marker;
            try {
                int trap = 54 / 0;
                marker = secured ? 76 : 57;
            } catch (Throwable e) {
                throw e;
            }
            if (marker == 57) {
                return libPlain;
            }
        } else if ((NetworkUtils.hasToUseSecuredNetwork() ? 5 : 53) != 5) {
            return libPlain;
        }
        // On the odd path this point is reached only when hasToUseSecuredNetwork is true, since
        // true maps to 5 and false to 53, and 53 returns the plain service.
        int after = branchSeed + 41;
        branchState = after % 128;
        int afterParity = after % 2;
        return libSecure;
    }

    private RequestBody wrapWithProgress(RequestBody body, UploadProgressRequestBody.UploadProgressListener listener) {
        // The wrapper reports upload progress to listener as the body is written, and it also
        // carries the spoof flag given at construction.
        UploadProgressRequestBody progressBody = new UploadProgressRequestBody(body, listener, spoofEnabled);
        int next = branchState + 87;
        branchSeed = next % 128;
        int parity = next % 2;
        return progressBody;
    }

    @Override
    public final Observable<OpenTokSession> createOpenTokSession(String sessionKey, String challengeSessionKey) {
        // The body carries one field holding challengeSessionKey; sessionKey goes to the service
        // as a separate argument.
        JSONObject json = new JSONObject();
        // The raw Observable is assigned inside the try block so that the counter update after the
        // catch can still return it.
        Observable observable;
        try {
            // JSON keys and log messages are decoded at run time
            char seed = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            int offset = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 3;
            int limit = ViewConfiguration.getKeyRepeatDelay() >> 16;
            Object[] decoded = new Object[1];
            decodeChars(seed, offset, limit, decoded);
            json.put(((String) decoded[0]).intern(), challengeSessionKey);
            // toJsonBody turns the serialized JSON into the RequestBody;
            // OpenTokSession.fromResponse is applied to each reply as the Observable emits it.
            observable = pickOnboardService().openTokCreateSession(sessionKey, toJsonBody(json.toString()))
                    .map(OpenTokSession::fromResponse);
        } catch (JSONException e) {
            // The log message is built the same way as the keys, then null is returned; on this
            // path the shared counters are not advanced.
            char seed = (char) (Gravity.getAbsoluteGravity(0, 0) + 45673);
            int offset = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 48;
            int limit = (ViewConfiguration.getJumpTapTimeout() >> 16) + 4;
            Object[] decoded = new Object[1];
            decodeChars(seed, offset, limit, decoded);
            Timber.e(e, ((String) decoded[0]).intern());
            return null;
        }
        int next = branchState + 107;
        branchSeed = next % 128;
        int parity = next % 2;
        return observable;
    }

    @Override
    public final Observable<ResponseSuccess> startOpenTokStreamRecording(String sessionId, String sessionToken, String token) {
        // Two fields, sessionToken and then token, are written in that order; a JSONException from
        // either one stops the method before any request is built.
        JSONObject json = new JSONObject();
        Observable observable;
        try {
            char firstSeed = (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 43068);
            int firstOffset = 15 - ImageFormat.getBitsPerPixel(0);
            int firstLimit = TextUtils.lastIndexOf("", '0', 0, 0) + 53;
            Object[] firstDecoded = new Object[1];
            decodeChars(firstSeed, firstOffset, firstLimit, firstDecoded);
            json.put(((String) firstDecoded[0]).intern(), sessionToken);
            char secondSeed = (char) (36496 - View.MeasureSpec.getSize(0));
            int secondOffset = 10 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
            int secondLimit = TextUtils.getCapsMode("", 0, 0) + 68;
            Object[] secondDecoded = new Object[1];
            decodeChars(secondSeed, secondOffset, secondLimit, secondDecoded);
            json.put(((String) secondDecoded[0]).intern(), token);
            // sessionId goes to the service outside the body, beside the two-field JSON.
            observable = pickOnboardService().openTokStartRecording(sessionId, toJsonBody(json.toString()))
                    .map(ResponseSuccess::parse);
        } catch (JSONException e) {
            char seed = (char) (TextUtils.getTrimmedLength("") + 46775);
            int offset = 56 - Color.green(0);
            int limit = Color.green(0) + 78;
            Object[] decoded = new Object[1];
            decodeChars(seed, offset, limit, decoded);
            Timber.e(e, ((String) decoded[0]).intern());
            return null;
        }
        // Here branchState is derived from branchSeed, the reverse of createOpenTokSession.
        int next = branchSeed + 67;
        branchState = next % 128;
        int parity = next % 2;
        return observable;
    }

    @Override
    public final Observable<ResponseSuccess> stopOpenTokStreamRecording(String sessionId, String token) {
        // Like startOpenTokStreamRecording but with a single field holding token, while sessionId
        // is passed outside the body.
        JSONObject json = new JSONObject();
        Observable observable;
        try {
            char seed = (char) (43067 - MotionEvent.axisFromString(""));
            int offset = 16 - (ViewConfiguration.getTapTimeout() >> 16);
            float maxVolume = AudioTrack.getMaxVolume();
            int limit = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 51;
            Object[] decoded = new Object[1];
            decodeChars(seed, offset, limit, decoded);
            json.put(((String) decoded[0]).intern(), token);
            observable = pickOnboardService().openTokStopRecording(sessionId, toJsonBody(json.toString()))
                    .map(ResponseSuccess::parse);
        } catch (JSONException e) {
            char seed = (char) (View.combineMeasuredStates(0, 0) + 22284);
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            int offset = 56 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
            int limit = (ViewConfiguration.getEdgeSlop() >> 16) + 134;
            Object[] decoded = new Object[1];
            decodeChars(seed, offset, limit, decoded);
            Timber.e(e, ((String) decoded[0]).intern());
            return null;
        }
        int next = branchState + 17;
        branchSeed = next % 128;
        int parity = next % 2;
        return observable;
    }

    @Override
    public final Observable<RemoteUrl> generateSessionRecordingDownloadUrl(String sessionKey, String type, String jobId) {
        // No body is built, so there is no JSONException path; the three strings go straight to
        // the service and the reply is mapped by RemoteUrl.fromResponse.
        int next = branchState + 75;
        branchSeed = next % 128;
        int parity = next % 2;
        Observable observable = pickOnboardService().generateSessionRecordingDownloadUrl(sessionKey, type, jobId)
                .map(RemoteUrl::fromResponse);
        int after = branchState + 87;
        branchSeed = after % 128;
        if ((after % 2 != 0 ? 0 : 1) != 1) {
            try {
                int trap = 6 / 0;
                return observable;
            } catch (Throwable e) {
                throw e;
            }
        }
        return observable;
    }

    @Override
    public final Observable<OnboardResponse> startOnboarding(final String sessionKey, final String templateName,
            final String templateVersion, final Map<String, String> transactionIds, String transactionName) {
        // putOpt skips any pair whose value is null, so a null sessionKey, templateName,
        // templateVersion or transactionName is left out of the body rather than sent as a JSON
        // null.
        JSONObject jsonObject = new JSONObject();
        try {
            char firstSeed = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
            float minVolume = AudioTrack.getMinVolume();
            int firstOffset = 11 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
            int firstLimit = 189 - ExpandableListView.getPackedPositionGroup(0L);
            Object[] firstDecoded = new Object[1];
            decodeChars(firstSeed, firstOffset, firstLimit, firstDecoded);
            // The four string fields are added in a fixed order: sessionKey, templateName,
            // templateVersion, then transactionName.
            jsonObject.putOpt(((String) firstDecoded[0]).intern(), sessionKey);
            char secondSeed = (char) (31269 - View.resolveSizeAndState(0, 0, 0));
            int secondOffset = 11 - View.resolveSize(0, 0);
            int secondLimit = 200 - TextUtils.indexOf("", "", 0, 0);
            Object[] secondDecoded = new Object[1];
            decodeChars(secondSeed, secondOffset, secondLimit, secondDecoded);
            jsonObject.putOpt(((String) secondDecoded[0]).intern(), templateName);
            char thirdSeed = (char) (TextUtils.lastIndexOf("", '0', 0) + 15133);
            int thirdOffset = TextUtils.getOffsetAfter("", 0) + 15;
            int thirdLimit = 211 - Color.alpha(0);
            Object[] thirdDecoded = new Object[1];
            decodeChars(thirdSeed, thirdOffset, thirdLimit, thirdDecoded);
            jsonObject.putOpt(((String) thirdDecoded[0]).intern(), templateVersion);
            char fourthSeed = (char) (-1 - ExpandableListView.getPackedPositionChild(0L));
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            int fourthOffset = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 9;
            float scrollFriction = ViewConfiguration.getScrollFriction();
            int fourthLimit = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 225;
            Object[] fourthDecoded = new Object[1];
            decodeChars(fourthSeed, fourthOffset, fourthLimit, fourthDecoded);
            jsonObject.putOpt(((String) fourthDecoded[0]).intern(), transactionName);

            // transactionIds is nested as a JSON object under its own key only when it is
            // non-null; each map entry becomes one string field, so a map with two entries gives a
            // nested object with two fields.
            if (transactionIds != null) {
                JSONObject jsonTransactionsIds = new JSONObject(transactionIds);
                char fifthSeed = (char) Gravity.getAbsoluteGravity(0, 0);
                int fifthOffset = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 12;
                int fifthLimit = 236 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                Object[] fifthDecoded = new Object[1];
                decodeChars(fifthSeed, fifthOffset, fifthLimit, fifthDecoded);
                jsonObject.putOpt(((String) fifthDecoded[0]).intern(), jsonTransactionsIds);
                // This counter update happens only when transactionIds is present, so the shared
                // state afterwards depends on that argument.
                int next = branchState + 17;
                branchSeed = next % 128;
                int parity = next % 2;
            }

            // The request is returned directly from inside the try block, so the counters are not
            // touched after it is built, unlike in the other body-building endpoints.
            return pickOnboardService().startOnboarding(toJsonBody(jsonObject.toString()))
                    .map(OnboardResponse::fromResponse);
        } catch (JSONException e) {
            // On failure the error is logged and null is returned, matching the other endpoints.
            char seed = (char) (21350 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
            int offset = 42 - (ViewConfiguration.getEdgeSlop() >> 16);
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            int limit = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 247;
            Object[] decoded = new Object[1];
            decodeChars(seed, offset, limit, decoded);
            Timber.e(e, ((String) decoded[0]).intern());
            return null;
        }
    }

    @Override
    public final Observable<ResponseAttachFlow> attachFlow(String onboardingId, List<String> requiredMedia) {
        // The whole requiredMedia list becomes one JSON array under a single key, keeping list
        // order, while onboardingId is passed outside the body.
        JSONObject jsonObject = new JSONObject();
        Observable observable;
        try {
            char seed = (char) (10560 - MotionEvent.axisFromString(""));
            int offset = 6 - (android.os.Process.myTid() >> 22);
            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            int limit = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 290;
            Object[] decoded = new Object[1];
            decodeChars(seed, offset, limit, decoded);
            jsonObject.putOpt(((String) decoded[0]).intern(), new JSONArray(requiredMedia));
            // ResponseAttachFlow.parse maps the reply; the counters advance only after the request
            // is built.
            observable = pickOnboardService().attachFlow(onboardingId, toJsonBody(jsonObject.toString()))
                    .map(ResponseAttachFlow::parse);
        } catch (JSONException e) {
            long uptimeMillis = SystemClock.uptimeMillis();
            char seed = (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 11068);
            int offset = Color.blue(0) + 36;
            float scrollFriction = ViewConfiguration.getScrollFriction();
            int limit = 297 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
            Object[] decoded = new Object[1];
            decodeChars(seed, offset, limit, decoded);
            Timber.e(e, ((String) decoded[0]).intern());
            return null;
        }
        int next = branchSeed + 29;
        branchState = next % 128;
        int parity = next % 2;
        return observable;
    }

    @Override
    public final Observable<OnboardResponse> resumeOnboarding(String resource, String templateName) {
        // Uses the same startOnboarding service call as startOnboarding, but the body holds only
        // resource and templateName, and putOpt drops either one when it is null.
        JSONObject json = new JSONObject();
        int oddFlag = 1;
        Observable observable;
        try {
            char firstSeed = (char) KeyEvent.normalizeMetaState(0);
            int firstOffset = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 11;
            int firstLimit = -16777027 - Color.rgb(0, 0, 0);
            Object[] firstDecoded = new Object[1];
            decodeChars(firstSeed, firstOffset, firstLimit, firstDecoded);
            json.putOpt(((String) firstDecoded[0]).intern(), resource);
            char secondSeed = (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask());
            int secondOffset = -16777206 - Color.rgb(0, 0, 0);
            int secondLimit = 226 - View.resolveSizeAndState(0, 0, 0);
            Object[] secondDecoded = new Object[1];
            decodeChars(secondSeed, secondOffset, secondLimit, secondDecoded);
            json.putOpt(((String) secondDecoded[0]).intern(), templateName);
            observable = pickOnboardService().startOnboarding(toJsonBody(json.toString()))
                    .map(OnboardResponse::fromResponse);
        } catch (JSONException e) {
            char seed = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            int offset = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 44;
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            int limit = 333 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
            Object[] decoded = new Object[1];
            decodeChars(seed, offset, limit, decoded);
            Timber.e(e, ((String) decoded[0]).intern());
            return null;
        }
        // branchSeed is derived from branchState; from branchState 1 the sum is 28, which is even,
        // so the built Observable is returned.
        int next = branchState + 27;
        branchSeed = next % 128;
        if ((next % 2 == 0 ? 0 : oddFlag) == 0) {
            return observable;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final Observable<ResponseSuccess> addPhone(String resource, String phone, boolean hasWhatsApp) {
        // phone is written as a JSON string and hasWhatsApp through the boolean overload as a JSON
        // boolean, while resource is passed to the service outside the body.
        JSONObject json = new JSONObject();
        int oddFlag = 1;
        Observable observable;
        try {
            char firstSeed = (char) (TextUtils.getOffsetBefore("", 0) + 32618);
            int firstOffset = 4 - TextUtils.indexOf("", '0', 0, 0);
            int firstLimit = 375 - (ViewConfiguration.getLongPressTimeout() >> 16);
            Object[] firstDecoded = new Object[1];
            decodeChars(firstSeed, firstOffset, firstLimit, firstDecoded);
            json.put(((String) firstDecoded[0]).intern(), phone);
            char secondSeed = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            int secondOffset = 15 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
            int secondLimit = 379 - TextUtils.lastIndexOf("", '0');
            Object[] secondDecoded = new Object[1];
            decodeChars(secondSeed, secondOffset, secondLimit, secondDecoded);
            json.put(((String) secondDecoded[0]).intern(), hasWhatsApp);
            observable = pickOnboardService().addPhone(resource, toJsonBody(json.toString()))
                    .map(ResponseSuccess::parse);
        } catch (JSONException e) {
            char seed = (char) (42609 - (ViewConfiguration.getWindowTouchSlop() >> 8));
            int offset = 35 - (ViewConfiguration.getWindowTouchSlop() >> 8);
            int limit = 395 - View.getDefaultSize(0, 0);
            Object[] decoded = new Object[1];
            decodeChars(seed, offset, limit, decoded);
            Timber.e(e, ((String) decoded[0]).intern());
            return null;
        }
        // Traced from branchSeed 0: the sum is 73, which is odd, so branchState becomes 73 and the
        // built Observable is returned.
        int next = branchSeed + 73;
        branchState = next % 128;
        if ((next % 2 == 0 ? 0 : oddFlag) != 0) {
            return observable;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final Observable<ResponseSuccess> sendOtp(String sessionKey, RemoteDataSource.OtpRequest otpRequest) {
        // No JSON is built; otpRequest must be non-null, because its OTP code is read directly and
        // passed to the service as a plain argument.
        int next = branchState + 13;
        branchSeed = next % 128;
        int parity = next % 2;
        Observable observable = pickOnboardService().sendOtp(sessionKey, otpRequest.getOtpCode())
                .map(ResponseSuccess::parse);
        // Traced from branchState 1: branchSeed is 14, then the sum 137 gives branchState 9, and
        // the odd sum returns the Observable.
        int after = branchSeed + 123;
        branchState = after % 128;
        if ((after % 2 == 0 ? 0 : 1) != 1) {
            try {
                int trap = 37 / 0;
                return observable;
            } catch (Throwable e) {
                throw e;
            }
        }
        return observable;
    }

    @Override
    public final Observable<ResponseSuccess> compareOtp(String sessionKey, String otpResponseSessionKey) {
        // Both keys go straight to the service with no body; branchState is written twice, and
        // both values come from the unchanged branchSeed.
        int next = branchSeed + 65;
        branchState = next % 128;
        int parity = next % 2;
        Observable observable = pickOnboardService().compareOtp(sessionKey, otpResponseSessionKey)
                .map(ResponseSuccess::parse);
        // From branchSeed 0 the second sum is 15, which is odd, so the Observable is returned.
        int after = branchSeed + 15;
        branchState = after % 128;
        if ((after % 2 == 0 ? 0 : 1) != 0) {
            return observable;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final Observable<ResponseSuccess> addEmail(final String sessionKey, final String email) {
        // The body has a single field holding email, while sessionKey is passed to the service
        // outside the body.
        JSONObject jsonObject = new JSONObject();
        Observable observable;
        try {
            long elapsedRealtime = SystemClock.elapsedRealtime();
            char seed = (char) (51863 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
            int offset = 5 - (ViewConfiguration.getPressedStateDuration() >> 16);
            int limit = (ViewConfiguration.getPressedStateDuration() >> 16) + 430;
            Object[] decoded = new Object[1];
            decodeChars(seed, offset, limit, decoded);
            jsonObject.put(((String) decoded[0]).intern(), email);
            observable = pickOnboardService().addEmail(sessionKey, toJsonBody(jsonObject.toString()))
                    .map(ResponseSuccess::parse);
        } catch (JSONException e) {
            // As in the other endpoints, the JSONException is logged through Timber with a message
            // built at run time, and null is returned.
            char seed = (char) (62818 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
            int offset = 35 - (ViewConfiguration.getPressedStateDuration() >> 16);
            int limit = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 435;
            Object[] decoded = new Object[1];
            decodeChars(seed, offset, limit, decoded);
            Timber.e(e, ((String) decoded[0]).intern());
            return null;
        }
        // The counters advance only when the request was built, with branchSeed taken from
        // branchState + 113.
        int next = branchState + 113;
        branchSeed = next % 128;
        int parity = next % 2;
        return observable;
    }
}
