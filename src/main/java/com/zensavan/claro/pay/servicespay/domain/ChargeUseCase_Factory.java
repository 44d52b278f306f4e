/*
 * Supplies ChargeUseCase instances for Dagger from a GetOtpRepository and a GetConsumerKeyUseCase,
 * each held as a Provider. get asks both providers for a value on every call and hands them to
 * newInstance, producing a fresh ChargeUseCase each time.
 */
package com.zensavan.claro.pay.servicespay.domain;

import com.zensavan.claro.pay.claro_core.claroid.domain.usecases.GetConsumerKeyUseCase;
import com.obderia.sdk.core_banking.features.getOtp.repository.GetOtpRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChargeUseCase_Factory implements Factory<ChargeUseCase> {
  private final Provider<GetOtpRepository> getOtpRepositoryProvider;

  private final Provider<GetConsumerKeyUseCase> getConsumerKeyUseCaseProvider;

  public ChargeUseCase_Factory(Provider<GetOtpRepository> getOtpRepositoryProvider,
      Provider<GetConsumerKeyUseCase> getConsumerKeyUseCaseProvider) {
    this.getOtpRepositoryProvider = getOtpRepositoryProvider;
    this.getConsumerKeyUseCaseProvider = getConsumerKeyUseCaseProvider;
  }

  @Override
  public ChargeUseCase get() {
    // The repository provider is queried before the consumer-key provider, matching the
    // ChargeUseCase constructor order.
    return newInstance(getOtpRepositoryProvider.get(), getConsumerKeyUseCaseProvider.get());
  }

  public static ChargeUseCase_Factory create(Provider<GetOtpRepository> getOtpRepositoryProvider,
      Provider<GetConsumerKeyUseCase> getConsumerKeyUseCaseProvider) {
    return new ChargeUseCase_Factory(getOtpRepositoryProvider, getConsumerKeyUseCaseProvider);
  }

  /**
   * Skips the providers entirely, for callers that already hold both dependencies.
   */
  public static ChargeUseCase newInstance(GetOtpRepository getOtpRepository,
      GetConsumerKeyUseCase getConsumerKeyUseCase) {
    return new ChargeUseCase(getOtpRepository, getConsumerKeyUseCase);
  }
}
