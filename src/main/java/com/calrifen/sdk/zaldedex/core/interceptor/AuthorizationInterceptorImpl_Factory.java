/*
 * Creates AuthorizationInterceptorImpl objects from three providers: base URL settings, a data
 * service and a network monitor. create() only stores the providers. get() resolves all three and
 * hands them to newInstance, which calls the constructor, so each get() call yields a new
 * interceptor.
 */
package com.calrifen.sdk.zaldedex.core.interceptor;

import com.calrifen.sdk.zaldedex.core.NetworkMonitorZaldedex;
import com.calrifen.sdk.zaldedex.core.service.DataServiceZaldedex;
import com.calrifen.sdk.zaldedex.core.url.BaseUrlZaldedex;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for AuthorizationInterceptorImpl. The field zaldedexConfigProvider supplies a
 * BaseUrlZaldedex.
 */
public final class AuthorizationInterceptorImpl_Factory implements Factory<AuthorizationInterceptorImpl> {
  private final Provider<BaseUrlZaldedex> zaldedexConfigProvider;

  private final Provider<DataServiceZaldedex> dataServiceZaldedexProvider;

  private final Provider<NetworkMonitorZaldedex> networkMonitorZaldedexProvider;

  public AuthorizationInterceptorImpl_Factory(Provider<BaseUrlZaldedex> zaldedexConfigProvider,
      Provider<DataServiceZaldedex> dataServiceZaldedexProvider,
      Provider<NetworkMonitorZaldedex> networkMonitorZaldedexProvider) {
    this.zaldedexConfigProvider = zaldedexConfigProvider;
    this.dataServiceZaldedexProvider = dataServiceZaldedexProvider;
    this.networkMonitorZaldedexProvider = networkMonitorZaldedexProvider;
  }

  @Override
  public AuthorizationInterceptorImpl get() {
    // Nothing is cached here and the providers are queried on every call, so whether dependencies
    // are shared depends on how each Provider was bound.
    return newInstance(zaldedexConfigProvider.get(), dataServiceZaldedexProvider.get(), networkMonitorZaldedexProvider.get());
  }

  /**
   * Wraps the providers without calling them; nothing is resolved until get().
   */
  public static AuthorizationInterceptorImpl_Factory create(
      Provider<BaseUrlZaldedex> zaldedexConfigProvider,
      Provider<DataServiceZaldedex> dataServiceZaldedexProvider,
      Provider<NetworkMonitorZaldedex> networkMonitorZaldedexProvider) {
    return new AuthorizationInterceptorImpl_Factory(zaldedexConfigProvider, dataServiceZaldedexProvider, networkMonitorZaldedexProvider);
  }

  /**
   * The zaldedexConfig parameter receives the BaseUrlZaldedex. Callers that already hold all three
   * dependencies can construct the interceptor here without providers.
   */
  public static AuthorizationInterceptorImpl newInstance(BaseUrlZaldedex zaldedexConfig,
      DataServiceZaldedex dataServiceZaldedex, NetworkMonitorZaldedex networkMonitorZaldedex) {
    return new AuthorizationInterceptorImpl(zaldedexConfig, dataServiceZaldedex, networkMonitorZaldedex);
  }
}
