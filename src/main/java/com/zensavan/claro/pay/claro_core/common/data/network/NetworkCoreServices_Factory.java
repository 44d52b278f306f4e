/*
 * Supplies NetworkCoreServices to Dagger. get() asks the stored Context provider for a Context on
 * each call and builds a new service instance from it.
 */
package com.zensavan.claro.pay.claro_core.common.data.network;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkCoreServices_Factory implements Factory<NetworkCoreServices> {
  private final Provider<Context> contextProvider;

  public NetworkCoreServices_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkCoreServices get() {
    // A new NetworkCoreServices is created per call, even if the Context provider returns the same
    // Context each time.
    return newInstance(contextProvider.get());
  }

  public static NetworkCoreServices_Factory create(Provider<Context> contextProvider) {
    return new NetworkCoreServices_Factory(contextProvider);
  }

  public static NetworkCoreServices newInstance(Context context) {
    return new NetworkCoreServices(context);
  }
}
