/*
 * Supplies GetAppVersionUseCase instances for Dagger, each built from the Context its provider
 * returns at the moment get() is called.
 */
package com.zensavan.claro.pay.claro_core.claroid.domain.usecases;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetAppVersionUseCase_Factory implements Factory<GetAppVersionUseCase> {
  private final Provider<Context> contextProvider;

  public GetAppVersionUseCase_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GetAppVersionUseCase get() {
    // The provider is asked for a Context on every call and a fresh use case is returned, so no
    // instance is shared between callers.
    return newInstance(contextProvider.get());
  }

  public static GetAppVersionUseCase_Factory create(Provider<Context> contextProvider) {
    return new GetAppVersionUseCase_Factory(contextProvider);
  }

  public static GetAppVersionUseCase newInstance(Context context) {
    return new GetAppVersionUseCase(context);
  }
}
