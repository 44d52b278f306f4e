/*
 * Supplies GetFirstCreditPaymentUseCase, which takes no dependencies. The factory itself is a
 * single lazily created instance, while each get call still builds a new use case.
 */
package com.zensavan.claro.pay.servicespay.domain;

import dagger.internal.Factory;

public final class GetFirstCreditPaymentUseCase_Factory implements Factory<GetFirstCreditPaymentUseCase> {
  @Override
  public GetFirstCreditPaymentUseCase get() {
    return newInstance();
  }

  public static GetFirstCreditPaymentUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetFirstCreditPaymentUseCase newInstance() {
    return new GetFirstCreditPaymentUseCase();
  }

  private static final class InstanceHolder {
    /**
     * Created the first time create touches InstanceHolder; class initialization guarantees only
     * one instance.
     */
    private static final GetFirstCreditPaymentUseCase_Factory INSTANCE = new GetFirstCreditPaymentUseCase_Factory();
  }
}
