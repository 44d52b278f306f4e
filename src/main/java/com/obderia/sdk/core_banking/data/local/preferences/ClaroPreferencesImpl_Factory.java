/*
 * Builds ClaroPreferencesImpl for Dagger on top of an Android SharedPreferences. create() keeps
 * the provider, and get() resolves it and delegates to newInstance(), which calls the constructor.
 * The provider is asked again on every get(), so whether instances share one SharedPreferences
 * depends on that provider's binding.
 */
package com.obderia.sdk.core_banking.data.local.preferences;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClaroPreferencesImpl_Factory implements Factory<ClaroPreferencesImpl> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public ClaroPreferencesImpl_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public ClaroPreferencesImpl get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  public static ClaroPreferencesImpl_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ClaroPreferencesImpl_Factory(sharedPreferencesProvider);
  }

  public static ClaroPreferencesImpl newInstance(SharedPreferences sharedPreferences) {
    return new ClaroPreferencesImpl(sharedPreferences);
  }
}
