/*
 * Dagger members injector that writes a VideoRecordingPresenter, taken from its provider, into the
 * mPresenter field of a VideoRecordingFragment. injectMembers(Object) casts the instance and
 * passes it to the typed overload, which calls the static injectMPresenter. The static counter and
 * offset are shared by every instance, so whether a call returns or throws depends on earlier
 * calls.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoRecordingFragment_MembersInjector implements MembersInjector {
  // Rolling counters; on some parities the methods end in a deliberate exception.
  private static int counter;
  private static int offset = 1;
  private final Provider<VideoRecordingPresenter> mPresenterProvider;

  public VideoRecordingFragment_MembersInjector(Provider<VideoRecordingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VideoRecordingFragment> create(
      Provider<VideoRecordingPresenter> mPresenterProvider) {
    VideoRecordingFragment_MembersInjector videoRecordingFragment_MembersInjector = new VideoRecordingFragment_MembersInjector(mPresenterProvider);
    // With offset at its starting value of 1, i is 84, which is even, so the first call returns
    // the injector. An odd sum reaches throw null, which raises a NullPointerException.
    int i = offset + 83;
    counter = i % 128;
    if (i % 2 == 0) {
      return videoRecordingFragment_MembersInjector;
    }
    throw null;
  }

  @Override
  public void injectMembers(Object instance) {
    int i = offset + 35;
    counter = i % 128;
    // With offset at 1, i is 36 and i1 is 58. After the typed call, counter is 10, so i2 is 27,
    // which is odd, and the call returns. An i1 of 85, or an even i2, ends in throw null.
    int i1 = i % 2 != 0 ? 85 : 58;
    injectMembers((VideoRecordingFragment) instance);
    if (i1 == 58) {
      int i2 = counter + 17;
      offset = i2 % 128;
      if (i2 % 2 != 0) {
        return;
      }
      throw null;
    }
    throw null;
  }

  public void injectMembers(VideoRecordingFragment instance) {
    int i = offset + 97;
    counter = i % 128;
    if (i % 2 == 0) {
      injectMPresenter(instance, mPresenterProvider.get());
      return;
    }
    injectMPresenter(instance, mPresenterProvider.get());
    throw null;
  }

  public static void injectMPresenter(VideoRecordingFragment instance,
      VideoRecordingPresenter mPresenter) {
    int i = counter + 53;
    offset = i % 128;
    boolean even = i % 2 == 0;
    // The field is written before the parity test, so even when 48/0 raises ArithmeticException
    // the fragment already holds the presenter.
    instance.mPresenter = mPresenter;
    if (even) {
      int i2 = 48 / 0;
    }
    int i3 = offset + 115;
    counter = i3 % 128;
  }
}
