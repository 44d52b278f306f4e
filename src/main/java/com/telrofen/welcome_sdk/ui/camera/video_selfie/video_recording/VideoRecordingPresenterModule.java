/*
 * Dagger module that keeps the VideoRecordingContract.View passed to its constructor and offers it
 * to the graph through providesVideoSelfieView.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording;

import dagger.Module;
import dagger.Provides;

@Module
public class VideoRecordingPresenterModule {
    // Rolling counters; on some parities the method ends in a deliberate exception.
    private static int counter = 1;
    private static int offset;
    private final VideoRecordingContract.View mView;

    public VideoRecordingPresenterModule(VideoRecordingContract.View mView) {
        this.mView = mView;
    }


    @Provides
    VideoRecordingContract.View providesVideoSelfieView() {
        int i = counter + 125;
        int i2 = i % 128;
        offset = i2;
        // Counter starts at 1, so the first call gives 126, which is even, and returns mView. An
        // odd sum throws a NullPointerException.
        if (i % 2 == 0) {
            VideoRecordingContract.View view = this.mView;
            i2 += 53;
            counter = i2 % 128;
            return view;
        }
        throw null;
    }
}
