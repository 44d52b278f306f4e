/*
 * Dagger factory for T1PagosRepository: it stores a Context provider, and each get() takes a
 * Context from it and builds a new repository through newInstance.
 */
package com.zensavan.claro.pay.claro_core.t1pagos.domain.repository;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class T1PagosRepository_Factory implements Factory<T1PagosRepository> {
  private final Provider<Context> contextProvider;

  public T1PagosRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public T1PagosRepository get() {
    return newInstance(contextProvider.get());
  }

  public static T1PagosRepository_Factory create(Provider<Context> contextProvider) {
    return new T1PagosRepository_Factory(contextProvider);
  }

  /**
   * Static wrapper around the constructor, usable with a plain Context and no provider.
   */
  public static T1PagosRepository newInstance(Context context) {
    return new T1PagosRepository(context);
  }
}
