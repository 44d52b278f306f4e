/*
 * Builds GetMdnUseCase objects for Dagger, each from the Context its provider returns at the time
 * get() runs.
 */
package com.zensavan.claro.pay.claro_core.claroid.domain.usecases;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetMdnUseCase_Factory implements Factory<GetMdnUseCase> {
  private final Provider<Context> contextProvider;

  public GetMdnUseCase_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GetMdnUseCase get() {
    return newInstance(contextProvider.get());
  }

  public static GetMdnUseCase_Factory create(Provider<Context> contextProvider) {
    return new GetMdnUseCase_Factory(contextProvider);
  }

  // Used by get() and open to callers that already hold a Context. It forwards the Context
  // straight to the constructor.
  public static GetMdnUseCase newInstance(Context context) {
    return new GetMdnUseCase(context);
  }
}
