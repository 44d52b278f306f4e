/*
 * Supplies TncDataRepository instances to Dagger: the factory keeps three providers, and each
 * get() resolves a Context, a TncRepository and an AppConfiguration from them and passes all three
 * to the repository constructor.
 */
package com.zensavan.claro.pay.tnc.data.repository;

import android.content.Context;

import com.zensavan.claro.pay.apimanager.AppConfiguration;
import com.obderia.sdk.core_banking.features.tnc.repository.TncRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TncDataRepository_Factory implements Factory<TncDataRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<TncRepository> tncRepositoryProvider;

  private final Provider<AppConfiguration> appConfigurationProvider;

  public TncDataRepository_Factory(Provider<Context> contextProvider,
      Provider<TncRepository> tncRepositoryProvider,
      Provider<AppConfiguration> appConfigurationProvider) {
    this.contextProvider = contextProvider;
    this.tncRepositoryProvider = tncRepositoryProvider;
    this.appConfigurationProvider = appConfigurationProvider;
  }

  @Override
  public TncDataRepository get() {
    // Providers are resolved in constructor-argument order, and every call builds a new
    // TncDataRepository; whether the three dependencies are shared across calls depends on how
    // their providers are scoped.
    return newInstance(contextProvider.get(), tncRepositoryProvider.get(), appConfigurationProvider.get());
  }

  public static TncDataRepository_Factory create(Provider<Context> contextProvider,
      Provider<TncRepository> tncRepositoryProvider,
      Provider<AppConfiguration> appConfigurationProvider) {
    return new TncDataRepository_Factory(contextProvider, tncRepositoryProvider, appConfigurationProvider);
  }

  /**
   * Builds the repository straight from values the caller has already resolved, so no provider is
   * involved.
   */
  public static TncDataRepository newInstance(Context context, TncRepository tncRepository,
      AppConfiguration appConfiguration) {
    return new TncDataRepository(context, tncRepository, appConfiguration);
  }
}
