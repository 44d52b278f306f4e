/*
 * Creates GetCreditBannerUseCase objects for Dagger, each from a ClaroIdRepository obtained from
 * the provider given at construction.
 */
package com.zensavan.claro.pay.home.claro_pay.domain.usecases;

import com.zensavan.claro.pay.claro_core.claroid.domain.repository.ClaroIdRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCreditBannerUseCase_Factory implements Factory<GetCreditBannerUseCase> {
  private final Provider<ClaroIdRepository> claroIdRepositoryProvider;

  public GetCreditBannerUseCase_Factory(Provider<ClaroIdRepository> claroIdRepositoryProvider) {
    this.claroIdRepositoryProvider = claroIdRepositoryProvider;
  }

  @Override
  public GetCreditBannerUseCase get() {
    // The provider is asked again on every get(), so whether use cases share one repository
    // depends on that provider's scope.
    return newInstance(claroIdRepositoryProvider.get());
  }

  public static GetCreditBannerUseCase_Factory create(
      Provider<ClaroIdRepository> claroIdRepositoryProvider) {
    return new GetCreditBannerUseCase_Factory(claroIdRepositoryProvider);
  }

  /**
   * Builds the use case directly, without providers, when a repository is already in hand.
   */
  public static GetCreditBannerUseCase newInstance(ClaroIdRepository claroIdRepository) {
    return new GetCreditBannerUseCase(claroIdRepository);
  }
}
