/*
 * Builds InviteFriendViewModel instances by calling the constructor with four dependencies and
 * then setting two AuthViewModel fields through that class's injector. Six providers are stored at
 * creation, and each get() draws one value from each of them, so every call returns a new view
 * model. Unlike InvitationViewModel, no AccountManagerBaseViewModel fields are set here, and the
 * account info repository goes to the constructor rather than to a field.
 */
package com.zensavan.claro.pay.invite.ui.viewmodels;

import android.content.Context;

import com.obderia.sdk.core.AuthViewModel_MembersInjector;
import com.obderia.sdk.core.data.usecases.BuildDefaultAnalyticsBundleUseCase;
import com.obderia.sdk.core.logevents.SendAnalyticsEventUseCase;
import com.obderia.sdk.core.repository.auth.AuthRepository;
import com.obderia.sdk.core.repository.customerIndex.CustomerIndexRepository;
import com.obderia.sdk.core_banking.features.accountInfo.repository.AccountInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InviteFriendViewModel_Factory implements Factory<InviteFriendViewModel> {
  /**
   * Supplies the Context, the first constructor argument.
   */
  private final Provider<Context> contextProvider;

  /**
   * Supplies the AccountInfoRepository, the second constructor argument.
   */
  private final Provider<AccountInfoRepository> accountInfoRepositoryProvider;

  private final Provider<SendAnalyticsEventUseCase> sendAnalyticsEventUseCaseProvider;

  private final Provider<BuildDefaultAnalyticsBundleUseCase> defaultAnalyticsBundleUseCaseProvider;

  /**
   * Used only after construction, for AuthViewModel's injectAuthRepository.
   */
  private final Provider<AuthRepository> authRepositoryProvider;

  /**
   * Supplies the core-package CustomerIndexRepository for AuthViewModel's
   * injectCoreCustomerIndexRepository.
   */
  private final Provider<CustomerIndexRepository> coreCustomerIndexRepositoryProvider;

  /**
   * Stores the six providers without calling any of them.
   */
  public InviteFriendViewModel_Factory(Provider<Context> contextProvider,
      Provider<AccountInfoRepository> accountInfoRepositoryProvider,
      Provider<SendAnalyticsEventUseCase> sendAnalyticsEventUseCaseProvider,
      Provider<BuildDefaultAnalyticsBundleUseCase> defaultAnalyticsBundleUseCaseProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<CustomerIndexRepository> coreCustomerIndexRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.accountInfoRepositoryProvider = accountInfoRepositoryProvider;
    this.sendAnalyticsEventUseCaseProvider = sendAnalyticsEventUseCaseProvider;
    this.defaultAnalyticsBundleUseCaseProvider = defaultAnalyticsBundleUseCaseProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.coreCustomerIndexRepositoryProvider = coreCustomerIndexRepositoryProvider;
  }

  @Override
  public InviteFriendViewModel get() {
    // Constructor arguments are drawn in declaration order: context, account info, event sender,
    // bundle builder.
    InviteFriendViewModel instance = newInstance(contextProvider.get(), accountInfoRepositoryProvider.get(), sendAnalyticsEventUseCaseProvider.get(), defaultAnalyticsBundleUseCaseProvider.get());
    // Runs after construction, so the constructor cannot rely on these two repositories being set.
    AuthViewModel_MembersInjector.injectAuthRepository(instance, authRepositoryProvider.get());
    AuthViewModel_MembersInjector.injectCoreCustomerIndexRepository(instance, coreCustomerIndexRepositoryProvider.get());
    return instance;
  }

  /**
   * Static entry point wrapping the same six providers. The argument order must match the
   * constructor's.
   */
  public static InviteFriendViewModel_Factory create(Provider<Context> contextProvider,
      Provider<AccountInfoRepository> accountInfoRepositoryProvider,
      Provider<SendAnalyticsEventUseCase> sendAnalyticsEventUseCaseProvider,
      Provider<BuildDefaultAnalyticsBundleUseCase> defaultAnalyticsBundleUseCaseProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<CustomerIndexRepository> coreCustomerIndexRepositoryProvider) {
    return new InviteFriendViewModel_Factory(contextProvider, accountInfoRepositoryProvider, sendAnalyticsEventUseCaseProvider, defaultAnalyticsBundleUseCaseProvider, authRepositoryProvider, coreCustomerIndexRepositoryProvider);
  }

  /**
   * Runs only the constructor phase. The result lacks the two AuthViewModel fields until
   * InviteFriendViewModel_MembersInjector or equivalent calls fill them.
   */
  public static InviteFriendViewModel newInstance(Context context,
      AccountInfoRepository accountInfoRepository,
      SendAnalyticsEventUseCase sendAnalyticsEventUseCase,
      BuildDefaultAnalyticsBundleUseCase defaultAnalyticsBundleUseCase) {
    return new InviteFriendViewModel(context, accountInfoRepository, sendAnalyticsEventUseCase, defaultAnalyticsBundleUseCase);
  }
}
