/*
 * Builds FindOpmActivationServices from a NetworkCoreServices value. The providing method belongs
 * to a NetworkCoreServicesModule object handed in at construction, not to a static INSTANCE. get()
 * first resolves the NetworkCoreServices provider, then calls the module method with it, and
 * rejects a null result.
 */
package com.zensavan.claro.pay.claro_core.di;

import com.zensavan.claro.pay.claro_core.claroid.data.network.FindOpmActivationServices;
import com.zensavan.claro.pay.claro_core.common.data.network.NetworkCoreServices;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkCoreServicesModule_ProvidesFindOpmActivationServicesFactory implements Factory<FindOpmActivationServices> {
  /**
   * Kept for the factory's lifetime and reused on every get(), because
   * providesFindOpmActivationServices is an instance method and needs a receiver.
   */
  private final NetworkCoreServicesModule module;

  private final Provider<NetworkCoreServices> serviceFactoryProvider;

  public NetworkCoreServicesModule_ProvidesFindOpmActivationServicesFactory(
      NetworkCoreServicesModule module, Provider<NetworkCoreServices> serviceFactoryProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
  }

  @Override
  public FindOpmActivationServices get() {
    // The argument is evaluated first, so any failure in the NetworkCoreServices provider surfaces
    // before the module method runs.
    return providesFindOpmActivationServices(module, serviceFactoryProvider.get());
  }

  public static NetworkCoreServicesModule_ProvidesFindOpmActivationServicesFactory create(
      NetworkCoreServicesModule module, Provider<NetworkCoreServices> serviceFactoryProvider) {
    return new NetworkCoreServicesModule_ProvidesFindOpmActivationServicesFactory(module, serviceFactoryProvider);
  }

  /**
   * Takes the module explicitly as instance, so callers with values in hand can skip the Provider.
   * The module's return value must not be null or NullPointerException is thrown.
   */
  public static FindOpmActivationServices providesFindOpmActivationServices(
      NetworkCoreServicesModule instance, NetworkCoreServices serviceFactory) {
    return Preconditions.checkNotNullFromProvides(instance.providesFindOpmActivationServices(serviceFactory));
  }
}
