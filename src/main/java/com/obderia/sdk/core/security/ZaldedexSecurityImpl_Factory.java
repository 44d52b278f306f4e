package com.obderia.sdk.core.security;

import android.content.Context;

import com.calrifen.sdk.zaldedex.core.encryption.ZaldedexEncryption;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds ZaldedexSecurityImpl from an ZaldedexEncryption and a Context. Both are fetched again on
 * each get(), so any reuse of instances depends on how the Providers are scoped.
 */
public final class ZaldedexSecurityImpl_Factory implements Factory<ZaldedexSecurityImpl> {
  private final Provider<ZaldedexEncryption> zaldedexEncryptionProvider;

  private final Provider<Context> contextProvider;

  public ZaldedexSecurityImpl_Factory(Provider<ZaldedexEncryption> zaldedexEncryptionProvider,
      Provider<Context> contextProvider) {
    this.zaldedexEncryptionProvider = zaldedexEncryptionProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ZaldedexSecurityImpl get() {
    return newInstance(zaldedexEncryptionProvider.get(), contextProvider.get());
  }

  public static ZaldedexSecurityImpl_Factory create(
      Provider<ZaldedexEncryption> zaldedexEncryptionProvider, Provider<Context> contextProvider) {
    return new ZaldedexSecurityImpl_Factory(zaldedexEncryptionProvider, contextProvider);
  }

  /**
   * Encryption comes before Context, the reverse of how other factories in this SDK order their
   * arguments. Keep it aligned with the ZaldedexSecurityImpl constructor.
   */
  public static ZaldedexSecurityImpl newInstance(ZaldedexEncryption zaldedexEncryption,
      Context context) {
    return new ZaldedexSecurityImpl(zaldedexEncryption, context);
  }
}
