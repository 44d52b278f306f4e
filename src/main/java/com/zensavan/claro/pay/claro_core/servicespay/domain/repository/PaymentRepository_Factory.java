/*
 * Dagger factory that builds a PaymentRepository: it holds a Context provider, and get() takes a
 * Context from it and passes it to newInstance.
 */
package com.zensavan.claro.pay.claro_core.servicespay.domain.repository;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentRepository_Factory implements Factory<PaymentRepository> {
  private final Provider<Context> contextProvider;

  public PaymentRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PaymentRepository get() {
    // Each call asks the provider again and builds a new repository; nothing is cached here.
    return newInstance(contextProvider.get());
  }

  public static PaymentRepository_Factory create(Provider<Context> contextProvider) {
    return new PaymentRepository_Factory(contextProvider);
  }

  public static PaymentRepository newInstance(Context context) {
    return new PaymentRepository(context);
  }
}
