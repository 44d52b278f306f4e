/*
 * Produces AppPreferenceRepository values. Each get call looks up a Context from its provider and
 * passes it to DataModule.Companion.provideAppPreferenceRepository. The null check sits in the
 * static method, so it applies whether the method is reached through get or called directly.
 */
package com.zensavan.claro.pay.domiciliation.data;

import android.content.Context;

import com.obderia.sdk.core.data.repository.AppPreferenceRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_Companion_ProvideAppPreferenceRepositoryFactory implements Factory<AppPreferenceRepository> {
  private final Provider<Context> contextProvider;

  public DataModule_Companion_ProvideAppPreferenceRepositoryFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppPreferenceRepository get() {
    return provideAppPreferenceRepository(contextProvider.get());
  }

  public static DataModule_Companion_ProvideAppPreferenceRepositoryFactory create(
      Provider<Context> contextProvider) {
    return new DataModule_Companion_ProvideAppPreferenceRepositoryFactory(contextProvider);
  }

  public static AppPreferenceRepository provideAppPreferenceRepository(Context context) {
    // A null from the companion method throws a NullPointerException here instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(DataModule.Companion.provideAppPreferenceRepository(context));
  }
}
