/*
 * Dagger factory that builds a VideoConferencePresenter from a repository provider and a view
 * provider. get calls createPresenter, which asks each provider for a value and hands both to the
 * static newInstance, which runs the presenter constructor. create is the static entry point that
 * wraps the two providers. Each method except the constructor also stores a sum modulo 128 in a
 * shared static counter.
 */
package com.telrofen.welcome_sdk.ui.video_conference;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoConferencePresenter_Factory implements Factory {

    /**
     * layoutParamSignatureSizeId is never assigned in this class, so it stays 0 and every counter
     * sum below depends only on constants.
     */
    private static int layoutParamLogSizeId = 1; private static int layoutParamSignatureSizeId;
    private final Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider;

    private final Provider<VideoConferenceContract.View> viewProvider;

    @Override
    public final Object get() {
        int i = layoutParamSignatureSizeId;
        // (i ^ 87) + ((i & 87) << 1) is i + 87, formed from the XOR and carry bits; with i at 0 it
        // gives 87, which is odd, so z is true.
        int i2 = (i ^ 87) + ((i & 87) << 1);
        layoutParamLogSizeId = i2 % 128;
        boolean z = i2 % 2 != 0;
        VideoConferencePresenter createPresenter = createPresenter();
        if (!z) {
            int i3 = 81 / 0;
        }
        return createPresenter;
    }

    public VideoConferencePresenter_Factory(Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider, Provider<VideoConferenceContract.View> viewProvider) {
        this.incodeWelcomeRepositoryProvider = incodeWelcomeRepositoryProvider;
        this.viewProvider = viewProvider;
    }

    public final VideoConferencePresenter createPresenter() {
        int i = layoutParamSignatureSizeId;
        int i2 = (i ^ 57) + ((i & 57) << 1);
        layoutParamLogSizeId = i2 % 128;
        int i3 = i2 % 2;
        // Both providers are queried on every call; whether they return the same repository or
        // view each time depends on their bindings, not on this factory.
        VideoConferencePresenter newInstance = newInstance(this.incodeWelcomeRepositoryProvider.get(), this.viewProvider.get());
        int i4 = layoutParamSignatureSizeId + 35;
        layoutParamLogSizeId = i4 % 128;
        int i5 = i4 % 2;
        return newInstance;
    }

    public static VideoConferencePresenter_Factory create(Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider, Provider<VideoConferenceContract.View> viewProvider) {
        VideoConferencePresenter_Factory videoConferencePresenter_Factory = new VideoConferencePresenter_Factory(incodeWelcomeRepositoryProvider, viewProvider);
        int i = layoutParamSignatureSizeId;
        // (i & 29) + (i | 29) equals i + 29, so with i at 0 the stored value is 29, which is odd.
        int i2 = (i & 29) + (i | 29);
        layoutParamLogSizeId = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 84 / 0;
        }
        return videoConferencePresenter_Factory;
    }

    public static VideoConferencePresenter newInstance(IncodeWelcomeRepository incodeWelcomeRepository, VideoConferenceContract.View view) {
        VideoConferencePresenter videoConferencePresenter = new VideoConferencePresenter(incodeWelcomeRepository, view);
        int i = layoutParamSignatureSizeId;
        int i2 = (i ^ 99) + ((i & 99) << 1);
        layoutParamLogSizeId = i2 % 128;
        int i3 = i2 % 2;
        return videoConferencePresenter;
    }
}
