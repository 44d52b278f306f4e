/*
 * Injects a BaseValidationActivity's dependencies from the two providers it is given at
 * construction. injectMembers takes one VideoStreamingManager and one BaseValidationPresenter. It
 * sets the streaming manager through CameraActivity_MembersInjector's static helper and the
 * presenter through injectMBaseValidationPresenter. The untyped overload casts its argument and
 * hands it to the typed one. The static counters are shared by every instance and rewritten on
 * each call.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation.base;

import com.telrofen.welcome_sdk.ui.camera.CameraActivity_MembersInjector;
import com.telrofen.welcome_sdk.ui.camera.videostreaming.VideoStreamingManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseValidationActivity_MembersInjector implements MembersInjector {
  /**
   * counter and counterMirror are each computed from the other modulo 128, so a freshly written
   * one lies in 0 to 127; for example, the typed injectMembers with counter at 1 sets
   * counterMirror to 22.
   */
  private static int counter = 1;
  private static int counterMirror;
  private final Provider<VideoStreamingManager> videoStreamingManagerProvider;

  private final Provider<BaseValidationPresenter> mBaseValidationPresenterProvider;

  public BaseValidationActivity_MembersInjector(
      Provider<VideoStreamingManager> videoStreamingManagerProvider,
      Provider<BaseValidationPresenter> mBaseValidationPresenterProvider) {
    this.videoStreamingManagerProvider = videoStreamingManagerProvider;
    this.mBaseValidationPresenterProvider = mBaseValidationPresenterProvider;
  }

  public static MembersInjector<BaseValidationActivity> create(
      Provider<VideoStreamingManager> videoStreamingManagerProvider,
      Provider<BaseValidationPresenter> baseValidationPresenterProvider) {
    BaseValidationActivity_MembersInjector baseValidationActivity_MembersInjector = new BaseValidationActivity_MembersInjector(videoStreamingManagerProvider, baseValidationPresenterProvider);
    int i = counterMirror + 101;
    counter = i % 128;
    int i2 = i % 2;
    if (i2 != 0) {
      return baseValidationActivity_MembersInjector;
    }
    int i3 = 92 / 0;
    return baseValidationActivity_MembersInjector;
  }

  @Override
  public void injectMembers(Object instance) {
    int i = counter + 81;
    counterMirror = i % 128;
    int i2 = i % 2;
    // An argument that is not a BaseValidationActivity fails here with ClassCastException before
    // any field is set.
    injectMembers((BaseValidationActivity) instance);
    if (i2 != 0) {
      throw null;
    }
  }

  public void injectMembers(BaseValidationActivity instance) {
    int i = counter + 21;
    counterMirror = i % 128;
    int i2 = i % 2;
    // The streaming manager is set before the presenter, and each provider is asked once per
    // injection.
    CameraActivity_MembersInjector.injectVideoStreamingManager(instance, videoStreamingManagerProvider.get());
    injectMBaseValidationPresenter(instance, mBaseValidationPresenterProvider.get());
    int i3 = counter + 33;
    counterMirror = i3 % 128;
    int i4 = i3 % 2;
  }

  public static void injectMBaseValidationPresenter(
      BaseValidationActivity instance, BaseValidationPresenter mBaseValidationPresenter) {
    int i = counter + 93;
    counterMirror = i % 128;
    int i2 = i % 2;
    boolean z = !(i2 == 0);
    instance.mBaseValidationPresenter = mBaseValidationPresenter;
    if (z) {
      throw null;
    }
    int i3 = counter + 125;
    counterMirror = i3 % 128;
    int i4 = i3 % 2;
    if (i4 != 0) {
      int i5 = 54 / 0;
    }
  }
}
