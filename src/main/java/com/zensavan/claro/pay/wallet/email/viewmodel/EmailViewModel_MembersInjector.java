/*
 * Sets the injectable fields of an EmailViewModel that already exists, using three providers.
 * injectMembers writes the two auth fields through AuthViewModel_MembersInjector, then the
 * messaging use case through this class's own static setter, calling get() on each provider once
 * per injection. EmailViewModel_Factory reuses that static setter, so both paths fill the same
 * field in the same order.
 */
package com.zensavan.claro.pay.wallet.email.viewmodel;

import com.zensavan.claro.pay.utilsclaro.domain.usecases.GetAppMessagingUseCase;
import com.obderia.sdk.core.AuthViewModel_MembersInjector;
import com.obderia.sdk.core.repository.auth.AuthRepository;
import com.obderia.sdk.core.repository.customerIndex.CustomerIndexRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmailViewModel_MembersInjector implements MembersInjector<EmailViewModel> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<CustomerIndexRepository> coreCustomerIndexRepositoryProvider;

  private final Provider<GetAppMessagingUseCase> getAppMessagingUseCaseProvider;

  public EmailViewModel_MembersInjector(Provider<AuthRepository> authRepositoryProvider,
      Provider<CustomerIndexRepository> coreCustomerIndexRepositoryProvider,
      Provider<GetAppMessagingUseCase> getAppMessagingUseCaseProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.coreCustomerIndexRepositoryProvider = coreCustomerIndexRepositoryProvider;
    this.getAppMessagingUseCaseProvider = getAppMessagingUseCaseProvider;
  }

  public static MembersInjector<EmailViewModel> create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<CustomerIndexRepository> coreCustomerIndexRepositoryProvider,
      Provider<GetAppMessagingUseCase> getAppMessagingUseCaseProvider) {
    return new EmailViewModel_MembersInjector(authRepositoryProvider, coreCustomerIndexRepositoryProvider, getAppMessagingUseCaseProvider);
  }

  /**
   * Unlike the factory, this path receives an instance that is already built, so no Context is
   * supplied here.
   */
  @Override
  public void injectMembers(EmailViewModel instance) {
    AuthViewModel_MembersInjector.injectAuthRepository(instance, authRepositoryProvider.get());
    AuthViewModel_MembersInjector.injectCoreCustomerIndexRepository(instance, coreCustomerIndexRepositoryProvider.get());
    injectGetAppMessagingUseCase(instance, getAppMessagingUseCaseProvider.get());
  }

  /**
   * A plain field write with no null check; both the factory and injectMembers route the messaging
   * use case through this setter.
   */
  public static void injectGetAppMessagingUseCase(EmailViewModel instance,
      GetAppMessagingUseCase getAppMessagingUseCase) {
    instance.getAppMessagingUseCase = getAppMessagingUseCase;
  }
}
