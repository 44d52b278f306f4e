/*
 * Builds CurpValidationPresenter instances for Dagger. get delegates to getPresenter, which takes
 * a View from the stored provider and passes it to the static newInstance, where the constructor
 * is called. create wraps a View provider in a new factory. The factory never keeps the presenters
 * it builds, so each presenter returned by get is newly constructed.
 */
package com.telrofen.welcome_sdk.ui.curp_validation;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CurpValidationPresenter_Factory implements Factory {
  private static int counter = 1;
  private static int nextCounter = 0;
  /**
   * Queried once per presenter built, so whether presenters share a View is decided by this
   * provider's scope.
   */
  private final Provider<CurpValidationContract.View> viewProvider;

  public CurpValidationPresenter_Factory(Provider<CurpValidationContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  public CurpValidationPresenter getPresenter() {
    int i = nextCounter + 61;
    counter = i % 128;
    CurpValidationPresenter curpValidationPresenter = null;
    if (!(i % 2 == 0)) {
      CurpValidationPresenter newInstance = newInstance(this.viewProvider.get());
      int i2 = counter + 87;
      nextCounter = i2 % 128;
      int i3 = i2 % 2;
      return newInstance;
    }
    newInstance(this.viewProvider.get());
    curpValidationPresenter.hashCode();
    throw null;
  }

  public Object get() {
    int i = nextCounter + 95;
    counter = i % 128;
    if (i % 2 == 0) {
      getPresenter();
      throw null;
    }
    CurpValidationPresenter presenter = getPresenter();
    int i3 = counter + 53;
    nextCounter = i3 % 128;
    if ((i3 % 2 != 0 ? '1' : 29) != 29) {
      Object obj = null;
      obj.hashCode();
    }
    return presenter;
  }

  public static CurpValidationPresenter_Factory create(Provider<CurpValidationContract.View> provider) {
    CurpValidationPresenter_Factory curpValidationPresenter_Factory = new CurpValidationPresenter_Factory(provider);
    int i = counter + 101;
    nextCounter = i % 128;
    int i2 = i % 2;
    return curpValidationPresenter_Factory;
  }

  public static CurpValidationPresenter newInstance(CurpValidationContract.View view) {
    // Needs no factory instance or provider, so a caller that already holds a View can build a
    // presenter directly.
    CurpValidationPresenter curpValidationPresenter = new CurpValidationPresenter(view);
    int i = counter + 97;
    nextCounter = i % 128;
    int i2 = i % 2;
    return curpValidationPresenter;
  }
}
