/*
 * Forwards the full set of onboarding callbacks to a wrapped listener: contact details, ID and
 * selfie scans, validations, geolocation, conference and queue updates, consents and results. Most
 * callbacks are passed straight to the listener with their arguments unchanged. Success, section
 * completion, error, cancellation and both event forms instead go through static IncodeWelcome
 * helpers. These helpers receive the completion, error or cancel CompositeDisposable array
 * captured at construction, and for error and cancel also the welcome instance. Every callback
 * also rotates two static counters shared by all instances of this class, storing the other
 * counter plus a fixed constant, modulo 128.
 */
package com.telrofen.welcome_sdk;

import com.telrofen.welcome_sdk.data.Event;
import com.telrofen.welcome_sdk.results.ApproveResult;
import com.telrofen.welcome_sdk.results.CaptchaResult;
import com.telrofen.welcome_sdk.results.CurpValidationResult;
import com.telrofen.welcome_sdk.results.CustomWatchlistResult;
import com.telrofen.welcome_sdk.results.DocumentValidationResult;
import com.telrofen.welcome_sdk.results.EmailAddressResult;
import com.telrofen.welcome_sdk.results.FaceMatchResult;
import com.telrofen.welcome_sdk.results.GeolocationResult;
import com.telrofen.welcome_sdk.results.IdProcessResult;
import com.telrofen.welcome_sdk.results.IdScanResult;
import com.telrofen.welcome_sdk.results.IdValidationResult;
import com.telrofen.welcome_sdk.results.InterviewEventResult;
import com.telrofen.welcome_sdk.results.MachineLearningConsentResult;
import com.telrofen.welcome_sdk.results.NameResult;
import com.telrofen.welcome_sdk.results.NfcScanResult;
import com.telrofen.welcome_sdk.results.PhoneNumberResult;
import com.telrofen.welcome_sdk.results.QRScanResult;
import com.telrofen.welcome_sdk.results.SelfieScanResult;
import com.telrofen.welcome_sdk.results.SignatureFormResult;
import com.telrofen.welcome_sdk.results.UserScoreResult;
import com.telrofen.welcome_sdk.results.VideoSelfieResult;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType;

import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;

class IncodeWelcome$23 extends IncodeWelcome.OnboardingListener {
    // Rotating counters that decide which branch each callback takes.
    private static int guardA = 1;
    /**
     * Here guardA starts at 1 and guardB at 0, the reverse of the sibling adapter with its own
     * statics, so first steps differ between the two classes.
     */
    private static int guardB;
    /**
     * Owning instance, passed only to the error and cancel helpers.
     */
    private IncodeWelcome welcome;
    /**
     * Wrapped listener that every callback reaches, directly or through a helper.
     */
    private IncodeWelcome.OnboardingListener listener;
    /**
     * Shared by reference with the caller; onSuccess and onOnboardingSectionCompleted pass it on.
     */
    private CompositeDisposable[] completionDisposables;
    private CompositeDisposable[] errorDisposables;
    private CompositeDisposable[] cancelDisposables;

    /**
     * Only stores references; nothing is forwarded until a callback arrives.
     */
    IncodeWelcome$23(IncodeWelcome welcome, IncodeWelcome.OnboardingListener listener, CompositeDisposable[] completionDisposables, CompositeDisposable[] errorDisposables, CompositeDisposable[] cancelDisposables) {
        super();
        this.welcome = welcome;
        this.listener = listener;
        this.completionDisposables = completionDisposables;
        this.errorDisposables = errorDisposables;
        this.cancelDisposables = cancelDisposables;
    }

    /**
     * From guardA 1: step is 4, so guardB becomes 4 (even) and the email result is forwarded. Then
     * nextStep is 117, stored in guardA, which is odd, so it returns.
     */
    @Override
    public void onAddEmailCompleted(EmailAddressResult result) {
        int step = guardA + 3;
        guardB = step % 128;
        if(step % 2 == 0) {
            this.listener.onAddEmailCompleted(result);
        }
        else {
            this.listener.onAddEmailCompleted(result);
            int fault = 17 / 0;
        }

        int nextStep = guardB + 113;
        guardA = nextStep % 128;
        if(nextStep % 2 != 0) {
            return;
        }

        throw null;
    }

    /**
     * Forwards the name result whatever the parity. From guardA 1, guardB becomes 2 and guardA
     * becomes 13, which is odd, so it returns.
     */
    @Override
    public void onAddNameCompleted(NameResult result) {
        int step = guardA + 1;
        guardB = step % 128;
        int parity = step % 2;
        this.listener.onAddNameCompleted(result);
        int nextStep = guardB + 11;
        guardA = nextStep % 128;
        if(nextStep % 2 != 0) {
            return;
        }

        throw null;
    }

    /**
     * From guardA 1, step is 122, which is even, so the phone result is forwarded and it returns
     * at once.
     */
    @Override
    public void onAddPhoneCompleted(PhoneNumberResult result) {
        int step = guardA + 121;
        guardB = step % 128;
        if(step % 2 == 0) {
            this.listener.onAddPhoneCompleted(result);
            return;
        }

        this.listener.onAddPhoneCompleted(result);
        throw null;
    }

    /**
     * Reads guardB and writes guardA, then reads that new guardA: from guardB 0, guardA becomes 15
     * and guardB becomes 68.
     */
    @Override
    public void onApproveCompleted(ApproveResult result) {
        int step = guardB + 15;
        guardA = step % 128;
        int parity = step % 2;
        this.listener.onApproveCompleted(result);
        int nextStep = guardA + 53;
        guardB = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    /**
     * From guardA 1, step is 44, which is even, so the captcha result is forwarded and it returns.
     */
    @Override
    public void onCaptchaCollected(CaptchaResult result) {
        int step = guardA + 43;
        guardB = step % 128;
        if(step % 2 == 0) {
            this.listener.onCaptchaCollected(result);
            return;
        }

        this.listener.onCaptchaCollected(result);
        throw null;
    }

    /**
     * Takes no arguments. From guardA 1, step is 12, which is even, so it forwards through the
     * else branch.
     */
    @Override
    public void onConferenceEnded() {
        int step = guardA + 11;
        guardB = step % 128;
        if(step % 2 != 0) {
            this.listener.onConferenceEnded();
            int fault = 6 / 0;
        }
        else {
            this.listener.onConferenceEnded();
        }
    }

    /**
     * From guardA 1, step is 72, which is even, so the CURP result is forwarded through the else
     * branch.
     */
    @Override
    public void onCurpValidationCompleted(CurpValidationResult result) {
        int step = guardA + 71;
        guardB = step % 128;
        if(step % 2 != 0) {
            this.listener.onCurpValidationCompleted(result);
            int fault = 99 / 0;
        }
        else {
            this.listener.onCurpValidationCompleted(result);
        }
    }

    /**
     * From guardA 1, step is 54, which is even, so the watchlist result is forwarded through the
     * else branch.
     */
    @Override
    public void onCustomWatchlistProcessed(CustomWatchlistResult result) {
        int step = guardA + 53;
        guardB = step % 128;
        if(step % 2 != 0) {
            this.listener.onCustomWatchlistProcessed(result);
            int fault = 63 / 0;
        }
        else {
            this.listener.onCustomWatchlistProcessed(result);
        }
    }

    /**
     * The only two-argument callback here; the type and result are passed on in that order. The
     * inner step recomputes guardB + 121, the value just stored in guardA, so both parity checks
     * see the same number. From guardB 0 it is 121, which is odd, and the method returns.
     */
    @Override
    public void onDocumentValidationCompleted(DocumentType type, DocumentValidationResult result) {
        int step = guardB + 121;
        guardA = step % 128;
        if(step % 2 != 0) {
            this.listener.onDocumentValidationCompleted(type, result);
            int nextStep = guardB + 121;
            guardA = nextStep % 128;
            if(nextStep % 2 != 0) {
                return;
            }

            throw null;
        }

        this.listener.onDocumentValidationCompleted(type, result);
        throw null;
    }

    /**
     * Errors go through access$37400 with the welcome instance and error disposables, as in the
     * sibling adapter. From guardA 1, step is 96, which is even, so it returns.
     */
    @Override
    public void onError(Throwable error) {
        int step = guardA + 95;
        guardB = step % 128;
        if(step % 2 == 0) {
            IncodeWelcome.access$37400(this.welcome, this.errorDisposables, this.listener, error);
            return;
        }

        IncodeWelcome.access$37400(this.welcome, this.errorDisposables, this.listener, error);
        throw null;
    }

    /**
     * The waiting time is passed on with no range check. Both updates read guardA, so the second
     * write to guardB wins: from guardA 1, guardB ends at 24.
     */
    @Override
    public void onEstimatedWaitingTime(int waitingTime) {
        int step = guardA + 123;
        guardB = step % 128;
        int parity = step % 2;
        this.listener.onEstimatedWaitingTime(waitingTime);
        int nextStep = guardA + 23;
        guardB = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    /**
     * Both counter steps read guardB, so guardA ends as guardB + 77. From guardB 0 that is 77,
     * which is odd, so it returns.
     */
    @Override
    public void onEvent(Event event, HashMap<String, Object> data) {
        int step = guardB + 73;
        guardA = step % 128;
        int parity = step % 2;
        IncodeWelcome.access$47500(this.listener, event, data);
        int nextStep = guardB + 77;
        guardA = nextStep % 128;
        if(nextStep % 2 != 0) {
            return;
        }

        throw null;
    }

    /**
     * Interview events use access$47600, a different helper from the map-based overload above.
     */
    @Override
    public void onEvent(InterviewEventResult result) {
        int step = guardB + 65;
        guardA = step % 128;
        int parity = step % 2;
        IncodeWelcome.access$47600(this.listener, result);
        int nextStep = guardA + 41;
        guardB = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    /**
     * From guardB 0, guardA becomes 15 and nextStep is 44, which is even, so it returns after
     * forwarding.
     */
    @Override
    public void onFaceMatchCompleted(FaceMatchResult result) {
        int step = guardB + 15;
        guardA = step % 128;
        int parity = step % 2;
        this.listener.onFaceMatchCompleted(result);
        int nextStep = guardA + 29;
        guardB = nextStep % 128;
        if(nextStep % 2 == 0) {
            return;
        }

        throw null;
    }

    /**
     * From guardB 0, step 23 is odd, so the result is forwarded, guardB is refreshed to 64 from
     * the new guardA, and it returns.
     */
    @Override
    public void onGeolocationFetched(GeolocationResult result) {
        int step = guardB + 23;
        guardA = step % 128;
        if(step % 2 != 0) {
            this.listener.onGeolocationFetched(result);
            int nextStep = guardA + 41;
            guardB = nextStep % 128;
            int nextParity = nextStep % 2;
            return;
        }

        this.listener.onGeolocationFetched(result);
        throw null;
    }

    /**
     * Although it receives a Throwable, this goes straight to the listener rather than to the
     * error helper, so the error disposables and welcome instance are not involved. From guardB 0,
     * step 125 is odd, and guardA ends at 102, which is even, so it returns.
     */
    @Override
    public void onGeolocationUnavailable(Throwable error) {
        int step = guardB + 125;
        guardA = step % 128;
        if(step % 2 == 0) {
            this.listener.onGeolocationUnavailable(error);
            int fault = 32 / 0;
        }
        else {
            this.listener.onGeolocationUnavailable(error);
        }

        int nextStep = guardA + 105;
        guardB = nextStep % 128;
        if(nextStep % 2 == 0) {
            return;
        }

        throw null;
    }

    /**
     * The boolean is passed on as given.
     */
    @Override
    public void onGovernmentValidationCompleted(boolean validated) {
        int step = guardA + 87;
        guardB = step % 128;
        int parity = step % 2;
        this.listener.onGovernmentValidationCompleted(validated);
        int nextStep = guardB + 51;
        guardA = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    /**
     * Front and back scans share IdScanResult; the callback name, not the result, tells the side.
     * From guardB 0, step 117 is odd, so it forwards and returns.
     */
    @Override
    public void onIdBackCompleted(IdScanResult result) {
        int step = guardB + 117;
        guardA = step % 128;
        if(step % 2 != 0) {
            this.listener.onIdBackCompleted(result);
            int nextStep = guardA + 105;
            guardB = nextStep % 128;
            int nextParity = nextStep % 2;
            return;
        }

        this.listener.onIdBackCompleted(result);
        throw null;
    }

    /**
     * From guardA 1, step 28 is even, so it forwards; guardA is then refreshed to 55.
     */
    @Override
    public void onIdFrontCompleted(IdScanResult result) {
        int step = guardA + 27;
        guardB = step % 128;
        if(step % 2 == 0) {
            this.listener.onIdFrontCompleted(result);
        }
        else {
            this.listener.onIdFrontCompleted(result);
            int fault = 51 / 0;
        }

        int nextStep = guardB + 27;
        guardA = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    /**
     * From guardB 0, step 37 is odd, so it forwards; the inner step 38 is even, so it returns.
     */
    @Override
    public void onIdProcessed(IdProcessResult result) {
        int step = guardB + 37;
        guardA = step % 128;
        if(step % 2 != 0) {
            this.listener.onIdProcessed(result);
            int nextStep = guardA + 1;
            guardB = nextStep % 128;
            if(nextStep % 2 == 0) {
                return;
            }

            throw null;
        }

        this.listener.onIdProcessed(result);
        throw null;
    }

    /**
     * The inner step reads guardB again, so guardA ends at guardB + 45 after the first write.
     */
    @Override
    public void onIdValidationCompleted(IdValidationResult result) {
        int step = guardB + 101;
        guardA = step % 128;
        if(step % 2 != 0) {
            this.listener.onIdValidationCompleted(result);
            int nextStep = guardB + 45;
            guardA = nextStep % 128;
            int nextParity = nextStep % 2;
            return;
        }

        this.listener.onIdValidationCompleted(result);
        throw null;
    }

    /**
     * Takes no arguments. From guardA 1, step 116 is even; nextStep 116 + 91 = 207 gives guardA
     * 79, which is odd, so it returns.
     */
    @Override
    public void onIntroCompleted() {
        int step = guardA + 115;
        guardB = step % 128;
        if(step % 2 == 0) {
            this.listener.onIntroCompleted();
            int nextStep = guardB + 91;
            guardA = nextStep % 128;
            if(nextStep % 2 != 0) {
                return;
            }

            throw null;
        }

        this.listener.onIntroCompleted();
        throw null;
    }

    /**
     * From guardB 0, step 67 is odd, so it forwards and returns.
     */
    @Override
    public void onMachineLearningConsentCompleted(MachineLearningConsentResult result) {
        int step = guardB + 67;
        guardA = step % 128;
        if(step % 2 != 0) {
            this.listener.onMachineLearningConsentCompleted(result);
            int nextStep = guardA + 63;
            guardB = nextStep % 128;
            int nextParity = nextStep % 2;
            return;
        }

        this.listener.onMachineLearningConsentCompleted(result);
        throw null;
    }

    /**
     * Both counter updates read guardA, so guardB ends as guardA + 63 modulo 128.
     */
    @Override
    public void onNfcScanCompleted(NfcScanResult result) {
        int step = guardA + 39;
        guardB = step % 128;
        int parity = step % 2;
        this.listener.onNfcScanCompleted(result);
        int nextStep = guardA + 63;
        guardB = nextStep % 128;
        if(nextStep % 2 != 0) {
            int fault = 20 / 0;
        }
    }

    /**
     * Section completion uses access$47800 with the completion disposables, the same array
     * onSuccess passes to access$48600. From guardB 0, step 107 is odd, so it forwards through the
     * first branch.
     */
    @Override
    public void onOnboardingSectionCompleted(String section) {
        int step = guardB + 107;
        guardA = step % 128;
        if(step % 2 != 0) {
            IncodeWelcome.access$47800(this.completionDisposables, this.listener, section);
        }
        else {
            IncodeWelcome.access$47800(this.completionDisposables, this.listener, section);
            int fault = 85 / 0;
        }
    }

    /**
     * Passes the token, interview id and region in that order. From guardA 1, guardB becomes 4 and
     * guardA becomes 125.
     */
    @Override
    public void onOnboardingSessionCreated(String sessionToken, String interviewId, String region) {
        int step = guardA + 3;
        guardB = step % 128;
        int parity = step % 2;
        this.listener.onOnboardingSessionCreated(sessionToken, interviewId, region);
        int nextStep = guardB + 121;
        guardA = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    /**
     * From guardA 1, step 78 is even. The inner step, also read from guardA, is 58, which is even
     * too, so it returns after forwarding.
     */
    @Override
    public void onQRScanCompleted(QRScanResult result) {
        int step = guardA + 77;
        guardB = step % 128;
        if(step % 2 == 0) {
            this.listener.onQRScanCompleted(result);
            int nextStep = guardA + 57;
            guardB = nextStep % 128;
            if(nextStep % 2 == 0) {
                return;
            }

            int fault = 4 / 0;
            return;
        }

        this.listener.onQRScanCompleted(result);
        throw null;
    }

    /**
     * From guardA 1, step 116 is even, so it forwards; guardA is then set to (116 + 113) mod 128 =
     * 101.
     */
    @Override
    public void onQueuePositionChanged(int position) {
        int step = guardA + 115;
        guardB = step % 128;
        if(step % 2 == 0) {
            this.listener.onQueuePositionChanged(position);
            int nextStep = guardB + 113;
            guardA = nextStep % 128;
            int nextParity = nextStep % 2;
            return;
        }

        this.listener.onQueuePositionChanged(position);
        throw null;
    }

    /**
     * From guardA 1, guardB becomes 62 and guardA becomes 3, which is odd, so it returns.
     */
    @Override
    public void onResultsShown(UserScoreResult result) {
        int step = guardA + 61;
        guardB = step % 128;
        int parity = step % 2;
        this.listener.onResultsShown(result);
        int nextStep = guardB + 69;
        guardA = nextStep % 128;
        if(nextStep % 2 != 0) {
            return;
        }

        throw null;
    }

    /**
     * Only forwarded; this adapter takes no action of its own on the pinning failure.
     */
    @Override
    public void onSSLPinningFailed() {
        int step = guardA + 31;
        guardB = step % 128;
        int parity = step % 2;
        this.listener.onSSLPinningFailed();
        int nextStep = guardB + 29;
        guardA = nextStep % 128;
        if(nextStep % 2 != 0) {
            return;
        }

        throw null;
    }

    /**
     * From guardA 1, step 86 is even, so it forwards through the first branch.
     */
    @Override
    public void onSelfieScanCompleted(SelfieScanResult result) {
        int step = guardA + 85;
        guardB = step % 128;
        if(step % 2 == 0) {
            this.listener.onSelfieScanCompleted(result);
        }
        else {
            this.listener.onSelfieScanCompleted(result);
            int fault = 97 / 0;
        }
    }

    /**
     * From guardA 1, step 52 is even, so it forwards and returns.
     */
    @Override
    public void onSignatureCollected(SignatureFormResult result) {
        int step = guardA + 51;
        guardB = step % 128;
        if(step % 2 == 0) {
            this.listener.onSignatureCollected(result);
            return;
        }

        this.listener.onSignatureCollected(result);
        throw null;
    }

    /**
     * Completion goes through access$48600 with the completion disposables. From guardB 0, step 5
     * is odd, so it forwards; nextStep 41, again read from guardB, is odd, so it returns.
     */
    @Override
    public void onSuccess() {
        int step = guardB + 5;
        guardA = step % 128;
        if(step % 2 != 0) {
            IncodeWelcome.access$48600(this.completionDisposables, this.listener);
        }
        else {
            IncodeWelcome.access$48600(this.completionDisposables, this.listener);
            int fault = 6 / 0;
        }

        int nextStep = guardB + 41;
        guardA = nextStep % 128;
        if(nextStep % 2 != 0) {
            return;
        }

        throw null;
    }

    /**
     * From guardB 0, step 107 is odd, so it forwards and returns.
     */
    @Override
    public void onUserAcceptedVideoSelfie() {
        int step = guardB + 107;
        guardA = step % 128;
        if(step % 2 != 0) {
            this.listener.onUserAcceptedVideoSelfie();
            return;
        }

        this.listener.onUserAcceptedVideoSelfie();
        throw null;
    }

    /**
     * Cancellation passes the welcome instance and cancel disposables to access$48500. Both steps
     * read guardB, so guardA ends as guardB + 37.
     */
    @Override
    public void onUserCancelled() {
        int step = guardB + 51;
        guardA = step % 128;
        int parity = step % 2;
        IncodeWelcome.access$48500(this.welcome, this.cancelDisposables, this.listener);
        int nextStep = guardB + 37;
        guardA = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    /**
     * From guardB 0, step 105 is odd, so it forwards and returns.
     */
    @Override
    public void onUserConsentCompleted() {
        int step = guardB + 105;
        guardA = step % 128;
        if(step % 2 != 0) {
            this.listener.onUserConsentCompleted();
            return;
        }

        this.listener.onUserConsentCompleted();
        throw null;
    }

    /**
     * The video result is forwarded whatever the parity; guardA ends as the new guardB + 75,
     * modulo 128.
     */
    @Override
    public void onVideoRecorded(VideoSelfieResult result) {
        int step = guardA + 123;
        guardB = step % 128;
        int parity = step % 2;
        this.listener.onVideoRecorded(result);
        int nextStep = guardB + 75;
        guardA = nextStep % 128;
        int nextParity = nextStep % 2;
    }
}
