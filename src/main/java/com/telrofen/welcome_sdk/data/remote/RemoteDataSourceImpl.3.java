/*
 * Builds the remote calls for face capture, ID comparison, government validation, signatures and
 * interview queues, and maps each raw response through the matching bean's parse method. JSON
 * keys, path values and media types come from the String that decode leaves in result[0]. decode's
 * arguments are built from platform calls on zero or empty inputs. Those calls fold to fixed
 * numbers, such as Color.alpha(0) == 0 and AudioTrack.getMinVolume() == 0.0F. Every method also
 * advances the static sCounter and sIndex, which all instances and callers share. Methods that
 * build a JSON body log and return null instead of an Observable when a JSONException occurs.
 */
package com.telrofen.welcome_sdk.data.remote;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.commons.utils.CryptoUtils;
import com.telrofen.welcome_sdk.data.remote.api.LibraryService;
import com.telrofen.welcome_sdk.data.remote.api.SmileToOnboardService;
import com.telrofen.welcome_sdk.data.remote.api.VideoConferenceService;
import com.telrofen.welcome_sdk.data.remote.beans.AddFaceResponse;
import com.telrofen.welcome_sdk.data.remote.beans.AddToQueueResponse;
import com.telrofen.welcome_sdk.data.remote.beans.CompareIdResponse;
import com.telrofen.welcome_sdk.data.remote.beans.GovernmentValidationResponse;
import com.telrofen.welcome_sdk.data.remote.beans.InterviewerInfo;
import com.telrofen.welcome_sdk.data.remote.beans.LanguageResponse;
import com.telrofen.welcome_sdk.data.remote.beans.ProcessFaceResponse;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.data.remote.beans.Template;
import com.telrofen.welcome_sdk.modules.FaceMatch;

import io.reactivex.Observable;

import java.io.File;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public final class RemoteDataSourceImpl implements RemoteDataSource {
    //region Fields
    // Rolling counters whose parity selects the branch taken in several calls below.
    private static int sCounter;
    /**
     * Both counters start at 0, and each update stores (small positive sum) % 128, so they always
     * stay in 0..127. For example, sCounter == 50 in addFace gives counter 159 and sIndex 31.
     */
    private static int sIndex;
    private final SmileToOnboardService smileToOnboardService;
    private final VideoConferenceService videoConferenceService;
    private final LibraryService libraryService;
    //endregion

    //region Networking (Smile To Onboard Service)
    @Override
    public final Observable<AddFaceResponse> addFace(String sessionToken, String selfieUrl, Map<String, Float> modelParams) {
        // Builds a JSON body with the selfie URL and, when given, the model parameters, then posts
        // it for the session. Callers must handle a null return when JSON building fails.
        JSONObject object = new JSONObject();
        Observable<AddFaceResponse> observable;
        try {
            // Color.alpha(0) is 0 and complexToFraction(0, ...) is 0.0F, so this call resolves to
            // key 64567 and length 11. The other selfie and ID URL keys in this class resolve to
            // the same key and length.
            char key = (char) (64567 - Color.alpha(0));
            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            int length = 11 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
            int offset = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1019;
            Object[] result = new Object[1];
            decode(key, length, offset, result);
            object.put(((String) result[0]).intern(), selfieUrl);
            // A null map simply leaves the models entry out, and the request is still sent.
            if (modelParams != null) {
                JSONObject models = new JSONObject(modelParams);
                char modelsKey = (char) KeyEvent.keyCodeFromString("");
                // Color.blue(0) is 0, so the models key always has length 15 at offset 1934.
                int modelsLength = 15 - Color.blue(0);
                int modelsOffset = (ViewConfiguration.getLongPressTimeout() >> 16) + 1934;
                Object[] modelsResult = new Object[1];
                decode(modelsKey, modelsLength, modelsOffset, modelsResult);
                object.putOpt(((String) modelsResult[0]).intern(), models);
            }
            // The Observable is only assembled here, so no network work happens until a caller
            // subscribes.
            observable = getSmileToOnboardService()
                    .addFace(sessionToken, toJsonBody(object.toString()))
                    .map(AddFaceResponse::parse);
        } catch (JSONException e) {
            // PointF.length(0, 0) is 0.0F, so the key is 63901 with length 39 and offset 1047.
            // Every JSONException handler in this class builds this same log message, for example
            // 63902 - 1 from getMaxVolume() == 1.0F, and getMirror('0') == 48 plus 63853.
            float distance = PointF.length(0.0F, 0.0F);
            char key = (char) ((distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1) + 63901);
            int length = 39 - Color.alpha(0);
            int offset = View.getDefaultSize(0, 0) + 1047;
            Object[] result = new Object[1];
            decode(key, length, offset, result);
            Timber.e(e, ((String) result[0]).intern());
            return null;
        }
        int counter = sCounter + 109;
        sIndex = counter % 128;
        int parity = counter % 2;
        return observable;
    }

    /**
     * Same body as addFace, plus a path value chosen by hasFaceAuth64 and sent alongside the body.
     */
    @Override
    public final Observable<AddFaceResponse> addFaceVideoSelfie(String sessionToken, String selfieUrl, boolean hasFaceAuth64, Map<String, Float> modelParams) {
        JSONObject object = new JSONObject();
        SmileToOnboardService service;
        String decodedValue;
        int counter;
        try {
            // These evaluate to key 64567, length 11 and offset 1020 - 1 = 1019, because the
            // scroll friction is positive. That matches addFace's selfie URL key.
            char key = (char) (64567 - (ViewConfiguration.getScrollBarSize() >> 8));
            int length = (ViewConfiguration.getJumpTapTimeout() >> 16) + 11;
            float scrollFriction = ViewConfiguration.getScrollFriction();
            int offset = 1020 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
            Object[] result = new Object[1];
            decode(key, length, offset, result);
            object.put(((String) result[0]).intern(), selfieUrl);
            if (modelParams != null) {
                JSONObject models = new JSONObject(modelParams);
                char modelsKey = (char) (ViewConfiguration.getTouchSlop() >> 8);
                // Thread priorities lie in -20..19, so (priority + 20) >> 6 is 0 and the length
                // stays 15, the same as in addFace.
                int modelsLength = 15 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                int modelsOffset = (ViewConfiguration.getJumpTapTimeout() >> 16) + 1934;
                Object[] modelsResult = new Object[1];
                decode(modelsKey, modelsLength, modelsOffset, modelsResult);
                object.putOpt(((String) modelsResult[0]).intern(), models);
            }
            service = getSmileToOnboardService();
            // getMinVolume() is 0.0F and the low byte of the modifier meta mask casts to -1. So
            // the true branch decodes key 0, length 6, offset 1041, and the false branch decodes
            // key 0, length 11, offset 1949. processFaceVideoSelfie picks between the same two
            // pairs of arguments.
            if (hasFaceAuth64) {
                float minVolume = AudioTrack.getMinVolume();
                char valueKey = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                int valueLength = 5 - (byte) KeyEvent.getModifierMetaStateMask();
                int valueOffset = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1041;
                Object[] valueResult = new Object[1];
                decode(valueKey, valueLength, valueOffset, valueResult);
                decodedValue = ((String) valueResult[0]).intern();
                // The two branches update different counters: true writes sCounter from sIndex,
                // and false writes sIndex from sCounter.
                counter = sIndex + 89;
                sCounter = counter % 128;
            } else {
                char valueKey = (char) View.combineMeasuredStates(0, 0);
                float minVolume = AudioTrack.getMinVolume();
                int valueLength = 11 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                int valueOffset = (byte) KeyEvent.getModifierMetaStateMask() + 1950;
                Object[] valueResult = new Object[1];
                decode(valueKey, valueLength, valueOffset, valueResult);
                decodedValue = ((String) valueResult[0]).intern();
                counter = sCounter + 105;
                sIndex = counter % 128;
            }
        } catch (JSONException e) {
            // Returns null rather than an Observable, so the service call below is reached only
            // after the whole body was built.
            float maxVolume = AudioTrack.getMaxVolume();
            char key = (char) (63902 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
            int length = 39 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            int offset = 1047 - View.combineMeasuredStates(0, 0);
            Object[] result = new Object[1];
            decode(key, length, offset, result);
            Timber.e(e, ((String) result[0]).intern());
            return null;
        }
        int parity = counter % 2;
        // The session token, the flag-chosen value and the JSON body go to the service together,
        // and the response is parsed into AddFaceResponse.
        return service.addFaceVideoSelfie(sessionToken, decodedValue, toJsonBody(object.toString()))
                .map(AddFaceResponse::parse);
    }

    /**
     * Sends the ID image URL for comparison with the video selfie. Outside submit-only mode it
     * goes in plain JSON; in submit-only mode it is encrypted and sent to a separate encrypted
     * endpoint.
     */
    @Override
    public final Observable<CompareIdResponse> videoSelfieCompareId(String sessionToken, String idUrl) {
        JSONObject object = new JSONObject();
        Observable<CompareIdResponse> observable;
        try {
            if (!IncodeWelcome.getInstance().isSubmitOnlyMode()) {
                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                // getPackedPositionForChild sets the top bit of the long, so the value is negative
                // and the key becomes 64568 - 1 = 64567.
                char key = (char) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 64568);
                int length = 11 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                int offset = 1019 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
                Object[] result = new Object[1];
                decode(key, length, offset, result);
                object.put(((String) result[0]).intern(), idUrl);
                // The plain path returns here, so it skips the counter update at the end of the
                // method.
                return getSmileToOnboardService()
                        .videoSelfieCompareId(sessionToken, toJsonBody(object.toString()))
                        .map(CompareIdResponse::parse);
            }
            int counter = sIndex + 37;
            sCounter = counter % 128;
            int parity = counter % 2;
            // The URL is encrypted twice: first under the default key, and that ciphertext then
            // becomes the key for encrypting the same URL again. Any exception from CryptoUtils
            // falls to the generic handler below.
            String encryptedUrl = CryptoUtils.encrypt(idUrl, CryptoUtils.encrypt(idUrl, CryptoUtils.getDefaultKey()));
            char key = (char) ((ViewConfiguration.getTouchSlop() >> 8) + 64567);
            float scrollFriction = ViewConfiguration.getScrollFriction();
            int length = 12 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
            int offset = 1018 - android.os.Process.getGidForName("");
            Object[] result = new Object[1];
            decode(key, length, offset, result);
            object.put(((String) result[0]).intern(), encryptedUrl);
            observable = getSmileToOnboardService()
                    .encryptedVideoSelfieCompareId(sessionToken, toJsonBody(object.toString()))
                    .map(CompareIdResponse::parse);
        } catch (JSONException e) {
            // getPackedPositionChild(0L) returns -1 for a group position, so the length is 39, as
            // in every other JSONException handler.
            char key = (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 63901);
            int length = ExpandableListView.getPackedPositionChild(0L) + 40;
            int offset = (ViewConfiguration.getTapTimeout() >> 16) + 1047;
            Object[] result = new Object[1];
            decode(key, length, offset, result);
            Timber.e(e, ((String) result[0]).intern());
            return null;
        } catch (Exception e) {
            // Color.green(0) is 0 and getMinVolume() is 0.0F, so this message uses key 0, length
            // 22, offset 1279. The same generic-exception message is built in
            // videoSelfieCompareOcr.
            char key = (char) Color.green(0);
            float minVolume = AudioTrack.getMinVolume();
            int length = 22 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
            int offset = 1279 - Color.argb(0, 0, 0, 0);
            Object[] result = new Object[1];
            decode(key, length, offset, result);
            Timber.e(e, ((String) result[0]).intern());
            return null;
        }
        // Only the submit-only path reaches this update.
        int counter = sCounter + 63;
        sIndex = counter % 128;
        int parity = counter % 2;
        return observable;
    }

    /**
     * Needs no request body, so there is no JSON step and the method cannot return null itself.
     */
    @Override
    public final Observable<GovernmentValidationResponse> processGovernmentValidation(String scanChainToken) {
        int counter = sCounter + 95;
        sIndex = counter % 128;
        Observable<GovernmentValidationResponse> observable = getSmileToOnboardService()
                .processGovernmentValidation(scanChainToken)
                .map(GovernmentValidationResponse::parse);
        return observable;
    }

    /**
     * The hasFaceAuth64 flag decides which decoded value is sent in front of the threshold value
     * and chain token.
     */
    @Override
    public final Observable<ProcessFaceResponse> processFace(String chainToken, FaceMatch.Thresholds faceMatchThresholds, boolean hasFaceAuth64) {
        int counter = sCounter + 21;
        sIndex = counter % 128;
        int parity = counter % 2;
        SmileToOnboardService service = getSmileToOnboardService();
        String decodedValue;
        // getOffsetBefore("", 0) returns 0 and getMinVolume() is 0.0F, so this branch decodes key
        // 0 with length 17.
        if (!hasFaceAuth64) {
            char key = (char) TextUtils.getOffsetBefore("", 0);
            float minVolume = AudioTrack.getMinVolume();
            int length = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 17;
            int offset = ImageFormat.getBitsPerPixel(0) + 1991;
            Object[] result = new Object[1];
            decode(key, length, offset, result);
            decodedValue = ((String) result[0]).intern();
        } else {
            // Within the flagged case, the parity of sIndex + 85 picks one of two decodings. For
            // example, sIndex 0 gives 85, which is odd, so the first branch runs.
            int innerCounter = sIndex + 85;
            sCounter = innerCounter % 128;
            if (innerCounter % 2 != 0) {
                char key = (char) (ViewConfiguration.getScrollBarSize() / 84 * 23217);
                int length = 123 << TextUtils.lastIndexOf("", '\u001e', 0);
                int offset = 11200 << View.MeasureSpec.makeMeasureSpec(1, 0);
                Object[] result = new Object[1];
                decode(key, length, offset, result);
                decodedValue = ((String) result[0]).intern();
            } else {
                // For the even case the key is 23821 + 0 and the length is 29 - (-1) = 30, because
                // lastIndexOf on an empty string returns -1.
                char key = (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 23821);
                int length = 29 - TextUtils.lastIndexOf("", '0', 0);
                int offset = 1960 - View.MeasureSpec.makeMeasureSpec(0, 0);
                Object[] result = new Object[1];
                decode(key, length, offset, result);
                decodedValue = ((String) result[0]).intern();
            }
        }
        // The thresholds are passed as the value returned by getValue(), not as the object itself.
        return service.processFace(decodedValue, faceMatchThresholds.getValue(), chainToken)
                .map(ProcessFaceResponse::parse);
    }

    @Override
    public final Observable<ProcessFaceResponse> processFaceVideoSelfie(String chainToken, boolean hasFaceAuth64) {
        // Updates only sIndex before the branch; the flagged branch then also overwrites sIndex
        // from sCounter + 109.
        int counter = sCounter + 19;
        sIndex = counter % 128;
        // The flag only chooses the decoded value passed to processFaceVideoSelfie.
        SmileToOnboardService service = getSmileToOnboardService();
        String decodedValue;
        if (hasFaceAuth64) {
            // getMaxKeyCode() >> 16 is 0, so this is key 0, length 6, offset 1041, matching the
            // flagged value in addFaceVideoSelfie.
            char key = (char) (KeyEvent.getMaxKeyCode() >> 16);
            int length = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 6;
            int offset = 1041 - TextUtils.getTrimmedLength("");
            Object[] result = new Object[1];
            decode(key, length, offset, result);
            decodedValue = ((String) result[0]).intern();
            int innerCounter = sCounter + 109;
            sIndex = innerCounter % 128;
            int parity = innerCounter % 2;
        } else {
            // getMode(0) is 0 on both terms, giving key 0, length 11, offset 1949, the same as the
            // unflagged value in addFaceVideoSelfie.
            char key = (char) View.MeasureSpec.getMode(0);
            int length = 11 - View.MeasureSpec.getMode(0);
            int offset = 1949 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
            Object[] result = new Object[1];
            decode(key, length, offset, result);
            decodedValue = ((String) result[0]).intern();
        }
        return service.processFaceVideoSelfie(chainToken, decodedValue)
                .map(ProcessFaceResponse::parse);
    }

    /**
     * Passes the chain token, email, name and scan token straight to the service and parses the
     * result into Template.
     */
    @Override
    public final Observable<Template> getFaceTemplate(String chainToken, String email, String name, String scanToken) {
        int counter = sCounter + 113;
        sIndex = counter % 128;
        // The request is returned to the caller whatever the parity.
        int parity = counter % 2;
        return getSmileToOnboardService().getFaceTemplate(chainToken, email, name, scanToken)
                .map(Template::parse);
    }

    /**
     * Mirrors videoSelfieCompareId for the OCR comparison, but here the encrypted path returns
     * early and the plain path falls through to the counter update.
     */
    @Override
    public final Observable<ResponseSuccess> videoSelfieCompareOcr(String sessionToken, String idUrl) {
        JSONObject object = new JSONObject();
        Observable<ResponseSuccess> observable;
        try {
            if (!IncodeWelcome.getInstance().isSubmitOnlyMode()) {
                // getAbsoluteGravity(0, 0) and getMode(0) are 0, and thread CPU time is never
                // below 0. The offset is therefore 1020 - 1 = 1019, giving the usual triple 64567,
                // 11, 1019.
                char key = (char) (64567 - Gravity.getAbsoluteGravity(0, 0));
                int length = View.MeasureSpec.getMode(0) + 11;
                long threadTime = SystemClock.currentThreadTimeMillis();
                int offset = 1020 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
                Object[] result = new Object[1];
                decode(key, length, offset, result);
                object.put(((String) result[0]).intern(), idUrl);
                observable = getSmileToOnboardService()
                        .videoSelfieCompareOcr(sessionToken, toJsonBody(object.toString()))
                        .map(ResponseSuccess::parse);
            } else {
                int counter = sCounter + 39;
                sIndex = counter % 128;
                int parity = counter % 2;
                // Uses the same double encryption as videoSelfieCompareId, so the inner ciphertext
                // of the URL under the default key becomes the outer key.
                String encryptedUrl = CryptoUtils.encrypt(idUrl, CryptoUtils.encrypt(idUrl, CryptoUtils.getDefaultKey()));
                // indexOf on an empty string returns -1, so the key is 64568 - 1 = 64567.
                char key = (char) (TextUtils.indexOf("", '0', 0) + 64568);
                int length = 11 - TextUtils.indexOf("", "", 0, 0);
                int offset = 1019 - TextUtils.getTrimmedLength("");
                Object[] result = new Object[1];
                decode(key, length, offset, result);
                object.put(((String) result[0]).intern(), encryptedUrl);
                return getSmileToOnboardService()
                        .encryptedVideoSelfieCompareOcr(sessionToken, toJsonBody(object.toString()))
                        .map(ResponseSuccess::parse);
            }
        } catch (JSONException e) {
            // AndroidCharacter.getMirror('0') returns '0' (48) because a digit has no mirror,
            // giving key 63901.
            char key = (char) (AndroidCharacter.getMirror('0') + 63853);
            int length = Color.red(0) + 39;
            int offset = View.getDefaultSize(0, 0) + 1047;
            Object[] result = new Object[1];
            decode(key, length, offset, result);
            Timber.e(e, ((String) result[0]).intern());
            return null;
        } catch (Exception e) {
            // getTouchSlop() >> 8 is 0, and lastIndexOf on an empty string returns -1, so this
            // resolves to key 0, length 22, offset 1279, matching the other generic handler.
            char key = (char) (ViewConfiguration.getTouchSlop() >> 8);
            int length = 22 - TextUtils.getTrimmedLength("");
            int offset = TextUtils.lastIndexOf("", '0', 0, 0) + 1280;
            Object[] result = new Object[1];
            decode(key, length, offset, result);
            Timber.e(e, ((String) result[0]).intern());
            return null;
        }
        // The plain path is handed back whatever the parity of sIndex plus 35.
        int counter = sIndex + 35;
        sCounter = counter % 128;
        int parity = counter % 2;
        return observable;
    }

    /**
     * Uploads the signature file with a media type taken from the decoded string. The body is
     * wrapped so that the listener can receive upload progress.
     */
    @Override
    public final Observable<ResponseSuccess> sendSignature(String chainToken, File signatureFile,
            UploadProgressRequestBody.UploadProgressListener listener) {
        int counter = sCounter + 71;
        sIndex = counter % 128;
        int parity = counter % 2;
        char key = (char) (android.os.Process.myTid() >> 22);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        // The scroll friction is positive, so the media-type string has length 10.
        int length = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 9;
        int offset = 871 - (ViewConfiguration.getTapTimeout() >> 16);
        Object[] result = new Object[1];
        decode(key, length, offset, result);
        // The decoded string must parse as a media type. The file is read when the request body is
        // written, not here.
        RequestBody body = RequestBody.create(MediaType.parse(((String) result[0]).intern()), signatureFile);
        Observable<ResponseSuccess> observable = getSmileToOnboardService()
                .sendSignature(chainToken, withUploadProgress(body, listener))
                .map(ResponseSuccess::parse);
        // Both sIndex writes in this method start from sCounter, so the second write simply
        // replaces the first.
        int endCounter = sCounter + 95;
        sIndex = endCounter % 128;
        int endParity = endCounter % 2;
        return observable;
    }
    //endregion

    //region Networking (Video Conference Service)
    @Override
    public final Observable<AddToQueueResponse> addCustomerToInterviewQueue(String queueId, String sessionToken) {
        JSONObject object = new JSONObject();
        Observable<AddToQueueResponse> observable = getVideoConferenceService()
                .addToQueue(queueId, sessionToken, toJsonBody(object.toString()))
                .map(AddToQueueResponse::parse);
        int counter = sCounter + 83;
        sIndex = counter % 128;
        int parity = counter % 2;
        return observable;
    }

    /**
     * Asks for the customer's place in the interview queue and parses the reply with
     * LanguageResponse.parse.
     */
    @Override
    public final Observable<LanguageResponse> getCustomerInterviewPosition(String queueId, String sessionToken) {
        int counter = sCounter + 37;
        sIndex = counter % 128;
        int parity = counter % 2;
        Observable<LanguageResponse> observable = getVideoConferenceService()
                .getQueueIndex(queueId, sessionToken)
                .map(LanguageResponse::parse);
        // The second step starts from the sIndex value set by the first step; the request is
        // returned whatever its parity.
        int endCounter = sIndex + 113;
        sCounter = endCounter % 128;
        int endParity = endCounter % 2;
        return observable;
    }

    /**
     * Fetches details for one interviewer by id and parses them into InterviewerInfo.
     */
    @Override
    public final Observable<InterviewerInfo> getInterviewerInfo(String interviewerId) {
        // The request is returned to the caller whatever the parity.
        int counter = sCounter + 31;
        sIndex = counter % 128;
        int parity = counter % 2;
        return getVideoConferenceService()
                .getInterviewerInfo(interviewerId)
                .map(InterviewerInfo::parse);
    }
    //endregion
}
