/*
 * Builds GetSystemDateUseCase objects for Dagger injection from four dependency providers. The
 * constructor and create only store the providers and resolve nothing. Resolution happens in get,
 * which asks each provider once and hands the four results to newInstance, the only place in this
 * class that calls the use case constructor. Code that already holds the four dependencies can
 * call newInstance directly and skip the providers.
 */
package com.zensavan.claro.pay.claro_core.domain.usescases;

import com.zensavan.claro.pay.claro_core.claroid.domain.repository.ClaroIdRepository;
import com.zensavan.claro.pay.claro_core.claroid.domain.usecases.GetAppVersionUseCase;
import com.zensavan.claro.pay.claro_core.servicespay.domain.repository.PaymentRepository;
import com.obderia.sdk.core.data.repository.AppPreferenceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSystemDateUseCase_Factory implements Factory<GetSystemDateUseCase> {
  private final Provider<ClaroIdRepository> claroIdRepositoryProvider;

  private final Provider<PaymentRepository> paymentRepositoryProvider;

  private final Provider<AppPreferenceRepository> preferencesProvider;

  private final Provider<GetAppVersionUseCase> appVersionUseCaseProvider;

  public GetSystemDateUseCase_Factory(
      Provider<ClaroIdRepository> claroIdRepositoryProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<AppPreferenceRepository> preferencesProvider,
      Provider<GetAppVersionUseCase> appVersionUseCaseProvider) {
    this.claroIdRepositoryProvider = claroIdRepositoryProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.appVersionUseCaseProvider = appVersionUseCaseProvider;
  }

  @Override
  public GetSystemDateUseCase get() {
    // Each call returns a new GetSystemDateUseCase. Java evaluates the four provider calls left to
    // right: claroId repository, payment repository, preferences, then app version use case. If
    // one provider throws, the ones after it are never queried.
    return newInstance(claroIdRepositoryProvider.get(), paymentRepositoryProvider.get(), preferencesProvider.get(), appVersionUseCaseProvider.get());
  }

  /**
   * Static twin of the constructor, so wiring code can obtain the factory without using new.
   */
  public static GetSystemDateUseCase_Factory create(
      Provider<ClaroIdRepository> claroIdRepositoryProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<AppPreferenceRepository> preferencesProvider,
      Provider<GetAppVersionUseCase> appVersionUseCaseProvider) {
    return new GetSystemDateUseCase_Factory(claroIdRepositoryProvider, paymentRepositoryProvider, preferencesProvider, appVersionUseCaseProvider);
  }

  /**
   * The parameter order here must match both the get call above and the use case constructor. Two
   * adjacent arguments of different repository types cannot be swapped silently, because the
   * compiler would reject the mismatch.
   */
  public static GetSystemDateUseCase newInstance(ClaroIdRepository claroIdRepository,
      PaymentRepository paymentRepository, AppPreferenceRepository preferences,
      GetAppVersionUseCase appVersionUseCase) {
    return new GetSystemDateUseCase(claroIdRepository, paymentRepository, preferences, appVersionUseCase);
  }
}
