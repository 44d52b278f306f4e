/*
 * Dagger factory that gets the signature form view from the module it wraps. create() builds the
 * factory, get() hands off to getView(), and getView() calls the static
 * provideSignatureFormView(), which asks the module for its view and checks the result before
 * returning it. The static counters are shared by all instances of this factory class, not kept
 * per factory.
 */
package com.telrofen.welcome_sdk.ui.signature_form.base;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseSignatureFormPresenterModule_ProvideSignatureFormViewFactory implements Factory<com.telrofen.welcome_sdk.ui.signature_form.base.BaseSignatureFormContract.View> {
  private final BaseSignatureFormPresenterModule module;

  // Call counters; the parity of their sums selects the branch taken in get().
  private static int sequenceB = 1;
  private static int sequenceA = 0;

  public BaseSignatureFormPresenterModule_ProvideSignatureFormViewFactory(BaseSignatureFormPresenterModule module) {
    this.module = module;
  }

  @Override
  public BaseSignatureFormContract.View get() {
    int obj = sequenceA + 101;
    sequenceB = obj % 128;
    if (obj % 2 != 0) {
      return getView();
    }
    getView();
    throw new NullPointerException();
  }

  public BaseSignatureFormContract.View getView() {
    sequenceA = (sequenceB + 121) % 128;
    // Going through the static helper means the null check on the module's result also applies on
    // this path.
    BaseSignatureFormContract.View view = provideSignatureFormView(module);
    int obj = sequenceB + 117;
    sequenceA = obj % 128;
    return view;
  }

  public static BaseSignatureFormPresenterModule_ProvideSignatureFormViewFactory create(
      BaseSignatureFormPresenterModule module) {
    BaseSignatureFormPresenterModule_ProvideSignatureFormViewFactory factory = new BaseSignatureFormPresenterModule_ProvideSignatureFormViewFactory(module);
    sequenceB = (sequenceA + 67) % 128;
    return factory;
  }

  public static BaseSignatureFormContract.View provideSignatureFormView(BaseSignatureFormPresenterModule instance) {
    BaseSignatureFormContract.View result;
    int obj = sequenceB + 55;
    sequenceA = obj % 128;
    // checkNotNullFromProvides throws if the module's provide method returns null, so a null view
    // never reaches the caller.
    result = Preconditions.checkNotNullFromProvides(instance.provideSignatureFormView());
    sequenceB = (sequenceA + 75) % 128;
    return result;
  }
}
