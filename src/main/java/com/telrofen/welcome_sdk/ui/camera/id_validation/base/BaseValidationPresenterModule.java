/*
 * Dagger module that keeps the view given at construction and supplies it wherever the graph asks
 * for BaseValidationContract.View.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation.base;

import dagger.Provides;

@dagger.Module
public class BaseValidationPresenterModule {
  private static int counter = 1;
  private static int counterMirror;
  private final BaseValidationContract.View mView;

  public BaseValidationPresenterModule(BaseValidationContract.View view) {
    mView = view;
  }

  @Provides
  BaseValidationContract.View provideBaseValidationView() {
    int i = counterMirror;
    int i2 = i + 121;
    counter = i2 % 128;
    int i3 = i2 % 2;
    // The same instance is returned on every call, not a new one.
    BaseValidationContract.View view = mView;
    int i4 = i + 119;
    counter = i4 % 128;
    int i5 = i4 % 2;
    return view;
  }
}
