/*
 * Assembles SingularAnalitycsEventUseCase from two other use cases, GetCurrencyFromRemoteUseCase
 * and GetSDKAtributionUseCase, each taken from its own provider; no Context is supplied directly.
 * Providers are stored at construction and resolved only in get. The results then pass to
 * newInstance, the single constructor call in this class.
 */
package com.zensavan.claro.pay.claro_core.features.singular;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SingularAnalitycsEventUseCase_Factory implements Factory<SingularAnalitycsEventUseCase> {
  private final Provider<GetCurrencyFromRemoteUseCase> getCurrencyProvider;

  private final Provider<GetSDKAtributionUseCase> getSDKAtributionUseCaseProvider;

  public SingularAnalitycsEventUseCase_Factory(
      Provider<GetCurrencyFromRemoteUseCase> getCurrencyProvider,
      Provider<GetSDKAtributionUseCase> getSDKAtributionUseCaseProvider) {
    this.getCurrencyProvider = getCurrencyProvider;
    this.getSDKAtributionUseCaseProvider = getSDKAtributionUseCaseProvider;
  }

  @Override
  public SingularAnalitycsEventUseCase get() {
    // The currency provider is queried before the attribution provider, and a new event use case
    // is returned on every call.
    return newInstance(getCurrencyProvider.get(), getSDKAtributionUseCaseProvider.get());
  }

  public static SingularAnalitycsEventUseCase_Factory create(
      Provider<GetCurrencyFromRemoteUseCase> getCurrencyProvider,
      Provider<GetSDKAtributionUseCase> getSDKAtributionUseCaseProvider) {
    return new SingularAnalitycsEventUseCase_Factory(getCurrencyProvider, getSDKAtributionUseCaseProvider);
  }

  /**
   * The first argument becomes the currency source and the second the attribution source. The two
   * have different types, so swapping them does not compile.
   */
  public static SingularAnalitycsEventUseCase newInstance(
      GetCurrencyFromRemoteUseCase getCurrency, GetSDKAtributionUseCase getSDKAtributionUseCase) {
    return new SingularAnalitycsEventUseCase(getCurrency, getSDKAtributionUseCase);
  }
}
