package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording;

import androidx.fragment.app.Fragment;

import javax.inject.Inject;

/**
 * The video selfie's recording screen, which runs the scan steps (selfie, document, questions, voice consent) over
 * the camera. Only the presenter its injector sets is here; the recording itself is not in these sources.
 */
public abstract class VideoRecordingFragment extends Fragment {
    @Inject
    VideoRecordingPresenter mPresenter;
}
