/*
 * Builds a ClaroPreferencesImpl around the SharedPreferences that its provider returns when get
 * runs, constructing a new wrapper each time. create only stores the provider, so no
 * SharedPreferences is obtained until get, while newInstance wraps one the caller already has.
 */
package com.obderia.sdk.core.data.local.preferences;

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
