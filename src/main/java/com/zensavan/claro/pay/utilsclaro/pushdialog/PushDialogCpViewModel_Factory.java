/*
 * Builds PushDialogCpViewModel for Dagger in two phases. First it passes a Context and a
 * GetCepSpeiRepository to the constructor. Then it sets an AuthRepository and a
 * CustomerIndexRepository on the new object through AuthViewModel_MembersInjector. The four
 * providers are captured at construction, and each is queried once per get call, so every call
 * builds a new view model from fresh lookups.
 */
package com.zensavan.claro.pay.utilsclaro.pushdialog;

import android.content.Context;

import com.obderia.sdk.core.AuthViewModel_MembersInjector;
import com.obderia.sdk.core.repository.auth.AuthRepository;
import com.obderia.sdk.core.repository.customerIndex.CustomerIndexRepository;
import com.obderia.sdk.core_banking.features.getCepSpei.repository.GetCepSpeiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushDialogCpViewModel_Factory implements Factory<PushDialogCpViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<GetCepSpeiRepository> getCepSpeiRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<CustomerIndexRepository> coreCustomerIndexRepositoryProvider;

  public PushDialogCpViewModel_Factory(Provider<Context> contextProvider,
      Provider<GetCepSpeiRepository> getCepSpeiRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<CustomerIndexRepository> coreCustomerIndexRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.getCepSpeiRepositoryProvider = getCepSpeiRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.coreCustomerIndexRepositoryProvider = coreCustomerIndexRepositoryProvider;
  }

  @Override
  public PushDialogCpViewModel get() {
    // Only the constructor dependencies go through newInstance; the two repositories are set
    // afterwards, so the view model's constructor runs before they are assigned.
    PushDialogCpViewModel instance = newInstance(contextProvider.get(), getCepSpeiRepositoryProvider.get());
    // Both repositories are injected through AuthViewModel_MembersInjector, which accepts this
    // instance as its target, and both are set before get returns.
    AuthViewModel_MembersInjector.injectAuthRepository(instance, authRepositoryProvider.get());
    AuthViewModel_MembersInjector.injectCoreCustomerIndexRepository(instance, coreCustomerIndexRepositoryProvider.get());
    return instance;
  }

  public static PushDialogCpViewModel_Factory create(Provider<Context> contextProvider,
      Provider<GetCepSpeiRepository> getCepSpeiRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<CustomerIndexRepository> coreCustomerIndexRepositoryProvider) {
    return new PushDialogCpViewModel_Factory(contextProvider, getCepSpeiRepositoryProvider, authRepositoryProvider, coreCustomerIndexRepositoryProvider);
  }

  /**
   * This path does not supply the two repositories; they have to be injected afterwards, as get
   * does or as PushDialogCpViewModel_MembersInjector does.
   */
  public static PushDialogCpViewModel newInstance(Context context,
      GetCepSpeiRepository getCepSpeiRepository) {
    return new PushDialogCpViewModel(context, getCepSpeiRepository);
  }
}
