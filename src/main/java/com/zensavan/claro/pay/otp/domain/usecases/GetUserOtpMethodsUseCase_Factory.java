/*
 * Builds GetUserOtpMethodsUseCase objects by resolving an OtpRepository from the stored Provider
 * at each get() and passing it to the use case constructor. create builds the factory from a
 * Provider. newInstance is the direct path when a repository is already at hand. Both get() and
 * newInstance construct a new use case on every call.
 */
package com.zensavan.claro.pay.otp.domain.usecases;

import com.zensavan.claro.pay.otp.domain.repository.OtpRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserOtpMethodsUseCase_Factory implements Factory<GetUserOtpMethodsUseCase> {
  private final Provider<OtpRepository> otpRepositoryProvider;

  public GetUserOtpMethodsUseCase_Factory(Provider<OtpRepository> otpRepositoryProvider) {
    this.otpRepositoryProvider = otpRepositoryProvider;
  }

  @Override
  public GetUserOtpMethodsUseCase get() {
    return newInstance(otpRepositoryProvider.get());
  }

  public static GetUserOtpMethodsUseCase_Factory create(
      Provider<OtpRepository> otpRepositoryProvider) {
    return new GetUserOtpMethodsUseCase_Factory(otpRepositoryProvider);
  }

  public static GetUserOtpMethodsUseCase newInstance(OtpRepository otpRepository) {
    return new GetUserOtpMethodsUseCase(otpRepository);
  }
}
