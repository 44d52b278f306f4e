/*
 * Dagger factory that builds a VideoRecordingPresenter from five providers: the repository, an
 * Observable of IdCaptureKitAndroid, the selfie face detector, the View and the RecogManager. get
 * delegates to createPresenter, which calls get on each provider and hands the results to the
 * static newInstance, which runs the constructor. Every get builds a new presenter and asks each
 * provider again, so any reuse has to come from the providers themselves. The static counter and
 * offset are shared across instances, and their parity inside createPresenter decides whether the
 * built presenter is returned or throw null is reached.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording;

import com.telrofen.recogkitandroid.IdCaptureKitAndroid;
import com.telrofen.welcome_sdk.commons.RecogManager;
import com.telrofen.welcome_sdk.commons.face_detection.impl.IncodeSelfieFaceDetector;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import dagger.internal.Factory;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class VideoRecordingPresenter_Factory implements Factory {
  // Rolling counters; on some parities createPresenter ends in a deliberate exception.
  private static int counter = 1;
  private static int offset;
  private final Provider<IncodeWelcomeRepository> repositoryProvider;
  private final Provider<Observable<IdCaptureKitAndroid>> idCaptureKitAndroidObservableProvider;
  private final Provider<IncodeSelfieFaceDetector> selfieFaceDetectorProvider;
  private final Provider<VideoRecordingContract.View> viewProvider;
  private final Provider<RecogManager> recogManagerProvider;

  /**
   * Only stores the providers; none of them is called until get.
   */
  public VideoRecordingPresenter_Factory(Provider<IncodeWelcomeRepository> repositoryProvider,
      Provider<Observable<IdCaptureKitAndroid>> idCaptureKitAndroidObservableProvider,
      Provider<IncodeSelfieFaceDetector> selfieFaceDetectorProvider,
      Provider<VideoRecordingContract.View> viewProvider,
      Provider<RecogManager> recogManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.idCaptureKitAndroidObservableProvider = idCaptureKitAndroidObservableProvider;
    this.selfieFaceDetectorProvider = selfieFaceDetectorProvider;
    this.viewProvider = viewProvider;
    this.recogManagerProvider = recogManagerProvider;
  }

  @Override
  public Object get() {
    int i = offset + 1;
    counter = i % 128;
    VideoRecordingPresenter createPresenter = createPresenter();
    int i2 = counter + 13;
    offset = i2 % 128;
    return createPresenter;
  }

  public VideoRecordingPresenter createPresenter() {
    int i = offset + 77;
    counter = i % 128;
    // Java evaluates these arguments left to right, so the provider calls run in the order
    // repository, observable, detector, view, recog manager, all before the constructor.
    VideoRecordingPresenter newInstance = newInstance(this.repositoryProvider.get(), this.idCaptureKitAndroidObservableProvider.get(), this.selfieFaceDetectorProvider.get(), this.viewProvider.get(), this.recogManagerProvider.get());
    int i2 = counter + 53;
    offset = i2 % 128;
    // From the state left by create, i is 197 and counter becomes 69, so i2 is 122, which is even,
    // and the presenter is returned. On an odd i2 the presenter has already been built, but throw
    // null raises a NullPointerException.
    if (i2 % 2 == 0) {
      return newInstance;
    }
    throw null;
  }

  public static VideoRecordingPresenter_Factory create(Provider<IncodeWelcomeRepository> repositoryProvider, Provider<Observable<IdCaptureKitAndroid>> idCaptureKitAndroidObservableProvider, Provider<IncodeSelfieFaceDetector> selfieFaceDetectorProvider, Provider<VideoRecordingContract.View> viewProvider, Provider<RecogManager> recogManagerProvider) {
    VideoRecordingPresenter_Factory videoRecordingPresenter_Factory = new VideoRecordingPresenter_Factory(repositoryProvider, idCaptureKitAndroidObservableProvider, selfieFaceDetectorProvider, viewProvider, recogManagerProvider);
    int i = counter + 119;
    offset = i % 128;
    return videoRecordingPresenter_Factory;
  }

  public static VideoRecordingPresenter newInstance(IncodeWelcomeRepository repository, Observable<IdCaptureKitAndroid> idCaptureKitAndroidObservable, IncodeSelfieFaceDetector selfieFaceDetector, VideoRecordingContract.View view, RecogManager recogManager) {
    VideoRecordingPresenter videoRecordingPresenter = new VideoRecordingPresenter(repository, idCaptureKitAndroidObservable, selfieFaceDetector, view, recogManager);
    int i = counter + 31;
    offset = i % 128;
    return videoRecordingPresenter;
  }
}
