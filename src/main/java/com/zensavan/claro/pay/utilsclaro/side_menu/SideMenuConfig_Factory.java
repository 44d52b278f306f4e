/*
 * Produces SideMenuConfig objects for Dagger from a single AppPreferenceRepository dependency held
 * as a provider. get resolves that provider once per call and forwards the result to newInstance,
 * which calls the constructor directly. create wraps a given provider in a new factory.
 */
package com.zensavan.claro.pay.utilsclaro.side_menu;

import com.obderia.sdk.core.data.repository.AppPreferenceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SideMenuConfig_Factory implements Factory<SideMenuConfig> {
  private final Provider<AppPreferenceRepository> appPreferenceRepositoryProvider;

  public SideMenuConfig_Factory(Provider<AppPreferenceRepository> appPreferenceRepositoryProvider) {
    this.appPreferenceRepositoryProvider = appPreferenceRepositoryProvider;
  }

  @Override
  public SideMenuConfig get() {
    return newInstance(appPreferenceRepositoryProvider.get());
  }

  public static SideMenuConfig_Factory create(
      Provider<AppPreferenceRepository> appPreferenceRepositoryProvider) {
    return new SideMenuConfig_Factory(appPreferenceRepositoryProvider);
  }

  public static SideMenuConfig newInstance(AppPreferenceRepository appPreferenceRepository) {
    return new SideMenuConfig(appPreferenceRepository);
  }
}
