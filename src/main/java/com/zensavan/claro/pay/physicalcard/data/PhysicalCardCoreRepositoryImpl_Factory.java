/*
 * Builds PhysicalCardCoreRepositoryImpl instances for Dagger from two held providers, one for the
 * Android Context and one for the CustomerLightRepository. Each get() call reads both providers
 * and passes the values to newInstance, which does the actual construction. create() wraps the
 * providers in a new factory, while newInstance lets a caller build the repository directly from
 * values it already has.
 */
package com.zensavan.claro.pay.physicalcard.data;

import android.content.Context;

import com.obderia.sdk.core_banking.features.customer_light.repository.CustomerLightRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhysicalCardCoreRepositoryImpl_Factory implements Factory<PhysicalCardCoreRepositoryImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<CustomerLightRepository> customerLightRepositoryProvider;

  public PhysicalCardCoreRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<CustomerLightRepository> customerLightRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.customerLightRepositoryProvider = customerLightRepositoryProvider;
  }

  @Override
  public PhysicalCardCoreRepositoryImpl get() {
    // The providers are read again on each call and nothing is cached here, so every call
    // constructs a new repository object.
    return newInstance(contextProvider.get(), customerLightRepositoryProvider.get());
  }

  public static PhysicalCardCoreRepositoryImpl_Factory create(
      Provider<Context> contextProvider,
      Provider<CustomerLightRepository> customerLightRepositoryProvider) {
    return new PhysicalCardCoreRepositoryImpl_Factory(contextProvider, customerLightRepositoryProvider);
  }

  /**
   * Both arguments are passed straight to the constructor in the same order, with no null checks.
   */
  public static PhysicalCardCoreRepositoryImpl newInstance(Context context,
      CustomerLightRepository customerLightRepository) {
    return new PhysicalCardCoreRepositoryImpl(context, customerLightRepository);
  }
}
