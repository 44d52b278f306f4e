/*
 * Dagger factory that supplies the VideoConferenceContract.View. get delegates to getView, which
 * passes the held module to the static provideVideoConferenceView, which calls the module's
 * provider method and null-checks its result. Each method except the constructor also advances two
 * static counters that all instances share.
 */
package com.telrofen.welcome_sdk.ui.video_conference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoConferencePresenterModule_ProvideVideoConferenceViewFactory implements Factory {

    /**
     * Each write stores a sum modulo 128, so the values written stay in 0..127; getView is the
     * only writer of layoutParamSignatureSizeId.
     */
    private static int layoutParamLogSizeId = 1; private static int layoutParamSignatureSizeId;
    private final VideoConferencePresenterModule module;

    public VideoConferencePresenterModule_ProvideVideoConferenceViewFactory(VideoConferencePresenterModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        int i = layoutParamSignatureSizeId + 77;
        layoutParamLogSizeId = i % 128;
        int i1 = i % 2;
        VideoConferenceContract.View view = getView();
        int i2 = layoutParamSignatureSizeId + 63;
        layoutParamLogSizeId = i2 % 128;
        int i3 = i2 % 2;
        return view;
    }

    public final VideoConferenceContract.View getView() {
        int i = layoutParamLogSizeId + 17;
        layoutParamSignatureSizeId = i % 128;
        // From the starting values, get stores 77, so i here is 77 + 17 = 94, which is even, and
        // the provided view is returned.
        if (i % 2 == 0) {
            return provideVideoConferenceView(module);
        }
        provideVideoConferenceView(module);
        throw null;
    }

    public static VideoConferencePresenterModule_ProvideVideoConferenceViewFactory create(VideoConferencePresenterModule module) {
        VideoConferencePresenterModule_ProvideVideoConferenceViewFactory videoConferencePresenterModule_ProvideVideoConferenceViewFactory = new VideoConferencePresenterModule_ProvideVideoConferenceViewFactory(module);
        int i = layoutParamSignatureSizeId;
        // (i & 85) + (i | 85) equals i + 85; with the counter at 0 this gives 85, which is odd, so
        // the new factory is returned at once.
        int i2 = (i & 85) + (i | 85);
        layoutParamLogSizeId = i2 % 128;
        boolean z = i2 % 2 != 0;
        if (z) {
            return videoConferencePresenterModule_ProvideVideoConferenceViewFactory;
        }
        int length = ((Object[]) null).length;
        return videoConferencePresenterModule_ProvideVideoConferenceViewFactory;
    }

    public static VideoConferenceContract.View provideVideoConferenceView(VideoConferencePresenterModule videoConferencePresenterModule) {
        int i2 = layoutParamSignatureSizeId + 43;
        layoutParamLogSizeId = i2 % 128;
        int i3 = i2 % 2;
        // Throws NullPointerException when the module's provider method returns null, so callers
        // never receive a null view.
        VideoConferenceContract.View view = Preconditions.checkNotNullFromProvides(videoConferencePresenterModule.provideVideoConferenceView());
        int i5 = layoutParamSignatureSizeId + 43;
        layoutParamLogSizeId = i5 % 128;
        int i6 = i5 % 2;
        return view;
    }
}
