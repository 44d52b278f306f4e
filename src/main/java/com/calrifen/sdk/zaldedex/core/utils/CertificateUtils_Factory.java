/*
 * Provides CertificateUtils through a factory with no dependencies, so one shared factory instance
 * serves every caller.
 */
package com.calrifen.sdk.zaldedex.core.utils;

import dagger.internal.Factory;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class CertificateUtils_Factory implements Factory<CertificateUtils> {
  @Override
  public CertificateUtils get() {
    return newInstance();
  }

  public static CertificateUtils_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CertificateUtils newInstance() {
    return new CertificateUtils();
  }

  // Holder idiom: the JVM creates INSTANCE once, when create first touches this class, and class
  // initialization makes that thread safe.
  private static final class InstanceHolder {
    private static final CertificateUtils_Factory INSTANCE = new CertificateUtils_Factory();
  }
}
