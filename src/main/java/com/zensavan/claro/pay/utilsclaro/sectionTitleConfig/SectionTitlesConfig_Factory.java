/*
 * Creates SectionTitlesConfig objects for Dagger, passing each one an AppPreferenceRepository
 * taken from the provider stored at construction. get resolves the repository each time it runs
 * and builds a new config through newInstance. The static create and newInstance perform the same
 * steps without needing a component.
 */
package com.zensavan.claro.pay.utilsclaro.sectionTitleConfig;

import com.obderia.sdk.core.data.repository.AppPreferenceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SectionTitlesConfig_Factory implements Factory<SectionTitlesConfig> {
  private final Provider<AppPreferenceRepository> appPreferenceRepositoryProvider;

  public SectionTitlesConfig_Factory(
      Provider<AppPreferenceRepository> appPreferenceRepositoryProvider) {
    this.appPreferenceRepositoryProvider = appPreferenceRepositoryProvider;
  }

  @Override
  public SectionTitlesConfig get() {
    return newInstance(appPreferenceRepositoryProvider.get());
  }

  public static SectionTitlesConfig_Factory create(
      Provider<AppPreferenceRepository> appPreferenceRepositoryProvider) {
    return new SectionTitlesConfig_Factory(appPreferenceRepositoryProvider);
  }

  public static SectionTitlesConfig newInstance(
      AppPreferenceRepository appPreferenceRepository) {
    return new SectionTitlesConfig(appPreferenceRepository);
  }
}
