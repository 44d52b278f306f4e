/*
 * Supplies CalculateCommissionUseCase instances for Dagger from two use-case dependencies, each
 * held as a Provider. get resolves both providers on every call and passes the results to
 * newInstance. Each call therefore returns a new use case, while whether the dependencies are
 * shared depends on the providers themselves.
 */
package com.zensavan.claro.pay.servicespay.domain;

import com.zensavan.claro.pay.claro_core.claroid.domain.usecases.GetAppVersionUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CalculateCommissionUseCase_Factory implements Factory<CalculateCommissionUseCase> {
  private final Provider<GetAppVersionUseCase> getAppVersionUseCaseProvider;

  private final Provider<IsClaroPartnerUseCase> isClaroPartnerUseCaseProvider;

  public CalculateCommissionUseCase_Factory(
      Provider<GetAppVersionUseCase> getAppVersionUseCaseProvider,
      Provider<IsClaroPartnerUseCase> isClaroPartnerUseCaseProvider) {
    this.getAppVersionUseCaseProvider = getAppVersionUseCaseProvider;
    this.isClaroPartnerUseCaseProvider = isClaroPartnerUseCaseProvider;
  }

  @Override
  public CalculateCommissionUseCase get() {
    // GetAppVersionUseCase is resolved first; a provider that throws stops construction before
    // newInstance runs.
    return newInstance(getAppVersionUseCaseProvider.get(), isClaroPartnerUseCaseProvider.get());
  }

  public static CalculateCommissionUseCase_Factory create(
      Provider<GetAppVersionUseCase> getAppVersionUseCaseProvider,
      Provider<IsClaroPartnerUseCase> isClaroPartnerUseCaseProvider) {
    // create does the same as the public constructor and only wraps the same two providers.
    return new CalculateCommissionUseCase_Factory(getAppVersionUseCaseProvider, isClaroPartnerUseCaseProvider);
  }

  public static CalculateCommissionUseCase newInstance(GetAppVersionUseCase getAppVersionUseCase,
      IsClaroPartnerUseCase isClaroPartnerUseCase) {
    return new CalculateCommissionUseCase(getAppVersionUseCase, isClaroPartnerUseCase);
  }
}
