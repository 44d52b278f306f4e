package com.zensavan.claro.pay.domiciliation.data;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wraps DataModule.Companion.provideContext so the application context can be injected without
 * its qualifier.
 */
public final class DataModule_Companion_ProvideContextFactory implements Factory<Context> {
  private final Provider<Context> contextProvider;

  public DataModule_Companion_ProvideContextFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Context get() {
    return provideContext(contextProvider.get());
  }

  public static DataModule_Companion_ProvideContextFactory create(Provider<Context> contextProvider) {
    return new DataModule_Companion_ProvideContextFactory(contextProvider);
  }

  public static Context provideContext(Context context) {
    return Preconditions.checkNotNullFromProvides(DataModule.Companion.provideContext(context));
  }
}
