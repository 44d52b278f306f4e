/*
 * Builds a CreditConditionRepository on top of a CreditConditionsApi through
 * CreditConditionsModule.INSTANCE.providesCreditConditionsRepository. When the injected provider
 * is a CreditConditionsModule_ProvideCreditConditionsApiFactory, one get() here runs the whole
 * chain: AppConfiguration, then API, then repository.
 */
package com.zensavan.claro.pay.claro_core.di.credito;

import com.zensavan.claro.pay.claro_core.credito.CreditConditionRepository;
import com.zensavan.claro.pay.claro_core.credito.CreditConditionsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreditConditionsModule_ProvidesCreditConditionsRepositoryFactory implements Factory<CreditConditionRepository> {
  /**
   * Resolved per get(), so without outside scoping each repository receives whatever API instance
   * the provider yields at that moment.
   */
  private final Provider<CreditConditionsApi> creditConditionsApiProvider;

  public CreditConditionsModule_ProvidesCreditConditionsRepositoryFactory(
      Provider<CreditConditionsApi> creditConditionsApiProvider) {
    this.creditConditionsApiProvider = creditConditionsApiProvider;
  }

  @Override
  public CreditConditionRepository get() {
    return providesCreditConditionsRepository(creditConditionsApiProvider.get());
  }

  public static CreditConditionsModule_ProvidesCreditConditionsRepositoryFactory create(
      Provider<CreditConditionsApi> creditConditionsApiProvider) {
    return new CreditConditionsModule_ProvidesCreditConditionsRepositoryFactory(creditConditionsApiProvider);
  }

  /**
   * Rejects a null repository from the module with NullPointerException via
   * Preconditions.checkNotNullFromProvides.
   */
  public static CreditConditionRepository providesCreditConditionsRepository(
      CreditConditionsApi creditConditionsApi) {
    return Preconditions.checkNotNullFromProvides(CreditConditionsModule.INSTANCE.providesCreditConditionsRepository(creditConditionsApi));
  }
}
