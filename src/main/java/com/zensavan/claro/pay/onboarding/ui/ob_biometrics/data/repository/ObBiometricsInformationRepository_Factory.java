/*
 * Builds ObBiometricsInformationRepository objects, each wrapping one service obtained from the
 * service provider when get() runs. create() and the constructor only store that provider.
 */
package com.zensavan.claro.pay.onboarding.ui.ob_biometrics.data.repository;

import com.zensavan.claro.pay.onboarding.ui.ob_biometrics.data.api.ObBiometricsInformationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ObBiometricsInformationRepository_Factory implements Factory<ObBiometricsInformationRepository> {
  private final Provider<ObBiometricsInformationService> serviceProvider;

  public ObBiometricsInformationRepository_Factory(
      Provider<ObBiometricsInformationService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ObBiometricsInformationRepository get() {
    // Each call constructs a new repository, though the service passed in may be shared, depending
    // on how serviceProvider is scoped.
    return newInstance(serviceProvider.get());
  }

  public static ObBiometricsInformationRepository_Factory create(
      Provider<ObBiometricsInformationService> serviceProvider) {
    return new ObBiometricsInformationRepository_Factory(serviceProvider);
  }

  public static ObBiometricsInformationRepository newInstance(
      ObBiometricsInformationService service) {
    return new ObBiometricsInformationRepository(service);
  }
}
