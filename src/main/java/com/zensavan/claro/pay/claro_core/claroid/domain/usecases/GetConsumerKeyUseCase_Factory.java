/*
 * Builds GetConsumerKeyUseCase objects for Dagger, each from the Context its provider returns when
 * get() is called.
 */
package com.zensavan.claro.pay.claro_core.claroid.domain.usecases;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetConsumerKeyUseCase_Factory implements Factory<GetConsumerKeyUseCase> {
  private final Provider<Context> contextProvider;

  public GetConsumerKeyUseCase_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GetConsumerKeyUseCase get() {
    return newInstance(contextProvider.get());
  }

  // Returns a new factory on every call rather than a shared one, because each factory must keep
  // the caller's Context provider.
  public static GetConsumerKeyUseCase_Factory create(Provider<Context> contextProvider) {
    return new GetConsumerKeyUseCase_Factory(contextProvider);
  }

  public static GetConsumerKeyUseCase newInstance(Context context) {
    return new GetConsumerKeyUseCase(context);
  }
}
