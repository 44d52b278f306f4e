/*
 * Builds SdkCpDelegateMonitorLogEventImpl instances for Dagger from a Context provider. Each get
 * call asks the stored provider for a Context and hands it to newInstance. The static create and
 * newInstance let callers build the factory or the object directly, without a component.
 */
package com.zensavan.claro.pay.utilsclaro.monitor_log_event;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SdkCpDelegateMonitorLogEventImpl_Factory implements Factory<SdkCpDelegateMonitorLogEventImpl> {
  private final Provider<Context> contextProvider;

  public SdkCpDelegateMonitorLogEventImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SdkCpDelegateMonitorLogEventImpl get() {
    return newInstance(contextProvider.get());
  }

  public static SdkCpDelegateMonitorLogEventImpl_Factory create(Provider<Context> contextProvider) {
    return new SdkCpDelegateMonitorLogEventImpl_Factory(contextProvider);
  }

  public static SdkCpDelegateMonitorLogEventImpl newInstance(Context context) {
    return new SdkCpDelegateMonitorLogEventImpl(context);
  }
}
