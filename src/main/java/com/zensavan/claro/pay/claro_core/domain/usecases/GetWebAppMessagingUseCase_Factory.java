/*
 * Creates a GetWebAppMessagingUseCase by resolving a Context from the provider and passing it to
 * the constructor. No instance is reused between get() calls.
 */
package com.zensavan.claro.pay.claro_core.domain.usecases;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetWebAppMessagingUseCase_Factory implements Factory<GetWebAppMessagingUseCase> {
  private final Provider<Context> contextProvider;

  public GetWebAppMessagingUseCase_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GetWebAppMessagingUseCase get() {
    return newInstance(contextProvider.get());
  }

  public static GetWebAppMessagingUseCase_Factory create(Provider<Context> contextProvider) {
    return new GetWebAppMessagingUseCase_Factory(contextProvider);
  }

  /**
   * Usable without a Provider when a Context is already available. A constructor cannot yield
   * null, so no precondition check is needed.
   */
  public static GetWebAppMessagingUseCase newInstance(Context context) {
    return new GetWebAppMessagingUseCase(context);
  }
}
