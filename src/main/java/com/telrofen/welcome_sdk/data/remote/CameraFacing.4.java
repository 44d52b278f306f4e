/*
 * Implements RemoteDataSource by sending each call as a request on the SmileToOnboardService
 * returned by CameraFacing(), and maps each response into a bean through a method reference. Calls
 * that carry fields build a JSONObject whose keys come from decodeString, then turn its text into
 * a RequestBody with getCameraFacing(String). If a JSON put fails, they log the error and return
 * null. Two static counters are shared by every instance and every method, and each call and some
 * response handlers advance them, so the branch a call takes depends on the calls made before it.
 * sendFrontIdScan chooses between a JSON upload and a raw file upload from the submit-only flag,
 * and chooses its endpoint from isDigitalFlow.
 */
package com.telrofen.welcome_sdk.data.remote;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.data.remote.api.LibraryService;
import com.telrofen.welcome_sdk.data.remote.api.SmileToOnboardService;
import com.telrofen.welcome_sdk.data.remote.api.VideoConferenceService;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.data.remote.beans.getMaskThreshold$onboard_recogKitFullRelease;
import com.telrofen.welcome_sdk.data.remote.beans.setRecognitionThreshold$onboard_recogKitFullRelease;
import com.telrofen.welcome_sdk.data.remote.beans.setSpoofThreshold$onboard_recogKitFullRelease;

import io.reactivex.Observable;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public final class CameraFacing implements RemoteDataSource {
    // Rolling counters advanced by every call; their parity selects the branch taken.
    private static int getIdGlareThreshold;
    /**
     * Starts at 1 while getIdGlareThreshold starts at 0. Each update reads one counter, adds a
     * positive constant and stores the result modulo 128 into the other counter, so both stay in
     * 0..127 and never overflow.
     */
    private static int isShowExitConfirmation = 1;
    private final SmileToOnboardService $values;
    private final VideoConferenceService valueOf;
    private final LibraryService getCameraFacing;

    @Override
    public final Observable<getMaskThreshold$onboard_recogKitFullRelease> fetchIdSummary(String token) {
        // Example for the first call in a process: 1 + 65 = 66, so getIdGlareThreshold becomes 66.
        // That is even, so the mapped Observable is returned, and isShowExitConfirmation then
        // becomes (66 + 51) % 128 = 117.
        int step = isShowExitConfirmation + 65;
        getIdGlareThreshold = step % 128;
        if (step % 2 == 0) {
            // Each emitted getIdSummary response is converted by the bean's static CameraFacing
            // factory.
            Observable observable = CameraFacing().getIdSummary(token)
                    .map(getMaskThreshold$onboard_recogKitFullRelease::CameraFacing);
            int nextStep = getIdGlareThreshold + 51;
            isShowExitConfirmation = nextStep % 128;
            int nextParity = nextStep % 2;
            return observable;
        }
        CameraFacing().getIdSummary(token).map(getMaskThreshold$onboard_recogKitFullRelease::CameraFacing);
        ((Object) null).hashCode();
        throw null;
    }

    @Override
    public final Observable<ResponseSuccess> deleteUser(String token, String email) {
        // Example: with getIdGlareThreshold at 66, step is 97 and isShowExitConfirmation becomes
        // 97. The request is built the same way whatever the parity.
        int step = getIdGlareThreshold + 31;
        isShowExitConfirmation = step % 128;
        int parity = step % 2;
        // The token and email go to the service unchanged, and ResponseSuccess.parse converts each
        // response.
        Observable observable = CameraFacing().deleteUser(token, email).map(ResponseSuccess::parse);
        int nextStep = getIdGlareThreshold + 59;
        isShowExitConfirmation = nextStep % 128;
        int nextParity = nextStep % 2;
        return observable;
    }

    @Override
    public final Observable<ResponseSuccess> deleteCustomer(String token, String customerId) {
        // Example: with isShowExitConfirmation at 1, step is 74 and nextStep is 74 + 17 = 91. 91
        // is odd, so the check below returns the Observable.
        int step = isShowExitConfirmation + 73;
        getIdGlareThreshold = step % 128;
        int parity = step % 2;
        Observable observable = CameraFacing().deleteCustomer(token, customerId).map(ResponseSuccess::parse);
        int nextStep = getIdGlareThreshold + 17;
        isShowExitConfirmation = nextStep % 128;
        if (nextStep % 2 != 0) {
            return observable;
        }
        ((Object) null).hashCode();
        throw null;
    }

    @Override
    public final Observable<ResponseSuccess> bankAccountLogin(String token, String customerId, String type, String phone) {
        // Builds a three-field body: customerId, type and phone are each stored under a key
        // decoded at runtime, and then the JSON text becomes the request body.
        JSONObject bankLoginParams = new JSONObject();
        Observable observable;
        try {
            // JSON keys are decoded at runtime by decodeString.
            char customerIdSeed = (char) Color.blue(0);
            int customerIdLength = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 14;
            int customerIdOffset = ExpandableListView.getPackedPositionType(0L) + 1086;
            Object[] customerIdKey = new Object[1];
            // decodeString puts its result into slot 0 of the one-element array, so each key is
            // read back from that slot with a String cast.
            decodeString(customerIdSeed, customerIdLength, customerIdOffset, customerIdKey);
            bankLoginParams.put(((String) customerIdKey[0]).intern(), customerId);
            char typeSeed = (char) (30991 - KeyEvent.normalizeMetaState(0));
            int typeLength = ImageFormat.getBitsPerPixel(0) + 9;
            int typeOffset = View.MeasureSpec.makeMeasureSpec(0, 0) + 1100;
            Object[] typeKey = new Object[1];
            decodeString(typeSeed, typeLength, typeOffset, typeKey);
            bankLoginParams.put(((String) typeKey[0]).intern(), type);
            char phoneSeed = (char) (Drawable.resolveOpacity(0, 0) + 60008);
            int phoneLength = KeyEvent.getDeadChar(0, 0) + 8;
            float minVolume = AudioTrack.getMinVolume();
            int phoneOffset = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 1108;
            Object[] phoneKey = new Object[1];
            decodeString(phoneSeed, phoneLength, phoneOffset, phoneKey);
            bankLoginParams.put(((String) phoneKey[0]).intern(), phone);
            // The token travels as a separate argument beside the JSON body, and each response
            // becomes a ResponseSuccess.
            observable = CameraFacing().bankAccountLogin(token, getCameraFacing(bankLoginParams.toString()))
                    .map(ResponseSuccess::parse);
        } catch (JSONException e) {
            // A JSONException from any put logs a decoded message with the exception and returns
            // null, not an error Observable. Callers must check for null.
            char seed = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            int length = 42 - Gravity.getAbsoluteGravity(0, 0);
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            int offset = 573 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
            Object[] message = new Object[1];
            decodeString(seed, length, offset, message);
            Timber.e(e, ((String) message[0]).intern());
            return null;
        }
        // Only the success path reaches this counter update. The failure path returns before it.
        int step = isShowExitConfirmation + 55;
        getIdGlareThreshold = step % 128;
        int parity = step % 2;
        return observable;
    }

    @Override
    public final Observable<setSpoofThreshold$onboard_recogKitFullRelease> extractCicFromQR(String qrImgURL) {
        int step = getIdGlareThreshold + 59;
        isShowExitConfirmation = step % 128;
        int parity = step % 2;
        // Only the QR image URL is sent, with no token. The flatMap turns each HTTP response into
        // either a failed Observable or a single-item Observable.
        Observable observable = CameraFacing().extractCicFromQR(qrImgURL).flatMap(response -> {
            // These counter updates run when a response arrives, not when extractCicFromQR is
            // called, so they interleave with any other calls made in between.
            int callStep = isShowExitConfirmation + 51;
            getIdGlareThreshold = callStep % 128;
            int callParity = callStep % 2;
            okhttp3.Response rawResponse = response.raw();
            // If there is no raw response, or the helper check rejects it, the call fails with an
            // IOException that carries a decoded message. The error reaches subscribers through
            // flatMap rather than being thrown here.
            if (rawResponse == null
                    || !com.telrofen.welcome_sdk.commons.utils.getSelfieAutoCaptureTimeout.getCameraFacing(rawResponse)) {
                char seed = (char) (ExpandableListView.getPackedPositionChild(0L) + 8889);
                int length = AndroidCharacter.getMirror('0') - 28;
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                int offset = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 2600;
                Object[] message = new Object[1];
                decodeString(seed, length, offset, message);
                String errorMessage = ((String) message[0]).intern();
                Observable<setSpoofThreshold$onboard_recogKitFullRelease> failure =
                        Observable.error(new IOException(errorMessage));
                int doneStep = isShowExitConfirmation + 89;
                getIdGlareThreshold = doneStep % 128;
                if (doneStep % 2 != 0) {
                    int trap = 75 / 0;
                }
                return failure;
            }
            // The ID is the last nine characters of the first Location header value of the fetched
            // response. For example, a value ending in "…/ABC123456" yields "ABC123456". A value
            // shorter than nine characters makes substring throw, and RxJava surfaces that as
            // onError inside flatMap.
            String location = rawResponse.headers().values("Location").get(0);
            String serviceDataId = location.substring(location.length() - 9);
            Observable<setSpoofThreshold$onboard_recogKitFullRelease> success =
                    Observable.just(new setSpoofThreshold$onboard_recogKitFullRelease(serviceDataId));
            int doneStep = isShowExitConfirmation + 3;
            getIdGlareThreshold = doneStep % 128;
            int doneParity = doneStep % 2;
            return success;
        });
        // Runs once per call to extractCicFromQR, right after the chain is built and before any
        // response is handled.
        int nextStep = getIdGlareThreshold + 111;
        isShowExitConfirmation = nextStep % 128;
        if (nextStep % 2 == 0) {
            int trap = 0 / 0;
        }
        return observable;
    }

    @Override
    public final Observable<ResponseSuccess> addDocumentId(String token, String documentNumber) {
        // Follows the bankAccountLogin pattern with a single field: the document number, stored
        // under a decoded key.
        JSONObject addDocumentIdParams = new JSONObject();
        Observable observable;
        try {
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            char seed = (char) (-1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
            int length = Color.blue(0) + 18;
            int offset = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1116;
            Object[] documentKey = new Object[1];
            decodeString(seed, length, offset, documentKey);
            addDocumentIdParams.put(((String) documentKey[0]).intern(), documentNumber);
            observable = CameraFacing().addDocumentId(token, getCameraFacing(addDocumentIdParams.toString()))
                    .map(ResponseSuccess::parse);
        } catch (JSONException e) {
            // As elsewhere, a JSON failure logs and returns null, so the counter update after the
            // try block does not run.
            char seed = (char) (Color.green(0) + 10795);
            float complexToFloat = TypedValue.complexToFloat(0);
            int length = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 35;
            int offset = 1134 - (ViewConfiguration.getScrollBarSize() >> 8);
            Object[] message = new Object[1];
            decodeString(seed, length, offset, message);
            Timber.e(e, ((String) message[0]).intern());
            return null;
        }
        int step = getIdGlareThreshold + 61;
        isShowExitConfirmation = step % 128;
        int parity = step % 2;
        return observable;
    }

    @Override
    public final Observable<ResponseSuccess> addQrCodeText(String token, String qrCodeText) {
        // Follows the same single-field pattern, sending the QR code text under a decoded key.
        JSONObject addQrCodeTextParams = new JSONObject();
        Observable observable;
        try {
            char seed = (char) (TextUtils.lastIndexOf("", '0') + 43802);
            int length = 10 - View.MeasureSpec.makeMeasureSpec(0, 0);
            int offset = Drawable.resolveOpacity(0, 0) + 1169;
            Object[] qrCodeKey = new Object[1];
            decodeString(seed, length, offset, qrCodeKey);
            addQrCodeTextParams.put(((String) qrCodeKey[0]).intern(), qrCodeText);
            observable = CameraFacing().addQrCodeText(token, getCameraFacing(addQrCodeTextParams.toString()))
                    .map(ResponseSuccess::parse);
        } catch (JSONException e) {
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            // The seed and offset adjust by the sign of clock readings, and the result goes to
            // decodeString as in every other decode.
            char seed = (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 54554);
            int length = 39 - View.combineMeasuredStates(0, 0);
            long uptimeMillis = SystemClock.uptimeMillis();
            int offset = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 1178;
            Object[] message = new Object[1];
            decodeString(seed, length, offset, message);
            Timber.e(e, ((String) message[0]).intern());
            return null;
        }
        // Example: with getIdGlareThreshold at 66, step is 77, which is odd, so the Observable is
        // returned.
        int step = getIdGlareThreshold + 11;
        isShowExitConfirmation = step % 128;
        if (step % 2 != 0) {
            return observable;
        }
        ((Object) null).hashCode();
        throw null;
    }

    @Override
    public final Observable<setRecognitionThreshold$onboard_recogKitFullRelease> sendFrontIdScan(String token, File frontIdImage,
            UploadProgressRequestBody.UploadProgressListener progressListener, int type,
            com.telrofen.welcome_sdk.data.local.values values, boolean isDigitalFlow) {
        // The upload logic runs only when step is even. Example: with isShowExitConfirmation at 1,
        // step is 108, so this block runs and getIdGlareThreshold becomes 108.
        int step = isShowExitConfirmation + 107;
        getIdGlareThreshold = step % 128;
        if (step % 2 == 0) {
            // In submit-only mode, whatever $values returns for the image file goes inside a JSON
            // body sent to sendEncryptedFrontIdScan. Otherwise the file itself becomes the request
            // body.
            if (IncodeWelcome.getInstance().isSubmitOnlyMode()) {
                try {
                    JSONObject params = new JSONObject();
                    char imageKeySeed = (char) (TextUtils.indexOf("", '0', 0) + 64568);
                    int imageKeyLength = 11 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                    int imageKeyOffset = 1019 - KeyEvent.normalizeMetaState(0);
                    Object[] imageKey = new Object[1];
                    decodeString(imageKeySeed, imageKeyLength, imageKeyOffset, imageKey);
                    // The JSON key for the image content is decoded like every other key, and the
                    // value comes from $values(frontIdImage).
                    params.put(((String) imageKey[0]).intern(), $values(frontIdImage));
                    RequestBody requestBody = getCameraFacing(params.toString());
                    String endpoint;
                    // The non-digital flow uses one decoded endpoint. The digital flow decodes
                    // another, and the counter parity chooses between its two sets of decode
                    // arguments.
                    if (!isDigitalFlow) {
                        char endpointSeed = (char) (KeyEvent.keyCodeFromString("") + 201);
                        int endpointLength = 26 - android.os.Process.getGidForName("");
                        int endpointOffset = TextUtils.indexOf("", "", 0) + 1252;
                        Object[] endpointDecoded = new Object[1];
                        decodeString(endpointSeed, endpointLength, endpointOffset, endpointDecoded);
                        endpoint = ((String) endpointDecoded[0]).intern();
                        int nextStep = getIdGlareThreshold + 109;
                        isShowExitConfirmation = nextStep % 128;
                        int nextParity = nextStep % 2;
                    } else {
                        int nextStep = isShowExitConfirmation + 35;
                        getIdGlareThreshold = nextStep % 128;
                        int nextParity = nextStep % 2;
                        if (nextParity != 0) {
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(1);
                            char endpointSeed = (char) ((degrees > 1.0 ? 1 : degrees == 1.0 ? 0 : -1) * 43134);
                            int endpointLength = 29 / (ViewConfiguration.getDoubleTapTimeout() >> 105);
                            long cpuTime = android.os.Process.getElapsedCpuTime();
                            int endpointOffset = 21045 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1);
                            Object[] endpointDecoded = new Object[1];
                            decodeString(endpointSeed, endpointLength, endpointOffset, endpointDecoded);
                            endpoint = ((String) endpointDecoded[0]).intern();
                        } else {
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            char endpointSeed = (char) ((degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 43134);
                            int endpointLength = 34 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                            long cpuTime = android.os.Process.getElapsedCpuTime();
                            int endpointOffset = (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 1217;
                            Object[] endpointDecoded = new Object[1];
                            decodeString(endpointSeed, endpointLength, endpointOffset, endpointDecoded);
                            endpoint = ((String) endpointDecoded[0]).intern();
                        }
                    }
                    // The request body and progress listener are combined by
                    // CameraFacing(requestBody, progressListener). The boolean is true only when
                    // values equals the valueOf constant. Because equals is called on the
                    // constant, a null values gives false instead of throwing.
                    return CameraFacing()
                            .sendEncryptedFrontIdScan(endpoint, token, CameraFacing(requestBody, progressListener),
                                    com.telrofen.welcome_sdk.data.local.values.valueOf.equals(values), type)
                            .map(setRecognitionThreshold$onboard_recogKitFullRelease::valueOf);
                } catch (JSONException e) {
                    // JSONException is caught before Exception because it is a subclass, and Java
                    // rejects the reverse order. A JSON failure logs and returns null.
                    char seed = (char) (63901 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                    int length = 39 - (ViewConfiguration.getEdgeSlop() >> 16);
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    int offset = 1048 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                    Object[] message = new Object[1];
                    decodeString(seed, length, offset, message);
                    Timber.e(e, ((String) message[0]).intern());
                    return null;
                } catch (Exception e) {
                    // Any other exception in the block, such as one from $values or from building
                    // the service call, is logged and returned as Observable.error(e). Subscribers
                    // see it as onError rather than a null return.
                    char seed = (char) View.resolveSizeAndState(0, 0, 0);
                    int length = 22 - View.MeasureSpec.makeMeasureSpec(0, 0);
                    int offset = Color.blue(0) + 1279;
                    Object[] message = new Object[1];
                    decodeString(seed, length, offset, message);
                    Timber.e(e, ((String) message[0]).intern());
                    return Observable.error(e);
                }
            }
            long cpuTime = android.os.Process.getElapsedCpuTime();
            // On the non-submit path, the raw file becomes the request body, with a media type
            // parsed from a decoded string.
            char mediaTypeSeed = (char) (1 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1));
            int mediaTypeLength = 9 - TextUtils.lastIndexOf("", '0');
            int mediaTypeOffset = TextUtils.lastIndexOf("", '0', 0, 0) + 872;
            Object[] mediaType = new Object[1];
            decodeString(mediaTypeSeed, mediaTypeLength, mediaTypeOffset, mediaType);
            RequestBody requestBody = RequestBody.create(MediaType.parse(((String) mediaType[0]).intern()), frontIdImage);
            SmileToOnboardService smileToOnboardService = CameraFacing();
            String endpoint;
            // The digital flow and the standard flow post to different decoded endpoints. Only the
            // standard branch advances the counter.
            if (isDigitalFlow) {
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                char endpointSeed = (char) (41975 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                float scrollFriction = ViewConfiguration.getScrollFriction();
                int endpointLength = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 23;
                int endpointOffset = (ViewConfiguration.getWindowTouchSlop() >> 8) + 1301;
                Object[] endpointDecoded = new Object[1];
                decodeString(endpointSeed, endpointLength, endpointOffset, endpointDecoded);
                endpoint = ((String) endpointDecoded[0]).intern();
            } else {
                char endpointSeed = (char) Drawable.resolveOpacity(0, 0);
                int endpointLength = (ViewConfiguration.getLongPressTimeout() >> 16) + 17;
                int endpointOffset = 1325 - TextUtils.getOffsetBefore("", 0);
                Object[] endpointDecoded = new Object[1];
                decodeString(endpointSeed, endpointLength, endpointOffset, endpointDecoded);
                endpoint = ((String) endpointDecoded[0]).intern();
                int nextStep = isShowExitConfirmation + 1;
                getIdGlareThreshold = nextStep % 128;
                int nextParity = nextStep % 2;
            }
            // Passes the values flag and type the same way as the encrypted path but calls
            // sendFrontIdScan, and maps each response through the bean's static valueOf.
            return smileToOnboardService.sendFrontIdScan(endpoint, token, CameraFacing(requestBody, progressListener),
                    com.telrofen.welcome_sdk.data.local.values.valueOf.equals(values), type)
                    .map(setRecognitionThreshold$onboard_recogKitFullRelease::valueOf);
        }
        IncodeWelcome.getInstance().isSubmitOnlyMode();
        ((Object) null).hashCode();
        throw null;
    }
}
