/*
 * Supplies GetNotificationTypeUseCase objects for Dagger. A Context is pulled from the provider at
 * each get call and passed through newInstance to the constructor.
 */
package com.zensavan.claro.pay.claro_core.features.singular;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetNotificationTypeUseCase_Factory implements Factory<GetNotificationTypeUseCase> {
  private final Provider<Context> contextProvider;

  public GetNotificationTypeUseCase_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GetNotificationTypeUseCase get() {
    // Every invocation resolves the Context again and builds a separate use case.
    return newInstance(contextProvider.get());
  }

  public static GetNotificationTypeUseCase_Factory create(Provider<Context> contextProvider) {
    return new GetNotificationTypeUseCase_Factory(contextProvider);
  }

  public static GetNotificationTypeUseCase newInstance(Context context) {
    return new GetNotificationTypeUseCase(context);
  }
}
