/*
 * Supplies InitSingularSDK objects for Dagger. The Context provider is stored at construction and
 * queried on each get call, and the result goes through newInstance to the constructor.
 */
package com.zensavan.claro.pay.claro_core.features.singular;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InitSingularSDK_Factory implements Factory<InitSingularSDK> {
  private final Provider<Context> contextProvider;

  public InitSingularSDK_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public InitSingularSDK get() {
    // One new InitSingularSDK per call, each built with the Context resolved at that moment.
    return newInstance(contextProvider.get());
  }

  public static InitSingularSDK_Factory create(Provider<Context> contextProvider) {
    return new InitSingularSDK_Factory(contextProvider);
  }

  public static InitSingularSDK newInstance(Context context) {
    return new InitSingularSDK(context);
  }
}
