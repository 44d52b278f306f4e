/*
 * Builds a fully wired EmailViewModel on each get(). It constructs the view model with a Context,
 * then sets the two fields handled by AuthViewModel_MembersInjector (the auth repository and the
 * core customer index repository), and finally its own messaging use case. The first two setters
 * come from the SDK's injector and the last from EmailViewModel_MembersInjector, so this factory
 * and that injector must stay in step when fields change.
 */
package com.zensavan.claro.pay.wallet.email.viewmodel;

import android.content.Context;

import com.zensavan.claro.pay.utilsclaro.domain.usecases.GetAppMessagingUseCase;
import com.obderia.sdk.core.AuthViewModel_MembersInjector;
import com.obderia.sdk.core.repository.auth.AuthRepository;
import com.obderia.sdk.core.repository.customerIndex.CustomerIndexRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmailViewModel_Factory implements Factory<EmailViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<CustomerIndexRepository> coreCustomerIndexRepositoryProvider;

  private final Provider<GetAppMessagingUseCase> getAppMessagingUseCaseProvider;

  public EmailViewModel_Factory(Provider<Context> contextProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<CustomerIndexRepository> coreCustomerIndexRepositoryProvider,
      Provider<GetAppMessagingUseCase> getAppMessagingUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.coreCustomerIndexRepositoryProvider = coreCustomerIndexRepositoryProvider;
    this.getAppMessagingUseCaseProvider = getAppMessagingUseCaseProvider;
  }

  @Override
  public EmailViewModel get() {
    // The constructor call comes first because the field setters need an existing object; only the
    // Context goes through the constructor.
    EmailViewModel instance = newInstance(contextProvider.get());
    // Accepted here because EmailViewModel is a subtype of the type this setter takes, so the
    // inherited auth fields are filled before the subclass field.
    AuthViewModel_MembersInjector.injectAuthRepository(instance, authRepositoryProvider.get());
    AuthViewModel_MembersInjector.injectCoreCustomerIndexRepository(instance, coreCustomerIndexRepositoryProvider.get());
    // The subclass field is set last, in the same order EmailViewModel_MembersInjector uses.
    EmailViewModel_MembersInjector.injectGetAppMessagingUseCase(instance, getAppMessagingUseCaseProvider.get());
    return instance;
  }

  public static EmailViewModel_Factory create(Provider<Context> contextProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<CustomerIndexRepository> coreCustomerIndexRepositoryProvider,
      Provider<GetAppMessagingUseCase> getAppMessagingUseCaseProvider) {
    return new EmailViewModel_Factory(contextProvider, authRepositoryProvider, coreCustomerIndexRepositoryProvider, getAppMessagingUseCaseProvider);
  }

  /**
   * Builds the view model from a ready Context alone; none of the field setters that get() calls
   * run here.
   */
  public static EmailViewModel newInstance(Context context) {
    return new EmailViewModel(context);
  }
}
