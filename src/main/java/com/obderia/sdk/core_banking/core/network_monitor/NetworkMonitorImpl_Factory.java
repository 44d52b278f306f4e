/*
 * Builds NetworkMonitorImpl objects for Dagger by taking a ConnectivityManager from the injected
 * provider and passing it to the constructor. create() wraps a provider in a factory, get()
 * resolves it, and newInstance() does the construction itself, so a caller that already holds a
 * manager can skip the provider.
 */
package com.obderia.sdk.core_banking.core.network_monitor;

import android.net.ConnectivityManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkMonitorImpl_Factory implements Factory<NetworkMonitorImpl> {
  private final Provider<ConnectivityManager> connectivityManagerProvider;

  public NetworkMonitorImpl_Factory(Provider<ConnectivityManager> connectivityManagerProvider) {
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  @Override
  public NetworkMonitorImpl get() {
    return newInstance(connectivityManagerProvider.get());
  }

  public static NetworkMonitorImpl_Factory create(
      Provider<ConnectivityManager> connectivityManagerProvider) {
    return new NetworkMonitorImpl_Factory(connectivityManagerProvider);
  }

  public static NetworkMonitorImpl newInstance(ConnectivityManager connectivityManager) {
    return new NetworkMonitorImpl(connectivityManager);
  }
}
