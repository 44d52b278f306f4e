/*
 * Supplies GetPaymentMethodsUseCase for Dagger from a SearchCardsUseCase provider and an
 * IsEnableN2UseCase provider. get resolves both on each call and passes them to newInstance,
 * yielding a new use case each time.
 */
package com.zensavan.claro.pay.servicespay.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPaymentMethodsUseCase_Factory implements Factory<GetPaymentMethodsUseCase> {
  private final Provider<SearchCardsUseCase> searchCardsUseCaseProvider;

  private final Provider<IsEnableN2UseCase> isEnableN2UseCaseProvider;

  public GetPaymentMethodsUseCase_Factory(Provider<SearchCardsUseCase> searchCardsUseCaseProvider,
      Provider<IsEnableN2UseCase> isEnableN2UseCaseProvider) {
    this.searchCardsUseCaseProvider = searchCardsUseCaseProvider;
    this.isEnableN2UseCaseProvider = isEnableN2UseCaseProvider;
  }

  @Override
  public GetPaymentMethodsUseCase get() {
    // The card-search dependency is resolved first, matching the GetPaymentMethodsUseCase
    // constructor order; newInstance lets callers holding both use cases build one without
    // providers.
    return newInstance(searchCardsUseCaseProvider.get(), isEnableN2UseCaseProvider.get());
  }

  public static GetPaymentMethodsUseCase_Factory create(
      Provider<SearchCardsUseCase> searchCardsUseCaseProvider,
      Provider<IsEnableN2UseCase> isEnableN2UseCaseProvider) {
    return new GetPaymentMethodsUseCase_Factory(searchCardsUseCaseProvider, isEnableN2UseCaseProvider);
  }

  public static GetPaymentMethodsUseCase newInstance(SearchCardsUseCase searchCardsUseCase,
      IsEnableN2UseCase isEnableN2UseCase) {
    return new GetPaymentMethodsUseCase(searchCardsUseCase, isEnableN2UseCase);
  }
}
