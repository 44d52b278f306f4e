/*
 * Applies field injection to a PushDialogCpViewModel that already exists, setting an
 * AuthRepository and a CustomerIndexRepository obtained from the two providers captured at
 * construction. The work is forwarded to AuthViewModel_MembersInjector, the same calls
 * PushDialogCpViewModel_Factory.get makes after construction, so either route ends with both
 * repositories set.
 */
package com.zensavan.claro.pay.utilsclaro.pushdialog;

import com.obderia.sdk.core.AuthViewModel_MembersInjector;
import com.obderia.sdk.core.repository.auth.AuthRepository;
import com.obderia.sdk.core.repository.customerIndex.CustomerIndexRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PushDialogCpViewModel_MembersInjector implements MembersInjector<PushDialogCpViewModel> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<CustomerIndexRepository> coreCustomerIndexRepositoryProvider;

  public PushDialogCpViewModel_MembersInjector(Provider<AuthRepository> authRepositoryProvider,
      Provider<CustomerIndexRepository> coreCustomerIndexRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.coreCustomerIndexRepositoryProvider = coreCustomerIndexRepositoryProvider;
  }

  public static MembersInjector<PushDialogCpViewModel> create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<CustomerIndexRepository> coreCustomerIndexRepositoryProvider) {
    return new PushDialogCpViewModel_MembersInjector(authRepositoryProvider, coreCustomerIndexRepositoryProvider);
  }

  @Override
  public void injectMembers(PushDialogCpViewModel instance) {
    // Each call asks both providers again, so injecting the same instance twice may replace its
    // repositories with new objects, depending on how the bindings are scoped.
    AuthViewModel_MembersInjector.injectAuthRepository(instance, authRepositoryProvider.get());
    AuthViewModel_MembersInjector.injectCoreCustomerIndexRepository(instance, coreCustomerIndexRepositoryProvider.get());
  }
}
