/*
 * Dagger module that keeps the consent View given to its constructor and returns that same
 * instance from its @Provides method, so the graph can hand it to the presenter.
 */
package com.telrofen.welcome_sdk.ui.user_consent;

import dagger.Provides;

@dagger.Module
public class UserConsentPresenterModule {

  private final UserConsentContract.View mView;

  // Opaque-predicate state; the parity of these values picks the branches below.
  private static int branchCounter = 0;
  private static int branchSeed = 1;
  public UserConsentPresenterModule(UserConsentContract.View view) {
    mView = view;
  }

  @Provides
  UserConsentContract.View provideUserConsentView() {
    int i = branchSeed + 17;
    branchCounter = i % 128;
    int i2 = i % 2;
    int i3 = branchCounter + 23;
    branchSeed = i3 % 128;
    // From the initial branchSeed of 1, i is 18, branchCounter becomes 18 and i3 is 41 (odd), so
    // mView is returned directly.
    if (!(i3 % 2 == 0)) {
      return mView;
    }
    try {
      int i4 = 35 / 0;
      return mView;
    } catch (Throwable th) {
      throw th;
    }
  }

}
