/*
 * Exposes CommonModule's cache path string to Dagger, computing it from the Context provider
 * through the module singleton on every get call.
 */
package com.calrifen.sdk.opm.di.common;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvideCachePathFactory implements Factory<String> {
  private final Provider<Context> contextProvider;

  public CommonModule_ProvideCachePathFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return provideCachePath(contextProvider.get());
  }

  public static CommonModule_ProvideCachePathFactory create(Provider<Context> contextProvider) {
    return new CommonModule_ProvideCachePathFactory(contextProvider);
  }

  public static String provideCachePath(Context context) {
    // A null path from the module raises a NullPointerException here instead of reaching the
    // classes that inject it.
    return Preconditions.checkNotNullFromProvides(CommonModule.INSTANCE.provideCachePath(context));
  }
}
