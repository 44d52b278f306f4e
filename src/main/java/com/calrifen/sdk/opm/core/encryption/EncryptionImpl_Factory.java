/*
 * Supplies EncryptionImpl instances for Dagger from a PreferencesOpm provider; create wraps that
 * provider, and get resolves it and forwards the value to newInstance, which calls the
 * constructor.
 */
package com.calrifen.sdk.opm.core.encryption;

import com.calrifen.sdk.opm.data.local.PreferencesOpm;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EncryptionImpl_Factory implements Factory<EncryptionImpl> {
  private final Provider<PreferencesOpm> preferencesProvider;

  public EncryptionImpl_Factory(Provider<PreferencesOpm> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public EncryptionImpl get() {
    // Each call builds a fresh EncryptionImpl and asks the preferences provider again.
    return newInstance(preferencesProvider.get());
  }

  public static EncryptionImpl_Factory create(Provider<PreferencesOpm> preferencesProvider) {
    return new EncryptionImpl_Factory(preferencesProvider);
  }

  public static EncryptionImpl newInstance(PreferencesOpm preferences) {
    return new EncryptionImpl(preferences);
  }
}
