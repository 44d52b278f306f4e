/*
 * Builds WithDrawalViewModel instances in two stages. Five providers feed the constructor: the
 * context, the OTP repository, the withdrawal repository, the analytics event sender and the
 * default analytics bundle builder. Two more providers supply the auth and customer index
 * repositories, which the shared AuthViewModel injector sets after construction. Every get call
 * makes a new view model and reads once from each of the seven providers. The create helper wraps
 * the providers into a factory, while newInstance only calls the constructor and leaves member
 * injection to the caller.
 */
package com.zensavan.claro.pay.withdrawal.ui.viewmodel;

import android.content.Context;

import com.obderia.sdk.core.AuthViewModel_MembersInjector;
import com.obderia.sdk.core.data.usecases.BuildDefaultAnalyticsBundleUseCase;
import com.obderia.sdk.core.logevents.SendAnalyticsEventUseCase;
import com.obderia.sdk.core.repository.auth.AuthRepository;
import com.obderia.sdk.core.repository.customerIndex.CustomerIndexRepository;
import com.obderia.sdk.core_banking.features.getOtp.repository.GetOtpRepository;
import com.obderia.sdk.core_banking.features.withdrawal.repository.WithdrawalRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WithDrawalViewModel_Factory implements Factory<WithDrawalViewModel> {
  /**
   * Providers are held instead of values, so each get call reads them again. The first five map to
   * the constructor parameters in this order.
   */
  private final Provider<Context> contextProvider;

  private final Provider<GetOtpRepository> getOtpRepositoryProvider;

  private final Provider<WithdrawalRepository> withdrawalRepositoryProvider;

  private final Provider<SendAnalyticsEventUseCase> sendAnalyticsEventUseCaseProvider;

  private final Provider<BuildDefaultAnalyticsBundleUseCase> defaultAnalyticsBundleUseCaseProvider;

  /**
   * This provider and the next are used only for member injection after construction and are never
   * passed to the constructor.
   */
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<CustomerIndexRepository> coreCustomerIndexRepositoryProvider;

  public WithDrawalViewModel_Factory(Provider<Context> contextProvider,
      Provider<GetOtpRepository> getOtpRepositoryProvider,
      Provider<WithdrawalRepository> withdrawalRepositoryProvider,
      Provider<SendAnalyticsEventUseCase> sendAnalyticsEventUseCaseProvider,
      Provider<BuildDefaultAnalyticsBundleUseCase> defaultAnalyticsBundleUseCaseProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<CustomerIndexRepository> coreCustomerIndexRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.getOtpRepositoryProvider = getOtpRepositoryProvider;
    this.withdrawalRepositoryProvider = withdrawalRepositoryProvider;
    this.sendAnalyticsEventUseCaseProvider = sendAnalyticsEventUseCaseProvider;
    this.defaultAnalyticsBundleUseCaseProvider = defaultAnalyticsBundleUseCaseProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.coreCustomerIndexRepositoryProvider = coreCustomerIndexRepositoryProvider;
  }

  @Override
  public WithDrawalViewModel get() {
    // Construction comes before member injection because the injector needs an existing instance
    // to write into.
    WithDrawalViewModel instance = newInstance(contextProvider.get(), getOtpRepositoryProvider.get(), withdrawalRepositoryProvider.get(), sendAnalyticsEventUseCaseProvider.get(), defaultAnalyticsBundleUseCaseProvider.get());
    AuthViewModel_MembersInjector.injectAuthRepository(instance, authRepositoryProvider.get());
    AuthViewModel_MembersInjector.injectCoreCustomerIndexRepository(instance, coreCustomerIndexRepositoryProvider.get());
    return instance;
  }

  public static WithDrawalViewModel_Factory create(Provider<Context> contextProvider,
      Provider<GetOtpRepository> getOtpRepositoryProvider,
      Provider<WithdrawalRepository> withdrawalRepositoryProvider,
      Provider<SendAnalyticsEventUseCase> sendAnalyticsEventUseCaseProvider,
      Provider<BuildDefaultAnalyticsBundleUseCase> defaultAnalyticsBundleUseCaseProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<CustomerIndexRepository> coreCustomerIndexRepositoryProvider) {
    return new WithDrawalViewModel_Factory(contextProvider, getOtpRepositoryProvider, withdrawalRepositoryProvider, sendAnalyticsEventUseCaseProvider, defaultAnalyticsBundleUseCaseProvider, authRepositoryProvider, coreCustomerIndexRepositoryProvider);
  }

  /**
   * Unlike get, this does not inject the auth or customer index repositories, so a caller using it
   * directly must apply WithDrawalViewModel_MembersInjector afterward.
   */
  public static WithDrawalViewModel newInstance(Context context,
      GetOtpRepository getOtpRepository, WithdrawalRepository withdrawalRepository,
      SendAnalyticsEventUseCase sendAnalyticsEventUseCase,
      BuildDefaultAnalyticsBundleUseCase defaultAnalyticsBundleUseCase) {
    return new WithDrawalViewModel(context, getOtpRepository, withdrawalRepository, sendAnalyticsEventUseCase, defaultAnalyticsBundleUseCase);
  }
}
