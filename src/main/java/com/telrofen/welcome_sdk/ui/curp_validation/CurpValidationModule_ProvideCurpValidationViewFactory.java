/*
 * Supplies the CURP validation View through Dagger by asking a stored CurpValidationModule for it.
 * get delegates to getView, which calls the static provideCurpValidationView with that module.
 * provideCurpValidationView calls the module's own provideCurpValidationView and passes the result
 * through Dagger's null check. create builds a factory around a given module.
 */
package com.telrofen.welcome_sdk.ui.curp_validation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CurpValidationModule_ProvideCurpValidationViewFactory implements Factory {
  private static int counter = 1;
  private static int nextCounter = 0;
  /**
   * The module is asked again on every provide call; nothing is cached here, so any reuse of one
   * View comes from the module itself.
   */
  private final CurpValidationModule module;

  public CurpValidationModule_ProvideCurpValidationViewFactory(CurpValidationModule module) {
    this.module = module;
  }

  public CurpValidationContract.View getView() {
    int i = counter + 113;
    nextCounter = i % 128;
    if ((i % 2 != 0 ? 'Y' : '!') != 'Y') {
      CurpValidationContract.View view = provideCurpValidationView(this.module);
      int i2 = nextCounter + 9;
      counter = i2 % 128;
      if (i2 % 2 != 0) {
        return view;
      }
      throw null;
    }
    provideCurpValidationView(this.module);
    throw null;
  }

  public Object get() {
    int i = nextCounter + 99;
    counter = i % 128;
    int i2 = i % 2;
    CurpValidationContract.View view = getView();
    int i3 = counter + 75;
    nextCounter = i3 % 128;
    int i4 = i3 % 2;
    return view;
  }

  public static CurpValidationModule_ProvideCurpValidationViewFactory create(CurpValidationModule curpValidationModule) {
    CurpValidationModule_ProvideCurpValidationViewFactory curpValidationModule_ProvideCurpValidationViewFactory = new CurpValidationModule_ProvideCurpValidationViewFactory(curpValidationModule);
    int i = nextCounter + 81;
    counter = i % 128;
    if ((i % 2 == 0 ? 'Z' : '3') != '3') {
      int i2 = 9 / 0;
    }
    return curpValidationModule_ProvideCurpValidationViewFactory;
  }

  public static CurpValidationContract.View provideCurpValidationView(CurpValidationModule curpValidationModule) {
    int i = counter + 59;
    nextCounter = i % 128;
    int i2 = i % 2;
    // checkNotNullFromProvides throws when the module's provides method returns null, so a missing
    // View fails here instead of being injected as null; the cast narrows the Object it returns.
    CurpValidationContract.View view = (CurpValidationContract.View) Preconditions.checkNotNullFromProvides(curpValidationModule.provideCurpValidationView());
    int i3 = counter + 25;
    nextCounter = i3 % 128;
    if (!(i3 % 2 != 0)) {
      return view;
    }
    int i4 = 60 / 0;
    return view;
  }
}
