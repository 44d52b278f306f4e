/*
 * Dagger factory for OtpFlowMessaging with one dependency: get() pulls a GetAppMessagingUseCase
 * from the stored provider and hands it to newInstance, which calls the constructor, while create
 * wraps a provider in a factory.
 */
package com.zensavan.claro.pay.otp.presentation.utils;

import com.zensavan.claro.pay.utilsclaro.domain.usecases.GetAppMessagingUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OtpFlowMessaging_Factory implements Factory<OtpFlowMessaging> {
  private final Provider<GetAppMessagingUseCase> getAppMessagingUseCaseProvider;

  public OtpFlowMessaging_Factory(
      Provider<GetAppMessagingUseCase> getAppMessagingUseCaseProvider) {
    this.getAppMessagingUseCaseProvider = getAppMessagingUseCaseProvider;
  }

  @Override
  public OtpFlowMessaging get() {
    // Each call builds a new OtpFlowMessaging and consults the provider again.
    return newInstance(getAppMessagingUseCaseProvider.get());
  }

  public static OtpFlowMessaging_Factory create(
      Provider<GetAppMessagingUseCase> getAppMessagingUseCaseProvider) {
    return new OtpFlowMessaging_Factory(getAppMessagingUseCaseProvider);
  }

  public static OtpFlowMessaging newInstance(GetAppMessagingUseCase getAppMessagingUseCase) {
    return new OtpFlowMessaging(getAppMessagingUseCase);
  }
}
