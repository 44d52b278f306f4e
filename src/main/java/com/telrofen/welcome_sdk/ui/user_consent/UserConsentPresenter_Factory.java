/*
 * Dagger factory that builds a UserConsentPresenter from two providers, one for the repository and
 * one for the consent View. get() calls createPresenter(), which pulls one value from each
 * provider and passes both to the static newInstance. create wraps the providers in a new factory.
 * Two static counters, shared across calls, are rewritten by each method, and their parity picks
 * the return path.
 */
package com.telrofen.welcome_sdk.ui.user_consent;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserConsentPresenter_Factory implements Factory {
  private final Provider<IncodeWelcomeRepository> mIncodeWelcomeRepositoryProvider;
  private final Provider<UserConsentContract.View> viewProvider;

  // Opaque-predicate state; the parity of these values picks the branches below.
  private static int branchCounter = 0;
  private static int branchSeed = 1;
  public UserConsentPresenter_Factory(
      Provider<IncodeWelcomeRepository> mIncodeWelcomeRepositoryProvider,
      Provider<UserConsentContract.View> viewProvider) {
    this.mIncodeWelcomeRepositoryProvider = mIncodeWelcomeRepositoryProvider;
    this.viewProvider = viewProvider;
  }

  public static UserConsentPresenter_Factory create(
      Provider<IncodeWelcomeRepository> mIncodeWelcomeRepositoryProvider,
      Provider<UserConsentContract.View> viewProvider) {
    UserConsentPresenter_Factory userConsentPresenter_Factory = new UserConsentPresenter_Factory(mIncodeWelcomeRepositoryProvider, viewProvider);
    // With branchCounter still at 0, i is 93 (odd), so the new factory is returned.
    int i = branchCounter + 93;
    branchSeed = i % 128;
    boolean z = i % 2 == 0;
    if (z) {
      try {
        throw null;
      } catch (Throwable th) {
        throw th;
      }
    }
    return userConsentPresenter_Factory;
  }

  public static UserConsentPresenter newInstance(
      IncodeWelcomeRepository mIncodeWelcomeRepository, UserConsentContract.View view) {
    UserConsentPresenter userConsentPresenter = new UserConsentPresenter(mIncodeWelcomeRepository, view);
    int i = branchCounter + 85;
    branchSeed = i % 128;
    int i1 = i % 2;
    return userConsentPresenter;
  }

  public final UserConsentPresenter createPresenter() {
    // On a first get(), branchSeed 1 gives i = 16 (even), so the first block runs. newInstance
    // then sets branchSeed to 101, which makes i1 = 108 (even), so the built presenter is
    // returned.
    int i = branchSeed + 15;
    branchCounter = i % 128;
    if (!(i % 2 != 0)) {
      // Java evaluates the arguments left to right, so for each presenter the repository provider
      // is asked once, then the view provider once.
      UserConsentPresenter newInstance = newInstance(mIncodeWelcomeRepositoryProvider.get(),
              viewProvider.get());
      int i1 = branchSeed + 7;
      branchCounter = i1 % 128;
      if (i1 % 2 == 0) {
        return newInstance;
      }
      try {
        throw null;
      } catch (Throwable th) {
        throw th;
      }
    }
    newInstance(mIncodeWelcomeRepositoryProvider.get(),
            viewProvider.get());
    try {
      ((Object) null).hashCode();
      throw null;
    } catch (Throwable th) {
      throw th;
    }
  }

  @Override
  public final Object get() {
    int i = branchSeed + 93;
    branchCounter = i % 128;
    int i2 = i % 2;
    UserConsentPresenter createPresenter = createPresenter();
    int i3 = branchCounter + 71;
    branchSeed = i3 % 128;
    int i4 = i3 % 2;
    return createPresenter;
  }

}
