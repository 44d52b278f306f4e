/*
 * Builds DomiciliationRepositoryImpl objects around a DomiciliationServices dependency taken from
 * a provider. The factory keeps only the provider. get resolves it and passes the result to
 * newInstance, which calls the constructor.
 */
package com.zensavan.claro.pay.domiciliation.data.repository;

import com.zensavan.claro.pay.domiciliation.data.network.DomiciliationServices;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DomiciliationRepositoryImpl_Factory implements Factory<DomiciliationRepositoryImpl> {
  private final Provider<DomiciliationServices> domiciliationServicesProvider;

  public DomiciliationRepositoryImpl_Factory(
      Provider<DomiciliationServices> domiciliationServicesProvider) {
    this.domiciliationServicesProvider = domiciliationServicesProvider;
  }

  @Override
  public DomiciliationRepositoryImpl get() {
    // A new repository is made on each call; whether they share one services object depends on the
    // provider's own scope.
    return newInstance(domiciliationServicesProvider.get());
  }

  public static DomiciliationRepositoryImpl_Factory create(
      Provider<DomiciliationServices> domiciliationServicesProvider) {
    return new DomiciliationRepositoryImpl_Factory(domiciliationServicesProvider);
  }

  public static DomiciliationRepositoryImpl newInstance(
      DomiciliationServices domiciliationServices) {
    return new DomiciliationRepositoryImpl(domiciliationServices);
  }
}
