/*
 * Injects a presenter into a signature form activity. create wraps a presenter provider in a new
 * injector. Each typed injectMembers call asks that provider for a presenter and passes it to the
 * static helper, which writes it into the activity's presenter field. The untyped injectMembers
 * casts its argument and then uses the typed version.
 */
package com.telrofen.welcome_sdk.ui.signature_form.base;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds a single provider, and each injection calls get() on it, so whether activities share a
 * presenter depends on how that provider is scoped.
 */
public final class BaseSignatureFormActivity_MembersInjector implements MembersInjector {
  private static int flowCounter = 0;
  private static int flowState = 1;
  private final Provider<BaseSignatureFormPresenter> mBaseSignatureFormPresenterProvider;

  @Override
  public final void injectMembers(Object mBaseSignatureFormPresenterProvider) {
    int i = flowCounter + 23;
    flowState = i % 128;
    if (!(i % 2 != 0)) {
      injectMembers((BaseSignatureFormActivity) mBaseSignatureFormPresenterProvider);
      int i1 = 90 / 0;
      return;
    }
    injectMembers((BaseSignatureFormActivity) mBaseSignatureFormPresenterProvider);
    int i2 = flowState + 89;
    flowCounter = i2 % 128;
    if (i2 % 2 == 0) {
      return;
    }
    int i3 = 52 / 0;
  }

  public BaseSignatureFormActivity_MembersInjector(Provider<BaseSignatureFormPresenter> provider) {
    this.mBaseSignatureFormPresenterProvider = provider;
  }

  public static MembersInjector<BaseSignatureFormActivity> create(Provider<BaseSignatureFormPresenter> provider) {
    MembersInjector baseSignatureFormActivity_MembersInjector = new BaseSignatureFormActivity_MembersInjector(provider);
    int i = flowState + 7;
    flowCounter = i % 128;
    int i2 = i % 2;
    return baseSignatureFormActivity_MembersInjector;
  }

  public final void injectMembers(BaseSignatureFormActivity baseSignatureFormActivity) {
    int i = flowCounter + 41;
    flowState = i % 128;
    int i1 = i % 2;
    // get() is called once per injection, and the presenter it returns goes straight to the static
    // helper, which does the actual field write.
    injectMBaseSignatureFormPresenter(baseSignatureFormActivity, this.mBaseSignatureFormPresenterProvider.get());
    int i2 = flowState + 73;
    flowCounter = i2 % 128;
    int i3 = i2 % 2;
  }

  /**
   * Static so a caller that already holds a presenter can inject it without a provider; it
   * overwrites any earlier presenter, and a null activity throws NullPointerException.
   */
  public static void injectMBaseSignatureFormPresenter(BaseSignatureFormActivity baseSignatureFormActivity, BaseSignatureFormPresenter baseSignatureFormPresenter) {
    int i = 13 + flowCounter;
    flowState = i % 128;
    if ((i % 2 != 0 ? 'T' : 'X') == 'T') {
      baseSignatureFormActivity.presenter = baseSignatureFormPresenter;
    } else {
      baseSignatureFormActivity.presenter = baseSignatureFormPresenter;
      int i2 = 21 / 0;
    }
  }
}
