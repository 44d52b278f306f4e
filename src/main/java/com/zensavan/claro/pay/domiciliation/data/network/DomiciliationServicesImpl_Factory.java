/*
 * Creates DomiciliationServicesImpl objects, which need no dependencies. create hands out one
 * shared factory, and get builds a new service on each call.
 */
package com.zensavan.claro.pay.domiciliation.data.network;

import dagger.internal.Factory;

public final class DomiciliationServicesImpl_Factory implements Factory<DomiciliationServicesImpl> {
  @Override
  public DomiciliationServicesImpl get() {
    return newInstance();
  }

  public static DomiciliationServicesImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DomiciliationServicesImpl newInstance() {
    return new DomiciliationServicesImpl();
  }

  /**
   * Class initialization builds the shared factory once, when create first touches this holder.
   */
  private static final class InstanceHolder {
    private static final DomiciliationServicesImpl_Factory INSTANCE = new DomiciliationServicesImpl_Factory();
  }
}
