/*
 * Supplies KeyStoreImpl objects for Dagger, handing each one an Encryption and a Decryption from
 * the stored providers. create only wraps the providers, and get resolves both, encryption first,
 * and delegates to newInstance, which calls the constructor.
 */
package com.calrifen.sdk.opm.data.keystore;

import com.calrifen.sdk.opm.core.decryption.Decryption;
import com.calrifen.sdk.opm.core.encryption.Encryption;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KeyStoreImpl_Factory implements Factory<KeyStoreImpl> {
  private final Provider<Encryption> encryptionProvider;

  private final Provider<Decryption> decryptionProvider;

  public KeyStoreImpl_Factory(Provider<Encryption> encryptionProvider,
      Provider<Decryption> decryptionProvider) {
    this.encryptionProvider = encryptionProvider;
    this.decryptionProvider = decryptionProvider;
  }

  @Override
  public KeyStoreImpl get() {
    return newInstance(encryptionProvider.get(), decryptionProvider.get());
  }

  public static KeyStoreImpl_Factory create(Provider<Encryption> encryptionProvider,
      Provider<Decryption> decryptionProvider) {
    return new KeyStoreImpl_Factory(encryptionProvider, decryptionProvider);
  }

  /**
   * Direct constructor path that bypasses the providers; the argument order is encryption then
   * decryption, as in the KeyStoreImpl constructor.
   */
  public static KeyStoreImpl newInstance(Encryption encryption, Decryption decryption) {
    return new KeyStoreImpl(encryption, decryption);
  }
}
