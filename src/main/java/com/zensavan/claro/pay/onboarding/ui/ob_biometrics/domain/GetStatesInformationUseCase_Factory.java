/*
 * Supplies GetStatesInformationUseCase objects. get() takes a repository from the stored provider
 * and passes it through newInstance to the constructor; create() only wraps the provider.
 */
package com.zensavan.claro.pay.onboarding.ui.ob_biometrics.domain;

import com.zensavan.claro.pay.onboarding.ui.ob_biometrics.data.repository.ObBiometricsInformationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetStatesInformationUseCase_Factory implements Factory<GetStatesInformationUseCase> {
  private final Provider<ObBiometricsInformationRepository> repositoryProvider;

  public GetStatesInformationUseCase_Factory(
      Provider<ObBiometricsInformationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetStatesInformationUseCase get() {
    // Nothing is cached here, so every call returns a new use case object.
    return newInstance(repositoryProvider.get());
  }

  public static GetStatesInformationUseCase_Factory create(
      Provider<ObBiometricsInformationRepository> repositoryProvider) {
    return new GetStatesInformationUseCase_Factory(repositoryProvider);
  }

  /**
   * Builds the use case straight from an existing repository, with no provider involved.
   */
  public static GetStatesInformationUseCase newInstance(
      ObBiometricsInformationRepository repository) {
    return new GetStatesInformationUseCase(repository);
  }
}
