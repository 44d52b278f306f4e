/*
 * Creates AwsAppSyncRepositoryImpl objects for Dagger from five providers: a
 * RetrofitAwsHelperLite, a DataServiceClaro, the package name as a plain String, the
 * PackageManager and the app preferences. At construction the providers are only stored. Each get
 * call resolves all five and passes them to newInstance, which holds this class's single
 * constructor call.
 */
package com.zensavan.claro.pay.claro_core.features.appsync.repository;

import android.content.pm.PackageManager;

import com.zensavan.claro.pay.claro_core.aws.RetrofitAwsHelperLite;
import com.obderia.sdk.core.data.repository.AppPreferenceRepository;
import com.obderia.sdk.core_banking.core.data_service.DataServiceClaro;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AwsAppSyncRepositoryImpl_Factory implements Factory<AwsAppSyncRepositoryImpl> {
  private final Provider<RetrofitAwsHelperLite> retrofitAwsHelperLiteProvider;

  private final Provider<DataServiceClaro> dataServiceClaroProvider;

  /**
   * Typed only as String, so nothing but its position ties it to the packageName parameter. It is
   * the third argument in both get and newInstance, and the constructor receives it there.
   */
  private final Provider<String> packageNameProvider;

  private final Provider<PackageManager> packageManagerProvider;

  private final Provider<AppPreferenceRepository> preferencesProvider;

  public AwsAppSyncRepositoryImpl_Factory(Provider<RetrofitAwsHelperLite> retrofitAwsHelperLiteProvider,
      Provider<DataServiceClaro> dataServiceClaroProvider, Provider<String> packageNameProvider,
      Provider<PackageManager> packageManagerProvider,
      Provider<AppPreferenceRepository> preferencesProvider) {
    this.retrofitAwsHelperLiteProvider = retrofitAwsHelperLiteProvider;
    this.dataServiceClaroProvider = dataServiceClaroProvider;
    this.packageNameProvider = packageNameProvider;
    this.packageManagerProvider = packageManagerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public AwsAppSyncRepositoryImpl get() {
    // Providers are queried once each, left to right, in the same order as newInstance's
    // parameters, and a fresh repository is returned per call. If an earlier provider throws, the
    // later ones are never reached.
    return newInstance(retrofitAwsHelperLiteProvider.get(), dataServiceClaroProvider.get(), packageNameProvider.get(), packageManagerProvider.get(), preferencesProvider.get());
  }

  /**
   * Static entry point equivalent to the public constructor. The argument order mirrors the field
   * assignments, so a reordering must change both together.
   */
  public static AwsAppSyncRepositoryImpl_Factory create(
      Provider<RetrofitAwsHelperLite> retrofitAwsHelperLiteProvider,
      Provider<DataServiceClaro> dataServiceClaroProvider,
      Provider<String> packageNameProvider, Provider<PackageManager> packageManagerProvider,
      Provider<AppPreferenceRepository> preferencesProvider) {
    return new AwsAppSyncRepositoryImpl_Factory(retrofitAwsHelperLiteProvider, dataServiceClaroProvider, packageNameProvider, packageManagerProvider, preferencesProvider);
  }

  /**
   * Lets callers that already hold all five dependencies build the repository without providers.
   * The PackageManager and packageName are passed through unchanged.
   */
  public static AwsAppSyncRepositoryImpl newInstance(RetrofitAwsHelperLite retrofitAwsHelperLite,
      DataServiceClaro dataServiceClaro, String packageName, PackageManager packageManager,
      AppPreferenceRepository preferences) {
    return new AwsAppSyncRepositoryImpl(retrofitAwsHelperLite, dataServiceClaro, packageName, packageManager, preferences);
  }
}
