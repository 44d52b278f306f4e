/*
 * Dagger members injector that sets the presenter field of IDTypeChooserActivity from a Provider.
 * The untyped injectMembers casts and delegates to the typed one, which fetches a presenter and
 * passes it to the static injectMPresenter. Each of these steps advances two shared static
 * counters, and their parity picks a branch in the typed and static methods.
 */
package com.telrofen.welcome_sdk.ui.tutorial;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IDTypeChooserActivity_MembersInjector implements MembersInjector {
  // Rolling counters whose parity decides which branch runs below
  private static int state;
  private static int previousState = 1;
  /**
   * get() is called again on each injection, so a fresh lookup happens per activity.
   */
  private final Provider<IDTypeChooserPresenter> mPresenterProvider;

  public IDTypeChooserActivity_MembersInjector(Provider<IDTypeChooserPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<IDTypeChooserActivity> create(
      Provider<IDTypeChooserPresenter> mPresenterProvider) {
    IDTypeChooserActivity_MembersInjector injector =
        new IDTypeChooserActivity_MembersInjector(mPresenterProvider);
    // Example: with state 0, i is 93 and previousState becomes 93; the parity value is unused.
    int i = state + 93;
    previousState = i % 128;
    int i2 = i % 2;
    return injector;
  }

  @Override
  public void injectMembers(Object instance) {
    int i = previousState + 67;
    state = i % 128;
    int i2 = i % 2;
    injectMembers((IDTypeChooserActivity) instance);
    int i3 = state + 33;
    previousState = i3 % 128;
    int i4 = i3 % 2;
  }

  public void injectMembers(IDTypeChooserActivity instance) {
    // Example: previousState 0 gives i2 1, which is odd, so the first branch runs.
    int i2 = previousState + 1;
    state = i2 % 128;
    if (i2 % 2 != 0) {
      injectMPresenter(instance, mPresenterProvider.get());
      // Odd parity ends in a NullPointerException
      throw null;
    }
    injectMPresenter(instance, mPresenterProvider.get());
    int i3 = previousState + 33;
    state = i3 % 128;
    int i4 = i3 % 2;
  }

  public static void injectMPresenter(IDTypeChooserActivity instance,
      IDTypeChooserPresenter mPresenter) {
    int i = previousState + 65;
    state = i % 128;
    boolean odd = i % 2 != 0;
    instance.mPresenter = mPresenter;
    if (!odd) {
      return;
    }
    // Odd parity ends in a NullPointerException
    throw null;
  }
}
