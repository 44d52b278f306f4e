/*
 * Sets the two AuthViewModel fields on an InviteFriendViewModel that already exists, drawing one
 * value from each stored provider per injectMembers call. The calls and their order match the
 * field phase of InviteFriendViewModel_Factory.get().
 */
package com.zensavan.claro.pay.invite.ui.viewmodels;

import com.obderia.sdk.core.AuthViewModel_MembersInjector;
import com.obderia.sdk.core.repository.auth.AuthRepository;
import com.obderia.sdk.core.repository.customerIndex.CustomerIndexRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InviteFriendViewModel_MembersInjector implements MembersInjector<InviteFriendViewModel> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<CustomerIndexRepository> coreCustomerIndexRepositoryProvider;

  /**
   * Stores the two providers. Nothing is requested until injectMembers runs.
   */
  public InviteFriendViewModel_MembersInjector(Provider<AuthRepository> authRepositoryProvider,
      Provider<CustomerIndexRepository> coreCustomerIndexRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.coreCustomerIndexRepositoryProvider = coreCustomerIndexRepositoryProvider;
  }

  public static MembersInjector<InviteFriendViewModel> create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<CustomerIndexRepository> coreCustomerIndexRepositoryProvider) {
    return new InviteFriendViewModel_MembersInjector(authRepositoryProvider, coreCustomerIndexRepositoryProvider);
  }

  @Override
  public void injectMembers(InviteFriendViewModel instance) {
    // Each call overwrites the field, so reinjecting the same instance replaces the earlier
    // repositories.
    AuthViewModel_MembersInjector.injectAuthRepository(instance, authRepositoryProvider.get());
    AuthViewModel_MembersInjector.injectCoreCustomerIndexRepository(instance, coreCustomerIndexRepositoryProvider.get());
  }
}
