/*
 * Creates AnalyticsManager by constructor injection from three analytics use cases, each taken
 * from its own Provider. get() resolves all three on every call and hands them to newInstance,
 * which passes them on in the constructor's order. create() builds the factory, and newInstance()
 * builds the manager directly without going through get().
 */
package com.zensavan.claro.pay.claro_core.manager;

import com.zensavan.claro.pay.claro_core.features.braze.BrazeAnalitycsEventUseCase;
import com.zensavan.claro.pay.claro_core.features.singular.SingularAnalitycsEventUseCase;
import com.obderia.sdk.core.logevents.SendAnalyticsEventUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalyticsManager_Factory implements Factory<AnalyticsManager> {
  private final Provider<BrazeAnalitycsEventUseCase> brazeUseCaseProvider;

  private final Provider<SingularAnalitycsEventUseCase> singularAnalitycsEventUseCaseProvider;

  private final Provider<SendAnalyticsEventUseCase> sendAnalyticsEventUseCaseProvider;

  public AnalyticsManager_Factory(Provider<BrazeAnalitycsEventUseCase> brazeUseCaseProvider,
      Provider<SingularAnalitycsEventUseCase> singularAnalitycsEventUseCaseProvider,
      Provider<SendAnalyticsEventUseCase> sendAnalyticsEventUseCaseProvider) {
    this.brazeUseCaseProvider = brazeUseCaseProvider;
    this.singularAnalitycsEventUseCaseProvider = singularAnalitycsEventUseCaseProvider;
    this.sendAnalyticsEventUseCaseProvider = sendAnalyticsEventUseCaseProvider;
  }

  @Override
  public AnalyticsManager get() {
    // Each call asks every provider again, so whether managers share use-case instances depends on
    // how those providers are scoped, not on this factory.
    return newInstance(brazeUseCaseProvider.get(), singularAnalitycsEventUseCaseProvider.get(), sendAnalyticsEventUseCaseProvider.get());
  }

  public static AnalyticsManager_Factory create(
      Provider<BrazeAnalitycsEventUseCase> brazeUseCaseProvider,
      Provider<SingularAnalitycsEventUseCase> singularAnalitycsEventUseCaseProvider,
      Provider<SendAnalyticsEventUseCase> sendAnalyticsEventUseCaseProvider) {
    return new AnalyticsManager_Factory(brazeUseCaseProvider, singularAnalitycsEventUseCaseProvider, sendAnalyticsEventUseCaseProvider);
  }

  /**
   * The argument order must match AnalyticsManager's constructor: Braze, then Singular, then the
   * core SendAnalyticsEventUseCase.
   */
  public static AnalyticsManager newInstance(BrazeAnalitycsEventUseCase brazeUseCase,
      SingularAnalitycsEventUseCase singularAnalitycsEventUseCase,
      SendAnalyticsEventUseCase sendAnalyticsEventUseCase) {
    return new AnalyticsManager(brazeUseCase, singularAnalitycsEventUseCase, sendAnalyticsEventUseCase);
  }
}
