/*
 * Builds CustomerIndexRepositoryImpl for Dagger from five dependency providers. Each get pulls one
 * value from every provider and passes them to the constructor in a fixed order, so every call
 * yields a new repository. create wraps the providers in a factory. newInstance builds the
 * repository directly from values the caller already has.
 */
package com.obderia.sdk.signin.repository.customer_index;

import android.content.Context;

import com.calrifen.sdk.opm.core.security.OpmSecurity;
import com.obderia.sdk.core_banking.core.security.ZaldedexSecurity;
import com.obderia.sdk.core_banking.data.local.database.repository.DataRepository;
import com.obderia.sdk.core_banking.data.local.preferences.PreferencesClaro;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomerIndexRepositoryImpl_Factory implements Factory<CustomerIndexRepositoryImpl> {
  /**
   * Providers are stored instead of values, so each dependency is resolved when get runs, not when
   * the factory is built.
   */
  private final Provider<Context> contextProvider;

  private final Provider<OpmSecurity> opmSecurityProvider;

  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<PreferencesClaro> preferencesClaroProvider;

  private final Provider<ZaldedexSecurity> zaldedexSecurityProvider;

  public CustomerIndexRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<OpmSecurity> opmSecurityProvider, Provider<DataRepository> dataRepositoryProvider,
      Provider<PreferencesClaro> preferencesClaroProvider,
      Provider<ZaldedexSecurity> zaldedexSecurityProvider) {
    this.contextProvider = contextProvider;
    this.opmSecurityProvider = opmSecurityProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.preferencesClaroProvider = preferencesClaroProvider;
    this.zaldedexSecurityProvider = zaldedexSecurityProvider;
  }

  @Override
  public CustomerIndexRepositoryImpl get() {
    // The order of the provider get calls must match the constructor's parameter order. Reorder
    // both together, or dependencies of the same type could be swapped.
    return newInstance(contextProvider.get(), opmSecurityProvider.get(), dataRepositoryProvider.get(), preferencesClaroProvider.get(), zaldedexSecurityProvider.get());
  }

  public static CustomerIndexRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<OpmSecurity> opmSecurityProvider, Provider<DataRepository> dataRepositoryProvider,
      Provider<PreferencesClaro> preferencesClaroProvider,
      Provider<ZaldedexSecurity> zaldedexSecurityProvider) {
    return new CustomerIndexRepositoryImpl_Factory(contextProvider, opmSecurityProvider, dataRepositoryProvider, preferencesClaroProvider, zaldedexSecurityProvider);
  }

  public static CustomerIndexRepositoryImpl newInstance(Context context, OpmSecurity opmSecurity,
      DataRepository dataRepository, PreferencesClaro preferencesClaro,
      ZaldedexSecurity zaldedexSecurity) {
    // Uses none of the providers, so the caller must supply all five dependencies.
    return new CustomerIndexRepositoryImpl(context, opmSecurity, dataRepository, preferencesClaro, zaldedexSecurity);
  }
}
