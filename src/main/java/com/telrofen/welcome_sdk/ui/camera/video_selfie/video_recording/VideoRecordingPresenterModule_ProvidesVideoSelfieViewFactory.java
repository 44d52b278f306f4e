/*
 * Dagger factory that yields the View held by a VideoRecordingPresenterModule. get calls
 * createView, which calls the static providesVideoSelfieView, and that asks the module and passes
 * its answer through Preconditions.checkNotNullFromProvides, so a null view fails there. The
 * static counter and offset, shared by all instances, decide at each step whether the value comes
 * back or throw null is reached.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoRecordingPresenterModule_ProvidesVideoSelfieViewFactory implements Factory {
  // Rolling counters; on some parities the methods end in a deliberate exception.
  private static int counter = 1;
  private static int offset;
  private final VideoRecordingPresenterModule module;

  public VideoRecordingPresenterModule_ProvidesVideoSelfieViewFactory(VideoRecordingPresenterModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    int i = counter + 3;
    offset = i % 128;
    // After create, counter is 21, so i is 24 and createView sees 149, which is odd, and returns
    // the view. Back here, offset is 36, so i2 is 137, which is odd, and the view is returned.
    VideoRecordingContract.View view = createView();
    int i2 = offset + 101;
    counter = i2 % 128;
    if (i2 % 2 != 0) {
      return view;
    }
    throw null;
  }

  public VideoRecordingContract.View createView() {
    int i = offset + 125;
    counter = i % 128;
    if (i % 2 != 0) {
      VideoRecordingContract.View providesVideoSelfieView = providesVideoSelfieView(module);
      int i2 = counter + 107;
      offset = i2 % 128;
      return providesVideoSelfieView;
    }
    // This branch still asks the module for the view before throwing, so the module is called on
    // both paths.
    providesVideoSelfieView(module);
    throw null;
  }

  public static VideoRecordingPresenterModule_ProvidesVideoSelfieViewFactory create(VideoRecordingPresenterModule module) {
    VideoRecordingPresenterModule_ProvidesVideoSelfieViewFactory videoRecordingPresenterModule_ProvidesVideoSelfieViewFactory = new VideoRecordingPresenterModule_ProvidesVideoSelfieViewFactory(module);
    int i = offset + 21;
    counter = i % 128;
    return videoRecordingPresenterModule_ProvidesVideoSelfieViewFactory;
  }

  public static VideoRecordingContract.View providesVideoSelfieView(VideoRecordingPresenterModule module) {
    int i = offset + 33;
    counter = i % 128;
    VideoRecordingContract.View view = Preconditions.checkNotNullFromProvides(module.providesVideoSelfieView());
    int i2 = counter + 119;
    offset = i2 % 128;
    return view;
  }
}
