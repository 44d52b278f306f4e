/*
 * Runs the voice-consent step of the video selfie by showing the consent prompt in the centre
 * feedback area, formatted from a string resource with the consent text. Outside capture-only mode
 * the text arrives through a ReplaySubject and the prompt appears once it emits. In capture-only
 * mode the text passed to the second constructor is used directly. The capture-only and
 * submit-only flags are read once from the IncodeWelcome singleton at construction, and
 * logServerEvent reports the consent as a terms-accepted event.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps;

import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.utils.EventUtils;
import com.telrofen.welcome_sdk.data.Event;
import com.telrofen.welcome_sdk.data.EventPayloadKey;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording.VideoRecordingContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.ReplaySubject;

import java.util.HashMap;

public class VoiceConsent extends IScanStep<Void, Void> {
    // Parity counters updated as the step runs
    private static int sCounterA;
    private static int sCounterB = 1;
    /**
     * Text received from the subject; set only on the non-capture-only path.
     */
    private String loadedConsentText;
    private final boolean captureOnlyMode;
    private final boolean submitOnlyMode;
    private boolean complete;
    private final VideoRecordingContract.View view;
    private CompositeDisposable disposables;
    /**
     * Set only by the first constructor; start dereferences it outside capture-only mode, so that
     * constructor is the one to use then.
     */
    private ReplaySubject<String> consentTextSubject;
    /**
     * Set only by the second constructor and read only on the capture-only path of start.
     */
    private String consentText;

    public VoiceConsent(VideoRecordingContract.View mView, ReplaySubject<String> replaySubject, int i) {
        super(i);
        this.captureOnlyMode = IncodeWelcome.getInstance().isCaptureOnlyMode();
        this.submitOnlyMode = IncodeWelcome.getInstance().isSubmitOnlyMode();
        this.complete = false;
        this.view = mView;
        this.disposables = new CompositeDisposable();
        this.consentTextSubject = replaySubject;
    }

    public VoiceConsent(VideoRecordingContract.View mView, String str, int i) {
        super(i);
        this.captureOnlyMode = IncodeWelcome.getInstance().isCaptureOnlyMode();
        this.submitOnlyMode = IncodeWelcome.getInstance().isSubmitOnlyMode();
        this.complete = false;
        this.view = mView;
        this.disposables = new CompositeDisposable();
        this.consentText = str;
    }

    @Override
    public void start() {
        int i = sCounterA + 83;
        sCounterB = i % 128;
        int i2 = i % 2;
        this.view.setBackgroundFullscreenOverlayVisible(true);
        if (!this.captureOnlyMode) {
            // Because the subject replays its latest value, the processing UI is shown only while
            // no text has arrived yet.
            if (!this.consentTextSubject.hasValue()) {
                int i3 = sCounterA + 33;
                sCounterB = i3 % 128;
                int i4 = i3 % 2;
                this.view.showProcessingUi();
            }
            this.disposables.add(this.consentTextSubject.observeOn(AndroidSchedulers.mainThread()).subscribe(text -> {
                int i5 = sCounterB + 23;
                sCounterA = i5 % 128;
                int i6 = i5 % 2;
                this.loadedConsentText = text;
                this.view.hideProcessingUi();
                this.view.setFeedbackCenterVisible(true);
                // Resets the done state before showing the consent UI, so a done mark from an
                // earlier showWinState is cleared.
                this.view.setVoiceConsentUiDone(false);
                this.view.setVoiceConsentUiVisible(true);
                VideoRecordingContract.View view = this.view;
                // The consent text is passed as the format argument of the resource string, so it
                // appears inside the localized prompt.
                view.showFeedbackCenter(view.getContext().getString(R.string.onboard_sdk_video_selfie_feedback_voice_consent, this.loadedConsentText));
                int i7 = sCounterB + 45;
                sCounterA = i7 % 128;
                int i8 = i7 % 2;
            }, this.view::onError));
            return;
        }
        int i9 = sCounterA + 3;
        sCounterB = i9 % 128;
        int i10 = i9 % 2;
        // The capture-only path shows the same UI without waiting, using the constructor text.
        this.view.setFeedbackCenterVisible(true);
        this.view.setVoiceConsentUiDone(false);
        this.view.setVoiceConsentUiVisible(true);
        VideoRecordingContract.View view = this.view;
        view.showFeedbackCenter(view.getContext().getString(R.string.onboard_sdk_video_selfie_feedback_voice_consent, this.consentText));
    }

    @Override
    public boolean processesFrames() {
        int i = sCounterA + 93;
        int i1 = sCounterB = i % 128;
        int i2 = i % 2;
        int i3 = i1 + 83;
        sCounterA = i3 % 128;
        int i4 = i3 % 2;
        return false;
    }

    @Override
    public boolean isComplete() {
        int i = sCounterB + 55;
        int i1 = sCounterA = i % 128;
        int i2 = i % 2;
        // Returns the complete flag, which starts false.
        boolean z = this.complete;
        int i3 = i1 + 73;
        sCounterB = i3 % 128;
        int i4 = i3 % 2;
        return z;
    }

    @Override
    public void logServerEvent(IncodeWelcomeRepository incodeWelcomeRepository) {
        HashMap<String, Object> hashMap = new HashMap<>();
        // Records the current screen name.
        hashMap.put(EventPayloadKey.SCREEN_NAME.key(), incodeWelcomeRepository.getCurrentScreenName());
        // Sends VIDEO_SELFIE_TOS_ACCEPTED under the VIDEO_ONBOARDING module, with the screen name
        // as the only payload entry.
        EventUtils.sendEvent(incodeWelcomeRepository, Event.VIDEO_SELFIE_TOS_ACCEPTED, Modules.VIDEO_ONBOARDING, hashMap);
        int i = sCounterA + 59;
        sCounterB = i % 128;
        int i2 = i % 2;
    }

    @Override
    public void showWinState() {
        int i = sCounterB + 121;
        sCounterA = i % 128;
        // Marks the consent UI as done without hiding it.
        this.view.setVoiceConsentUiDone(true);
    }

    @Override
    public void cleanup(Runnable runnable) {
        int i = sCounterB + 71;
        sCounterA = i % 128;
        int i2 = i % 2;
        this.view.setFeedbackCenterVisible(false);
        // Disposes the consent-text subscription so a late emission cannot redraw the prompt after
        // cleanup.
        this.disposables.clear();
        runnable.run();
        int i3 = sCounterB + 47;
        sCounterA = i3 % 128;
        int i4 = i3 % 2;
    }
}
