/*
 * Builds TransferRepositoryImpl objects for Dagger from three providers: a Context, a monitor-log
 * delegate and an AppConfiguration. create() wraps the providers, and get() pulls one value from
 * each in that order and passes them to newInstance(), the one place the constructor is called.
 */
package com.obderia.sdk.sendmoney.repository;

import android.content.Context;

import com.zensavan.claro.pay.apimanager.AppConfiguration;
import com.obderia.sdk.core.monitor_logs.SdkCpDelegateMonitorLogEvent;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransferRepositoryImpl_Factory implements Factory<TransferRepositoryImpl> {
  /**
   * The provider is kept rather than resolved, so each get() asks it again; whether that returns a
   * shared or a fresh object depends on how the binding is scoped.
   */
  private final Provider<Context> contextProvider;

  private final Provider<SdkCpDelegateMonitorLogEvent> sdkCpDelegateMonitorLogEventProvider;

  private final Provider<AppConfiguration> appConfigurationProvider;

  public TransferRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<SdkCpDelegateMonitorLogEvent> sdkCpDelegateMonitorLogEventProvider,
      Provider<AppConfiguration> appConfigurationProvider) {
    this.contextProvider = contextProvider;
    this.sdkCpDelegateMonitorLogEventProvider = sdkCpDelegateMonitorLogEventProvider;
    this.appConfigurationProvider = appConfigurationProvider;
  }

  @Override
  public TransferRepositoryImpl get() {
    return newInstance(contextProvider.get(), sdkCpDelegateMonitorLogEventProvider.get(), appConfigurationProvider.get());
  }

  public static TransferRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<SdkCpDelegateMonitorLogEvent> sdkCpDelegateMonitorLogEventProvider,
      Provider<AppConfiguration> appConfigurationProvider) {
    return new TransferRepositoryImpl_Factory(contextProvider, sdkCpDelegateMonitorLogEventProvider, appConfigurationProvider);
  }

  /**
   * Static, so code that already holds concrete values can build a repository without any
   * providers; the argument order follows the TransferRepositoryImpl constructor.
   */
  public static TransferRepositoryImpl newInstance(Context context,
      SdkCpDelegateMonitorLogEvent sdkCpDelegateMonitorLogEvent,
      AppConfiguration appConfiguration) {
    return new TransferRepositoryImpl(context, sdkCpDelegateMonitorLogEvent, appConfiguration);
  }
}
