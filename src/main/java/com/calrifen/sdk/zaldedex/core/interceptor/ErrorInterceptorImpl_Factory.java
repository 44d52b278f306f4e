/*
 * Supplies ErrorInterceptorImpl objects to Dagger; because no dependencies are needed, create()
 * hands back one shared factory instance.
 */
package com.calrifen.sdk.zaldedex.core.interceptor;

import dagger.internal.Factory;

public final class ErrorInterceptorImpl_Factory implements Factory<ErrorInterceptorImpl> {
  @Override
  public ErrorInterceptorImpl get() {
    return newInstance();
  }

  public static ErrorInterceptorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ErrorInterceptorImpl newInstance() {
    return new ErrorInterceptorImpl();
  }

  /**
   * Loaded on the first use of create(), which gives a lazily built, thread-safe single factory.
   */
  private static final class InstanceHolder {
    private static final ErrorInterceptorImpl_Factory INSTANCE = new ErrorInterceptorImpl_Factory();
  }
}
