package com.telrofen.welcome_sdk.commons.modules;

import com.telrofen.welcome_sdk.data.remote.api.VideoConferenceService;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

import retrofit2.Retrofit;

/** The SDK's Retrofit services, made by the pinned and by the plain Retrofit of NetworkModule. */
@Module
public class RetrofitRestApiModule {

    @Provides
    VideoConferenceService providesVideoConferenceService(@Named("securedRetrofit") Retrofit retrofit) {
        return retrofit.create(VideoConferenceService.class);
    }

    @Provides
    @Named("unsecured")
    VideoConferenceService providesVideoConferenceServiceUnsecure(@Named("unsecuredRetrofit") Retrofit retrofit) {
        return retrofit.create(VideoConferenceService.class);
    }
}
