/*
 * Supplies DeleteDomiciliationUseCaseImpl instances, each wrapping a DomiciliationRepository taken
 * from the stored provider. create and the constructor only keep the provider. get does the lookup
 * and calls newInstance.
 */
package com.zensavan.claro.pay.domiciliation.domain.usecases;

import com.zensavan.claro.pay.domiciliation.data.repository.DomiciliationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteDomiciliationUseCaseImpl_Factory implements Factory<DeleteDomiciliationUseCaseImpl> {
  private final Provider<DomiciliationRepository> domiciliationRepositoryProvider;

  public DeleteDomiciliationUseCaseImpl_Factory(
      Provider<DomiciliationRepository> domiciliationRepositoryProvider) {
    this.domiciliationRepositoryProvider = domiciliationRepositoryProvider;
  }

  @Override
  public DeleteDomiciliationUseCaseImpl get() {
    // The repository is looked up again per call and a new use case is built each time.
    return newInstance(domiciliationRepositoryProvider.get());
  }

  public static DeleteDomiciliationUseCaseImpl_Factory create(
      Provider<DomiciliationRepository> domiciliationRepositoryProvider) {
    return new DeleteDomiciliationUseCaseImpl_Factory(domiciliationRepositoryProvider);
  }

  /**
   * Usable on its own when a repository is already at hand, without a provider.
   */
  public static DeleteDomiciliationUseCaseImpl newInstance(
      DomiciliationRepository domiciliationRepository) {
    return new DeleteDomiciliationUseCaseImpl(domiciliationRepository);
  }
}
