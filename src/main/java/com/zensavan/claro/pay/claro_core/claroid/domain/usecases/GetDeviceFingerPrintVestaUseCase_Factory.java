/*
 * Supplies GetDeviceFingerPrintVestaUseCase objects for Dagger, built from a GetSessionTagsUseCase
 * and a Context. get() resolves the session tags use case before the Context and passes both to
 * newInstance in that order. When that provider is GetSessionTagsUseCase_Factory, resolving it
 * builds a chain of five further dependencies on each call.
 */
package com.zensavan.claro.pay.claro_core.claroid.domain.usecases;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetDeviceFingerPrintVestaUseCase_Factory implements Factory<GetDeviceFingerPrintVestaUseCase> {
  private final Provider<GetSessionTagsUseCase> getSessionTagsUseCaseProvider;

  private final Provider<Context> contextProvider;

  public GetDeviceFingerPrintVestaUseCase_Factory(
      Provider<GetSessionTagsUseCase> getSessionTagsUseCaseProvider,
      Provider<Context> contextProvider) {
    this.getSessionTagsUseCaseProvider = getSessionTagsUseCaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public GetDeviceFingerPrintVestaUseCase get() {
    return newInstance(getSessionTagsUseCaseProvider.get(), contextProvider.get());
  }

  public static GetDeviceFingerPrintVestaUseCase_Factory create(
      Provider<GetSessionTagsUseCase> getSessionTagsUseCaseProvider,
      Provider<Context> contextProvider) {
    return new GetDeviceFingerPrintVestaUseCase_Factory(getSessionTagsUseCaseProvider, contextProvider);
  }

  // Session tags come first and the Context second, the reverse of the Context-first order used by
  // the other fingerprint factory.
  public static GetDeviceFingerPrintVestaUseCase newInstance(
      GetSessionTagsUseCase getSessionTagsUseCase, Context context) {
    return new GetDeviceFingerPrintVestaUseCase(getSessionTagsUseCase, context);
  }
}
