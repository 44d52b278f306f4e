/*
 * Supplies GetPaymentNotificationUseCase objects to Dagger, combining a
 * CreditPaymentNotificationRepository with a GetMdnUseCase. get resolves both providers and
 * forwards them to newInstance, which holds the only constructor call; create just stores the
 * providers.
 */
package com.zensavan.claro.pay.credit.domain.usecases;

import com.zensavan.claro.pay.claro_core.claroid.domain.usecases.GetMdnUseCase;
import com.zensavan.claro.pay.credit.domain.data.CreditPaymentNotificationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPaymentNotificationUseCase_Factory implements Factory<GetPaymentNotificationUseCase> {
  private final Provider<CreditPaymentNotificationRepository> repositoryProvider;

  private final Provider<GetMdnUseCase> getMdnUseCaseProvider;

  public GetPaymentNotificationUseCase_Factory(
      Provider<CreditPaymentNotificationRepository> repositoryProvider,
      Provider<GetMdnUseCase> getMdnUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.getMdnUseCaseProvider = getMdnUseCaseProvider;
  }

  @Override
  public GetPaymentNotificationUseCase get() {
    // The repository is requested by its CreditPaymentNotificationRepository type, so the use case
    // receives whichever implementation is bound to that type, which need not be the one built by
    // CreditPaymentNotificationRepositoryImpl_Factory.
    return newInstance(repositoryProvider.get(), getMdnUseCaseProvider.get());
  }

  public static GetPaymentNotificationUseCase_Factory create(
      Provider<CreditPaymentNotificationRepository> repositoryProvider,
      Provider<GetMdnUseCase> getMdnUseCaseProvider) {
    return new GetPaymentNotificationUseCase_Factory(repositoryProvider, getMdnUseCaseProvider);
  }

  public static GetPaymentNotificationUseCase newInstance(
      CreditPaymentNotificationRepository repository, GetMdnUseCase getMdnUseCase) {
    return new GetPaymentNotificationUseCase(repository, getMdnUseCase);
  }
}
