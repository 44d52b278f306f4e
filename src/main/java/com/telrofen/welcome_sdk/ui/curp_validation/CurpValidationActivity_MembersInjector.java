/*
 * Performs Dagger member injection for CurpValidationActivity by taking a CurpValidationPresenter
 * from the stored provider and writing it into the activity's presenter field. create wraps a
 * provider in a new injector. The untyped injectMembers casts its argument and hands it to the
 * typed overload, which fetches the presenter and passes it to the static injectPresenter.
 */
package com.telrofen.welcome_sdk.ui.curp_validation;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CurpValidationActivity_MembersInjector implements MembersInjector {
  private static int counter = 0;
  private static int nextCounter = 1;
  /**
   * Each injectMembers call invokes get on this provider once, so whether activities share a
   * presenter depends on the provider's own scoping.
   */
  private final Provider<CurpValidationPresenter> presenterProvider;

  public CurpValidationActivity_MembersInjector(Provider<CurpValidationPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CurpValidationActivity> create(
      Provider<CurpValidationPresenter> presenterProvider) {
    CurpValidationActivity_MembersInjector curpValidationActivity_MembersInjector = new CurpValidationActivity_MembersInjector(presenterProvider);
    int i = counter + 37;
    nextCounter = i % 128;
    int i2 = i % 2;
    return curpValidationActivity_MembersInjector;
  }

  @Override // dagger.MembersInjector
  public final void injectMembers(Object obj) {
    int i = counter + 73;
    nextCounter = i % 128;
    int i2 = i % 2;
    // The cast throws ClassCastException when obj is not a CurpValidationActivity.
    injectMembers((CurpValidationActivity) obj);
    int i3 = counter + 23;
    nextCounter = i3 % 128;
    if (i3 % 2 == 0) {
      int i4 = 58 / 0;
    }
  }

  public void injectMembers(CurpValidationActivity curpValidationActivity) {
    int i = counter + 25;
    nextCounter = i % 128;
    int i2 = i % 2;
    injectPresenter(curpValidationActivity, this.presenterProvider.get());
    int i3 = nextCounter + 45;
    counter = i3 % 128;
    int i4 = i3 % 2;
  }

  public static void injectPresenter(CurpValidationActivity curpValidationActivity, CurpValidationPresenter curpValidationPresenter) {
    int i = counter + 77;
    nextCounter = i % 128;
    int i2 = 33;
    if ((i % 2 != 0 ? '?' : ')') != ')') {
      i2 = 97;
    }
    // Assigns the field directly rather than through a setter, so presenter must stay visible to
    // this package.
    curpValidationActivity.presenter = curpValidationPresenter;
    if (i2 != 97) {
      Object obj = null;
      obj.hashCode();
    }
  }
}
