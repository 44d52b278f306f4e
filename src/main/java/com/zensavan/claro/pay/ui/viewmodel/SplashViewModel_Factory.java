/*
 * Builds SplashViewModel objects for Dagger's object graph. The factory keeps one Provider per
 * dependency, and each get() pulls a value from all nine. It passes seven of them to the
 * constructor through newInstance, then writes the other two into the finished object through
 * AuthViewModel_MembersInjector. Two different CustomerIndexRepository types take part: the
 * imported signin one goes to the constructor, and the fully qualified core one is injected
 * afterwards.
 */
package com.zensavan.claro.pay.ui.viewmodel;

import android.content.Context;

import com.zensavan.claro.pay.remoteconfig.RemoteConfigManager;
import com.obderia.sdk.core.AuthViewModel_MembersInjector;
import com.obderia.sdk.core.repository.auth.AuthRepository;
import com.obderia.sdk.core_banking.data.local.database.repository.DataRepository;
import com.obderia.sdk.core_banking.data.local.preferences.PreferencesClaro;
import com.obderia.sdk.core_banking.features.catappsync.repository.CatAppSyncRepository;
import com.obderia.sdk.core_banking.features.signin.repository.SignInRepository;
import com.obderia.sdk.signin.repository.customer_index.CustomerIndexRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  /**
   * Providers are stored instead of resolved values, so building the factory creates nothing and
   * every get() asks each provider again. Whether that returns a shared or a new object depends on
   * how the provider itself is bound.
   */
  private final Provider<Context> contextProvider;

  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<PreferencesClaro> preferencesClaroProvider;

  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<SignInRepository> signInRepositoryProvider;

  private final Provider<CustomerIndexRepository> customerIndexRepositoryProvider;

  private final Provider<CatAppSyncRepository> catAppSyncRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  /**
   * Written fully qualified because its simple name clashes with the imported signin
   * CustomerIndexRepository, which is a separate type used as a constructor argument.
   */
  private final Provider<com.obderia.sdk.core.repository.customerIndex.CustomerIndexRepository> coreCustomerIndexRepositoryProvider;

  public SplashViewModel_Factory(Provider<Context> contextProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<PreferencesClaro> preferencesClaroProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<SignInRepository> signInRepositoryProvider,
      Provider<CustomerIndexRepository> customerIndexRepositoryProvider,
      Provider<CatAppSyncRepository> catAppSyncRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<com.obderia.sdk.core.repository.customerIndex.CustomerIndexRepository> coreCustomerIndexRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.preferencesClaroProvider = preferencesClaroProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.signInRepositoryProvider = signInRepositoryProvider;
    this.customerIndexRepositoryProvider = customerIndexRepositoryProvider;
    this.catAppSyncRepositoryProvider = catAppSyncRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.coreCustomerIndexRepositoryProvider = coreCustomerIndexRepositoryProvider;
  }

  @Override
  public SplashViewModel get() {
    // Java evaluates the seven provider calls left to right before the constructor runs, so if any
    // provider throws, no instance is created.
    SplashViewModel instance = newInstance(contextProvider.get(), dataRepositoryProvider.get(), preferencesClaroProvider.get(), remoteConfigManagerProvider.get(), signInRepositoryProvider.get(), customerIndexRepositoryProvider.get(), catAppSyncRepositoryProvider.get());
    // Both member writes happen only after the constructor returns, so SplashViewModel's
    // constructor cannot yet use the auth or core customer-index repository.
    AuthViewModel_MembersInjector.injectAuthRepository(instance, authRepositoryProvider.get());
    AuthViewModel_MembersInjector.injectCoreCustomerIndexRepository(instance, coreCustomerIndexRepositoryProvider.get());
    return instance;
  }

  public static SplashViewModel_Factory create(Provider<Context> contextProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<PreferencesClaro> preferencesClaroProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<SignInRepository> signInRepositoryProvider,
      Provider<CustomerIndexRepository> customerIndexRepositoryProvider,
      Provider<CatAppSyncRepository> catAppSyncRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<com.obderia.sdk.core.repository.customerIndex.CustomerIndexRepository> coreCustomerIndexRepositoryProvider) {
    return new SplashViewModel_Factory(contextProvider, dataRepositoryProvider, preferencesClaroProvider, remoteConfigManagerProvider, signInRepositoryProvider, customerIndexRepositoryProvider, catAppSyncRepositoryProvider, authRepositoryProvider, coreCustomerIndexRepositoryProvider);
  }

  /**
   * Uses constructor arguments only. A caller that uses this directly gets an instance without the
   * two member-injected repositories, which SplashViewModel_MembersInjector can supply afterwards.
   */
  public static SplashViewModel newInstance(Context context, DataRepository dataRepository,
      PreferencesClaro preferencesClaro, RemoteConfigManager remoteConfigManager,
      SignInRepository signInRepository, CustomerIndexRepository customerIndexRepository,
      CatAppSyncRepository catAppSyncRepository) {
    return new SplashViewModel(context, dataRepository, preferencesClaro, remoteConfigManager, signInRepository, customerIndexRepository, catAppSyncRepository);
  }
}
