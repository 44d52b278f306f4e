/*
 * Supplies GetInformationByZipCodeUseCase to Dagger from a ZaldedexInformationRepository provider;
 * create only stores the provider, and the repository is fetched each time get runs.
 */
package com.zensavan.claro.pay.credit_onboarding.domain;

import com.zensavan.claro.pay.credit_onboarding.data.repository.ZaldedexInformationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetInformationByZipCodeUseCase_Factory implements Factory<GetInformationByZipCodeUseCase> {
  private final Provider<ZaldedexInformationRepository> repositoryProvider;

  public GetInformationByZipCodeUseCase_Factory(
      Provider<ZaldedexInformationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetInformationByZipCodeUseCase get() {
    // Each call builds a fresh use case around whatever repository the provider returns at that
    // moment.
    return newInstance(repositoryProvider.get());
  }

  public static GetInformationByZipCodeUseCase_Factory create(
      Provider<ZaldedexInformationRepository> repositoryProvider) {
    return new GetInformationByZipCodeUseCase_Factory(repositoryProvider);
  }

  /**
   * Skips the provider entirely, so a caller that already holds a repository can build the use
   * case directly.
   */
  public static GetInformationByZipCodeUseCase newInstance(
      ZaldedexInformationRepository repository) {
    return new GetInformationByZipCodeUseCase(repository);
  }
}
