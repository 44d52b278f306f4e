/*
 * Creates GetInputPropertiesByFlowUseCaseImpl instances from an InputPropertiesManager provider.
 * create and the constructor only store the provider; get resolves it and calls newInstance with
 * the result.
 */
package com.zensavan.claro.pay.domiciliation.domain.usecases;

import com.obderia.sdk.utils.properties.InputPropertiesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetInputPropertiesByFlowUseCaseImpl_Factory implements Factory<GetInputPropertiesByFlowUseCaseImpl> {
  private final Provider<InputPropertiesManager> inputPropertiesManagerProvider;

  public GetInputPropertiesByFlowUseCaseImpl_Factory(
      Provider<InputPropertiesManager> inputPropertiesManagerProvider) {
    this.inputPropertiesManagerProvider = inputPropertiesManagerProvider;
  }

  @Override
  public GetInputPropertiesByFlowUseCaseImpl get() {
    // Nothing is cached here; each call yields a new use case over whatever manager the provider
    // returns.
    return newInstance(inputPropertiesManagerProvider.get());
  }

  public static GetInputPropertiesByFlowUseCaseImpl_Factory create(
      Provider<InputPropertiesManager> inputPropertiesManagerProvider) {
    return new GetInputPropertiesByFlowUseCaseImpl_Factory(inputPropertiesManagerProvider);
  }

  public static GetInputPropertiesByFlowUseCaseImpl newInstance(
      InputPropertiesManager inputPropertiesManager) {
    return new GetInputPropertiesByFlowUseCaseImpl(inputPropertiesManager);
  }
}
