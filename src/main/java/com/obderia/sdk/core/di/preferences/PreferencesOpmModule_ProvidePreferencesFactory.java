/*
 * Supplies SharedPreferences to Dagger by passing a Context from the Provider to the module's
 * providePreferences and null-checking the result.
 */
package com.obderia.sdk.core.di.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferencesOpmModule_ProvidePreferencesFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  public PreferencesOpmModule_ProvidePreferencesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // The Context is read from the Provider on every call, and this factory caches no result.
    return providePreferences(contextProvider.get());
  }

  public static PreferencesOpmModule_ProvidePreferencesFactory create(
      Provider<Context> contextProvider) {
    return new PreferencesOpmModule_ProvidePreferencesFactory(contextProvider);
  }

  public static SharedPreferences providePreferences(Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so get()
    // never hands back a null SharedPreferences.
    return Preconditions.checkNotNullFromProvides(PreferencesOpmModule.INSTANCE.providePreferences(context));
  }
}
