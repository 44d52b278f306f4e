package com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps;

import android.graphics.Bitmap;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.FacePositionConstraint;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.ScanStepResult;

/**
 * One step of the video selfie's recording (selfie, document, questions, voice consent): the recording screen starts
 * it, feeds it camera frames while it processes frames, and moves on once it is complete, after it has logged it and
 * shown its win state; cleanup runs the given action once the step's UI is gone. T is what a step detects in a frame,
 * S the state it reports.
 */
public abstract class IScanStep<T, S> {
    /** The step's place in the recording. */
    protected final int index;

    protected IScanStep(int index) {
        this.index = index;
    }

    public abstract void start();

    public abstract boolean processesFrames();

    public abstract boolean isComplete();

    public abstract void logServerEvent(IncodeWelcomeRepository repository);

    public abstract void cleanup(Runnable onCleanupFinished);

    /** What the step finds in a camera frame; a step that processes no frames finds nothing. */
    public ScanStepResult<T, S> find(Bitmap cameraFrame, FacePositionConstraint facePositionConstraint) {
        return ScanStepResult.empty();
    }

    /** The user pressed continue on the step's UI; steps without one ignore it. */
    public void onContinueClicked() {
    }

    /** Shows that the step succeeded; steps without such a state show nothing. */
    public void showWinState() {
    }
}
