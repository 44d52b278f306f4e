/*
 * Builds VideoUploadPresenter instances for Dagger from two providers, one for the repository and
 * one for the contract View. get() pulls a value from each provider on every call and hands both
 * to newInstance, which calls the presenter constructor. The static create method wires the
 * providers into a new factory.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_upload;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoUploadPresenter_Factory implements Factory<VideoUploadPresenter> {
  private final Provider<IncodeWelcomeRepository> mIncodeWelcomeRepositoryProvider;

  private final Provider<VideoUploadContract.View> mViewProvider;

  public VideoUploadPresenter_Factory(
      Provider<IncodeWelcomeRepository> mIncodeWelcomeRepositoryProvider,
      Provider<VideoUploadContract.View> mViewProvider) {
    this.mIncodeWelcomeRepositoryProvider = mIncodeWelcomeRepositoryProvider;
    this.mViewProvider = mViewProvider;
  }

  @Override
  public VideoUploadPresenter get() {
    // The repository provider is read before the view provider, in the same order as the
    // constructor's parameters.
    return newInstance(mIncodeWelcomeRepositoryProvider.get(), mViewProvider.get());
  }

  public static VideoUploadPresenter_Factory create(
      Provider<IncodeWelcomeRepository> mIncodeWelcomeRepositoryProvider,
      Provider<VideoUploadContract.View> mViewProvider) {
    return new VideoUploadPresenter_Factory(mIncodeWelcomeRepositoryProvider, mViewProvider);
  }

  public static VideoUploadPresenter newInstance(IncodeWelcomeRepository mIncodeWelcomeRepository,
      VideoUploadContract.View mView) {
    return new VideoUploadPresenter(mIncodeWelcomeRepository, mView);
  }
}
