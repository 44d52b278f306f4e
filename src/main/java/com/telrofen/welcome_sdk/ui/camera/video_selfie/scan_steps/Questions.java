/*
 * Runs the video-selfie question step: start waits for the question list, or uses the local
 * configs in capture-only mode, and shows the instructions. Each continue click then alternates
 * between showing the current question and recording it as answered. After an answer the step
 * shows a processing state, waits 500 ms, shows the done UI, waits another 1000 ms, logs the
 * answer event and either shows the next question or marks the step complete. The capture-only
 * check is read from the IncodeWelcome singleton on each call, and cleanup cancels any pending
 * timer chain through the shared CompositeDisposable.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps;

import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.commons.utils.EventUtils;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.data.local.QuestionAnswer;
import com.telrofen.welcome_sdk.data.remote.beans.QuestionBean;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording.VideoRecordingContract;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.ReplaySubject;

import java.util.List;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

/**
 * Scan step that shows questions one at a time. In capture-only mode they come from the local
 * config list, otherwise from the question list delivered by the subject.
 */
public class Questions extends IScanStep<Void, Void> {
    // Parity counters; some branches below depend on them
    private static int sCounterA;
    private static int sCounterB = 1;
    private final CompositeDisposable disposables;
    /**
     * Null until the subject emits in start, so outside capture-only mode onContinueClicked needs
     * that emission first.
     */
    private List<QuestionBean> questions;
    /**
     * Index of the question shown or about to be shown; it is advanced before the answer is
     * logged.
     */
    private int questionIndex;
    /**
     * Flips on each continue click: false means the next click shows a question, true means it
     * records the answer.
     */
    private boolean questionShown;
    private ReplaySubject<List<QuestionBean>> questionsSubject;
    private List<QuestionAnswer> configs;
    private boolean complete;
    private final IncodeWelcomeRepository repository;
    private final VideoRecordingContract.View view;

    public Questions(VideoRecordingContract.View view, IncodeWelcomeRepository incodeWelcomeRepository, ReplaySubject<List<QuestionBean>> questionsSubject, int processOrder) {
        super(processOrder);
        this.disposables = new CompositeDisposable();
        this.questionIndex = 0;
        this.questionShown = false;
        this.complete = false;
        this.view = view;
        this.repository = incodeWelcomeRepository;
        this.questionsSubject = questionsSubject;
    }

    /**
     * Use this constructor for capture-only mode; questionsSubject stays null, so start() must take
     * the capture-only branch or it dereferences null.
     */
    public Questions(VideoRecordingContract.View view, IncodeWelcomeRepository incodeWelcomeRepository, List<QuestionAnswer> list, int processOrder) {
        super(processOrder);
        this.disposables = new CompositeDisposable();
        this.questionIndex = 0;
        this.questionShown = false;
        this.complete = false;
        this.view = view;
        this.repository = incodeWelcomeRepository;
        this.configs = list;
    }

    @Override
    public void start() {
        this.view.setBackgroundFullscreenOverlayVisible(true);
        if (IncodeWelcome.getInstance().isCaptureOnlyMode()) {
            int i = sCounterB + 37;
            sCounterA = i % 128;
            int i2 = i % 2;
            this.view.setQuestionsInstructionsVisible(true);
            return;
        }
        // A ReplaySubject that already holds a list replays it on subscribe, so the processing UI
        // is shown only while the list is still pending.
        if (!this.questionsSubject.hasValue()) {
            this.view.showProcessingUi();
            int i3 = sCounterB + 109;
            sCounterA = i3 % 128;
            int i4 = i3 % 2;
        }
        this.disposables.add(this.questionsSubject.observeOn(AndroidSchedulers.mainThread()).subscribe(list -> {
            int i = sCounterB + 103;
            sCounterA = i % 128;
            questions = list;
            this.view.hideProcessingUi();
            // The instructions are shown only when this sum is even; with sCounterB at its initial
            // 1 the sum is 104, so they appear.
            this.view.setQuestionsInstructionsVisible(i % 2 == 0);
            int i2 = sCounterA + 15;
            sCounterB = i2 % 128;
            int i3 = i2 % 2;
        }, this.view::onError));
    }

    @Override
    public void onContinueClicked() {
        this.view.setQuestionsInstructionsVisible(false);
        if (!this.questionShown) {
            int i = sCounterB + 5;
            sCounterA = i % 128;
            int i2 = i % 2;
            if (!IncodeWelcome.getInstance().isCaptureOnlyMode()) {
                // Reads the list delivered by the subject; in capture-only mode the configs list
                // from the second constructor is read instead.
                this.view.showQuestion(this.questions.get(this.questionIndex).getQuestion());
            } else {
                this.view.showQuestion(this.configs.get(this.questionIndex).getQuestion());
            }
            this.questionShown = true;
            int i3 = sCounterA + 59;
            sCounterB = i3 % 128;
            int i4 = i3 % 2;
            return;
        }
        this.questionShown = false;
        this.view.showProcessingUi();
        // Incremented before the timer, so the logged index is one-based: answering the first
        // question logs 1.
        this.questionIndex++;
        // After 500 ms the processing UI is swapped for the done UI on the main thread. After a
        // further 1000 ms the answer is recorded and the next step chosen, about 1.5 s in all; the
        // second observeOn brings the delayed emission back to the main thread.
        this.disposables.add(Observable.timer(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).doOnNext(this::onDelayedTick).delay(1000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(tick -> {
            int i = sCounterB + 107;
            sCounterA = i % 128;
            recordAnswer(this.questionIndex);
            if (i % 2 != 0) {
                IncodeWelcome.getInstance().isCaptureOnlyMode();
                int i2 = 18 / 0;
            }
            // With three questions the third answer leaves questionIndex at 3, so this test fails
            // and the step completes; before that, the recursive call finds questionShown false
            // and shows the next question.
            if (!IncodeWelcome.getInstance().isCaptureOnlyMode() && this.questionIndex < this.questions.size()) {
                onContinueClicked();
                return;
            }
            if (!IncodeWelcome.getInstance().isCaptureOnlyMode()) {
                this.complete = true;
                return;
            }
            int i3 = sCounterB + 111;
            sCounterA = i3 % 128;
            if (i3 % 2 != 0) {
                this.configs.size();
                throw null;
            }
            // The same end test for capture-only mode, counted against the configs list.
            if (this.questionIndex >= this.configs.size()) {
                this.complete = true;
                return;
            }
            onContinueClicked();
        }, Timber::e));
    }

    private void onDelayedTick(Long tick) throws Exception {
        int i = sCounterA + 65;
        sCounterB = i % 128;
        this.view.hideProcessingUi();
        this.view.showQuestionUiDone();
        if (i % 2 == 0) {
            throw null;
        }
    }

    @Override
    public boolean processesFrames() {
        int i = sCounterB + 103;
        sCounterA = i % 128;
        int i2 = i % 2;
        // Always false, whatever the counter arithmetic above produces.
        return false;
    }

    @Override
    public boolean isComplete() {
        int counter = sCounterB;
        int i = counter + 69;
        sCounterA = i % 128;
        int i2 = i % 2;
        boolean z = this.complete;
        int i3 = counter + 113;
        sCounterA = i3 % 128;
        int i4 = i3 % 2;
        return z;
    }

    private void recordAnswer(int questionIndex2) {
        int i = sCounterA + 11;
        sCounterB = i % 128;
        int i2 = i % 2;
        // Sends the answered event with the given index; onContinueClicked passes the already
        // incremented value.
        EventUtils.sendVideoSelfieQuestionAnsweredEvent(this.repository, questionIndex2);
        int i3 = sCounterA + 105;
        sCounterB = i3 % 128;
        int i4 = i3 % 2;
    }

    @Override
    public void showWinState() {
        int i = sCounterB + 53;
        sCounterA = i % 128;
        this.view.showQuestionUiDone();
        if (i % 2 != 0) {
            int i2 = 37 / 0;
        }
    }

    @Override
    public void cleanup(Runnable cleanupFinished) {
        int i = sCounterB + 125;
        sCounterA = i % 128;
        int i2 = i % 2;
        this.view.setBackgroundFullscreenOverlayVisible(false);
        // Clearing disposes the question subscription and any pending timer chain, so an answer
        // still in its delay is never logged or advanced.
        this.disposables.clear();
        // The callback runs synchronously, after the overlay is hidden and the subscriptions are
        // disposed.
        cleanupFinished.run();
        int i3 = sCounterB + 93;
        sCounterA = i3 % 128;
        int i4 = i3 % 2;
    }

    @Override
    public void logServerEvent(IncodeWelcomeRepository repository2) {
        int i = sCounterA + 45;
        sCounterB = i % 128;
        if (i % 2 == 0) {
            int i2 = 14 / 0;
        }
    }
}
