/*
 * Builds GetDomiciliationUseCaseImpl objects over a DomiciliationRepository. The factory holds
 * only the provider until get resolves it and passes the repository to newInstance.
 */
package com.zensavan.claro.pay.domiciliation.domain.usecases;

import com.zensavan.claro.pay.domiciliation.data.repository.DomiciliationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDomiciliationUseCaseImpl_Factory implements Factory<GetDomiciliationUseCaseImpl> {
  private final Provider<DomiciliationRepository> domiciliationRepositoryProvider;

  public GetDomiciliationUseCaseImpl_Factory(
      Provider<DomiciliationRepository> domiciliationRepositoryProvider) {
    this.domiciliationRepositoryProvider = domiciliationRepositoryProvider;
  }

  @Override
  public GetDomiciliationUseCaseImpl get() {
    // A new use case is made on each call; whether calls share one repository is decided by the
    // provider.
    return newInstance(domiciliationRepositoryProvider.get());
  }

  public static GetDomiciliationUseCaseImpl_Factory create(
      Provider<DomiciliationRepository> domiciliationRepositoryProvider) {
    return new GetDomiciliationUseCaseImpl_Factory(domiciliationRepositoryProvider);
  }

  public static GetDomiciliationUseCaseImpl newInstance(
      DomiciliationRepository domiciliationRepository) {
    return new GetDomiciliationUseCaseImpl(domiciliationRepository);
  }
}
