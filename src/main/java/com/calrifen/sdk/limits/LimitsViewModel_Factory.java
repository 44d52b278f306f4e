/*
 * Builds LimitsViewModel instances for dependency injection from four providers. get() first
 * constructs the view model with a Context and a LimitRepository through newInstance. It then sets
 * the authentication and customer index repositories on the new object through
 * AuthViewModel_MembersInjector. Constructor arguments and member values thus arrive in two
 * separate steps. Each get() call reads every provider again and creates a fresh instance.
 */
package com.calrifen.sdk.limits;

import android.content.Context;

import com.obderia.sdk.core.AuthViewModel_MembersInjector;
import com.obderia.sdk.core.repository.auth.AuthRepository;
import com.obderia.sdk.core.repository.customerIndex.CustomerIndexRepository;
import com.obderia.sdk.core_banking.features.limits.LimitRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LimitsViewModel_Factory implements Factory<LimitsViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<LimitRepository> limitRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<CustomerIndexRepository> coreCustomerIndexRepositoryProvider;

  public LimitsViewModel_Factory(Provider<Context> contextProvider,
      Provider<LimitRepository> limitRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<CustomerIndexRepository> coreCustomerIndexRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.limitRepositoryProvider = limitRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.coreCustomerIndexRepositoryProvider = coreCustomerIndexRepositoryProvider;
  }

  @Override
  public LimitsViewModel get() {
    // Construction has to come first because the two injections below need an existing object.
    // Until they run, those two members have not been set by this factory.
    LimitsViewModel instance = newInstance(contextProvider.get(), limitRepositoryProvider.get());
    AuthViewModel_MembersInjector.injectAuthRepository(instance, authRepositoryProvider.get());
    AuthViewModel_MembersInjector.injectCoreCustomerIndexRepository(instance, coreCustomerIndexRepositoryProvider.get());
    return instance;
  }

  public static LimitsViewModel_Factory create(Provider<Context> contextProvider,
      Provider<LimitRepository> limitRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<CustomerIndexRepository> coreCustomerIndexRepositoryProvider) {
    return new LimitsViewModel_Factory(contextProvider, limitRepositoryProvider, authRepositoryProvider, coreCustomerIndexRepositoryProvider);
  }

  /**
   * This method takes only the two constructor arguments, so an instance made here has not
   * received the two repositories that get() injects afterwards.
   */
  public static LimitsViewModel newInstance(Context context, LimitRepository limitRepository) {
    return new LimitsViewModel(context, limitRepository);
  }
}
