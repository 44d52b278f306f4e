/*
 * Makes ErrorNotificationUseCaseImpl objects from a Context provider. Each get call looks up the
 * Context and builds a new use case through newInstance.
 */
package com.zensavan.claro.pay.domiciliation.domain.usecases;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ErrorNotificationUseCaseImpl_Factory implements Factory<ErrorNotificationUseCaseImpl> {
  private final Provider<Context> contextProvider;

  public ErrorNotificationUseCaseImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ErrorNotificationUseCaseImpl get() {
    // No instance is reused, so two calls return two distinct use cases.
    return newInstance(contextProvider.get());
  }

  public static ErrorNotificationUseCaseImpl_Factory create(Provider<Context> contextProvider) {
    return new ErrorNotificationUseCaseImpl_Factory(contextProvider);
  }

  public static ErrorNotificationUseCaseImpl newInstance(Context context) {
    return new ErrorNotificationUseCaseImpl(context);
  }
}
