/*
 * Builds PayServiceWithN2UseCase objects for Dagger from eight providers. Compared with the
 * PayServiceUseCase wiring, it takes ChargeUseCase and GetServiceResponseUseCase and does not take
 * SetupPaymentRequestUseCase, PaymentRepository or GetPaymentRouteUseCase. It shares the user
 * info, token, tracking id, GetMdnUseCase, app version and last-transaction providers. The
 * constructor and create only store providers, and get() resolves each one per call before passing
 * the values positionally through newInstance to the use case constructor.
 */
package com.zensavan.claro.pay.servicespay.domain;

import com.zensavan.claro.pay.claro_core.claroid.domain.usecases.GetAppVersionUseCase;
import com.zensavan.claro.pay.claro_core.claroid.domain.usecases.GetCompleteUserInfoUseCase;
import com.zensavan.claro.pay.claro_core.claroid.domain.usecases.GetMdnUseCase;
import com.zensavan.claro.pay.claro_core.claroid.domain.usecases.HasTokenUseCase;
import com.zensavan.claro.pay.utilsclaro.domain.usecases.GetTrackTxIdUseCase;
import com.obderia.sdk.core.utils.RegisterLastTransactionUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayServiceWithN2UseCase_Factory implements Factory<PayServiceWithN2UseCase> {
  /**
   * GetCompleteUserInfoUseCase comes first here, unlike PayServiceUseCase_Factory, so this
   * ordering must stay aligned with PayServiceWithN2UseCase's constructor rather than with the
   * other factory.
   */
  private final Provider<GetCompleteUserInfoUseCase> getCompleteUserInfoUseCaseProvider;

  /**
   * ChargeUseCase and GetServiceResponseUseCase are same-package use cases.
   * GetServiceResponseUseCase is itself built from a PaymentRepository provider, which reaches
   * this use case only indirectly.
   */
  private final Provider<ChargeUseCase> chargeUseCaseProvider;

  private final Provider<HasTokenUseCase> hasTokenUseCaseProvider;

  private final Provider<GetServiceResponseUseCase> getServiceResponseUseCaseProvider;

  private final Provider<GetTrackTxIdUseCase> getTrackTxIdUseCaseProvider;

  private final Provider<GetMdnUseCase> getMdnUseCaseProvider;

  private final Provider<GetAppVersionUseCase> getAppVersionUseCaseProvider;

  private final Provider<RegisterLastTransactionUseCase> registerLastTransactionUseCaseProvider;

  /**
   * Every parameter type is distinct, so an order mismatch with newInstance or the use case
   * constructor shows up as a compile error.
   */
  public PayServiceWithN2UseCase_Factory(
      Provider<GetCompleteUserInfoUseCase> getCompleteUserInfoUseCaseProvider,
      Provider<ChargeUseCase> chargeUseCaseProvider,
      Provider<HasTokenUseCase> hasTokenUseCaseProvider,
      Provider<GetServiceResponseUseCase> getServiceResponseUseCaseProvider,
      Provider<GetTrackTxIdUseCase> getTrackTxIdUseCaseProvider,
      Provider<GetMdnUseCase> getMdnUseCaseProvider,
      Provider<GetAppVersionUseCase> getAppVersionUseCaseProvider,
      Provider<RegisterLastTransactionUseCase> registerLastTransactionUseCaseProvider) {
    this.getCompleteUserInfoUseCaseProvider = getCompleteUserInfoUseCaseProvider;
    this.chargeUseCaseProvider = chargeUseCaseProvider;
    this.hasTokenUseCaseProvider = hasTokenUseCaseProvider;
    this.getServiceResponseUseCaseProvider = getServiceResponseUseCaseProvider;
    this.getTrackTxIdUseCaseProvider = getTrackTxIdUseCaseProvider;
    this.getMdnUseCaseProvider = getMdnUseCaseProvider;
    this.getAppVersionUseCaseProvider = getAppVersionUseCaseProvider;
    this.registerLastTransactionUseCaseProvider = registerLastTransactionUseCaseProvider;
  }

  @Override
  public PayServiceWithN2UseCase get() {
    // Each call resolves all eight providers, left to right, and returns a newly constructed
    // PayServiceWithN2UseCase. No instance is cached by this factory.
    return newInstance(getCompleteUserInfoUseCaseProvider.get(), chargeUseCaseProvider.get(), hasTokenUseCaseProvider.get(), getServiceResponseUseCaseProvider.get(), getTrackTxIdUseCaseProvider.get(), getMdnUseCaseProvider.get(), getAppVersionUseCaseProvider.get(), registerLastTransactionUseCaseProvider.get());
  }

  public static PayServiceWithN2UseCase_Factory create(
      Provider<GetCompleteUserInfoUseCase> getCompleteUserInfoUseCaseProvider,
      Provider<ChargeUseCase> chargeUseCaseProvider,
      Provider<HasTokenUseCase> hasTokenUseCaseProvider,
      Provider<GetServiceResponseUseCase> getServiceResponseUseCaseProvider,
      Provider<GetTrackTxIdUseCase> getTrackTxIdUseCaseProvider,
      Provider<GetMdnUseCase> getMdnUseCaseProvider,
      Provider<GetAppVersionUseCase> getAppVersionUseCaseProvider,
      Provider<RegisterLastTransactionUseCase> registerLastTransactionUseCaseProvider) {
    // Static entry point that behaves the same as the constructor.
    return new PayServiceWithN2UseCase_Factory(getCompleteUserInfoUseCaseProvider, chargeUseCaseProvider, hasTokenUseCaseProvider, getServiceResponseUseCaseProvider, getTrackTxIdUseCaseProvider, getMdnUseCaseProvider, getAppVersionUseCaseProvider, registerLastTransactionUseCaseProvider);
  }

  /**
   * Direct construction for callers holding all eight dependencies. The
   * getAppVersionUseCaseProvider value arrives here as appVersionUseCase and is passed through in
   * the same position.
   */
  public static PayServiceWithN2UseCase newInstance(
      GetCompleteUserInfoUseCase getCompleteUserInfoUseCase, ChargeUseCase chargeUseCase,
      HasTokenUseCase hasTokenUseCase, GetServiceResponseUseCase getServiceResponseUseCase,
      GetTrackTxIdUseCase getTrackTxIdUseCase, GetMdnUseCase getMdnUseCase,
      GetAppVersionUseCase appVersionUseCase,
      RegisterLastTransactionUseCase registerLastTransactionUseCase) {
    return new PayServiceWithN2UseCase(getCompleteUserInfoUseCase, chargeUseCase, hasTokenUseCase, getServiceResponseUseCase, getTrackTxIdUseCase, getMdnUseCase, appVersionUseCase, registerLastTransactionUseCase);
  }
}
