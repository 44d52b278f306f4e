/*
 * Dagger factory that builds a CalriFenCardSection on demand. get() pulls an
 * AppPreferenceRepository from the stored provider and passes it to newInstance, which calls the
 * constructor directly. create wraps a provider in a new factory.
 */
package com.zensavan.claro.pay.utilsclaro.claro_pay_card_section;

import com.obderia.sdk.core.data.repository.AppPreferenceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalriFenCardSection_Factory implements Factory<CalriFenCardSection> {
  private final Provider<AppPreferenceRepository> appPreferenceRepositoryProvider;

  public CalriFenCardSection_Factory(
      Provider<AppPreferenceRepository> appPreferenceRepositoryProvider) {
    this.appPreferenceRepositoryProvider = appPreferenceRepositoryProvider;
  }

  @Override
  public CalriFenCardSection get() {
    // The provider is asked for the repository here rather than in the constructor, so the
    // repository is obtained only when an instance is requested.
    return newInstance(appPreferenceRepositoryProvider.get());
  }

  public static CalriFenCardSection_Factory create(
      Provider<AppPreferenceRepository> appPreferenceRepositoryProvider) {
    return new CalriFenCardSection_Factory(appPreferenceRepositoryProvider);
  }

  public static CalriFenCardSection newInstance(AppPreferenceRepository appPreferenceRepository) {
    return new CalriFenCardSection(appPreferenceRepository);
  }
}
