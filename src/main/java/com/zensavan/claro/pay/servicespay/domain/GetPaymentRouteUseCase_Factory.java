/*
 * Supplies GetPaymentRouteUseCase objects to Dagger through one shared factory; because the use
 * case takes no dependencies, each get() call simply builds a new instance.
 */
package com.zensavan.claro.pay.servicespay.domain;

import dagger.internal.Factory;

public final class GetPaymentRouteUseCase_Factory implements Factory<GetPaymentRouteUseCase> {
  @Override
  public GetPaymentRouteUseCase get() {
    return newInstance();
  }

  public static GetPaymentRouteUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetPaymentRouteUseCase newInstance() {
    return new GetPaymentRouteUseCase();
  }

  /**
   * The holder class defers creating the shared factory until create() first reads INSTANCE, and
   * JVM class initialization runs that step exactly once.
   */
  private static final class InstanceHolder {
    private static final GetPaymentRouteUseCase_Factory INSTANCE = new GetPaymentRouteUseCase_Factory();
  }
}
