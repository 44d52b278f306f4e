/*
 * Dagger factory for PayBackRepositoryImpl. The three providers are stored untouched and queried
 * only inside get(), in the order data source, version string, security object, which is also the
 * constructor parameter order that newInstance uses.
 */
package com.zensavan.claro.pay.physicalcard.pay_back.data.repository;

import com.zensavan.claro.pay.physicalcard.pay_back.data.datasource.PayBackDataSourceInb;
import com.obderia.sdk.core_banking.core.security.ZaldedexSecurity;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a PayBackRepositoryImpl from a data source, a String app version and an ZaldedexSecurity
 * instance.
 */
public final class PayBackRepositoryImpl_Factory implements Factory<PayBackRepositoryImpl> {
  private final Provider<PayBackDataSourceInb> dataSourceInbProvider;

  private final Provider<String> appVersionProvider;

  private final Provider<ZaldedexSecurity> zaldedexSecurityProvider;

  public PayBackRepositoryImpl_Factory(Provider<PayBackDataSourceInb> dataSourceInbProvider,
      Provider<String> appVersionProvider, Provider<ZaldedexSecurity> zaldedexSecurityProvider) {
    this.dataSourceInbProvider = dataSourceInbProvider;
    this.appVersionProvider = appVersionProvider;
    this.zaldedexSecurityProvider = zaldedexSecurityProvider;
  }

  @Override
  public PayBackRepositoryImpl get() {
    // Every call fetches values from all three providers and returns a new repository. Whether the
    // data source or security object is shared between repositories depends on how those
    // dependencies are scoped in their own bindings.
    return newInstance(dataSourceInbProvider.get(), appVersionProvider.get(), zaldedexSecurityProvider.get());
  }

  public static PayBackRepositoryImpl_Factory create(
      Provider<PayBackDataSourceInb> dataSourceInbProvider, Provider<String> appVersionProvider,
      Provider<ZaldedexSecurity> zaldedexSecurityProvider) {
    return new PayBackRepositoryImpl_Factory(dataSourceInbProvider, appVersionProvider, zaldedexSecurityProvider);
  }

  /**
   * Static path for a caller that already holds the three dependencies; it skips the providers
   * entirely.
   */
  public static PayBackRepositoryImpl newInstance(PayBackDataSourceInb dataSourceInb,
      String appVersion, ZaldedexSecurity zaldedexSecurity) {
    return new PayBackRepositoryImpl(dataSourceInb, appVersion, zaldedexSecurity);
  }
}
