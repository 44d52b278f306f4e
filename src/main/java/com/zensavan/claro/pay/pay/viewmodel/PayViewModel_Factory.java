/*
 * Builds PayViewModel instances from five Dagger providers. Three providers supply the constructor
 * arguments (context, OTP repository, transfer repository), and two supply the auth and
 * customer-index repositories, which are set as fields afterwards through
 * AuthViewModel_MembersInjector. create and the constructor only store the providers; nothing is
 * resolved until get() is called. Every get() asks each provider again, so whether repositories
 * are shared between instances depends on how the providers are scoped.
 */
package com.zensavan.claro.pay.pay.viewmodel;

import android.content.Context;

import com.obderia.sdk.core.AuthViewModel_MembersInjector;
import com.obderia.sdk.core.repository.auth.AuthRepository;
import com.obderia.sdk.core.repository.customerIndex.CustomerIndexRepository;
import com.obderia.sdk.core_banking.features.getOtp.repository.GetOtpRepository;
import com.obderia.sdk.sendmoney.repository.TransferRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayViewModel_Factory implements Factory<PayViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<GetOtpRepository> getOtpRepositoryProvider;

  private final Provider<TransferRepository> repositoryTransferProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<CustomerIndexRepository> coreCustomerIndexRepositoryProvider;

  public PayViewModel_Factory(Provider<Context> contextProvider,
      Provider<GetOtpRepository> getOtpRepositoryProvider,
      Provider<TransferRepository> repositoryTransferProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<CustomerIndexRepository> coreCustomerIndexRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.getOtpRepositoryProvider = getOtpRepositoryProvider;
    this.repositoryTransferProvider = repositoryTransferProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.coreCustomerIndexRepositoryProvider = coreCustomerIndexRepositoryProvider;
  }

  @Override
  public PayViewModel get() {
    // Construction has to come first because the two repository fields can only be set on an
    // existing instance. As a result, code running inside the PayViewModel constructor cannot see
    // those repositories yet.
    PayViewModel instance = newInstance(contextProvider.get(), getOtpRepositoryProvider.get(), repositoryTransferProvider.get());
    AuthViewModel_MembersInjector.injectAuthRepository(instance, authRepositoryProvider.get());
    AuthViewModel_MembersInjector.injectCoreCustomerIndexRepository(instance, coreCustomerIndexRepositoryProvider.get());
    return instance;
  }

  public static PayViewModel_Factory create(Provider<Context> contextProvider,
      Provider<GetOtpRepository> getOtpRepositoryProvider,
      Provider<TransferRepository> repositoryTransferProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<CustomerIndexRepository> coreCustomerIndexRepositoryProvider) {
    return new PayViewModel_Factory(contextProvider, getOtpRepositoryProvider, repositoryTransferProvider, authRepositoryProvider, coreCustomerIndexRepositoryProvider);
  }

  /**
   * Runs the constructor only, without field injection. A caller using it alone must still inject
   * the two repositories, for example through PayViewModel_MembersInjector.
   */
  public static PayViewModel newInstance(Context context, GetOtpRepository getOTPRepository,
      TransferRepository repositoryTransfer) {
    return new PayViewModel(context, getOTPRepository, repositoryTransfer);
  }
}
