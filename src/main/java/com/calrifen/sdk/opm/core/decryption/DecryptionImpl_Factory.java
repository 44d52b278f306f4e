/*
 * Supplies DecryptionImpl instances for Dagger, each built around a PreferencesOpm taken from the
 * stored provider; create wraps the provider, and get resolves it and delegates to newInstance.
 */
package com.calrifen.sdk.opm.core.decryption;

import com.calrifen.sdk.opm.data.local.PreferencesOpm;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DecryptionImpl_Factory implements Factory<DecryptionImpl> {
  private final Provider<PreferencesOpm> preferencesProvider;

  public DecryptionImpl_Factory(Provider<PreferencesOpm> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public DecryptionImpl get() {
    // The preferences provider is queried on every call, and a new DecryptionImpl is returned each
    // time.
    return newInstance(preferencesProvider.get());
  }

  public static DecryptionImpl_Factory create(Provider<PreferencesOpm> preferencesProvider) {
    return new DecryptionImpl_Factory(preferencesProvider);
  }

  public static DecryptionImpl newInstance(PreferencesOpm preferences) {
    return new DecryptionImpl(preferences);
  }
}
