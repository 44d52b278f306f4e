/*
 * Makes a new PayBackDataSourceInbImpl on each get() call, taking the Context from its provider at
 * that moment. create is the static entry point, and newInstance builds one from a Context the
 * caller already holds.
 */
package com.zensavan.claro.pay.physicalcard.pay_back.data.datasource;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayBackDataSourceInbImpl_Factory implements Factory<PayBackDataSourceInbImpl> {
  private final Provider<Context> contextProvider;

  public PayBackDataSourceInbImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PayBackDataSourceInbImpl get() {
    return newInstance(contextProvider.get());
  }

  public static PayBackDataSourceInbImpl_Factory create(Provider<Context> contextProvider) {
    return new PayBackDataSourceInbImpl_Factory(contextProvider);
  }

  public static PayBackDataSourceInbImpl newInstance(Context context) {
    return new PayBackDataSourceInbImpl(context);
  }
}
