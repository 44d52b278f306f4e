/*
 * Dagger factory for GetPaymentMethodTypeUseCase, which takes no dependencies; create() returns
 * one shared factory, while get() builds a new use case on each call.
 */
package com.obderia.sdk.core.domain.cards;

import dagger.internal.Factory;

public final class GetPaymentMethodTypeUseCase_Factory implements Factory<GetPaymentMethodTypeUseCase> {
  @Override
  public GetPaymentMethodTypeUseCase get() {
    return newInstance();
  }

  public static GetPaymentMethodTypeUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetPaymentMethodTypeUseCase newInstance() {
    return new GetPaymentMethodTypeUseCase();
  }

  /**
   * The holder class is initialised on first use of create(), which creates the shared factory
   * lazily.
   */
  private static final class InstanceHolder {
    private static final GetPaymentMethodTypeUseCase_Factory INSTANCE = new GetPaymentMethodTypeUseCase_Factory();
  }
}
