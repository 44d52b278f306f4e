package com.obderia.sdk.core.repository.customerIndex;

import android.content.Context;

import com.calrifen.sdk.opm.core.security.OpmSecurity;
import com.obderia.sdk.core.database.repository.DataRepository;
import com.obderia.sdk.core.security.ZaldedexSecurity;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * This DataRepository is the one from com.obderia.sdk.core.database.repository. The core_banking
 * package has a separate class with the same name, and the two are not interchangeable.
 */
public final class CustomerIndexRepositoryImpl_Factory implements Factory<CustomerIndexRepositoryImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<OpmSecurity> opmSecurityProvider;

  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<ZaldedexSecurity> zaldedexSecurityProvider;

  public CustomerIndexRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<OpmSecurity> opmSecurityProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<ZaldedexSecurity> zaldedexSecurityProvider) {
    this.contextProvider = contextProvider;
    this.opmSecurityProvider = opmSecurityProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.zaldedexSecurityProvider = zaldedexSecurityProvider;
  }

  @Override
  public CustomerIndexRepositoryImpl get() {
    // The four Providers are called in constructor order: context, OPM security, data repository,
    // Zaldedex security. Each call to get() reads all four again and returns a new repository.
    return newInstance(contextProvider.get(), opmSecurityProvider.get(), dataRepositoryProvider.get(), zaldedexSecurityProvider.get());
  }

  public static CustomerIndexRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<OpmSecurity> opmSecurityProvider, Provider<DataRepository> dataRepositoryProvider,
      Provider<ZaldedexSecurity> zaldedexSecurityProvider) {
    return new CustomerIndexRepositoryImpl_Factory(contextProvider, opmSecurityProvider, dataRepositoryProvider, zaldedexSecurityProvider);
  }

  /**
   * The parameter order must match the CustomerIndexRepositoryImpl constructor exactly. Any
   * reordering there needs the same change here and in get().
   */
  public static CustomerIndexRepositoryImpl newInstance(Context context, OpmSecurity opmSecurity,
      DataRepository dataRepository, ZaldedexSecurity zaldedexSecurity) {
    return new CustomerIndexRepositoryImpl(context, opmSecurity, dataRepository, zaldedexSecurity);
  }
}
