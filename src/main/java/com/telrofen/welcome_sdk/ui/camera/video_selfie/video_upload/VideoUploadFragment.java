package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_upload;

import androidx.fragment.app.Fragment;

import javax.inject.Inject;

/**
 * The video selfie's upload screen, which shows the upload of the recorded video and then goes on to the next step.
 * Only the presenter its injector sets is here; the screen itself is not in these sources.
 */
public abstract class VideoUploadFragment extends Fragment {
    @Inject
    VideoUploadPresenter mPresenter;
}
