/*
 * Builds BrazeAnalitycsEventUseCase instances for Dagger from two providers, a Context and a
 * GetSDKAtributionUseCase. Both are resolved on every get call and handed to newInstance, which
 * performs the one constructor call. The attribution use case is whatever its own binding
 * supplies, so this factory does not control whether it is shared or new.
 */
package com.zensavan.claro.pay.claro_core.features.braze;

import android.content.Context;

import com.zensavan.claro.pay.claro_core.features.singular.GetSDKAtributionUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrazeAnalitycsEventUseCase_Factory implements Factory<BrazeAnalitycsEventUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<GetSDKAtributionUseCase> getSDKAtributionUseCaseProvider;

  public BrazeAnalitycsEventUseCase_Factory(Provider<Context> contextProvider,
      Provider<GetSDKAtributionUseCase> getSDKAtributionUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.getSDKAtributionUseCaseProvider = getSDKAtributionUseCaseProvider;
  }

  @Override
  public BrazeAnalitycsEventUseCase get() {
    // The Context is resolved first, then the attribution use case, and each call produces a
    // distinct event use case.
    return newInstance(contextProvider.get(), getSDKAtributionUseCaseProvider.get());
  }

  public static BrazeAnalitycsEventUseCase_Factory create(Provider<Context> contextProvider,
      Provider<GetSDKAtributionUseCase> getSDKAtributionUseCaseProvider) {
    return new BrazeAnalitycsEventUseCase_Factory(contextProvider, getSDKAtributionUseCaseProvider);
  }

  /**
   * Usable directly by code that already has both dependencies, skipping provider resolution.
   */
  public static BrazeAnalitycsEventUseCase newInstance(Context context,
      GetSDKAtributionUseCase getSDKAtributionUseCase) {
    return new BrazeAnalitycsEventUseCase(context, getSDKAtributionUseCase);
  }
}
