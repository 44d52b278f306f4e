/*
 * Supplies ErrorInterceptorImpl objects for Dagger through the no-argument constructor.
 */
package com.calrifen.sdk.opm.core.interceptor;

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
   * The holder class delays creating the single shared factory until create is first called, and
   * class initialization makes that creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final ErrorInterceptorImpl_Factory INSTANCE = new ErrorInterceptorImpl_Factory();
  }
}
