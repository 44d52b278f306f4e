/*
 * Builds GetDeviceFingerPrintUseCase objects for Dagger from a Context, a GetMdnUseCase and a
 * GetClientIdT1UseCase. Each get() pulls all three from their providers and hands them to the
 * constructor through newInstance, so a fresh use case results every time. When wired to
 * GetMdnUseCase_Factory and GetClientIdT1UseCase_Factory, each call also builds new instances of
 * those two use cases.
 */
package com.zensavan.claro.pay.claro_core.claroid.domain.usecases;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetDeviceFingerPrintUseCase_Factory implements Factory<GetDeviceFingerPrintUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<GetMdnUseCase> getMdnUseCaseProvider;

  private final Provider<GetClientIdT1UseCase> getClientIdT1Provider;

  public GetDeviceFingerPrintUseCase_Factory(Provider<Context> contextProvider,
      Provider<GetMdnUseCase> getMdnUseCaseProvider,
      Provider<GetClientIdT1UseCase> getClientIdT1Provider) {
    this.contextProvider = contextProvider;
    this.getMdnUseCaseProvider = getMdnUseCaseProvider;
    this.getClientIdT1Provider = getClientIdT1Provider;
  }

  @Override
  public GetDeviceFingerPrintUseCase get() {
    // Order here is Context, then GetMdnUseCase, then GetClientIdT1UseCase, matching the
    // parameters of newInstance.
    return newInstance(contextProvider.get(), getMdnUseCaseProvider.get(), getClientIdT1Provider.get());
  }

  public static GetDeviceFingerPrintUseCase_Factory create(Provider<Context> contextProvider,
      Provider<GetMdnUseCase> getMdnUseCaseProvider,
      Provider<GetClientIdT1UseCase> getClientIdT1Provider) {
    return new GetDeviceFingerPrintUseCase_Factory(contextProvider, getMdnUseCaseProvider, getClientIdT1Provider);
  }

  public static GetDeviceFingerPrintUseCase newInstance(Context context,
      GetMdnUseCase getMdnUseCase, GetClientIdT1UseCase getClientIdT1UseCase) {
    return new GetDeviceFingerPrintUseCase(context, getMdnUseCase, getClientIdT1UseCase);
  }
}
