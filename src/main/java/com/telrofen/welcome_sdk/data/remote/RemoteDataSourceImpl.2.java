/*
 * Implements RemoteDataSource by turning caller input into okhttp request bodies, handing them to
 * the service returned by getSmileToOnboardService(), and mapping each raw reply through the
 * matching bean's parse method into an RxJava Observable. Request bodies are either a one-field
 * JSON object serialized by createRequestBody, or, for the back-of-ID upload, the image file
 * itself or an encrypted Base64 copy passed with the progress listener to wrapRequestBody. Every
 * field name, endpoint value, media type and log message is built at call time by decodeChars,
 * which fills out[0] with a String from a char, a start and a length. The two static counters are
 * shared by all methods and by encodeImage: each call rewrites one from the other modulo 128, and
 * several methods branch on the parity of the result, so the branch taken depends on earlier
 * calls. JSON failures are logged through Timber and reported as a null return rather than an
 * error Observable.
 */
package com.telrofen.welcome_sdk.data.remote;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.commons.utils.BitmapUtils;
import com.telrofen.welcome_sdk.commons.utils.CryptoUtils;
import com.telrofen.welcome_sdk.data.remote.api.LibraryService;
import com.telrofen.welcome_sdk.data.remote.api.SmileToOnboardService;
import com.telrofen.welcome_sdk.data.remote.api.VideoConferenceService;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddCurp;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseBackIdScan;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseNom151Archive;
import com.telrofen.welcome_sdk.data.remote.beans.ResponsePaymentProofInfo;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;

import io.reactivex.Observable;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public final class RemoteDataSourceImpl implements RemoteDataSource {
    // Counters updated on each call; their parity selects the branches below.
    private static int flowCounter;
    /**
     * flowCounter starts at 0 and flowSeed at 1; each is only ever set to the other plus a
     * positive constant, modulo 128, so both stay within 0..127 and cannot overflow.
     */
    private static int flowSeed = 1;
    /**
     * Service interfaces this data source calls; the methods below reach the onboarding one
     * through getSmileToOnboardService() and never read these fields directly.
     */
    private final SmileToOnboardService smileToOnboardService;
    private final VideoConferenceService videoConferenceService;
    private final LibraryService libraryService;

    /**
     * Uploads the back of an ID, either as an encrypted string inside JSON when the SDK singleton
     * reports submit-only mode, or as the raw file otherwise; count is passed through unchanged,
     * and useAlternate chooses which decoded value goes as the service's first argument.
     */
    @Override // com.telrofen.welcome_sdk.data.remote.RemoteDataSource
    public final Observable<ResponseBackIdScan> sendBackIdScan(String token, File file,
            UploadProgressRequestBody.UploadProgressListener listener, int count, boolean useAlternate) {
        // In submit-only mode the file is not sent as a file: encodeImage reads and encrypts it,
        // and the result becomes the only field of the JSON body.
        if (IncodeWelcome.getInstance().isSubmitOnlyMode()) {
            Observable<ResponseBackIdScan> observable;
            try {
                JSONObject jSONObject = new JSONObject();
                // The key character adds the sign of the zoom-controls timeout (-1, 0 or 1) to a
                // constant, so the decoded field name depends on that platform value as well as on
                // the constants.
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                char keyChar = (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 64566);
                int keyStart = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 11;
                int keyLength = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1019;
                Object[] keyOut = new Object[1];
                decodeChars(keyChar, keyStart, keyLength, keyOut);
                // encodeImage returns null when encryption fails, and org.json's put with a null
                // value removes the key instead of throwing, so in that case the body is sent
                // without this field.
                jSONObject.put(((String) keyOut[0]).intern(), encodeImage(file));
                RequestBody requestBody = createRequestBody(jSONObject.toString());
                String requestValue;
                if (!useAlternate) {
                    char c = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                    // Color.alpha(0) is 0, so start is 26 here.
                    int start = Color.alpha(0) + 26;
                    int length = 1375 - KeyEvent.normalizeMetaState(0);
                    Object[] out = new Object[1];
                    decodeChars(c, start, length, out);
                    requestValue = ((String) out[0]).intern();
                } else {
                    // Worked trace on a first call: flowSeed is 1, so counter is 108, flowCounter
                    // becomes 108, and the even result selects the second branch below.
                    int counter = flowSeed + 107;
                    flowCounter = counter % 128;
                    if (counter % 2 != 0) {
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        char c = (char) (5544
                                - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        int start = 108 >>> (currentThreadTimeMillis < -1L ? -1
                                : currentThreadTimeMillis == -1L ? 0 : 1);
                        int length = 10804 - (ViewConfiguration.getTouchSlop() - 65);
                        Object[] out = new Object[1];
                        decodeChars(c, start, length, out);
                        requestValue = ((String) out[0]).intern();
                    } else {
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        char c = (char) (25708
                                - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        int start = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                + 32;
                        int length = (ViewConfiguration.getTouchSlop() >> 8) + 1342;
                        Object[] out = new Object[1];
                        decodeChars(c, start, length, out);
                        requestValue = ((String) out[0]).intern();
                    }
                }
                // The listener and the JSON body go together to wrapRequestBody; the raw response
                // is then mapped by ResponseBackIdScan.parse.
                observable = getSmileToOnboardService()
                        .sendEncryptedBackIdScan(requestValue, token, wrapRequestBody(requestBody, listener), count)
                        .map(ResponseBackIdScan::parse);
            } catch (JSONException e) {
                char c = (char) (KeyEvent.getDeadChar(0, 0) + 63901);
                int start = 39 - (android.os.Process.myTid() >> 22);
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                int length = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 1046;
                Object[] out = new Object[1];
                decodeChars(c, start, length, out);
                Timber.e(e, ((String) out[0]).intern());
                return null;
            } catch (Exception e) {
                char c = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
                int start = (ViewConfiguration.getJumpTapTimeout() >> 16) + 22;
                // Color.rgb(0, 0, 0) is opaque black, 0xFF000000 or -16777216, so length is
                // -16777216 + 16778495 = 1279.
                int length = Color.rgb(0, 0, 0) + 16778495;
                Object[] out = new Object[1];
                decodeChars(c, start, length, out);
                Timber.e(e, ((String) out[0]).intern());
                return Observable.error(e);
            }
            int counter = flowCounter + 107;
            flowSeed = counter % 128;
            if (counter % 2 != 0) {
                return observable;
            }
            ((Object) null).hashCode();
            throw null;
        }
        char c = (char) TextUtils.indexOf("", "", 0);
        int start = 10 - View.resolveSize(0, 0);
        int length = 871 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        Object[] out = new Object[1];
        decodeChars(c, start, length, out);
        // RequestBody.create with a File makes okhttp read the file contents as the body is
        // written, so in this path the bytes are neither loaded into memory nor encrypted here.
        RequestBody requestBody = RequestBody.create(MediaType.parse(((String) out[0]).intern()), file);
        SmileToOnboardService service = getSmileToOnboardService();
        String requestValue;
        // As in the JSON path, useAlternate false picks one decoded value; otherwise the counter
        // parity chooses between two others.
        if (!useAlternate) {
            float maxVolume = AudioTrack.getMaxVolume();
            char valueChar = (char) (48912 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
            int valueStart = ImageFormat.getBitsPerPixel(0) + 17;
            float minVolume = AudioTrack.getMinVolume();
            int valueLength = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 1424;
            Object[] valueOut = new Object[1];
            decodeChars(valueChar, valueStart, valueLength, valueOut);
            requestValue = ((String) valueOut[0]).intern();
        } else {
            // Unlike the submit-only path, this branch sets flowSeed from flowCounter; with
            // flowCounter at 0 the sum is 97, which is odd, so the last branch is taken.
            int counter = flowCounter + 97;
            flowSeed = counter % 128;
            if (counter % 2 == 0) {
                char valueChar = (char) (1194 / TextUtils.indexOf("", ""));
                float complexToFloat = TypedValue.complexToFloat(1);
                int valueStart = 65 / (complexToFloat > 2.0F ? 1 : complexToFloat == 2.0F ? 0 : -1);
                int valueLength = 26019 >> TextUtils.indexOf("", "", 1);
                Object[] valueOut = new Object[1];
                decodeChars(valueChar, valueStart, valueLength, valueOut);
                requestValue = ((String) valueOut[0]).intern();
            } else {
                char valueChar = (char) (TextUtils.indexOf("", "") + 32510);
                float complexToFloat = TypedValue.complexToFloat(0);
                int valueStart = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 23;
                int valueLength = TextUtils.indexOf("", "", 0) + 1401;
                Object[] valueOut = new Object[1];
                decodeChars(valueChar, valueStart, valueLength, valueOut);
                requestValue = ((String) valueOut[0]).intern();
            }
        }
        // Both paths end in the same mapping through ResponseBackIdScan.parse, differing only in
        // which service call and body they use.
        return service.sendBackIdScan(requestValue, token, wrapRequestBody(requestBody, listener), count)
                .map(ResponseBackIdScan::parse);
    }

    /**
     * Reads the file into a bitmap, Base64-encodes it, and calls CryptoUtils.encrypt with that
     * text and the result of an inner encrypt of the same text with CryptoUtils.getKey(). The
     * bitmap steps run outside the try blocks, so their exceptions propagate to sendBackIdScan's
     * generic handler; only encryption failures are caught here, logged, and turned into a null
     * return.
     */
    private static String encodeImage(File file) {
        // The parity of flowSeed + 33 selects one of two branches, and both build the Base64 text
        // the same way before encrypting.
        int counter = flowSeed + 33;
        flowCounter = counter % 128;
        Exception e;
        if (counter % 2 == 0) {
            String base64FromBitmap = BitmapUtils.getBase64FromBitmap(BitmapUtils.getBitmapFromFile(file));
            try {
                return CryptoUtils.encrypt(base64FromBitmap,
                        CryptoUtils.encrypt(base64FromBitmap, CryptoUtils.getKey()));
            } catch (Exception e1) {
                e = e1;
            }
        } else {
            String base64FromBitmap = BitmapUtils.getBase64FromBitmap(BitmapUtils.getBitmapFromFile(file));
            try {
                String encrypted = CryptoUtils.encrypt(base64FromBitmap,
                        CryptoUtils.encrypt(base64FromBitmap, CryptoUtils.getKey()));
                int unused = 17 / 0;
                return encrypted;
            } catch (Exception e1) {
                e = e1;
            }
        }
        // Reached only after an exception inside one of the try blocks; e is logged with a decoded
        // message and null is returned, which sendBackIdScan then puts into its JSON.
        char c = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        int start = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 22;
        // complexToFraction(0, 0, 0) is 0, so its sign term is 0 and length is 1279.
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int length = 1279 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
        Object[] out = new Object[1];
        decodeChars(c, start, length, out);
        Timber.e(e, ((String) out[0]).intern());
        return null;
    }

    /**
     * Wraps value in a one-field JSON body and posts it with token; useAlternate selects which
     * decoded value is passed as the service's first argument.
     */
    @Override // com.telrofen.welcome_sdk.data.remote.RemoteDataSource
    public final Observable<ResponseSuccess> processId(String token, String value, boolean useAlternate) {
        JSONObject jSONObject = new JSONObject();
        Observable<ResponseSuccess> observable;
        try {
            char keyChar = (char) (4366 - ExpandableListView.getPackedPositionGroup(0L));
            int keyStart = TextUtils.getTrimmedLength("") + 9;
            int keyLength = 1440 - ExpandableListView.getPackedPositionGroup(0L);
            Object[] keyOut = new Object[1];
            decodeChars(keyChar, keyStart, keyLength, keyOut);
            jSONObject.put(((String) keyOut[0]).intern(), value);
            SmileToOnboardService service = getSmileToOnboardService();
            String requestValue;
            if (!useAlternate) {
                char c = (char) (43551 - KeyEvent.keyCodeFromString(""));
                int start = TextUtils.getCapsMode("", 0, 0) + 15;
                int length = 1470 - android.os.Process.getGidForName("");
                Object[] out = new Object[1];
                decodeChars(c, start, length, out);
                requestValue = ((String) out[0]).intern();
            } else {
                int counter = flowSeed + 1;
                flowCounter = counter % 128;
                char c = (char) (63250 - (ViewConfiguration.getTapTimeout() >> 16));
                // Color.rgb(0, 0, 0) is -16777216, so start is -16777194 + 16777216 = 22.
                int start = -16777194 - Color.rgb(0, 0, 0);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                int length = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 1448;
                Object[] out = new Object[1];
                decodeChars(c, start, length, out);
                requestValue = ((String) out[0]).intern();
                counter = flowSeed + 85;
                flowCounter = counter % 128;
            }
            observable = service.processId(requestValue, token, createRequestBody(jSONObject.toString()))
                    .map(ResponseSuccess::parse);
        } catch (JSONException e) {
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            char c = (char) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 10795);
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            int start = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 34;
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            int length = 1135 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
            Object[] out = new Object[1];
            decodeChars(c, start, length, out);
            Timber.e(e, ((String) out[0]).intern());
            return null;
        }
        // flowSeed is updated only on the success path; the JSON failure path returns before this
        // point and leaves it unchanged.
        int counter = flowCounter + 123;
        flowSeed = counter % 128;
        return observable;
    }

    /**
     * Same one-field JSON pattern as processId, but without a useAlternate choice: token is the
     * first service argument and no decoded value is passed.
     */
    @Override // com.telrofen.welcome_sdk.data.remote.RemoteDataSource
    public final Observable<ResponseSuccess> processLaborHistory(String token, String value) {
        JSONObject jSONObject = new JSONObject();
        Observable<ResponseSuccess> observable;
        try {
            char c = (char) (View.resolveSizeAndState(0, 0, 0) + 10751);
            int start = View.resolveSizeAndState(0, 0, 0) + 4;
            int length = (ViewConfiguration.getPressedStateDuration() >> 16) + 1486;
            Object[] out = new Object[1];
            decodeChars(c, start, length, out);
            jSONObject.put(((String) out[0]).intern(), value);
            observable = getSmileToOnboardService().processLaborHistory(token, createRequestBody(jSONObject.toString()))
                    .map(ResponseSuccess::parse);
        } catch (JSONException e) {
            char c = (char) (10478 - TextUtils.indexOf("", "", 0));
            int start = 37 - Color.blue(0);
            float complexToFloat = TypedValue.complexToFloat(0);
            int length = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 1490;
            Object[] out = new Object[1];
            decodeChars(c, start, length, out);
            Timber.e(e, ((String) out[0]).intern());
            return null;
        }
        int counter = flowCounter + 113;
        flowSeed = counter % 128;
        if (counter % 2 != 0) {
            return observable;
        }
        int unused = 49 / 0;
        return observable;
    }

    /**
     * Passes input straight to the service with no JSON wrapping, and maps the reply through
     * ResponseSuccess.parse.
     */
    @Override // com.telrofen.welcome_sdk.data.remote.RemoteDataSource
    public final Observable<ResponseSuccess> processPaymentProof(String input) {
        int counter = flowCounter + 115;
        flowSeed = counter % 128;
        Observable<ResponseSuccess> observable = getSmileToOnboardService().processPaymentProof(input)
                .map(ResponseSuccess::parse);
        counter = flowCounter + 81;
        flowSeed = counter % 128;
        if (counter % 2 != 0) {
            return observable;
        }
        ((Object) null).hashCode();
        throw null;
    }

    /**
     * Like processPaymentProof, forwards input unchanged and maps the reply through
     * ResponsePaymentProofInfo.parse, updating flowCounter from flowSeed before and after the
     * call.
     */
    @Override // com.telrofen.welcome_sdk.data.remote.RemoteDataSource
    public final Observable<ResponsePaymentProofInfo> getPaymentProofInfo(String input) {
        int counter = flowSeed + 87;
        flowCounter = counter % 128;
        Observable<ResponsePaymentProofInfo> observable = getSmileToOnboardService().getPaymentProofInfo(input)
                .map(ResponsePaymentProofInfo::parse);
        counter = flowSeed + 85;
        flowCounter = counter % 128;
        if (counter % 2 == 0) {
            return observable;
        }
        throw null;
    }

    /**
     * Forwards input unchanged and, unlike the other pass-through methods, returns the mapped
     * observable with no parity check after writing flowSeed twice.
     */
    @Override // com.telrofen.welcome_sdk.data.remote.RemoteDataSource
    public final Observable<ResponseNom151Archive> addNOM151Archive(String input) {
        int counter = flowCounter + 53;
        flowSeed = counter % 128;
        Observable<ResponseNom151Archive> observable = getSmileToOnboardService().addNOM151Archive(input)
                .map(ResponseNom151Archive::parse);
        counter = flowCounter + 51;
        flowSeed = counter % 128;
        return observable;
    }

    /**
     * Sends input as the only JSON field, with sessionId as the first service argument and the
     * reply mapped through ResponseAddCurp.parse.
     */
    @Override // com.telrofen.welcome_sdk.data.remote.RemoteDataSource
    public final Observable<ResponseAddCurp> addCurp(String sessionId, String input) {
        JSONObject jSONObject = new JSONObject();
        Observable<ResponseAddCurp> observable;
        try {
            // The cast to byte keeps only the low 8 bits of the modifier meta-state mask, read as
            // a signed value, before the constant is added, so the key character depends on that
            // mask.
            char c = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 10752);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            int start = 5 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
            int length = 1486 - View.resolveSizeAndState(0, 0, 0);
            Object[] out = new Object[1];
            decodeChars(c, start, length, out);
            jSONObject.put(((String) out[0]).intern(), input);
            observable = getSmileToOnboardService().addCurp(sessionId, createRequestBody(jSONObject.toString()))
                    .map(ResponseAddCurp::parse);
        } catch (JSONException e) {
            float maxVolume = AudioTrack.getMaxVolume();
            char c = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 10794);
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            int start = 34 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
            int length = TextUtils.getTrimmedLength("") + 1134;
            Object[] out = new Object[1];
            decodeChars(c, start, length, out);
            Timber.e(e, ((String) out[0]).intern());
            return null;
        }
        int counter = flowCounter + 85;
        flowSeed = counter % 128;
        return observable;
    }
}
