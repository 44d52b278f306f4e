/*
 * Factory that supplies the consent View by calling the module's @Provides method. get() goes
 * through provideView() to the static provideUserConsentView, which checks the result for null
 * before returning it. Each call rewrites the two static counters, and their parity selects the
 * path taken.
 */
package com.telrofen.welcome_sdk.ui.user_consent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserConsentPresenterModule_ProvideUserConsentViewFactory implements
    Factory {
  private final UserConsentPresenterModule module;

  // Opaque-predicate state; the parity of these values picks the branches below.
  private static int branchCounter = 0;
  private static int branchSeed = 1;
  public UserConsentPresenterModule_ProvideUserConsentViewFactory(UserConsentPresenterModule module) {
    this.module = module;
  }

  public static UserConsentPresenterModule_ProvideUserConsentViewFactory create(
      UserConsentPresenterModule module) {
    UserConsentPresenterModule_ProvideUserConsentViewFactory userConsentPresenterModule_ProvideUserConsentViewFactory = new UserConsentPresenterModule_ProvideUserConsentViewFactory(module);
    // From the initial branchSeed of 1, i is 94 (even), so the new factory is returned directly.
    int i = branchSeed + 93;
    branchCounter = i % 128;
    if (i % 2 == 0) {
      return userConsentPresenterModule_ProvideUserConsentViewFactory;
    }
    try {
      ((Object) null).hashCode();
      throw null;
    } catch (Throwable th) {
      throw th;
    }
  }

  public static UserConsentContract.View provideUserConsentView(UserConsentPresenterModule instance) {
    int i = branchSeed + 67;
    branchCounter = i % 128;
    int i1 = i % 2;
    // checkNotNullFromProvides throws if the module returned null, so a module built with a null
    // view fails here.
    UserConsentContract.View provideUserConsentView = Preconditions.checkNotNullFromProvides(instance.provideUserConsentView());
    int i2 = branchSeed + 11;
    branchCounter = i2 % 128;
    int i3 = i2 % 2;
    return provideUserConsentView;
  }

  public final UserConsentContract.View provideView() {
    int i = branchCounter + 11;
    branchSeed = i % 128;
    boolean z = i % 2 == 0;
    if (!z) {
      return provideUserConsentView(this.module);
    }
    provideUserConsentView(this.module);
    try {
      throw null;
    } catch (Throwable th) {
      throw th;
    }
  }

  @Override
  public final Object get() {
    int i = branchCounter + 109;
    branchSeed = i % 128;
    int i2 = i % 2;
    UserConsentContract.View provideView = provideView();
    // On a first call, branchCounter 0 gives 109. provideView then sets branchSeed to 11, and
    // provideUserConsentView leaves branchCounter at 11 + 11 = 22. So i3 is 121 (odd), and the
    // view is returned.
    int i3 = branchCounter + 99;
    branchSeed = i3 % 128;
    boolean z = i3 % 2 == 0;
    if (z) {
      throw null;
    }
    return provideView;
  }

}
