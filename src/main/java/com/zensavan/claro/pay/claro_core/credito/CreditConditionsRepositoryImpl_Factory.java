/*
 * Builds CreditConditionsRepositoryImpl for Dagger around a single CreditConditionsApi provider.
 * get() resolves the API and passes it to newInstance, which calls the repository constructor, so
 * callers holding a resolved API can skip the provider.
 */
package com.zensavan.claro.pay.claro_core.credito;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreditConditionsRepositoryImpl_Factory implements Factory<CreditConditionsRepositoryImpl> {
  private final Provider<CreditConditionsApi> creditConditionsApiProvider;

  public CreditConditionsRepositoryImpl_Factory(
      Provider<CreditConditionsApi> creditConditionsApiProvider) {
    this.creditConditionsApiProvider = creditConditionsApiProvider;
  }

  @Override
  public CreditConditionsRepositoryImpl get() {
    // The API is fetched from its provider on every call, and every call yields a distinct
    // repository object.
    return newInstance(creditConditionsApiProvider.get());
  }

  public static CreditConditionsRepositoryImpl_Factory create(
      Provider<CreditConditionsApi> creditConditionsApiProvider) {
    return new CreditConditionsRepositoryImpl_Factory(creditConditionsApiProvider);
  }

  // Takes an already resolved API; get() delegates here so construction logic exists once.
  public static CreditConditionsRepositoryImpl newInstance(CreditConditionsApi creditConditionsApi) {
    return new CreditConditionsRepositoryImpl(creditConditionsApi);
  }
}
