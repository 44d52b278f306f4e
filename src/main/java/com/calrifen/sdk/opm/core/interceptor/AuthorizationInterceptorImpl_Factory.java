/*
 * Supplies AuthorizationInterceptorImpl objects for Dagger, wiring in a DataServiceOpm and a
 * NetworkMonitorOpm. create stores the two providers without resolving them, get pulls both values
 * and passes them to newInstance, and newInstance calls the constructor.
 */
package com.calrifen.sdk.opm.core.interceptor;

import com.calrifen.sdk.opm.core.NetworkMonitorOpm;
import com.calrifen.sdk.opm.core.service.DataServiceOpm;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthorizationInterceptorImpl_Factory implements Factory<AuthorizationInterceptorImpl> {
  private final Provider<DataServiceOpm> dataServiceProvider;

  private final Provider<NetworkMonitorOpm> networkMonitorOpmProvider;

  public AuthorizationInterceptorImpl_Factory(Provider<DataServiceOpm> dataServiceProvider,
      Provider<NetworkMonitorOpm> networkMonitorOpmProvider) {
    this.dataServiceProvider = dataServiceProvider;
    this.networkMonitorOpmProvider = networkMonitorOpmProvider;
  }

  @Override
  public AuthorizationInterceptorImpl get() {
    // The data service is resolved before the network monitor, matching the constructor's argument
    // order; each call yields a fresh interceptor, since nothing is cached here.
    return newInstance(dataServiceProvider.get(), networkMonitorOpmProvider.get());
  }

  public static AuthorizationInterceptorImpl_Factory create(
      Provider<DataServiceOpm> dataServiceProvider,
      Provider<NetworkMonitorOpm> networkMonitorOpmProvider) {
    return new AuthorizationInterceptorImpl_Factory(dataServiceProvider, networkMonitorOpmProvider);
  }

  public static AuthorizationInterceptorImpl newInstance(DataServiceOpm dataService,
      NetworkMonitorOpm networkMonitorOpm) {
    return new AuthorizationInterceptorImpl(dataService, networkMonitorOpm);
  }
}
