/*
 * Builds GetAppSyncUseCase objects for Dagger. It pulls an AwsAppSyncRepository and an
 * AppPreferenceRepository from their providers and passes them, in that order, to the use case's
 * constructor. Nothing is cached, so each get() yields a new use case.
 */
package com.zensavan.claro.pay.claro_core.claroid.domain.usecases;

import com.zensavan.claro.pay.claro_core.features.appsync.repository.AwsAppSyncRepository;
import com.obderia.sdk.core.data.repository.AppPreferenceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetAppSyncUseCase_Factory implements Factory<GetAppSyncUseCase> {
  // The provider is held rather than resolved at construction, so each repository is fetched only
  // when get() runs.
  private final Provider<AwsAppSyncRepository> awsAppSyncRepositoryProvider;

  private final Provider<AppPreferenceRepository> appPreferenceRepositoryProvider;

  public GetAppSyncUseCase_Factory(Provider<AwsAppSyncRepository> awsAppSyncRepositoryProvider,
      Provider<AppPreferenceRepository> appPreferenceRepositoryProvider) {
    this.awsAppSyncRepositoryProvider = awsAppSyncRepositoryProvider;
    this.appPreferenceRepositoryProvider = appPreferenceRepositoryProvider;
  }

  @Override
  public GetAppSyncUseCase get() {
    return newInstance(awsAppSyncRepositoryProvider.get(), appPreferenceRepositoryProvider.get());
  }

  public static GetAppSyncUseCase_Factory create(
      Provider<AwsAppSyncRepository> awsAppSyncRepositoryProvider,
      Provider<AppPreferenceRepository> appPreferenceRepositoryProvider) {
    return new GetAppSyncUseCase_Factory(awsAppSyncRepositoryProvider, appPreferenceRepositoryProvider);
  }

  // Static path that builds the use case from repositories the caller already holds, with no
  // provider involved.
  public static GetAppSyncUseCase newInstance(AwsAppSyncRepository awsAppSyncRepository,
      AppPreferenceRepository appPreferenceRepository) {
    return new GetAppSyncUseCase(awsAppSyncRepository, appPreferenceRepository);
  }
}
