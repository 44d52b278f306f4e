/*
 * Builds CreditPaymentNotificationRepositoryImpl instances for Dagger by pulling a
 * CreditConditionsApi and an AppPreferenceRepository from their providers each time get is called.
 * The static create wraps the two providers into a factory. newInstance holds the only constructor
 * call, so get and any direct caller pass the arguments in the same order: the API first, the
 * preferences second.
 */
package com.zensavan.claro.pay.credit.domain.data;

import com.zensavan.claro.pay.claro_core.credito.CreditConditionsApi;
import com.obderia.sdk.core.data.repository.AppPreferenceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreditPaymentNotificationRepositoryImpl_Factory implements Factory<CreditPaymentNotificationRepositoryImpl> {
  private final Provider<CreditConditionsApi> creditApiProvider;

  private final Provider<AppPreferenceRepository> appPreferenceRepositoryProvider;

  public CreditPaymentNotificationRepositoryImpl_Factory(
      Provider<CreditConditionsApi> creditApiProvider,
      Provider<AppPreferenceRepository> appPreferenceRepositoryProvider) {
    this.creditApiProvider = creditApiProvider;
    this.appPreferenceRepositoryProvider = appPreferenceRepositoryProvider;
  }

  @Override
  public CreditPaymentNotificationRepositoryImpl get() {
    // Both providers are called on every get and nothing is cached here, so whether the repository
    // and its dependencies are shared depends on the scope behind those providers.
    return newInstance(creditApiProvider.get(), appPreferenceRepositoryProvider.get());
  }

  public static CreditPaymentNotificationRepositoryImpl_Factory create(
      Provider<CreditConditionsApi> creditApiProvider,
      Provider<AppPreferenceRepository> appPreferenceRepositoryProvider) {
    return new CreditPaymentNotificationRepositoryImpl_Factory(creditApiProvider, appPreferenceRepositoryProvider);
  }

  public static CreditPaymentNotificationRepositoryImpl newInstance(CreditConditionsApi creditApi,
      AppPreferenceRepository appPreferenceRepository) {
    return new CreditPaymentNotificationRepositoryImpl(creditApi, appPreferenceRepository);
  }
}
