/*
 * Supplies OpmSecurityImpl objects for Dagger through the no-argument constructor, using one
 * shared factory instance.
 */
package com.calrifen.sdk.opm.core.security;

import dagger.internal.Factory;

public final class OpmSecurityImpl_Factory implements Factory<OpmSecurityImpl> {
  @Override
  public OpmSecurityImpl get() {
    return newInstance();
  }

  /**
   * Every call returns the same lazily created holder instance, yet get still builds a new
   * OpmSecurityImpl each time.
   */
  public static OpmSecurityImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OpmSecurityImpl newInstance() {
    return new OpmSecurityImpl();
  }

  private static final class InstanceHolder {
    private static final OpmSecurityImpl_Factory INSTANCE = new OpmSecurityImpl_Factory();
  }
}
