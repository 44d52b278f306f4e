/*
 * Sets the presenter field of a VideoUploadFragment for Dagger: injectMembers asks the provider
 * for a presenter on each call and passes it to the static injectMPresenter, which writes the
 * field directly.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_upload;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoUploadFragment_MembersInjector implements MembersInjector<VideoUploadFragment> {
  private final Provider<VideoUploadPresenter> mPresenterProvider;

  public VideoUploadFragment_MembersInjector(Provider<VideoUploadPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VideoUploadFragment> create(
      Provider<VideoUploadPresenter> mPresenterProvider) {
    return new VideoUploadFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VideoUploadFragment instance) {
    // Each injection calls get() once, so the fragment gets whatever instance the provider hands
    // out.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(VideoUploadFragment instance, VideoUploadPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
