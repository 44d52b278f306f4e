package com.obderia.sdk.core_banking.di.preferences;

import android.content.Context;
import android.content.SharedPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The SDK SharedPreferences file of the application context.
 */
public final class PreferencesOpmModule_ProvidePreferencesFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  public PreferencesOpmModule_ProvidePreferencesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return providePreferences(contextProvider.get());
  }

  public static PreferencesOpmModule_ProvidePreferencesFactory create(Provider<Context> contextProvider) {
    return new PreferencesOpmModule_ProvidePreferencesFactory(contextProvider);
  }

  public static SharedPreferences providePreferences(Context context) {
    return Preconditions.checkNotNullFromProvides(PreferencesOpmModule.INSTANCE.providePreferences(context));
  }
}
