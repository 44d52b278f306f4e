/*
 * Dagger factory for VestaRepository: it stores a Context provider, and each get() takes a Context
 * from it and builds a new repository through newInstance.
 */
package com.zensavan.claro.pay.claro_core.vesta.domain.repository;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VestaRepository_Factory implements Factory<VestaRepository> {
  private final Provider<Context> contextProvider;

  public VestaRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public VestaRepository get() {
    return newInstance(contextProvider.get());
  }

  public static VestaRepository_Factory create(Provider<Context> contextProvider) {
    return new VestaRepository_Factory(contextProvider);
  }

  /**
   * Static wrapper around the constructor, usable with a plain Context and no provider.
   */
  public static VestaRepository newInstance(Context context) {
    return new VestaRepository(context);
  }
}
