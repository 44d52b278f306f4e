/*
 * Builds IsEnableN2UseCase objects for Dagger, giving each the Context that the stored provider
 * yields when get() is called. Which Context arrives depends on that provider's binding.
 */
package com.zensavan.claro.pay.servicespay.domain;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsEnableN2UseCase_Factory implements Factory<IsEnableN2UseCase> {
  private final Provider<Context> contextProvider;

  public IsEnableN2UseCase_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public IsEnableN2UseCase get() {
    return newInstance(contextProvider.get());
  }

  public static IsEnableN2UseCase_Factory create(Provider<Context> contextProvider) {
    return new IsEnableN2UseCase_Factory(contextProvider);
  }

  /**
   * Direct construction path for callers that already hold a Context.
   */
  public static IsEnableN2UseCase newInstance(Context context) {
    return new IsEnableN2UseCase(context);
  }
}
