/*
 * Builds GetErrorTypeUseCase objects for Dagger from two providers, one for the notification
 * manager and one for an Android Context. The constructor and create only store the providers.
 * get() resolves both, manager first and then context, and hands the results to newInstance, which
 * passes them to the use case's constructor in the same order.
 */
package com.zensavan.claro.pay.physicalcard.domain.usecases;

import android.content.Context;

import com.zensavan.claro.pay.notification.ErrorNotificationManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetErrorTypeUseCase_Factory implements Factory<GetErrorTypeUseCase> {
  private final Provider<ErrorNotificationManager> notificationManagerProvider;

  private final Provider<Context> contextProvider;

  public GetErrorTypeUseCase_Factory(
      Provider<ErrorNotificationManager> notificationManagerProvider,
      Provider<Context> contextProvider) {
    this.notificationManagerProvider = notificationManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public GetErrorTypeUseCase get() {
    // The argument order must match the use case's constructor parameters: manager first, then
    // context.
    return newInstance(notificationManagerProvider.get(), contextProvider.get());
  }

  public static GetErrorTypeUseCase_Factory create(
      Provider<ErrorNotificationManager> notificationManagerProvider,
      Provider<Context> contextProvider) {
    return new GetErrorTypeUseCase_Factory(notificationManagerProvider, contextProvider);
  }

  public static GetErrorTypeUseCase newInstance(ErrorNotificationManager notificationManager,
      Context context) {
    return new GetErrorTypeUseCase(notificationManager, context);
  }
}
