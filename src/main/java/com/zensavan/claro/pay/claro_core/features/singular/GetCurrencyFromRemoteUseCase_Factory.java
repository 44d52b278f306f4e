/*
 * Produces GetCurrencyFromRemoteUseCase instances for Dagger. Each get call resolves a Context
 * from the stored provider and forwards it through newInstance to the use case constructor.
 */
package com.zensavan.claro.pay.claro_core.features.singular;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCurrencyFromRemoteUseCase_Factory implements Factory<GetCurrencyFromRemoteUseCase> {
  private final Provider<Context> contextProvider;

  public GetCurrencyFromRemoteUseCase_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GetCurrencyFromRemoteUseCase get() {
    // Nothing is cached here, so two calls return two separate use case objects.
    return newInstance(contextProvider.get());
  }

  public static GetCurrencyFromRemoteUseCase_Factory create(Provider<Context> contextProvider) {
    return new GetCurrencyFromRemoteUseCase_Factory(contextProvider);
  }

  public static GetCurrencyFromRemoteUseCase newInstance(Context context) {
    return new GetCurrencyFromRemoteUseCase(context);
  }
}
