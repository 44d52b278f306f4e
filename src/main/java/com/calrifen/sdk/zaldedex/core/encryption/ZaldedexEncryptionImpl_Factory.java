/*
 * Supplies ZaldedexEncryptionImpl objects to Dagger; the implementation takes no dependencies, so
 * one shared factory serves every request.
 */
package com.calrifen.sdk.zaldedex.core.encryption;

import dagger.internal.Factory;

public final class ZaldedexEncryptionImpl_Factory implements Factory<ZaldedexEncryptionImpl> {
  @Override
  public ZaldedexEncryptionImpl get() {
    return newInstance();
  }

  public static ZaldedexEncryptionImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ZaldedexEncryptionImpl newInstance() {
    return new ZaldedexEncryptionImpl();
  }

  /**
   * The JVM loads this holder on the first create() call, so INSTANCE is initialized once and
   * thread-safely.
   */
  private static final class InstanceHolder {
    private static final ZaldedexEncryptionImpl_Factory INSTANCE = new ZaldedexEncryptionImpl_Factory();
  }
}
