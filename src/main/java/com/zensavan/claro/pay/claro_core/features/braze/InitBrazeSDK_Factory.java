/*
 * Supplies InitBrazeSDK objects for Dagger by taking a Context from the stored provider on each
 * get call and passing it to the constructor via newInstance.
 */
package com.zensavan.claro.pay.claro_core.features.braze;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InitBrazeSDK_Factory implements Factory<InitBrazeSDK> {
  private final Provider<Context> contextProvider;

  public InitBrazeSDK_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public InitBrazeSDK get() {
    // A new InitBrazeSDK is built on every call, with a freshly resolved Context.
    return newInstance(contextProvider.get());
  }

  public static InitBrazeSDK_Factory create(Provider<Context> contextProvider) {
    return new InitBrazeSDK_Factory(contextProvider);
  }

  public static InitBrazeSDK newInstance(Context context) {
    return new InitBrazeSDK(context);
  }
}
