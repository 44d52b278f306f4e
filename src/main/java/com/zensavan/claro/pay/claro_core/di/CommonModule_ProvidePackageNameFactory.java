/*
 * Produces a package-name String from a Context. Each get() asks the injected provider for a
 * Context and passes it to CommonModule.INSTANCE.providePackageName.
 */
package com.zensavan.claro.pay.claro_core.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvidePackageNameFactory implements Factory<String> {
  private final Provider<Context> contextProvider;

  public CommonModule_ProvidePackageNameFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    // Nothing is cached, so every call resolves the Context again and repeats the module call.
    return providePackageName(contextProvider.get());
  }

  public static CommonModule_ProvidePackageNameFactory create(Provider<Context> contextProvider) {
    return new CommonModule_ProvidePackageNameFactory(contextProvider);
  }

  /**
   * Preconditions.checkNotNullFromProvides throws NullPointerException if the module returns null,
   * so callers never receive a null name.
   */
  public static String providePackageName(Context context) {
    return Preconditions.checkNotNullFromProvides(CommonModule.INSTANCE.providePackageName(context));
  }
}
