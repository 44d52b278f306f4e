/*
 * Builds HasCardsUseCase from an AppPreferenceRepository and a Context. get() resolves both
 * providers, repository first and then Context, and passes them to the constructor, creating a
 * fresh use case on every call.
 */
package com.zensavan.claro.pay.claro_core.domain.usecases;

import android.content.Context;

import com.obderia.sdk.core.data.repository.AppPreferenceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HasCardsUseCase_Factory implements Factory<HasCardsUseCase> {
  /**
   * Both provider fields are final and set once, so one factory always draws from the same two
   * sources.
   */
  private final Provider<AppPreferenceRepository> appPreferenceRepositoryProvider;

  private final Provider<Context> contextProvider;

  public HasCardsUseCase_Factory(
      Provider<AppPreferenceRepository> appPreferenceRepositoryProvider,
      Provider<Context> contextProvider) {
    this.appPreferenceRepositoryProvider = appPreferenceRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public HasCardsUseCase get() {
    return newInstance(appPreferenceRepositoryProvider.get(), contextProvider.get());
  }

  public static HasCardsUseCase_Factory create(
      Provider<AppPreferenceRepository> appPreferenceRepositoryProvider,
      Provider<Context> contextProvider) {
    return new HasCardsUseCase_Factory(appPreferenceRepositoryProvider, contextProvider);
  }

  /**
   * The parameter order follows the HasCardsUseCase constructor. The two types differ, so the
   * compiler catches any swap of the arguments.
   */
  public static HasCardsUseCase newInstance(AppPreferenceRepository appPreferenceRepository,
      Context context) {
    return new HasCardsUseCase(appPreferenceRepository, context);
  }
}
