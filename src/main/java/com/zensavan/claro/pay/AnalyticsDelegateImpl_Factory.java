/*
 * Supplies AnalyticsDelegateImpl instances to Dagger. get() fetches a Context from the held
 * provider and passes it through newInstance to the constructor, so it builds a new delegate on
 * each call. create() wraps a provider. newInstance serves callers that already hold a Context.
 */
package com.zensavan.claro.pay;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalyticsDelegateImpl_Factory implements Factory<AnalyticsDelegateImpl> {
  private final Provider<Context> contextProvider;

  public AnalyticsDelegateImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AnalyticsDelegateImpl get() {
    return newInstance(contextProvider.get());
  }

  public static AnalyticsDelegateImpl_Factory create(Provider<Context> contextProvider) {
    return new AnalyticsDelegateImpl_Factory(contextProvider);
  }

  public static AnalyticsDelegateImpl newInstance(Context context) {
    return new AnalyticsDelegateImpl(context);
  }
}
