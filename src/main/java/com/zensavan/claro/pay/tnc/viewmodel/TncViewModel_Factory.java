/*
 * Builds TncViewModel instances in two stages: get() first constructs one from a Context and a
 * TncDataRepository, then passes the new object to AuthViewModel_MembersInjector together with an
 * AuthRepository and a CustomerIndexRepository. Each dependency comes from its own Provider and is
 * read once per get() call. The factory holds no state beyond its four providers.
 */
package com.zensavan.claro.pay.tnc.viewmodel;

import android.content.Context;

import com.zensavan.claro.pay.tnc.data.repository.TncDataRepository;
import com.obderia.sdk.core.AuthViewModel_MembersInjector;
import com.obderia.sdk.core.repository.auth.AuthRepository;
import com.obderia.sdk.core.repository.customerIndex.CustomerIndexRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TncViewModel_Factory implements Factory<TncViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<TncDataRepository> repositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<CustomerIndexRepository> coreCustomerIndexRepositoryProvider;

  public TncViewModel_Factory(Provider<Context> contextProvider,
      Provider<TncDataRepository> repositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<CustomerIndexRepository> coreCustomerIndexRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.coreCustomerIndexRepositoryProvider = coreCustomerIndexRepositoryProvider;
  }

  @Override
  public TncViewModel get() {
    // Construction runs before the two injection calls below, so the constructor cannot rely on
    // the auth or customer-index repositories having been passed in yet.
    TncViewModel instance = newInstance(contextProvider.get(), repositoryProvider.get());
    AuthViewModel_MembersInjector.injectAuthRepository(instance, authRepositoryProvider.get());
    AuthViewModel_MembersInjector.injectCoreCustomerIndexRepository(instance, coreCustomerIndexRepositoryProvider.get());
    return instance;
  }

  public static TncViewModel_Factory create(Provider<Context> contextProvider,
      Provider<TncDataRepository> repositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<CustomerIndexRepository> coreCustomerIndexRepositoryProvider) {
    return new TncViewModel_Factory(contextProvider, repositoryProvider, authRepositoryProvider, coreCustomerIndexRepositoryProvider);
  }

  /**
   * Constructor-only path: callers who use this directly get an object without the two
   * repositories that get() adds.
   */
  public static TncViewModel newInstance(Context context, TncDataRepository repository) {
    return new TncViewModel(context, repository);
  }
}
