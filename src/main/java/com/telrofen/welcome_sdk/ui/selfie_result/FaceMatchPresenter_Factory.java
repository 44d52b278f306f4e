/*
 * Builds FaceMatchPresenter objects from a view Provider. get() fetches a view and hands it to
 * newInstance, which callers can also invoke directly with a view they already have.
 */
package com.telrofen.welcome_sdk.ui.selfie_result;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FaceMatchPresenter_Factory implements Factory<FaceMatchPresenter> {
  private final Provider<FaceMatchContract.View> viewProvider;

  public FaceMatchPresenter_Factory(Provider<FaceMatchContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public FaceMatchPresenter get() {
    // Each get() makes a new presenter and makes a new call on the view Provider.
    return newInstance(viewProvider.get());}

  public static FaceMatchPresenter_Factory create(Provider<FaceMatchContract.View> viewProvider) {
    return new FaceMatchPresenter_Factory(viewProvider);}

  public static FaceMatchPresenter newInstance(FaceMatchContract.View view) {
    return new FaceMatchPresenter(view);}
}
