/*
 * Supplies GetScreenUseCase to Dagger by resolving a stored ZaldedexInformationRepository provider
 * in get and passing the repository to newInstance.
 */
package com.zensavan.claro.pay.credit_onboarding.domain;

import com.zensavan.claro.pay.credit_onboarding.data.repository.ZaldedexInformationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetScreenUseCase_Factory implements Factory<GetScreenUseCase> {
  private final Provider<ZaldedexInformationRepository> repositoryProvider;

  public GetScreenUseCase_Factory(Provider<ZaldedexInformationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetScreenUseCase get() {
    // A new use case per call; only the provider decides whether the repository behind it is
    // shared.
    return newInstance(repositoryProvider.get());
  }

  public static GetScreenUseCase_Factory create(
      Provider<ZaldedexInformationRepository> repositoryProvider) {
    return new GetScreenUseCase_Factory(repositoryProvider);
  }

  public static GetScreenUseCase newInstance(ZaldedexInformationRepository repository) {
    return new GetScreenUseCase(repository);
  }
}
