/*
 * Supplies GetPersonalInformationByCURPUseCase to Dagger: the ZaldedexInformationRepository
 * provider is stored by create and only resolved when get runs, and newInstance does the actual
 * construction.
 */
package com.zensavan.claro.pay.credit_onboarding.domain;

import com.zensavan.claro.pay.credit_onboarding.data.repository.ZaldedexInformationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPersonalInformationByCURPUseCase_Factory implements Factory<GetPersonalInformationByCURPUseCase> {
  private final Provider<ZaldedexInformationRepository> repositoryProvider;

  public GetPersonalInformationByCURPUseCase_Factory(
      Provider<ZaldedexInformationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetPersonalInformationByCURPUseCase get() {
    // Resolves the provider on every call, so two calls give two separate use cases that may or
    // may not share one repository, depending on the provider's scoping.
    return newInstance(repositoryProvider.get());
  }

  public static GetPersonalInformationByCURPUseCase_Factory create(
      Provider<ZaldedexInformationRepository> repositoryProvider) {
    return new GetPersonalInformationByCURPUseCase_Factory(repositoryProvider);
  }

  public static GetPersonalInformationByCURPUseCase newInstance(
      ZaldedexInformationRepository repository) {
    return new GetPersonalInformationByCURPUseCase(repository);
  }
}
