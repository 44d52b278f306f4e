/*
 * Creates GetSDKAtributionUseCase instances for Dagger from a single Context provider, which is
 * resolved inside get and forwarded through newInstance.
 */
package com.zensavan.claro.pay.claro_core.features.singular;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSDKAtributionUseCase_Factory implements Factory<GetSDKAtributionUseCase> {
  private final Provider<Context> contextProvider;

  public GetSDKAtributionUseCase_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GetSDKAtributionUseCase get() {
    // Returns a fresh use case per call, so callers expecting one shared instance get separate
    // objects.
    return newInstance(contextProvider.get());
  }

  public static GetSDKAtributionUseCase_Factory create(Provider<Context> contextProvider) {
    return new GetSDKAtributionUseCase_Factory(contextProvider);
  }

  public static GetSDKAtributionUseCase newInstance(Context context) {
    return new GetSDKAtributionUseCase(context);
  }
}
