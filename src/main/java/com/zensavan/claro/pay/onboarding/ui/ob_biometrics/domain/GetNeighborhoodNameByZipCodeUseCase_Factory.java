/*
 * Supplies GetNeighborhoodNameByZipCodeUseCase objects. get() takes a repository from the stored
 * provider and passes it to newInstance, which calls the use case's constructor; create() just
 * wraps the provider.
 */
package com.zensavan.claro.pay.onboarding.ui.ob_biometrics.domain;

import com.zensavan.claro.pay.onboarding.ui.ob_biometrics.data.repository.ObBiometricsInformationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetNeighborhoodNameByZipCodeUseCase_Factory implements Factory<GetNeighborhoodNameByZipCodeUseCase> {
  private final Provider<ObBiometricsInformationRepository> repositoryProvider;

  public GetNeighborhoodNameByZipCodeUseCase_Factory(
      Provider<ObBiometricsInformationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetNeighborhoodNameByZipCodeUseCase get() {
    // A fresh use case object is returned on each call, and no instance is cached here.
    return newInstance(repositoryProvider.get());
  }

  public static GetNeighborhoodNameByZipCodeUseCase_Factory create(
      Provider<ObBiometricsInformationRepository> repositoryProvider) {
    return new GetNeighborhoodNameByZipCodeUseCase_Factory(repositoryProvider);
  }

  /**
   * Usable directly when a repository is already at hand, bypassing the provider.
   */
  public static GetNeighborhoodNameByZipCodeUseCase newInstance(
      ObBiometricsInformationRepository repository) {
    return new GetNeighborhoodNameByZipCodeUseCase(repository);
  }
}
