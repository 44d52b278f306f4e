/*
 * Creates a GetCustomerBiometricsInfoUseCase by passing a Context from the provider straight to
 * its constructor. Each get() yields a new object.
 */
package com.zensavan.claro.pay.claro_core.domain.usecases;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCustomerBiometricsInfoUseCase_Factory implements Factory<GetCustomerBiometricsInfoUseCase> {
  private final Provider<Context> contextProvider;

  public GetCustomerBiometricsInfoUseCase_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GetCustomerBiometricsInfoUseCase get() {
    return newInstance(contextProvider.get());
  }

  public static GetCustomerBiometricsInfoUseCase_Factory create(Provider<Context> contextProvider) {
    return new GetCustomerBiometricsInfoUseCase_Factory(contextProvider);
  }

  /**
   * No null check is needed here, unlike the module-backed factories, because a constructor call
   * cannot return null.
   */
  public static GetCustomerBiometricsInfoUseCase newInstance(Context context) {
    return new GetCustomerBiometricsInfoUseCase(context);
  }
}
