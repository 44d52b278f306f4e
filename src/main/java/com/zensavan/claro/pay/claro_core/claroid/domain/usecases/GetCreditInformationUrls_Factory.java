/*
 * Creates GetCreditInformationUrls objects for Dagger from a GetAppSyncUseCase, an
 * AppPreferenceRepository and an AppConfiguration. get() asks each provider in turn and passes the
 * results to newInstance, which calls the constructor with them in the same order. The
 * GetAppSyncUseCase comes from whatever provider was wired in. For example,
 * GetAppSyncUseCase_Factory builds it from an AwsAppSyncRepository and an AppPreferenceRepository.
 */
package com.zensavan.claro.pay.claro_core.claroid.domain.usecases;

import com.zensavan.claro.pay.apimanager.AppConfiguration;
import com.obderia.sdk.core.data.repository.AppPreferenceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetCreditInformationUrls_Factory implements Factory<GetCreditInformationUrls> {
  private final Provider<GetAppSyncUseCase> getAppSyncUseCaseProvider;

  private final Provider<AppPreferenceRepository> appPreferenceRepositoryProvider;

  private final Provider<AppConfiguration> appConfigurationProvider;

  public GetCreditInformationUrls_Factory(Provider<GetAppSyncUseCase> getAppSyncUseCaseProvider,
      Provider<AppPreferenceRepository> appPreferenceRepositoryProvider,
      Provider<AppConfiguration> appConfigurationProvider) {
    this.getAppSyncUseCaseProvider = getAppSyncUseCaseProvider;
    this.appPreferenceRepositoryProvider = appPreferenceRepositoryProvider;
    this.appConfigurationProvider = appConfigurationProvider;
  }

  @Override
  public GetCreditInformationUrls get() {
    // Providers are resolved left to right, so the app sync use case, together with any
    // dependencies its provider builds, is obtained before the preferences and configuration are
    // fetched.
    return newInstance(getAppSyncUseCaseProvider.get(), appPreferenceRepositoryProvider.get(), appConfigurationProvider.get());
  }

  public static GetCreditInformationUrls_Factory create(
      Provider<GetAppSyncUseCase> getAppSyncUseCaseProvider,
      Provider<AppPreferenceRepository> appPreferenceRepositoryProvider,
      Provider<AppConfiguration> appConfigurationProvider) {
    return new GetCreditInformationUrls_Factory(getAppSyncUseCaseProvider, appPreferenceRepositoryProvider, appConfigurationProvider);
  }

  public static GetCreditInformationUrls newInstance(GetAppSyncUseCase getAppSyncUseCase,
      AppPreferenceRepository appPreferenceRepository, AppConfiguration appConfiguration) {
    return new GetCreditInformationUrls(getAppSyncUseCase, appPreferenceRepository, appConfiguration);
  }
}
