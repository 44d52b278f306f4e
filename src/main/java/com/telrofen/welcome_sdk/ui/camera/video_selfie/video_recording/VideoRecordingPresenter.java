package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording;

import com.telrofen.recogkitandroid.IdCaptureKitAndroid;
import com.telrofen.welcome_sdk.commons.RecogManager;
import com.telrofen.welcome_sdk.commons.face_detection.impl.IncodeSelfieFaceDetector;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Presenter of the video selfie's recording screen: the repository, the ID capture kit once loaded, the selfie face
 * detector, the screen and the recognition manager, which its scan steps use. Only its construction (what its
 * factory and the screen's injector use) is here; the recording handling is not in these sources.
 */
public class VideoRecordingPresenter {
    private final IncodeWelcomeRepository repository;
    private final Observable<IdCaptureKitAndroid> idCaptureKitAndroidObservable;
    private final IncodeSelfieFaceDetector selfieFaceDetector;
    private final VideoRecordingContract.View view;
    private final RecogManager recogManager;

    @Inject
    public VideoRecordingPresenter(IncodeWelcomeRepository repository,
            Observable<IdCaptureKitAndroid> idCaptureKitAndroidObservable, IncodeSelfieFaceDetector selfieFaceDetector,
            VideoRecordingContract.View view, RecogManager recogManager) {
        this.repository = repository;
        this.idCaptureKitAndroidObservable = idCaptureKitAndroidObservable;
        this.selfieFaceDetector = selfieFaceDetector;
        this.view = view;
        this.recogManager = recogManager;
    }
}
