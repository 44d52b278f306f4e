/*
 * Builds IsClaroPartnerUseCase objects for Dagger, handing each one the Context that the stored
 * provider returns at get() time. Which Context that is depends on the binding behind the
 * provider.
 */
package com.zensavan.claro.pay.servicespay.domain;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsClaroPartnerUseCase_Factory implements Factory<IsClaroPartnerUseCase> {
  private final Provider<Context> contextProvider;

  public IsClaroPartnerUseCase_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public IsClaroPartnerUseCase get() {
    return newInstance(contextProvider.get());
  }

  public static IsClaroPartnerUseCase_Factory create(Provider<Context> contextProvider) {
    return new IsClaroPartnerUseCase_Factory(contextProvider);
  }

  /**
   * Lets callers construct the use case with an explicit Context, bypassing the provider.
   */
  public static IsClaroPartnerUseCase newInstance(Context context) {
    return new IsClaroPartnerUseCase(context);
  }
}
