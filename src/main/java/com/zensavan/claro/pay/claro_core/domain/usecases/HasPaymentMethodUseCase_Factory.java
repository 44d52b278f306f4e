/*
 * Builds HasPaymentMethodUseCase from an AppPreferenceRepository, a GetCustomerStatusUseCase, a
 * HasCardsUseCase and a Context. If the two use-case providers are the
 * GetCustomerStatusUseCase_Factory and HasCardsUseCase_Factory, each get() here also builds new
 * instances of those, along with their own dependencies, unless scoping wraps them.
 */
package com.zensavan.claro.pay.claro_core.domain.usecases;

import android.content.Context;

import com.obderia.sdk.core.data.repository.AppPreferenceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HasPaymentMethodUseCase_Factory implements Factory<HasPaymentMethodUseCase> {
  private final Provider<AppPreferenceRepository> appPreferenceRepositoryProvider;

  /**
   * Holds GetCustomerStatusUseCase instances despite the shorter field name. It pairs with the
   * getCustomerStatus constructor argument.
   */
  private final Provider<GetCustomerStatusUseCase> getCustomerStatusProvider;

  private final Provider<HasCardsUseCase> hasCardsUseCaseProvider;

  private final Provider<Context> contextProvider;

  public HasPaymentMethodUseCase_Factory(
      Provider<AppPreferenceRepository> appPreferenceRepositoryProvider,
      Provider<GetCustomerStatusUseCase> getCustomerStatusProvider,
      Provider<HasCardsUseCase> hasCardsUseCaseProvider, Provider<Context> contextProvider) {
    this.appPreferenceRepositoryProvider = appPreferenceRepositoryProvider;
    this.getCustomerStatusProvider = getCustomerStatusProvider;
    this.hasCardsUseCaseProvider = hasCardsUseCaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public HasPaymentMethodUseCase get() {
    // Providers are asked in argument order: repository, customer status, cards use case, then
    // Context. The customer-status lookup can trigger several further provider calls before the
    // cards use case is resolved.
    return newInstance(appPreferenceRepositoryProvider.get(), getCustomerStatusProvider.get(), hasCardsUseCaseProvider.get(), contextProvider.get());
  }

  public static HasPaymentMethodUseCase_Factory create(
      Provider<AppPreferenceRepository> appPreferenceRepositoryProvider,
      Provider<GetCustomerStatusUseCase> getCustomerStatusProvider,
      Provider<HasCardsUseCase> hasCardsUseCaseProvider, Provider<Context> contextProvider) {
    return new HasPaymentMethodUseCase_Factory(appPreferenceRepositoryProvider, getCustomerStatusProvider, hasCardsUseCaseProvider, contextProvider);
  }

  /**
   * Static entry point taking already-built dependencies. The order must match the
   * HasPaymentMethodUseCase constructor, and since all four types differ, a swap will not compile.
   */
  public static HasPaymentMethodUseCase newInstance(
      AppPreferenceRepository appPreferenceRepository, GetCustomerStatusUseCase getCustomerStatus,
      HasCardsUseCase hasCardsUseCase, Context context) {
    return new HasPaymentMethodUseCase(appPreferenceRepository, getCustomerStatus, hasCardsUseCase, context);
  }
}
