/*
 * Supplies UpdateDomiciliationUseCaseImpl objects, each built over a DomiciliationRepository from
 * the stored provider. The lookup happens only in get, which then calls newInstance.
 */
package com.zensavan.claro.pay.domiciliation.domain.usecases;

import com.zensavan.claro.pay.domiciliation.data.repository.DomiciliationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateDomiciliationUseCaseImpl_Factory implements Factory<UpdateDomiciliationUseCaseImpl> {
  private final Provider<DomiciliationRepository> domiciliationRepositoryProvider;

  public UpdateDomiciliationUseCaseImpl_Factory(
      Provider<DomiciliationRepository> domiciliationRepositoryProvider) {
    this.domiciliationRepositoryProvider = domiciliationRepositoryProvider;
  }

  @Override
  public UpdateDomiciliationUseCaseImpl get() {
    // Each call resolves the repository again and returns a new use case; reuse of the repository
    // depends on the provider's scope.
    return newInstance(domiciliationRepositoryProvider.get());
  }

  public static UpdateDomiciliationUseCaseImpl_Factory create(
      Provider<DomiciliationRepository> domiciliationRepositoryProvider) {
    return new UpdateDomiciliationUseCaseImpl_Factory(domiciliationRepositoryProvider);
  }

  public static UpdateDomiciliationUseCaseImpl newInstance(
      DomiciliationRepository domiciliationRepository) {
    return new UpdateDomiciliationUseCaseImpl(domiciliationRepository);
  }
}
