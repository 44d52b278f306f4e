/*
 * Creates SnackBarsConfig objects for Dagger from two dependencies, an AppPreferenceRepository and
 * an ErrorNotificationManager. Both providers are captured when the factory is built. get resolves
 * them on every call and passes them to newInstance, which invokes the constructor directly.
 */
package com.zensavan.claro.pay.utilsclaro.snackbarconfig;

import com.zensavan.claro.pay.notification.ErrorNotificationManager;
import com.obderia.sdk.core.data.repository.AppPreferenceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SnackBarsConfig_Factory implements Factory<SnackBarsConfig> {
  private final Provider<AppPreferenceRepository> appPreferenceRepositoryProvider;

  private final Provider<ErrorNotificationManager> errorNotificationManagerProvider;

  public SnackBarsConfig_Factory(
      Provider<AppPreferenceRepository> appPreferenceRepositoryProvider,
      Provider<ErrorNotificationManager> errorNotificationManagerProvider) {
    this.appPreferenceRepositoryProvider = appPreferenceRepositoryProvider;
    this.errorNotificationManagerProvider = errorNotificationManagerProvider;
  }

  @Override
  public SnackBarsConfig get() {
    // Arguments follow the SnackBarsConfig constructor order, preference repository first and
    // notification manager second. The two types differ, so swapping them would fail to compile
    // rather than bind the wrong object.
    return newInstance(appPreferenceRepositoryProvider.get(), errorNotificationManagerProvider.get());
  }

  public static SnackBarsConfig_Factory create(
      Provider<AppPreferenceRepository> appPreferenceRepositoryProvider,
      Provider<ErrorNotificationManager> errorNotificationManagerProvider) {
    return new SnackBarsConfig_Factory(appPreferenceRepositoryProvider, errorNotificationManagerProvider);
  }

  public static SnackBarsConfig newInstance(AppPreferenceRepository appPreferenceRepository,
      ErrorNotificationManager errorNotificationManager) {
    return new SnackBarsConfig(appPreferenceRepository, errorNotificationManager);
  }
}
