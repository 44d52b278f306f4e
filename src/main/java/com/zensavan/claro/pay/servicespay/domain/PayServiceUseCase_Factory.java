/*
 * Builds PayServiceUseCase objects for Dagger from nine providers: SetupPaymentRequestUseCase,
 * PaymentRepository, HasTokenUseCase, GetTrackTxIdUseCase, GetCompleteUserInfoUseCase,
 * GetMdnUseCase, GetAppVersionUseCase, GetPaymentRouteUseCase and RegisterLastTransactionUseCase.
 * The constructor, and create, only store the providers. get() pulls one value from each, left to
 * right, and hands them to newInstance, which forwards them positionally to the PayServiceUseCase
 * constructor. Changing the use case's constructor means keeping the fields, both parameter lists,
 * get() and newInstance in the same order.
 */
package com.zensavan.claro.pay.servicespay.domain;

import com.zensavan.claro.pay.claro_core.claroid.domain.usecases.GetAppVersionUseCase;
import com.zensavan.claro.pay.claro_core.claroid.domain.usecases.GetCompleteUserInfoUseCase;
import com.zensavan.claro.pay.claro_core.claroid.domain.usecases.GetMdnUseCase;
import com.zensavan.claro.pay.claro_core.claroid.domain.usecases.HasTokenUseCase;
import com.zensavan.claro.pay.claro_core.claroid.domain.usecases.SetupPaymentRequestUseCase;
import com.zensavan.claro.pay.claro_core.servicespay.domain.repository.PaymentRepository;
import com.zensavan.claro.pay.utilsclaro.domain.usecases.GetTrackTxIdUseCase;
import com.obderia.sdk.core.utils.RegisterLastTransactionUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayServiceUseCase_Factory implements Factory<PayServiceUseCase> {
  /**
   * Holding providers rather than values means no dependency is resolved when the factory is
   * built; resolution is postponed until each get() call.
   */
  private final Provider<SetupPaymentRequestUseCase> setupPaymentRequestUseCaseProvider;

  private final Provider<PaymentRepository> paymentRepositoryProvider;

  private final Provider<HasTokenUseCase> hasTokenUseCaseProvider;

  private final Provider<GetTrackTxIdUseCase> getTrackTxIdUseCaseProvider;

  private final Provider<GetCompleteUserInfoUseCase> getCompleteUserInfoUseCaseProvider;

  private final Provider<GetMdnUseCase> getMdnUseCaseProvider;

  private final Provider<GetAppVersionUseCase> appVersionUseCaseProvider;

  /**
   * GetPaymentRouteUseCase, from this same package, also arrives through a provider. Each new
   * PayServiceUseCase therefore receives whatever instance that provider returns at call time.
   */
  private final Provider<GetPaymentRouteUseCase> getPaymentRouteUseCaseProvider;

  private final Provider<RegisterLastTransactionUseCase> registerLastTransactionUseCaseProvider;

  /**
   * The parameter order mirrors newInstance. Because all nine parameters have distinct types, a
   * reordering that disagrees with the use case constructor fails to compile instead of silently
   * swapping dependencies.
   */
  public PayServiceUseCase_Factory(
      Provider<SetupPaymentRequestUseCase> setupPaymentRequestUseCaseProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<HasTokenUseCase> hasTokenUseCaseProvider,
      Provider<GetTrackTxIdUseCase> getTrackTxIdUseCaseProvider,
      Provider<GetCompleteUserInfoUseCase> getCompleteUserInfoUseCaseProvider,
      Provider<GetMdnUseCase> getMdnUseCaseProvider,
      Provider<GetAppVersionUseCase> appVersionUseCaseProvider,
      Provider<GetPaymentRouteUseCase> getPaymentRouteUseCaseProvider,
      Provider<RegisterLastTransactionUseCase> registerLastTransactionUseCaseProvider) {
    this.setupPaymentRequestUseCaseProvider = setupPaymentRequestUseCaseProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.hasTokenUseCaseProvider = hasTokenUseCaseProvider;
    this.getTrackTxIdUseCaseProvider = getTrackTxIdUseCaseProvider;
    this.getCompleteUserInfoUseCaseProvider = getCompleteUserInfoUseCaseProvider;
    this.getMdnUseCaseProvider = getMdnUseCaseProvider;
    this.appVersionUseCaseProvider = appVersionUseCaseProvider;
    this.getPaymentRouteUseCaseProvider = getPaymentRouteUseCaseProvider;
    this.registerLastTransactionUseCaseProvider = registerLastTransactionUseCaseProvider;
  }

  @Override
  public PayServiceUseCase get() {
    // Each call queries every provider once, in declaration order, and constructs a new
    // PayServiceUseCase. Repeated calls yield distinct use case objects even when some providers
    // return shared dependencies.
    return newInstance(setupPaymentRequestUseCaseProvider.get(), paymentRepositoryProvider.get(), hasTokenUseCaseProvider.get(), getTrackTxIdUseCaseProvider.get(), getCompleteUserInfoUseCaseProvider.get(), getMdnUseCaseProvider.get(), appVersionUseCaseProvider.get(), getPaymentRouteUseCaseProvider.get(), registerLastTransactionUseCaseProvider.get());
  }

  public static PayServiceUseCase_Factory create(
      Provider<SetupPaymentRequestUseCase> setupPaymentRequestUseCaseProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<HasTokenUseCase> hasTokenUseCaseProvider,
      Provider<GetTrackTxIdUseCase> getTrackTxIdUseCaseProvider,
      Provider<GetCompleteUserInfoUseCase> getCompleteUserInfoUseCaseProvider,
      Provider<GetMdnUseCase> getMdnUseCaseProvider,
      Provider<GetAppVersionUseCase> appVersionUseCaseProvider,
      Provider<GetPaymentRouteUseCase> getPaymentRouteUseCaseProvider,
      Provider<RegisterLastTransactionUseCase> registerLastTransactionUseCaseProvider) {
    // Equivalent to the public constructor; this is the static entry point for obtaining a factory
    // from the nine providers.
    return new PayServiceUseCase_Factory(setupPaymentRequestUseCaseProvider, paymentRepositoryProvider, hasTokenUseCaseProvider, getTrackTxIdUseCaseProvider, getCompleteUserInfoUseCaseProvider, getMdnUseCaseProvider, appVersionUseCaseProvider, getPaymentRouteUseCaseProvider, registerLastTransactionUseCaseProvider);
  }

  /**
   * Lets callers that already hold all nine dependencies build the use case directly, with no
   * providers involved. The arguments go straight through in the same order.
   */
  public static PayServiceUseCase newInstance(SetupPaymentRequestUseCase setupPaymentRequestUseCase,
      PaymentRepository paymentRepository, HasTokenUseCase hasTokenUseCase,
      GetTrackTxIdUseCase getTrackTxIdUseCase,
      GetCompleteUserInfoUseCase getCompleteUserInfoUseCase, GetMdnUseCase getMdnUseCase,
      GetAppVersionUseCase appVersionUseCase, GetPaymentRouteUseCase getPaymentRouteUseCase,
      RegisterLastTransactionUseCase registerLastTransactionUseCase) {
    return new PayServiceUseCase(setupPaymentRequestUseCase, paymentRepository, hasTokenUseCase, getTrackTxIdUseCase, getCompleteUserInfoUseCase, getMdnUseCase, appVersionUseCase, getPaymentRouteUseCase, registerLastTransactionUseCase);
  }
}
