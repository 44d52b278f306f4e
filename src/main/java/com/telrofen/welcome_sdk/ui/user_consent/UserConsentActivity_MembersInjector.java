/*
 * Dagger-style members injector that sets the presenter field of a UserConsentActivity from a
 * Provider. injectMembers(Object) casts and delegates to the typed overload, which pulls one
 * presenter from the provider and passes it to the static injectPresenter. Each method also
 * advances two static counters that all instances share, and the parity of their sums decides
 * which return path runs.
 */
package com.telrofen.welcome_sdk.ui.user_consent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserConsentActivity_MembersInjector implements MembersInjector {
  private final Provider<UserConsentPresenter> presenterProvider;

  // Opaque-predicate state; the parity of these values picks the branches below.
  private static int branchCounter = 0;
  private static int branchSeed = 1;
  public UserConsentActivity_MembersInjector(Provider<UserConsentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UserConsentActivity> create(
      Provider<UserConsentPresenter> presenterProvider) {
    // branchCounter is written only by injectMembers(Object), so on a fresh class it is 0, i is 13
    // (odd), and the plain return at the end is taken.
    int i = branchCounter + 13;
    branchSeed = i % 128;
    boolean z = i % 2 == 0;
    UserConsentActivity_MembersInjector userConsentActivity_MembersInjector = new UserConsentActivity_MembersInjector(presenterProvider);
    if (z) {
      try {
        int i1 = 61 / 0;
        return userConsentActivity_MembersInjector;
      } catch (Throwable th) {
        throw th;
      }
    }
    return userConsentActivity_MembersInjector;
  }

  public static void injectPresenter(
      UserConsentActivity instance, UserConsentPresenter presenter) {
    int i = branchCounter + 71;
    branchSeed = i % 128;
    int i1 = i % 2;
    instance.presenter = presenter;
    int i2 = branchCounter + 33;
    branchSeed = i2 % 128;
    if (!(i2 % 2 == 0)) {
      return;
    }
    try {
      int i3 = 75 / 0;
      return;
    } catch (Throwable th) {
      throw th;
    }
  }

  @Override
  public final void injectMembers(Object instance) {
    int i = branchSeed + 15;
    branchCounter = i % 128;
    int i1 = i % 2;
    // Starting from branchSeed 1, i is 16, so branchCounter becomes 16 and the typed overload
    // computes 16 + 69 = 85, which is odd and takes its early return.
    injectMembers((UserConsentActivity) instance);
    int i2 = branchCounter + 47;
    branchSeed = i2 % 128;
    int i3 = i2 % 2;
  }

  public final void injectMembers(UserConsentActivity instance) {
    int i = branchCounter + 69;
    branchSeed = i % 128;
    if (!(i % 2 == 0)) {
      injectPresenter(instance, presenterProvider.get());
      return;
    }
    injectPresenter(instance, presenterProvider.get());
    try {
      throw null;
    } catch (Throwable th) {
      throw th;
    }
  }

}
