/*
 * Implements RemoteDataSource. Each method builds any JSON or file request body, calls the
 * onboarding or library service, and maps the returned Observable through the matching bean's
 * parse method, so callers receive typed results. JSON keys, media types and log messages come
 * from decodeString, which is given a seed, a length and an offset computed from platform calls
 * with fixed inputs. Every method that builds JSON logs through Timber and returns null when a put
 * throws JSONException. Methods also advance the static stepA and stepB counters, and in several
 * of them the counter parity makes the method throw instead of return, so results depend on which
 * calls ran before.
 */
package com.telrofen.welcome_sdk.data.remote;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import com.telrofen.welcome_sdk.data.remote.api.LibraryService;
import com.telrofen.welcome_sdk.data.remote.api.SmileToOnboardService;
import com.telrofen.welcome_sdk.data.remote.beans.BeanListResponse;
import com.telrofen.welcome_sdk.data.remote.beans.CaptureConfig;
import com.telrofen.welcome_sdk.data.remote.beans.ConfigurationList;
import com.telrofen.welcome_sdk.data.remote.beans.EventReport;
import com.telrofen.welcome_sdk.data.remote.beans.ExternalScreenshotUrl;
import com.telrofen.welcome_sdk.data.remote.beans.Flow;
import com.telrofen.welcome_sdk.data.remote.beans.LibraryDownloadSet;
import com.telrofen.welcome_sdk.data.remote.beans.QuestionAnswer;
import com.telrofen.welcome_sdk.data.remote.beans.RegionList;
import com.telrofen.welcome_sdk.data.remote.beans.RequiredJsonField;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSignature;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseVerifyFace;
import com.telrofen.welcome_sdk.data.remote.beans.WorkflowList;
import com.telrofen.welcome_sdk.data.remote.beans.WorkflowNode;

import io.reactivex.Observable;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * The counters are static, so every instance of this class reads and moves the same pair. The only
 * per-instance state is the two final services.
 */
public final class CameraFacing implements RemoteDataSource {

    /**
     * Because the field is final, Java requires it to be assigned exactly once during
     * construction, and it cannot be replaced afterwards.
     */
    private final SmileToOnboardService smileToOnboardService;
    /**
     * Also final, and assigned once during construction.
     */
    private final LibraryService libraryService;
    // Shared counters whose parity decides which return path is taken.
    private static int stepA;
    /**
     * stepA starts at 0 and stepB at 1. Every update stores a sum modulo 128, so both stay within
     * 0 to 127 while they remain non-negative.
     */
    private static int stepB = 1;

    /**
     * Posts a one-field JSON body that holds externalScreenshotId under a decoded key for
     * interviewId, and maps the reply with ExternalScreenshotUrl.parse. With the starting
     * counters, stepB 1 gives exitStep 28, which is even, so the observable is returned.
     */
    @Override
    public final Observable<ExternalScreenshotUrl> getExternalScreenshotUploadUrl(String interviewId,
            String externalScreenshotId) {
        JSONObject json = new JSONObject();
        // zero is used only as the false value in the parity test below.
        int zero = 0;
        Observable<ExternalScreenshotUrl> observable;
        try {
            char seed = (char) (41454 - ExpandableListView.getPackedPositionGroup(0L));
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            // Any thread-clock reading above -1 makes the sign term 1, so in practice length is 7.
            int length = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 6;
            int offset = AndroidCharacter.getMirror('0') + 773;
            Object[] decoded = new Object[1];
            // The code reads the decoded String back from decoded[0], so the one-slot array serves
            // as an out-parameter.
            decodeString(seed, length, offset, decoded);
            // intern() returns the canonical instance of the decoded text, which then becomes the
            // JSON key.
            json.put(((String) decoded[0]).intern(), externalScreenshotId);
            // ExternalScreenshotUrl.parse runs only when the service's Observable emits, not
            // during this call.
            observable = getSmileToOnboardService().generateExternalScreenUploadUrl(interviewId, toRequestBody(json.toString()))
                    .map(ExternalScreenshotUrl::parse);
        } catch (JSONException e) {
            // On JSONException, a second decoded string becomes the Timber message and null is
            // returned instead of an Observable, so callers must check for null before they
            // subscribe.
            char seed = (char) (TextUtils.getOffsetAfter("", 0) + 4215);
            int length = (KeyEvent.getMaxKeyCode() >> 16) + 43;
            int offset = 827 - android.os.Process.getGidForName("");
            Object[] decoded = new Object[1];
            decodeString(seed, length, offset, decoded);
            Timber.e(e, ((String) decoded[0]).intern());
            return null;
        }
        // This step reads stepB but writes stepA, so the two counters interleave across methods.
        int exitStep = stepB + 27;
        stepA = exitStep % 128;
        // An even exitStep returns the observable. An odd one falls through to the block below,
        // where dereferencing null throws a NullPointerException that the catch rethrows
        // unchanged.
        if ((exitStep % 2 != 0 ? 1 : zero) != 1) {
            return observable;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Wraps the screenshot file in a RequestBody whose media type is a decoded string, then hands
     * it with url to the service. The raw ResponseBody is returned unparsed.
     */
    @Override
    public final Observable<ResponseBody> uploadExternalScreenshot(String url, File screenshot) {
        // With stepB at 1, entryStep is 48, which is even, so the else branch supplies the media
        // type.
        int entryStep = stepB + 47;
        stepA = entryStep % 128;
        Object mediaType;
        // An odd entryStep takes this branch. Color.alpha(0) is 0, so 39 % 0 throws
        // ArithmeticException before decodeString runs, and only an even entryStep reaches the
        // upload.
        if ((entryStep % 2 != 0 ? 0 : 1) != 1) {
            char seed = (char) View.MeasureSpec.getMode(0);
            int length = 39 % Color.alpha(0);
            int offset = 4392 / View.MeasureSpec.makeMeasureSpec(1, 0);
            Object[] decoded = new Object[1];
            decodeString(seed, length, offset, decoded);
            mediaType = decoded[0];
        } else {
            char seed = (char) View.MeasureSpec.getMode(0);
            // Color.alpha(0) and makeMeasureSpec(0, 0) are both 0, so length is 10 and offset is
            // 871.
            int length = 10 - Color.alpha(0);
            int offset = 871 - View.MeasureSpec.makeMeasureSpec(0, 0);
            Object[] decoded = new Object[1];
            decodeString(seed, length, offset, decoded);
            mediaType = decoded[0];
        }
        // MediaType.parse returns null for text it cannot parse. This create overload takes the
        // File first and reads its contents when the request is written.
        RequestBody requestBody = RequestBody.create(screenshot, MediaType.parse(((String) mediaType).intern()));
        return getSmileToOnboardService().uploadExternalScreenshot(url, requestBody);
    }

    /**
     * Sends eventId as a one-field JSON body to reportUrl. Each reply goes to EventReport.parse
     * together with eventId and pdfFile, so the bean combines the response with the local PDF
     * file.
     */
    @Override
    public final Observable<EventReport> getEventReport(String reportUrl, String eventId,
            File pdfFile) {
        JSONObject json = new JSONObject();
        Observable<EventReport> observable;
        try {
            // View.getDefaultSize(0, 0) and resolveSizeAndState(0, 0, 0) are both 0, so the seed
            // is 0 and the length is 8.
            char seed = (char) View.getDefaultSize(0, 0);
            int length = View.resolveSizeAndState(0, 0, 0) + 8;
            // Color.rgb(0, 0, 0) is 0xFF000000, which is -16777216 as an int, so offset works out
            // to 881.
            int offset = -16776335 - Color.rgb(0, 0, 0);
            Object[] decoded = new Object[1];
            decodeString(seed, length, offset, decoded);
            json.put(((String) decoded[0]).intern(), eventId);
            observable = getSmileToOnboardService().getEventReport(reportUrl, toRequestBody(json.toString())).map(eventReport -> {
                // The lambda runs once per emitted response and moves the counters again, so the
                // moment a subscriber receives data changes which path later calls take.
                int entryStep = stepA + 89;
                stepB = entryStep % 128;
                int entryParity = entryStep % 2;
                EventReport eventReport1 = EventReport.parse(eventReport, eventId, pdfFile);
                int exitStep = stepA + 93;
                stepB = exitStep % 128;
                // An odd exitStep returns the parsed bean. An even one throws NullPointerException
                // inside map, and RxJava delivers that to the subscriber as onError.
                if ((exitStep % 2 == 0 ? 0 : 1) == 1) {
                    return eventReport1;
                }
                try {
                    ((Object) null).hashCode();
                    throw null;
                } catch (Throwable e1) {
                    throw e1;
                }
            });
        } catch (JSONException e) {
            // Same failure handling as the other JSON builders: log through Timber with a decoded
            // message, then return null.
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            char seed = (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 7131);
            int length = 40 - (ViewConfiguration.getLongPressTimeout() >> 16);
            int offset = 888 - android.os.Process.getGidForName("");
            Object[] decoded = new Object[1];
            decodeString(seed, length, offset, decoded);
            Timber.e(e, ((String) decoded[0]).intern());
            return null;
        }
        int exitStep = stepB + 117;
        stepA = exitStep % 128;
        // Here an even exitStep selects 42 and returns. An odd one selects 67 and falls through to
        // the throwing block.
        if ((exitStep % 2 != 0 ? 67 : 42) == 42) {
            return observable;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private static EventReport parseReport(String eventId, File pdfFile,
            ResponseBody eventReport) throws Exception {
        int entryStep = stepA + 89;
        stepB = entryStep % 128;
        int entryParity = entryStep % 2;
        EventReport eventReport1 = EventReport.parse(eventReport, eventId, pdfFile);
        int exitStep = stepA + 93;
        stepB = exitStep % 128;
        if ((exitStep % 2 == 0 ? 0 : 1) == 1) {
            return eventReport1;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Forwards interviewId, questionCount and isEndInterview to the service directly, with no JSON
     * body, and parses each reply with QuestionAnswer.parse. No parity check guards the return.
     */
    @Override
    public final Observable<QuestionAnswer> getQuestionAndAnswer(String interviewId,
            int questionCount, boolean isEndInterview) {
        int entryStep = stepA + 15;
        stepB = entryStep % 128;
        int entryParity = entryStep % 2;
        Observable<QuestionAnswer> observable = getSmileToOnboardService().getQuestionAndAnswer(interviewId,
                questionCount, isEndInterview)
                .map(QuestionAnswer::parse);
        int exitStep = stepA + 9;
        stepB = exitStep % 128;
        int exitParity = exitStep % 2;
        return observable;
    }

    /**
     * Uploads audioFile as a request body whose media type is decoded from fixed inputs, and maps
     * the reply to ResponseSuccess.
     */
    @Override
    public final Observable<ResponseSuccess> addSpeech(String route, File audioFile) {
        int entryStep = stepA + 69;
        stepB = entryStep % 128;
        int entryParity = entryStep % 2;
        char seed = (char) KeyEvent.getDeadChar(0, 0);
        // The same getGidForName("") call feeds both length and offset, so any change in its
        // result shifts both by the same amount.
        int length = android.os.Process.getGidForName("") + 10;
        int offset = android.os.Process.getGidForName("") + 930;
        Object[] decoded = new Object[1];
        decodeString(seed, length, offset, decoded);
        // This create overload takes the MediaType first and the File second, the reverse of the
        // one in uploadExternalScreenshot. The file is still read only when the request is
        // written.
        RequestBody body = RequestBody.create(MediaType.parse(((String) decoded[0]).intern()), audioFile);
        Observable<ResponseSuccess> observable = getSmileToOnboardService().addSpeech(route, body).map(ResponseSuccess::parse);
        int exitStep = stepB + 67;
        stepA = exitStep % 128;
        int exitParity = exitStep % 2;
        return observable;
    }

    /**
     * Passes route straight to the service and parses the reply into ResponseSignature. No body is
     * built and no parity check guards the return.
     */
    @Override
    public final Observable<ResponseSignature> getEventsSignature(String route) {
        int entryStep = stepB + 9;
        stepA = entryStep % 128;
        int entryParity = entryStep % 2;
        Observable<ResponseSignature> observable = getSmileToOnboardService().getEventsSignature(route).map(ResponseSignature::parse);
        int exitStep = stepA + 115;
        stepB = exitStep % 128;
        int exitParity = exitStep % 2;
        return observable;
    }

    /**
     * Builds a two-field JSON body holding name and language under two decoded keys. It is sent
     * through the library service rather than the onboarding service.
     */
    @Override
    public final Observable<LibraryDownloadSet> getLibraryDownloadSet(String name, String language) {
        JSONObject json = new JSONObject();
        Observable<LibraryDownloadSet> observable;
        try {
            char seed = (char) (TextUtils.indexOf("", '0', 0, 0) + 1);
            float complexToFloat = TypedValue.complexToFloat(0);
            // TypedValue.complexToFloat(0) is 0.0, so the sign term is 0 and length stays 12.
            int length = 12 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
            int offset = ExpandableListView.getPackedPositionType(0L) + 938;
            Object[] decoded = new Object[1];
            decodeString(seed, length, offset, decoded);
            json.put(((String) decoded[0]).intern(), name);
            // Both puts share one try, so a failure on either key returns null and no partial body
            // is sent.
            char secondSeed = (char) (32816 - ExpandableListView.getPackedPositionType(0L));
            int secondLength = TextUtils.indexOf("", '0') + 10;
            int secondOffset = 950 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
            Object[] secondDecoded = new Object[1];
            decodeString(secondSeed, secondLength, secondOffset, secondDecoded);
            json.put(((String) secondDecoded[0]).intern(), language);
            observable = getLibraryService().getLibraryDownloadSet(toRequestBody(json.toString()))
                    .map(LibraryDownloadSet::parse);
        } catch (JSONException e) {
            char seed = (char) (29462 - View.MeasureSpec.makeMeasureSpec(0, 0));
            int length = 47 - Color.green(0);
            // The (byte) cast keeps only the low 8 bits of the meta-state mask, and only those
            // bits affect the offset.
            int offset = 958 - (byte) KeyEvent.getModifierMetaStateMask();
            Object[] decoded = new Object[1];
            decodeString(seed, length, offset, decoded);
            Timber.e(e, ((String) decoded[0]).intern());
            return null;
        }
        int exitStep = stepA + 99;
        stepB = exitStep % 128;
        int exitParity = exitStep % 2;
        return observable;
    }

    /**
     * Returns the raw ResponseBody for url without mapping, so the caller reads the bytes and must
     * close the body itself.
     */
    @Override
    public final Observable<ResponseBody> getLibraryFile(String url) {
        int entryStep = stepB + 51;
        stepA = entryStep % 128;
        int entryParity = entryStep % 2;
        Observable<ResponseBody> observable = getLibraryService().getLibraryFile(url);
        int exitStep = stepB + 75;
        stepA = exitStep % 128;
        int exitParity = exitStep % 2;
        return observable;
    }

    /**
     * Posts reviewCode under a decoded key to baseUrl and parses the reply with
     * ResponseSuccess.parse. A JSON failure is logged and null is returned.
     */
    @Override
    public final Observable<ResponseSuccess> verifyInterviewCode(String baseUrl,
            String reviewCode) {
        JSONObject json = new JSONObject();
        Observable<ResponseSuccess> observable;
        try {
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            // elapsedRealtimeNanos is positive on a running device, which makes the sign term 1
            // and the seed 31534.
            char seed = (char) (31535 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
            int length = (ViewConfiguration.getScrollBarSize() >> 8) + 13;
            int offset = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 1006;
            Object[] decoded = new Object[1];
            decodeString(seed, length, offset, decoded);
            json.put(((String) decoded[0]).intern(), reviewCode);
            observable = getSmileToOnboardService().verifyInterviewCode(baseUrl,
                    toRequestBody(json.toString())).map(ResponseSuccess::parse);
        } catch (JSONException e) {
            char seed = (char) (7132 - KeyEvent.keyCodeFromString(""));
            float minVolume = AudioTrack.getMinVolume();
            int length = 40 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
            int offset = 889 - TextUtils.getOffsetAfter("", 0);
            Object[] decoded = new Object[1];
            decodeString(seed, length, offset, decoded);
            Timber.e(e, ((String) decoded[0]).intern());
            return null;
        }
        int exitStep = stepA + 115;
        stepB = exitStep % 128;
        // An odd exitStep selects 7 and returns. An even one selects 42 and reaches throw null,
        // which raises NullPointerException.
        if ((exitStep % 2 == 0 ? 42 : 7) != 42) {
            return observable;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Requests a new interview code from baseUrl and maps the reply through
     * RequiredJsonField.parse. Both branches build the same Observable.
     */
    @Override
    public final Observable<RequiredJsonField> generateInterviewCode(String baseUrl) {
        int entryStep = stepB + 39;
        stepA = entryStep % 128;
        // An odd entryStep selects 36 and the else branch, where 19 / 0 throws ArithmeticException
        // after the Observable is built. With stepB at 1, entryStep is 40, which is even, so 65 is
        // chosen.
        int branch = entryStep % 2 != 0 ? 36 : 65;
        int zero = 0;
        Observable<RequiredJsonField> observable;
        if (branch != 36) {
            observable = getSmileToOnboardService().generateInterviewCode(baseUrl)
                    .map(RequiredJsonField::parse);
        } else {
            observable = getSmileToOnboardService().generateInterviewCode(baseUrl)
                    .map(RequiredJsonField::parse);
            try {
                int trap = 19 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int exitStep = stepA + 57;
        stepB = exitStep % 128;
        // After the 65 branch on first use, stepA is 40, so exitStep is 97. That is odd, so the
        // observable is returned.
        if ((exitStep % 2 != 0 ? 1 : zero) == 1) {
            return observable;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Builds a three-field JSON body: interviewId and the Selfie string under decoded keys, plus a
     * third pair whose key and value are both decoded. It then posts the body to baseUrl and maps
     * the reply to ResponseVerifyFace.
     */
    @Override
    public final Observable<ResponseVerifyFace> verifyFace(String baseUrl, String interviewId,
            String Selfie) {
        JSONObject json = new JSONObject();
        Observable<ResponseVerifyFace> observable;
        try {
            char seed = (char) (KeyEvent.getDeadChar(0, 0) + 64567);
            long uptimeMillis = SystemClock.uptimeMillis();
            int length = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 10;
            float complexToFloat = TypedValue.complexToFloat(0);
            int offset = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 1019;
            Object[] decoded = new Object[1];
            decodeString(seed, length, offset, decoded);
            json.put(((String) decoded[0]).intern(), interviewId);
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            char secondSeed = (char) (1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
            float scrollFriction = ViewConfiguration.getScrollFriction();
            int secondLength = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 10;
            int secondOffset = 189 - (ViewConfiguration.getJumpTapTimeout() >> 16);
            Object[] secondDecoded = new Object[1];
            decodeString(secondSeed, secondLength, secondOffset, secondDecoded);
            json.put(((String) secondDecoded[0]).intern(), Selfie);
            char thirdSeed = (char) View.getDefaultSize(0, 0);
            long uptimeMillis1 = SystemClock.uptimeMillis();
            // A positive uptime makes the sign term 1, so thirdLength is 11.
            int thirdLength = 12 - (uptimeMillis1 < 0L ? -1 : uptimeMillis1 == 0L ? 0 : 1);
            int thirdOffset = 1030 - KeyEvent.keyCodeFromString("");
            Object[] thirdDecoded = new Object[1];
            decodeString(thirdSeed, thirdLength, thirdOffset, thirdDecoded);
            // The third key is decoded before its value, and neither depends on the arguments, so
            // this pair is the same on every call.
            String key = ((String) thirdDecoded[0]).intern();
            float complexToFloat1 = TypedValue.complexToFloat(0);
            char fourthSeed = (char) (complexToFloat1 > 0.0F ? 1 : complexToFloat1 == 0.0F ? 0 : -1);
            // Shifting the maximum drawing-cache size right by 24 keeps only its top bits, so
            // smaller sizes add 0 to the length.
            int fourthLength = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 6;
            int fourthOffset = 1040 - ImageFormat.getBitsPerPixel(0);
            Object[] fourthDecoded = new Object[1];
            decodeString(fourthSeed, fourthLength, fourthOffset, fourthDecoded);
            json.put(key, ((String) fourthDecoded[0]).intern());
            observable = getSmileToOnboardService().verifyFace(baseUrl,
                    toRequestBody(json.toString())).map(ResponseVerifyFace::parse);
        } catch (JSONException e) {
            // A failure in any of the three puts is logged once, and null is returned.
            char seed = (char) (TextUtils.getOffsetAfter("", 0) + 63901);
            int length = 38 - TextUtils.lastIndexOf("", '0', 0);
            int offset = TextUtils.indexOf("", '0', 0) + 1048;
            Object[] decoded = new Object[1];
            decodeString(seed, length, offset, decoded);
            Timber.e(e, ((String) decoded[0]).intern());
            return null;
        }
        int exitStep = stepA + 7;
        stepB = exitStep % 128;
        int exitParity = exitStep % 2;
        return observable;
    }

    /**
     * Passes baseUrl and accessToken straight through to the service and maps the reply with
     * ConfigurationList.parse. The token is not checked here, so whatever value the caller gives
     * reaches the service unchanged.
     */
    @Override
    public final Observable<ConfigurationList> fetchAllConfigurations(String baseUrl,
            String accessToken) {
        int entryStep = stepA + 103;
        stepB = entryStep % 128;
        int entryParity = entryStep % 2;
        Observable<ConfigurationList> observable = getSmileToOnboardService().fetchAllConfigurations(baseUrl, accessToken)
                .map(ConfigurationList::parse);
        int exitStep = stepB + 75;
        stepA = exitStep % 128;
        int exitParity = exitStep % 2;
        return observable;
    }

    /**
     * An odd entryStep returns the mapped Observable. With stepA at 0 it is 7, so it returns. An
     * even entryStep builds the same Observable, drops it, and throws NullPointerException.
     */
    @Override
    public final Observable<CaptureConfig> getFlowConfiguration(String route) {
        int entryStep = stepA + 7;
        stepB = entryStep % 128;
        if ((entryStep % 2 == 0 ? 26 : 36) == 36) {
            return getSmileToOnboardService().getFlowConfiguration(route).map(CaptureConfig::parse);
        }
        getSmileToOnboardService().getFlowConfiguration(route).map(CaptureConfig::parse);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Passes route to the service and maps each reply with BeanListResponse.parse. No parity check
     * guards the return.
     */
    @Override
    public final Observable<BeanListResponse> fetchAllFlows(String route) {
        int entryStep = stepA + 27;
        stepB = entryStep % 128;
        int entryParity = entryStep % 2;
        Observable<BeanListResponse> observable = getSmileToOnboardService().fetchAllFlows(route).map(BeanListResponse::parse);
        int exitStep = stepB + 105;
        stepA = exitStep % 128;
        int exitParity = exitStep % 2;
        return observable;
    }

    /**
     * configurationToken is forwarded as given. An odd entryStep returns the Flow Observable, and
     * an even one builds it, drops it, and throws.
     */
    @Override
    public final Observable<Flow> fetchFlow(String route, String configurationToken) {
        int entryStep = stepA + 55;
        stepB = entryStep % 128;
        if ((entryStep % 2 == 0 ? 85 : 24) == 24) {
            return getSmileToOnboardService().fetchFlow(route, configurationToken).map(Flow::parse);
        }
        getSmileToOnboardService().fetchFlow(route, configurationToken).map(Flow::parse);
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * WorkflowList.parseList turns each reply into one List per emission. Entry and exit both add
     * 63 to the same stepB, so they store the same stepA value.
     */
    @Override
    public final Observable<List<WorkflowList>> fetchWorkflows(String Url) {
        int entryStep = stepB + 63;
        stepA = entryStep % 128;
        int entryParity = entryStep % 2;
        Observable<List<WorkflowList>> observable = getSmileToOnboardService().fetchWorkflows(Url)
                .map(WorkflowList::parseList);
        int exitStep = stepB + 63;
        stepA = exitStep % 128;
        // Unlike most checks in this class, an even exitStep returns here. With stepB at 1 it is
        // 64, so the observable is returned.
        if ((exitStep % 2 != 0 ? 1 : 0) == 0) {
            return observable;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Fetches the root WorkflowNode for route. An odd entryStep returns the Observable, and an
     * even one builds it, drops it, and throws NullPointerException.
     */
    @Override
    public final Observable<WorkflowNode> getWorkflowRootNode(String route) {
        int entryStep = stepA + 95;
        stepB = entryStep % 128;
        if ((entryStep % 2 == 0 ? 0 : 1) == 1) {
            return getSmileToOnboardService().getworkflowRootNode(route).map(WorkflowNode::parse);
        }
        getSmileToOnboardService().getworkflowRootNode(route).map(WorkflowNode::parse);
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Sends route to the service's processWorkflowNode and parses the reply into a WorkflowNode.
     */
    @Override
    public final Observable<WorkflowNode> processWorkflowNode(String route) {
        int entryStep = stepB + 73;
        stepA = entryStep % 128;
        int entryParity = entryStep % 2;
        Observable<WorkflowNode> observable = getSmileToOnboardService().processWorkflowNode(route).map(WorkflowNode::parse);
        int exitStep = stepB + 109;
        stepA = exitStep % 128;
        // An even exitStep selects 63 and returns. An odd one selects 85 and reaches 39 / 0, which
        // throws ArithmeticException.
        if ((exitStep % 2 != 0 ? 85 : 63) != 85) {
            return observable;
        }
        try {
            int trap = 39 / 0;
            return observable;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Takes no arguments and maps getRegions() through RegionList.parse. An odd entryStep returns
     * the Observable, and an even one builds it, drops it, and throws.
     */
    @Override
    public final Observable<RegionList> fetchRegions() {
        int entryStep = stepA + 105;
        stepB = entryStep % 128;
        if ((entryStep % 2 == 0 ? 6 : 45) != 6) {
            Observable<RegionList> observable = getSmileToOnboardService().getRegions().map(RegionList::parse);
            // stepA has not changed since entry and the same 105 is added again, so this step
            // stores the same stepB value as the entry step.
            int exitStep = stepA + 105;
            stepB = exitStep % 128;
            int exitParity = exitStep % 2;
            return observable;
        }
        getSmileToOnboardService().getRegions().map(RegionList::parse);
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
