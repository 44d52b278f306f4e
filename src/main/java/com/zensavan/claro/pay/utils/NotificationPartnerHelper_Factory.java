/*
 * Creates NotificationPartnerHelper objects for Dagger by resolving a GetSystemDateUseCase from
 * its provider on each get() call and passing it to the constructor.
 */
package com.zensavan.claro.pay.utils;

import com.zensavan.claro.pay.claro_core.domain.usescases.GetSystemDateUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationPartnerHelper_Factory implements Factory<NotificationPartnerHelper> {
  private final Provider<GetSystemDateUseCase> getSystemDateUseCaseProvider;

  public NotificationPartnerHelper_Factory(
      Provider<GetSystemDateUseCase> getSystemDateUseCaseProvider) {
    this.getSystemDateUseCaseProvider = getSystemDateUseCaseProvider;
  }

  @Override
  public NotificationPartnerHelper get() {
    return newInstance(getSystemDateUseCaseProvider.get());
  }

  public static NotificationPartnerHelper_Factory create(
      Provider<GetSystemDateUseCase> getSystemDateUseCaseProvider) {
    return new NotificationPartnerHelper_Factory(getSystemDateUseCaseProvider);
  }

  /**
   * Takes an already resolved use case, so a caller can build the helper with no provider at all,
   * for example with its own GetSystemDateUseCase.
   */
  public static NotificationPartnerHelper newInstance(GetSystemDateUseCase getSystemDateUseCase) {
    return new NotificationPartnerHelper(getSystemDateUseCase);
  }
}
