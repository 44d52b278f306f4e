package com.telrofen.welcome_sdk.ui.camera;

import com.telrofen.welcome_sdk.ui.camera.videostreaming.VideoStreamingManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CameraActivity_MembersInjector implements MembersInjector<CameraActivity> {
  private final Provider<VideoStreamingManager> videoStreamingManagerProvider;

  public CameraActivity_MembersInjector(Provider<VideoStreamingManager> videoStreamingManagerProvider) {
    this.videoStreamingManagerProvider = videoStreamingManagerProvider;
  }

  public static MembersInjector<CameraActivity> create(
      Provider<VideoStreamingManager> videoStreamingManagerProvider) {
    return new CameraActivity_MembersInjector(videoStreamingManagerProvider);
  }

  @Override
  public void injectMembers(CameraActivity instance) {
    injectVideoStreamingManager(instance, videoStreamingManagerProvider.get());
  }

  /** The subclasses' injectors call this first, before their own presenter. */
  public static void injectVideoStreamingManager(CameraActivity instance,
      VideoStreamingManager videoStreamingManager) {
    instance.videoStreamingManager = videoStreamingManager;
  }
}
