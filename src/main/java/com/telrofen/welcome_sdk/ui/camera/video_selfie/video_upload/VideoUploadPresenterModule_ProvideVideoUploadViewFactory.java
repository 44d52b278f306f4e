/*
 * Supplies the contract View to Dagger by delegating to the module's own provideVideoUploadView
 * method. Both get() and the static provideVideoUploadView go through the same null check, so a
 * null from the module fails with an exception at injection time.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_upload;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoUploadPresenterModule_ProvideVideoUploadViewFactory implements Factory<VideoUploadContract.View> {
  private final VideoUploadPresenterModule module;

  public VideoUploadPresenterModule_ProvideVideoUploadViewFactory(VideoUploadPresenterModule module) {
    this.module = module;
  }

  @Override
  public VideoUploadContract.View get() {
    return provideVideoUploadView(module);
  }

  public static VideoUploadPresenterModule_ProvideVideoUploadViewFactory create(VideoUploadPresenterModule module) {
    return new VideoUploadPresenterModule_ProvideVideoUploadViewFactory(module);
  }

  public static VideoUploadContract.View provideVideoUploadView(VideoUploadPresenterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideVideoUploadView());
  }
}
