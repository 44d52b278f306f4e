/*
 * Dagger factory for GetAppMessagingUseCase: each get pulls an ErrorNotificationManager from its
 * provider and wraps it in a new use case. Whether instances share one manager depends on how that
 * provider is scoped.
 */
package com.zensavan.claro.pay.utilsclaro.domain.usecases;

import com.zensavan.claro.pay.notification.ErrorNotificationManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetAppMessagingUseCase_Factory implements Factory<GetAppMessagingUseCase> {
  private final Provider<ErrorNotificationManager> notificationManagerProvider;

  public GetAppMessagingUseCase_Factory(
      Provider<ErrorNotificationManager> notificationManagerProvider) {
    this.notificationManagerProvider = notificationManagerProvider;
  }

  @Override
  public GetAppMessagingUseCase get() {
    return newInstance(notificationManagerProvider.get());
  }

  public static GetAppMessagingUseCase_Factory create(
      Provider<ErrorNotificationManager> notificationManagerProvider) {
    return new GetAppMessagingUseCase_Factory(notificationManagerProvider);
  }

  // Builds the use case from a manager the caller already holds, without going through a provider.
  public static GetAppMessagingUseCase newInstance(ErrorNotificationManager notificationManager) {
    return new GetAppMessagingUseCase(notificationManager);
  }
}
