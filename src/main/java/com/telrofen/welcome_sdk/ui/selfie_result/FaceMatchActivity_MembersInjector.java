/*
 * Assigns a presenter to FaceMatchActivity's faceMatchPresenter field. The presenter is either
 * pulled from a Provider by injectMembers or passed directly through the static method that the
 * component calls.
 */
package com.telrofen.welcome_sdk.ui.selfie_result;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FaceMatchActivity_MembersInjector implements MembersInjector<FaceMatchActivity> {
  private final Provider<FaceMatchPresenter> faceMatchPresenterProvider;

  public FaceMatchActivity_MembersInjector(Provider<FaceMatchPresenter> faceMatchPresenterProvider) {
    this.faceMatchPresenterProvider = faceMatchPresenterProvider;
  }

  public static MembersInjector<FaceMatchActivity> create(
      Provider<FaceMatchPresenter> faceMatchPresenterProvider) {
    return new FaceMatchActivity_MembersInjector(faceMatchPresenterProvider);}

  @Override
  public void injectMembers(FaceMatchActivity instance) {
    // Calls get() once per injection, so whether activities share a presenter depends on the
    // Provider supplied.
    injectFaceMatchPresenter(instance, faceMatchPresenterProvider.get());}

  public static void injectFaceMatchPresenter(FaceMatchActivity instance,
                                              FaceMatchPresenter faceMatchPresenter) {
    instance.faceMatchPresenter = faceMatchPresenter;
  }
}
