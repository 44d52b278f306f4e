/*
 * Dagger factory that builds a new GetTrackTxIdUseCase on each get from the Context its provider
 * returns at that moment.
 */
package com.zensavan.claro.pay.utilsclaro.domain.usecases;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetTrackTxIdUseCase_Factory implements Factory<GetTrackTxIdUseCase> {
  private final Provider<Context> contextProvider;

  public GetTrackTxIdUseCase_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GetTrackTxIdUseCase get() {
    // The Context is fetched per call, so a use case never holds one resolved before get ran.
    return newInstance(contextProvider.get());
  }

  public static GetTrackTxIdUseCase_Factory create(Provider<Context> contextProvider) {
    return new GetTrackTxIdUseCase_Factory(contextProvider);
  }

  public static GetTrackTxIdUseCase newInstance(Context context) {
    return new GetTrackTxIdUseCase(context);
  }
}
