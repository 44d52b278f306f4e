/*
 * Lets Dagger construct ZaldedexSecurityImpl from a ZaldedexEncryption and an Android Context held
 * as providers. create() stores the two providers, and get() resolves them and hands the values to
 * newInstance(), which calls the constructor directly.
 */
package com.obderia.sdk.core_banking.core.security;

import android.content.Context;

import com.calrifen.sdk.zaldedex.core.encryption.ZaldedexEncryption;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies ZaldedexSecurityImpl from two providers, resolving both again on every get().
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
    // The encryption provider is resolved before the context provider, so any side effects of
    // their bindings happen in that order.
    return newInstance(zaldedexEncryptionProvider.get(), contextProvider.get());
  }

  public static ZaldedexSecurityImpl_Factory create(
      Provider<ZaldedexEncryption> zaldedexEncryptionProvider, Provider<Context> contextProvider) {
    return new ZaldedexSecurityImpl_Factory(zaldedexEncryptionProvider, contextProvider);
  }

  /**
   * Argument order matches the ZaldedexSecurityImpl constructor: encryption first, then context.
   */
  public static ZaldedexSecurityImpl newInstance(ZaldedexEncryption zaldedexEncryption,
      Context context) {
    return new ZaldedexSecurityImpl(zaldedexEncryption, context);
  }
}
