package com.obderia.sdk.core_banking.di;

import android.net.ConnectivityManager;
import com.obderia.sdk.core_banking.core.network_monitor.NetworkMonitorImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The NetworkMonitorImpl built on the provided ConnectivityManager.
 */
public final class CommonModule_ProvideNetworkMonitorImplFactory implements Factory<NetworkMonitorImpl> {
  private final Provider<ConnectivityManager> connectivityManagerProvider;

  public CommonModule_ProvideNetworkMonitorImplFactory(Provider<ConnectivityManager> connectivityManagerProvider) {
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  @Override
  public NetworkMonitorImpl get() {
    return provideNetworkMonitorImpl(connectivityManagerProvider.get());
  }

  public static CommonModule_ProvideNetworkMonitorImplFactory create(Provider<ConnectivityManager> connectivityManagerProvider) {
    return new CommonModule_ProvideNetworkMonitorImplFactory(connectivityManagerProvider);
  }

  public static NetworkMonitorImpl provideNetworkMonitorImpl(ConnectivityManager connectivityManager) {
    return Preconditions.checkNotNullFromProvides(CommonModule.INSTANCE.provideNetworkMonitorImpl(connectivityManager));
  }
}
