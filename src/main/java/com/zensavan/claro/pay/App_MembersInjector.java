/*
 * Fills six fields of an App with objects taken from Dagger providers. The constructor or create()
 * stores one provider per field. injectMembers then calls get() on each provider and assigns the
 * result through a matching static setter. The order is network monitor, remote config, Claro API
 * delegate, ClaroId repository, analytics, then app configuration. The static setters can also be
 * called alone to set a single field without touching the others.
 */
package com.zensavan.claro.pay;

import com.zensavan.claro.pay.apimanager.AppConfiguration;
import com.zensavan.claro.pay.claro_core.claroid.delegate.SDKClaroApiDelegate;
import com.zensavan.claro.pay.claro_core.claroid.domain.repository.ClaroIdRepository;
import com.zensavan.claro.pay.claro_core.manager.AnalyticsManager;
import com.zensavan.claro.pay.remoteconfig.RemoteConfigManager;
import com.obderia.sdk.core_banking.core.network_monitor.NetworkMonitorImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class App_MembersInjector implements MembersInjector<App> {
  private final Provider<NetworkMonitorImpl> networkMonitorProvider;

  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<SDKClaroApiDelegate> sdkClaroApiDelegateProvider;

  private final Provider<ClaroIdRepository> claroIdRepositoryProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<AppConfiguration> appConfigurationProvider;

  public App_MembersInjector(Provider<NetworkMonitorImpl> networkMonitorProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<SDKClaroApiDelegate> sdkClaroApiDelegateProvider,
      Provider<ClaroIdRepository> claroIdRepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<AppConfiguration> appConfigurationProvider) {
    this.networkMonitorProvider = networkMonitorProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.sdkClaroApiDelegateProvider = sdkClaroApiDelegateProvider;
    this.claroIdRepositoryProvider = claroIdRepositoryProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.appConfigurationProvider = appConfigurationProvider;
  }

  /**
   * Does the same as the constructor but returns the injector typed as MembersInjector<App>, so
   * callers depend only on the interface.
   */
  public static MembersInjector<App> create(
      Provider<NetworkMonitorImpl> networkMonitorProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<SDKClaroApiDelegate> sdkClaroApiDelegateProvider,
      Provider<ClaroIdRepository> claroIdRepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<AppConfiguration> appConfigurationProvider) {
    return new App_MembersInjector(networkMonitorProvider, remoteConfigManagerProvider, sdkClaroApiDelegateProvider, claroIdRepositoryProvider, analyticsManagerProvider, appConfigurationProvider);
  }

  /**
   * Providers are resolved one after another in field order. If a get() throws, the fields after
   * it stay unset while the earlier ones keep their new values, leaving the App partly injected.
   */
  @Override
  public void injectMembers(App instance) {
    injectNetworkMonitor(instance, networkMonitorProvider.get());
    injectRemoteConfigManager(instance, remoteConfigManagerProvider.get());
    injectSdkClaroApiDelegate(instance, sdkClaroApiDelegateProvider.get());
    injectClaroIdRepository(instance, claroIdRepositoryProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectAppConfiguration(instance, appConfigurationProvider.get());
  }

  /**
   * Like the other five setters, this writes straight to the field with no null check, so a null
   * from a provider is stored as is.
   */
  public static void injectNetworkMonitor(App instance, NetworkMonitorImpl networkMonitor) {
    instance.networkMonitor = networkMonitor;
  }

  public static void injectRemoteConfigManager(App instance,
      RemoteConfigManager remoteConfigManager) {
    instance.remoteConfigManager = remoteConfigManager;
  }

  public static void injectSdkClaroApiDelegate(App instance,
      SDKClaroApiDelegate sdkClaroApiDelegate) {
    instance.sdkClaroApiDelegate = sdkClaroApiDelegate;
  }

  public static void injectClaroIdRepository(App instance,
      ClaroIdRepository claroIdRepository) {
    instance.claroIdRepository = claroIdRepository;
  }

  /**
   * Replaces any value already in the field, so calling injectMembers twice leaves the App holding
   * the objects from the second round of get() calls.
   */
  public static void injectAnalyticsManager(App instance, AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectAppConfiguration(App instance, AppConfiguration appConfiguration) {
    instance.appConfiguration = appConfiguration;
  }
}
