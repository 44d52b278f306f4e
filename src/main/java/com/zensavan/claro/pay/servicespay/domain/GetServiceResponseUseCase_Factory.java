/*
 * Builds GetServiceResponseUseCase objects for Dagger from a provider of PaymentRepository. The
 * constructor only stores the provider. Every get() asks it for a repository at that moment, so
 * whether use cases share one repository depends on how that binding is scoped, not on this class.
 */
package com.zensavan.claro.pay.servicespay.domain;

import com.zensavan.claro.pay.claro_core.servicespay.domain.repository.PaymentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetServiceResponseUseCase_Factory implements Factory<GetServiceResponseUseCase> {
  private final Provider<PaymentRepository> paymentRepositoryProvider;

  public GetServiceResponseUseCase_Factory(Provider<PaymentRepository> paymentRepositoryProvider) {
    this.paymentRepositoryProvider = paymentRepositoryProvider;
  }

  @Override
  public GetServiceResponseUseCase get() {
    return newInstance(paymentRepositoryProvider.get());
  }

  public static GetServiceResponseUseCase_Factory create(
      Provider<PaymentRepository> paymentRepositoryProvider) {
    return new GetServiceResponseUseCase_Factory(paymentRepositoryProvider);
  }

  /**
   * Static path lets callers that already hold a PaymentRepository build the use case without any
   * provider.
   */
  public static GetServiceResponseUseCase newInstance(PaymentRepository paymentRepository) {
    return new GetServiceResponseUseCase(paymentRepository);
  }
}
