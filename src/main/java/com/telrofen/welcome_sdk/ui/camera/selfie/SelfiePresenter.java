package com.telrofen.welcome_sdk.ui.camera.selfie;

import com.telrofen.welcome_sdk.commons.RecogManager;
import com.telrofen.welcome_sdk.commons.face_detection.impl.IncodeSelfieFaceDetector;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import javax.inject.Inject;

/**
 * Presenter of the selfie capture screen: the repository, the face detector that reads the camera frames, the
 * recognition manager, and the screen. Only its construction (what its factory and the screen's injector use) is
 * here; the capture handling is not in these sources.
 */
public class SelfiePresenter {
    private final IncodeWelcomeRepository mIncodeWelcomeRepository;
    private final IncodeSelfieFaceDetector faceDetector;
    private final RecogManager recogManager;
    private final SelfieContract.View mView;

    @Inject
    public SelfiePresenter(IncodeWelcomeRepository incodeWelcomeRepository, IncodeSelfieFaceDetector faceDetector,
            RecogManager recogManager, SelfieContract.View view) {
        this.mIncodeWelcomeRepository = incodeWelcomeRepository;
        this.faceDetector = faceDetector;
        this.recogManager = recogManager;
        this.mView = view;
    }
}
