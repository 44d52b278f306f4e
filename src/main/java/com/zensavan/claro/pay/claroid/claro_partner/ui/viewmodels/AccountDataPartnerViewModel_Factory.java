/*
 * Builds AccountDataPartnerViewModel instances for dependency injection. Two providers are held
 * from construction, and each get() asks both for a value and passes the pair to newInstance,
 * which calls the view model's constructor.
 */
package com.zensavan.claro.pay.claroid.claro_partner.ui.viewmodels;

import android.content.Context;

import com.obderia.sdk.core_banking.features.signin.repository.SignInRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountDataPartnerViewModel_Factory implements Factory<AccountDataPartnerViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<SignInRepository> signInRepositoryProvider;

  public AccountDataPartnerViewModel_Factory(Provider<Context> contextProvider,
      Provider<SignInRepository> signInRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.signInRepositoryProvider = signInRepositoryProvider;
  }

  @Override
  public AccountDataPartnerViewModel get() {
    // Context is fetched before SignInRepository on every call and nothing is cached, so each
    // get() returns a new view model.
    return newInstance(contextProvider.get(), signInRepositoryProvider.get());
  }

  public static AccountDataPartnerViewModel_Factory create(Provider<Context> contextProvider,
      Provider<SignInRepository> signInRepositoryProvider) {
    return new AccountDataPartnerViewModel_Factory(contextProvider, signInRepositoryProvider);
  }

  // Static entry that skips the providers, for callers that already hold both dependencies.
  public static AccountDataPartnerViewModel newInstance(Context context,
      SignInRepository signInRepository) {
    return new AccountDataPartnerViewModel(context, signInRepository);
  }
}
