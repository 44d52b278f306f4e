/*
 * Builds SaveUserInfoUseCase objects for Dagger from an AccountInfoRepository, an
 * AppPreferenceRepository and a DataRepository. get() resolves the three providers in that order
 * and passes the results to newInstance, which forwards them unchanged to the constructor. The
 * factory holds only providers and keeps no instance between calls, so each get() yields a new use
 * case over whatever repositories the providers then return.
 */
package com.zensavan.claro.pay.claro_core.claroid.domain.usecases;

import com.obderia.sdk.core.data.repository.AppPreferenceRepository;
import com.obderia.sdk.core.database.repository.DataRepository;
import com.obderia.sdk.core_banking.features.accountInfo.repository.AccountInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SaveUserInfoUseCase_Factory implements Factory<SaveUserInfoUseCase> {
  private final Provider<AccountInfoRepository> accountInfoRepositoryProvider;

  private final Provider<AppPreferenceRepository> appPreferenceRepositoryProvider;

  private final Provider<DataRepository> dataRepositoryProvider;

  // Providers are stored, not called, so no repository is requested until the first get().
  public SaveUserInfoUseCase_Factory(Provider<AccountInfoRepository> accountInfoRepositoryProvider,
      Provider<AppPreferenceRepository> appPreferenceRepositoryProvider,
      Provider<DataRepository> dataRepositoryProvider) {
    this.accountInfoRepositoryProvider = accountInfoRepositoryProvider;
    this.appPreferenceRepositoryProvider = appPreferenceRepositoryProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public SaveUserInfoUseCase get() {
    return newInstance(accountInfoRepositoryProvider.get(), appPreferenceRepositoryProvider.get(), dataRepositoryProvider.get());
  }

  public static SaveUserInfoUseCase_Factory create(
      Provider<AccountInfoRepository> accountInfoRepositoryProvider,
      Provider<AppPreferenceRepository> appPreferenceRepositoryProvider,
      Provider<DataRepository> dataRepositoryProvider) {
    return new SaveUserInfoUseCase_Factory(accountInfoRepositoryProvider, appPreferenceRepositoryProvider, dataRepositoryProvider);
  }

  // Parameters run account info, preferences, data, matching the constructor. All three types
  // differ, so a misordered call fails to compile rather than misbehaving at run time.
  public static SaveUserInfoUseCase newInstance(AccountInfoRepository accountInfoRepository,
      AppPreferenceRepository appPreferenceRepository, DataRepository dataRepository) {
    return new SaveUserInfoUseCase(accountInfoRepository, appPreferenceRepository, dataRepository);
  }
}
