/*
 * Builds and sends the requests of a remote data source for an onboarding flow. Most methods put
 * their arguments into a JSONObject under keys made at runtime. They send it through the service
 * from smileService() and map the reply with the response type's parse or fromResponse method.
 * Keys, media types and log messages come from decodeChars, which fills a one-element Object array
 * that the caller casts to String and interns. A JSONException while building a body is logged
 * through Timber, and every method except sendDocumentScan then returns null. Two static counters,
 * flowCounter and flowState, are shared by all instances: each method adds a constant to one and
 * stores the sum modulo 128 in the other.
 */
package com.telrofen.welcome_sdk.data.remote;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.data.remote.api.LibraryService;
import com.telrofen.welcome_sdk.data.remote.api.SmileToOnboardService;
import com.telrofen.welcome_sdk.data.remote.beans.CommonConfig$Builder;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddCurpV2;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseMedicalDoc;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOCRData;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.results.NfcScanResult;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType;

import io.reactivex.Observable;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * Every public method overrides RemoteDataSource and returns an Observable of a parsed response.
 * Request bodies are built per call in local JSONObjects, so nothing from one request is kept for
 * the next.
 */
public final class CameraFacing implements RemoteDataSource {
    // Counters driving the branch checks after each call.
    private static int flowCounter;

    /**
     * Paired with flowCounter: a method that reads one of the two writes the other. Both start at
     * 0, and every write stores a non-negative sum modulo 128, so each stays within 0..127.
     */
    private static int flowState;

    private final SmileToOnboardService smileToOnboard;

    private final LibraryService libraryService;

    // JSON keys, media types and log messages are decoded at runtime by decodeChars.
    @Override
    public Observable<ResponseAddCurpV2> addCurpV2(String token, String firstValue, String secondValue,
            String thirdValue, String fourthValue, String fifthValue, String sixthValue) {
        // Six string values go under six separate decoded keys, in argument order. Android's
        // JSONObject.put removes the mapping when the value is null, so a null argument leaves its
        // key out of the body instead of sending a JSON null.
        JSONObject curpJson = new JSONObject();
        Observable<ResponseAddCurpV2> observable;
        try {
            long uptimeMillis = SystemClock.uptimeMillis();
            // uptimeMillis is positive on a running device, so its sign is 1 and the seed works
            // out to 1 - 1 = 0.
            char firstKeySeed = (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
            // Color.green(0) is 0, so the length is 4. View.resolveSize(0, 0) resolves an
            // unspecified spec of size 0 to 0, so the offset is 470.
            int firstKeyLength = Color.green(0) + 4;
            int firstKeyOffset = View.resolveSize(0, 0) + 470;
            Object[] firstKey = new Object[1];
            decodeChars(firstKeySeed, firstKeyLength, firstKeyOffset, firstKey);
            curpJson.put(((String) firstKey[0]).intern(), firstValue);
            char secondKeySeed = (char) (40275 - KeyEvent.keyCodeFromString(""));
            // A packed position of 0 is of group type 0, so the length stays 13.
            int secondKeyLength = 13 - ExpandableListView.getPackedPositionType(0L);
            int secondKeyOffset = (KeyEvent.getMaxKeyCode() >> 16) + 1527;
            Object[] secondKey = new Object[1];
            decodeChars(secondKeySeed, secondKeyLength, secondKeyOffset, secondKey);
            curpJson.put(((String) secondKey[0]).intern(), secondValue);
            char thirdKeySeed = (char) (29648 - (byte) KeyEvent.getModifierMetaStateMask());
            int thirdKeyLength = (android.os.Process.myPid() >> 22) + 14;
            int thirdKeyOffset = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1540;
            Object[] thirdKey = new Object[1];
            decodeChars(thirdKeySeed, thirdKeyLength, thirdKeyOffset, thirdKey);
            curpJson.put(((String) thirdKey[0]).intern(), thirdValue);
            // TextUtils.indexOf on an empty string finds nothing and returns -1, so the seed is
            // 42623 - 1 = 42622.
            char fourthKeySeed = (char) (TextUtils.indexOf("", '0', 0, 0) + 42623);
            int fourthKeyLength = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 6;
            int fourthKeyOffset = KeyEvent.getDeadChar(0, 0) + 1554;
            Object[] fourthKey = new Object[1];
            decodeChars(fourthKeySeed, fourthKeyLength, fourthKeyOffset, fourthKey);
            curpJson.put(((String) fourthKey[0]).intern(), fourthValue);
            // The same -1 from indexOf gives a seed of -1 - (-1) = 0.
            char fifthKeySeed = (char) (-1 - TextUtils.indexOf("", '0', 0, 0));
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            // complexToFraction of 0 is 0.0, whose sign is 0, so the length is 9 + 0 = 9.
            int fifthKeyLength = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 9;
            int fifthKeyOffset = (ViewConfiguration.getPressedStateDuration() >> 16) + 1560;
            Object[] fifthKey = new Object[1];
            decodeChars(fifthKeySeed, fifthKeyLength, fifthKeyOffset, fifthKey);
            curpJson.put(((String) fifthKey[0]).intern(), fifthValue);
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            char sixthKeySeed = (char) (28885 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            int sixthKeyLength = 6 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
            int sixthKeyOffset = (byte) KeyEvent.getModifierMetaStateMask() + 1570;
            Object[] sixthKey = new Object[1];
            decodeChars(sixthKeySeed, sixthKeyLength, sixthKeyOffset, sixthKey);
            curpJson.put(((String) sixthKey[0]).intern(), sixthValue);
            // The body is serialized only after all six puts succeed. A JSONException from any put
            // skips the request entirely.
            observable = smileService().addCurpV2(token, toJsonBody(curpJson.toString()))
                    .map(ResponseAddCurpV2::parse);
        } catch (JSONException e) {
            // The JSONException is not passed on. The caller gets null instead of an Observable
            // and must check for it before subscribing.
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            char errorSeed = (char) (10796 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
            int errorLength = TextUtils.indexOf("", '0', 0, 0) + 36;
            int errorOffset = 1134 - TextUtils.getOffsetAfter("", 0);
            Object[] errorMessage = new Object[1];
            decodeChars(errorSeed, errorLength, errorOffset, errorMessage);
            Timber.e(e, ((String) errorMessage[0]).intern());
            return null;
        }
        // The request is returned whatever the counter step's parity. flowState receives the new
        // value modulo 128.
        int counter = flowCounter + 123;
        flowState = counter % 128;
        if ((counter % 2 == 0 ? 40 : 58) != 0) {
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
    public Observable<ResponseSuccess> processCustomWatchlist(String token) {
        // Only the token is sent; there is no request body, so no JSONException path exists here.
        int counter = flowCounter + 95;
        flowState = counter % 128;
        int parity = counter % 2;
        Observable<ResponseSuccess> observable = smileService().processCustomWatchlist(token)
                .map(ResponseSuccess::parse);
        // Both writes to flowState start from the same flowCounter, so the second overwrites the
        // first. With flowCounter at 0, flowState becomes 95 and then 105.
        int nextCounter = flowCounter + 105;
        flowState = nextCounter % 128;
        int nextParity = nextCounter % 2;
        return observable;
    }

    @Override
    public Observable<ResponseSuccess> setManualIdCheckNeeded(String token, boolean manualReview) {
        // The flag is stored as a JSON boolean under one decoded key, not as a string.
        JSONObject manualReviewJson = new JSONObject();
        Observable<ResponseSuccess> observable;
        try {
            char keySeed = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            // elapsedRealtime is positive after boot, so its sign adds 1 and the length is 19.
            // Color.red(0) is 0, so the offset is 1646.
            int keyLength = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 18;
            int keyOffset = Color.red(0) + 1646;
            Object[] key = new Object[1];
            decodeChars(keySeed, keyLength, keyOffset, key);
            manualReviewJson.put(((String) key[0]).intern(), manualReview);
            observable = smileService().setManualIdCheckNeeded(token, toJsonBody(manualReviewJson.toString()))
                    .map(ResponseSuccess::parse);
        } catch (JSONException e) {
            char errorSeed = (char) TextUtils.indexOf("", "", 0, 0);
            int errorLength = 40 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
            float maxVolume = AudioTrack.getMaxVolume();
            // AudioTrack.getMaxVolume() returns 1.0, whose sign is 1, so the offset is 1665.
            int errorOffset = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 1664;
            Object[] errorMessage = new Object[1];
            decodeChars(errorSeed, errorLength, errorOffset, errorMessage);
            Timber.e(e, ((String) errorMessage[0]).intern());
            return null;
        }
        int counter = flowCounter + 91;
        flowState = counter % 128;
        // Both candidate values, 29 and 92, are non-zero, so this test fails and the method
        // reaches the final return with the built request.
        if ((counter % 2 == 0 ? 29 : 92) == 0) {
            try {
                int zeroDivision = 64 / 0;
                return observable;
            } catch (Throwable e) {
                throw e;
            }
        }
        return observable;
    }

    @Override
    public Observable<ResponseSuccess> sendDocumentScan(String token,
                                                        DocumentType documentType,
                                                        File file,
                                                        String extension,
                                                        UploadProgressRequestBody.UploadProgressListener uploadProgressListener,
                                                        int maxNoOfPages) {
        // Unlike the methods before it, this one reads flowState and writes flowCounter.
        int counter = flowState + 119;
        flowCounter = counter % 128;
        int parity = counter % 2;
        int fallback = 0;
        // A null documentType gets an Observable that emits one ResponseSuccess(false) and
        // completes. No upload happens and the second counter update is skipped.
        if (documentType == null) {
            return Observable.just(new ResponseSuccess(false));
        }
        // extension is passed to MediaType.parse, so it must be a full type/subtype string.
        // OkHttp's parse returns null for anything else, and the body then carries no content
        // type.
        RequestBody imageBody = RequestBody.create(MediaType.parse(extension), file);
        // In submit-only mode the file travels inside a JSON body via addEncryptedDocument instead
        // of as the raw image body.
        if (IncodeWelcome.getInstance().isSubmitOnlyMode()) {
            JSONObject documentsJson = new JSONObject();
            try {
                char keySeed = (char) (64567 - View.MeasureSpec.makeMeasureSpec(0, 0));
                int keyLength = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 11;
                float complexToFloat = TypedValue.complexToFloat(0);
                int keyOffset = 1019 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                Object[] key = new Object[1];
                decodeChars(keySeed, keyLength, keyOffset, key);
                // The value stored is whatever encodeFile returns for the whole file, placed under
                // a single decoded key.
                documentsJson.put(((String) key[0]).intern(), encodeFile(file));
            } catch (JSONException e) {
                // Unlike the other methods, this failure is only logged. Execution continues, and
                // documentsJson is sent in whatever state it holds, possibly an empty object.
                char errorSeed = (char) Drawable.resolveOpacity(0, 0);
                int errorLength = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 22;
                int errorOffset = TextUtils.lastIndexOf("", '0') + 1280;
                Object[] errorMessage = new Object[1];
                decodeChars(errorSeed, errorLength, errorOffset, errorMessage);
                Timber.e(e, ((String) errorMessage[0]).intern());
            }
            RequestBody jsonBody = toJsonBody(documentsJson.toString());
            // Both upload paths pass the document type string, the subtype for this extension,
            // null and maxNoOfPages. The body is passed through wrapUpload together with
            // uploadProgressListener.
            return smileService().addEncryptedDocument(token,
                    documentType.getDocumentTypeString(),
                    documentType.getSubtypeString(extension),
                    null,
                    wrapUpload(jsonBody, uploadProgressListener),
                    maxNoOfPages)
                    .map(ResponseSuccess::parse);
        }

        // Outside submit-only mode the raw file body built above is uploaded through addDocument.
        Observable<ResponseSuccess> observable = smileService().addDocument(token,
                documentType.getDocumentTypeString(),
                documentType.getSubtypeString(extension),
                null,
                wrapUpload(imageBody, uploadProgressListener),
                maxNoOfPages)
                .map(ResponseSuccess::parse);
        int nextCounter = flowState + 67;
        flowCounter = nextCounter % 128;
        // fallback is 0, so the compared value is 1 or 0. Both are >= 0, so the built request is
        // returned.
        if ((nextCounter % 2 == 0 ? 1 : fallback) >= 0) {
            return observable;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public Observable<ResponseSuccess> processAddressStatement(String token) {
        // Same shape as processCustomWatchlist: a token-only request with two flowState writes
        // from flowCounter. With flowCounter at 10, flowState becomes 1 and then 11.
        int counter = flowCounter + 119;
        flowState = counter % 128;
        int parity = counter % 2;
        Observable<ResponseSuccess> observable = smileService().processAddressStatement(token)
                .map(ResponseSuccess::parse);
        int nextCounter = flowCounter + 1;
        flowState = nextCounter % 128;
        int nextParity = nextCounter % 2;
        return observable;
    }

    @Override
    public Observable<ResponseMedicalDoc> processMedicalDoc(String token) {
        int counter = flowCounter + 63;
        flowState = counter % 128;
        int parity = counter % 2;
        // The service call is fetchMedicalData, and its reply is parsed into ResponseMedicalDoc
        // rather than ResponseSuccess.
        Observable<ResponseMedicalDoc> observable = smileService().fetchMedicalData(token)
                .map(ResponseMedicalDoc::parse);
        int nextCounter = flowCounter + 1;
        flowState = nextCounter % 128;
        int nextParity = nextCounter % 2;
        return observable;
    }

    @Override
    public Observable<CommonConfig$Builder> sendGeolocation(String token, double latitude, double longitude, String city, String countryIso, String isp, String locale, String postalCode, String region, String regionName, String timeZone, String timeZoneOffset) {
        // Twelve values go under twelve decoded keys. Android's JSONObject.put(String, double)
        // throws JSONException for NaN or infinite numbers, so a NaN latitude or longitude ends in
        // the logged error and a null return. A null string argument drops its key.
        JSONObject geolocationJson = new JSONObject();
        Observable<CommonConfig$Builder> observable;
        try {
            char latitudeSeed = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
            int latitudeLength = TextUtils.getOffsetAfter("", 0) + 8;
            float minVolume = AudioTrack.getMinVolume();
            // AudioTrack.getMinVolume() is 0.0, whose sign is 0, so the offset is 1705.
            int latitudeOffset = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 1705;
            Object[] latitudeKey = new Object[1];
            decodeChars(latitudeSeed, latitudeLength, latitudeOffset, latitudeKey);
            geolocationJson.put(((String) latitudeKey[0]).intern(), latitude);
            char longitudeSeed = (char) (android.os.Process.myPid() >> 22);
            int longitudeLength = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 9;
            int longitudeOffset = (ViewConfiguration.getTapTimeout() >> 16) + 1713;
            Object[] longitudeKey = new Object[1];
            decodeChars(longitudeSeed, longitudeLength, longitudeOffset, longitudeKey);
            geolocationJson.put(((String) longitudeKey[0]).intern(), longitude);
            char citySeed = (char) TextUtils.getCapsMode("", 0, 0);
            int cityLength = TextUtils.getOffsetAfter("", 0) + 13;
            int cityOffset = 1722 - (ViewConfiguration.getWindowTouchSlop() >> 8);
            Object[] cityKey = new Object[1];
            decodeChars(citySeed, cityLength, cityOffset, cityKey);
            geolocationJson.put(((String) cityKey[0]).intern(), city);
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            // The packed position for group 0 is 0, so the seed is 0.
            char countryIsoSeed = (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
            long uptimeMillis = SystemClock.uptimeMillis();
            int countryIsoLength = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 15;
            int countryIsoOffset = ImageFormat.getBitsPerPixel(0) + 1736;
            Object[] countryIsoKey = new Object[1];
            decodeChars(countryIsoSeed, countryIsoLength, countryIsoOffset, countryIsoKey);
            geolocationJson.put(((String) countryIsoKey[0]).intern(), countryIso);
            long laterUptimeMillis = SystemClock.uptimeMillis();
            // uptimeMillis is read again here rather than reused. A positive value gives a seed of
            // 1 - 1 = 0.
            char ispSeed = (char) (1 - (laterUptimeMillis < 0L ? -1 : laterUptimeMillis == 0L ? 0 : 1));
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            int ispLength = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 8;
            int ispOffset = (ViewConfiguration.getWindowTouchSlop() >> 8) + 1751;
            Object[] ispKey = new Object[1];
            decodeChars(ispSeed, ispLength, ispOffset, ispKey);
            geolocationJson.put(((String) ispKey[0]).intern(), isp);
            float scrollFriction = ViewConfiguration.getScrollFriction();
            // Scroll friction is a positive float, so the seed is 1 - 1 = 0.
            char localeSeed = (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
            int localeLength = 12 - TextUtils.getCapsMode("", 0, 0);
            int localeOffset = 1759 - TextUtils.lastIndexOf("", '0', 0);
            Object[] localeKey = new Object[1];
            decodeChars(localeSeed, localeLength, localeOffset, localeKey);
            geolocationJson.put(((String) localeKey[0]).intern(), locale);
            char postalCodeSeed = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            long laterElapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            int postalCodeLength = 11 - (laterElapsedRealtimeNanos < 0L ? -1 : laterElapsedRealtimeNanos == 0L ? 0 : 1);
            int postalCodeOffset = Color.blue(0) + 1772;
            Object[] postalCodeKey = new Object[1];
            decodeChars(postalCodeSeed, postalCodeLength, postalCodeOffset, postalCodeKey);
            geolocationJson.put(((String) postalCodeKey[0]).intern(), postalCode);
            char regionSeed = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
            // lastIndexOf on an empty string returns -1, so the length is 12 + 1 = 13.
            int regionLength = 12 - TextUtils.lastIndexOf("", '0', 0, 0);
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int regionOffset = 1783 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
            Object[] regionKey = new Object[1];
            decodeChars(regionSeed, regionLength, regionOffset, regionKey);
            geolocationJson.put(((String) regionKey[0]).intern(), region);
            float laterScrollFriction = ViewConfiguration.getScrollFriction();
            char regionNameSeed = (char) (1 - (laterScrollFriction > 0.0F ? 1 : laterScrollFriction == 0.0F ? 0 : -1));
            int regionNameLength = 11 - (ViewConfiguration.getEdgeSlop() >> 16);
            int regionNameOffset = 1795 - View.MeasureSpec.getSize(0);
            Object[] regionNameKey = new Object[1];
            decodeChars(regionNameSeed, regionNameLength, regionNameOffset, regionNameKey);
            geolocationJson.put(((String) regionNameKey[0]).intern(), regionName);
            char timeZoneSeed = (char) Color.alpha(0);
            int timeZoneLength = 12 - (ViewConfiguration.getLongPressTimeout() >> 16);
            int timeZoneOffsetIndex = View.MeasureSpec.getMode(0) + 1806;
            Object[] timeZoneKey = new Object[1];
            decodeChars(timeZoneSeed, timeZoneLength, timeZoneOffsetIndex, timeZoneKey);
            geolocationJson.put(((String) timeZoneKey[0]).intern(), timeZone);
            char timeZoneOffsetSeed = (char) (ViewConfiguration.getScrollBarSize() >> 8);
            int timeZoneOffsetLength = Color.green(0) + 12;
            // Color.rgb(0, 0, 0) is opaque black, 0xFF000000 or -16777216. The offset is therefore
            // -16775398 + 16777216 = 1818.
            int timeZoneOffsetPosition = -16775398 - Color.rgb(0, 0, 0);
            Object[] timeZoneOffsetKey = new Object[1];
            decodeChars(timeZoneOffsetSeed, timeZoneOffsetLength, timeZoneOffsetPosition, timeZoneOffsetKey);
            geolocationJson.put(((String) timeZoneOffsetKey[0]).intern(), timeZoneOffset);
            // This reply is mapped with CommonConfig$Builder::fromResponse, so the caller receives
            // a builder, not a success flag.
            observable = smileService().sendGeolocation(token, toJsonBody(geolocationJson.toString()))
                    .map(CommonConfig$Builder::fromResponse);
        } catch (JSONException e) {
            char errorSeed = (char) (android.os.Process.myTid() >> 22);
            int errorLength = (ViewConfiguration.getPressedStateDuration() >> 16) + 37;
            float complexToFloat = TypedValue.complexToFloat(0);
            // complexToFloat(0) is 0.0, so the offset stays 1830.
            int errorOffset = 1830 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
            Object[] errorMessage = new Object[1];
            decodeChars(errorSeed, errorLength, errorOffset, errorMessage);
            Timber.e(e, ((String) errorMessage[0]).intern());
            return null;
        }
        // A single counter step here: with flowCounter at 100, flowState becomes 157 % 128 = 29.
        int counter = flowCounter + 57;
        flowState = counter % 128;
        int parity = counter % 2;
        return observable;
    }

    @Override
    public Observable<ResponseSuccess> setManualSelfieCheckNeeded(String token, boolean manualReview) {
        JSONObject manualReviewJson = new JSONObject();
        Observable<ResponseSuccess> observable;
        try {
            // Drawable.resolveOpacity returns the shared value when both inputs are equal, here 0,
            // so the seed is 824.
            char keySeed = (char) (Drawable.resolveOpacity(0, 0) + 824);
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            // Thread time is compared with -1, not 0. Any non-negative time counts as above it,
            // giving 1 and a length of 23.
            int keyLength = 24 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
            int keyOffset = 1867 - (android.os.Process.myPid() >> 22);
            Object[] key = new Object[1];
            decodeChars(keySeed, keyLength, keyOffset, key);
            manualReviewJson.put(((String) key[0]).intern(), manualReview);
            observable = smileService().setManualSelfieCheckNeeded(token, toJsonBody(manualReviewJson.toString()))
                    .map(ResponseSuccess::parse);
        } catch (JSONException e) {
            // getBitsPerPixel returns -1 for the unknown format 0, so the seed is 0. The offset
            // below is 1664 - (-1) = 1665.
            char errorSeed = (char) (ImageFormat.getBitsPerPixel(0) + 1);
            int errorLength = KeyEvent.normalizeMetaState(0) + 40;
            int errorOffset = 1664 - TextUtils.indexOf("", '0', 0, 0);
            Object[] errorMessage = new Object[1];
            decodeChars(errorSeed, errorLength, errorOffset, errorMessage);
            Timber.e(e, ((String) errorMessage[0]).intern());
            return null;
        }
        // Reads flowState and writes flowCounter, like sendDocumentScan.
        int counter = flowState + 9;
        flowCounter = counter % 128;
        int parity = counter % 2;
        return observable;
    }

    @Override
    public Observable<ResponseOCRData> fetchOCRData(String token, boolean primaryVariant) {
        // The fetch runs whatever the counter's parity. primaryVariant selects which decoded
        // string becomes the first argument of fetchOCRData.
        int counter = flowState + 39;
        flowCounter = counter % 128;
        if ((counter % 2 != 0 ? 1 : 0) >= 0) {
            SmileToOnboardService service = smileService();
            Object variant;
            // The flag only chooses which decoded string is used. For true, indexOf returns -1, so
            // the seed is 0 and the length is 27.
            if (primaryVariant) {
                char variantSeed = (char) (-1 - TextUtils.indexOf("", '0'));
                int variantLength = (ViewConfiguration.getJumpTapTimeout() >> 16) + 27;
                int variantOffset = 1890 - View.MeasureSpec.getMode(0);
                Object[] out = new Object[1];
                decodeChars(variantSeed, variantLength, variantOffset, out);
                variant = out[0];
            } else {
                // For false the seed is 25217 - 0. The length is 17 because any non-negative
                // thread time is above -1. The offset is 1917 because combineMeasuredStates(0, 0)
                // is 0.
                char variantSeed = (char) (25217 - Color.green(0));
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                int variantLength = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 16;
                int variantOffset = 1917 - View.combineMeasuredStates(0, 0);
                Object[] out = new Object[1];
                decodeChars(variantSeed, variantLength, variantOffset, out);
                variant = out[0];
            }
            // The decoded variant is the first argument and the token the second. This is the
            // reverse of the token-first order used by the other service calls.
            Observable<ResponseOCRData> observable = service.fetchOCRData(((String) variant).intern(), token)
                    .map(ResponseOCRData::parse);
            int nextCounter = flowCounter + 23;
            flowState = nextCounter % 128;
            // A value taken modulo 2 is only ever 0 or 1, never 2, so the built request is
            // returned at the next return.
            if ((nextCounter % 2 == 0 ? 0 : 1) == 2) {
                try {
                    int zeroDivision = 53 / 0;
                    return observable;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return observable;
        }
        smileService();
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public Observable<ResponseSuccess> addNfcData(String token, boolean sendRawInfo, NfcScanResult nfcScanResult) {
        // The body combines the raw-info flag with the two data-group JSON values read from
        // nfcScanResult. nfcScanResult must not be null: only JSONException is caught, so a null
        // result ends in an uncaught NullPointerException.
        JSONObject nfcDataJson = new JSONObject();
        Observable<ResponseSuccess> observable;
        try {
            char rawInfoSeed = (char) (android.os.Process.getGidForName("") + 48741);
            int rawInfoLength = 14 - TextUtils.getOffsetBefore("", 0);
            int rawInfoOffset = 1574 - View.MeasureSpec.getSize(0);
            Object[] rawInfoKey = new Object[1];
            decodeChars(rawInfoSeed, rawInfoLength, rawInfoOffset, rawInfoKey);
            nfcDataJson.put(((String) rawInfoKey[0]).intern(), sendRawInfo);
            // getTrimmedLength("") is 0, and Color.argb(0, 0, 0, 0) is 0, so the key length is 3.
            char dg1Seed = (char) TextUtils.getTrimmedLength("");
            int dg1Length = 3 - Color.argb(0, 0, 0, 0);
            int dg1Offset = KeyEvent.normalizeMetaState(0) + 1588;
            Object[] dg1Key = new Object[1];
            decodeChars(dg1Seed, dg1Length, dg1Offset, dg1Key);
            nfcDataJson.put(((String) dg1Key[0]).intern(), nfcScanResult.getDg1Json());
            char dg2Seed = (char) (TextUtils.indexOf("", '0', 0) + 1);
            int dg2Length = ExpandableListView.getPackedPositionType(0L) + 3;
            int dg2Offset = 1591 - KeyEvent.normalizeMetaState(0);
            Object[] dg2Key = new Object[1];
            decodeChars(dg2Seed, dg2Length, dg2Offset, dg2Key);
            nfcDataJson.put(((String) dg2Key[0]).intern(), nfcScanResult.getDg2Json());
            // Unlike the other JSON requests, this body is built directly with RequestBody.create
            // and a media type decoded just below.
            SmileToOnboardService service = smileService();
            char mediaTypeSeed = (char) TextUtils.getOffsetAfter("", 0);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            // The zoom controls timeout is positive, so the media type length is 17 - 1 = 16.
            int mediaTypeLength = 17 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
            int mediaTypeOffset = 1594 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            Object[] mediaTypeName = new Object[1];
            decodeChars(mediaTypeSeed, mediaTypeLength, mediaTypeOffset, mediaTypeName);
            MediaType mediaType = MediaType.parse(((String) mediaTypeName[0]).intern());
            RequestBody body = RequestBody.create(mediaType, nfcDataJson.toString());
            observable = service.addNfcData(token, body).map(ResponseSuccess::parse);
        } catch (JSONException e) {
            // '0' has no mirror character, so getMirror returns '0' (48). That makes the seed 48 -
            // 48 = 0 and the length 48 - 12 = 36.
            char errorSeed = (char) (48 - AndroidCharacter.getMirror('0'));
            int errorLength = AndroidCharacter.getMirror('0') - 12;
            int errorOffset = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1610;
            Object[] errorMessage = new Object[1];
            decodeChars(errorSeed, errorLength, errorOffset, errorMessage);
            Timber.e(e, ((String) errorMessage[0]).intern());
            return null;
        }
        // With flowCounter at 99, flowState becomes 128 % 128 = 0.
        int counter = flowCounter + 29;
        flowState = counter % 128;
        if ((counter % 2 == 0 ? 61 : 79) != 0) {
            return observable;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

}
