package com.obderia.sdk.core_banking.di.ssl;

import android.content.Context;
import com.obderia.sdk.core.data.repository.AppPreferenceRepository;
import com.obderia.sdk.core_banking.data.remote.CertsSSLP;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The CertsSSLP service from the companion of SslPinningModule; unscoped, so each request builds a client.
 */
public final class SslPinningModule_Companion_ProvidesCertSSLPFactory implements Factory<CertsSSLP> {
  private final Provider<Context> contextProvider;
  private final Provider<AppPreferenceRepository> appPreferenceRepositoryProvider;

  public SslPinningModule_Companion_ProvidesCertSSLPFactory(Provider<Context> contextProvider, Provider<AppPreferenceRepository> appPreferenceRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.appPreferenceRepositoryProvider = appPreferenceRepositoryProvider;
  }

  @Override
  public CertsSSLP get() {
    return providesCertSSLP(contextProvider.get(), appPreferenceRepositoryProvider.get());
  }

  public static SslPinningModule_Companion_ProvidesCertSSLPFactory create(Provider<Context> contextProvider, Provider<AppPreferenceRepository> appPreferenceRepositoryProvider) {
    return new SslPinningModule_Companion_ProvidesCertSSLPFactory(contextProvider, appPreferenceRepositoryProvider);
  }

  public static CertsSSLP providesCertSSLP(Context context, AppPreferenceRepository appPreferenceRepository) {
    return Preconditions.checkNotNullFromProvides(SslPinningModule.Companion.providesCertSSLP(context, appPreferenceRepository));
  }
}
